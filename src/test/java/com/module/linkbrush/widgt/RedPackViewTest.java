package com.module.linkbrush.widgt;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.module.linkbrush.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import quadetia.app.AppContext;
import quadetia.audio.MmkvStore;
import quadetia.config.ConfigKeys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The floating red packet: counts down, plays, then counts its rounds 1..3 in the store. */
@RunWith(RobolectricTestRunner.class)
public class RedPackViewTest {

    @Test
    public void eachRoundCountsDownPlaysAndCountsOneToThreeInTheStore() {
        AppContext.init(RuntimeEnvironment.getApplication());
        MmkvStore.instance = null;
        MmkvStore.getInstance(RuntimeEnvironment.getApplication());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RedPackView view = new RedPackView(host);
        host.setContentView(view);
        int[] played = {0};
        for (int round = 1; round <= 3; round++) {
            view.start(() -> played[0]++);
            for (int i = 0; i < 200 && played[0] < round; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            assertEquals(round, played[0]);
            assertEquals(round, MmkvStore.getInt("frequency_flag").intValue());
            assertEquals(round + "/3", ((TextView) view.findViewById(R.id.red_paper_frequency)).getText().toString());
            assertEquals(round == 3, MmkvStore.getBoolean(ConfigKeys.HOME_RED_STATUS));
        }
        assertTrue(view.redPackFrequencyComplete());
        assertFalse(new RedPackView(host).redPackFrequencyComplete());
    }
}
