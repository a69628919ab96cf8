/*
 * Tests HandlerDispatcher's keeping of posts made before its thread has a Handler, and the
 * periodic listeners of AsyncEventManager and LogSendManager, each running on its own dispatcher.
 * await polls in real time because dispatcher threads start on their own. started() waits for the
 * handler, then takes a ShadowLooper over that thread's looper, whose clock the tests advance by
 * hand.
 */
package quadetia.async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HandlerDispatcherTest {
    /**
     * Polls up to 500 times at 10 ms, about 5 s, then asserts the condition, so a timeout fails
     * the test.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    static ShadowLooper started(HandlerDispatcher dispatcher) throws InterruptedException {
        // Waits for the handler field to be set before reading the thread's looper.
        await(() -> dispatcher.handler != null);
        return shadowOf(dispatcher.thread.getLooper());
    }

    @Test
    public void postsBeforeTheLooperRunsAreKeptAndReplayed() throws InterruptedException {
        HandlerDispatcher dispatcher = new HandlerDispatcher("test-dispatcher");
        List<String> ran = new CopyOnWriteArrayList<>();
        Runnable removed = () -> ran.add("removed");
        dispatcher.post2(() -> ran.add("first"));
        dispatcher.postDelayed(removed, 1000);
        dispatcher.postDelayed(() -> ran.add("second"), 2000);
        dispatcher.removeCallbacks(removed);
        // Only two messages are kept because removeCallbacks took the removed task back out before
        // the thread started.
        assertEquals(2, dispatcher.timedMessages.size());

        dispatcher.start();
        ShadowLooper looper = started(dispatcher);
        // After start the kept messages are handed on, leaving timedMessages empty.
        await(() -> dispatcher.timedMessages.isEmpty());
        // idle() runs only what is due now, so the post delayed by 2000 ms waits until the clock
        // moves 2000 ms.
        looper.idle();
        assertEquals(Arrays.asList("first"), ran);
        looper.idleFor(Duration.ofMillis(2000));
        assertEquals(Arrays.asList("first", "second"), ran);
    }

    @Test
    public void managersTickTheirListenersPeriodically() throws InterruptedException {
        List<String> ticks = new CopyOnWriteArrayList<>();
        AsyncEventManager events = AsyncEventManager.getInstance();
        events.addListener(time -> ticks.add("event"));
        ShadowLooper eventLooper = started(events.scheduler);
        // Two intervals give exactly two ticks, one per interval.
        eventLooper.idleFor(Duration.ofMillis(AsyncEventManager.pollIntervalMillis));
        eventLooper.idleFor(Duration.ofMillis(AsyncEventManager.pollIntervalMillis));
        assertEquals(Arrays.asList("event", "event"), ticks);

        LogSendManager logs = LogSendManager.getInstance();
        logs.addListener(time -> ticks.add("log"));
        ShadowLooper logLooper = started(logs.scheduler);
        logLooper.idleFor(Duration.ofMillis(LogSendManager.sendIntervalMillis));
        // Only the newest tick is checked, since the list is shared with the event listener added
        // above.
        assertEquals("log", ticks.get(ticks.size() - 1));
    }
}
