/*
 * Runs a whole new-user journey in the app started by Launch against the local server, reading
 * state both from views and from the server's own endpoints. Static helpers find a task row by its
 * event name and lay the RecyclerView out 1080 pixels wide, so the row's view holder exists before
 * its texts are read. Every tap ClickThrottle could reject comes after pauseBeforeTap, and pages
 * the app starts are caught by page or started from RewardsFromLauncherTest, which advance the
 * clock until the intent appears. Launch.stop runs after the test, pass or fail.
 */
package quadetia.answer;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.module.answer.bean.AnswerWithDrawalDetailBean;
import com.module.answer.ui.login.AnswerWXLoginDialogActivity;
import com.module.app.Launch;
import com.module.crazy.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import quadetia.answer.mine.AnswerMineFragment;
import quadetia.answer.mine.AnswerMineFragmentTest;
import quadetia.answer.viewmodel.TaskFragment;
import quadetia.answer4.AnswerTabTest;
import quadetia.answer5.SpKeys;
import quadetia.api.ApiClient;
import quadetia.wxlogin.AnswerWxLoginFragment;

import static org.junit.Assert.assertEquals;
import static quadetia.answer.RewardsFromLauncherTest.money;
import static quadetia.answer.RewardsFromLauncherTest.page;
import static quadetia.answer.RewardsFromLauncherTest.pauseBeforeTap;
import static quadetia.answer.RewardsFromLauncherTest.started;
import static quadetia.api.ApiClientTest.await;
import static quadetia.api.ApiClientTest.idleUntil;

/**
 * A new user earns through the app itself and withdraws, from the launcher against the stand-in
 * server: the task tab's 答对题目 row sends to the answer tab, ten right answers (each reward
 * taken) fill the row and today's clock-in, the row pays, the day is clocked in, and the withdraw
 * tab's 0.3 tier (one clock-in day) asks for the WeChat sign-in, then pays out once.
 */
@RunWith(RobolectricTestRunner.class)
public class NewUserEarnsAndWithdrawsTest {

    @After
    public void close() {
        Launch.stop();
    }

