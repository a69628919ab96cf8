/*
 * Holds one animation segment of a LottieComposition: start and end values of type T, optional
 * easing interpolators and the frames it spans. Progress bounds are derived from those frames
 * relative to the composition and cached on first use, as are the numeric start and end values, so
 * several public fields double as lazily filled caches. A keyframe built from a single value has
 * no composition and covers the whole 0 to 1 progress range.
 */
package quadetia.value;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;

public class Keyframe<T> {

    public @Nullable
    final LottieComposition composition;

    public PointF pathCpIn;
    public PointF pathCpOut;
    /**
     * Float.MIN_VALUE marks progress that has not been computed yet; getStartProgress and
     * getEndProgress fill these on their first call.
     */
    public float startProgress = Float.MIN_VALUE;
    public float endProgress = Float.MIN_VALUE;
    public @Nullable
    final T startValue;
    public @Nullable
    T endValue;
    public final @Nullable Interpolator interpolator;
    public final @Nullable Interpolator xInterpolator;
    public final @Nullable Interpolator yInterpolator;
    public final float startFrame;
    public @Nullable Float endFrame;

    /**
     * These start at sentinel values that the numeric getters compare against; until a getter runs
     * the field holds the sentinel, and a real value equal to it is re-read on every call.
     */
    public float cachedStartValue = -3987645.8f;
    public float cachedEndValue = -3987645.8f;
    public int cachedStartInt = 784923401;
    public int cachedEndInt = 784923401;

    /**
     * Uses one interpolator for both axes, so the per-axis interpolators stay null.
     */
    public Keyframe(LottieComposition composition, @Nullable T startValue, @Nullable T endValue,
             @Nullable Interpolator interpolator, float startFrame, @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Takes per-axis interpolators only, so the shared interpolator stays null.
     */
    public Keyframe(LottieComposition composition, @Nullable T startValue, @Nullable T endValue,
             @Nullable Interpolator xInterpolator, @Nullable Interpolator yInterpolator,
             float startFrame, @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public Keyframe(LottieComposition composition, @Nullable T startValue, @Nullable T endValue,
             @Nullable Interpolator interpolator, @Nullable Interpolator xInterpolator,
             @Nullable Interpolator yInterpolator, float startFrame, @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Builds a constant keyframe: start and end share one value, no interpolator is set so
     * isStatic is true, and the null composition makes progress run from 0 to 1.
     */
    public Keyframe(@Nullable T value) {
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    public float getStartValueFloat() {
        if (cachedStartValue == -3987645.8f) {
            // Unboxes startValue, so a value that is not a Float throws ClassCastException and a
            // null one throws NullPointerException.
            cachedStartValue = (Float) startValue;
        }
        return cachedStartValue;
    }

    public float getEndValueFloat() {
        if (cachedEndValue == -3987645.8f) {
            cachedEndValue = (Float) endValue;
        }
        return cachedEndValue;
    }

    public int getStartValueInt() {
        if (cachedStartInt == 784923401) {
            cachedStartInt = (Integer) startValue;
        }
        return cachedStartInt;
    }

    public int getEndValueInt() {
        if (cachedEndInt == 784923401) {
            cachedEndInt = (Integer) endValue;
        }
        return cachedEndInt;
    }

    /**
     * True only when none of the three interpolators is set.
     */
    public boolean isStatic() {
        return interpolator == null && xInterpolator == null && yInterpolator == null;
    }

    public float getStartProgress() {
        if (composition == null) {
            return 0f;
        }
        if (startProgress == Float.MIN_VALUE) {
            // Example: a composition starting at frame 0 with 100 duration frames and a startFrame
            // of 25 gives 0.25.
            startProgress = (startFrame - composition.getStartFrame()) / composition.getDurationFrames();
        }
        return startProgress;
    }

    public float getEndProgress() {
        if (composition == null) {
            return 1f;
        }
        if (endProgress == Float.MIN_VALUE) {
            // A null endFrame stretches this keyframe to the end of the composition.
            if (endFrame == null) {
                endProgress = 1f;
            } else {
                float startProgress = getStartProgress();
                float durationFrames = endFrame - startFrame;
                float keyframeDuration = durationFrames / composition.getDurationFrames();
                // Continuing the example, an endFrame of 50 adds 25 / 100, so endProgress is 0.5.
                endProgress = startProgress + keyframeDuration;
            }
        }
        return endProgress;
    }

    /**
     * @return Whether progress is >= this keyframe's start progress and < this keyframe's end progress.
     */
    public boolean containsProgress(@FloatRange(from = 0.0, to = 1.0) float progress) {
        // The range is half-open: with bounds 0.25 and 0.5, progress 0.25 is contained but 0.5 is
        // not, so two adjacent keyframes never both claim a shared boundary.
        return progress >= getStartProgress() && progress < getEndProgress();
    }

    @Override
    public String toString() {
        return "Keyframe{" + "startValue=" + startValue + ", endValue=" + endValue
                + ", startFrame=" + startFrame + ", endFrame=" + endFrame
                + ", interpolator=" + interpolator + '}';
    }
}
