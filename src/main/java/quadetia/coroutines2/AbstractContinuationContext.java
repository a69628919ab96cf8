/*
 * Base class for a coroutine context element that holds one key. The key passed to the constructor
 * is what getKey returns, and fold, get, minusKey and plus all forward to the standard Element
 * default implementations, so a subclass only has to supply its key.
 */
package quadetia.coroutines2;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public abstract class AbstractContinuationContext implements CoroutineContext.Element {

   /**
    * The element's identity, which get and minusKey compare against through the default
    * implementations.
    */
   private final CoroutineContext.Key<?> key;

   public AbstractContinuationContext(CoroutineContext.Key<?> key) {
      this.key = key;
   }

   @Override
   public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
      return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
   }

   @Override
   public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
      return CoroutineContext.Element.DefaultImpls.get(this, key);
   }

   @Override
   public CoroutineContext.Key<?> getKey() {
      return this.key;
   }

   @Override
   public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
      return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
   }

   @Override
   public CoroutineContext plus(CoroutineContext context) {
      return CoroutineContext.Element.DefaultImpls.plus(this, context);
   }
}
