/*
 * Receives flow values; emit takes a continuation and returns Object.
 */
package quadetia.coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface FlowCollector<T> {
   //流发射
   Object emit(T value, Continuation<? super Unit> continuation);
}
