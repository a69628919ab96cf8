/*
 * Same deadline countdown as DeadlineCountDown, but with its own static timer and TickListenerAlt,
 * so the two run side by side without replacing each other. Each tick reports the remaining days,
 * hours, minutes and seconds via onTick3, and cancelTimer stops the timer and drops it.
 */
package quadetia.answer5;

import android.os.CountDownTimer;

import java.util.Calendar;
import java.util.Date;

public class DeadlineCountDownAlt {

    public static CountDownTimer timer;
    public static int intervalMillis = 1000;

    public static CountDownTimer createTimer(long until, long interval, TickListenerAlt finishListener) {
        return new CountDownTimer(until, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Example: 3725000 ms at a 1000 interval is 3725 s, so 62 min 5 s, then 1 h 2 min;
                // day stays 0 until hours exceed 24.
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

                if (finishListener != null) {
                    finishListener.onTick3(day, hour, minutes, seconds);
                }
            }

            @Override
            public void onFinish() {
                if (finishListener != null) {
                    finishListener.onFinish();
                }
            }
        };
    }

    public static void startAtTime(long endTimeMillis, TickListenerAlt finishListener) {
        Date date = Calendar.getInstance().getTime();
        long current = date.getTime();

        // The timer is stored in timer before the deadline check, so cancelTimer can reach it
        // either way.
        timer = createTimer(endTimeMillis - current, intervalMillis, finishListener);

        // An end time already passed calls onFinish immediately instead of starting; an end equal
        // to now still starts a zero-length timer.
        if (endTimeMillis < current) {
            if (finishListener != null) {
                finishListener.onFinish();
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

    public interface TickListenerAlt {
        void onTick3(int day, int hour, int minutes, int seconds);

        void onFinish();
    }
}
