/*
 * Holds typed references to the views of the answer_new_clock_sueecss_fragment layout, whose root
 * is a RelativeLayout. Callers either inflate the layout with one of the inflate overloads or pass
 * an existing view tree to bind. Both paths end in bind, which looks up each required child by id
 * and builds the object only when every one is found. The fields are final and set once, so a
 * binding always reflects the view tree it was built from.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.module.crazy.R;

public final class AnswerNewClockSueecssFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AnswerMsgBottomLayoutBinding adMsgMain;

  @NonNull
  public final ImageView answerIconTitle;

  @NonNull
  public final TextView answerSuccessHint;

  @NonNull
  public final TextView answerSuccessTv;

  @NonNull
  public final ImageView answerWithdrawalMain;

  @NonNull
  public final LottieAnimationView lottieAnim;

  @NonNull
  public final LottieAnimationView lottieAnimHeader;

  /**
   * Private, so instances come only from bind, after every child has been checked for null.
   */
  private AnswerNewClockSueecssFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AnswerMsgBottomLayoutBinding adMsgMain, @NonNull ImageView answerIconTitle,
      @NonNull TextView answerSuccessHint, @NonNull TextView answerSuccessTv,
      @NonNull ImageView answerWithdrawalMain, @NonNull LottieAnimationView lottieAnim,
      @NonNull LottieAnimationView lottieAnimHeader) {
    this.rootView = rootView;
    this.adMsgMain = adMsgMain;
    this.answerIconTitle = answerIconTitle;
    this.answerSuccessHint = answerSuccessHint;
    this.answerSuccessTv = answerSuccessTv;
    this.answerWithdrawalMain = answerWithdrawalMain;
    this.lottieAnim = lottieAnim;
    this.lottieAnimHeader = lottieAnimHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerNewClockSueecssFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerNewClockSueecssFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params. The explicit addView below does the attaching, and bind still receives the layout's
    // own root rather than the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.answer_new_clock_sueecss_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerNewClockSueecssFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.ad_msg_main;
      View adMsgMain = rootView.findViewById(id);
      if (adMsgMain == null) {
        break missingId;
      }
      // The null check above must come first, so the nested binding's bind is handed only a view
      // that was found. The included layout is then exposed as one nested binding rather than a
      // plain view.
      AnswerMsgBottomLayoutBinding binding_adMsgMain = AnswerMsgBottomLayoutBinding.bind(adMsgMain);

      id = R.id.answer_icon_title;
      ImageView answerIconTitle = (ImageView) rootView.findViewById(id);
      if (answerIconTitle == null) {
        break missingId;
      }

      id = R.id.answer_success_hint;
      TextView answerSuccessHint = (TextView) rootView.findViewById(id);
      if (answerSuccessHint == null) {
        break missingId;
      }

      id = R.id.answer_success_tv;
      TextView answerSuccessTv = (TextView) rootView.findViewById(id);
      if (answerSuccessTv == null) {
        break missingId;
      }

      id = R.id.answer_withdrawal_main;
      ImageView answerWithdrawalMain = (ImageView) rootView.findViewById(id);
      if (answerWithdrawalMain == null) {
        break missingId;
      }

      id = R.id.lottie_anim;
      LottieAnimationView lottieAnim = (LottieAnimationView) rootView.findViewById(id);
      if (lottieAnim == null) {
        break missingId;
      }

      id = R.id.lottie_anim_header;
      LottieAnimationView lottieAnimHeader = (LottieAnimationView) rootView.findViewById(id);
      if (lottieAnimHeader == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout throws ClassCastException if bind is handed a view of
      // another type.
      return new AnswerNewClockSueecssFragmentBinding((RelativeLayout) rootView, binding_adMsgMain,
          answerIconTitle, answerSuccessHint, answerSuccessTv, answerWithdrawalMain, lottieAnim,
          lottieAnimHeader);
    }
    // Here id still holds the id that failed. For example, if lottie_anim is absent, the break
    // happens right after id was set to R.id.lottie_anim, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
