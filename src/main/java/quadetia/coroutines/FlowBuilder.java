/*
 * Wraps a suspending block in a SafeFlow and returns it as a Flow without running the block; the
 * raw cast skips generic checks.
 */
package quadetia.coroutines;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class FlowBuilder {
   public static final <T> Flow<T> flow(Function2<? super FlowCollector<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
      return (Flow)(new SafeFlow(block));
   }
}
