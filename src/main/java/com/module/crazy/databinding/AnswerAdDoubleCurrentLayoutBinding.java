/*
 * Gives typed access to the views of the answer_ad_double_current_layout resource by holding each
 * one in a final field. The inflate overloads inflate the layout and pass its root to bind, and
 * bind can also be called directly on a view tree that already exists. bind looks up the children
 * by id in a fixed order and stops at the first required one that is absent. If none is missing,
 * it hands every view to the private constructor, and the references never change after that.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.module.answer.widget.RunningTextView;
import com.module.crazy.R;

public final class AnswerAdDoubleCurrentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the only optional view. bind looks it up without a null check, so the field stays null
   * when the inflated tree has no answer_current_top, and callers must test it before use.
   */
  @Nullable
  public final ImageView answerCurrentTop;

  @NonNull
  public final ImageView answerDoubleCurrentBg;

  @NonNull
  public final LottieAnimationView answerDoubleCurrentBtn;

  @NonNull
  public final ImageView answerDoubleCurrentGoldIcon;

  @NonNull
  public final RunningTextView answerDoubleCurrentGoldTv;

  @NonNull
  public final TextView answerDoubleCurrentHintTv;

  /**
   * This is not a separate child: bind fills it with the root itself, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout answerDoubleCurrentMain;

  @NonNull
  public final ImageView answerDoubleCurrentRedIcon;

  @NonNull
  public final RunningTextView answerDoubleCurrentRedTv;

  @NonNull
  public final Space answerDoubleCurrentTjSpace;

  @NonNull
  public final LinearLayout answerDoubleEndRedMain;

  @NonNull
  public final TextView answerOnlyMoneyTv;

  private AnswerAdDoubleCurrentLayoutBinding(@NonNull ConstraintLayout rootView,
      @Nullable ImageView answerCurrentTop, @NonNull ImageView answerDoubleCurrentBg,
      @NonNull LottieAnimationView answerDoubleCurrentBtn,
      @NonNull ImageView answerDoubleCurrentGoldIcon,
      @NonNull RunningTextView answerDoubleCurrentGoldTv,
      @NonNull TextView answerDoubleCurrentHintTv,
      @NonNull ConstraintLayout answerDoubleCurrentMain,
      @NonNull ImageView answerDoubleCurrentRedIcon,
      @NonNull RunningTextView answerDoubleCurrentRedTv, @NonNull Space answerDoubleCurrentTjSpace,
      @NonNull LinearLayout answerDoubleEndRedMain, @NonNull TextView answerOnlyMoneyTv) {
    this.rootView = rootView;
    this.answerCurrentTop = answerCurrentTop;
    this.answerDoubleCurrentBg = answerDoubleCurrentBg;
    this.answerDoubleCurrentBtn = answerDoubleCurrentBtn;
    this.answerDoubleCurrentGoldIcon = answerDoubleCurrentGoldIcon;
    this.answerDoubleCurrentGoldTv = answerDoubleCurrentGoldTv;
    this.answerDoubleCurrentHintTv = answerDoubleCurrentHintTv;
    this.answerDoubleCurrentMain = answerDoubleCurrentMain;
    this.answerDoubleCurrentRedIcon = answerDoubleCurrentRedIcon;
    this.answerDoubleCurrentRedTv = answerDoubleCurrentRedTv;
    this.answerDoubleCurrentTjSpace = answerDoubleCurrentTjSpace;
    this.answerDoubleEndRedMain = answerDoubleEndRedMain;
    this.answerOnlyMoneyTv = answerOnlyMoneyTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is attached nowhere, so
   * the caller must add it to the hierarchy.
   */
  @NonNull
  public static AnswerAdDoubleCurrentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerAdDoubleCurrentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without attaching. That is why attaching is done by hand below, and why bind receives the
    // root and not parent.
    View root = inflater.inflate(R.layout.answer_ad_double_current_layout, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it; the root
    // becomes its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerAdDoubleCurrentLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // This lookup has no null check, so a missing answer_current_top never reaches the error
      // path.
      ImageView answerCurrentTop = rootView.findViewById(R.id.answer_current_top);
      // Every required lookup stores its id first, so a break leaves id naming the absent view.
      // For example, if the background, button, gold icon and gold text are found but the hint
      // text is not, id holds answer_double_current_hint_tv when the block exits.
      id = R.id.answer_double_current_bg;
      ImageView answerDoubleCurrentBg = rootView.findViewById(id);
      if (answerDoubleCurrentBg == null) {
        break missingId;
      }

      id = R.id.answer_double_current_btn;
      LottieAnimationView answerDoubleCurrentBtn = rootView.findViewById(id);
      if (answerDoubleCurrentBtn == null) {
        break missingId;
      }

      id = R.id.answer_double_current_gold_icon;
      ImageView answerDoubleCurrentGoldIcon = rootView.findViewById(id);
      if (answerDoubleCurrentGoldIcon == null) {
        break missingId;
      }

      id = R.id.answer_double_current_gold_tv;
      RunningTextView answerDoubleCurrentGoldTv = rootView.findViewById(id);
      if (answerDoubleCurrentGoldTv == null) {
        break missingId;
      }

      id = R.id.answer_double_current_hint_tv;
      TextView answerDoubleCurrentHintTv = rootView.findViewById(id);
      if (answerDoubleCurrentHintTv == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view error.
      ConstraintLayout answerDoubleCurrentMain = (ConstraintLayout) rootView;

      id = R.id.answer_double_current_red_icon;
      ImageView answerDoubleCurrentRedIcon = rootView.findViewById(id);
      if (answerDoubleCurrentRedIcon == null) {
        break missingId;
      }

      id = R.id.answer_double_current_red_tv;
      RunningTextView answerDoubleCurrentRedTv = rootView.findViewById(id);
      if (answerDoubleCurrentRedTv == null) {
        break missingId;
      }

      id = R.id.answer_double_current_tj_space;
      Space answerDoubleCurrentTjSpace = rootView.findViewById(id);
      if (answerDoubleCurrentTjSpace == null) {
        break missingId;
      }

      id = R.id.answer_double_end_red_main;
      LinearLayout answerDoubleEndRedMain = rootView.findViewById(id);
      if (answerDoubleEndRedMain == null) {
        break missingId;
      }

      id = R.id.answer_only_money_tv;
      TextView answerOnlyMoneyTv = rootView.findViewById(id);
      if (answerOnlyMoneyTv == null) {
        break missingId;
      }

      // This is reached only when every required lookup succeeded; rootView is cast again to fill
      // the constructor's root argument.
      return new AnswerAdDoubleCurrentLayoutBinding((ConstraintLayout) rootView, answerCurrentTop,
          answerDoubleCurrentBg, answerDoubleCurrentBtn, answerDoubleCurrentGoldIcon,
          answerDoubleCurrentGoldTv, answerDoubleCurrentHintTv, answerDoubleCurrentMain,
          answerDoubleCurrentRedIcon, answerDoubleCurrentRedTv, answerDoubleCurrentTjSpace,
          answerDoubleEndRedMain, answerOnlyMoneyTv);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
