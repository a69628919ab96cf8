/*
 * Starts the whole app through Launch and tests its withdraw tab, AnswerMineFragment, against a
 * local server, signed in through the login-dialog test helper. signIn keeps the fragment and
 * counts each value of its mine-data LiveData in loads; reload uses that count to see a fresh
 * server answer, and showTab posts a refresh event before reloading. Tests put rewards on the
 * account, post EventBus events the tab listens for, and read bindings, toasts and the queue of
 * started activities. nextPopup drains that queue looking for an AnswerChooseEndDialog of a given
 * extend_type.
 */
package quadetia.answer.mine;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.module.answer.event.AnswerNewcomerWithdrawalEvent;
import com.module.answer.event.AnswerRefreshMineEvent;
import com.module.answer.event.AnswerToMineWithdrawalRedEvent;
import com.module.answer.ui.login.AnswerWXLoginDialogActivity;
import com.module.answer.ui.login.AnswerWXLoginDialogActivityTest;
import com.module.answer.ui.withdrawal.AnswerWithdrawalDetailActivity;
import com.module.app.Launch;
import com.module.common.answerevent.DoActionResultEvent;
import com.module.common.bean.AnswerDoActionBean;
import com.module.crazy.R;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import quadetia.analytics.event.AnalyticsEvent;
import quadetia.answer5.SpKeys;
import quadetia.api.ApiClient;
import quadetia.api.ApiClientTest;
import quadetia.audio.MmkvStore;
import quadetia.event.ChangeTabEvent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The withdraw tab of the started app, signed in through the login dialog, against the stand-in
 * server: balances and tiers, the red side's video, a refusal over the balance, and the way in from
 * the other tabs (a withdrawal earned through the app: quadetia.answer.NewUserEarnsAndWithdrawsTest), and a tourist's login button. The popups are AnswerChooseEndDialog started with a type.
 */
@RunWith(RobolectricTestRunner.class)
public class AnswerMineFragmentTest {
    FragmentActivity activity;
    AnswerMineFragment fragment;
    /**
     * Counts values delivered by the mine-data LiveData since signIn; observeForever also delivers
     * any value already held, so it can be above zero before any reload.
     */
    int loads;

    @Before
    public void start() throws Exception {
        activity = Launch.start();
    }

    void signIn() throws Exception {
        fragment = AnswerWXLoginDialogActivityTest.signIn(activity);
        fragment.viewModel.getMineDataLive().observeForever(data -> loads++);
    }

    @After
    public void stop() {
        Launch.stop();
    }

    /** The API hands its answers to the main looper: runs it until the answer is in. */
    static <T> T await(io.reactivex.Observable<T> answer) throws InterruptedException {
        java.util.List<T> out = new java.util.ArrayList<>();
        answer.subscribe(out::add);
        waitFor(() -> !out.isEmpty());
        return out.get(0);
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Lets the tab load the server's data again, as a refresh event makes it do. */
    void showTab() throws Exception {
        EventBus.getDefault().post(new AnswerRefreshMineEvent());
        reload();
    }

    /** The tab reloads a second after a refresh event; waits for the server's answer. */
    void reload() throws Exception {
        int before = loads;
        // Advancing the looper clock by 1100 ms, just past the one-second delay, lets the delayed
        // reload fire; then it waits until loads exceeds its earlier count, for example from 2 to
        // 3.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        waitFor(() -> loads > before);
    }

    void reward(String action) throws InterruptedException {
        await(ApiClient.getInstance().silentAction(action, "0", "0", "1", "0", "0", "1", ""));
    }

    String redMoneyShown() {
        return fragment.getBinding().redPaperCl.answerRedMoney.getText().toString();
    }

    /** The text of the last toast, which ToastUtils may show in a view of its own. */
    public static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        // With no toast, or a toast without a custom view, the text Robolectric recorded for the
        // latest toast is used.
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        TextView message = toast.getView().findViewById(android.R.id.message);
        // A custom view lacking an android.R.id.message child also falls back to the recorded
        // text.
        return message == null ? ShadowToast.getTextOfLatestToast() : message.getText().toString();
    }

