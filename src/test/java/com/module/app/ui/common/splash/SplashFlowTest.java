/*
 * Runs SplashActivity through its start paths against a local API server that starts before each
 * test and stops after it. The activity class is loaded by name and built with the given intent.
 * The is_first flag, the acton extra and the results fed back through receiveResult choose the
 * path: consent then the main screen, refusal then the hint, hot start, or package action.
 * waitUntil alternates idling the main looper with short sleeps, so work that finishes on other
 * threads and posted callbacks can both complete.
 */
package com.module.app.ui.common.splash;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.mob.MobSDK;
import com.module.app.core.app.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.function.BooleanSupplier;

import quadetia.api.ApiClientTest;
import quadetia.audio.MmkvStore;
import quadetia.store.AdConfigCache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * SplashActivity's own flows against the stand-in server (the launcher is MainActivity, with the
 * splash fragment): a start without extras through consent to the main screen, refusal, hot start
 * and package actions.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashFlowTest {
    /**
     * The class names are kept as strings, resolved through Class.forName, and compared against
     * the started components.
     */
    static final String SPLASH = "com.module.app.ui.common.splash.SplashActivity";
    static final String MAIN = "com.module.app.ui.common.main.MainActivity";
    HttpServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiClientTest.startStandIn();
        AdConfigCache.getInstance().resetFieldNames();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @SuppressWarnings("unchecked")
    static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(SPLASH);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // It tries at most 500 rounds, about ten seconds of sleeping in all, and runs pending
        // main-looper tasks each round. The final assertion fails the test if the condition never
        // became true.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void firstStartAsksConsentThenOpensTheMainScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Both permissions are granted before the start. The policy grant begins as false, and
        // after the RESULT_OK consent the test expects isForb to be false.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MmkvStore.put("is_first", true);
        MobSDK.submitPolicyGrantResult(false);
        Activity splash = start(null);
        ShadowActivity.IntentForResult consent = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(DialogActivity.class.getName(), consent.intent.getComponent().getClassName());

        // RESULT_OK for the consent request lets the splash go on. The is_open config appearing in
        // the cache shows that the config fetch from the server has finished.
        shadowOf(splash).receiveResult(consent.intent, Activity.RESULT_OK, null);
        waitUntil(() -> AdConfigCache.getInstance().getAdConfig("is_open") != null);
        assertFalse(MobSDK.isForb());
        splash.findViewById(R.id.start_time).performClick();
        waitUntil(splash::isFinishing);
        assertEquals(MAIN, shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusalThenHintCancelClosesTheApp() throws Exception {
        MmkvStore.put("is_first", true);
        Activity splash = start(null);
        Intent consent = shadowOf(splash).getNextStartedActivityForResult().intent;
        // The splash answers -2 by opening PermissionHintDialog with request code 1011. The hint's
        // cancel result then finishes the splash.
        shadowOf(splash).receiveResult(consent, -2, null);
        ShadowActivity.IntentForResult hint = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(PermissionHintDialog.class.getName(), hint.intent.getComponent().getClassName());
        assertEquals(1011, hint.requestCode);
        shadowOf(splash).receiveResult(hint.intent, PermissionHintDialog.resultCode(), null);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void hotStartWithoutCachedAdClosesAndNotificationLeadsThere() throws Exception {
        // With acton set to splash and no ad cached, the splash finishes at once and starts
        // nothing.
        Activity splash = start(new Intent().putExtra("acton", "splash"));
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());

        @SuppressWarnings("unchecked")
        Class<? extends Activity> hot = (Class<? extends Activity>)
                Class.forName("com.module.app.ui.common.splash.SplashHotActivity");
        // SplashHotActivity, built without extras, forwards to SplashActivity with acton set to
        // splash and finishes itself.
        Activity notification = Robolectric.buildActivity(hot).setup().get();
        Intent next = shadowOf(notification).getNextStartedActivity();
        assertEquals(SPLASH, next.getComponent().getClassName());
        assertEquals("splash", next.getStringExtra("acton"));
        assertTrue(notification.isFinishing());
    }

    @Test
    public void packageActionClosesWithoutTheMainScreen() throws Exception {
        MmkvStore.put("is_first", true);
        // With a package action as acton, nothing starts at creation. Tapping start_time finishes
        // the splash and still starts no main screen.
        Activity splash = start(new Intent().putExtra("acton", "android.intent.action.PACKAGE_ADDED"));
        assertNull(shadowOf(splash).getNextStartedActivity());
        splash.findViewById(R.id.start_time).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
