/*
 * onClick measures with elapsedRealtime, which keeps counting in deep sleep and ignores wall-clock
 * changes. The clicked flag lets the very first click through whatever the interval. With 500 ms,
 * clicks at 0, 300 and 600 ms pass the first and third, because a dropped click doesn't restart
 * the window.
 */
package quadetia.ui;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that passes a click on only when the interval has gone by since the last
 * click it passed on.
 */
public abstract class DebounceClickListener implements View.OnClickListener {
    private final long intervalMillis;
    private long lastClickTime;
    private boolean clicked;

    public DebounceClickListener(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    public abstract void onDebounceClick(View v);

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (clicked && now - lastClickTime < intervalMillis) {
            return;
        }
        clicked = true;
        lastClickTime = now;
        onDebounceClick(v);
    }
}