    Intent nextPopup(int type) {
        Intent intent;
        // getNextStartedActivity removes each intent as it reads it, so intents passed over here
        // are gone for later calls; null is returned once the queue is empty.
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
            if (intent.getComponent().getClassName().endsWith("AnswerChooseEndDialog")
                    && intent.getIntExtra("extend_type", 0) == type) {
                return intent;
            }
        }
        return null;
    }

    @Test
    public void aTouristSeesTheLoginButtonOnTheFirstStartAndItOpensTheLogin() throws Exception {
        // Index 3 is the withdraw tab, the same index ChangeTabEvent uses below.
        Launch.tapTab(activity, 3);
        View login = Launch.tab(activity, AnswerMineFragment.class).getBinding().answerMainTabMineTop.answerMineLoginBtn;
        ApiClientTest.idleUntil(login::isShown);
        assertTrue(login.isShown());
        login.performClick();
        assertEquals(AnswerWXLoginDialogActivity.class, Launch.openStarted(activity).getClass());
        // the tap is reported under its own key
        for (String[] event : MobclickAgent.events()) {
            if ("event_wx_mine_login_number".equals(event[1])) {
                assertNotEquals(AnalyticsEvent.ANSWER_RECEIVE_CLOSE.eventId, event[0]);
                return;
            }
        }
        fail("the login tap was not reported");
    }

    @Test
    public void showsBalancesAndTiersFromTheServer() throws Exception {
        signIn();
        reward("newuserall");
        reward("colingot");
        showTab();
        // After the newuserall and colingot rewards the server reports a red balance of 0.66 and
        // 300 ingots.
        assertEquals("0.66", redMoneyShown());
        assertEquals("300", fragment.getBinding().nimeIngotsLayout.ingotsNumber.getText().toString());
        assertEquals("\u22480.03元", fragment.getBinding().nimeIngotsLayout.ingotsMoney.getText().toString());
        RecyclerView redTiers = fragment.getBinding().redPaperCl.videoMoneyView.findViewById(R.id.mine_money_recyc);
        assertEquals(6, redTiers.getAdapter().getItemCount());
        // The default choice is the gold side with 0.3 as the amount.
        assertEquals("choose_gold", fragment.getChooseType());
        assertEquals("0.3", fragment.moneyAmount);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        fragment.getBinding().answerMainTabMineTop.answerMineCashBtn.performClick();
        assertEquals(AnswerWithdrawalDetailActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theRedSidesVideoPaysRedpcashoutadAndOpensItsPopup() throws Exception {
        signIn();
        showTab();
        fragment.getBinding().redPaperCl.videoMoneyView.findViewById(R.id.answer_mine_look_video_main).performClick();
        Intent[] popup = new Intent[1];
        // Once a popup is found it is kept in the array and the short-circuit stops further
        // polling, since another nextPopup call would consume more intents and could lose it.
        waitFor(() -> popup[0] != null || (popup[0] = nextPopup(SpKeys.videoRewardDialogType)) != null);
        reload();
        // After the reload the red balance shows 0.1, the amount the video paid.
        assertEquals("0.1", redMoneyShown());
    }

    @Test
    public void serverRefusesAWithdrawalOverTheBalanceAndSaysSo() throws Exception {
        signIn();
        showTab();
        // With a zero balance the server refuses the withdrawal; the test waits for the refusal
        // toast and checks that the balance is unchanged and no slot-limit popup was started.
        EventBus.getDefault().post(new AnswerNewcomerWithdrawalEvent());
        waitFor(() -> "余额不足".equals(toastText()));
        assertEquals("0", redMoneyShown());
        assertNull(nextPopup(SpKeys.slotLimit));
    }

    @Test
    public void aVideoRewardForATierOpensTheLookVideoPopup() throws Exception {
        signIn();
        showTab();
        AnswerDoActionBean bean = new AnswerDoActionBean();
        // An empty bean is enough: the popup's extend_data must equal this bean as serialized by
        // Gson, and the look-video time key must hold a value above 0.
        EventBus.getDefault().post(new DoActionResultEvent("redpcashoutad", bean));
        assertTrue(MmkvStore.getLong(SpKeys.redLookVideoTimeKey) > 0);
        assertEquals(new Gson().toJson(bean), nextPopup(SpKeys.videoRewardDialogType).getStringExtra("extend_data"));
    }

    @Test
    public void goingToWithdrawFromAnotherTabPicksTheFirstTier() throws Exception {
        signIn();
        showTab();
        // Index 1 switches the choice to the red side, so the events below must switch it back to
        // the first tier.
        fragment.getBinding().redPaperCl.videoMoneyView.setChooseIndex(1);
        assertEquals("choose_red", fragment.getChooseType());
        EventBus.getDefault().post(new ChangeTabEvent(3));
        EventBus.getDefault().post(new AnswerToMineWithdrawalRedEvent());
        assertEquals("choose_gold", fragment.getChooseType());
        assertEquals("0.3", fragment.moneyAmount);
        assertEquals(View.VISIBLE, fragment.getBinding().answerMineScroll.getVisibility());
    }
}
