/*
 * Drives the answer tab end to end through Launch. Each test starts the app and switches to tab 1.
 * answer() waits for a fresh question title and taps an option, chosen by comparing each row's
 * text with the right option read from stubs/standin/questions.txt. takeReward and openDoublePage
 * walk the reward, video and double pages through RewardsFromLauncherTest, while
 * ApiClientTest.idleUntil turns the main looper until server results land. The helpers are public
 * or package-level so other tests can reuse them. close() undoes the system property and the
 * ATRewardVideoAd flag that single tests set, so neither leaks into the next test.
 */
package quadetia.answer4;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.module.answer.adapter.AnswerHomeGeniusAdapter;
import com.module.answer.bean.AnswerGeniusBean;
import com.module.answer.dialog.VideoLoadVideoAdDialog;
import com.module.app.Launch;
import com.module.crazy.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import quadetia.answer.RewardsFromLauncherTest;
import quadetia.answer.mine.AnswerMineFragmentTest;
import quadetia.answer5.SpKeys;
import quadetia.api.ApiClientTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static quadetia.answer.RewardsFromLauncherTest.ingots;
import static quadetia.answer.RewardsFromLauncherTest.text;

/**
 * The answer tab as a new user plays it from the launcher against the stand-in server: each
 * answer opens its own page, the next question comes, and the bank chooser switches the bank.
 */
@RunWith(RobolectricTestRunner.class)
public class AnswerTabTest {

    @After
    public void close() {
        // Clears the right-answer limit that the first test sets and the early-close flag that the
        // revive test sets. Launch.stop() comes last so the next test launches a fresh app.
        System.clearProperty("standin.rightLimit");
        ATRewardVideoAd.closeNextEarly = false;
        Launch.stop();
    }

    public static String title(Activity main) {
        // An empty title means no question is on screen yet; answer() and the bank test wait on
        // exactly that.
        return ((TextView) main.findViewById(R.id.answer_center_title)).getText().toString();
    }

    /** The right option of the question with this title, from the stand-in's question file. */
    public static String rightOption(String title) throws Exception {
        // The pipe is escaped because split takes a regex. Lines with fewer than six fields are
        // skipped, field 2 is matched against the title and field 5 is returned. The first
        // matching line wins, so a duplicated title resolves to its earliest line.
        for (String line : Files.readAllLines(Paths.get("stubs/standin/questions.txt"), StandardCharsets.UTF_8)) {
            String[] q = line.split("\\|");
            if (q.length > 5 && q[2].equals(title)) {
                return q[5];
            }
        }
        // A title absent from the file fails the test here instead of returning null, so the tap
        // loop never compares against null.
        throw new AssertionError("no question " + title);
    }

    /** Waits for a question other than the one before, then taps its right option or another. */
    public static String answer(Activity main, String before, boolean right) throws Exception {
        // Passing "" as before accepts the first question shown. idleUntil returns quietly when
        // its time runs out, so the assertion below is what turns a timeout into a failure.
        ApiClientTest.idleUntil(() -> !title(main).isEmpty() && !title(main).equals(before));
        String title = title(main);
        assertNotEquals(before, title);
        RewardsFromLauncherTest.pauseBeforeTap();
        RecyclerView options = main.findViewById(R.id.answer_subject_recycer);
        // The list is measured and laid out by hand at 1000 by 1000 because, without a layout
        // pass, it has no child rows for getChildCount to return.
        options.measure(0, 0);
        options.layout(0, 0, 1000, 1000);
        String wanted = rightOption(title);
        for (int i = 0; i < options.getChildCount(); i++) {
            View row = options.getChildAt(i);
            String text = ((TextView) row.findViewById(R.id.answer_choose_subject_tv)).getText().toString();
            // Comparing the match with right picks the first matching row when right is true and
            // the first non-matching row when it is false. For example, with rows A and B where B
            // is right and right is false, A is tapped.
            if (text.equals(wanted) == right) {
                // The click goes to the row's answer_choose_two_lin container rather than to the
                // text view that was read.
                row.findViewById(R.id.answer_choose_two_lin).performClick();
                return title;
            }
        }
        // Reached when no row qualifies, for example when the list has no children yet or every
        // row holds the right option.
        throw new AssertionError("no option to tap");
    }

