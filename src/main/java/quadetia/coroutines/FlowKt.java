/*
 * Static entry points that pass calls through unchanged. Collecting a receive channel into a
 * collector goes to ChannelFlowsKt.emitAll, building a flow goes to FlowBuilder.flow, and the
 * failure check goes to FlowExceptions. Callers get one class to import instead of three.
 */
package quadetia.coroutines;

import kotlinx.coroutines.channels.ReceiveChannel;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class FlowKt {
   /**
    * Returns whatever ChannelFlowsKt.emitAll returns, unchanged.
    */
   public static final <T> Object collect(FlowCollector<? super T> collector, ReceiveChannel<? extends T> channel, Continuation<? super Unit> continuation) {
      return ChannelFlowsKt.emitAll(collector, channel, continuation);
   }

   public static final <T> Flow<T> flow(Function2<? super FlowCollector<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
      return FlowBuilder.flow(block);
   }

   public static final void rethrowIfFailed(FlowCollector<?> collector) {
      FlowExceptions.rethrowIfFailed(collector);
   }
}
