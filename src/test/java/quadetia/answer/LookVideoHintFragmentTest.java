/*
 * Fetches a reward from the local API server with silentAction, passes it to LookVideoHintFragment
 * as a Gson JSON string, and checks the amount it shows and what its close button does.
 * startServer initialises the app singletons, starts the server through ApiClientTest.startStandIn
 * and registers this object on EventBus before each test. stopServer unregisters before stopping
 * the server, so every AnswerRefresTaskEvent posted during a test lands in events.
 */
package quadetia.answer;

import android.app.Application;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.module.answer.event.AnswerRefresTaskEvent;
import com.module.common.bean.AnswerDoActionBean;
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

import java.util.ArrayList;
import java.util.List;

import quadetia.api.ApiClient;
import quadetia.api.ApiClientTest;
import quadetia.app.AppContext;
import quadetia.audio.MmkvStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The look-video popup (type 37) after a tier's reward video: it shows the ingots the server gave
 * plus those in the bank, and closing it refreshes the task list.
 */
@RunWith(RobolectricTestRunner.class)
public class LookVideoHintFragmentTest {
    HttpServer server;
    final List<Object> events = new ArrayList<>();

    @Subscribe
    public void onEvent(AnswerRefresTaskEvent event) {
        events.add(event);
    }

    /** The API hands its answers to the main looper: runs it until the answer is in. */
    static <T> T await(io.reactivex.Observable<T> answer) throws InterruptedException {
        java.util.List<T> out = new java.util.ArrayList<>();
        answer.subscribe(out::add);
        // At most 200 rounds of 25 ms, about five seconds; the sleep gives the network thread time
        // to answer and the idle delivers that answer to the subscriber.
        for (int i = 0; i < 200 && out.isEmpty(); i++) {
            Thread.sleep(25);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        // Only the first item is returned; if none came in time, get(0) throws
        // IndexOutOfBoundsException and the test fails.
        return out.get(0);
    }

    @Before
    public void startServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        MmkvStore.getInstance(app);
        server = ApiClientTest.startStandIn();
        // Registered before the test runs so a post made by the close button is not missed.
        EventBus.getDefault().register(this);
    }

    @After
    public void stopServer() {
        // Unregistered before the server stops, in the reverse order of startServer.
        EventBus.getDefault().unregister(this);
        server.stop(0);
    }

    @Test
    public void showsTheVideoRewardAndClosesWithATaskRefresh() throws Exception {
        AnswerDoActionBean reward = await(ApiClient.getInstance()
                .silentAction("goldcashoutad", "0", "0", "1", "0", "0", "1", "")).getData();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The reward travels as a JSON string, the form newInstance takes.
        LookVideoHintFragment fragment = (LookVideoHintFragment) LookVideoHintFragment.Companion.newInstance(new Gson().toJson(reward));
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // 1100 is the displayed total: the ingots in this reward plus those already in the bank.
        assertEquals("1100", fragment.getBinding().loginRewardGoldNumber.getText().toString());
        // The main amount view must be visible, not only filled.
        assertEquals(View.VISIBLE, fragment.getBinding().loginRewardGoldNumberMain.getVisibility());

        fragment.getBinding().answerDoubleEndBtn.performClick();
        // Exactly one AnswerRefresTaskEvent from the close, which also finishes the host.
        assertEquals(1, events.size());
        assertTrue(activity.isFinishing());
    }
}
