/*
 * Checks Keyframe progress against a LottieComposition's frame range and ValueCallback's two ways
 * of producing a value.
 */
package quadetia.value;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.animation.LinearInterpolator;

import com.airbnb.lottie.LottieComposition;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeyframeTest {
    @Test
    public void keyframeProgressFollowsTheComposition() {
        LottieComposition composition = new LottieComposition();
        // Start frame 10, end frame 50 and frame rate 30 give a 40-frame span, so progress is
        // (frame - 10) / 40.
        composition.init(new Rect(0, 0, 10, 10), 10f, 50f, 30f, null, null, null, null, null, null, null);
        // Runs from frame 10 to 30, so its end progress is (30 - 10) / 40 = 0.5, which is where
        // the next keyframe starts.
        Keyframe<Float> first = new Keyframe<>(composition, 1f, 2f, new LinearInterpolator(), 10f, 30f);
        // A null end frame makes it run to the composition's end, so its end progress is 1.
        Keyframe<Float> last = new Keyframe<>(composition, 2f, 4f, new LinearInterpolator(), 30f, null);
        assertEquals(0.5f, first.getEndProgress(), 0f);
        assertEquals(0.5f, last.getStartProgress(), 0f);
        assertEquals(1f, last.getEndProgress(), 0f);
        // 0.5 is the first keyframe's end and the last one's start: a keyframe excludes its end
        // and includes its start.
        assertFalse(first.containsProgress(0.5f));
        assertTrue(last.containsProgress(0.5f));
        assertEquals(4f, last.getEndValueFloat(), 0f);
        assertFalse(last.isStatic());
        // A keyframe built from a single value is static.
        assertTrue(new Keyframe<>(3).isStatic());
    }

    @Test
    public void valueCallbackComputesFromTheFrameValues() {
        ValueCallback<Float> midpoint = new ValueCallback<Float>() {
            @Override
            public Float getValue(KeyframeValues<Float> frame) {
                return (frame.startValue + frame.endValue) / 2;
            }
        };
        // The midpoint of start value 2 and end value 4 is 3, while the constant callback returns
        // 7 whatever the frame values are.
        assertEquals(3f, midpoint.computeValue(0f, 0f, 2f, 4f, 0f, 10f, 0f), 0f);
        assertEquals(7f, new ValueCallback<>(7f).computeValue(0f, 0f, 2f, 4f, 0f, 10f, 0f), 0f);
    }
}
