/*
 * Runs a single shared Android CountDownTimer toward a deadline given in epoch seconds and reports
 * the remaining time to a listener, split into days, hours, minutes and seconds.
 */
package quadetia.answer5;

import android.os.CountDownTimer;

public class CountDownHelper {
    /**
     * Only the most recently started timer is held here: startCountdown replaces it, and
     * cancelCountdown stops and clears only that one.
     */
    public static CountDownTimer timer;
    public static int tickInterval = 1000;

    public interface CountDownListener {
        void onTick4(int day, int hour, int minute, int second);
        void onFinish();
    }

    public static CountDownTimer createTimer(long millisInFuture, final long countDownInterval, final CountDownListener listener) {
        return new CountDownTimer(millisInFuture, countDownInterval) {

            @Override
            public void onTick(long millisUntilFinished) {
                // This is a count of seconds only while the interval is 1000 ms. With tickInterval
                // 1000, 90061000 ms left gives 90061 s, which is reported as 1 day, 1 hour, 1
                // minute and 1 second.
                long totalSeconds = millisUntilFinished / countDownInterval;

                int second = (int) (totalSeconds % 60);
                int minute = (int) (totalSeconds / 60);
                int hour = 0, day = 0;

                // 60 minutes or more carry over into hours; e.g. 3600 s gives 1:00:00.
                if (minute >= 60) {
                    hour = minute / 60;
                    minute = minute % 60;
                }

                // Strictly greater than 24, so exactly 24 hours stays as hour 24 with day 0.
                if (hour > 24) {
                    day = hour / 24;
                    hour = hour % 24;
                }
                if (listener != null) {
                    listener.onTick4(day, hour, minute, second);
                }
            }

            @Override
            public void onFinish() {
                if (listener != null) {
                    listener.onFinish();
                }
            }
        };
    }

    public static void startCountdown(long target, CountDownListener listener) {
        long now = System.currentTimeMillis() / 1000;

        // The timer is built even when the deadline has passed. In that case onFinish is called at
        // once and the timer is never started, while a deadline equal to now starts a zero-length
        // timer.
        timer = createTimer((target - now) * 1000, tickInterval, listener);
        if (target < now) {
            if (listener != null) {
                listener.onFinish();
            }
        } else {
            timer.start();
        }
    }

    public static void cancelCountdown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
