package quadetia.answer;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.module.answer.dialog.AnswerChooseEndDialog;
import com.module.answer.http.entity.AnswerMineListBean;
import com.module.answer.http.entity.AnswerSubjectBean;
import com.module.crazy.R;
import com.sun.net.httpserver.HttpServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;

import quadetia.answer4.AnswerFragment;
import quadetia.api.ApiClient;
import quadetia.api.ApiClientTest;
import quadetia.app.AppContext;
import quadetia.audio.ClickThrottle;
import quadetia.audio.MmkvStore;
import quadetia.sync.DataSyncManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The streak double (type 10, its result type 28), opened from the answer tab of MainActivity,
 * which hands its reward events to the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class StreakDoubleAndMoneyPotTest {
    HttpServer server;
    ActivityController<? extends Activity> mainPage;
    FragmentActivity main;
    AnswerFragment answerTab;

    @Before
    @SuppressWarnings("unchecked")
    public void openAnswerTab() throws Exception {
        AppContext.init(RuntimeEnvironment.getApplication());
        MmkvStore.instance = null;
        MmkvStore.getInstance(RuntimeEnvironment.getApplication());
        ShadowMediaPlayer.setMediaInfoProvider(s -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
        ClickThrottle.lastClickTime = 0;
        // A main screen another test left open would take these reward events too.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        server = ApiClientTest.startStandIn();
        MmkvStore.put("TOURIST_TOKEN_KEY", ApiClientTest.await(ApiClient.getInstance().touristRegister("1")).getData().getTouristToken());
        DataSyncManager.getInstance().apply(ApiClientTest.await(ApiClient.getConfigInstance().timestamp("1")).getData());
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName("com.module.app.ui.common.main.MainActivity");
        mainPage = Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup();
        main = (FragmentActivity) mainPage.get();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AnswerFragment) {
                answerTab = (AnswerFragment) fragment;
            }
        }
    }

    @After
    public void stopServer() {
        mainPage.destroy();
        server.stop(0);
    }

    /** Loads the day's task (streak and pot) as the answer tab does. */
    void loadTask() {
        MmkvStore.put("SP_DOUBLE_KEY", "");
        answerTab.getPresenter().loadTask();
        ApiClientTest.idleUntil(() -> !MmkvStore.getString("SP_DOUBLE_KEY").isEmpty());
    }

    /** Opens the activity that the app started last. */
    <T extends Activity> ActivityController<T> openStarted(Class<T> type) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> opened = Robolectric.buildActivity(type, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return opened;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    AnswerMineListBean mine() {
        return ApiClientTest.await(ApiClient.getService().getMineData("0")).getData();
    }

    @Test
    public void streakDoubleWatchesTheVideoAndShowsTheDoubledReward() {
        loadTask();
        answerTab.currentSubject = new AnswerSubjectBean("0", "0", 3, 3, 1, "", "");
        answerTab.currentSubject.setStatus(1);
        answerTab.endAnswer();
        AnswerChooseEndDialog streak = openStarted(AnswerChooseEndDialog.class).get();
        assertEquals("直接领取3金币", text(streak, R.id.answer_only_money_tv));
        assertEquals("看视频可领取3倍奖励", text(streak, R.id.answer_liandui_money_title));

        streak.findViewById(R.id.answer_liandui_icon_double).performClick();
        assertEquals("com.module.answer.dialog.VideoLoadVideoAdDialog", shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        ApiClientTest.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertTrue(streak.isFinishing());
        AnswerChooseEndDialog result = openStarted(AnswerChooseEndDialog.class).get();
        assertEquals("1000", text(result, R.id.login_reward_red_number));
        assertEquals("220", text(result, R.id.login_reward_gold_number));
        assertEquals("看视频奖励翻2倍", text(result, R.id.answer_end_top));
        assertEquals("0.1", mine().getMoney());
        assertEquals("200", mine().lngotsNum);

        ((ViewPager) main.findViewById(com.module.app.core.app.R.id.answer_main_viewpager)).setCurrentItem(0);
        result.findViewById(R.id.answer_double_end_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ViewPager) main.findViewById(com.module.app.core.app.R.id.answer_main_viewpager)).getCurrentItem());
        assertTrue(result.isFinishing());
    }
}
