/*
 * Drives the withdrawal condition popup inside a Robolectric FragmentActivity, with a local HTTP
 * server started through ApiClientTest. Setup initialises AppContext and MmkvStore, applies the
 * server's timestamp config through DataSyncManager, and registers this object on the default
 * EventBus so onEvent collects every AnswerShowAdEvent. The test writes the cash-out type and a
 * JSON list of three conditions into MmkvStore before it creates the fragment; the adapter
 * contents asserted afterwards match that stored list. It then checks the amount text, the delayed
 * close button, and the speed-up click through to the popup finishing its activity.
 */
package quadetia.answer;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.module.answer.bean.AnswerConditionBean;
import com.module.answer.dialog.VideoLoadVideoAdDialog;
import com.module.common.answerevent.AnswerShowAdEvent;
import com.module.crazy.databinding.AnswerWithdrawlConditionFragmentBinding;
import com.sun.net.httpserver.HttpServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import quadetia.adreport.AdShowHelper;
import quadetia.api.ApiClientTest;
import quadetia.answer5.SpKeys;
import quadetia.api.ApiClient;
import quadetia.app.AppContext;
import quadetia.audio.MmkvStore;
import quadetia.sync.DataSyncManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The withdrawal condition popup (type 15): the amount and the stored conditions, the close button
 * after 3 s, and "speed up", which plays the cashoutspad reward video and closes the popup.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalConditionFragmentTest {
    HttpServer server;
    /**
     * Filled only by onEvent; the test checks only that something was posted by the time the popup
     * has closed.
     */
    final List<Object> events = new ArrayList<>();

    @Subscribe
    public void onEvent(AnswerShowAdEvent event) {
        events.add(event);
    }

    /** The API hands its answers to the main looper: runs it until the answer is in. */
    static <T> T await(io.reactivex.Observable<T> answer) throws InterruptedException {
        // Polls at most 200 times, 25 ms apart, so about 5 s; if nothing arrives, out.get(0)
        // throws IndexOutOfBoundsException instead of failing with a message.
        java.util.List<T> out = new java.util.ArrayList<>();
        answer.subscribe(out::add);
        for (int i = 0; i < 200 && out.isEmpty(); i++) {
            // The sleep gives the network thread time to answer; idle then runs whatever it posted
            // to the main looper.
            Thread.sleep(25);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        return out.get(0);
    }

    @Before
    public void startServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        MmkvStore.getInstance(app);
        // Every media source reports a 1000 ms duration, so any player the video path creates can
        // be prepared without a real file.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        server = ApiClientTest.startStandIn();
        // The config is applied before the fragment exists, so the fragment sees it when it is
        // created.
        DataSyncManager.getInstance().apply(await(ApiClient.getConfigInstance().timestamp("1")).getData());
        EventBus.getDefault().register(this);
    }

    @After
    public void stopServer() {
        // The default EventBus outlives a test instance, so this object must be unregistered or a
        // later test's posts would still reach it.
        EventBus.getDefault().unregister(this);
        server.stop(0);
    }

    @Test
    public void showsConditionsAndSpeedsUpWithTheRewardVideo() {
        MmkvStore.put(SpKeys.cashOutTypeKey, "choose_red");
        MmkvStore.put(SpKeys.withdrawalConditionKey, new Gson().toJson(Arrays.asList(new AnswerConditionBean("余额达到0.3元", "", 1, 1),
                new AnswerConditionBean("连续打卡1天", "现在0天", 0, 0), new AnswerConditionBean("提现成功", "", 2, 0))));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The amount is passed as a string and is asserted below to appear unchanged in
        // withdrawalMoney.
        WithdrawalConditionFragment fragment = (WithdrawalConditionFragment) WithdrawalConditionFragment.Companion.newInstance("0.3");
        // commitNow attaches the fragment synchronously, so its binding and adapter are ready for
        // the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        AnswerWithdrawlConditionFragmentBinding binding = fragment.getBinding();
        assertEquals("0.3", binding.withdrawalMoney.getText().toString());
        assertEquals(3, fragment.adapter.getData().size());
        assertEquals("连续打卡1天", fragment.adapter.getData().get(1).getTitle());
        assertEquals(View.INVISIBLE, binding.close.getVisibility());
        // idleFor advances the looper's fake clock by 3 s without sleeping, which runs the delayed
        // task that shows the close button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.VISIBLE, binding.close.getVisibility());

        binding.withdrawalSpeedBtn.performClick();
        // The click starts VideoLoadVideoAdDialog as an activity and records "cashoutspad" as the
        // current AdShowHelper action.
        assertEquals(VideoLoadVideoAdDialog.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("cashoutspad", AdShowHelper.action);
        // Two more seconds of looper time let the popup finish its host activity and post the ad
        // event.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(activity.isFinishing());
        assertTrue(!events.isEmpty());
    }
}
