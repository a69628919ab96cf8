/*
 * Gives typed access to the views of the answer_ad_double_end_layout resource through one final
 * field per view, and every view here is required. The inflate overloads inflate the layout and
 * pass its root to bind, which looks up each child by id in a fixed order. It throws at the first
 * absent one and otherwise builds the binding. Several ids have the answer_double_current prefix
 * that the current layout also uses. Each lookup searches only below the rootView it was given, so
 * identical ids in two separately bound trees resolve to different views.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.module.answer.widget.RunningTextView;
import com.module.crazy.R;

public final class AnswerAdDoubleEndLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView answerDoubleCurrentBg;

  @NonNull
  public final ImageView answerDoubleCurrentGoldIcon;

  @NonNull
  public final ImageView answerDoubleCurrentRedIcon;

  @NonNull
  public final LinearLayout answerDoubleCurrentRedMain;

  @NonNull
  public final LottieAnimationView answerDoubleEndBtn;

  @NonNull
  public final RunningTextView answerDoubleEndGoldTv;

  /**
   * This holds the root itself, filled by a cast in bind, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout answerDoubleEndMain;

  @NonNull
  public final RunningTextView answerDoubleEndRedTv;

  @NonNull
  public final LinearLayout answerEndLinearMain;

  @NonNull
  public final TextView answerEndTop;

  /**
   * Only bind calls this, after all lookups succeeded; it stores the references and checks nothing
   * itself.
   */
  private AnswerAdDoubleEndLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView answerDoubleCurrentBg, @NonNull ImageView answerDoubleCurrentGoldIcon,
      @NonNull ImageView answerDoubleCurrentRedIcon,
      @NonNull LinearLayout answerDoubleCurrentRedMain,
      @NonNull LottieAnimationView answerDoubleEndBtn,
      @NonNull RunningTextView answerDoubleEndGoldTv, @NonNull ConstraintLayout answerDoubleEndMain,
      @NonNull RunningTextView answerDoubleEndRedTv,
      @NonNull LinearLayout answerEndLinearMain, @NonNull TextView answerEndTop) {
    this.rootView = rootView;
    this.answerDoubleCurrentBg = answerDoubleCurrentBg;
    this.answerDoubleCurrentGoldIcon = answerDoubleCurrentGoldIcon;
    this.answerDoubleCurrentRedIcon = answerDoubleCurrentRedIcon;
    this.answerDoubleCurrentRedMain = answerDoubleCurrentRedMain;
    this.answerDoubleEndBtn = answerDoubleEndBtn;
    this.answerDoubleEndGoldTv = answerDoubleEndGoldTv;
    this.answerDoubleEndMain = answerDoubleEndMain;
    this.answerDoubleEndRedTv = answerDoubleEndRedTv;
    this.answerEndLinearMain = answerEndLinearMain;
    this.answerEndTop = answerEndTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerAdDoubleEndLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerAdDoubleEndLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params for the root; attaching, when asked
    // for, happens on the next lines.
    View root = inflater.inflate(R.layout.answer_ad_double_end_layout, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerAdDoubleEndLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Each id is assigned before its lookup so that a break out of the block leaves id naming
      // the view that was not found.
      id = R.id.answer_double_current_bg;
      ImageView answerDoubleCurrentBg = rootView.findViewById(id);
      if (answerDoubleCurrentBg == null) {
        break missingId;
      }

      id = R.id.answer_double_current_gold_icon;
      ImageView answerDoubleCurrentGoldIcon = rootView.findViewById(id);
      if (answerDoubleCurrentGoldIcon == null) {
        break missingId;
      }

      id = R.id.answer_double_current_red_icon;
      ImageView answerDoubleCurrentRedIcon = rootView.findViewById(id);
      if (answerDoubleCurrentRedIcon == null) {
        break missingId;
      }

      id = R.id.answer_double_current_red_main;
      LinearLayout answerDoubleCurrentRedMain = rootView.findViewById(id);
      if (answerDoubleCurrentRedMain == null) {
        break missingId;
      }

      id = R.id.answer_double_end_btn;
      LottieAnimationView answerDoubleEndBtn = rootView.findViewById(id);
      if (answerDoubleEndBtn == null) {
        break missingId;
      }

      id = R.id.answer_double_end_gold_tv;
      RunningTextView answerDoubleEndGoldTv = rootView.findViewById(id);
      if (answerDoubleEndGoldTv == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root of any other type throws ClassCastException
      // here before answer_double_end_red_tv is checked.
      ConstraintLayout answerDoubleEndMain = (ConstraintLayout) rootView;

      id = R.id.answer_double_end_red_tv;
      RunningTextView answerDoubleEndRedTv = rootView.findViewById(id);
      if (answerDoubleEndRedTv == null) {
        break missingId;
      }

      id = R.id.answer_end_linear_main;
      LinearLayout answerEndLinearMain = rootView.findViewById(id);
      if (answerEndLinearMain == null) {
        break missingId;
      }

      id = R.id.answer_end_top;
      TextView answerEndTop = rootView.findViewById(id);
      if (answerEndTop == null) {
        break missingId;
      }

      // This is reached only when all nine looked-up views exist; rootView is cast again to fill
      // the constructor's root argument.
      return new AnswerAdDoubleEndLayoutBinding((ConstraintLayout) rootView, answerDoubleCurrentBg,
          answerDoubleCurrentGoldIcon, answerDoubleCurrentRedIcon, answerDoubleCurrentRedMain,
          answerDoubleEndBtn, answerDoubleEndGoldTv, answerDoubleEndMain, answerDoubleEndRedTv,
          answerEndLinearMain, answerEndTop);
    }
    // The error names the missing view by the resource name of the id left by the break, for
    // example the full name of answer_end_top if that was the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
