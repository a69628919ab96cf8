/*
 * Binds the answer_task_all_money_hint_after_fragment layout, rooted in a RelativeLayout, to typed
 * fields for ten child views plus the root itself. The inflate overloads create the tree and hand
 * it to bind. bind looks up the ten children by ID in declaration order and returns a filled
 * instance when all of them exist. Otherwise it throws a NullPointerException that names the first
 * absent ID.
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

public final class AnswerTaskAllMoneyHintAfterFragmentBinding implements ViewBinding {
  /**
   * Same object as loginSuccessMain; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adMsgFrame;

  @NonNull
  public final RelativeLayout adMsgMain;

  /**
   * Typed as LottieAnimationView from the Lottie library, so the view with this ID must be of that
   * class for the assignment in bind to succeed.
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
   * Not looked up by ID: bind fills it with the root view, so it always refers to the same object
   * as rootView.
   */
  @NonNull
  public final RelativeLayout loginSuccessMain;

  private AnswerTaskAllMoneyHintAfterFragmentBinding(@NonNull RelativeLayout rootView,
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
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root has no layout params from a container until the
   * caller attaches it.
   */
  @NonNull
  public static AnswerTaskAllMoneyHintAfterFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTaskAllMoneyHintAfterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps the return value the
    // layout root; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.answer_task_all_money_hint_after_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerTaskAllMoneyHintAfterFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out here, skipping the constructor call, with id left at the ID that
    // was not found.
    missingId: {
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
      // Lookups run in field order, so if several views are absent, only the first one counting
      // from ad_msg_frame is reported.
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

      // Because the root is taken directly, there is no null check for it; the cast throws
      // ClassCastException if the tree's root is not a RelativeLayout.
      RelativeLayout loginSuccessMain = (RelativeLayout) rootView;

      return new AnswerTaskAllMoneyHintAfterFragmentBinding((RelativeLayout) rootView, adMsgFrame,
          adMsgMain, answerDoubleEndBtn, answerEndTop, answerLoginRewardMoneyMain,
          answerLoginRewradEndBg, loginRewardGoldNumber, loginRewardGoldNumberMain,
          loginRewardRedNumber, loginRewardRedRedMain, loginSuccessMain);
    }
    // For example, if login_reward_red_number is absent, eight lookups succeed, id holds
    // R.id.login_reward_red_number, and the message is the prefix followed by that ID's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
