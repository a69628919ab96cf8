/*
 * Supplies a value for an animated property. computeValue loads the frame's start and end values
 * into one shared KeyframeValues and passes it to getValue, which by default ignores it and
 * returns the stored static value; a subclass overrides getValue to work per frame.
 */
package quadetia.value;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

@SuppressWarnings({"WeakerAccess", "unused"})
public class ValueCallback<T> {
    // One instance is reused by every computeValue call, so the holder passed to getValue is
    // overwritten on the next call.
    public final KeyframeValues<T> keyframe = new KeyframeValues<>();
    @Nullable public T value = null;

    public ValueCallback() {}

    public ValueCallback(@Nullable T staticValue) {
        value = staticValue;
    }

    public @Nullable T getValue(KeyframeValues<T> frameInfo) {
        return value;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public final @Nullable T computeValue(
            float linearKeyframeProgress,
            float interpolatedKeyframeProgress,
            T startValue,
            T endValue,
            float startFrame,
            float endFrame,
            float overallProgress) {
        return getValue(
                keyframe.setValues(
                        linearKeyframeProgress,
                        interpolatedKeyframeProgress,
                        startValue,
                        endValue,
                        startFrame,
                        endFrame,
                        overallProgress
                )
        );
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public final void setListener(@Nullable BaseKeyframeAnimation<?, ?> listener) {
    }
}
