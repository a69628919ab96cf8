/*
 * Wraps the answer_clock_guild_dialog_fragment layout in an object whose final fields hold its
 * twelve child views plus the ConstraintLayout root. Control runs one way: the one-argument
 * inflate calls the three-argument inflate, which inflates the layout, optionally adds it to a
 * parent, and passes the root to bind. bind looks up every view by id and only then calls the
 * private constructor. A caller holding an already inflated tree can call bind directly. Because
 * all lookups happen up front, a returned instance has every field non-null for its whole life.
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

public final class AnswerClockGuildDialogFragmentBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot; it is the same object given to bind,
   * cast to ConstraintLayout.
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
   * Private: instances come only from bind, which passes views it has already checked for null.
   */
  private AnswerClockGuildDialogFragmentBinding(@NonNull ConstraintLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static AnswerClockGuildDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's own
    // layout_* attributes are dropped until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerClockGuildDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the inflated root rather than the parent,
    // while a non-null parent still supplies layout params; the add is done separately below.
    View root = inflater.inflate(R.layout.answer_clock_guild_dialog_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so if a view is missing the exception is thrown with root already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static AnswerClockGuildDialogFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: the first null lookup breaks out with id still holding the id that failed,
    // skipping the constructor and reaching the throw below.
    missingId: {
      id = R.id.answer_all_money_close;
      // findViewById searches rootView and all its descendants; its generic return means a view of
      // another class under this id fails with ClassCastException on assignment, not with a null.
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

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if the
      // root of the passed tree is not a ConstraintLayout.
      return new AnswerClockGuildDialogFragmentBinding((ConstraintLayout) rootView,
          answerAllMoneyClose, answerLoginRewradEndTopTitle, bottomHintTv, clockTodayClockHint,
          clockTodayPregross, clockTodayPregrossMain, clockTodayPregrossNumber,
          clockTodaySignVidew, clockTodayTitle, clockTodayTitleMain, loginRewardNextBtn,
          todayClockBg);
    }
    // getResourceName turns the numeric id into its package:type/entry form; for example, if only
    // the last lookup failed the message ends in id/today_clock_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
