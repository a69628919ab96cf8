/*
 * Hosts VideoHomeFragment in a plain FragmentActivity under Robolectric and drives it through
 * EventBus events and button clicks. Setup writes a register code, a tourist token and tab index 0
 * to MmkvStore before creating the fragment. It then registers the test on EventBus so that
 * ChangeTabEvents posted by the fragment are collected in tabs. One test follows the draw
 * fragment's visibility hint as video events arrive; the other checks the withdraw and task
 * buttons.
 */
package quadetia.home;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.module.answer.dialog.AnswerChooseEndDialog;
import com.module.common.answerevent.AnswerInitHomeVideoEvent;
import com.module.common.answerevent.AnswerStartVideoEvent;
import com.module.common.answerevent.AnswerStopVideoEvent;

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
import java.util.List;

import quadetia.answer5.SpKeys;
import quadetia.app.AppContext;
import quadetia.audio.MmkvStore;
import quadetia.config.ConfigKeys;
import quadetia.event.ChangeTabEvent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Tab 0 in a plain FragmentActivity: the video feed, the timed box and the withdraw button. */
@RunWith(RobolectricTestRunner.class)
public class VideoHomeFragmentTest {
    final List<ChangeTabEvent> tabs = new ArrayList<>();
    VideoHomeFragment fragment;

    @Subscribe
    public void onEvent(ChangeTabEvent event) {
        tabs.add(event);
    }

    @Before
    public void host() {
        // Gives every data source an empty MediaInfo, so ShadowMediaPlayer accepts whatever the
        // video feed sets instead of failing on an unknown source.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
        AppContext.init(RuntimeEnvironment.getApplication());
        MmkvStore.getInstance(RuntimeEnvironment.getApplication());
        MmkvStore.put("REGISTER_CODE_KEY", "1");
        MmkvStore.put("TOURIST_TOKEN_KEY", "token");
        // The stored tab index is 0, which matches the first test's expectation that the feed
        // becomes visible.
        MmkvStore.put(ConfigKeys.answerChooseTabIndexKey, 0);
        fragment = VideoHomeFragment.Companion.newInstance();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its binding and child views exist when
        // a test starts.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Registered after the fragment is added, so only the events posted during a test are
        // collected.
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void videoFeedPlaysInTabZeroAndPausesWhenTheTabIsLeft() {
        EventBus.getDefault().post(new AnswerInitHomeVideoEvent());
        // Gives the init event's delayed work 600 ms of main-looper time to add the draw fragment
        // and make it visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(fragment.drawFragment.isAdded());
        assertTrue(fragment.drawFragment.getUserVisibleHint());
        EventBus.getDefault().post(new AnswerStopVideoEvent());
        // The stop event takes effect with no idling, while the start event needs the looper again
        // before the hint turns true.
        assertFalse(fragment.drawFragment.getUserVisibleHint());
        EventBus.getDefault().post(new AnswerStartVideoEvent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(fragment.drawFragment.getUserVisibleHint());
    }

    @Test
    public void withdrawButtonSwitchesToTabThreeAndGoTaskOpensTheClockTaskDialog() {
        fragment.getBinding().videoHomeFragmentTopLayout.videoTopRedMoney.answerMoneyWithdrawalBtn.performClick();
        assertEquals(1, tabs.size());
        assertEquals(3, tabs.get(0).getIndex());

        fragment.getBinding().videoHomeFragmentTopLayout.answerGoTaskMain.performClick();
        // Robolectric records started intents instead of launching them; the next one recorded is
        // the dialog's.
        Intent dialog = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(AnswerChooseEndDialog.class.getName(), dialog.getComponent().getClassName());
        // The extra under the dialog's extend-type key must equal SpKeys.goTaskDialogType; 0 is
        // only the fallback when the extra is missing.
        assertEquals(SpKeys.goTaskDialogType, dialog.getIntExtra(AnswerChooseEndDialog.Companion.getExtendType(), 0));
    }
}
