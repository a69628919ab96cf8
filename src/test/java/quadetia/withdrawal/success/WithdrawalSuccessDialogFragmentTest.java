/*
 * Robolectric test that puts the withdrawal success dialog fragment into a bare FragmentActivity
 * and checks its amount text and the vibrator. It then clicks close and calls the fragment's
 * adListener.onAdClosed itself, expecting a ChangeTabEvent and a finishing activity. setUp must
 * run first: it initialises AppContext and MmkvStore, sets media info for ShadowMediaPlayer and
 * subscribes this test to the default EventBus, which tearDown undoes.
 */
package quadetia.withdrawal.success;

import android.app.Application;
import android.content.Context;
import android.os.Vibrator;

import androidx.fragment.app.FragmentActivity;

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

import java.util.ArrayList;
import java.util.List;

import quadetia.app.AppContext;
import quadetia.audio.MmkvStore;
import quadetia.event.ChangeTabEvent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The withdrawal success popup: it shows the amount and vibrates; once its closing ad is over it
 * goes back to the answer tab.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalSuccessDialogFragmentTest {
    /**
     * Filled by onEvent. EventBus's default posting mode delivers on the posting thread, so events
     * posted from the click or the callback are here before the asserts run.
     */
    final List<Integer> tabs = new ArrayList<>();

    @Subscribe
    public void onEvent(ChangeTabEvent event) {
        tabs.add(event.getIndex());
    }

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        MmkvStore.getInstance(app);
        // Every data source gets a 1000 ms clip that prepares with no delay, so a MediaPlayer
        // opened during the test does not fail on an unknown source.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void showsTheAmountAndReturnsToTheAnswerTabAfterTheAd() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WithdrawalSuccessDialogFragment fragment = (WithdrawalSuccessDialogFragment) WithdrawalSuccessDialogFragment.Companion.newInstance("0.3");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertEquals("0.3", fragment.getBinding().withdrawalSuccessHintMoney.getText().toString());
        assertTrue(shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());

        fragment.getBinding().answerWithdrawalCloseDialog.performClick();
        fragment.adListener.onAdClosed();
        assertTrue(tabs.contains(1));
        assertTrue(activity.isFinishing());
    }
}
