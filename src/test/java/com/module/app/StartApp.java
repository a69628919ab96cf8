package com.module.app;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.material.tabs.TabLayout;
import com.module.app.core.app.R;
import com.module.app.ui.common.splash.DialogActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import quadetia.api.ApiClientTest;

import static org.robolectric.Shadows.shadowOf;

/**
 * Not a test: README's start command. It starts the stand-in server, then the manifest's launcher
 * activity under Robolectric, and plays the user (consents, allows the permissions, skips the
 * splash ad), printing each screen it passes through up to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The host plays the app's sounds as hour-long clips (Robolectric's player needs media info;
        // a short looping clip restarts without end on its paused clock).
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
        HttpServer server = ApiClientTest.startStandIn();
        Application app = RuntimeEnvironment.getApplication();
        app.registerActivityLifecycleCallbacks(new Printer());
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = build(launch);
        Intent asked = shadowOf(splash).getNextStartedActivity();
        if (asked != null && asked.getComponent().getClassName().equals(DialogActivity.class.getName())) {
            Activity consent = build(asked);
            consent.findViewById(R.id.dialog_use).performClick();
            shadowOf(splash).receiveResult(asked, shadowOf(consent).getResultCode(), null);
        }
        Intent main = null;
        for (int i = 0; i < 500 && main == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            if (i == 100) {
                splash.findViewById(R.id.start_time).performClick();
            }
            main = shadowOf(splash).getNextStartedActivity();
        }
        if (main == null) {
            throw new AssertionError("the splash did not open the main screen");
        }
        Activity home = build(main);
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = home.findViewById(R.id.answer_main_tablayout);
        System.out.println("main screen: " + tabs.getTabCount() + " tabs");
        server.stop(0);
    }

    @SuppressWarnings("unchecked")
    private static Activity build(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static class Printer implements Application.ActivityLifecycleCallbacks {
        @Override public void onActivityCreated(Activity activity, Bundle state) {
            System.out.println("screen: " + activity.getClass().getSimpleName());
        }
        @Override public void onActivityStarted(Activity activity) { }
        @Override public void onActivityResumed(Activity activity) { }
        @Override public void onActivityPaused(Activity activity) { }
        @Override public void onActivityStopped(Activity activity) { }
        @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
        @Override public void onActivityDestroyed(Activity activity) { }
    }
}
