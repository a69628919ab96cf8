/*
 * Shows a login popup as an activity whose window and root view are stretched to fill the screen,
 * then places a login fragment in its single frame container. setFullScreen enlarges the window
 * itself, initView then sizes the root layout and shows the first step, and showDifferentFragment
 * swaps between the login step and the permission step in the same frame. The nested companion's
 * start method builds an explicit intent for this activity and does nothing when given a null
 * context.
 */
package com.module.answer.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.module.common.base.viewbinding.BaseBindingActivity;
import com.module.crazy.databinding.AnswerWxLoginActivityBinding;

import quadetia.util.DisplayUtil;
import quadetia.util.FragmentLauncher;
import kotlin.jvm.internal.DefaultConstructorMarker;
import quadetia.wxlogin.AnswerWxPermissionFragment;
import quadetia.wxlogin.AnswerWxLoginFragment;
import quadetia.display.ScreenUtils;

/**
 * 微信登录弹窗
 */
public final class AnswerWXLoginDialogActivity extends BaseBindingActivity<AnswerWxLoginActivityBinding> {
    /**
     * Single shared instance through which callers launch this activity; the marker-taking
     * constructor only delegates to the no-argument one.
     */
    public static final AnswerWXLoginDialogCompanion Companion = new AnswerWXLoginDialogCompanion(null);

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initView(Bundle bundle) {
        // The window is widened before the root layout is sized, so both cover the screen; only
        // the window is made taller by the status bar height.
        setFullScreen();
        ViewGroup.LayoutParams layoutParams = getBinding().getRoot().getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth(this.mContext);
        layoutParams.height = ScreenUtils.getScreenHeight(this.mContext);
        getBinding().getRoot().setLayoutParams(layoutParams);
        showDifferentFragment(1);
    }

    public final void setFullScreen() {
        Window window = getWindow();
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ScreenUtils.getScreenWidth(this.mContext);
        // Example: a 2000-pixel screen with a 60-pixel status bar gives a 2060-pixel window.
        attributes.height = ScreenUtils.getScreenHeight(this.mContext) + DisplayUtil.getStatusBarHeight();
        window.setAttributes(attributes);
    }

    /**
     * Index 1 shows the login fragment and 2 the permission fragment; any other value leaves the
     * frame unchanged. Each call creates a new fragment instance for the frame.
     */
    public final void showDifferentFragment(int index) {

        if (index == 1) {
            FragmentLauncher.showFragment(getSupportFragmentManager(), AnswerWxLoginFragment.Companion.newInstance(), getBinding().answerWxLoginFrame.getId());
        } else if (index == 2) {
            FragmentLauncher.showFragment(getSupportFragmentManager(), AnswerWxPermissionFragment.Companion.newInstance(), getBinding().answerWxLoginFrame.getId());
        }
    }

    public static final class AnswerWXLoginDialogCompanion {
        public AnswerWXLoginDialogCompanion() {
        }

        public final void start(Context context) {
            Intent answerWXLoginDialogIntent;
            // A null context is ignored and no activity starts.
            if (context != null) {
                answerWXLoginDialogIntent = new Intent(context, AnswerWXLoginDialogActivity.class);
                context.startActivity(answerWXLoginDialogIntent);
            }
        }

        public AnswerWXLoginDialogCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
