/*
 * Stacks two inflated layouts in one RelativeLayout and shows one at a time: the loading layout
 * while pending, or the success layout, whose TickView animates a check. The TickView's end
 * callback is passed on to an optional listener.
 */
package com.module.answer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.module.answer.widget.tickview.TickView;
import com.module.crazy.databinding.AnswerWithdrawalLoadingLayoutBinding;
import com.module.crazy.databinding.AnswerWithdrawalLoadingSuccessBinding;

import quadetia.tickview.TickViewListener;

/**
 * A withdrawal condition's state: a spinning loader while it is unmet, a tick drawn in once it is
 * met; the listener hears when the tick is drawn.
 */
public class AnswerWithdrawalLoadingView extends RelativeLayout {
    private final AnswerWithdrawalLoadingLayoutBinding loadingBinding;
    private final AnswerWithdrawalLoadingSuccessBinding successBinding;
    private AnswerLoadingAnimEndListener answerLoadingAnimEndListener;

    public AnswerWithdrawalLoadingView(Context context) {
        this(context, null);
    }

    public AnswerWithdrawalLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        loadingBinding = AnswerWithdrawalLoadingLayoutBinding.inflate(inflater, this, true);
        successBinding = AnswerWithdrawalLoadingSuccessBinding.inflate(inflater, this, true);
        successBinding.tickViewAccent.options.setListener(new TickViewListener() {
            @Override
            public void onStart(TickView tickView) {
            }

            @Override
            public void onEnd(TickView tickView) {
                if (answerLoadingAnimEndListener != null) {
                    answerLoadingAnimEndListener.onAnimEnd();
                }
            }
        });
        showLoading();
    }

    public void showLoading() {
        // Unchecking here resets the tick so a later showSuccess draws it again; setChecked
        // ignores an unchanged value, so the call made from the constructor does nothing to it.
        successBinding.tickViewAccent.setChecked(false);
        successBinding.getRoot().setVisibility(GONE);
        loadingBinding.getRoot().setVisibility(VISIBLE);
    }

    /**
     * A second call draws nothing new, because setChecked(true) on a checked view returns before
     * starting an animation.
     */
    public void showSuccess() {
        loadingBinding.getRoot().setVisibility(GONE);
        // Shown before checking, so the tick is visible from its first frame.
        successBinding.getRoot().setVisibility(VISIBLE);
        successBinding.tickViewAccent.setChecked(true);
    }

    public void setAnswerLoadingAnimEndListener(AnswerLoadingAnimEndListener listener) {
        answerLoadingAnimEndListener = listener;
    }

    public interface AnswerLoadingAnimEndListener {
        void onAnimEnd();
    }
}
