/*
 * Exercises the task tab of the launched app on a 411 by 891 dp screen by sending touch events to
 * the window. finger builds a drag or a tap out of touch calls, and each call advances the looper
 * one 16 ms frame first. onWindow and within decide whether a button lies wholly inside the scroll
 * page's vertical bounds. The test drags until each row's button is on the page, then taps the
 * last row, the newcomer task, and waits for the tab bar to select index 3.
 */
package quadetia.answer.viewmodel;

import android.app.Activity;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.module.app.Launch;
import com.module.crazy.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static quadetia.answer.RewardsFromLauncherTest.pause;
import static quadetia.answer.RewardsFromLauncherTest.pauseBeforeTap;
import static quadetia.api.ApiClientTest.idleUntil;

/** The task tab on a phone-sized screen, as a finger reaches it: drags and touches on the window. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class TaskTabOnAPhoneTest {

    @After
    public void close() {
        Launch.stop();
    }

    /** A finger on the window: down at (x, y), moved by dy in steps of a frame, held, then lifted. */
    static void finger(Activity screen, float x, float y, float dy) {
        // Every event in the gesture carries the same down time, which is how MotionEvent ties
        // them into one gesture.
        long down = SystemClock.uptimeMillis();
        touch(screen, down, MotionEvent.ACTION_DOWN, x, y);
        if (dy != 0) {
            for (int step = 1; step <= 10; step++) {
                // Ten moves at y + dy·step/10: with dy = -300 the finger climbs 30 px a frame and
                // reaches y - 300.
                touch(screen, down, MotionEvent.ACTION_MOVE, x, y + dy * step / 10);
            }
            // Held still before it lifts, so the page stops there (no fling).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The repeat at the same point after the 100 ms hold leaves the last movement at zero,
            // so lifting starts no fling.
            touch(screen, down, MotionEvent.ACTION_MOVE, x, y + dy);
        }
        touch(screen, down, MotionEvent.ACTION_UP, x, y + dy);
    }

    static void touch(Activity screen, long down, int action, float x, float y) {
        // Advancing 16 ms before each event gives every event its own, later time, about one frame
        // at 60 Hz.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        screen.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Window coordinates of a view: left, top, right, bottom. */
    static int[] onWindow(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The right edge is left plus width and the bottom is top plus height, all in window
        // pixels.
        return new int[]{at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight()};
    }

    static boolean within(View view, int[] page) {
        int[] at = onWindow(view);
        // Only vertical containment counts; horizontal position is ignored.
        return at[1] >= page[1] && at[3] <= page[3];
    }

    @Test
    public void aDragBringsEveryRowsButtonOnScreenAndATouchOnTheNewcomersGoesToTheWithdrawTab() throws Exception {
        FragmentActivity main = Launch.start();
        // tapTab waits for the tab's own task/all load: landing during the drags, it would rebind
        // the rows to other views than the buttons taken.
        Launch.tapTab(main, 2);
        TaskFragment task = Launch.tab(main, TaskFragment.class);
        idleUntil(() -> task.taskListAdapter.getItemCount() > 0);
        // The pager slides the tab in: its scroll moves as a frame is drawn, and Robolectric draws
        // none by itself, so the screen draws one once the slide's time is up.
        pause(1);
        main.getWindow().getDecorView().draw(new Canvas());
        NestedScrollView page = task.getBinding().answerTaskScroll;
        RecyclerView list = task.getBinding().answerTaskList.answerTaskListRecyc;
        int[] shown = onWindow(page);
        // Inside the page's scroll view the list still binds every row.
        assertEquals(task.taskListAdapter.getItemCount(), list.getChildCount());
        View button = null;
        for (int row = 0; row < task.taskListAdapter.getItemCount(); row++) {
            button = list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.answer_task_list_btn);
            // At most ten drags per row, each starting 50 px above the page's bottom edge and
            // moving 300 px up, which scrolls the content upward.
            for (int drags = 0; drags < 10 && !within(button, shown); drags++) {
                finger(main, (shown[0] + shown[2]) / 2f, shown[3] - 50, -300);
            }
            assertTrue("row " + row + "'s button off the page", within(button, shown));
        }
        // After the loop, button holds the last row's button, and that row is asserted to be the
        // newcomer task.
        assertEquals("newcomer", task.taskListAdapter.getItem(task.taskListAdapter.getItemCount() - 1).getEventName());

        pauseBeforeTap();
        int[] newcomer = onWindow(button);
        // A dy of 0 sends only down and up, a tap at the button's centre.
        finger(main, (newcomer[0] + newcomer[2]) / 2f, (newcomer[1] + newcomer[3]) / 2f, 0);
        TabLayout tabs = main.findViewById(R.id.answer_main_tablayout);
        idleUntil(() -> tabs.getSelectedTabPosition() == 3);
        assertEquals(3, tabs.getSelectedTabPosition());
    }
}
