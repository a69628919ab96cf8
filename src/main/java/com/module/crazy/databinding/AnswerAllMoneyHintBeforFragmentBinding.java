/*
 * Gives typed access to the views of the answer_all_money_hint_befor_fragment resource through one
 * final field per view. The inflate overloads inflate the layout and pass its root to bind, which
 * looks up seven children by id in a fixed order. bind throws at the first one that is absent and
 * otherwise passes them all to the private constructor. Unlike the other layouts, the root is not
 * exposed as a second named field; getRoot alone returns it.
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
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.module.crazy.R;

/**
 * Every field is required: bind returns a binding only when all seven lookups succeed, so no field
 * is ever null on an instance.
 */
public final class AnswerAllMoneyHintBeforFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adMsgFrame;

  @NonNull
  public final RelativeLayout adMsgMain;

  @NonNull
  public final TextView allMoneyBottomClose;

  @NonNull
  public final ImageView answerAllMoneyBg;

  @NonNull
  public final ImageView answerAllMoneyClose;

  @NonNull
  public final LottieAnimationView answerAllMoneyOpen;

  @NonNull
  public final TextView answerAllMoneyTitle;

  private AnswerAllMoneyHintBeforFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adMsgFrame, @NonNull RelativeLayout adMsgMain,
      @NonNull TextView allMoneyBottomClose, @NonNull ImageView answerAllMoneyBg,
      @NonNull ImageView answerAllMoneyClose, @NonNull LottieAnimationView answerAllMoneyOpen,
      @NonNull TextView answerAllMoneyTitle) {
    this.rootView = rootView;
    this.adMsgFrame = adMsgFrame;
    this.adMsgMain = adMsgMain;
    this.allMoneyBottomClose = allMoneyBottomClose;
    this.answerAllMoneyBg = answerAllMoneyBg;
    this.answerAllMoneyClose = answerAllMoneyClose;
    this.answerAllMoneyOpen = answerAllMoneyOpen;
    this.answerAllMoneyTitle = answerAllMoneyTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither given container layout params nor attached, so the caller
   * must place it.
   */
  @NonNull
  public static AnswerAllMoneyHintBeforFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerAllMoneyHintBeforFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; when attachToParent is true, the root is
    // attached by hand below.
    View root = inflater.inflate(R.layout.answer_all_money_hint_befor_fragment, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerAllMoneyHintBeforFragmentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // The ad frame views are checked first, so if both ad_msg_frame and a later view are absent,
      // only ad_msg_frame is reported.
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

      id = R.id.all_money_bottom_close;
      TextView allMoneyBottomClose = rootView.findViewById(id);
      if (allMoneyBottomClose == null) {
        break missingId;
      }

      id = R.id.answer_all_money_bg;
      ImageView answerAllMoneyBg = rootView.findViewById(id);
      if (answerAllMoneyBg == null) {
        break missingId;
      }

      id = R.id.answer_all_money_close;
      ImageView answerAllMoneyClose = rootView.findViewById(id);
      if (answerAllMoneyClose == null) {
        break missingId;
      }

      id = R.id.answer_all_money_open;
      LottieAnimationView answerAllMoneyOpen = rootView.findViewById(id);
      if (answerAllMoneyOpen == null) {
        break missingId;
      }

      id = R.id.answer_all_money_title;
      TextView answerAllMoneyTitle = rootView.findViewById(id);
      if (answerAllMoneyTitle == null) {
        break missingId;
      }

      // This is reached only after every lookup found its view; the root is cast to RelativeLayout
      // here, and any other root type throws ClassCastException.
      return new AnswerAllMoneyHintBeforFragmentBinding((RelativeLayout) rootView, adMsgFrame,
          adMsgMain, allMoneyBottomClose, answerAllMoneyBg, answerAllMoneyClose, answerAllMoneyOpen,
          answerAllMoneyTitle);
    }
    // id still holds the value set just before the failed lookup, and getResourceName gives its
    // full name for the message, such as the one for answer_all_money_title if the title was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
