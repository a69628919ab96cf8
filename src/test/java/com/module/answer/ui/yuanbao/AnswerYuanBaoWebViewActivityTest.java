package com.module.answer.ui.yuanbao;

import android.os.Looper;
import android.view.View;

import com.module.crazy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import quadetia.answer5.SpKeys;
import quadetia.app.AppContext;
import quadetia.audio.MmkvStore;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The ingot-rain screen picks its state from the stored game data: the game page, or "ended".
 */
@RunWith(RobolectricTestRunner.class)
public class AnswerYuanBaoWebViewActivityTest {
    @Test
    public void showsTheGamePageWhenOpenAndTheEndWhenOver() {
        AppContext.init(RuntimeEnvironment.getApplication());
        MmkvStore.getInstance(RuntimeEnvironment.getApplication());
        MmkvStore.put(SpKeys.goldDownDataKey, "{\"status\":0}");
        AnswerYuanBaoWebViewActivity open = Robolectric.buildActivity(AnswerYuanBaoWebViewActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, open.findViewById(R.id.yuanbao_webview).getVisibility());

        MmkvStore.put(SpKeys.goldDownDataKey, "{\"status\":1}");
        AnswerYuanBaoWebViewActivity ended = Robolectric.buildActivity(AnswerYuanBaoWebViewActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, ended.findViewById(R.id.gold_down_end_main).getVisibility());
        assertEquals(View.GONE, ended.findViewById(R.id.yuanbao_webview).getVisibility());
    }
}
