/*
 * Tracks snackbar records and their auto-dismiss timeouts on the main thread. Each timeout is a
 * delayed Handler message whose obj is the record, so removeCallbacksAndMessages(record) cancels
 * exactly that record's pending timeout. pauseTimeout and restoreTimeout act only on the current
 * record. handleTimeout dismisses a record only while it is still current or next, and state
 * changes go through lock.
 */
package quadetia.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

public class SnackbarManager {
    public static SnackbarManager instance;

    public static SnackbarManager getInstance() {
        if (instance == null) {
            instance = new SnackbarManager();
        }
        return instance;
    }

    @Nullable
    public SnackbarRecord currentSnackbar;

    @Nullable
    public SnackbarRecord nextSnackbar;

    @NonNull
    public final Object lock = new Object();

    @NonNull
    public final Handler handler =  new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message message) {
            switch (message.what) {
                case MSG_TIMEOUT:
                    handleTimeout((SnackbarRecord) message.obj);
                    return true;
                default:
            }
            return false;
        }
    });

    private static final int MSG_TIMEOUT = 0;

    private static final int LONG_DURATION_MS = 2750;
    private static final int SHORT_DURATION_MS = 1500;

    public interface Callback {
        void onDismissed(
                int event);
    }

    /**
     * Holds its callback weakly, so once the owner is collected the record can no longer be
     * dismissed.
     */
    public static class SnackbarRecord {
        @NonNull public WeakReference<Callback> callback;
        public int duration;
        public boolean paused;

        public boolean isFor(@Nullable Callback callback) {
            // The null check matters: after the weak reference is cleared, get() returns null, and
            // without the check a null argument would match that cleared record.
            return callback != null && this.callback.get() == callback;
        }
    }

    public void restoreTimeout(Callback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                SnackbarRecord record = currentSnackbar;
                // The paused flag keeps repeated restore calls from rescheduling a timeout that is
                // already running.
                if (record.paused) {
                    record.paused = false;
                    scheduleTimeout(record);
                }
            }
        }
    }

    public final boolean dismissRecord(@NonNull SnackbarRecord record, int event) {
        Callback callback = record.callback.get();
        // When the callback has been collected, nothing is dismissed and any pending timeout for
        // the record is left in place.
        if (callback == null) {
            return false;
        }
        // Make sure we remove any timeouts for the SnackbarRecord
        handler.removeCallbacksAndMessages(record);
        callback.onDismissed(event);
        return true;
    }

    public void pauseTimeout(Callback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                SnackbarRecord record = currentSnackbar;
                if (!record.paused) {
                    record.paused = true;
                    handler.removeCallbacksAndMessages(record);
                }
            }
        }
    }

    public void handleTimeout(@NonNull SnackbarRecord record) {
        synchronized (lock) {
            // A late timeout for a record that is neither current nor next is ignored. Dismissal
            // uses event code 2 and runs the callback while lock is held.
            if (currentSnackbar == record || nextSnackbar == record) {
                dismissRecord(record, 2);
            }
        }
    }

    public final void scheduleTimeout(@NonNull SnackbarRecord r) {
        int durationMs = r.duration;
        if (durationMs == -2) {
            // A duration of -2 gets no timeout
            return;
        }
        // Example: -1 gives 1500 ms, and 0 or any other non-positive value except -2 gives 2750
        // ms. A positive value such as 4000 is used as 4000 ms.
        if (durationMs <= 0) {
            durationMs = durationMs == -1 ? SHORT_DURATION_MS : LONG_DURATION_MS;
        }
        // Clearing first keeps at most one timeout message per record.
        handler.removeCallbacksAndMessages(r);
        handler.sendMessageDelayed(Message.obtain(handler, MSG_TIMEOUT, r), durationMs);
    }

    public final boolean isCurrent(Callback callback) {
        final SnackbarRecord record = currentSnackbar;
        return record != null && record.isFor(callback);
    }
}
