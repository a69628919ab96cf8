/*
 * Every static method ends at one Handler on the main Looper, created when the class loads. Some
 * names queue a task, the delayed pair queue it for later, and cancel and remove drop it.
 */
package quadetia.audio;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs tasks on the main thread, at once or after a delay, through one main-Looper Handler.
 * The callers' several names for posting and removing all come here.
 */
public class TaskScheduler {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * A task posted from the main thread still waits its turn in the queue and never runs inline.
     */
    public static void post(Runnable task) {
        handler.post(task);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        handler.postDelayed(task, delayMillis);
    }

    /**
     * Removes only pending posts of this exact Runnable instance, so to cancel a task the caller
     * must keep the object it posted.
     */
    public static void removeCallbacks(Runnable task) {
        handler.removeCallbacks(task);
    }

    public static void schedule(Runnable task) {
        post(task);
    }

    public static void execute(Runnable task) {
        post(task);
    }

    public static void runOnMainThread(Runnable task) {
        post(task);
    }

    public static void runMainDelayed(Runnable task, long delayMillis) {
        postDelayed(task, delayMillis);
    }

    public static void cancel(Runnable task) {
        removeCallbacks(task);
    }

    public static void remove(Runnable task) {
        removeCallbacks(task);
    }

    public void schedule(Runnable task, long delayMillis) {
        postDelayed(task, delayMillis);
    }
}
