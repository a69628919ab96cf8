/*
 * Wraps one inflated answer_user_a_answer_right_fragment layout and keeps typed references to
 * seven of its views, so callers avoid repeated lookups. Callers either use an inflate method,
 * which builds the view tree and then hands it to bind, or pass an already inflated root straight
 * to bind. bind checks the required ids in a fixed order and throws on the first one it cannot
 * find. As a result, any instance that exists holds only non-null views.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.crazy.R;

public final class AnswerUserAAnswerRightFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout
   * instead of a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adMsgFrame;

  @NonNull
  public final TextView answerBtn;

  @NonNull
  public final ImageView answerWithdrawalBottomBg;

  @NonNull
  public final ConstraintLayout answerWithdrawalMain;

  @NonNull
  public final ImageView answerWithdrawalTitle;

  @NonNull
  public final ImageView answerWithdrawalTop;

  @NonNull
  public final TextView withdrawalMoneyTv;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private AnswerUserAAnswerRightFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adMsgFrame, @NonNull TextView answerBtn,
      @NonNull ImageView answerWithdrawalBottomBg, @NonNull ConstraintLayout answerWithdrawalMain,
      @NonNull ImageView answerWithdrawalTitle, @NonNull ImageView answerWithdrawalTop,
      @NonNull TextView withdrawalMoneyTv) {
    this.rootView = rootView;
    this.adMsgFrame = adMsgFrame;
    this.answerBtn = answerBtn;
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
  public static AnswerUserAAnswerRightFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout's root layout parameters are not resolved against any
    // container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerUserAAnswerRightFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is always false, so the parent only supplies layout parameters, and
    // attaching happens through the explicit addView below. When attachToParent is true, parent
    // must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.answer_user_a_answer_right_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerUserAAnswerRightFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block, so after a break it still holds the id that was just
    // looked up, and the message below can name that exact view.
    int id;
    missingId: {
      // Each step sets id before the lookup and breaks on null. For example, if ad_msg_frame is
      // found but answer_btn is not, id holds R.id.answer_btn at the break, and the other five
      // lookups are skipped.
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

      // The cast requires the root to be a RelativeLayout; any other root type raises
      // ClassCastException here.
      return new AnswerUserAAnswerRightFragmentBinding((RelativeLayout) rootView, adMsgFrame,
          answerBtn, answerWithdrawalBottomBg, answerWithdrawalMain, answerWithdrawalTitle,
          answerWithdrawalTop, withdrawalMoneyTv);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
