package quadetia.coroutines2;

import quadetia.functions.SuspendBlock;

/**
 * Base for context elements. It holds the element's key and delegates fold, get, minusKey and plus
 * to the shared element defaults, so a subclass only supplies the key.
 */
public abstract class AbstractContinuationContext implements CoroutineContext.CoroutineElement {

   /**
    * Fixed at construction. get and minusKey match requests against this key.
    */
   private final CoroutineContext.CoroutineElementKey<?> key;

   public AbstractContinuationContext(CoroutineContext.CoroutineElementKey<?> key) {
      this.key = key;
   }

   @Override
   public <R> R fold(R initial, SuspendBlock<? super R, ? super CoroutineContext.CoroutineElement, ? extends R> operation) {
      return CoroutineContext.CoroutineElement.DefaultImpls.fold(this, initial, operation);
   }

   @Override
   public <E extends CoroutineContext.CoroutineElement> E get(CoroutineContext.CoroutineElementKey<E> key) {
      return CoroutineContext.CoroutineElement.DefaultImpls.get(this, key);
   }

   @Override
   public CoroutineContext.CoroutineElementKey<?> getKey() {
      return this.key;
   }

   @Override
   public CoroutineContext minusKey(CoroutineContext.CoroutineElementKey<?> key) {
      return CoroutineContext.CoroutineElement.DefaultImpls.minusKey(this, key);
   }

   @Override
   public CoroutineContext plus(CoroutineContext context) {
      return CoroutineContext.CoroutineElement.DefaultImpls.plus(this, context);
   }
}
