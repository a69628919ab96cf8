/*
 * Sends periodic time ticks to registered TimeEventListener callbacks on its own HandlerDispatcher
 * thread, every five seconds by default. sendTask calls each listener with the current wall-clock
 * time, swallows each listener's RuntimeException and reposts itself while running is true.
 * addListener cancels any pending tick and restarts the countdown, so only one tick chain is
 * pending.
 */
package quadetia.async;

import java.util.concurrent.CopyOnWriteArraySet;

public class LogSendManager {

    public static final class InstanceHolder {
        public static final LogSendManager INSTANCE = new LogSendManager();
    }

    public static LogSendManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Read at each repost, so a new value applies from the next tick.
     */
    public static long sendIntervalMillis = 5000L;
    public HandlerDispatcher scheduler;
    public volatile boolean running = true;
    public final Runnable sendTask = new Runnable() {
        @Override
        public void run() {
            try {
                for (TimeEventListener listener : listeners) {
                    try {
                        listener.onTimeEvent(System.currentTimeMillis());
                    } catch (RuntimeException e) {
                    }
                }
                // Clearing running stops the chain after the current tick; an OutOfMemoryError
                // during the tick also stops it until addListener reposts.
                if (running) {
                    scheduler.postDelayed(this, sendIntervalMillis);
                }
            } catch (OutOfMemoryError e) {
            }
        }
    };
    public CopyOnWriteArraySet<TimeEventListener> listeners = new CopyOnWriteArraySet<>();

    public LogSendManager() {
        scheduler = new HandlerDispatcher("LogSendManager-Thread");
        scheduler.start();
    }

    public void addListener(final TimeEventListener listener) {
        if (listener != null) {
            try {
                listeners.add(listener);
                if (running) {
                    scheduler.removeCallbacks(sendTask);
                    scheduler.postDelayed(sendTask, sendIntervalMillis);
                }
            } catch (Throwable e) {
            }
        }

    }
}
