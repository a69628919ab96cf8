/*
 * Drives SnackbarManager's timeouts on Robolectric's paused main looper by setting its current and
 * next records directly and scheduling each one. The first test covers duration codes -1, 0 and
 * -2, and shows that a timeout fires only for records the manager still holds. The second feeds
 * touches through SwipeDismissHelper to show that a press holds the current record's timeout and a
 * release starts it again.
 */
package quadetia.snackbar;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SnackbarManagerTest {
    /**
     * Keeps each dismiss event code in arrival order; the timeouts in these tests deliver 2.
     */
    static class Recorder implements SnackbarManager.Callback {
        final List<Integer> events = new ArrayList<>();

        @Override
        public void onDismissed(int event) {
            events.add(event);
        }
    }

    /**
     * Builds a record outside the manager's queue; the callback sits behind a WeakReference, so
     * the test's locals are what keep it reachable.
     */
    static SnackbarManager.SnackbarRecord record(SnackbarManager.Callback callback, int duration) {
        SnackbarManager.SnackbarRecord record = new SnackbarManager.SnackbarRecord();
        record.callback = new WeakReference<>(callback);
        record.duration = duration;
        return record;
    }

    @Test
    public void timeoutsDismissOnlyTheQueuedRecords() {
        SnackbarManager manager = new SnackbarManager();
        Recorder shortOne = new Recorder(), longOne = new Recorder(), stray = new Recorder(), indefinite = new Recorder();
        // The idle steps below give -1 a 1500 ms timeout and 0 one of 2750 ms. After 1499 ms the
        // short one is still waiting and one more ms dismisses it. 1250 ms later, at 2750 ms, the
        // long one goes.
        manager.currentSnackbar = record(shortOne, -1);
        manager.nextSnackbar = record(longOne, 0);
        manager.scheduleTimeout(manager.currentSnackbar);
        manager.scheduleTimeout(manager.nextSnackbar);
        // This record is neither current nor next, so its 100 ms timeout runs but dismisses
        // nothing.
        manager.scheduleTimeout(record(stray, 100));
        ShadowLooper.idleMainLooper(1499, MILLISECONDS);
        assertTrue(shortOne.events.isEmpty());
        ShadowLooper.idleMainLooper(1, MILLISECONDS);
        assertEquals(Arrays.asList(2), shortOne.events);
        ShadowLooper.idleMainLooper(1250, MILLISECONDS);
        assertEquals(Arrays.asList(2), longOne.events);
        assertTrue(stray.events.isEmpty());

        // -2 schedules no timeout: a whole minute of looper time passes without a dismiss.
        manager.currentSnackbar = record(indefinite, -2);
        manager.scheduleTimeout(manager.currentSnackbar);
        ShadowLooper.idleMainLooper(60000, MILLISECONDS);
        assertTrue(indefinite.events.isEmpty());
        // dismissRecord returns false for a record the manager does not hold.
        assertFalse(manager.dismissRecord(record(null, -1), 1));
    }

    @Test
    public void touchPausesTheTimeoutUntilReleased() {
        Context context = RuntimeEnvironment.getApplication();
        CoordinatorLayout parent = new CoordinatorLayout(context);
        View child = new View(context);
        parent.addView(child, new CoordinatorLayout.LayoutParams(100, 100));
        parent.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 200, 200);

        Recorder callback = new Recorder();
        // The helper is given the same callback object as the current record; the test relies on
        // that link for its touches to hold and restart the record's timeout.
        SwipeDismissHelper helper = new SwipeDismissHelper(new SwipeDismissBehavior<View>());
        helper.callback = callback;
        SnackbarManager manager = SnackbarManager.getInstance();
        manager.currentSnackbar = record(callback, -1);
        manager.scheduleTimeout(manager.currentSnackbar);

        // The timeout is now 1000 ms into its 1500, so a timeout that kept running would fire
        // during the 5000 ms idle below.
        ShadowLooper.idleMainLooper(1000, MILLISECONDS);
        // The first press at 150,150 lies outside the 100x100 child and the second at 50,50 lies
        // inside it; after both, 5000 ms pass with no dismiss.
        helper.onTouchEvent(parent, child, touch(MotionEvent.ACTION_DOWN, 150));
        helper.onTouchEvent(parent, child, touch(MotionEvent.ACTION_DOWN, 50));
        ShadowLooper.idleMainLooper(5000, MILLISECONDS);
        assertTrue(callback.events.isEmpty());
        // The release starts a full 1500 ms timeout rather than resuming the 500 ms that were
        // left: nothing fires at 1499 ms and the dismiss comes at 1500.
        helper.onTouchEvent(parent, child, touch(MotionEvent.ACTION_UP, 50));
        ShadowLooper.idleMainLooper(1499, MILLISECONDS);
        assertTrue(callback.events.isEmpty());
        ShadowLooper.idleMainLooper(1, MILLISECONDS);
        assertEquals(Arrays.asList(2), callback.events);
        // The helper does not accept a plain View for swipe dismissal.
        assertFalse(helper.canSwipeDismissView(child));
    }

    /**
     * Builds an event at (at, at) whose down and event times are both the current uptime; the
     * final 0 is the meta state.
     */
    static MotionEvent touch(int action, float at) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, at, at, 0);
    }
}
