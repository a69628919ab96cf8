package quadetia.answer4;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.module.common.answerevent.DoActionEvent;
import com.module.crazy.R;
import com.sun.net.httpserver.HttpServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.math.BigDecimal;
import java.time.Duration;

import quadetia.answer.AnswerRedPacketTest;
import quadetia.answer3.AnswerViewModel;
import quadetia.answer5.SpKeys;
import quadetia.api.ApiClient;
import quadetia.api.ApiClientTest;
import quadetia.audio.MmkvStore;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The floating bubbles of the answer tab: the task list's bubbles show, a tap plays the reward
 * video, the stand-in server pays the bubble, and the bubble waits out its cooldown hidden.
 */
@RunWith(RobolectricTestRunner.class)
public class AnswerBubbleTest {
    HttpServer server;

    /** Hands reward actions to the view model, as MainActivity does. */
    @Subscribe
    public void onDoAction(DoActionEvent event) {
        new AnswerViewModel().handleDoAction(event);
    }

    @Before
    public void start() throws Exception {
        server = AnswerRedPacketTest.startAsTourist();
        // The splash stores the config's bubble limit.
        MmkvStore.put(SpKeys.answerCBubbleMaxKey, 3);
        EventBus.getDefault().register(this);
    }

    @After
    public void stop() {
        EventBus.getDefault().unregister(this);
        server.stop(0);
    }


    @Test
    public void tappedBubbleIsPaidThenHiddenUntilItsCooldownEnds() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, AnswerFragment.Companion.newInstance()).commitNow();
        View bubble = host.findViewById(R.id.answer_bubble_one);
        bubble.setVisibility(View.GONE);
        new quadetia.answer.viewmodel.AnswerViewModel().handleTaskAll(
                ApiClientTest.await(ApiClient.getService().getTaskAll("1")).getData());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, bubble.getVisibility());
        BigDecimal before = AnswerRedPacketTest.balance();

        bubble.performClick();
        ApiClientTest.idleUntil(() -> bubble.getVisibility() == View.GONE);
        assertEquals(before.add(new BigDecimal("0.03")), AnswerRedPacketTest.balance());
        assertEquals(View.GONE, bubble.getVisibility());

        // The cooldown is one to two minutes: move the clock past it without playing every frame.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(2));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, bubble.getVisibility());
    }
}
