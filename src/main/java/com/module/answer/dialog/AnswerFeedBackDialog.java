/*
 * Shows a dialog whose single button passes taps to an optional ClickListener. onCreate turns off
 * immersive mode on the top activity, inflates the layout, stops outside touches from cancelling,
 * and then wires the button. The button never dismisses the dialog itself, so closing it is left
 * to the listener.
 */
package com.module.answer.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.module.crazy.R;

import quadetia.util.AppManager;
import quadetia.answer5.ScreenHelper;

/**
 * 反馈成功弹窗
 */
public class AnswerFeedBackDialog extends Dialog {
    private ClickListener feedBackDialogListener;
    private TextView clearBtnView;

    public AnswerFeedBackDialog(@NonNull Context context) {
        super(context, R.style.AnswerCustomDialog);
    }

    private void refreshView() {
        // This must run after setContentView in onCreate, because findViewById searches the
        // inflated layout and would return null before it exists.
        clearBtnView = findViewById(R.id.feed_back_commit_success);
        clearBtnView.setText(getContext().getString(R.string.dialog_feedback_iknow));
        clearBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at tap time, so it may be set before or after show; with
                // none set, taps do nothing.
                if (feedBackDialogListener != null) {
                    feedBackDialogListener.onClick();
                }

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This changes the top activity's screen mode, not this dialog's window.
        ScreenHelper.setImmersive(AppManager.getTopActivity(),false);
        setContentView(R.layout.answer_dialog_feed_back_layout);
        setCanceledOnTouchOutside(false);
        refreshView();
        initEvent();
    }

    public void setFeedBackDialogListener(ClickListener feedBackDialogListener) {
        this.feedBackDialogListener = feedBackDialogListener;
    }

    public interface ClickListener {
        void onClick();
    }

    private void initEvent() {

    }
}