    /** Opens the right answer's reward page and plays its video; returns the double page that follows. */
    static Activity openDoublePage(Activity main) throws Exception {
        // The page keyed oneValue is the reward page. Its open button starts the video dialog, and
        // the page keyed rewardCountFour that follows is the double page.
        Activity reward = RewardsFromLauncherTest.page(main, SpKeys.oneValue);
        reward.findViewById(R.id.answer_all_money_open).performClick();
        RewardsFromLauncherTest.started(reward, VideoLoadVideoAdDialog.class);
        return RewardsFromLauncherTest.page(main, SpKeys.rewardCountFour);
    }

    /** The right answer's reward page: its video, then the double page, where the reward is taken as it is. */
    public static void takeReward(Activity main) throws Exception {
        Activity offer = openDoublePage(main);
        RewardsFromLauncherTest.pauseBeforeTap();
        // The balance is captured before the tap so the wait ends on any increase rather than on a
        // fixed amount; callers then assert the exact sum.
        BigDecimal before = RewardsFromLauncherTest.money();
        offer.findViewById(R.id.answer_only_money_tv).performClick();
        ApiClientTest.idleUntil(() -> RewardsFromLauncherTest.money().compareTo(before) > 0);
    }

    @Test
    public void rightAndWrongAnswersOpenTheirPagesPayAndBringTheNextQuestionUntilTheDaysLimit() throws Exception {
        // Allows two right answers, so the third right answer at the end of this test reaches the
        // limit page.
        System.setProperty("standin.rightLimit", "2");
        FragmentActivity main = Launch.start();
        Launch.tapTab(main, 1);

        String shown = answer(main, "", true);
        takeReward(main);
        // One right answer pays 0.05. BigDecimal.equals also compares scale, so the expected value
        // is written with two decimals.
        assertEquals(new BigDecimal("0.05"), RewardsFromLauncherTest.money());

        shown = answer(main, shown, false);
        // A wrong answer opens the page keyed twoValue; its next button moves on and pays nothing.
        Activity wrong = RewardsFromLauncherTest.page(main, SpKeys.twoValue);
        RewardsFromLauncherTest.pauseBeforeTap();
        wrong.findViewById(R.id.answer_error_dialog_next_tv).performClick();

        shown = answer(main, shown, true);
        takeReward(main);
        // Two right answers pay 0.05 + 0.05 = 0.10; the wrong answer between them added nothing.
        assertEquals(new BigDecimal("0.10"), RewardsFromLauncherTest.money());

        // Third right answer with the limit at 2: the page keyed rewardCountTwentyTwo opens
        // instead of a reward page.
        answer(main, shown, true);
        RewardsFromLauncherTest.page(main, SpKeys.rewardCountTwentyTwo);
    }

    /** Opens the wrong answer's page and plays its revive video. */
    static void playReviveVideo(Activity main) throws Exception {
        Activity wrong = RewardsFromLauncherTest.page(main, SpKeys.twoValue);
        RewardsFromLauncherTest.pauseBeforeTap();
        wrong.findViewById(R.id.answer_choose_error_btn).performClick();
        RewardsFromLauncherTest.started(wrong, VideoLoadVideoAdDialog.class);
        // The wrong page finishing shows the video was played through. The pause then gives the
        // tab time before the caller reads the title.
        ApiClientTest.idleUntil(wrong::isFinishing);
        RewardsFromLauncherTest.pause(2);
    }

