/*
 * Covers TickViewOptions defaults, change tracking and copying, TickSpeed's index lookup, and
 * TickView's click handling with its check and drawing listeners. The view test advances the main
 * looper by the normal speed's duration plus 50 ms. That lets the drawing animation end, so the
 * listeners fire in order.
 */
package quadetia.tickview;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;

import com.module.answer.widget.tickview.TickView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TickViewOptionsTest {
    @Test
    public void optionsDefaultCopyAndMarkChanges() {
        Context context = RuntimeEnvironment.getApplication();
        TickViewOptions options = new TickViewOptions(context);
        // The defaults depend on the context: the radius is 7 here but 11 when the options are
        // built with null.
        assertEquals(7, options.getRadius());
        assertEquals(4f, options.getPadding(), 0f);
        assertEquals(Color.WHITE, options.getTickColor());
        assertEquals(11, new TickViewOptions(null).getRadius());

        // The setters chain on the same options; clearing needsUpdate first lets the next line
        // show setIndex turning it back on.
        options.setNeedsUpdate(false).setListener(null).setEnabled(false);
        assertFalse(options.isNeedsUpdate());
        options.setIndex(2);
        assertTrue(options.isNeedsUpdate());
        // The copy carries over the index and the enabled flag; its null context does not reset
        // them to defaults.
        TickViewOptions copy = new TickViewOptions(null, options);
        assertEquals(2, copy.getIndex());
        assertFalse(copy.isEnabled());
        assertSame(TickSpeed.FAST, TickSpeed.fromIndex(copy.getIndex()));
        // An index with no matching speed falls back to NORMAL.
        assertSame(TickSpeed.NORMAL, TickSpeed.fromIndex(7));
    }

    @Test
    public void tickViewChecksOnClickAndReportsItsDrawing() {
        TickView view = new TickView(RuntimeEnvironment.getApplication());
        List<String> events = new ArrayList<>();
        view.options.setCheckListener((tickView, checked) -> events.add("checked " + checked));
        view.options.setListener(new TickViewListener() {
            @Override
            public void onStart(TickView tickView) {
                events.add("start");
            }

            @Override
            public void onEnd(TickView tickView) {
                events.add("end");
            }
        });
        view.performClick();
        // NORMAL's duration plus 50 ms of looper time lets the animation finish, so end is
        // recorded after start.
        ShadowLooper.idleMainLooper(TickSpeed.NORMAL.getDuration() + 50, MILLISECONDS);
        assertEquals(Arrays.asList("checked true", "start", "end"), events);
        // Once disabled, a click no longer toggles the view, so it stays checked.
        view.options.setEnabled(false);
        view.performClick();
        assertTrue(view.isChecked());
    }
}
