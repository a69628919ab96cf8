/*
 * Binds three condition rows through AnswerConditionAdapter in a RecyclerView inside a live
 * activity, then checks each row. The first row must show a checked TickView with its loader
 * hidden, and its title turns answer_00B41E only after two seconds of looper time. The second row
 * keeps an unchecked tick, a visible loader and its content text. The third row, whose content is
 * empty, hides that content.
 */
package com.module.answer.adapter;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.answer.bean.AnswerConditionBean;
import com.module.answer.widget.tickview.TickView;
import com.module.crazy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The withdrawal conditions list: a met condition turns its loader into a tick and its title
 * green once the tick is drawn; an unmet one keeps its loader running.
 */
@RunWith(RobolectricTestRunner.class)
public class AnswerConditionAdapterTest {

    @Test
    public void metConditionTicksAndUnmetOneKeepsLoading() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        AnswerConditionAdapter adapter = new AnswerConditionAdapter();
        list.setAdapter(adapter);
        activity.setContentView(list);
        // The rows differ in their last two ints: 1 and 1, then 0 and 0, then 2 and 0. The asserts
        // below treat only the first row as met.
        adapter.setNewData(Arrays.asList(new AnswerConditionBean("余额达到0.3元", "", 1, 1),
                new AnswerConditionBean("连续打卡7天", "现在1天", 0, 0), new AnswerConditionBean("提现成功", "", 2, 0)));
        // Idling lets the RecyclerView lay out the new data so that getChildAt finds all three
        // rows.
        shadowOf(Looper.getMainLooper()).idle();

        View met = list.getChildAt(0);
        TickView tick = met.findViewById(R.id.tick_view_accent);
        assertTrue(tick.isChecked());
        assertFalse(met.findViewById(R.id.loading_progress).isShown());
        // Robolectric's clock moves only when told to, so the title colour, which is set after the
        // tick is drawn, can be read only after this two-second idle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(ContextCompat.getColor(activity, R.color.answer_00B41E),
                ((TextView) met.findViewById(R.id.title)).getCurrentTextColor());

        View unmet = list.getChildAt(1);
        assertFalse(((TickView) unmet.findViewById(R.id.tick_view_accent)).isChecked());
        assertTrue(unmet.findViewById(R.id.loading_progress).isShown());
        assertEquals("现在1天", ((TextView) unmet.findViewById(R.id.content)).getText().toString());
        // The check is for INVISIBLE rather than GONE, so the third row's empty content still
        // keeps its space.
        assertEquals(View.INVISIBLE, list.getChildAt(2).findViewById(R.id.content).getVisibility());
    }
}
