/*
 * Tests the task tab in a bare FragmentActivity against the local server. start gives MmkvStore a
 * fresh instance, registers a tourist and stores its token, applies the config, and subscribes
 * this object so onTab records any ChangeTabEvent index. showTab attaches the fragment and waits
 * until the task list has rows. answerRight submits answers straight through ApiService, and
 * lastDialog drains the application's started activities to find the last AnswerChooseEndDialog.
 * The single test walks a clock-in from the reminder dialog to the success page.
 */
package quadetia.answer.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.module.answer.dialog.AnswerChooseEndDialog;
import com.module.answer.http.entity.AnswerListBean;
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

import java.util.function.BooleanSupplier;

import quadetia.answer.ClockGuildDialogFragment;
import quadetia.answer.ClockSuccessFragment;
import quadetia.api.ApiClient;
import quadetia.api.ApiClientTest;
import quadetia.api.ApiService;
import quadetia.app.AppContext;
import quadetia.audio.MmkvStore;
import quadetia.event.ChangeTabEvent;
import quadetia.sync.DataSyncManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The task tab against the stand-in server, hosted in a plain FragmentActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskFragmentTest {
    HttpServer server;
    TaskFragment fragment;
    /**
     * An Integer, so "no tab change yet" (null) differs from a change to tab 0.
     */
    Integer changedTab;

    @Before
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        MmkvStore.instance = null; // a fresh store: no doubling config an earlier test's start loaded
        MmkvStore.getInstance(app);
        server = ApiClientTest.startStandIn();
        // The tourist token is stored before any tab is shown, so the tab's later requests run as
        // this tourist.
        MmkvStore.put("TOURIST_TOKEN_KEY", ApiClientTest.await(ApiClient.getInstance().touristRegister("1")).getData().getTouristToken());
        // The start's config: the ad slots the reward pipeline asks for.
        DataSyncManager.getInstance().apply(ApiClientTest.await(ApiClient.getConfigInstance().timestamp("2")).getData());
        EventBus.getDefault().register(this);
        // The clock-in success sound: Robolectric's player plays any source as a short clip.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    @After
    public void stop() {
        EventBus.getDefault().unregister(this);
        server.stop(0);
    }

    @Subscribe
    public void onTab(ChangeTabEvent event) {
        changedTab = event.getIndex();
    }

    void showTab() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = TaskFragment.Companion.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Returns only once the adapter has rows; otherwise the assertion in waitFor fails after
        // about 5 s.
        waitFor(() -> fragment.taskListAdapter.getItemCount() > 0);
    }

    static void waitFor(BooleanSupplier condition) {
        // At most 250 rounds of 20 ms, with the looper idled before each sleep; interruption is
        // rethrown unchecked so callers need no throws clause.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The AnswerChooseEndDialog the tab opened last, or null. */
    static Intent lastDialog() {
        Intent found = null;
        Intent intent;
        // Consumes every queued start and keeps the last one of the dialog class, so a second call
        // returns null unless something new was started in between.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent().getClassName().equals(AnswerChooseEndDialog.class.getName())) {
                found = intent;
            }
        }
        return found;
    }

    static void answerRight(int times) {
        ApiService api = ApiClient.getService();
        // Only the first question of the first page is used, because of the return after its loop;
        // an empty list submits nothing.
        for (AnswerListBean q : ApiClientTest.await(api.loadAnswerPage("", 0, "1", "1")).getData().getList()) {
            for (int i = 0; i < times; i++) {
                // The same question is submitted times times, and each submission counts once
                // toward the day's progress: ten of them move the hint from 0/10 to 10/10.
                ApiClientTest.await(api.submitSubjectAnswer(q.getAnswerId(), q.getAnswerSecret(), "answer", q.getAnswerTitle(), "4", "1", q.getType()));
            }
            return;
        }
    }

    @Test
    public void clockInNeedsTheDaysAnswersThenMarksTheDay() {
        showTab();
        // The clock list holds 11 days; the first is day 1, and the eighth row's status is
        // asserted as "1".
        assertEquals(11, fragment.clockAdapter.getItemCount());
        assertEquals(1, fragment.clockAdapter.getItem(0).getDays());
        assertEquals("1", fragment.clockAdapter.getItem(7).getStatus());
        assertEquals("今日答题 0/10", fragment.getBinding().answerClockLayout.taskTodayCurrentHintTv.getText().toString());

        // Answers not done: the day dialog (27) reminds and offers the look-video reward.
        fragment.getBinding().answerClockLayout.answerClockBtn.performClick();
        // With no answers done yet, the clock button starts the dialog with type 27.
        assertEquals(27, lastDialog().getIntExtra("extend_type", 0));

        answerRight(10);
        // The answers went straight to the server, so the tab has to be refreshed before its hint
        // shows them.
        fragment.refresh();
        waitFor(() -> fragment.getBinding().answerClockLayout.taskTodayCurrentHintTv.getText().toString().equals("今日答题 10/10"));
        // The guide (21) reads the tab's task data; its "next" comes back to this tab and clocks in.
        FragmentActivity guideHost = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ClockGuildDialogFragment guide = (ClockGuildDialogFragment) ClockGuildDialogFragment.FACTORY.newInstance("");
        guideHost.getSupportFragmentManager().beginTransaction().add(android.R.id.content, guide).commitNow();
        assertEquals("10/10", guide.getBinding().clockTodayPregrossNumber.getText().toString());
        guide.getBinding().loginRewardNextBtn.performClick();
        // The guide's next button posts a change to tab 2, which onTab records.
        assertEquals(Integer.valueOf(2), changedTab);
        // Clocking in is asynchronous; the first day's state becomes 1 and its target position 1
        // once the server answers.
        waitFor(() -> fragment.clockAdapter.getItem(0).getState() == 1);
        assertEquals(1, fragment.clockAdapter.getItem(0).getTargetPosition());
        Intent success = lastDialog();
        assertEquals(19, success.getIntExtra("extend_type", 0));
        // The success dialog's extend_data is JSON holding the clocked day, and the same string is
        // handed unchanged to ClockSuccessFragment below.
        assertTrue(success.getStringExtra("extend_data").contains("\"day\":1"));

        // The success dialog's page (19) shows the day and the money.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ClockSuccessFragment shown = (ClockSuccessFragment) ClockSuccessFragment.Companion.newInstance(success.getStringExtra("extend_data"));
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, shown).commitNow();
        assertEquals("恭喜完成第1天签到，获得0.1元", shown.getBinding().answerSuccessHint.getText().toString());
    }
}
