package quadetia.answergoldegg;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.module.crazy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.widget.TextView;

import quadetia.answer5.SpKeys;
import quadetia.app.AppContext;
import quadetia.audio.MmkvStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The gold egg's countdown page (next egg not ready) and its taken page, in a plain FragmentActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class AnswerGoldEggPagesTest {
    static FragmentActivity host(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    @Test
    public void waitPageCountsDownToTheEggTimeThenCloses() {
        AppContext.init(RuntimeEnvironment.getApplication());
        MmkvStore.getInstance(RuntimeEnvironment.getApplication());
        MmkvStore.put(SpKeys.eggTimeKey, System.currentTimeMillis() / 1000L + 120);
        FragmentActivity host = host(AnswerGoldEggWaitFragment.Companion.newInstance(""));
        shadowOf(Looper.getMainLooper()).idle();
        String shown = ((TextView) host.findViewById(R.id.answer_egg_timer)).getText().toString();
        assertTrue(shown, shown.equals("02:00") || shown.startsWith("01:5"));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(121));
        assertTrue(host.isFinishing());
    }

    @Test
    public void takenPageClosesOnClose() {
        FragmentActivity host = host(AnswerGoldEggReadyFragment.Companion.newInstance(""));
        host.findViewById(R.id.answer_gold_egg_close).performClick();
        assertTrue(host.isFinishing());
    }
}
