/*
 * Exercises a start from the launcher through Launch.start and then what the main screen shows.
 * The first test records every created activity with Created and counts them, then waits until the
 * video tab's feed fragment is resumed and visible. The second visits the withdraw, task and
 * answer tabs and checks counts and texts from the server's answers. The third runs its own HTTP
 * server for the ad push library's reports, delivers a notification ad and opens it, then expects
 * show and click reports once Launch.stop has closed every screen.
 */
package com.module.app.ui.common.main;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mob.mcl.MCLSDK;
import com.module.app.Launch;
import com.module.app.ui.common.splash.DialogActivity;
import com.module.app.ui.common.splash.SplashActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import quadetia.answer.mine.AnswerMineFragment;
import quadetia.answer.viewmodel.TaskFragment;
import quadetia.answer4.AnswerFragment;
import quadetia.home.VideoHomeFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static quadetia.api.ApiClientTest.idleUntil;

/** The app's start from the launcher: the splash over the main screen, then the tabs with the server's data. */
@RunWith(RobolectricTestRunner.class)
public class LauncherStartTest {

    @After
    public void close() {
        // Runs after every test, so each start's screens are destroyed and the server stopped even
        // when an assertion failed.
        Launch.stop();
    }

    @Test
    public void coldStartShowsTheSplashOverTheTabsOnceThenTheVideoFeedPlays() throws Exception {
        // A synchronized list, because the lifecycle callbacks add to it while Launch.start is
        // still driving the start.
        List<String> created = Collections.synchronizedList(new ArrayList<>());
        ((Application) RuntimeEnvironment.getApplication()).registerActivityLifecycleCallbacks(new Created(created));
        FragmentActivity main = Launch.start();

        // MainActivity is the launcher: one of it, one consent, and no second splash screen
        assertEquals(1, Collections.frequency(created, MainActivity.class.getName()));
        // Exactly one consent dialog: launch taps through it once, and the app does not ask again.
        assertEquals(1, Collections.frequency(created, DialogActivity.class.getName()));
        // SplashActivity is never created; the splash is the SplashFragment inside MainActivity
        // that launch waited out.
        assertEquals(0, Collections.frequency(created, SplashActivity.class.getName()));

        // the splash's leaving hands the feed to the video tab, which plays it
        VideoHomeFragment video = Launch.tab(main, VideoHomeFragment.class);
        // Waits for the feed fragment to be resumed and marked visible to the user, which can come
        // after Launch.start returns.
        idleUntil(() -> video.drawFragment != null && video.drawFragment.isResumed() && video.drawFragment.getUserVisibleHint());
        assertTrue(video.drawFragment.getUserVisibleHint());
        // The fragment's root view is a TextView whose text starts with Video once a feed item has
        // loaded.
        assertTrue(((TextView) video.drawFragment.getView()).getText().toString().startsWith("Video "));
    }

    @Test
    public void theTouristIsRegisteredAndEachTabShowsTheServersData() throws Exception {
        FragmentActivity main = Launch.start();

        // The tabs are visited from the last back to the second; tapTab settles after each tap.
        Launch.tapTab(main, 3);
        AnswerMineFragment mine = Launch.tab(main, AnswerMineFragment.class);
        RecyclerView redTiers = mine.getBinding().redPaperCl.videoMoneyView.findViewById(com.module.crazy.R.id.mine_money_recyc);
        idleUntil(() -> mine.getBinding().redPaperCl.answerRedMoney.length() > 0 && redTiers.getAdapter().getItemCount() > 0);
        // A new tourist's red money reads 0, and the server's answer gives six red tiers.
        assertEquals("0", mine.getBinding().redPaperCl.answerRedMoney.getText().toString());
        assertEquals(6, redTiers.getAdapter().getItemCount());

        Launch.tapTab(main, 2);
        TaskFragment task = Launch.tab(main, TaskFragment.class);
        idleUntil(() -> task.clockAdapter.getItemCount() > 0 && task.taskListAdapter.getItemCount() > 0);
        // Eleven clock-in days, and douyao as the first task's event name, both from the server's
        // task answers.
        assertEquals(11, task.clockAdapter.getItemCount());
        assertEquals("douyao", task.taskListAdapter.getItem(0).getEventName());

        Launch.tapTab(main, 1);
        AnswerFragment answer = Launch.tab(main, AnswerFragment.class);
        TextView title = answer.getBinding().answerCencerLayout.answerCenterTitle;
        idleUntil(() -> title.length() > 0 && !answer.getSubjectAdapter().getData().isEmpty());
        assertEquals("一年有几个季节？", title.getText().toString());
        assertEquals(View.VISIBLE, title.getVisibility());
        // Three answer options go with the question title checked above.
        assertEquals(3, answer.getSubjectAdapter().getData().size());
    }

