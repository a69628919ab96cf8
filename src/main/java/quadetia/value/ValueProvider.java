/*
 * Single-method contract that produces a value from a frame's KeyframeValues.
 */
package quadetia.value;

public interface ValueProvider<T> {
    T getValue(KeyframeValues<T> keyframeValues);
}
