/*
 * Wraps a HandlerThread so tasks can be posted before its Looper and Handler exist. Until the
 * looper thread creates handler, enqueueMessage buffers each message with its absolute uptime in
 * timedMessages. Once handler is set under lock, a QueueDrainer posted as the first task resends
 * the buffered messages at their original times, and later posts go straight to the Handler.
 * removeCallbacks clears both the buffers and the Handler's own queue. Buffered messages only run
 * after start has been called.
 */
package quadetia.async;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import quadetia.util.QueueFilter;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class HandlerDispatcher {

    /**
     * Matches a buffered entry whose message callback equals r; with r null it matches entries
     * that lack a message or a callback.
     */
    public static final QueueFilter.Filter<TimedMessage, Runnable> runnableFilter = new QueueFilter.Filter<TimedMessage, Runnable>() {
        @Override
        public boolean matches(TimedMessage tm, Runnable r) {
            if (r == null) {
                return tm == null || tm.message == null || tm.message.getCallback() == null;
            } else {
                return tm != null && tm.message != null && r.equals(tm.message.getCallback());
            }
        }
    };

    public static final QueueFilter.Filter<Message, Runnable> messageFilter = new QueueFilter.Filter<Message, Runnable>() {
        @Override
        public boolean matches(Message msg, Runnable r) {
            if (r == null) {
                return msg == null || msg.getCallback() == null;
            } else {
                return msg != null && r.equals(msg.getCallback());
            }
        }
    };


    public final HandlerThread thread;
    public volatile Handler handler;

    /**
     * Filled only while handler is null and emptied by QueueDrainer on the looper thread;
     * concurrent queues let posting threads and the looper touch them at the same time.
     */
    public final Queue<TimedMessage> timedMessages = new ConcurrentLinkedQueue<>();
    public final Queue<Message> messages = new ConcurrentLinkedQueue<>();

    /**
     * Guards the switch of handler from null, so a message is either buffered before the switch or
     * sent to the Handler after it, and is not dropped in between.
     */
    public final Object lock = new Object();

    public HandlerDispatcher(String name) {
        thread = new LooperThread(name);
    }

    public void start() {
        thread.start();
    }

    public final void removeCallbacks(Runnable r) {
        if (!timedMessages.isEmpty() || !messages.isEmpty()) {
            QueueFilter.removeMatching(timedMessages, r, runnableFilter);
            QueueFilter.removeMatching(messages, r, messageFilter);
        }
        if (handler != null) {
            handler.removeCallbacks(r);
        }
    }

    public final boolean postDelayed(Runnable r, long delayMillis) {
        return sendMessageDelayed(obtainMessage(r), delayMillis);
    }

    public final boolean post2(Runnable r) {
        return sendMessageDelayed(obtainMessage(r), 0L);
    }

    public final Message obtainMessage(Runnable r) {
        // Before the handler exists the message has a null target; Handler.sendMessageAtTime
        // assigns the target when it is finally sent.
        return Message.obtain(handler, r);
    }

    public final boolean sendMessageDelayed(Message msg, long delayMillis) {
        // Negative delays are clamped, so e.g. -500 ms is posted for the current uptime.
        if (delayMillis < 0) {
            delayMillis = 0;
        }
        // Uptime rather than wall time, so the due time is unaffected by clock changes and does
        // not advance during deep sleep.
        return enqueueMessage(msg, SystemClock.uptimeMillis() + delayMillis);
    }

    public final boolean enqueueMessage(Message msg, long uptimeMillis) {
        if (handler == null) {
            synchronized (lock) {
                if (handler == null) {// 双重检测
                    TimedMessage timedMessage = new TimedMessage(msg, uptimeMillis);
                    timedMessages.add(timedMessage);
                    return true;
                }
            }
        }
        return handler.sendMessageAtTime(msg, uptimeMillis);
    }

    public static class TimedMessage {
        public Message message;
        public long timeMillis;

        public TimedMessage(Message message, long timeMillis) {
            this.message = message;
            this.timeMillis = timeMillis;
        }
    }

    public class LooperThread extends HandlerThread {

        public LooperThread(String name) {
            super(name);
        }

        @Override
        public void onLooperPrepared() {
            super.onLooperPrepared();

            synchronized (lock) {
                handler = new Handler();
            }
            // Posted after handler is set and the lock is released, so every message buffered
            // under the lock is already queued when the drainer runs.
            handler.post(new QueueDrainer());

            // Looper.loop is re-entered after any Throwable from a task, so one failing task does
            // not end the thread; this method never returns.
            while (true) {
                try {
                    Looper.loop();
                } catch (Throwable e) {
                }
            }
        }
    }

    public class QueueDrainer implements Runnable {

        @Override
        public void run() {
            drainMessages();
            drainTimedMessages();
        }

        public void drainMessages() {
            while (!messages.isEmpty()) {
                if (handler != null) {
                    handler.sendMessageAtFrontOfQueue(messages.poll());
                }
            }
        }

        public void drainTimedMessages() {
            while (!timedMessages.isEmpty()) {
                TimedMessage msg = timedMessages.poll();
                if (handler != null) {
                    // Resending at the stored uptime keeps the original delay; e.g. a 30000 ms
                    // post made 2000 ms before the handler existed still runs 30000 ms after it
                    // was made.
                    handler.sendMessageAtTime(msg.message, msg.timeMillis);
                }
            }
        }
    }
}