    @Test
    public void thePushedAdsShowAndClickReachTheAdPushServerWhenTheUserLeaves() throws Exception {
        // A copy-on-write list, because the HTTP server's handler thread adds reports while the
        // test thread reads them.
        List<String> reports = new CopyOnWriteArrayList<>();
        // Port 0 lets the system pick a free port, which is read back below to build the property.
        HttpServer adServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        adServer.createContext("/a_p/report", exchange -> {
            reports.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // The length 2 matches the two-byte {} written next; closing the exchange ends the
            // response for the client.
            exchange.sendResponseHeaders(200, 2);
            exchange.getResponseBody().write("{}".getBytes(StandardCharsets.UTF_8));
            exchange.close();
        });
        adServer.start();
        // The library is given this server through the adpush.server property before Launch.start
        // runs.
        System.setProperty("adpush.server", "http://127.0.0.1:" + adServer.getAddress().getPort());
        // The finally stops the server and clears the property even when the test fails, so later
        // tests are not sent here.
        try {
            Launch.start();
            // A notification ad comes on the push channel; the user taps it.
            MCLSDK.deliver(201, "noti_slot", "{\"adName\":\"spring\",\"adType\":1,\"templateType\":5,\"title\":\"Spring sale\","
                    + "\"actionUrl\":\"https://example.org/sale\"}");
            NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
            Notification[] ad = {null};
            // Polls the shown notifications until one has a content intent with the library's
            // NOTIFICATION_OPENED action; the one-element array carries the match out of the
            // lambda.
            idleUntil(() -> {
                for (Notification shown : shadowOf(manager).getAllNotifications()) {
                    if (shown.contentIntent != null && "com.mob.adpush.intent.NOTIFICATION_OPENED".equals(shadowOf(shown.contentIntent).getSavedIntent().getAction())) {
                        ad[0] = shown;
                    }
                }
                return ad[0] != null;
            });
            // Sending the content intent plays the user's tap; the drain then delivers it.
            ad[0].contentIntent.send();
            shadowOf(Looper.getMainLooper()).idle();

            // The user leaves the app: the library sends what it gathered.
            Launch.stop();
            // Waits for a report that contains click, which arrives once Launch.stop has closed
            // the screens.
            idleUntil(() -> reports.stream().anyMatch(report -> report.contains("\"click\"")));
            String sent = String.join("", reports);
            // The bodies are joined because show, click and the ad's name may come in separate
            // requests; the joined text is also the failure message.
            assertTrue(sent, sent.contains("\"type\":\"show\"") && sent.contains("\"type\":\"click\"") && sent.contains("\"adName\":\"spring\""));
        } finally {
            adServer.stop(0);
            // Cleared so that later tests do not see this server's address.
            System.clearProperty("adpush.server");
        }
    }

    private static class Created implements Application.ActivityLifecycleCallbacks {
        /**
         * Class names in creation order, shared with the test through the constructor.
         */
        final List<String> names;

        Created(List<String> names) {
            this.names = names;
        }

        @Override public void onActivityCreated(Activity activity, Bundle state) {
            names.add(activity.getClass().getName());
        }
        @Override public void onActivityStarted(Activity activity) { }
        @Override public void onActivityResumed(Activity activity) { }
        @Override public void onActivityPaused(Activity activity) { }
        @Override public void onActivityStopped(Activity activity) { }
        @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
        @Override public void onActivityDestroyed(Activity activity) { }
    }
}
