/*
 * A Flow that only stores the suspending block it was built from; nothing in this class runs the
 * block.
 */
package quadetia.coroutines;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class SafeFlow<T> extends AbstractFlow<T> {
   public final Function2<FlowCollector<? super T>, Continuation<? super Unit>, Object> block;

   public SafeFlow(Function2<? super FlowCollector<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
      super();
      // Casting through the raw Function2 drops the wildcard types with no runtime check.
      this.block = (Function2<FlowCollector<? super T>, Continuation<? super Unit>, Object>) (Function2) block;
   }
}
