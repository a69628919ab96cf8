/*
 * Queued messages refer to this handler and not to the screen, which is reached only through the
 * weak callback when a message is delivered.
 */
package quadetia.audio;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Main-thread Handler of the screens. It holds the screen's handleMessage callback only weakly,
 * so messages still queued don't keep a closed screen alive.
 */
public class WeakHandler extends Handler {
    private final WeakReference<Handler.Callback> callback;

    public WeakHandler() {
        // With no callback the reference is empty from the start, so every message is dropped.
        this(null);
    }

    public WeakHandler(Handler.Callback callback) {
        super(Looper.getMainLooper());
        this.callback = new WeakReference<>(callback);
    }

    @Override
    public void handleMessage(Message msg) {
        Handler.Callback target = callback.get();
        if (target != null) {
            target.handleMessage(msg);
        }
    }
}
