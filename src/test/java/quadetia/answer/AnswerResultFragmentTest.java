package quadetia.answer;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.module.answer.dialog.AnswerChooseEndDialog;
import com.module.answer.dialog.VideoLoadVideoAdDialog;
import com.module.answer.event.AnswerErrorNextEvent;
import com.module.common.answerevent.AnswerRightNextEvent;
import com.module.common.data.entity.ADConfig;
import com.module.crazy.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import quadetia.app.AppContext;
import quadetia.answer5.SpKeys;
import quadetia.audio.ClickThrottle;
import quadetia.audio.MmkvStore;
import quadetia.store.AdConfigCache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Result fragments that AnswerChooseEndDialog hosts by type (12 right answer, 2 wrong answer, 14
 * notification hint), in a plain FragmentActivity or the dialog itself.
 */
@RunWith(RobolectricTestRunner.class)
public class AnswerResultFragmentTest {
    final List<Object> events = new ArrayList<>();

    @Subscribe
    public void onEvent(AnswerRightNextEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onEvent(AnswerErrorNextEvent event) {
        events.add(event);
    }

    static FragmentActivity host(Fragment fragment) {
        AppContext.init(RuntimeEnvironment.getApplication());
        MmkvStore.getInstance(RuntimeEnvironment.getApplication());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    @Test
    public void rightAnswerButtonAsksForTheNextQuestionAndCloses() {
        FragmentActivity host = host(AnswerRightFragment.Companion.newInstance("douyao"));
        EventBus.getDefault().register(this);
        try {
            host.findViewById(R.id.answer_btn).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, events.size());
            assertTrue(host.isFinishing());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void wrongAnswerWatchesTheReviveVideoThenAsksForTheNextQuestion() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        AppContext.init(RuntimeEnvironment.getApplication());
        MmkvStore.getInstance(RuntimeEnvironment.getApplication());
        ADConfig revive = new ADConfig();
        revive.keyad = revive.name = "is_question_right_allin_et";
        revive.ab_type = "topon_et";
        revive.zoneid = "zone_revive";
        AdConfigCache.getInstance().saveAdConfigs(Collections.singletonList(revive));
        AnswerChooseEndDialog screen = Robolectric.buildActivity(AnswerChooseEndDialog.class,
                AnswerChooseEndDialog.Companion.createIntent(RuntimeEnvironment.getApplication(), SpKeys.twoValue, "")).setup().get();
        EventBus.getDefault().register(this);
        ClickThrottle.lastClickTime = 0;
        try {
            screen.findViewById(R.id.answer_choose_error_btn).performClick();
            assertEquals(VideoLoadVideoAdDialog.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(events.get(events.size() - 1) instanceof AnswerErrorNextEvent);
            assertTrue(screen.isFinishing());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void notificationHintOpensTheAppsSystemSettings() {
        FragmentActivity host = host(AnswerNotificationFragment.Companion.newInstance(""));
        host.findViewById(R.id.answer_notification_ok).performClick();
        Intent settings = shadowOf(host).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + host.getPackageName(), settings.getData().toString());
        assertTrue(host.isFinishing());
    }
}
