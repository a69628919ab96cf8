/*
 * Checks two pieces of coroutine plumbing driven from Java. CoroutineIntrinsicsHelper.runCoroutine
 * must call a block with its receiver and hand the block's return value to the completion. An
 * interceptor built on AbstractContinuationContext answers get and minusKey through
 * ContinuationInterceptor.DefaultImpls. The key tests use Kotlin's AbstractCoroutineContextKey,
 * whose cast function decides whether an element answers to that key.
 */
package quadetia.coroutines2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.AbstractCoroutineContextKey;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Job;

import org.junit.Test;

public class CoroutineContextTest {
    /**
     * Smallest interceptor that passes continuations through unchanged; the super constructor
     * gives it ContinuationInterceptor.KEY as its element key.
     */
    static class Interceptor extends AbstractContinuationContext implements ContinuationInterceptor {
        Interceptor() {
            super(ContinuationInterceptor.KEY);
        }

        @Override
        public <T> Continuation<T> interceptContinuation(Continuation<? super T> continuation) {
            // Hands back the continuation it was given, so a resume goes straight to the caller's
            // continuation; the cast is unchecked and only restates the type argument.
            return (Continuation<T>) continuation;
        }

        @Override
        public void releaseInterceptedContinuation(Continuation<?> continuation) {
        }

        @Override
        public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
            // The test below pins what this delegation returns: the element itself for KEY and for
            // a key whose cast accepts it, null for any other key.
            return ContinuationInterceptor.DefaultImpls.get(this, key);
        }

        @Override
        public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
            // The test below pins the results: the empty context when the key matches this
            // element, the element itself when it does not.
            return ContinuationInterceptor.DefaultImpls.minusKey(this, key);
        }
    }

    @Test
    public void runCoroutineStartsTheBlockAndCompletesWithItsResult() {
        AtomicReference<Object> result = new AtomicReference<>();
        // Records whatever value resumeWith receives, so the assertion sees the result exactly as
        // runCoroutine passed it on.
        Continuation<String> completion = new Continuation<String>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object value) {
                result.set(value);
            }
        };
        // The block returns "hi!" at once and never uses its continuation, so the completion must
        // already hold that value when runCoroutine returns.
        CoroutineIntrinsicsHelper.<String, String>runCoroutine((receiver, continuation) -> receiver + "!", "hi", completion);
        assertEquals("hi!", result.get());
    }

    @Test
    public void interceptorIsFoundByItsKeyAndBySuperKeys() {
        Interceptor interceptor = new Interceptor();
        assertSame(interceptor, interceptor.get(ContinuationInterceptor.KEY));
        assertNull(interceptor.get(Job.Key));
        assertSame(EmptyCoroutineContext.INSTANCE, interceptor.minusKey(ContinuationInterceptor.KEY));
        assertSame(interceptor, interceptor.minusKey(Job.Key));

        // A key whose cast function accepts only Interceptor instances, so get and minusKey treat
        // it as matching this element.
        AbstractCoroutineContextKey<ContinuationInterceptor, Interceptor> ours =
                new AbstractCoroutineContextKey<ContinuationInterceptor, Interceptor>(ContinuationInterceptor.KEY, element -> element instanceof Interceptor ? (Interceptor) element : null) {};
        assertSame(interceptor, interceptor.get(ours));
        assertSame(EmptyCoroutineContext.INSTANCE, interceptor.minusKey(ours));
        // A key whose cast rejects every element: lookups find nothing and removal leaves the
        // element in place, even though its base key is the same KEY.
        AbstractCoroutineContextKey<ContinuationInterceptor, Interceptor> none =
                new AbstractCoroutineContextKey<ContinuationInterceptor, Interceptor>(ContinuationInterceptor.KEY, element -> null) {};
        assertNull(interceptor.get(none));
        assertSame(interceptor, interceptor.minusKey(none));
    }
}
