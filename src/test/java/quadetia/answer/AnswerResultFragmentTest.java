package quadetia.answer;

import android.os.Looper;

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
 * The right-answer result (type 12 of AnswerChooseEndDialog) in a plain FragmentActivity: its
 * button asks for the next question and closes the popup.
 */
@RunWith(RobolectricTestRunner.class)
public class AnswerResultFragmentTest {
    final List<Object> events = new ArrayList<>();

    @Subscribe
    public void onEvent(AnswerRightNextEvent event) {
        events.add(event);
    }

    @Test
    public void rightAnswerButtonAsksForTheNextQuestionAndCloses() {
        AppContext.init(RuntimeEnvironment.getApplication());
        MmkvStore.getInstance(RuntimeEnvironment.getApplication());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, AnswerRightFragment.Companion.newInstance("douyao")).commitNow();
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
}
