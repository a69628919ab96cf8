/*
 * Binds the answer_user_a_answer_error_fragment layout. The RelativeLayout root contains a
 * FrameLayout named adMsgFrame, a TextView button, a Space, three ImageViews, a ConstraintLayout
 * named answerWithdrawalMain and a TextView named withdrawalMoneyTv. Every instance is built by
 * bind, which finds the eight views by ID in alphabetical order and throws a NullPointerException
 * naming the first missing ID. No child is an included layout, so no nested binding is built.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.crazy.R;

public final class AnswerUserAAnswerErrorFragmentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * bind only finds this FrameLayout; it does not add anything to it.
     */
    @NonNull
    public final FrameLayout adMsgFrame;

    @NonNull
    public final TextView answerBtn;

    /**
     * A Space draws nothing, but it is still a required lookup, so removing it from the layout
     * makes bind throw.
     */
    @NonNull
    public final Space answerSpace;

    @NonNull
    public final ImageView answerWithdrawalBottomBg;

    /**
     * A descendant found by ID, not the root; getRoot() returns the outer RelativeLayout.
     */
    @NonNull
    public final ConstraintLayout answerWithdrawalMain;

    @NonNull
    public final ImageView answerWithdrawalTitle;

    @NonNull
    public final ImageView answerWithdrawalTop;

    @NonNull
    public final TextView withdrawalMoneyTv;

    private AnswerUserAAnswerErrorFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout adMsgFrame, @NonNull TextView answerBtn,
            @NonNull Space answerSpace, @NonNull ImageView answerWithdrawalBottomBg,
            @NonNull ConstraintLayout answerWithdrawalMain,
            @NonNull ImageView answerWithdrawalTitle, @NonNull ImageView answerWithdrawalTop,
            @NonNull TextView withdrawalMoneyTv) {
        this.rootView = rootView;
        this.adMsgFrame = adMsgFrame;
        this.answerBtn = answerBtn;
        this.answerSpace = answerSpace;
        this.answerWithdrawalBottomBg = answerWithdrawalBottomBg;
        this.answerWithdrawalMain = answerWithdrawalMain;
        this.answerWithdrawalTitle = answerWithdrawalTitle;
        this.answerWithdrawalTop = answerWithdrawalTop;
        this.withdrawalMoneyTv = withdrawalMoneyTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AnswerUserAAnswerErrorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnswerUserAAnswerErrorFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent affects only layout params here. Attaching is a separate step and requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.answer_user_a_answer_error_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnswerUserAAnswerErrorFragmentBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one breaks out to report its ID.
        int id;
        // Sequence: ad_msg_frame, answer_btn, answer_space, the three answer_withdrawal views,
        // then withdrawal_money_tv. For example, if only answer_space is absent, the first two
        // lookups succeed and the third breaks, so the message names answer_space.
        missingId: {
            id = R.id.ad_msg_frame;
            FrameLayout adMsgFrame = rootView.findViewById(id);
            if (adMsgFrame == null) {
                break missingId;
            }

            id = R.id.answer_btn;
            TextView answerBtn = rootView.findViewById(id);
            if (answerBtn == null) {
                break missingId;
            }

            id = R.id.answer_space;
            Space answerSpace = rootView.findViewById(id);
            if (answerSpace == null) {
                break missingId;
            }

            id = R.id.answer_withdrawal_bottom_bg;
            ImageView answerWithdrawalBottomBg = rootView.findViewById(id);
            if (answerWithdrawalBottomBg == null) {
                break missingId;
            }

            id = R.id.answer_withdrawal_main;
            ConstraintLayout answerWithdrawalMain = rootView.findViewById(id);
            if (answerWithdrawalMain == null) {
                break missingId;
            }

            id = R.id.answer_withdrawal_title;
            ImageView answerWithdrawalTitle = rootView.findViewById(id);
            if (answerWithdrawalTitle == null) {
                break missingId;
            }

            id = R.id.answer_withdrawal_top;
            ImageView answerWithdrawalTop = rootView.findViewById(id);
            if (answerWithdrawalTop == null) {
                break missingId;
            }

            id = R.id.withdrawal_money_tv;
            TextView withdrawalMoneyTv = rootView.findViewById(id);
            if (withdrawalMoneyTv == null) {
                break missingId;
            }

            // Casting the root requires a RelativeLayout at the top of the layout; any other type
            // throws ClassCastException after all eight lookups pass.
            return new AnswerUserAAnswerErrorFragmentBinding((RelativeLayout) rootView, adMsgFrame,
                    answerBtn, answerSpace, answerWithdrawalBottomBg, answerWithdrawalMain,
                    answerWithdrawalTitle, answerWithdrawalTop, withdrawalMoneyTv);
        }
        // Turns the failed ID into its full resource name for the message; id holds it because
        // each step assigns id before its lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
