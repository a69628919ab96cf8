/*
 * Binds the answer_mine_look_video_hint_fragment layout to typed view references. Both inflate
 * overloads build the view tree and finish in bind, which looks up ten required children by id,
 * casts each one to its declared widget type, and hands them to the private constructor. A binding
 * therefore exists only when every listed child was found; otherwise bind throws. The root view is
 * held privately for getRoot and is also exposed as loginSuccessMain, so both refer to the same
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

public final class AnswerMineLookVideoHintFragmentBinding implements ViewBinding {
  /**
   * Same object as loginSuccessMain; getRoot returns it typed as RelativeLayout rather than plain
   * View.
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

  @NonNull
  public final RelativeLayout loginSuccessMain;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument is non-null.
   */
  private AnswerMineLookVideoHintFragmentBinding(@NonNull RelativeLayout rootView,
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
  public static AnswerMineLookVideoHintFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a container and nothing is
    // attached; the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerMineLookVideoHintFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater uses parent only to build layout params.
    // Attaching is done separately below so that the returned view is the inflated root itself and
    // not parent.
    View root = inflater.inflate(R.layout.answer_mine_look_video_hint_fragment, parent, false);
    // A non-null parent is required whenever attachToParent is true, because addView is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerMineLookVideoHintFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently being looked up, so after a break it names the one that
    // was missing.
    int id;
    // Any break out of this labeled block means a required child was absent and jumps straight to
    // the exception below. The return at its end is reached only when all ten lookups succeed.
    missingId: {
      id = R.id.ad_msg_frame;
      // findViewById searches the root and its descendants. If the id belongs to a view of another
      // type, the cast throws ClassCastException rather than producing null.
      FrameLayout adMsgFrame = (FrameLayout) rootView.findViewById(id);
      if (adMsgFrame == null) {
        break missingId;
      }

      id = R.id.ad_msg_main;
      RelativeLayout adMsgMain = (RelativeLayout) rootView.findViewById(id);
      if (adMsgMain == null) {
        break missingId;
      }

      id = R.id.answer_double_end_btn;
      // The layout must declare this id as LottieAnimationView or a subclass for the cast to
      // succeed.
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

      // There is no lookup here: this field is the root view itself, so the layout's top element
      // must be a RelativeLayout.
      RelativeLayout loginSuccessMain = (RelativeLayout) rootView;

      return new AnswerMineLookVideoHintFragmentBinding((RelativeLayout) rootView, adMsgFrame,
          adMsgMain, answerDoubleEndBtn, answerEndTop, answerLoginRewardMoneyMain,
          answerLoginRewradEndBg, loginRewardGoldNumber, loginRewardGoldNumberMain,
          loginRewardRedNumber, loginRewardRedRedMain, loginSuccessMain);
    }
    // Example: if the layout lacks answer_end_top, the first three lookups succeed and id is set
    // to R.id.answer_end_top. The null check then breaks, and getResourceName turns that id into a
    // package:id/answer_end_top string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing child produces the same exception type, and no partial binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
