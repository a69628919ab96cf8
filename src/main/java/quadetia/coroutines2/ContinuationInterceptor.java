package quadetia.coroutines2;

public interface ContinuationInterceptor extends CoroutineContext.CoroutineElement {
   ContinuationInterceptor.Key KEY = ContinuationInterceptor.Key.INSTANCE;

   <T> Continuation<T> interceptContinuation(Continuation<? super T> continuation);

   void releaseInterceptedContinuation(Continuation<?> continuation);

   final class DefaultImpls {
      public static <E extends CoroutineContext.CoroutineElement> E get(ContinuationInterceptor interceptor,
                                                                        CoroutineContext.CoroutineElementKey<E> key) {
         // A polymorphic key matches only when it is a super-key of this interceptor's key and
         // tryCastElement accepts the interceptor. Otherwise the result is null.
         boolean polymorphicKey = key instanceof AbstractCoroutineElementKey;
         CoroutineContext.CoroutineElement element = null;
         if (polymorphicKey) {
            AbstractCoroutineElementKey elementKey = (AbstractCoroutineElementKey) key;
            if (elementKey.isSubKey(interceptor.getKey())) {
               CoroutineContext.CoroutineElement castElement = elementKey.tryCastElement(interceptor);
               if (castElement instanceof CoroutineContext.CoroutineElement) {
                  element = castElement;
               }
            }
            return (E) element;
         }
         // A plain key matches only by identity with KEY.
         return ContinuationInterceptor.KEY != key ? null : (E) interceptor;
      }

      public static CoroutineContext minusKey(ContinuationInterceptor interceptor,
                                              CoroutineContext.CoroutineElementKey<?> key) {
         CoroutineContext context = interceptor;
         if (key instanceof AbstractCoroutineElementKey) {
            AbstractCoroutineElementKey elementKey = (AbstractCoroutineElementKey) key;
            // Mirrors get: the interceptor is removed, leaving EmptyContext, exactly when get
            // would return it. Otherwise it is returned unchanged.
            return elementKey.isSubKey(interceptor.getKey()) && elementKey.tryCastElement(interceptor) != null
                    ? EmptyContext.INSTANCE : context;
         }
         return ContinuationInterceptor.KEY == key ? EmptyContext.INSTANCE : context;
      }
   }

   /**
    * Single shared key instance, because plain-key lookups compare by reference.
    */
   final class Key implements CoroutineContext.CoroutineElementKey<ContinuationInterceptor> {
      public static final ContinuationInterceptor.Key INSTANCE = new ContinuationInterceptor.Key();
   }
}
