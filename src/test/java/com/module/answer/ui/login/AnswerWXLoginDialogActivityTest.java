/*
 * Walks the WeChat sign-in from the launcher screen that Launch.start builds. On the withdraw tab,
 * a tourist's cash-out tap opens AnswerWXLoginDialogActivity, whose login button needs either the
 * agreement tick or a yes on the permission page. Other tests share the static helpers:
 * withdrawTab waits for the balance, tapLater taps past the click debounce, and awaitNickname runs
 * the looper clock until the tab shows the signed-in name. signIn chains these helpers the way the
 * first test does, and Launch.stop ends the app after each test.
 */
package com.module.answer.ui.login;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.module.answer.bean.AnswerSettingBean;
import com.module.answer.dialog.AnswerChooseEndDialog;
import com.module.answer.http.entity.AnswerMineListBean;
import com.module.answer.ui.setting.AnswerSettingActivity;
import com.module.app.Launch;
import com.module.crazy.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import quadetia.answer.mine.AnswerMineFragment;
import quadetia.answer5.SpKeys;
import quadetia.api.ApiClient;
import quadetia.audio.MmkvStore;
import quadetia.wxlogin.AnswerWxLoginFragment;
import quadetia.wxlogin.AnswerWxPermissionFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static quadetia.api.ApiClientTest.await;
import static quadetia.api.ApiClientTest.idleUntil;

/**
 * The WeChat sign-in from the launcher: a tourist's withdrawal opens the login dialog, which needs
 * the agreement tick (or the permission page's grant), then signs in through the sign-in stand-in
 * and the stand-in server, and the screens show the signed-in user.
 */
@RunWith(RobolectricTestRunner.class)
public class AnswerWXLoginDialogActivityTest {

    @After
    public void close() {
        Launch.stop();
    }

    /** The withdraw tab, once it shows the server's balance. */
    static AnswerMineFragment withdrawTab(FragmentActivity main) {
        // Tab index 3 is the withdraw tab; the wait ends once answerRedMoney has any text.
        Launch.tapTab(main, 3);
        AnswerMineFragment mine = Launch.tab(main, AnswerMineFragment.class);
        idleUntil(() -> mine.getBinding().redPaperCl.answerRedMoney.length() > 0);
        return mine;
    }

