/*
 * Stores a round count of 3 and builds a RedPackView on a set-up FragmentActivity. The view must
 * then report the rounds as not complete and must have written the count back as 0.
 */
package com.module.linkbrush.widgt;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import quadetia.app.AppContext;
import quadetia.audio.MmkvStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * The floating red packet's stored round count. Its rounds, the reward and the new count are run
 * through MainActivity in MainActivityTest.
 */
@RunWith(RobolectricTestRunner.class)
public class RedPackViewTest {

    @Test
    public void aCountLeftAtThreeStartsAgainFromZeroWhenTheViewIsCreated() {
        AppContext.init(RuntimeEnvironment.getApplication());
        // MmkvStore.instance is cleared before getInstance, so the store is obtained again for
        // this test's application.
        MmkvStore.instance = null;
        MmkvStore.getInstance(RuntimeEnvironment.getApplication());
        MmkvStore.put("frequency_flag", 3);
        RedPackView view = new RedPackView(Robolectric.buildActivity(FragmentActivity.class).setup().get());
        assertFalse(view.redPackFrequencyComplete());
        assertEquals(0, MmkvStore.getInt("frequency_flag").intValue());
    }
}
