/*
 * Abstract base for Flow implementations; it declares no members.
 */
package quadetia.coroutines;

public abstract class AbstractFlow<T> implements Flow<T> {
}
