/*
 * Holds typed references to the views of one answer_answer_subject_item row: a RelativeLayout root
 * with two icons, a text view, an inner RelativeLayout and a Lottie animation view. inflate
 * creates the row and passes its root to bind. bind finds all five children by id and throws if
 * any is absent, so every public field is non-null once the object exists.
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

/**
 * 选择题的item
 */
public final class AnswerAnswerSubjectItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView answerChooseSubjectLeftIcon;

  @NonNull
  public final ImageView answerChooseSubjectRightIcon;

  @NonNull
  public final TextView answerChooseSubjectTv;

  @NonNull
  public final RelativeLayout answerChooseTwoLin;

  @NonNull
  public final LottieAnimationView answerClockEndHead;

  private AnswerAnswerSubjectItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView answerChooseSubjectLeftIcon,
      @NonNull ImageView answerChooseSubjectRightIcon, @NonNull TextView answerChooseSubjectTv,
      @NonNull RelativeLayout answerChooseTwoLin,
      @NonNull LottieAnimationView answerClockEndHead) {
    this.rootView = rootView;
    this.answerChooseSubjectLeftIcon = answerChooseSubjectLeftIcon;
    this.answerChooseSubjectRightIcon = answerChooseSubjectRightIcon;
    this.answerChooseSubjectTv = answerChooseSubjectTv;
    this.answerChooseTwoLin = answerChooseTwoLin;
    this.answerClockEndHead = answerClockEndHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerAnswerSubjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row's root gets no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerAnswerSubjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row's own root view comes back for bind. The addView below
    // attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.answer_answer_subject_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerAnswerSubjectItemBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in order. The first one that returns null breaks out with id still
    // holding its resource id, so the exception names that view and the remaining lookups are
    // skipped.
    missingId: {
      id = R.id.answer_choose_subject_left_icon;
      ImageView answerChooseSubjectLeftIcon = rootView.findViewById(id);
      if (answerChooseSubjectLeftIcon == null) {
        break missingId;
      }

      id = R.id.answer_choose_subject_right_icon;
      ImageView answerChooseSubjectRightIcon = rootView.findViewById(id);
      if (answerChooseSubjectRightIcon == null) {
        break missingId;
      }

      id = R.id.answer_choose_subject_tv;
      TextView answerChooseSubjectTv = rootView.findViewById(id);
      if (answerChooseSubjectTv == null) {
        break missingId;
      }

      id = R.id.answer_choose_two_lin;
      RelativeLayout answerChooseTwoLin = rootView.findViewById(id);
      if (answerChooseTwoLin == null) {
        break missingId;
      }

      id = R.id.answer_clock_end_head;
      LottieAnimationView answerClockEndHead = rootView.findViewById(id);
      if (answerClockEndHead == null) {
        break missingId;
      }

      // Fails with ClassCastException if the row's top view is not a RelativeLayout.
      return new AnswerAnswerSubjectItemBinding((RelativeLayout) rootView,
          answerChooseSubjectLeftIcon, answerChooseSubjectRightIcon, answerChooseSubjectTv,
          answerChooseTwoLin, answerClockEndHead);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
