package quadetia.coroutines;

import quadetia.channels.FlowSource;
import quadetia.functions.SuspendBlock;
import quadetia.coroutines2.Continuation;
import quadetia.core.Unit;

/**
 * Static entry points that forward to the classes doing the work.
 */
public final class FlowKt {
   /**
    * Returns whatever ChannelFlowsKt.emitAllAndClose returns, unchanged.
    */
   public static final <T> Object collect(FlowCollector<? super T> collector, FlowSource<? extends T> channel, Continuation<? super Unit> continuation) {
      return ChannelFlowsKt.emitAllAndClose(collector, channel, continuation);
   }

   /**
    * Same as FlowBuilder.flow.
    */
   public static final <T> Flow<T> flow(SuspendBlock<? super FlowCollector<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
      return FlowBuilder.flow(block);
   }

   /**
    * Same as FlowExceptions.rethrowIfFailed.
    */
   public static final void rethrowIfFailed(FlowCollector<?> collector) {
      FlowExceptions.rethrowIfFailed(collector);
   }
}
