/*
 * Starts a suspend block with a receiver straight away. It builds the raw coroutine around the
 * completion, wraps it with the interceptor from the completion's context, then resumes it with
 * Unit, so the body's first step runs through that interceptor.
 */
package quadetia.coroutines2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class CoroutineIntrinsicsHelper {
   public static final <R, T> void runCoroutine(Function2<? super R, ? super Continuation<? super T>,
           ?> suspendBlock,
                                                R receiver,
                                                Continuation<? super T> completion) {
      Continuation intercepted = IntrinsicsKt.intercepted(
              IntrinsicsKt.createCoroutineUnintercepted(suspendBlock, receiver, completion)
      );
      ResultKt.throwOnFailure(Unit.INSTANCE);
      intercepted.resumeWith(Unit.INSTANCE);
   }
}
