/*
 * Reusable holder for the current keyframe's start and end values; setValues stores only those two
 * and returns itself, dropping the progress and frame arguments.
 */
package quadetia.value;

import androidx.annotation.RestrictTo;

@SuppressWarnings({"WeakerAccess", "unused", "RedundantSuppression"})
public class KeyframeValues<T> {
    public T startValue;
    public T endValue;

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public KeyframeValues<T> setValues(
            float linearKeyframeProgress,
            float interpolatedKeyframeProgress,
            T startValue,
            T endValue,
            float startFrame,
            float endFrame,
            float overallProgress) {
        this.startValue = startValue;
        this.endValue = endValue;
        return this;
    }

}
