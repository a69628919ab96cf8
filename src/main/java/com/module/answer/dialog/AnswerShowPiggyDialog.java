/*
 * Full-screen activity that hosts AnswerMoneyPotFragment and, on an AnswerPiggyDismissEvent, flies
 * its root view toward a position saved in MmkvStore before finishing. initView sizes the root and
 * the window to the screen, records that size in screenX/screenY, adds the fragment and pops it
 * in. chooseDialogShowStatusKey is true from initView until onDestroy, which also posts
 * AnswerStopVideoEvent unless the stored video-playing value is 0. Companion builds the launch
 * intent.
 */
package com.module.answer.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.module.answer.event.AnswerPiggyDismissEvent;
import com.module.common.answerevent.AnswerStopVideoEvent;
import com.module.common.base.viewbinding.BaseBindingActivity;
import com.module.crazy.R;
import com.module.crazy.databinding.AnswerPiggyFragmentBinding;

import quadetia.answer.AnswerMoneyPotFragment;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import quadetia.audio.MmkvStore;
import quadetia.config.ConfigKeys;
import quadetia.event.BaseEvent;
import quadetia.display.ScreenUtils;
import quadetia.util.DisplayUtil;
import quadetia.util.FragmentLauncher;
import quadetia.callback.ActionCallback;
import quadetia.answer5.AnimationHelper;
import quadetia.answer5.ScreenHelper;
import quadetia.answer5.SpKeys;

import org.greenrobot.eventbus.ThreadMode;

/**
 * desc   : 存钱罐页面；
 */
public final class AnswerShowPiggyDialog extends BaseBindingActivity<AnswerPiggyFragmentBinding> {

    public final static Companion Companion = new Companion();
    /**
     * createIntent stores the start coordinates under these two extra keys.
     */
    private static String extend_data_startx = "extend_data_startx";
    private static String extend_data_starty = "extend_data_starty";
    private int screenX;
    private int screenY;

    // Moves the page toward the stored piggy-bank position, then closes it
    public final void dismissAnima() {
        // Half the root's size is subtracted from the saved point, which measures the target from
        // the root's centre. For example, a saved X of 900 with a 1080-wide root gives 900 - 540 =
        // 360.
        int recycX = MmkvStore.getInt(SpKeys.guildAnswerRecycXKey) - (this.getBinding().getRoot().getWidth() / 2);
        int recycY = MmkvStore.getInt(SpKeys.guildAnswerRecycYKey) - (this.getBinding().getRoot().getHeight() / 2);
        // With the background cleared, the screen behind the page shows through while the content
        // moves.
        this.getBinding().getRoot().setBackgroundResource(R.color.color_transparent);
        AnimationHelper.flyToTarget(this.getBinding().getRoot(), 0, 0, recycX, recycY, new ActionCallback() {
            @Override
            public void onAction() {
                // The callback runs once the fly animation ends, so the activity finishes only
                // after the movement completes.
                AnswerShowPiggyDialog.this.getBinding().getRoot().setVisibility(View.GONE);
                AnswerShowPiggyDialog.this.finish();
            }
        });
    }

    public final int getScreenX() {
        return this.screenX;
    }

    public final int getScreenY() {
        return this.screenY;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // This flag stays true while the page exists and is reset to false in onDestroy.
        MmkvStore.put(SpKeys.chooseDialogShowStatusKey, true);
        ScreenHelper.setImmersive(this,false);
        this.setFullScreen();
        // The root is given the exact screen pixel size, and screenX/screenY keep copies of these
        // values.
        ViewGroup.LayoutParams layoutParams = this.getBinding().getRoot().getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth(this.mContext);
        int screenHeight = ScreenUtils.getScreenHeight(this.mContext);
        layoutParams.height = screenHeight;
        this.screenX = layoutParams.width;
        this.screenY = screenHeight;
        this.getBinding().getRoot().setLayoutParams(layoutParams);
        // The fragment gets the string extra stored under AnswerChooseEndDialog's extend-data key.
        // getStringExtra yields null when the intent has no such extra.
        FragmentLauncher.addFragment(this.getSupportFragmentManager(), AnswerMoneyPotFragment.Companion.newInstance(this.getIntent().getStringExtra(AnswerChooseEndDialog.Companion.getExtendData())), this.getBinding().answerChooseEndFragment.getId());
        AnimationHelper.popIn(this.getBinding().answerChooseEndFragment);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MmkvStore.put(SpKeys.chooseDialogShowStatusKey, false);
        // A null or any non-zero stored value posts the stop event; only a stored 0 skips it.
        Integer videoPlaying = MmkvStore.getInt(ConfigKeys.videoPlayingKey);
        if (videoPlaying == null || videoPlaying != 0) {
            EventBus.getDefault().post(new AnswerStopVideoEvent());
        }

    }

    /**
     * Because the subscription is sticky, EventBus also delivers the last sticky event posted
     * before registration. A dismiss posted sticky before this page opened still closes it.
     */
    @Subscribe(
            sticky = true,
            threadMode = ThreadMode.MAIN
    )
    public final void onEventMainThred(BaseEvent event) {
        // Other BaseEvent types are ignored.
        if (event instanceof AnswerPiggyDismissEvent) {
            this.dismissAnima();
        }

    }

    public final void setFullScreen() {
        Window window = this.getWindow();
        // Clearing the decor padding lets the content reach the window edges.
        this.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ScreenUtils.getScreenWidth(this.mContext);
        // The window is taller than the screen by the status bar height plus 10 px, for example
        // 2160 + 72 + 10 = 2242.
        attributes.height = ScreenUtils.getScreenHeight(this.mContext) + DisplayUtil.getStatusBarHeight() + 10;
        this.getWindow().setAttributes(attributes);
    }

    public final void setScreenX( int screenX) {
        this.screenX = screenX;
    }

    public final void setScreenY(int screenY) {
        this.screenY = screenY;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    public static final class Companion {
        /**
         * A null context is ignored, and otherwise the page starts with start coordinates 0 and 0.
         */
        public final void show(Context context) {
            if(context != null) {
                context.startActivity(AnswerShowPiggyDialog.Companion.createIntent(context,0, 0));
            }

        }

        public final String getStartXExtraKey() {
            return AnswerShowPiggyDialog.extend_data_startx;
        }

        public final String getStartYExtraKey() {
            return AnswerShowPiggyDialog.extend_data_starty;
        }

        /**
         * The coordinates are boxed Integers stored as Serializable, so null values are accepted.
         */
        public final Intent createIntent( Context context,Integer startx,Integer starty) {
            Intent intent = new Intent(context, AnswerShowPiggyDialog.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable(this.getStartXExtraKey(), startx);
            bundle.putSerializable(this.getStartYExtraKey(),starty);
            intent.putExtras(bundle);
            return intent;
        }

    }
}