    /** The item view at a position of a list, laid out as on a screen. */
    static View item(RecyclerView list, int position) {
        // Scrolling only sets the target; the measure and layout pass below binds the holder, and
        // the 10000-pixel height keeps rows further down inside the laid-out area.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        // If the position was never laid out the holder is null and this line throws
        // NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The task tab's row of the task. */
    static View row(TaskFragment task, String eventName) {
        // Searches by event name, so the row is found wherever the server's order puts it; the
        // first match wins.
        for (int i = 0; i < task.taskListAdapter.getItemCount(); i++) {
            if (task.taskListAdapter.getItem(i).getEventName().equals(eventName)) {
                return item(task.getBinding().answerTaskList.answerTaskListRecyc, i);
            }
        }
        // Names the missing event in the failure.
        throw new AssertionError(eventName);
    }

    static View douyao(TaskFragment task) {
        return row(task, "douyao");
    }

    /** Picks the 0.3 red tier and taps its cash-out a while after the last tap (ClickThrottle's wall clock, the button's 3 s debounce). */
    static void withdrawFirstRedTier(AnswerMineFragment mine) throws InterruptedException {
        pauseBeforeTap();
        // pauseBeforeTap covers ClickThrottle's wall-clock gap; these extra 3 s of looper time
        // cover the cash-out button's own debounce.
        RewardsFromLauncherTest.pause(3);
        // The first tier is selected before cash-out is pressed, since the button acts on the
        // selected tier.
        item(tiers(mine), 0).findViewById(R.id.money_item_bg).performClick();
        mine.getBinding().redPaperCl.videoMoneyView.findViewById(R.id.answer_cash_out_btn).performClick();
    }

    static RecyclerView tiers(AnswerMineFragment mine) {
        return mine.getBinding().redPaperCl.videoMoneyView.findViewById(R.id.mine_money_recyc);
    }

    @Test
    public void tenRightAnswersFillTheTaskRowAndTheClockInAndTheFirstTierIsWithdrawnAfterTheSignIn() throws Exception {
        FragmentActivity main = Launch.start();
        TabLayout tabs = main.findViewById(R.id.answer_main_tablayout);
        Launch.tapTab(main, 2);
        TaskFragment task = Launch.tab(main, TaskFragment.class);
        // Rows arrive from the server asynchronously; reading one earlier would make row throw.
        idleUntil(() -> task.taskListAdapter.getItemCount() > 0);
        assertEquals("答对题目", text(douyao(task), R.id.answer_task_item_title));
        assertEquals("去完成", text(douyao(task), R.id.answer_task_list_btn));
        // An unfinished row goes to the tab where its task is done: 新人提现 to the withdraw tab, 答对题目 to the answer tab.
        pauseBeforeTap();
        // The newcomer row is tried first and the task tab reopened afterwards, so both routing
        // targets are checked.
        row(task, "newcomer").findViewById(R.id.answer_task_list_btn).performClick();
        idleUntil(() -> tabs.getSelectedTabPosition() == 3);
        assertEquals(3, tabs.getSelectedTabPosition());
        Launch.tapTab(main, 2);
        pauseBeforeTap();
        douyao(task).findViewById(R.id.answer_task_list_btn).performClick();
        idleUntil(() -> tabs.getSelectedTabPosition() == 1);
        assertEquals(1, tabs.getSelectedTabPosition());

        // Each call's return value is passed into the next call.
        String shown = "";
        for (int i = 0; i < 10; i++) {
            shown = AnswerTabTest.answer(main, shown, true);
            AnswerTabTest.takeReward(main);
        }
        // Ten right answers, each with its reward taken, bring the server balance to 0.50.
        assertEquals(new BigDecimal("0.50"), money());

        // The row is full: its reward comes through a video and the double page.
        Launch.tapTab(main, 2);
        // The button turns to 领取 only once the server counts all ten answers for the row.
        idleUntil(() -> "领取".equals(text(douyao(task), R.id.answer_task_list_btn)));
        assertEquals("10", text(douyao(task), R.id.answer_task_item_current_number));
        pauseBeforeTap();
        douyao(task).findViewById(R.id.answer_task_list_btn).performClick();
        // Tapping 领取 opens the rewardCountFour offer; its only-money button then leads to the
        // rewardCountThirtyOne paid page.
        Activity offer = page(main, SpKeys.rewardCountFour);
        pauseBeforeTap();
        offer.findViewById(R.id.answer_only_money_tv).performClick();
        Activity paid = page(main, SpKeys.rewardCountThirtyOne);
        // 0.50 plus the row's 0.05; the paid page shows the same 0.05 as 500, in units of 1/10000
        // yuan.
        assertEquals(new BigDecimal("0.55"), money());
        assertEquals("500", text(paid.getWindow().getDecorView(), R.id.login_reward_red_number));
        paid.findViewById(R.id.answer_double_end_btn).performClick();
        // The row moves to 已完成 after the paid page closes and the list refreshes.
        idleUntil(() -> "已完成".equals(text(douyao(task), R.id.answer_task_list_btn)));
        assertEquals("已完成", text(douyao(task), R.id.answer_task_list_btn));

        // Today's ten answers are in: the clock-in strip says so, and its button clocks the day in.
        TextView today = task.getBinding().answerClockLayout.taskTodayCurrentHintTv;
        assertEquals("今日答题 10/10", today.getText().toString());
        pauseBeforeTap();
        // Tapping the clock-in button opens the rewardCountNineteen page, which states day 1 and
        // its 0.1.
        task.getBinding().answerClockLayout.answerClockBtn.performClick();
        Activity clocked = page(main, SpKeys.rewardCountNineteen);
        assertEquals("恭喜完成第1天签到，获得0.1元", text(clocked.getWindow().getDecorView(), R.id.answer_success_hint));
        // 0.55 plus the clock-in's 0.1.
        assertEquals(new BigDecimal("0.65"), money());

        // The withdraw tab: the 0.3 red tier (one clock-in day) asks a tourist to sign in with WeChat.
        Launch.tapTab(main, 3);
        AnswerMineFragment mine = Launch.tab(main, AnswerMineFragment.class);
        TextView balance = mine.getBinding().redPaperCl.answerRedMoney;
        // Waits for the withdraw tab to show the server's 0.65 before touching the tiers.
        idleUntil(() -> "0.65".contentEquals(balance.getText()));
        // The 0.3 tier has one withdrawal left before the first attempt.
        assertEquals("剩余1次", text(item(tiers(mine), 0), R.id.money_item_tag_number));
        withdrawFirstRedTier(mine);
        // The first attempt, made as a tourist, opens the WeChat sign-in dialog instead of paying;
        // its first fragment holds the form.
        AnswerWxLoginFragment login = (AnswerWxLoginFragment) ((AnswerWXLoginDialogActivity) started(main, AnswerWXLoginDialogActivity.class))
                .getSupportFragmentManager().getFragments().get(0);
        // The check box is ticked first, then the sign-in button is pressed.
        login.getBinding().answerWxLoginCheck.performClick();
        login.getBinding().answerWxLoginBtn.performClick();
        TextView nickname = mine.getBinding().answerMainTabMineTop.answerMineIdTv;
        // The sign-in result arrives over time: each poll moves the clock one second and removes
        // closed pages before comparing the nickname.
        idleUntil(() -> {
            RewardsFromLauncherTest.pause(1);
            return "昵称：微信用户1".contentEquals(nickname.getText());
        });
        assertEquals("昵称：微信用户1", nickname.getText().toString());

        // Signed in, the withdrawal goes through: its page, the new balance, the tier used up.
        withdrawFirstRedTier(mine);
        // A paid withdrawal opens the slotLimit page, carrying the amount as extend_data.
        Activity done = page(main, SpKeys.slotLimit);
        assertEquals("0.3", done.getIntent().getStringExtra("extend_data"));
        // 0.65 minus the 0.3 withdrawn.
        idleUntil(() -> "0.35".contentEquals(balance.getText()));
        assertEquals("0.35", balance.getText().toString());
        assertEquals("剩余0次", text(item(tiers(mine), 0), R.id.money_item_tag_number));
        // The server's own record must hold exactly one withdrawal, of 0.3.
        AnswerWithDrawalDetailBean records = await(ApiClient.getService().fetchWithdrawalDetail("1", "0")).getData();
        assertEquals(1, records.getWithdrawalList().size());
        assertEquals("0.3", records.getWithdrawalList().get(0).getMoney());

        // The tier has no withdrawal left: the server refuses another.
        withdrawFirstRedTier(mine);
        // The third attempt is refused by the server; its message arrives as a toast and the
        // balance stays at 0.35.
        idleUntil(() -> "这一档的次数已用完".equals(AnswerMineFragmentTest.toastText()));
        assertEquals("这一档的次数已用完", AnswerMineFragmentTest.toastText());
        assertEquals(new BigDecimal("0.35"), money());
    }
}
