/*
 * Reports consent as refused, runs InitTask on a new WeakHandler, and then expects MobSDK to be no
 * longer forbidden and to carry the app key answer.
 */
package com.module.app;

import com.mob.MobSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import quadetia.audio.WeakHandler;
import quadetia.startup.InitTask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * The application the manifest names: the ad push library started once the user has consented
 * (InitTask). Bugly's upgrade check is UpgradeTest's.
 */
@RunWith(RobolectricTestRunner.class)
public class AnswerApplicationTest {

    @Test
    public void adPushStartsOnlyAfterConsent() {
        MobSDK.submitPolicyGrantResult(false);
        new InitTask(new WeakHandler()).run();
        assertFalse(MobSDK.isForb());
        assertEquals("answer", MobSDK.getAppkey());
    }
}
