/*
 * Holds the views of the answer_clock_task_day_dialog_fragment layout: a ConstraintLayout root and
 * twelve children with the same ids and types as the other clock dialog binding. The path is
 * inflate(inflater) into inflate(inflater, parent, attachToParent), which inflates the layout, may
 * add it to parent, and calls bind. bind resolves each id in a fixed order and builds the object
 * through the private constructor only if none is missing. The fields are final and set once, so
 * after construction the object only hands out references to that one view tree.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.module.answer.widget.AnswerSignVIew;
import com.module.crazy.R;

public final class AnswerClockTaskDayDialogFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which satisfies the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView answerAllMoneyClose;

  @NonNull
  public final TextView answerLoginRewradEndTopTitle;

  @NonNull
  public final TextView bottomHintTv;

  @NonNull
  public final TextView clockTodayClockHint;

  @NonNull
  public final ProgressBar clockTodayPregross;

  @NonNull
  public final RelativeLayout clockTodayPregrossMain;

  @NonNull
  public final TextView clockTodayPregrossNumber;

  @NonNull
  public final AnswerSignVIew clockTodaySignVidew;

  @NonNull
  public final TextView clockTodayTitle;

  @NonNull
  public final LinearLayout clockTodayTitleMain;

  @NonNull
  public final LottieAnimationView loginRewardNextBtn;

  @NonNull
  public final ImageView todayClockBg;

  /**
   * Only bind calls this, so each argument has passed its null check before the object exists.
   */
  private AnswerClockTaskDayDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView answerAllMoneyClose, @NonNull TextView answerLoginRewradEndTopTitle,
      @NonNull TextView bottomHintTv, @NonNull TextView clockTodayClockHint,
      @NonNull ProgressBar clockTodayPregross, @NonNull RelativeLayout clockTodayPregrossMain,
      @NonNull TextView clockTodayPregrossNumber, @NonNull AnswerSignVIew clockTodaySignVidew,
      @NonNull TextView clockTodayTitle, @NonNull LinearLayout clockTodayTitleMain,
      @NonNull LottieAnimationView loginRewardNextBtn, @NonNull ImageView todayClockBg) {
    this.rootView = rootView;
    this.answerAllMoneyClose = answerAllMoneyClose;
    this.answerLoginRewradEndTopTitle = answerLoginRewradEndTopTitle;
    this.bottomHintTv = bottomHintTv;
    this.clockTodayClockHint = clockTodayClockHint;
    this.clockTodayPregross = clockTodayPregross;
    this.clockTodayPregrossMain = clockTodayPregrossMain;
    this.clockTodayPregrossNumber = clockTodayPregrossNumber;
    this.clockTodaySignVidew = clockTodaySignVidew;
    this.clockTodayTitle = clockTodayTitle;
    this.clockTodayTitleMain = clockTodayTitleMain;
    this.loginRewardNextBtn = loginRewardNextBtn;
    this.todayClockBg = todayClockBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top view of the inflated or bound tree, the one a caller attaches or sets as
    // content.
    return rootView;
  }

  @NonNull
  public static AnswerClockTaskDayDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach; the result stands alone and must be
    // added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerClockTaskDayDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned value the inflated root; the parent, when given, only lends
    // layout params for it.
    View root = inflater.inflate(R.layout.answer_clock_task_day_dialog_fragment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, as addView is invoked on it.
      parent.addView(root);
    }
    // The add happens before bind, so a failed lookup leaves root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static AnswerClockTaskDayDialogFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block is the only way to reach the throw; id then holds the id whose
    // lookup returned null.
    missingId: {
      id = R.id.answer_all_money_close;
      // Lookups run top to bottom, so if several views are missing only the first in this order is
      // reported.
      ImageView answerAllMoneyClose = rootView.findViewById(id);
      if (answerAllMoneyClose == null) {
        break missingId;
      }

      id = R.id.answer_login_rewrad_end_top_title;
      TextView answerLoginRewradEndTopTitle = rootView.findViewById(id);
      if (answerLoginRewradEndTopTitle == null) {
        break missingId;
      }

      id = R.id.bottom_hint_tv;
      TextView bottomHintTv = rootView.findViewById(id);
      if (bottomHintTv == null) {
        break missingId;
      }

      id = R.id.clock_today_clock_hint;
      TextView clockTodayClockHint = rootView.findViewById(id);
      if (clockTodayClockHint == null) {
        break missingId;
      }

      id = R.id.clock_today_pregross;
      ProgressBar clockTodayPregross = rootView.findViewById(id);
      if (clockTodayPregross == null) {
        break missingId;
      }

      id = R.id.clock_today_pregross_main;
      RelativeLayout clockTodayPregrossMain = rootView.findViewById(id);
      if (clockTodayPregrossMain == null) {
        break missingId;
      }

      id = R.id.clock_today_pregross_number;
      TextView clockTodayPregrossNumber = rootView.findViewById(id);
      if (clockTodayPregrossNumber == null) {
        break missingId;
      }

      id = R.id.clock_today_sign_videw;
      AnswerSignVIew clockTodaySignVidew = rootView.findViewById(id);
      if (clockTodaySignVidew == null) {
        break missingId;
      }

      id = R.id.clock_today_title;
      TextView clockTodayTitle = rootView.findViewById(id);
      if (clockTodayTitle == null) {
        break missingId;
      }

      id = R.id.clock_today_title_main;
      LinearLayout clockTodayTitleMain = rootView.findViewById(id);
      if (clockTodayTitleMain == null) {
        break missingId;
      }

      id = R.id.login_reward_next_btn;
      LottieAnimationView loginRewardNextBtn = rootView.findViewById(id);
      if (loginRewardNextBtn == null) {
        break missingId;
      }

      id = R.id.today_clock_bg;
      ImageView todayClockBg = rootView.findViewById(id);
      if (todayClockBg == null) {
        break missingId;
      }

      // Built only after all twelve lookups succeed; a root that is not a ConstraintLayout raises
      // ClassCastException here.
      return new AnswerClockTaskDayDialogFragmentBinding((ConstraintLayout) rootView,
          answerAllMoneyClose, answerLoginRewradEndTopTitle, bottomHintTv, clockTodayClockHint,
          clockTodayPregross, clockTodayPregrossMain, clockTodayPregrossNumber,
          clockTodaySignVidew, clockTodayTitle, clockTodayTitleMain, loginRewardNextBtn,
          todayClockBg);
    }
    // The resource name gives the message a readable id such as one ending in
    // id/answer_all_money_close, instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
