/*
 * Prints instead of asserting while it walks through the whole start. A Printer registered before
 * Launch.start logs the name of each activity created. After the main screen shows, each tab is
 * tapped in turn and read once idleUntil sees the tab's views hold data, because answers finish on
 * io threads and reach the views only through the main looper.
 */
package com.module.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.module.answer.bean.AnswerChooseSujectBean;
import com.module.app.core.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import quadetia.answer.mine.AnswerMineFragment;
import quadetia.answer.viewmodel.TaskFragment;
import quadetia.answer4.AnswerFragment;
import quadetia.audio.MmkvStore;
import quadetia.home.VideoHomeFragment;

import static quadetia.api.ApiClientTest.idleUntil;

/**
 * Not a test: README's start command. Through Launch it starts the stand-in server on a free port,
 * then the manifest's launcher activity under Robolectric, and plays a new user (consents, allows
 * the permissions, skips the splash ad), printing each screen it passes through; then it taps each
 * tab and prints what it shows of the server's data.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Registered before Launch.start, so even the launcher's first activity is printed.
        app.registerActivityLifecycleCallbacks(new Printer());
        FragmentActivity main = Launch.start();
        // The port changes from run to run, so it is read back from the running server.
        System.out.println("stand-in server: http://127.0.0.1:" + Launch.server.getAddress().getPort() + "/");
        TabLayout tabs = main.findViewById(R.id.answer_main_tablayout);
        System.out.println("main screen: " + tabs.getTabCount() + " tabs");
        // The token is stored only when the tourist registration's answer lands, which need not
        // have happened when the main screen first shows.
        idleUntil(() -> !MmkvStore.getString("TOURIST_TOKEN_KEY").isEmpty());
        System.out.println("tourist token: " + MmkvStore.getString("TOURIST_TOKEN_KEY"));

        VideoHomeFragment video = Launch.tab(main, VideoHomeFragment.class);
        // The feed fragment and its view can appear after the tab itself; the view is then read as
        // a TextView.
        idleUntil(() -> video.drawFragment != null && video.drawFragment.getView() != null);
        System.out.println("video tab: " + ((TextView) video.drawFragment.getView()).getText());

        // tapTab waits through settle for the loads the tap starts, but the title and options are
        // still waited for below.
        Launch.tapTab(main, 1);
        AnswerFragment answer = Launch.tab(main, AnswerFragment.class);
        TextView title = answer.getBinding().answerCencerLayout.answerCenterTitle;
        // Both the title and the option list must be filled before the options are joined into one
        // line.
        idleUntil(() -> title.length() > 0 && !answer.getSubjectAdapter().getData().isEmpty());
        StringBuilder options = new StringBuilder();
        for (AnswerChooseSujectBean option : answer.getSubjectAdapter().getData()) {
            options.append(" | ").append(option.getContent());
        }
        System.out.println("answer tab: " + title.getText() + options);

        Launch.tapTab(main, 2);
        TaskFragment task = Launch.tab(main, TaskFragment.class);
        // Waits until both adapters hold items, so neither count is printed as zero.
        idleUntil(() -> task.clockAdapter.getItemCount() > 0 && task.taskListAdapter.getItemCount() > 0);
        System.out.println("task tab: " + task.clockAdapter.getItemCount() + " clock-in days, "
                + task.taskListAdapter.getItemCount() + " tasks, "
                + task.getBinding().answerClockLayout.taskTodayCurrentHintTv.getText());

        Launch.tapTab(main, 3);
        AnswerMineFragment mine = Launch.tab(main, AnswerMineFragment.class);
        // The tier list sits inside the included money view, and its id comes from the
        // com.module.crazy resources, not the app's R.
        RecyclerView redTiers = mine.getBinding().redPaperCl.videoMoneyView.findViewById(com.module.crazy.R.id.mine_money_recyc);
        idleUntil(() -> mine.getBinding().redPaperCl.answerRedMoney.length() > 0 && redTiers.getAdapter().getItemCount() > 0);
        System.out.println("withdraw tab: red money " + mine.getBinding().redPaperCl.answerRedMoney.getText()
                + ", ingots " + mine.getBinding().nimeIngotsLayout.ingotsNumber.getText()
                + ", " + redTiers.getAdapter().getItemCount() + " red tiers");
        // Closes every screen and stops the server, so later tests in the same process start
        // without them.
        Launch.stop();
    }

    private static class Printer implements Application.ActivityLifecycleCallbacks {
        /**
         * Only creation is printed; every other lifecycle callback is left empty.
         */
        @Override public void onActivityCreated(Activity activity, Bundle state) {
            System.out.println("screen: " + activity.getClass().getSimpleName());
        }
        @Override public void onActivityStarted(Activity activity) { }
        @Override public void onActivityResumed(Activity activity) { }
        @Override public void onActivityPaused(Activity activity) { }
        @Override public void onActivityStopped(Activity activity) { }
        @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
        @Override public void onActivityDestroyed(Activity activity) { }
    }
}
