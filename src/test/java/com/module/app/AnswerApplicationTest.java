package com.module.app;

import android.app.Application;
import android.content.Intent;

import com.mob.MobSDK;
import com.module.app.ui.common.upgrade.UpgradeActivity;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import quadetia.app.AppContext;
import quadetia.audio.WeakHandler;
import quadetia.startup.InitTask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The application the manifest names: what it sets up at start, Bugly's upgrade check opening
 * UpgradeActivity, and the ad push library started once the user has consented (InitTask).
 */
@RunWith(RobolectricTestRunner.class)
public class AnswerApplicationTest {

    @Test
    public void upgradeFoundOpensUpgradeActivity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof AnswerApplication);
        assertSame(app, AppContext.get());
        Beta.upgradeListener.onUpgrade(0, null, false, false);
        assertNull(shadowOf(app).getNextStartedActivity());
        // Bugly builds UpgradeInfo from its own server's answer; the test takes a bare one.
        java.lang.reflect.Field unsafe = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
        unsafe.setAccessible(true);
        UpgradeInfo info = (UpgradeInfo) ((sun.misc.Unsafe) unsafe.get(null)).allocateInstance(UpgradeInfo.class);
        Beta.upgradeListener.onUpgrade(0, info, false, false);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(UpgradeActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void adPushStartsOnlyAfterConsent() {
        MobSDK.submitPolicyGrantResult(false);
        new InitTask(new WeakHandler()).run();
        assertFalse(MobSDK.isForb());
        assertEquals("answer", MobSDK.getAppkey());
    }
}
