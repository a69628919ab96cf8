/*
 * Runs registered TimeEventListener callbacks periodically on one dedicated background thread
 * through a shared HandlerDispatcher, and lets callers post other tasks to that same thread. A
 * single self-rescheduling task walks the listener set and reposts itself every poll interval
 * while running stays true, and adding a listener restarts that countdown.
 */
package quadetia.async;

import java.util.concurrent.CopyOnWriteArraySet;

public class AsyncEventManager {

    /**
     * Read each time the task is reposted, so a new value applies from the next scheduling onward.
     */
    public static long pollIntervalMillis = 30000L;

    public static final class InstanceHolder {
        public static final AsyncEventManager INSTANCE = new AsyncEventManager();
    }

    public static AsyncEventManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public HandlerDispatcher scheduler;
    public volatile boolean running = true;
    public final Runnable dispatchTask = new Runnable() {
        @Override
        public void run() {
            try {
                // A listener's RuntimeException is swallowed so the rest still run and the task
                // still reposts; an OutOfMemoryError skips the repost and ends the chain until the
                // next addListener.
                for (TimeEventListener listener : listeners) {
                    try {
                        listener.onTimeEvent(System.currentTimeMillis());
                    } catch (RuntimeException e) {
                    }
                }
                if (running) {
                    scheduler.postDelayed(this, pollIntervalMillis);
                }
            } catch (OutOfMemoryError e) {
            }
        }
    };

    public CopyOnWriteArraySet<TimeEventListener> listeners = new CopyOnWriteArraySet<>();

    public AsyncEventManager() {
        scheduler = new HandlerDispatcher("AsyncEventManager-Thread");
        scheduler.start();
    }

    public void addListener(final TimeEventListener listener) {
        if (listener != null) {
            try {
                listeners.add(listener);
                if (running) {
                    // Removing before reposting keeps a single pending tick; e.g. adding a
                    // listener 20 s after the last tick moves the next one to 30 s from now, not
                    // 10 s.
                    scheduler.removeCallbacks(dispatchTask);
                    scheduler.postDelayed(dispatchTask, pollIntervalMillis);
                }
            } catch (Throwable e) {
            }
        }
    }

    /**
     * Null tasks are ignored instead of queued.
     */
    public void post(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        scheduler.post2(runnable);
    }

    public void postDelayed(Runnable runnable, long timeoutMillis) {
        if (runnable == null) {
            return;
        }
        scheduler.postDelayed(runnable, timeoutMillis);
    }
}
