/*
 * Full-screen activity with no data of its own that closes itself in three ways: a tap on its main
 * view, going to onStop, or an AnswerShowAdEvent, which first posts AnswerLoadFailEvent. initView
 * sizes the root to the screen and stretches the window over the status bar.
 */
package com.module.answer.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.module.common.answerevent.AnswerLoadFailEvent;
import com.module.common.answerevent.AnswerShowAdEvent;
import com.module.common.base.viewbinding.BaseBindingActivity;
import com.module.crazy.databinding.VideoLoadVideoAdDialogBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import quadetia.audio.Logger;
import quadetia.event.BaseEvent;
import quadetia.display.ScreenUtils;
import quadetia.util.DisplayUtil;
import quadetia.answer5.ScreenHelper;

import org.greenrobot.eventbus.ThreadMode;

public final class VideoLoadVideoAdDialog extends BaseBindingActivity<VideoLoadVideoAdDialogBinding> {
    public static final Companion Companion = new Companion();

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        // The activity is captured so the anonymous listener can finish it, the same as
        // VideoLoadVideoAdDialog.this.
        VideoLoadVideoAdDialog dialog = this;
        this.getBinding().videoLoadMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                dialog.finish();
            }
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ScreenHelper.setImmersive(this,false);
        ViewGroup.LayoutParams layoutParams = this.getBinding().getRoot().getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth(this.mContext);
        layoutParams.height = ScreenUtils.getScreenHeight(this.mContext);
        this.getBinding().getRoot().setLayoutParams(layoutParams);
        this.setFullScreen();
    }

    /**
     * The subscription is not sticky, so only events posted while the activity is registered reach
     * it.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onEventMainThred(BaseEvent event) {
        if (event instanceof AnswerShowAdEvent) {
            Logger.log("AnswerShowAdEvent");
            // AnswerLoadFailEvent is posted before finish, so other subscribers hear it even as
            // this page closes.
            EventBus.getDefault().post(new AnswerLoadFailEvent());
            this.finish();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.log("onStop");
        // Finishing in onStop means that leaving the app or being fully covered closes this page
        // rather than leaving it to resume.
        this.finish();
    }

    public final void setFullScreen() {
        Window window = this.getWindow();
        this.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ScreenUtils.getScreenWidth(this.mContext);
        // The window height is the screen height plus the status bar height, with no extra 10 px
        // margin.
        attributes.height = ScreenUtils.getScreenHeight(this.mContext) + DisplayUtil.getStatusBarHeight();
        window.setAttributes(attributes);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * This static shortcut lets callers skip naming Companion.
     */
    public static void show(Context context) {
        Companion.show(context);
    }

    public static final class Companion {
        public final void show(Context context) {
            // A null context is ignored, and the intent carries no extras.
            if (context != null) {
                context.startActivity(new Intent(context, VideoLoadVideoAdDialog.class));
            }

        }
    }
}
