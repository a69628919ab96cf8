package quadetia.coroutines2;

import quadetia.intrinsics.CoroutineUtils;
import quadetia.core.CoroutineSingleton;
import quadetia.core.Unit;
import quadetia.functions.SuspendBlock;

public final class CoroutineIntrinsicsHelper {
   public static final <R, T> void runCoroutine(SuspendBlock<? super R, ? super Continuation<? super T>,
           ?> suspendBlock,
                                                R receiver,
                                                Continuation<? super T> completion) {
      // Binds the block to its receiver and completion, then routes it through the context's
      // interceptor. Resuming with Unit starts the body there.
      Continuation intercepted = CoroutineUtils.interceptCompletion(
              CoroutineUtils.wrapBlock(suspendBlock, receiver, completion)
      );
      CoroutineSingleton.checkResult(Unit.INSTANCE);
      intercepted.resumeWith(Unit.INSTANCE);
   }
}
