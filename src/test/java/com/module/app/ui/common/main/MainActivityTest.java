/*
 * Tests MainActivity in two ways: open builds it directly with a title extra and no server, while
 * openWithServer and the touch test start the app through Launch.start. balance asks getMineData
 * on the server for the money field, so each reward is checked on the server as well as on the
 * screen. The main looper's idleFor moves the clock, so countdowns of minutes pass at once. close
 * destroys the directly built screen and then calls Launch.stop, which changes nothing when start
 * was never called.
 */
package com.module.app.ui.common.main;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.module.app.core.app.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import com.module.linkbrush.databinding.VideoHomeFragmentTopLayoutBinding;
import com.module.app.Launch;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.function.BooleanSupplier;

import quadetia.api.ApiClient;
import quadetia.api.ApiClientTest;
import quadetia.audio.MmkvStore;
import quadetia.config.ConfigKeys;
import quadetia.event.ChangeTabEvent;
import quadetia.store.AdConfigCache;
import quadetia.event.LoginRequiredEvent;
import quadetia.event.NavigationEvent;
import quadetia.home.VideoHomeFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen, as MainActivity.start opens it or as the app starts from the launcher: the four
 * tabs, the red packet on the video tab, and the events it answers.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    ActivityController<? extends FragmentActivity> main;

    @After
    public void close() {
        if (main != null) {
            // Only the screen built by open is held here; screens opened through Launch are closed
            // by Launch.stop.
            main.pause().stop().destroy();
        }
        Launch.stop();
    }

    @SuppressWarnings("unchecked")
    private FragmentActivity open() throws Exception {
        // Sets the same one-hour media duration that Launch.start sets, since this path does not
        // go through Launch.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
        // The class is loaded by name and cast without a check, which the method's suppression
        // covers.
        Class<? extends FragmentActivity> type = (Class<? extends FragmentActivity>)
                Class.forName("com.module.app.ui.common.main.MainActivity");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("title", "title");
        main = Robolectric.buildActivity(type, intent).setup();
        // Drains what creation posted, so the tabs and fragments are attached before the test
        // reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return main.get();
    }

    /** Starts the app from the launcher against the stand-in server; its tourist and config are in once it shows. */
    private FragmentActivity openWithServer() throws Exception {
        FragmentActivity screen = Launch.start();
        // Waits past the main screen's first showing, until the tourist token is stored and the ad
        // config cache holds is_question_right_allin_et.
        ApiClientTest.idleUntil(() -> !MmkvStore.getString("TOURIST_TOKEN_KEY").isEmpty() && AdConfigCache.getInstance().getAdConfig("is_question_right_allin_et") != null);
        return screen;
    }

    private static String balance() throws InterruptedException {
        // Reads the balance from the server rather than from a view, so the check does not depend
        // on what the screen shows.
        return ApiClientTest.await(ApiClient.getService().getMineData("1")).getData().getMoney();
    }

    /** The video tab's box: tapped, the homepagebox reward ad pays, the balance shows it, and the box counts down again. */
    @Test
    public void boxTapRewardsThroughTheServerThenCountsDownAgain() throws Exception {
        VideoHomeFragment home = Launch.tab(openWithServer(), VideoHomeFragment.class);
        VideoHomeFragmentTopLayoutBinding top = home.getBinding().videoHomeFragmentTopLayout;
        // the start's balance from the server shows before the first tap
        assertEquals("0元", top.videoTopRedMoney.answerMoneyNumber.getText().toString());
        // Two rounds: the first tap takes the balance from 0 to 0.05 and the second to 0.10, so
        // each box reward adds 0.05.
        for (String money : new String[]{"0.05", "0.10"}) {
            top.videoHomeFragmentTopBoxLl.performClick();
            // The countdown text being filled and visible marks the reward as handled.
            ApiClientTest.idleUntil(() -> top.videoHomeFragmentBoxTime.length() > 0 && top.videoHomeFragmentBoxTime.getVisibility() == View.VISIBLE);
            assertEquals(money, balance());
            assertEquals(money + "元", top.videoTopRedMoney.answerMoneyNumber.getText().toString());
            // a tap while the box counts down gives nothing
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            top.videoHomeFragmentTopBoxLl.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(115));
            assertEquals(View.GONE, top.videoHomeFragmentBoxTime.getVisibility());
            assertEquals(money, balance());
        }
    }

    /** Lets the red packet's rounds run (and the server answer) until done, at most 60 s of the clock. */
    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        // At most 600 rounds of 100 ms of clock, 60 s in all; the 2 ms real sleep gives the io
        // threads time to answer.
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(2);
        }
        // Fails when the condition is still false after the last round.
        assertTrue(done.getAsBoolean());
    }

    /** The red packet on the video tab counts three rounds; then a tap gives the homepageredp reward and the rounds start again. */
    @Test
    public void redPackCountsThreeRoundsThenATapRewardsAndCountsAgain() throws Exception {
        View redPack = openWithServer().findViewById(R.id.video_home_fragment_red_pack);
        TextView count = redPack.findViewById(com.module.linkbrush.R.id.red_paper_frequency);
        // The rounds run on the looper clock until the counter reads 3/3.
        runUntil(() -> "3/3".contentEquals(count.getText()));
        // the packet waits at 3/3 for the tap
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // Ten more seconds leave it at 3/3 and the balance at 0, so without a tap the rounds
        // neither restart nor pay.
        assertEquals("3/3", count.getText().toString());
        assertEquals("0", balance());
        List<String> shown = new ArrayList<>();
        // Records every text the counter shows after the tap; repeats are collapsed below by a
        // LinkedHashSet, which keeps first-seen order.
        count.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            public void afterTextChanged(Editable text) {
                shown.add(text.toString());
            }
        });
        redPack.performClick();
        // Done once the counter is back at 3/3, a full set of rounds after the tap.
        runUntil(() -> shown.contains("3/3"));
        // The tap's reward is 0.1, read from the server.
        assertEquals("0.1", balance());
        // (fragments that other tests left registered reset it too)
        assertEquals(Arrays.asList("0/3", "1/3", "2/3", "3/3"), new ArrayList<>(new LinkedHashSet<>(shown)));
    }

    /** A finger down and up at the centre of the view, dispatched to the window as the screen does. */
    private static void touch(FragmentActivity screen, View target) {
        int[] at = new int[2];
        // Window coordinates, because the events go to the decor view and not to the target
        // itself.
        target.getLocationInWindow(at);
        // The centre: a view 200 px wide whose left edge is at x 100 gets the finger at x 200.
        float x = at[0] + target.getWidth() / 2f;
        float y = at[1] + target.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = screen.getWindow().getDecorView();
        // Down and up share one down time, with the up 80 ms later, well under the long-press
        // timeout, so the pair counts as a tap.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 80, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** From every tab a finger on each tab switches to it; the red packet floating on the video tab takes no touch off the tab bar. */
    @Test
    public void aFingerOnEachTabSwitchesToItWithTheRedPacketShowing() throws Exception {
        FragmentActivity screen = Launch.start();
        TabLayout tabs = screen.findViewById(R.id.answer_main_tablayout);
        ViewPager pager = screen.findViewById(R.id.answer_main_viewpager);
        View redPack = screen.findViewById(R.id.video_home_fragment_red_pack);
        assertTrue(redPack.isShown());
        // All 16 from and to pairs, including to equal to from, so each tab is reached from every
        // tab, itself included.
        for (int from = 0; from < 4; from++) {
            for (int to = 0; to < 4; to++) {
                touch(screen, tabs.getTabAt(from).view);
                assertEquals(from, pager.getCurrentItem());
                // The red packet shows only while the video tab, index 0, is current.
                assertEquals(from == 0, redPack.isShown());
                touch(screen, tabs.getTabAt(to).view);
                assertEquals(to, pager.getCurrentItem());
                assertTrue(tabs.getTabAt(to).isSelected());
            }
        }
    }

    @Test
    public void showsFourTabsAndAnswersTabAndLoginEvents() throws Exception {
        FragmentActivity screen = open();
        TabLayout tabs = screen.findViewById(R.id.answer_main_tablayout);
        // The expected titles in tab order, each read from the tab's custom view.
        String[] titles = {"视频", "答题", "任务", "提现"};
        assertEquals(4, tabs.getTabCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.main_tab_title)).getText());
        }
        ViewPager pager = screen.findViewById(R.id.answer_main_viewpager);
        View redPack = screen.findViewById(R.id.video_home_fragment_red_pack);
        assertEquals(View.VISIBLE, redPack.getVisibility());

        // The event is posted on the default bus, and the drain that follows delivers it.
        EventBus.getDefault().post(new ChangeTabEvent(3));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, pager.getCurrentItem());
        assertTrue(tabs.getTabAt(3).isSelected());
        // Leaving the video tab hides the red packet.
        assertEquals(View.GONE, redPack.getVisibility());
        // the tab the video tab's reward results are checked against
        assertEquals(3, MmkvStore.getInt(ConfigKeys.answerChooseTabIndexKey).intValue());

        // A navigation event for the answer target selects index 1.
        EventBus.getDefault().post(new NavigationEvent(NavigationEvent.Target.answer));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());

        // Checked without a looper drain, so the screen must start the login dialog while the
        // event is still being posted.
        EventBus.getDefault().post(new LoginRequiredEvent());
        assertEquals("com.module.answer.ui.login.AnswerWXLoginDialogActivity",
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
