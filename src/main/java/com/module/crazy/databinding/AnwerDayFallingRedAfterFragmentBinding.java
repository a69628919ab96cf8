/*
 * Gives typed access to the views of the anwer_day_falling_red_after_fragment layout, whose root
 * is a RelativeLayout. inflate creates the tree from the layout resource and passes the root to
 * bind. bind finds ten child views by ID, takes the root as the eleventh reference, and builds the
 * binding through the private constructor. A missing child stops construction with a
 * NullPointerException naming its ID, so an instance only exists once every view has been found.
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

public final class AnwerDayFallingRedAfterFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adMsgFrame;

  @NonNull
  public final RelativeLayout adMsgMain;

  /**
   * bind assigns the result of findViewById to this type, so the view in the layout must be a
   * LottieAnimationView or a subclass of it. Any other class makes that assignment fail with
   * ClassCastException.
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
   * Refers to the root RelativeLayout, the same object getRoot returns, not to a child of it.
   */
  @NonNull
  public final RelativeLayout loginSuccessMain;

  private AnwerDayFallingRedAfterFragmentBinding(@NonNull RelativeLayout rootView,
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
  public static AnwerDayFallingRedAfterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnwerDayFallingRedAfterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters. Adding the view to it is a separate
    // step, so the returned binding always wraps the inflated root and not the parent.
    View root = inflater.inflate(R.layout.anwer_day_falling_red_after_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnwerDayFallingRedAfterFragmentBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches the root and its descendants. The ten lookups run in the order
    // written, and the first null breaks out of the labeled block, so later IDs are never
    // searched. Because id is assigned before each search, it holds the ID that came back null
    // when control reaches the throw.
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

      // No lookup here, because the root carries this ID. The cast throws ClassCastException if
      // the root is not a RelativeLayout.
      RelativeLayout loginSuccessMain = (RelativeLayout) rootView;

      // Arguments follow the constructor's parameter order. The root appears twice, once as
      // rootView and once as loginSuccessMain.
      return new AnwerDayFallingRedAfterFragmentBinding((RelativeLayout) rootView, adMsgFrame,
          adMsgMain, answerDoubleEndBtn, answerEndTop, answerLoginRewardMoneyMain,
          answerLoginRewradEndBg, loginRewardGoldNumber, loginRewardGoldNumberMain,
          loginRewardRedNumber, loginRewardRedRedMain, loginSuccessMain);
    }
    // The numeric ID is resolved to its full resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
