package quadetia.coroutines;

import quadetia.functions.SuspendBlock;
import quadetia.coroutines2.Continuation;
import quadetia.core.Unit;

public final class FlowBuilder {
   /**
    * Wraps the block in a SafeFlow; the raw cast drops the wildcard type arguments.
    */
   public static final <T> Flow<T> flow(SuspendBlock<? super FlowCollector<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
      return (Flow)(new SafeFlow(block));
   }
}
