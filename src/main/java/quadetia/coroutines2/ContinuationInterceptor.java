/*
 * Declares a context element that wraps continuations, identified by one shared Key instance.
 * DefaultImpls holds the get and minusKey logic: a plain key matches by reference equality with
 * KEY, and a polymorphic AbstractCoroutineContextKey matches through its sub-key and cast checks.
 * Implementing classes can forward to these methods.
 */
package quadetia.coroutines2;

import kotlin.coroutines.AbstractCoroutineContextKey;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public interface ContinuationInterceptor extends CoroutineContext.Element {
   /**
    * Shared key instance; DefaultImpls compares against it with ==, so a separately constructed
    * Key object would not match.
    */
   ContinuationInterceptor.Key KEY = ContinuationInterceptor.Key.INSTANCE;

   <T> Continuation<T> interceptContinuation(Continuation<? super T> continuation);

   void releaseInterceptedContinuation(Continuation<?> continuation);

   final class DefaultImpls {
      public static <E extends CoroutineContext.Element> E get(ContinuationInterceptor interceptor,
                                                                        CoroutineContext.Key<E> key) {
         // A polymorphic key matches only when it is a super-key of this interceptor's key and
         // tryCast accepts the interceptor. Otherwise the result is null.
         boolean polymorphicKey = key instanceof AbstractCoroutineContextKey;
         CoroutineContext.Element element = null;
         if (polymorphicKey) {
            AbstractCoroutineContextKey elementKey = (AbstractCoroutineContextKey) key;
            if (elementKey.isSubKey$kotlin_stdlib(interceptor.getKey())) {
               CoroutineContext.Element castElement = elementKey.tryCast$kotlin_stdlib(interceptor);
               if (castElement instanceof CoroutineContext.Element) {
                  element = castElement;
               }
            }
            return (E) element;
         }
         // A plain key matches only by identity: get(KEY) returns the interceptor itself, and any
         // other key gives null.
         return ContinuationInterceptor.KEY != key ? null : (E) interceptor;
      }

      public static CoroutineContext minusKey(ContinuationInterceptor interceptor,
                                              CoroutineContext.Key<?> key) {
         // Mirrors get: when the key matches, removing this single element leaves
         // EmptyCoroutineContext; otherwise the interceptor is returned unchanged.
         CoroutineContext context = interceptor;
         if (key instanceof AbstractCoroutineContextKey) {
            AbstractCoroutineContextKey elementKey = (AbstractCoroutineContextKey) key;
            // Both checks must pass. For example, a polymorphic key whose sub-key test passes but
            // whose tryCast returns null leaves the interceptor in place.
            return elementKey.isSubKey$kotlin_stdlib(interceptor.getKey()) && elementKey.tryCast$kotlin_stdlib(interceptor) != null
                    ? EmptyCoroutineContext.INSTANCE : context;
         }
         return ContinuationInterceptor.KEY == key ? EmptyCoroutineContext.INSTANCE : context;
      }
   }

   final class Key implements CoroutineContext.Key<ContinuationInterceptor> {
      public static final ContinuationInterceptor.Key INSTANCE = new ContinuationInterceptor.Key();
   }
}
