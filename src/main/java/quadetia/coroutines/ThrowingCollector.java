/*
 * A collector that fails on every emit by throwing its stored exception, whether checked or not.
 * FlowExceptions.rethrowIfFailed recognises this type and throws the same exception.
 */
package quadetia.coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ThrowingCollector implements FlowCollector<Object> {
   public Throwable exception;

   @Override
   public Object emit(Object value, Continuation<? super Unit> continuation) {
      throw ThrowingCollector.<RuntimeException>rethrow(this.exception);
   }

   // rethrows any Throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
