package quadetia.answer5;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.module.app.Launch;
import com.module.app.ui.common.splash.SplashActivity;
import com.module.app.ui.common.splash.SplashHotActivity;
import com.module.crazy.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import quadetia.audio.MmkvStore;
import quadetia.home.VideoHomeFragment;
import quadetia.store.AdConfigCache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static quadetia.api.ApiClientTest.idleUntil;

/** The resident notification: shown with the balances once the withdraw tab stores them; its tap leads to the hot start. */
@RunWith(RobolectricTestRunner.class)
public class NotificationHelperTest {

    @After
    public void close() {
        Launch.stop();
    }

    /** The resident notification's view, or null while none is shown. */
    static View resident() {
        Context app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            if ("resident".equals(notification.getGroup())) {
                return notification.contentView.apply(app, new FrameLayout(app));
            }
        }
        return null;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void theWithdrawTabShowsTheBalancesInTheNotificationWhoseTapOpensTheHotStart() throws Exception {
        FragmentActivity main = Launch.start();
        idleUntil(() -> !MmkvStore.getString("TOURIST_TOKEN_KEY").isEmpty()
                && AdConfigCache.getInstance().getAdConfig("is_question_right_allin_et") != null);
        // the video tab's box pays 0.05 yuan and 100 ingots
        View box = Launch.tab(main, VideoHomeFragment.class).getBinding().videoHomeFragmentTopLayout.videoHomeFragmentTopBoxLl;
        box.performClick();
        idleUntil(() -> "100".equals(MmkvStore.getString("SP_YUANBAO")));

        Launch.tapTab(main, 3);
        // the tab reloads the balance a second after the reward
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        idleUntil(() -> resident() != null && "100".equals(text(resident(), R.id.answer_money_ingots_number)));
        View view = resident();
        assertNotNull(view);
        assertEquals("100", text(view, R.id.answer_money_ingots_number));
        // the money shows as a whole number
        assertEquals("0", text(view, R.id.answer_money_number));

        while (shadowOf(main).getNextStartedActivity() != null) {
            // the screens the start opened
        }
        view.findViewById(R.id.answer_notifacation_main).performClick();
        Activity hot = Launch.openStarted(main);
        assertEquals(SplashHotActivity.class, hot.getClass());
        Intent splash = shadowOf(hot).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertEquals("splash", splash.getStringExtra("acton"));
    }
}
