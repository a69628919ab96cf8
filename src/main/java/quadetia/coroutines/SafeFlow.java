package quadetia.coroutines;

import quadetia.functions.SuspendBlock;
import quadetia.coroutines2.Continuation;
import quadetia.core.Unit;

/**
 * Stores the block that produces the values for this flow.
 */
public final class SafeFlow<T> extends AbstractFlow<T> {
   public final SuspendBlock<FlowCollector<? super T>, Continuation<? super Unit>, Object> block;

   public SafeFlow(SuspendBlock<? super FlowCollector<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
      super();
      // Unchecked cast through the raw type narrows the wildcard bounds so the field can be
      // invoked directly.
      this.block = (SuspendBlock<FlowCollector<? super T>, Continuation<? super Unit>, Object>) (SuspendBlock) block;
   }
}
