/*
 * Runs SplashAdLoader as a splash screen would: a config with topon_open as both sources, a
 * container, a skip TextView and a listener that records show, click and close in order. An empty
 * zone id makes its source fail, so each test picks the succeeding source by putting splash_zone
 * in zoneid or bak_zoneid, or leaves both empty. After loadAd the main looper is idled once. The
 * countdown test then moves the Robolectric clock past the countdown's end.
 */
package quadetia.ads;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.module.common.data.entity.ADConfig;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import quadetia.app.AppContext;
import quadetia.audio.MmkvStore;
import quadetia.config.AgreementUrls;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The splash ad as SplashActivity loads it: into the container, counting down on the skip view;
 * the skip, the end of the countdown and a failure of both sources reach its listener.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashAdLoaderTest {
    HttpServer server;
    /**
     * Compared as whole lists, so an extra, missing or reordered event fails the test.
     */
    final List<String> events = new ArrayList<>();
    Activity activity;
    FrameLayout container;
    TextView skip;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        MmkvStore.getInstance(app);
        server = StandInServer.start(0, "stubs/standin/questions.txt");
        AgreementUrls.HOST_TONGJI = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        skip = new TextView(activity);
    }

    @After
    public void stop() {
        server.stop(0);
    }

    SplashAdLoader load(String zone, String backupZone) {
        ADConfig config = new ADConfig();
        config.name = config.keyad = "is_open";
        config.ab_type = config.bak_ab_type = "topon_open";
        config.zoneid = zone;
        config.bak_zoneid = backupZone;
        SplashAdLoader loader = new SplashAdLoader(activity);
        // Each callback only appends its name; no click is expected in any test here.
        loader.setAdListener(new SplashAdLoader.AdListener() {
            @Override
            public void onAdClick() {
                events.add("click");
            }

            @Override
            public void onAdShow() {
                events.add("show");
            }

            @Override
            public void onAdClose() {
                events.add("close");
            }
        });
        // The skip view is set before loadAd so the loader can write the countdown into it and
        // handle its clicks.
        loader.setSkipView(skip);
        loader.loadAd(config, container);
        shadowOf(activity.getMainLooper()).idle();
        return loader;
    }

    @Test
    public void showsInContainerCountsDownAndSkipCloses() {
        // Primary zone empty, backup set: the ad must still show, this time from the backup.
        load("", "splash_zone");
        assertEquals(1, container.getChildCount());
        // Right after the load the skip view shows the countdown's first value, 5.
        assertEquals("跳过 5", skip.getText().toString());
        skip.performClick();
        // show comes from the load, close from the skip tap; no click is recorded.
        assertEquals(List.of("show", "close"), events);
    }

    @Test
    public void countdownEndCloses() {
        load("splash_zone", "");
        // Six seconds passes a countdown that starts at 5, so this close comes from its end and
        // not from a tap.
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(List.of("show", "close"), events);
    }

    @Test
    public void bothSourcesFailingCloses() {
        load("", "");
        assertEquals(0, container.getChildCount());
        // With neither source loading, onAdShow never runs but onAdClose still does.
        assertEquals(List.of("close"), events);
    }
}
