/*
 * Hosts result fragments in a bare FragmentActivity, taps each fragment's main button and checks
 * what leaves the screen: an EventBus post, a settings intent and the host finishing. host
 * initialises AppContext and MmkvStore before building the activity and attaches the fragment with
 * commitNow, so its views can be found on return. The test object is a subscriber only around the
 * right-answer tap, counting AnswerRightNextEvent posts into events.
 */
package quadetia.answer;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.module.common.answerevent.AnswerRightNextEvent;
import com.module.crazy.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import quadetia.app.AppContext;
import quadetia.audio.MmkvStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Result fragments that AnswerChooseEndDialog hosts by type (12 right answer, 14 notification
 * hint), in a plain FragmentActivity; the wrong answer's (2) is AnswerTabTest's, from the launcher.
 */
@RunWith(RobolectricTestRunner.class)
public class AnswerResultFragmentTest {
    final List<Object> events = new ArrayList<>();

    /**
     * Called by EventBus only while this instance is registered; each post adds one entry.
     */
    @Subscribe
    public void onEvent(AnswerRightNextEvent event) {
        events.add(event);
    }

    static FragmentActivity host(Fragment fragment) {
        AppContext.init(RuntimeEnvironment.getApplication());
        MmkvStore.getInstance(RuntimeEnvironment.getApplication());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches synchronously, so findViewById can see the fragment's views as soon
        // as host returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    @Test
    public void rightAnswerButtonAsksForTheNextQuestionAndCloses() {
        FragmentActivity host = host(AnswerRightFragment.Companion.newInstance("douyao"));
        // Registered after hosting, so only posts caused by the tap below are counted.
        EventBus.getDefault().register(this);
        try {
            host.findViewById(R.id.answer_btn).performClick();
            // Runs work the click posted to the main looper before the count and the finishing
            // state are checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, events.size());
            assertTrue(host.isFinishing());
        } finally {
            // In finally so a failed assertion does not leave this instance on the default bus for
            // later tests.
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void notificationHintOpensTheAppsSystemSettings() {
        FragmentActivity host = host(AnswerNotificationFragment.Companion.newInstance(""));
        host.findViewById(R.id.answer_notification_ok).performClick();
        Intent settings = shadowOf(host).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        // The intent must target this app's own details page, built from the host's package name.
        assertEquals("package:" + host.getPackageName(), settings.getData().toString());
        assertTrue(host.isFinishing());
    }
}
