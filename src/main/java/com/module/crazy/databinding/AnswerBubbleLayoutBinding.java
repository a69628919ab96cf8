/*
 * Binds the answer_bubble_layout view tree, which has three bubble containers, each paired with a
 * timer text view. inflate builds the tree and hands its root to bind. bind looks up the six
 * children, each container followed by its own timer, and the private constructor stores them with
 * the RelativeLayout root. Any missing child makes bind throw, so no field is null on a built
 * binding.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.crazy.R;

public final class AnswerBubbleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout answerBubbleOne;

  @NonNull
  public final TextView answerBubbleOneTimer;

  @NonNull
  public final LinearLayout answerBubbleThree;

  @NonNull
  public final TextView answerBubbleThreeTimer;

  @NonNull
  public final LinearLayout answerBubbleTwo;

  @NonNull
  public final TextView answerBubbleTwoTimer;

  private AnswerBubbleLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout answerBubbleOne, @NonNull TextView answerBubbleOneTimer,
      @NonNull LinearLayout answerBubbleThree, @NonNull TextView answerBubbleThreeTimer,
      @NonNull LinearLayout answerBubbleTwo, @NonNull TextView answerBubbleTwoTimer) {
    this.rootView = rootView;
    this.answerBubbleOne = answerBubbleOne;
    this.answerBubbleOneTimer = answerBubbleOneTimer;
    this.answerBubbleThree = answerBubbleThree;
    this.answerBubbleThreeTimer = answerBubbleThreeTimer;
    this.answerBubbleTwo = answerBubbleTwo;
    this.answerBubbleTwoTimer = answerBubbleTwoTimer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerBubbleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerBubbleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's own root because attachToRoot is false. attachToParent
    // true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.answer_bubble_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerBubbleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Bubbles are checked in the order one, three, two, each before its timer. When several ids
    // are missing, the reported one is the first in this sequence.
    missingId: {
      id = R.id.answer_bubble_one;
      LinearLayout answerBubbleOne = rootView.findViewById(id);
      if (answerBubbleOne == null) {
        break missingId;
      }

      id = R.id.answer_bubble_one_timer;
      TextView answerBubbleOneTimer = rootView.findViewById(id);
      if (answerBubbleOneTimer == null) {
        break missingId;
      }

      id = R.id.answer_bubble_three;
      LinearLayout answerBubbleThree = rootView.findViewById(id);
      if (answerBubbleThree == null) {
        break missingId;
      }

      id = R.id.answer_bubble_three_timer;
      TextView answerBubbleThreeTimer = rootView.findViewById(id);
      if (answerBubbleThreeTimer == null) {
        break missingId;
      }

      id = R.id.answer_bubble_two;
      LinearLayout answerBubbleTwo = rootView.findViewById(id);
      if (answerBubbleTwo == null) {
        break missingId;
      }

      id = R.id.answer_bubble_two_timer;
      TextView answerBubbleTwoTimer = rootView.findViewById(id);
      if (answerBubbleTwoTimer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a RelativeLayout.
      return new AnswerBubbleLayoutBinding((RelativeLayout) rootView, answerBubbleOne,
          answerBubbleOneTimer, answerBubbleThree, answerBubbleThreeTimer, answerBubbleTwo,
          answerBubbleTwoTimer);
    }
    // Example: a layout lacking answer_bubble_three_timer passes the first three checks and breaks
    // at the fourth, so the message names answer_bubble_three_timer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
