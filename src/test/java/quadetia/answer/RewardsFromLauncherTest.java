/*
 * Exercises each reward feature end to end from the launched app: a test taps an entry, catches
 * the page the app starts, acts on it, then compares the views and the balance that getMineData
 * reads back from the server. The public static helpers are shared with other tests. pause moves
 * the Robolectric clock and removes finished pages, pauseBeforeTap also sleeps real time for
 * ClickThrottle, and page and started poll the started intents while advancing the clock, then
 * open the match through Launch.open. Daily limits are checked by calling doAction or silentAction
 * directly once the app has used them up and expecting status -1.
 */
package quadetia.answer;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.module.answer.dialog.AnswerChooseEndDialog;
import com.module.answer.dialog.AnswerShowPiggyDialog;
import com.module.answer.ui.yuanbao.AnswerYuanBaoWebViewActivity;
import com.module.app.Launch;
import com.module.crazy.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.function.Predicate;

import quadetia.answer.viewmodel.TaskFragment;
import quadetia.answer5.SpKeys;
import quadetia.api.ApiClient;
import quadetia.api.ApiClientTest;
import quadetia.config.YuanbaoConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static quadetia.answer.NewUserEarnsAndWithdrawsTest.row;

/**
 * The rewards and bonus games as a new user reaches them from the launcher: each opens from its
 * entry in the running app with the stand-in server's data and pays into the server's balance.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardsFromLauncherTest {

    @After
    public void close() {
        // Runs even when a test fails, ending the app that Launch.start began.
        Launch.stop();
    }

    public static BigDecimal money() {
        // Reads the balance from the server rather than from a view; BigDecimal.equals also
        // compares scale, so callers must expect the server's exact digits, 0.50 and 0.5 being
        // unequal.
        return new BigDecimal(ApiClientTest.await(ApiClient.getService().getMineData("1")).getData().getMoney());
    }

    /** The user's pause: the clock moves on and closed pages are gone. */
    public static void pause(long seconds) {
        // Runs every main-looper task that comes due within the span, in order, as the clock
        // moves.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        Launch.closeFinished();
    }

    /** The user's pause before another tap: ClickThrottle wants more than 3 s of the wall clock (System.currentTimeMillis). */
    public static void pauseBeforeTap() throws InterruptedException {
        // Real sleep, since ClickThrottle reads System.currentTimeMillis; 3100 ms clears the 3 s
        // gap by 100 ms.
        Thread.sleep(3100);
        // Then a second of looper time, so work queued by the last tap runs before the next one.
        pause(1);
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Waits (the clock moving on) until the screen has started the AnswerChooseEndDialog page of the given type, and opens it. */
    public static Activity page(Activity from, int type) throws Exception {
        // Intents without the type extra read as 0, so screens of another kind never match a
        // nonzero type.
        return started(from, next -> next.getIntExtra(AnswerChooseEndDialog.Companion.getExtendType(), 0) == type);
    }

    /** Waits (the clock moving on) until the screen has started one of the given screen, and opens it. */
    public static Activity started(Activity from, Class<? extends Activity> screen) throws Exception {
        // Matches the exact class name, so a subclass of screen does not count.
        return started(from, next -> next.getComponent().getClassName().equals(screen.getName()));
    }

    public static Activity started(Activity from, Predicate<Intent> wanted) throws Exception {
        // One-element array so the lambda can store the match it finds.
        Intent[] found = {null};
        ApiClientTest.idleUntil(() -> {
            // Drains every started intent each round: those that do not match are discarded, and
            // if several match, the last one wins.
            for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (wanted.test(next)) {
                    found[0] = next;
                }
            }
            // Advances the clock 100 ms per round so starts that were posted with a delay come
            // due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return found[0] != null;
        });
        // Fails with "not started" if the polling ended without a match.
        assertNotNull("not started", found[0]);
        // Turns the intent into a running activity that the caller then drives.
        return Launch.open(found[0]);
    }

    @Test
    public void theNewUsersRedPacketPopsUpAfterTheStartAndPaysOnce() throws Exception {
        Launch.start();
        // Right after the start, only the new user's packet is queued.
        assertEquals(1, Launch.popups.size());
        Activity packet = Launch.open(Launch.popups.get(0));
        assertEquals(SpKeys.rewardCountNine, packet.getIntent().getIntExtra(AnswerChooseEndDialog.Companion.getExtendType(), 0));
        String shown = text(packet, R.id.answer_new_user_money);
        // Checked as a range of 66 to 67 inclusive rather than an exact value; the message shows
        // the text on failure.
        assertTrue(shown, Double.parseDouble(shown) >= 66 && Double.parseDouble(shown) <= 67);

        packet.findViewById(R.id.answer_new_user_btn).performClick();
        // Waits for any positive balance, then requires exactly 0.66.
        ApiClientTest.idleUntil(() -> money().signum() > 0);
        assertEquals(new BigDecimal("0.66"), money());
        assertTrue(packet.isFinishing());
    }

    @Test
    public void theOnlineRedPacketFallsAfterItsTimeAndShowsWhatItPaid() throws Exception {
        FragmentActivity main = Launch.start();
        // The new user's packet is left unopened (Launch.popups); the online one falls 300 s (the ad config) after the start.
        pause(300);
        Activity packet = page(main, SpKeys.rewardCountThirtyFive);

        packet.findViewById(R.id.answer_all_money_open).performClick();
        Activity after = page(main, SpKeys.rewardCountThirtySix);
        // 0.2 on the server; the after page shows the same amount as 2000, in units of 1/10000
        // yuan.
        assertEquals(new BigDecimal("0.2"), money());
        assertEquals("2000", text(after, R.id.login_reward_red_number));
    }

    @Test
    public void aPaidBubbleHidesForItsCooldownThenComesBack() throws Exception {
        FragmentActivity main = Launch.start();
        Launch.tapTab(main, 1);
        View bubble = main.findViewById(R.id.answer_bubble_one);
        // The bubble appears only after the answer tab has loaded.
        ApiClientTest.idleUntil(bubble::isShown);
        assertTrue(bubble.isShown());

        bubble.performClick();
        // Both must hold before going on: the bubble hidden and the payment recorded.
        ApiClientTest.idleUntil(() -> !bubble.isShown() && money().signum() > 0);
        assertEquals(new BigDecimal("0.03"), money());
        assertFalse(bubble.isShown());
        // The cooldown is one to two minutes: move the clock past it without playing every frame.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(2));
        // advanceBy moves the clock without running tasks; this idle then runs what came due,
        // bringing the bubble back.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(bubble.isShown());
    }

    public static String ingots() {
        // The ingot count as the server's text; callers compare it as a string.
        return ApiClientTest.await(ApiClient.getService().getMineData("1")).getData().getLngotsNum();
    }

    /** Taps the answer tab's gold egg and cracks it with ten quick taps, its bar filling: the reward video plays, the server pays. */
    static void smashTheGoldEgg(FragmentActivity main, String moneyAfter) throws Exception {
        pauseBeforeTap();
        main.findViewById(R.id.answer_gold_egg).performClick();
        // The egg page is the AnswerChooseEndDialog page of type receiveGoldKey.
        Activity eggPage = page(main, SpKeys.receiveGoldKey);
        View egg = eggPage.findViewById(R.id.answer_egg_click_btn);
        assertTrue(egg.isShown());
        ProgressBar bar = eggPage.findViewById(R.id.answer_egg_progressbar);
        for (int i = 0; i < 10; i++) {
            int before = bar.getProgress();
            egg.performClick();
            // Each tap must move the bar strictly forward; a tap that changes nothing fails at
            // once.
            assertTrue("the bar fills with each tap", bar.getProgress() > before);
        }
        // moneyAfter is the running balance, 1, then 2, then 3 in the calling test; with
        // BigDecimal equality the server must report exactly those digits.
        ApiClientTest.idleUntil(() -> new BigDecimal(moneyAfter).equals(money()));
        assertEquals(new BigDecimal(moneyAfter), money());
    }

    @Test
    public void theGoldEggOpensFromTheAnswerTabAndPaysWhatItsTaskRowShowsThreeTimesADay() throws Exception {
        FragmentActivity main = Launch.start();
        TaskFragment task = taskTab(main);
        // The row advertises one yuan per egg, which each smash below must add.
        assertEquals("+1元", NewUserEarnsAndWithdrawsTest.text(row(task, "newgoldenegg"), R.id.answer_task_item_money));
        Launch.tapTab(main, 1);
        smashTheGoldEgg(main, "1");
        smashTheGoldEgg(main, "2");
        smashTheGoldEgg(main, "3");

        // The day's three are taken: the egg's page says so, and closes.
        pauseBeforeTap();
        main.findViewById(R.id.answer_gold_egg).performClick();
        Activity taken = page(main, SpKeys.receiveGoldKey);
        // On the fourth open the page has no tap button, the day's three being used.
        assertNull(taken.findViewById(R.id.answer_egg_click_btn));
        taken.findViewById(R.id.answer_gold_egg_close).performClick();
        assertTrue(taken.isFinishing());
        // A direct call confirms it on the server: status -1 refuses a fourth egg, and the balance
        // stays 3.
        assertEquals(-1, ApiClientTest.await(ApiClient.getService().doAction("newgoldenegg", "0", "", "1")).getStatus());
        assertEquals(new BigDecimal("3"), money());
    }

    /** The task tab, its rows loaded. */
    static TaskFragment taskTab(FragmentActivity main) {
        Launch.tapTab(main, 2);
        TaskFragment task = Launch.tab(main, TaskFragment.class);
        // Waits for the server's rows; row throws until they are in.
        ApiClientTest.idleUntil(() -> task.taskListAdapter.getItemCount() > 0);
        return task;
    }

    static String videoButton(TaskFragment task) {
        // The colingot row's button text, which the video test follows through its states.
        return NewUserEarnsAndWithdrawsTest.text(row(task, "colingot"), R.id.answer_task_list_btn);
    }

    /** Taps the task tab's look-video row: the video plays, the server pays, the paid page is closed. */
    static void watchTheTaskVideo(FragmentActivity main, TaskFragment task, String ingotsAfter) throws Exception {
        pauseBeforeTap();
        row(task, "colingot").findViewById(R.id.answer_task_list_btn).performClick();
        // The video's payout page is the rewardCountThirtyOne page; the ingots are checked before
        // it is closed.
        Activity paid = page(main, SpKeys.rewardCountThirtyOne);
        assertEquals(ingotsAfter, ingots());
        paid.findViewById(R.id.answer_double_end_btn).performClick();
    }

    @Test
    public void theTaskTabsVideoRowPaysEachVideoAfterItsCountdownUpToItsDailyCount() throws Exception {
        FragmentActivity main = Launch.start();
        TaskFragment task = taskTab(main);
        // Each video pays 300 ingots, so the three videos below bring 300, 600 and 900.
        assertEquals("+300金币", NewUserEarnsAndWithdrawsTest.text(row(task, "colingot"), R.id.answer_task_item_money));
        assertEquals("看视频", videoButton(task));
        watchTheTaskVideo(main, task, "300");

        // The next video waits its minute: the row counts down, and a tap meanwhile plays none.
        pause(30);
        // The pattern accepts 00:20 to 00:39 left, since page and the pauses have also moved the
        // clock.
        assertTrue(videoButton(task), videoButton(task).matches("00:[23]\\d后可看"));
        pauseBeforeTap();
        row(task, "colingot").findViewById(R.id.answer_task_list_btn).performClick();
        pause(5);
        // A tap during the countdown starts no page and pays nothing.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("300", ingots());
        // The earlier 30 s, the tap pause, these 5 s and another 30 s pass the minute, so the
        // button reads 看视频 again.
        pause(30);
        assertEquals("看视频", videoButton(task));
        watchTheTaskVideo(main, task, "600");
        // A full minute before the third video, so no countdown remains.
        pause(60);
        watchTheTaskVideo(main, task, "900");

        // The day's three are watched: the row is done, and the server pays no fourth.
        ApiClientTest.idleUntil(() -> "已完成".equals(videoButton(task)));
        assertEquals("3", NewUserEarnsAndWithdrawsTest.text(row(task, "colingot"), R.id.answer_task_item_current_number));
        assertEquals("已完成", videoButton(task));
        // Status -1: the server refuses a fourth video, and the ingots stay at 900.
        assertEquals(-1, ApiClientTest.await(ApiClient.getService().doAction("colingot", "0", "", "1")).getStatus());
        assertEquals("900", ingots());
    }

    @Test
    public void theMoneyPotSavesTheRewardsGoldAndPaysItOnceADay() throws Exception {
        FragmentActivity main = Launch.start();
        // The video's 300 ingots put 30 into the pot; on the answer tab it can be claimed.
        TaskFragment task = taskTab(main);
        watchTheTaskVideo(main, task, "300");
        Launch.tapTab(main, 1);
        TextView potTitle = main.findViewById(R.id.answer_money_pot_title);
        View potEntry = main.findViewById(R.id.answer_money_pot);
        // The label turns to 可领取 once the pot holds the video's share.
        ApiClientTest.idleUntil(() -> "可领取".contentEquals(potTitle.getText()));
        assertEquals("可领取", potTitle.getText().toString());

        pauseBeforeTap();
        potEntry.performClick();
        Activity pot = started(main, AnswerShowPiggyDialog.class);
        assertEquals("30", text(pot, R.id.answer_money_pot_number));
        assertEquals("立即领取", text(pot, R.id.answer_money_pot_btn));
        pot.findViewById(R.id.answer_money_pot_btn).performClick();
        // Claiming moves the pot into the ingots: 300 plus 30 gives 330.
        ApiClientTest.idleUntil(() -> "330".equals(ingots()));
        assertEquals("330", ingots());
        // The gold flies into the pot (on threads of its own) and the page closes 3 s later.
        ApiClientTest.idleUntil(() -> {
            // Small 50 ms steps so the animation's posted frames run between the checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return pot.isFinishing();
        });
        assertTrue(pot.isFinishing());

        // A second video (after its countdown) fills the pot again, but today's claim is taken: come tomorrow.
        Launch.tapTab(main, 2);
        // The video row's minute must pass before a second video can play.
        pause(60);
        watchTheTaskVideo(main, task, "630");
        Launch.tapTab(main, 1);
        // After the second video the label shows what was saved today instead of 可领取.
        ApiClientTest.idleUntil(() -> "+30".contentEquals(potTitle.getText()));
        pauseBeforeTap();
        potEntry.performClick();
        Activity tomorrow = started(main, AnswerShowPiggyDialog.class);
        assertEquals("明日可领", text(tomorrow, R.id.answer_money_pot_btn));
        tomorrow.findViewById(R.id.answer_money_pot_btn).performClick();
        // The toast says the day's claim is taken; nothing is paid.
        assertEquals("今日已存入30金币，明日再来领取吧", ShadowToast.getTextOfLatestToast());
        // The server refuses bank with -1; the ingots stay at 630, that is 300 plus 30 plus 300.
        assertEquals(-1, ApiClientTest.await(ApiClient.getService().doAction("bank", "0", "", "1")).getStatus());
        assertEquals("630", ingots());
    }

    @Test
    public void theIngotRainPaysTheIngotsCaughtOnceADay() throws Exception {
        FragmentActivity main = Launch.start();
        Launch.tapTab(main, 1);
        main.findViewById(R.id.answer_answer_red_icon).performClick();
        Activity rain = started(main, AnswerYuanBaoWebViewActivity.class);
        // The page's com.tencent.smtt.sdk.WebView wraps a platform WebView; getView returns it so
        // its Robolectric shadow can be read.
        android.webkit.WebView page = (android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) rain.findViewById(R.id.yuanbao_webview)).getView();
        ShadowWebView shadowPage = shadowOf(page);
        // The game loads from YuanbaoConfig's URL.
        assertEquals(YuanbaoConfig.getInstance().getUrl(), shadowPage.getLastLoadedUrl());

        // The game page (no script engine here) starts, twelve ingots are caught and its end hands them to the app.
        shadowPage.getWebViewClient().onPageStarted(page, shadowPage.getLastLoadedUrl(), null);
        Object control = shadowPage.getJavascriptInterface("control");
        // Invoked by reflection on the registered object, as page script would call
        // openResultDialog, with 12 ingots caught.
        control.getClass().getMethod("openResultDialog", int.class).invoke(control, 12);
        ApiClientTest.idleUntil(() -> "12".equals(ingots()));
        assertEquals("12", ingots());
        // Handing the result over also finishes the rain page.
        assertTrue(rain.isFinishing());

        // Today's rain is over: the page shows its end, and the server pays no second one.
        pauseBeforeTap();
        main.findViewById(R.id.answer_answer_red_icon).performClick();
        Activity again = started(main, AnswerYuanBaoWebViewActivity.class);
        // A second open on the same day shows the end layout and hides the web view.
        assertEquals(View.VISIBLE, again.findViewById(R.id.gold_down_end_main).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.yuanbao_webview).getVisibility());
        // Even a direct call with 12 is refused with -1, and the ingots stay 12.
        assertEquals(-1, ApiClientTest.await(ApiClient.getService().doAction("newpicklngots", "12", "", "1")).getStatus());
        assertEquals("12", ingots());
    }

    static String rowButton(TaskFragment task, String eventName) {
        return NewUserEarnsAndWithdrawsTest.text(row(task, eventName), R.id.answer_task_list_btn);
    }

    @Test
    public void theDoubleSignInShowsWhatItPaidMarksItsRowAndIsPaidOnceADay() throws Exception {
        FragmentActivity main = Launch.start();
        Launch.tapTab(main, 2);
        TaskFragment task = Launch.tab(main, TaskFragment.class);
        // Waits for the server's rows before one is tapped.
        ApiClientTest.idleUntil(() -> task.taskListAdapter.getItemCount() > 0);
        pauseBeforeTap();
        row(task, "signin").findViewById(R.id.answer_task_list_btn).performClick();
        page(main, SpKeys.rewardCountThirtyOne).findViewById(R.id.answer_double_end_btn).performClick();
        // The plain sign-in pays 200 ingots.
        assertEquals("200", ingots());

        // 签到翻倍: its video, then its page shows what the double paid (0.1 yuan, in 1/10000).
        ApiClientTest.idleUntil(() -> "领取".equals(rowButton(task, "doublesignin")));
        pauseBeforeTap();
        row(task, "doublesignin").findViewById(R.id.answer_task_list_btn).performClick();
        Activity doubled = page(main, SpKeys.rewardCountThirtyOne);
        assertEquals("1000", text(doubled, R.id.login_reward_red_number));
        doubled.findViewById(R.id.answer_double_end_btn).performClick();
        ApiClientTest.idleUntil(() -> "已完成".equals(rowButton(task, "doublesignin")));
        assertEquals("已完成", rowButton(task, "doublesignin"));
        // The double adds another 200 ingots, from 200 to 400, besides the 0.1 yuan its page
        // showed.
        assertEquals("400", ingots());
        // BigDecimal's toString keeps the server's digits, so the top bar must show the balance
        // exactly as the server reports it, followed by 元.
        assertEquals(money() + "元", task.getBinding().answerTopRedMoney.answerMoneyNumber.getText().toString());
        assertEquals("400", task.getBinding().answerTopIngotsMoney.answerMoneyIngotsNumber.getText().toString());

        // The day's double is taken: the server pays no second one.
        assertEquals(-1, ApiClientTest.await(ApiClient.getService().silentAction("doublesignin", "0", "0", "0", "0", "0", "0", "")).getStatus());
        assertEquals("400", ingots());
    }
}
