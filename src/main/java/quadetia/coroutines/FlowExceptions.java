/*
 * Throws the exception stored in a ThrowingCollector and does nothing for any other collector; the
 * generic rethrow lets a checked Throwable escape without being declared.
 */
package quadetia.coroutines;

public final class FlowExceptions {
   public static final void rethrowIfFailed(FlowCollector<?> collector) {
      if (collector instanceof ThrowingCollector) {
         throw FlowExceptions.<RuntimeException>rethrow(((ThrowingCollector)collector).exception);
      }
   }

   // rethrows any Throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