    @Test
    public void aWrongAnswersWatchedReviveVideoGivesTheQuestionAgainAndOneClosedEarlyTheNext() throws Exception {
        FragmentActivity main = Launch.start();
        Launch.tapTab(main, 1);
        String wrong = answer(main, "", false);
        playReviveVideo(main);
        // A watched revive video brings back the same question instead of the next one.
        assertEquals(wrong, title(main));

        // The second try replaces the wrong answer (the next question is the 2nd) and is paid as a right one.
        assertEquals(wrong, answer(main, "", true));
        // Because the second try counts as right, the usual reward path pays 0.05 on the balance
        // that started this test.
        takeReward(main);
        assertEquals(new BigDecimal("0.05"), RewardsFromLauncherTest.money());
        ApiClientTest.idleUntil(() -> !title(main).equals(wrong));
        assertEquals("第2题", text(main, R.id.answer_current_subject_number));

        // The revived question's title is passed as before, so the wait ends only when the second
        // question appears.
        String second = answer(main, wrong, false);
        // From here the next reward video closes before it is watched; close() resets the flag
        // after the test.
        ATRewardVideoAd.closeNextEarly = true;
        playReviveVideo(main);
        // An early-closed revive video gives no retry: the tab moves past the second question, and
        // the failure toast text is read through AnswerMineFragmentTest.toastText().
        ApiClientTest.idleUntil(() -> !title(main).equals(second));
        assertNotEquals(second, title(main));
        assertEquals("领取失败，请稍后再试", AnswerMineFragmentTest.toastText());
    }

    /** The clock moves on while the doubled amounts count up to their values. */
    static void countedUpTo(Activity page, int red, String redShown, int gold, String goldShown) {
        ApiClientTest.idleUntil(() -> {
            // Each turn moves the main looper's clock by 100 ms so the counting animations
            // advance; idleUntil alone only runs tasks already due. The loop ends once both texts
            // reach their targets or idleUntil's limit runs out.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return text(page, red).equals(redShown) && text(page, gold).equals(goldShown);
        });
    }

    @Test
    public void theDoublePagesVideosDoubleARightAnswersRewardUpToItsTimesAndItIsPaidDoubled() throws Exception {
        FragmentActivity main = Launch.start();
        Launch.tapTab(main, 1);
        answer(main, "", true);
        Activity offer = openDoublePage(main);
        // The double page starts from the base reward of 500 red and 100 gold.
        assertEquals("500", text(offer, R.id.answer_double_current_red_tv));
        assertEquals("100", text(offer, R.id.answer_double_current_gold_tv));

        // douyao doubles twice (the ad config's doubleconfig): after the first video the reward
        // is doubled and can be doubled again, after the second the page offers only the claim.
        RewardsFromLauncherTest.pauseBeforeTap();
        offer.findViewById(R.id.answer_double_current_btn).performClick();
        RewardsFromLauncherTest.started(offer, VideoLoadVideoAdDialog.class);
        // First video: 500 counts up to 1000 and 100 to 200, on the current text views.
        countedUpTo(offer, R.id.answer_double_current_red_tv, "1000", R.id.answer_double_current_gold_tv, "200");
        assertEquals("1000", text(offer, R.id.answer_double_current_red_tv));
        assertEquals("200", text(offer, R.id.answer_double_current_gold_tv));
        // The end button stays hidden after one doubling, so the page still offers the second
        // video.
        assertFalse(offer.findViewById(R.id.answer_double_end_btn).isShown());
        RewardsFromLauncherTest.pauseBeforeTap();
        offer.findViewById(R.id.answer_double_current_btn).performClick();
        RewardsFromLauncherTest.started(offer, VideoLoadVideoAdDialog.class);
        // The second doubling's results land on the end views instead: 1000 to 2000 and 200 to
        // 400.
        countedUpTo(offer, R.id.answer_double_end_red_tv, "2000", R.id.answer_double_end_gold_tv, "400");
        assertTrue(offer.findViewById(R.id.answer_double_end_btn).isShown());
        assertEquals("2000", text(offer, R.id.answer_double_end_red_tv));
        assertEquals("400", text(offer, R.id.answer_double_end_gold_tv));

        RewardsFromLauncherTest.pauseBeforeTap();
        offer.findViewById(R.id.answer_double_end_btn).performClick();
        // Waits for any positive balance and then asserts the exact one. The expected BigDecimal
        // has scale 1, so it must match the stored value's scale as well.
        ApiClientTest.idleUntil(() -> RewardsFromLauncherTest.money().signum() > 0);
        assertEquals(new BigDecimal("0.2"), RewardsFromLauncherTest.money());
        assertEquals("400", ingots());
        // Claiming the doubled reward finishes the double page.
        assertTrue(offer.isFinishing());
    }

