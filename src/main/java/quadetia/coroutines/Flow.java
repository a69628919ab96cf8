/*
 * Marker interface for a flow of values of type T; it declares nothing.
 */
package quadetia.coroutines;

public interface Flow<T> {
}
