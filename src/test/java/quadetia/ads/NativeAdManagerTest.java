/*
 * Loads a native ad through NativeAdManager into a FrameLayout under Robolectric, with a local
 * server whose address is put into AgreementUrls.HOST_TONGJI. load builds an ADConfig with a fixed
 * primary type and zone and a chosen backup type, sets a fail callback and idles the main looper
 * so the load has finished before the assertions. When the backup type is topon_msg an ad view
 * lands in the container; when it is the same type as the primary, the container stays empty and
 * the callback runs.
 */
package quadetia.ads;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ad.core.R;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A feed ad into a container: the primary source (Pangle, not started here) fails, the backup
 * (TopOn) renders the ad_native_ad_item view; with both failing the fail callback runs.
 */
@RunWith(RobolectricTestRunner.class)
public class NativeAdManagerTest {
    HttpServer server;
    Activity activity;
    FrameLayout container;
    /**
     * An array so the fail-callback lambda can write to it; JUnit makes a new test instance per
     * test, so it starts false each time.
     */
    boolean[] failed = {false};

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        MmkvStore.getInstance(app);
        // Port 0 lets the system pick a free port, which the next line reads back.
        server = StandInServer.start(0, "stubs/standin/questions.txt");
        // HOST_TONGJI is a static field, so it keeps this address after the test; each setUp
        // writes it again.
        AgreementUrls.HOST_TONGJI = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
    }

    @After
    public void stop() {
        server.stop(0);
    }

    void load(String backupType) {
        ADConfig config = new ADConfig();
        // A chained assignment gives name and keyad the same string.
        config.name = config.keyad = "is_question_result_right_msg";
        config.ab_type = "pangle_msg";
        config.zoneid = "pangle_zone";
        config.bak_ab_type = backupType;
        config.bak_zoneid = "feed_zone";
        NativeAdManager manager = new NativeAdManager(activity);
        manager.adNative = null;
        manager.failCallback = () -> failed[0] = true;
        manager.loadAd(config, container);
        // Runs the tasks queued on the main looper so the load's callbacks have run before the
        // test asserts.
        shadowOf(activity.getMainLooper()).idle();
    }

    @Test
    public void backupSourceRendersIntoTheContainer() {
        load("topon_msg");
        TextView title = container.findViewById(R.id.native_ad_title);
        // The title carries the backup zone id, which shows the backup source drew the ad.
        assertEquals("Ad feed_zone", title.getText().toString());
        assertEquals(false, failed[0]);

        // a second load into the same container replaces the first ad
        load("topon_msg");
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void failCallbackRunsWhenBothFail() {
        load("pangle_msg");
        assertEquals(0, container.getChildCount());
        assertTrue(failed[0]);
    }
}
