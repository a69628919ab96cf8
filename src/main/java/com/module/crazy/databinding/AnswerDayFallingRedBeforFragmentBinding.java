/*
 * Binds the views of answer_day_falling_red_befor_fragment to final fields, with a RelativeLayout
 * root. inflate creates the layout, optionally adds it to a parent, and then calls bind. bind
 * checks seven child ids in declaration order and either builds the instance or throws a
 * NullPointerException naming the first absent id. Every public field comes from a findViewById
 * lookup; the root is kept only in rootView.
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

public final class AnswerDayFallingRedBeforFragmentBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; it is the view passed to bind, cast to
   * RelativeLayout.
   */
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

  /**
   * Lottie animation view found under answer_all_money_open.
   */
  @NonNull
  public final LottieAnimationView answerAllMoneyOpen;

  @NonNull
  public final TextView answerAllMoneyTitle;

  /**
   * Reached only from bind, after all seven lookups have returned non-null views.
   */
  private AnswerDayFallingRedBeforFragmentBinding(@NonNull RelativeLayout rootView,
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

  @NonNull
  public static AnswerDayFallingRedBeforFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerDayFallingRedBeforFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true the root is added explicitly
    // afterward, and bind runs in both cases.
    View root = inflater.inflate(R.layout.answer_day_falling_red_befor_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerDayFallingRedBeforFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below, reporting its id.
    int id;
    missingId: {
      // Each lookup records its id before searching, so a failed check leaves that id for the
      // error below.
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

      // The cast throws ClassCastException if the supplied root is not a RelativeLayout, even when
      // all ids were found.
      return new AnswerDayFallingRedBeforFragmentBinding((RelativeLayout) rootView, adMsgFrame,
          adMsgMain, allMoneyBottomClose, answerAllMoneyBg, answerAllMoneyClose, answerAllMoneyOpen,
          answerAllMoneyTitle);
    }
    // Turns the numeric id into its full resource name for the message; for example, if
    // all_money_bottom_close was the first view missing, its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
