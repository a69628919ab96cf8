package quadetia.coroutines;

import quadetia.core.Unit;
import quadetia.coroutines2.Continuation;

/**
 * Receives the values a flow emits, one call each.
 */
public interface FlowCollector<T> {
   //流发射
   Object emit(T value, Continuation<? super Unit> continuation);
}
