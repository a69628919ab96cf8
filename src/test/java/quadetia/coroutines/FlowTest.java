/*
 * Calls the Flow types' suspend functions straight from Java with CALLER as the continuation, so
 * each result must come back from the call itself. into() builds a collector that appends every
 * emitted value to a list. The tests run a SafeFlow's block directly, drain channels through
 * FlowKt.collect, and check that a closed channel's cause or a ThrowingCollector's exception
 * reaches the caller as the same object.
 */
package quadetia.coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

import org.junit.Test;

public class FlowTest {
    /**
     * The context is empty and resumeWith ignores its result, so these tests rely on each call
     * returning directly.
     */
    static final Continuation<Unit> CALLER = new Continuation<Unit>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
        }
    };

    static FlowCollector<Integer> into(List<Integer> values) {
        // Returning Unit rather than a suspended marker makes each emit complete at once.
        return (value, continuation) -> {
            values.add(value);
            return Unit.INSTANCE;
        };
    }

    @Test
    public void coldFlowRunsItsBlockAtEachCollection() {
        List<Integer> values = new ArrayList<>();
        Flow<Integer> flow = FlowBuilder.<Integer>flow((collector, continuation) -> {
            collector.emit(1, CALLER);
            collector.emit(2, CALLER);
            return Unit.INSTANCE;
        });
        // Building the flow runs nothing; the block runs only when invoked below.
        assertTrue(values.isEmpty());
        SafeFlow<Integer> safeFlow = (SafeFlow<Integer>) flow;
        // Invoking the block twice emits 1, 2 each time, giving 1, 2, 1, 2.
        safeFlow.block.invoke(into(values), CALLER);
        safeFlow.block.invoke(into(values), CALLER);
        assertEquals(Arrays.asList(1, 2, 1, 2), values);
    }

    @Test
    public void channelIsDrainedIntoTheCollectorAndCancelled() {
        // UNLIMITED capacity lets offer succeed with no receiver waiting. Closing after two offers
        // lets collect end once both values are drained.
        Channel<Integer> channel = ChannelKt.Channel(Channel.UNLIMITED, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
        channel.offer(1);
        channel.offer(2);
        channel.close(null);
        List<Integer> values = new ArrayList<>();
        // A normal close makes collect return Unit, and the channel is closed for receiving
        // afterwards.
        assertSame(Unit.INSTANCE, FlowKt.collect(into(values), channel, CALLER));
        assertEquals(Arrays.asList(1, 2), values);
        assertTrue(channel.isClosedForReceive());
    }

    @Test
    public void failuresReachTheCollectorsCaller() {
        IllegalStateException failure = new IllegalStateException("closed");
        Channel<Integer> channel = ChannelKt.Channel(Channel.UNLIMITED, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
        channel.offer(7);
        // Closing with a cause still delivers 7, sent before the close, and then throws that
        // cause.
        channel.close(failure);
        List<Integer> values = new ArrayList<>();
        try {
            FlowKt.collect(into(values), channel, CALLER);
            fail();
        } catch (IllegalStateException e) {
            assertSame(failure, e);
        }
        assertEquals(Arrays.asList(7), values);

        // A block that throws, and a ThrowingCollector, hand their failure to the caller unchanged.
        ThrowingCollector throwing = new ThrowingCollector();
        // The block's emit hands "x" to the throwing collector, so invoking the block surfaces the
        // collector's failure.
        throwing.exception = failure;
        SafeFlow<Object> flow = (SafeFlow<Object>) FlowBuilder.<Object>flow((collector, continuation) -> collector.emit("x", CALLER));
        try {
            flow.block.invoke(throwing, CALLER);
            fail();
        } catch (IllegalStateException e) {
            assertSame(failure, e);
        }
        Channel<Integer> open = ChannelKt.Channel(Channel.UNLIMITED, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
        try {
            // The same failure is expected from an open channel with nothing sent.
            FlowKt.collect(throwing, open, CALLER);
            fail();
        } catch (IllegalStateException e) {
            assertSame(failure, e);
        }
    }
}
