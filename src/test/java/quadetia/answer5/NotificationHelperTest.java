/*
 * Checks the notification the app posts in group "resident". Once the withdraw tab, tab 3, has
 * loaded and a video has paid ingots, the notification's RemoteViews are inflated and read.
 * Tapping its main view must then start SplashHotActivity, which in turn starts SplashActivity
 * with a "splash" extra. resident() and text() are the shared read helpers, and close() stops the
 * launched app after each test.
 */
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

import quadetia.answer.RewardsFromLauncherTest;
import quadetia.answer.mine.AnswerMineFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static quadetia.api.ApiClientTest.idleUntil;

/** The resident notification: shown with the server's balances once the withdraw tab stores them; its tap leads to the hot start. */
@RunWith(RobolectricTestRunner.class)
public class NotificationHelperTest {

    @After
    public void close() {
        Launch.stop();
    }

    /** The resident notification's view, or null while none is shown. */
    static View resident() {
        // Searches every notification the shadow NotificationManager has recorded and takes the
        // first in group "resident". Its contentView is a RemoteViews, so apply() inflates a real
        // view under a throwaway FrameLayout that the test can query.
        Context app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            if ("resident".equals(notification.getGroup())) {
                return notification.contentView.apply(app, new FrameLayout(app));
            }
        }
        // Null while nothing in that group is posted; the test's wait treats that as not yet.
        return null;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void theWithdrawTabShowsTheServersBalancesInTheNotificationWhoseTapOpensTheHotStart() throws Exception {
        FragmentActivity main = Launch.start();
        Launch.tapTab(main, 3);
        AnswerMineFragment mine = Launch.tab(main, AnswerMineFragment.class);
        // Waits for the red money text so the tab's first load is done before the video is tapped.
        idleUntil(() -> mine.getBinding().redPaperCl.answerRedMoney.length() > 0);
        // the ingot side's video pays 1000 ingots; the tab reloads the balance a second later
        mine.getBinding().nimeIngotsLayout.videoMoneyIngotsView.findViewById(R.id.answer_mine_look_video_main).performClick();
        // The clock moves 100 ms per turn so the tab's delayed reload can run. resident() is
        // called afresh each turn because every apply() builds a new view from the current
        // notification.
        idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return resident() != null && "1000".equals(text(resident(), R.id.answer_money_ingots_number));
        });
        View view = resident();
        assertNotNull(view);
        // The notification's ingot figure must equal the balance the rest of the app reports.
        assertEquals(RewardsFromLauncherTest.ingots(), text(view, R.id.answer_money_ingots_number));
        // the money shows as a whole number
        assertEquals("0", text(view, R.id.answer_money_number));

        // Drains the queue of started activities so the next one read is the one the notification
        // tap starts.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the screens the start opened
        }
        view.findViewById(R.id.answer_notifacation_main).performClick();
        Activity hot = Launch.openStarted(main);
        assertEquals(SplashHotActivity.class, hot.getClass());
        Intent splash = shadowOf(hot).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        // The hot start forwards to SplashActivity and passes "splash" under the extra key
        // "acton".
        assertEquals("splash", splash.getStringExtra("acton"));
    }
}
