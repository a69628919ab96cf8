package com.module.app.ui.common.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.module.app.core.app.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import quadetia.event.ChangeTabEvent;
import quadetia.event.LoginRequiredEvent;
import quadetia.event.NavigationEvent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen as MainActivity.start opens it: the four tabs, the red packet on the video tab,
 * and the events it answers. MainActivity is named, as it compiles only with its tabs' fragments.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void showsFourTabsAndAnswersTabAndLoginEvents() throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>)
                Class.forName("com.module.app.ui.common.main.MainActivity");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("title", "title");
        Activity main = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        TabLayout tabs = main.findViewById(R.id.answer_main_tablayout);
        String[] titles = {"视频", "答题", "任务", "提现"};
        assertEquals(4, tabs.getTabCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.main_tab_title)).getText());
        }
        ViewPager pager = main.findViewById(R.id.answer_main_viewpager);
        View redPack = main.findViewById(R.id.video_home_fragment_red_pack);
        assertEquals(View.VISIBLE, redPack.getVisibility());

        EventBus.getDefault().post(new ChangeTabEvent(3));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, pager.getCurrentItem());
        assertTrue(tabs.getTabAt(3).isSelected());
        assertEquals(View.GONE, redPack.getVisibility());

        EventBus.getDefault().post(new NavigationEvent(NavigationEvent.Target.answer));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());

        EventBus.getDefault().post(new LoginRequiredEvent());
        assertEquals("com.module.answer.ui.login.AnswerWXLoginDialogActivity",
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
