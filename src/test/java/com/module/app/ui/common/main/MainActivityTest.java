package com.module.app.ui.common.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.module.app.core.app.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import com.module.common.answerevent.DoActionEvent;
import com.module.common.answerevent.DoDoubleEvent;
import com.sun.net.httpserver.HttpServer;

import com.module.answer.dialog.AnswerChooseEndDialog;
import quadetia.answer5.SpKeys;
import quadetia.api.ApiClient;
import quadetia.api.ApiClientTest;
import quadetia.audio.MmkvStore;
import quadetia.config.AgreementUrls;
import quadetia.repository.RepositoryManager;
import quadetia.event.ChangeTabEvent;
import quadetia.event.LoginRequiredEvent;
import quadetia.event.NavigationEvent;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen as MainActivity.start opens it: the four tabs, the red packet on the video tab,
 * and the events it answers. MainActivity is named, as it compiles only with its tabs' fragments.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @SuppressWarnings("unchecked")
    private static Activity open() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        Class<? extends Activity> type = (Class<? extends Activity>)
                Class.forName("com.module.app.ui.common.main.MainActivity");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("title", "title");
        Activity main = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static String balance() throws InterruptedException {
        return ApiClientTest.await(ApiClient.getService().getMineData("1")).getData().getMoney();
    }

    private static void waitForNewBalance(String before) throws InterruptedException {
        for (int i = 0; i < 250 && balance().equals(before); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        org.junit.Assert.assertNotEquals(before, balance());
    }

    @Test
    public void rewardActionEventsGoToTheServerThroughAnswerViewModel() throws Exception {
        HttpServer server = StandInServer.start(0, "stubs/standin/questions.txt");
        try {
            AgreementUrls.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            ApiClient.service = null;
            Activity main = open();
            String before = balance();
            EventBus.getDefault().post(new DoActionEvent("newuserall", "0", "1"));
            waitForNewBalance(before);
            before = balance();
            EventBus.getDefault().post(new DoDoubleEvent("newuserall", "0", "1"));
            waitForNewBalance(before);

            // douyao can be doubled (the ad config's doubleconfig): doAction's result opens the double page.
            RepositoryManager.getInstance().getAnswerRepository().fetchAdConfig(null);
            ApiClientTest.idleUntil(() -> !MmkvStore.getString("SP_LOCAL_DOUDLE_RATE_DATA").isEmpty());
            EventBus.getDefault().post(new DoActionEvent("douyao", "0", "1"));
            ApiClientTest.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
            Intent doublePage = shadowOf(main).getNextStartedActivity();
            assertEquals(AnswerChooseEndDialog.class.getName(), doublePage.getComponent().getClassName());
            assertEquals(SpKeys.rewardCountFour, doublePage.getIntExtra(AnswerChooseEndDialog.Companion.getExtendType(), 0));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void showsFourTabsAndAnswersTabAndLoginEvents() throws Exception {
        Activity main = open();
        TabLayout tabs = main.findViewById(R.id.answer_main_tablayout);
        String[] titles = {"视频", "答题", "任务", "提现"};
        assertEquals(4, tabs.getTabCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.main_tab_title)).getText());
        }
        ViewPager pager = main.findViewById(R.id.answer_main_viewpager);
        View redPack = main.findViewById(R.id.video_home_fragment_red_pack);
        assertEquals(View.VISIBLE, redPack.getVisibility());

        EventBus.getDefault().post(new ChangeTabEvent(3));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, pager.getCurrentItem());
        assertTrue(tabs.getTabAt(3).isSelected());
        assertEquals(View.GONE, redPack.getVisibility());

        EventBus.getDefault().post(new NavigationEvent(NavigationEvent.Target.answer));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());

        EventBus.getDefault().post(new LoginRequiredEvent());
        assertEquals("com.module.answer.ui.login.AnswerWXLoginDialogActivity",
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
