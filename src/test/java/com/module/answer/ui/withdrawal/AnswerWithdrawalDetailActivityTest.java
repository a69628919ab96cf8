/*
 * Drives the withdrawal-records activity under Robolectric against a local HTTP server, checking
 * first the empty state and then paging. Each test sets up AppContext and MmkvStore, then starts
 * the server, and stops it afterwards. await subscribes to an Observable and pumps the main looper
 * through waitFor until the first answer arrives. The paging test first creates twelve withdrawals
 * on the server through ApiClient, then scrolls the list to its end to make the activity ask for
 * further pages, counting the view model's replies.
 */
package com.module.answer.ui.withdrawal;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import com.module.crazy.databinding.AnswerWithdrawalDetailActivityBinding;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import quadetia.api.ApiClient;
import quadetia.api.ApiClientTest;
import quadetia.app.AppContext;
import quadetia.audio.MmkvStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The withdrawal records screen against the stand-in server: "no data", then pages of 10. */
@RunWith(RobolectricTestRunner.class)
public class AnswerWithdrawalDetailActivityTest {
    HttpServer server;

    @Before
    public void startServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The app context and the key-value store are set up before the server starts and before
        // any test builds an activity or calls ApiClient.
        AppContext.init(app);
        MmkvStore.getInstance(app);
        server = ApiClientTest.startStandIn();
    }

    @After
    public void stopServer() {
        // A delay of 0 makes HttpServer stop at once instead of waiting for open exchanges to
        // finish.
        server.stop(0);
    }

    /** Runs the main looper until the condition holds (the server answers on the IO thread). */
    /** The API hands its answers to the main looper: runs it until the answer is in. */
    static <T> T await(io.reactivex.Observable<T> answer) throws InterruptedException {
        java.util.List<T> out = new java.util.ArrayList<>();
        // Only the first emitted value is returned; later values still land in the list but are
        // ignored.
        answer.subscribe(out::add);
        waitFor(() -> !out.isEmpty());
        return out.get(0);
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls at most 200 times with 25 ms sleeps, so about five seconds in all, idling the main
        // looper each round so posted callbacks run.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // If the budget runs out with the condition still false, the assertion fails the test here
        // instead of letting it read an empty result.
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void showsNoDataWithoutRecords() throws Exception {
        AnswerWithdrawalDetailActivity activity = Robolectric.buildActivity(AnswerWithdrawalDetailActivity.class).setup().get();
        // A non-null LiveData value means the first page's answer has been handled, so the
        // visibility checks below see its outcome.
        waitFor(() -> activity.getWithdrawalViewModel().getWithdrawalDetail().getValue() != null);
        AnswerWithdrawalDetailActivityBinding binding = activity.getBinding();
        assertEquals(View.VISIBLE, binding.withdrawalNoDataMain.getVisibility());
        assertEquals(View.GONE, binding.withdrwalRecordRecyc.getVisibility());
    }

    @Test
    public void loadsTheNextPageWhenScrolledToTheEnd() throws Exception {
        await(ApiClient.getInstance().silentAction("newuserall", "0", "0", "1", "0", "0", "1", ""));
        // Twelve withdrawals of 0.05 fill one page of 10 and leave 2 for page 2, so a page 3 comes
        // back empty.
        for (int i = 0; i < 12; i++) {
            await(ApiClient.getInstance().withdrawRed("0.05", "1"));
        }
        AnswerWithdrawalDetailActivity activity = Robolectric.buildActivity(AnswerWithdrawalDetailActivity.class).setup().get();
        waitFor(() -> activity.getWithdrawalDetailAdapter().getData().size() == 10);
        AnswerWithdrawalDetailActivityBinding binding = activity.getBinding();
        assertEquals(View.GONE, binding.withdrawalNoDataMain.getVisibility());
        assertEquals("0.05元", activity.getWithdrawalDetailAdapter().getData().get(0).getMoney() + "元");

        // A scroll far larger than the list reaches its end, which triggers loading page 2; the
        // two extra records bring the adapter to 12.
        binding.withdrwalRecordRecyc.scrollBy(0, 100000);
        waitFor(() -> activity.getWithdrawalDetailAdapter().getData().size() == 12);
        // After pages 1 and 2 are in, the page index reads 3.
        assertEquals(3, activity.getMPageIndex());

        // page 3 is empty; it still ends the load, so the next scroll to the end asks again
        int[] replies = {0};
        // observeForever hands the LiveData's current value to the new observer at once, so
        // replies is already 1 and waiting for 2 means one new answer.
        activity.getWithdrawalViewModel().getWithdrawalDetail().observeForever(list -> replies[0]++);
        binding.withdrwalRecordRecyc.scrollBy(0, 100000);
        waitFor(() -> replies[0] == 2);
        // Scrolling back up first makes the next scroll down reach the end anew, so a third reply
        // shows the empty page did not block further loads.
        binding.withdrwalRecordRecyc.scrollBy(0, -100000);
        binding.withdrwalRecordRecyc.scrollBy(0, 100000);
        waitFor(() -> replies[0] == 3);
        assertEquals(3, activity.getMPageIndex());
    }
}
