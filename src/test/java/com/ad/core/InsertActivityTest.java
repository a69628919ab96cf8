/*
 * Before each test a local HTTP server from StandInServer starts from a stub file on a free port,
 * and AgreementUrls.HOST_TONGJI points at it, so that host's requests stay on the machine. start
 * builds the activity through setup, checks that the flag named by config.name was already
 * written, then idles the main looper before isFinishing is checked.
 */
package com.ad.core;

import android.app.Application;
import android.content.Intent;

import com.module.common.data.entity.ADConfig;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import quadetia.app.AppContext;
import quadetia.audio.MmkvStore;
import quadetia.config.AgreementUrls;
import standin.StandInServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The interstitial screen: started with an ADConfig extra, it records the show under the config's
 * name and closes once the ad closes, or fails.
 */
@RunWith(RobolectricTestRunner.class)
public class InsertActivityTest {
    HttpServer server;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        // MMKV is initialised before any test code or activity reads the store.
        MmkvStore.getInstance(app);
        // Port 0 lets the system pick a free port, read back on the next line.
        server = StandInServer.start(0, "stubs/standin/questions.txt");
        AgreementUrls.HOST_TONGJI = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void stop() {
        // A delay of 0 stops the server without waiting for open exchanges.
        server.stop(0);
    }

    InsertActivity start(String zone) {
        ADConfig config = new ADConfig();
        config.name = "daily_close_shown";
        config.keyad = "is_daily_close_fs";
        config.ab_type = config.bak_ab_type = "topon_fisv";
        config.zoneid = zone;
        config.bak_zoneid = "";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InsertActivity.class)
                .putExtra(ADConfig.class.getName(), config);
        InsertActivity activity = Robolectric.buildActivity(InsertActivity.class, intent).setup().get();
        assertTrue(MmkvStore.getBoolean("daily_close_shown"));
        // Without idling, work posted to the main looper during setup wouldn't have run when
        // isFinishing is checked.
        shadowOf(activity.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void closesWhenTheAdCloses() {
        assertTrue(start("insert_zone").isFinishing());
    }

    @Test
    public void closesWhenTheAdFails() {
        // An empty zone id is expected to make the load fail, which must finish the activity too.
        assertTrue(start("").isFinishing());
    }
}