    @Test
    public void theBankChooserListsTheBanksAndAVideoBanksQuestionsComeAfterItsVideo() throws Exception {
        FragmentActivity main = Launch.start();
        Launch.tapTab(main, 1);
        // The chooser is opened only after the first question has loaded.
        ApiClientTest.idleUntil(() -> !title(main).isEmpty());
        RewardsFromLauncherTest.pauseBeforeTap();
        main.findViewById(R.id.answer_choose_question).performClick();
        Activity chooser = RewardsFromLauncherTest.page(main, SpKeys.rewardCountSix);
        RecyclerView banks = chooser.findViewById(R.id.answer_choose_recyc);
        // The bank list comes from the server, so the wait comes before layout; laying out an
        // empty list would leave no view holders to click.
        ApiClientTest.idleUntil(() -> banks.getAdapter().getItemCount() == 2);
        banks.measure(0, 0);
        banks.layout(0, 0, 1000, 1000);
        // Adapter position 1 is the second bank. findViewHolderForAdapterPosition finds it only
        // because of the layout pass above.
        assertEquals(2, banks.getAdapter().getItemCount());

        // Bank 2 is a video bank (mode "2"): its video plays before the switch.
        banks.findViewHolderForAdapterPosition(1).itemView.performClick();
        RewardsFromLauncherTest.started(chooser, VideoLoadVideoAdDialog.class);
        // Its question is a four-character grid, shown in place of the title.
        RecyclerView grid = main.findViewById(R.id.answer_center_genius_recyc);
        // The grid must be both visible and hold four items, one character per item.
        ApiClientTest.idleUntil(() -> grid.isShown() && grid.getAdapter().getItemCount() == 4);
        StringBuilder characters = new StringBuilder();
        for (AnswerGeniusBean character : ((AnswerHomeGeniusAdapter) grid.getAdapter()).getData()) {
            characters.append(character.getGeniusText());
        }
        // The characters are joined in adapter order, and the plain title view is hidden while the
        // grid is shown.
        assertEquals("画蛇添足", characters.toString());
        assertFalse(main.findViewById(R.id.answer_center_title).isShown());
    }

    /** The barrage's lines on the screen, as they read. */
    static String barrageLines(Activity main) {
        // Each child of the barrage contributes its content text and a newline; an empty result
        // means no line has entered the screen yet.
        ViewGroup barrage = main.findViewById(R.id.barrage);
        StringBuilder lines = new StringBuilder();
        for (int i = 0; i < barrage.getChildCount(); i++) {
            lines.append(((TextView) barrage.getChildAt(i).findViewById(R.id.anser_barrage_content)).getText()).append('\n');
        }
        return lines.toString();
    }

    @Test
    public void theBarrageShowsTheRightAnswersAtTheNextStart() throws Exception {
        FragmentActivity main = Launch.start();
        Launch.tapTab(main, 1);
        answer(main, "", true);
        takeReward(main);

        // restart() returns the new main activity; the right answer given before it is what the
        // barrage is expected to report.
        FragmentActivity again = Launch.restart();
        // Robolectric's Choreographer moves the clock a frame for each frame asked for, so one idle()
        // would take a barrage line across the screen and off again; paused, frames come only as the
        // test moves the clock.
        ShadowChoreographer.setPaused(true);
        Launch.tapTab(again, 1);
        // Up to 100 steps of 100 ms of looper time, about 10 s of app time, stopping as soon as
        // any line appears. The short real sleep lets background work land between steps.
        for (int i = 0; i < 100 && barrageLines(again).isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
        }
        // The barrage text doubles as the assertion message, so a failure shows what was on
        // screen.
        assertTrue(barrageLines(again), barrageLines(again).contains("答对了1题"));
    }
}
