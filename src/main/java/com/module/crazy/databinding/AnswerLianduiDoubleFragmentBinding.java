/*
 * Binds the answer_liandui_double_fragment layout's views, ten children plus the root, to typed
 * fields. inflate builds the tree and hands it to bind, and bind can also take a tree inflated
 * elsewhere. bind resolves the ten child IDs in declaration order, stops at the first one not
 * found and throws a NullPointerException naming it, so a successful call yields a binding with no
 * null fields. The root also serves as loginSuccessMain, so that field and getRoot return the same
 * RelativeLayout.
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

public final class AnswerLianduiDoubleFragmentBinding implements ViewBinding {
  /**
   * Private root; the same object is also published as loginSuccessMain.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adMsgFrame;

  @NonNull
  public final RelativeLayout adMsgMain;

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
   * Not looked up by ID: bind assigns the root view itself to this field.
   */
  @NonNull
  public final RelativeLayout loginSuccessMain;

  /**
   * Called only from bind, after every lookup has succeeded.
   */
  private AnswerLianduiDoubleFragmentBinding(@NonNull RelativeLayout rootView,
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

  @NonNull
  public static AnswerLianduiDoubleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerLianduiDoubleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, lets the inflater derive layout params. Attachment is left to the next
    // step, so the binding's root is the inflated view and not the parent. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.answer_liandui_double_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerLianduiDoubleFragmentBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so the error path can name the first absent view.
    int id;
    missingId: {
      // Lookups run in declaration order. If both ad_msg_frame and answer_end_top are absent, only
      // ad_msg_frame is reported, because the first break ends the search.
      id = R.id.ad_msg_frame;
      FrameLayout adMsgFrame = (FrameLayout) rootView.findViewById(id);
      if (adMsgFrame == null) {
        break missingId;
      }

      id = R.id.ad_msg_main;
      RelativeLayout adMsgMain = (RelativeLayout) rootView.findViewById(id);
      if (adMsgMain == null) {
        break missingId;
      }

      // The cast requires this ID to belong to a LottieAnimationView or a subclass; any other view
      // type throws ClassCastException here instead of producing the missing-view message.
      id = R.id.answer_double_end_btn;
      LottieAnimationView answerDoubleEndBtn = (LottieAnimationView) rootView.findViewById(id);
      if (answerDoubleEndBtn == null) {
        break missingId;
      }

      id = R.id.answer_end_top;
      TextView answerEndTop = (TextView) rootView.findViewById(id);
      if (answerEndTop == null) {
        break missingId;
      }

      id = R.id.answer_login_reward_money_main;
      LinearLayout answerLoginRewardMoneyMain = (LinearLayout) rootView.findViewById(id);
      if (answerLoginRewardMoneyMain == null) {
        break missingId;
      }

      id = R.id.answer_login_rewrad_end_bg;
      ImageView answerLoginRewradEndBg = (ImageView) rootView.findViewById(id);
      if (answerLoginRewradEndBg == null) {
        break missingId;
      }

      id = R.id.login_reward_gold_number;
      TextView loginRewardGoldNumber = (TextView) rootView.findViewById(id);
      if (loginRewardGoldNumber == null) {
        break missingId;
      }

      id = R.id.login_reward_gold_number_main;
      LinearLayout loginRewardGoldNumberMain = (LinearLayout) rootView.findViewById(id);
      if (loginRewardGoldNumberMain == null) {
        break missingId;
      }

      id = R.id.login_reward_red_number;
      TextView loginRewardRedNumber = (TextView) rootView.findViewById(id);
      if (loginRewardRedNumber == null) {
        break missingId;
      }

      id = R.id.login_reward_red_red_main;
      LinearLayout loginRewardRedRedMain = (LinearLayout) rootView.findViewById(id);
      if (loginRewardRedRedMain == null) {
        break missingId;
      }

      // The root is taken directly instead of through findViewById, so this step cannot break to
      // the error path. The cast fails if the layout's top element is not a RelativeLayout.
      RelativeLayout loginSuccessMain = (RelativeLayout) rootView;

      // The root is cast again for the private rootView field; both casts refer to the same
      // object.
      return new AnswerLianduiDoubleFragmentBinding((RelativeLayout) rootView, adMsgFrame,
          adMsgMain, answerDoubleEndBtn, answerEndTop, answerLoginRewardMoneyMain,
          answerLoginRewradEndBg, loginRewardGoldNumber, loginRewardGoldNumberMain,
          loginRewardRedNumber, loginRewardRedRedMain, loginSuccessMain);
    }
    // Runs only after a break, since the block returns on success. getResourceName gives the full
    // name of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
