/*
 * Counts down to an absolute end time in one shared static timer and reports the remaining days,
 * hours, minutes and seconds through TickListener. startAtTime computes the remaining span, while
 * cancelTimer stops the current timer and forgets it.
 */
package quadetia.answer5;

import android.os.CountDownTimer;

import java.util.Calendar;
import java.util.Date;

public class DeadlineCountDown {

    public static CountDownTimer timer;
    /**
     * 倒计时间隔 1000 = 1秒
     */
    public static int intervalMillis = 1000;

    public static CountDownTimer createTimer(long until, long interval, TickListener finishListener) {
        return new CountDownTimer(until, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Remaining time is first turned into whole intervals, which are seconds at 1000.
                // Example: 90061000 ms is 90061 s, giving 1501 min 1 s, then 25 h 1 min, then 1
                // day 1 h 1 min 1 s.
                int minutes = (int) ((millisUntilFinished / interval) / 60);
                int seconds = (int) ((millisUntilFinished / interval) % 60);
                int day = 0;
                int hour = 0;

                if (minutes > 60) {
                    hour = minutes / 60;
                    minutes = minutes % 60;
                }

                if (hour > 24) {
                    day = hour / 24;
                    hour = hour % 24;
                }
                if (finishListener != null)
                    finishListener.onTick2(day, hour, minutes, seconds);
            }

            @Override
            public void onFinish() {
                if (finishListener != null)
                    finishListener.onFinish();
            }
        };
    }

    public static void startAtTime(long endTimeMillis, TickListener finishListener) {
        Date date = Calendar.getInstance().getTime();
        long current = date.getTime();
        // The timer is created and stored even for a past deadline, so cancelTimer still finds it.
        timer = createTimer(endTimeMillis - current, intervalMillis, finishListener);

        if (endTimeMillis < current) {
            // A past deadline fires onFinish at once on the calling thread and never starts the
            // timer.
            if (finishListener != null)
                finishListener.onFinish();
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

    // 定义倒计时器监听
    public interface TickListener {
        void onTick2(int day, int hour, int minutes, int seconds);

        void onFinish();
    }
}
