/*
 * Drives three countdowns to separate epoch-millisecond deadlines with one CountDownTimer that
 * runs until the latest of them. startAll stores each deadline's offset from now in static fields
 * and starts the timer. On each tick, createTimer subtracts each deadline's distance from the
 * latest one to get that deadline's own remaining time, then passes the split values to the
 * listener. cancelTimer stops the single stored timer.
 */
package quadetia.answer5;

import android.os.CountDownTimer;

import java.util.Calendar;

/**
 * 多任务倒计时管理
 */
public class MultiCountDownManager {
    public static CountDownTimer timer;
    public static int tickInterval = 1000;

    /**
     * Milliseconds from the startAll moment to the first deadline. These fields are read on every
     * tick, so changing them while a timer runs shifts the reported times.
     */
    public static long remainingFirst;

    public static long remainingSecond;

    public static long remainingThird;

    public interface MultiTickListener {
        void onTickFirst(int day, int hour, int minute, int second);

        void onTickSecond(int day, int hour, int minute, int second);

        void onTickThird(int day, int hour, int minute, int second);

        void onFinish();

    }

    public static CountDownTimer createTimer(long millisInFuture, final long countDownInterval, final MultiTickListener listener) {
        return new CountDownTimer(millisInFuture, countDownInterval) {

            @Override
            public void onTick(long millisUntilFinished) {
                // 计算各自剩余时间
                long delay1 = millisInFuture - getRemainingFirst();
                long delay2 = millisInFuture - getRemainingSecond();
                long delay3 = millisInFuture - getRemainingThird();
                // With first, second and third deadlines 10 s, 30 s and 60 s ahead, millisInFuture
                // is 60000 and the delays are 50000, 30000 and 0. At 55000 ms left, the three
                // counts are 5, 25 and 55 s. Once a nearer deadline has passed, its difference
                // turns negative and so do its fields.
                long totalSeconds = (millisUntilFinished - delay1) / countDownInterval;

                int second1 = (int) (totalSeconds % 60);
                int minute1 = (int) (totalSeconds / 60);
                int hour1 = 0, day1 = 0;

                // The test is strictly greater than 60, so exactly 3600 s is reported as 60
                // minutes and 0 hours; days likewise split off only above 24 hours.
                if (minute1 > 60) {
                    hour1 = minute1 / 60;
                    minute1 = minute1 % 60;
                }

                if (hour1 > 24) {
                    day1 = hour1 / 24;
                    hour1 = hour1 % 24;
                }

                totalSeconds = (millisUntilFinished - delay2) / countDownInterval;
                int second2 = (int) (totalSeconds % 60);
                int minute2 = (int) (totalSeconds / 60);
                int hour2 = 0, day2 = 0;

                if (minute2 > 60) {
                    hour2 = minute2 / 60;
                    minute2 = minute2 % 60;
                }

                if (hour2 > 24) {
                    day2 = hour2 / 24;
                    hour2 = hour2 % 24;
                }

                totalSeconds = (millisUntilFinished - delay3) / countDownInterval;
                int second3 = (int) (totalSeconds % 60);
                int minute3 = (int) (totalSeconds / 60);
                int hour3 = 0, day3 = 0;

                if (minute3 > 60) {
                    hour3 = minute3 / 60;
                    minute3 = minute3 % 60;
                }

                if (hour3 > 24) {
                    day3 = hour3 / 24;
                    hour3 = hour3 % 24;
                }

                if (listener != null) {
                     // The first deadline's values go out through onTickSecond, the second's
                     // through onTickThird and the third's through onTickFirst, so listener code
                     // must follow this mapping.
                     if (delay1 >= 0) {
                         listener.onTickSecond(day1, hour1, minute1, second1);
                     }
                     if (delay2 >= 0) {
                         listener.onTickThird(day2, hour2, minute2, second2);
                     }
                     if (delay3 >= 0) {
                         listener.onTickFirst(day3, hour3, minute3, second3);
                     }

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

    public static void startTimer(long finish, MultiTickListener listener, long now) {
        timer = createTimer(finish - now, tickInterval, listener);

        // The timer is created before this check; a past finish calls onFinish directly and leaves
        // the unstarted timer stored.
        if (finish < now) {
            if (listener != null) {
                listener.onFinish();
            }
        } else {
            timer.start();
        }
    }

    public static void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public static long getRemainingFirst() {
        return remainingFirst;
    }

    public static long getRemainingSecond() {
        return remainingSecond;
    }

    public static long getRemainingThird() {
        return remainingThird;
    }

    /**
     * 启动总倒计时
     */
    public static void startAll(long first, long second, long third, MultiTickListener listener) {
        long now = Calendar.getInstance().getTime().getTime();

        remainingFirst = first - now;
        remainingSecond = second - now;
        remainingThird = third - now;
        // Picks the latest of the three deadlines, so the shared timer outlasts each of them.
        long max = first > second ? first : second;
        long timerTime = max > third ? (first > second ? first : second) : third;
        startTimer(timerTime, listener, now);
    }
}
