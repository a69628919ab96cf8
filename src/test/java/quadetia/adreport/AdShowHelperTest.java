/*
 * Plays a reward video through AdShowHelper.prepareAndLoadAd on a plain Robolectric activity and
 * records what it posts on the default EventBus. This instance subscribes to DoActionEvent and
 * AnswerLoadFailEvent and appends each one to events. It registers after the local server and
 * stats host are set, and it unregisters before the server stops. The zone given to play picks the
 * outcome: a reward zone ends in a DoActionEvent, and an empty zone ends in a failure.
 */
package quadetia.adreport;

import android.app.Activity;
import android.app.Application;

import com.module.common.answerevent.AnswerLoadFailEvent;
import com.module.common.answerevent.DoActionEvent;
import com.module.common.data.entity.ADConfig;
import com.sun.net.httpserver.HttpServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import quadetia.app.AppContext;
import quadetia.audio.MmkvStore;
import quadetia.config.AgreementUrls;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A reward video for an action, started from AdShowHelper.prepareAndLoadAd as the app's dialogs do.
 */
@RunWith(RobolectricTestRunner.class)
public class AdShowHelperTest {
    HttpServer server;
    Activity activity;
    /**
     * Both subscribers fill this list in posting order, and each test reads its first entry.
     */
    final List<Object> events = new ArrayList<>();

    @Subscribe
    public void onDoAction(DoActionEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onLoadFail(AnswerLoadFailEvent event) {
        events.add(event);
    }

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        MmkvStore.getInstance(app);
        server = StandInServer.start(0, "stubs/standin/questions.txt");
        AgreementUrls.HOST_TONGJI = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        EventBus.getDefault().register(this);
    }

    @After
    public void stop() {
        // Unregistering first keeps this instance from receiving events posted by later tests on
        // the shared bus.
        EventBus.getDefault().unregister(this);
        server.stop(0);
    }

    void play(String zone) {
        ADConfig config = new ADConfig();
        config.name = config.keyad = "is_question_right_allin_et";
        config.ab_type = config.bak_ab_type = "topon_et";
        config.zoneid = zone;
        // The backup zone is always empty, so only the zone argument decides whether any source
        // can load.
        config.bak_zoneid = "";
        AdShowHelper.prepareAndLoadAd(activity, config, "douyao", "answer_3");
        // Idling the main looper runs what the helper posted, so the event is already in events
        // when play returns.
        shadowOf(activity.getMainLooper()).idle();
    }

    @Test
    public void rewardCloseGivesTheActionItsEcpmAmount() {
        play("reward_zone");
        DoActionEvent event = (DoActionEvent) events.get(0);
        assertEquals("douyao", event.actionType);
        // the stand-in ad's eCPM is 30: 80% of it
        assertEquals("24.0", event.ecpm);
        assertEquals("answer_3", event.redPackNum);
    }

    @Test
    public void failureOfBothSourcesPostsFailAndToasts() {
        // An empty zone with an empty backup means both sources fail, which gives the fail event
        // and the retry toast.
        play("");
        assertTrue(events.get(0) instanceof AnswerLoadFailEvent);
        assertEquals("小视频库存告急~ 请点击重新尝试", ShadowToast.getTextOfLatestToast());
    }
}
