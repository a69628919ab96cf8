/*
 * Holds typed references to the views of the answer_day_falling_red_after_fragment layout, whose
 * root is a RelativeLayout. Callers get an instance in one of two ways: inflate builds the layout
 * and then hands its root to bind, or bind is called directly on a root that is already inflated.
 * bind looks up each child by id in a fixed order and stops at the first one that is absent,
 * throwing a NullPointerException that names that id. Otherwise it passes every view to the
 * private constructor, so all public fields are non-null once an instance exists.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.module.crazy.R;

public final class AnswerDayFallingRedAfterFragmentBinding implements ViewBinding {
  /**
   * This is the same object as loginSuccessMain, because bind passes the cast root for both;
   * getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adMsgFrame;

  @NonNull
  public final RelativeLayout adMsgMain;

  /**
   * Lottie animation view found under answer_double_end_btn; like the other public fields, it is
   * set once in the constructor and never reassigned.
   */
  @NonNull
  public final LottieAnimationView answerDoubleEndBtn;

  @NonNull
  public final TextView answerEndTop;

  @NonNull
  public final LinearLayout answerLoginRewardMoneyMain;

  @NonNull
  public final ImageView answerLoginRewradEndBg;

  @NonNull
  public final TextView loginRewardGoldNumber;

  @NonNull
  public final LinearLayout loginRewardGoldNumberMain;

  @NonNull
  public final TextView loginRewardRedNumber;

  @NonNull
  public final LinearLayout loginRewardRedRedMain;

  /**
   * Not found by id: bind assigns the root view itself here, so this field and getRoot refer to
   * one view.
   */
  @NonNull
  public final RelativeLayout loginSuccessMain;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private AnswerDayFallingRedAfterFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adMsgFrame, @NonNull RelativeLayout adMsgMain,
      @NonNull LottieAnimationView answerDoubleEndBtn, @NonNull TextView answerEndTop,
      @NonNull LinearLayout answerLoginRewardMoneyMain, @NonNull ImageView answerLoginRewradEndBg,
      @NonNull TextView loginRewardGoldNumber, @NonNull LinearLayout loginRewardGoldNumberMain,
      @NonNull TextView loginRewardRedNumber, @NonNull LinearLayout loginRewardRedRedMain,
      @NonNull RelativeLayout loginSuccessMain) {
    this.rootView = rootView;
    this.adMsgFrame = adMsgFrame;
    this.adMsgMain = adMsgMain;
    this.answerDoubleEndBtn = answerDoubleEndBtn;
    this.answerEndTop = answerEndTop;
    this.answerLoginRewardMoneyMain = answerLoginRewardMoneyMain;
    this.answerLoginRewradEndBg = answerLoginRewradEndBg;
    this.loginRewardGoldNumber = loginRewardGoldNumber;
    this.loginRewardGoldNumberMain = loginRewardGoldNumberMain;
    this.loginRewardRedNumber = loginRewardRedNumber;
    this.loginRewardRedRedMain = loginRewardRedRedMain;
    this.loginSuccessMain = loginSuccessMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root that bind received, typed as RelativeLayout for callers.
    return rootView;
  }

  @NonNull
  public static AnswerDayFallingRedAfterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the returned root is detached and its layout params are not
    // derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerDayFallingRedAfterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can still build layout params
    // from it while the explicit addView below decides attachment; a null parent is accepted when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.answer_day_falling_red_after_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the id lookups on the new root, so a layout missing any listed id throws here rather
    // than later.
    return bind(root);
  }

  @NonNull
  public static AnswerDayFallingRedAfterFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below, reporting its id.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are absent the error names the first of
      // them; for example, ad_msg_frame is reported before ad_msg_main.
      id = R.id.ad_msg_frame;
      FrameLayout adMsgFrame = rootView.findViewById(id);
      if (adMsgFrame == null) {
        break missingId;
      }

      id = R.id.ad_msg_main;
      RelativeLayout adMsgMain = rootView.findViewById(id);
      if (adMsgMain == null) {
        break missingId;
      }

      id = R.id.answer_double_end_btn;
      LottieAnimationView answerDoubleEndBtn = rootView.findViewById(id);
      if (answerDoubleEndBtn == null) {
        break missingId;
      }

      id = R.id.answer_end_top;
      TextView answerEndTop = rootView.findViewById(id);
      if (answerEndTop == null) {
        break missingId;
      }

      id = R.id.answer_login_reward_money_main;
      LinearLayout answerLoginRewardMoneyMain = rootView.findViewById(id);
      if (answerLoginRewardMoneyMain == null) {
        break missingId;
      }

      id = R.id.answer_login_rewrad_end_bg;
      ImageView answerLoginRewradEndBg = rootView.findViewById(id);
      if (answerLoginRewradEndBg == null) {
        break missingId;
      }

      id = R.id.login_reward_gold_number;
      TextView loginRewardGoldNumber = rootView.findViewById(id);
      if (loginRewardGoldNumber == null) {
        break missingId;
      }

      id = R.id.login_reward_gold_number_main;
      LinearLayout loginRewardGoldNumberMain = rootView.findViewById(id);
      if (loginRewardGoldNumberMain == null) {
        break missingId;
      }

      id = R.id.login_reward_red_number;
      TextView loginRewardRedNumber = rootView.findViewById(id);
      if (loginRewardRedNumber == null) {
        break missingId;
      }

      id = R.id.login_reward_red_red_main;
      LinearLayout loginRewardRedRedMain = rootView.findViewById(id);
      if (loginRewardRedRedMain == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a RelativeLayout throws
      // ClassCastException here instead of the missing-view error.
      RelativeLayout loginSuccessMain = (RelativeLayout) rootView;

      return new AnswerDayFallingRedAfterFragmentBinding((RelativeLayout) rootView, adMsgFrame,
          adMsgMain, answerDoubleEndBtn, answerEndTop, answerLoginRewardMoneyMain,
          answerLoginRewradEndBg, loginRewardGoldNumber, loginRewardGoldNumberMain,
          loginRewardRedNumber, loginRewardRedRedMain, loginSuccessMain);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly the
    // absent view by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
