package quadetia.answer;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.Gson;
import com.module.answer.dialog.AnswerChooseEndDialog;
import com.module.common.answerevent.DoActionEvent;
import com.module.common.answerevent.DoActionResultEvent;
import com.module.common.data.entity.BaseData;
import com.module.crazy.R;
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
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.math.BigDecimal;

import quadetia.answer3.AnswerViewModel;
import quadetia.answer5.SpKeys;
import quadetia.api.ApiClient;
import quadetia.api.ApiClientTest;
import quadetia.app.AppContext;
import quadetia.audio.ClickThrottle;
import quadetia.audio.MmkvStore;
import quadetia.config.AgreementUrls;
import quadetia.data.DataCallback;
import quadetia.repository.RepositoryManager;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The new-user (type 9) and online (types 35, 36) red packets as AnswerChooseEndDialog hosts
 * them: a tap plays the reward video and the stand-in server pays the action.
 */
@RunWith(RobolectricTestRunner.class)
public class AnswerRedPacketTest {
    HttpServer server;
    DoActionResultEvent result;

    /** Hands reward actions to the view model, as MainActivity does. */
    @Subscribe
    public void onDoAction(DoActionEvent event) {
        new AnswerViewModel().handleDoAction(event);
    }

    @Subscribe
    public void onResult(DoActionResultEvent event) {
        result = event;
    }

    @Before
    public void start() throws Exception {
        server = startAsTourist();
        EventBus.getDefault().register(this);
    }

    /** Starts the stand-in server and registers a tourist through the repository, from a fresh store. */
    public static HttpServer startAsTourist() throws Exception {
        ClickThrottle.lastClickTime = 0;
        // A screen another test left open would take these reward events too.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        Application app = RuntimeEnvironment.getApplication();
        ShadowMediaPlayer.setMediaInfoProvider(s -> new ShadowMediaPlayer.MediaInfo());
        AppContext.init(app);
        MmkvStore.instance = null;
        MmkvStore.getInstance(app);
        HttpServer server = StandInServer.start(0, "stubs/standin/questions.txt");
        AgreementUrls.baseUrl = AgreementUrls.HOST_TONGJI = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        ApiClient.service = null;
        boolean[] ready = {false};
        RepositoryManager.getInstance().getAnswerRepository().ensureTouristToken(new DataCallback() {
            @Override
            public void onSuccess(BaseData data) {
                ready[0] = true;
            }

            @Override
            public void onFailure(Throwable t) {
            }
        });
        ApiClientTest.idleUntil(() -> ready[0]);
        return server;
    }

    @After
    public void stop() {
        EventBus.getDefault().unregister(this);
        server.stop(0);
    }

    public static BigDecimal balance() {
        return new BigDecimal(ApiClientTest.await(ApiClient.getService().getMineData("1")).getData().getMoney());
    }

    static AnswerChooseEndDialog open(int type, String data) {
        Intent intent = AnswerChooseEndDialog.Companion.createIntent(RuntimeEnvironment.getApplication(), type, data);
        AnswerChooseEndDialog dialog = Robolectric.buildActivity(AnswerChooseEndDialog.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    /** Taps the view, then waits for the paid action's result. */
    BigDecimal tapAndAwaitPayment(AnswerChooseEndDialog dialog, int id) {
        BigDecimal before = balance();
        dialog.findViewById(id).performClick();
        ApiClientTest.idleUntil(() -> result != null);
        return balance().subtract(before);
    }

    @Test
    public void newUserPacketShowsItsAmountAndPaysNewuserall() {
        AnswerChooseEndDialog dialog = open(SpKeys.rewardCountNine, "");
        String shown = ((TextView) dialog.findViewById(R.id.answer_new_user_money)).getText().toString();
        assertTrue(shown, shown.startsWith("66."));

        assertEquals(new BigDecimal("0.66"), tapAndAwaitPayment(dialog, R.id.answer_new_user_btn));
        assertEquals("newuserall", result.actionType);
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void onlinePacketPaysOnlineredpAndTheAfterScreenShowsTheAmount() {
        AnswerChooseEndDialog before = open(SpKeys.PERMISSION_AUTO_DIALOG, "onlineredp");
        assertEquals(new BigDecimal("0.2"), tapAndAwaitPayment(before, R.id.answer_all_money_open));
        assertEquals("onlineredp", result.actionType);
        assertTrue(before.isFinishing());

        // AnswerFragment.handleDoAction opens the after screen with the reward.
        AnswerChooseEndDialog after = open(SpKeys.rewardCountThirtySix, new Gson().toJson(result.videoDoActionBean));
        assertEquals("2000", ((TextView) after.findViewById(R.id.login_reward_red_number)).getText().toString());
    }
}