    /** Taps a tap's time after the last one (ClickThrottle, the buttons' debounce). */
    static void tapLater(android.view.View view) {
        // Moves the looper clock four seconds first so that a tap right after an earlier one is
        // not swallowed by the debounce; the idle afterwards runs whatever the tap posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the withdrawal of the chosen tier (the first ingot tier after a load); a tourist gets the login dialog. */
    static AnswerWXLoginDialogActivity tapWithdrawalAsTourist(FragmentActivity main, AnswerMineFragment mine) throws Exception {
        tapLater(mine.getBinding().nimeIngotsLayout.videoMoneyIngotsView.findViewById(R.id.answer_cash_out_btn));
        // The cast fails if the tap started another screen, which it does once the user is signed
        // in.
        return (AnswerWXLoginDialogActivity) Launch.openStarted(main);
    }

    /**
     * Idles first so that fragment transactions commit, then returns whichever fragment fills
     * answerWxLoginFrame: the login page or the permission page.
     */
    static Fragment shown(AnswerWXLoginDialogActivity dialog) {
        shadowOf(Looper.getMainLooper()).idle();
        return dialog.getSupportFragmentManager().findFragmentById(dialog.getBinding().answerWxLoginFrame.getId());
    }

    static String nickname(AnswerMineFragment mine) {
        return mine.getBinding().answerMainTabMineTop.answerMineIdTv.getText().toString();
    }

    /** Runs the app, moving its clock on (the tab reloads a second after the sign-in), until the tab shows the nickname. */
    static void awaitNickname(AnswerMineFragment mine, String shown) {
        // Each poll moves the clock 300 ms, so a reload about a second after the sign-in comes in
        // on the fourth poll.
        idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            return nickname(mine).equals(shown);
        });
    }

    @Test
    public void aTouristWithdrawingSignsInThroughTheLoginDialogAndTheScreensShowTheUser() throws Exception {
        FragmentActivity main = Launch.start();
        AnswerMineFragment mine = withdrawTab(main);
        // Before signing in, the tab shows the tourist nickname.
        assertEquals("昵称：游客", nickname(mine));
        AnswerWXLoginDialogActivity dialog = tapWithdrawalAsTourist(main, mine);

        // Unticked, login opens the permission page and stores nothing; "no" goes back.
        ((AnswerWxLoginFragment) shown(dialog)).getBinding().answerWxLoginBtn.performClick();
        // Tapping login without the tick puts AnswerWxPermissionFragment in the frame; any other
        // page here fails the cast.
        AnswerWxPermissionFragment permission = (AnswerWxPermissionFragment) shown(dialog);
        // Nothing has been stored yet: both MMKV keys still read as empty, and the dialog stays
        // open.
        assertEquals("", MmkvStore.getString("WX_TOKEN_KEY"));
        assertEquals("", MmkvStore.getString("flag_user"));
        assertFalse(dialog.isFinishing());
        permission.getBinding().answerWxLoginPermissionNo.performClick();

        // Ticked, login signs in and closes; the withdraw tab shows the server's user.
        AnswerWxLoginFragment login = (AnswerWxLoginFragment) shown(dialog);
        // After the no, the frame shows the login page again; with answerWxLoginCheck ticked
        // first, the login goes straight through and finishes the dialog.
        login.getBinding().answerWxLoginCheck.performClick();
        login.getBinding().answerWxLoginBtn.performClick();
        assertTrue(dialog.isFinishing());
        awaitNickname(mine, "昵称：微信用户1");
        // Reads user 1 through the same ApiClient service, so the settings checks below compare
        // against the server's own values.
        AnswerMineListBean user = await(ApiClient.getService().getMineData("1")).getData();
        assertEquals("微信用户1", user.getNickname());

        // Signed in, the withdrawal goes on to the tier's condition (one clock-in day), which names the user.
        Launch.tapTab(main, 3);
        // Once the user is signed in, the same cash-out tap no longer opens the login dialog; it
        // starts AnswerChooseEndDialog with extend_type set to SpKeys.conditionDialogType.
        tapLater(mine.getBinding().nimeIngotsLayout.videoMoneyIngotsView.findViewById(R.id.answer_cash_out_btn));
        Intent condition = shadowOf(main).getNextStartedActivity();
        assertEquals(AnswerChooseEndDialog.class.getName(), condition.getComponent().getClassName());
        assertEquals(SpKeys.conditionDialogType, condition.getIntExtra("extend_type", 0));

        // The settings show the user's ID and nickname.
        tapLater(mine.getBinding().answerMainTabMineTop.answerMineSetBtn);
        // Settings rows 1 and 2 must carry the user's answer ID and nickname as the server
        // returned them.
        AnswerSettingActivity settings = (AnswerSettingActivity) Launch.openStarted(main);
        List<AnswerSettingBean> rows = settings.getSettingAdapter().getData();
        assertEquals(user.getAnswerId(), rows.get(1).getIdText());
        assertEquals(user.getNickname(), rows.get(2).getIdText());
    }

    /** Signs the started app's tourist in as the first test does: a withdrawal, the tick, login; returns the withdraw tab. */
    public static AnswerMineFragment signIn(FragmentActivity main) throws Exception {
        // Takes the same steps as the first test without its checks; the closing tapTab leaves the
        // withdraw tab showing for the caller.
        AnswerMineFragment mine = withdrawTab(main);
        AnswerWxLoginFragment login = (AnswerWxLoginFragment) shown(tapWithdrawalAsTourist(main, mine));
        login.getBinding().answerWxLoginCheck.performClick();
        login.getBinding().answerWxLoginBtn.performClick();
        awaitNickname(mine, "昵称：微信用户1");
        Launch.tapTab(main, 3);
        return mine;
    }

    @Test
    public void thePermissionPagesGrantSignsIn() throws Exception {
        FragmentActivity main = Launch.start();
        AnswerMineFragment mine = withdrawTab(main);
        AnswerWXLoginDialogActivity dialog = tapWithdrawalAsTourist(main, mine);
        ((AnswerWxLoginFragment) shown(dialog)).getBinding().answerWxLoginBtn.performClick();
        ((AnswerWxPermissionFragment) shown(dialog)).getBinding().answerWxLoginPermissionYes.performClick();
        // A yes on the permission page signs the user in and finishes the dialog, just as the
        // ticked login does.
        assertTrue(dialog.isFinishing());
        awaitNickname(mine, "昵称：微信用户1");
    }
}
