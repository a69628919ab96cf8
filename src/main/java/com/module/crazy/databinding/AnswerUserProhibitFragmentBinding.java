/*
 * Holds typed references to five views of the answer_user_prohibit_fragment layout, whose root is
 * a ConstraintLayout. Both inflate methods build the tree and pass it to bind. bind finds each
 * required view in turn and either returns a fully populated instance or throws
 * NullPointerException naming the first id it could not resolve.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.crazy.R;

public final class AnswerUserProhibitFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout allMoneyTopMain;

  @NonNull
  public final LinearLayout allRightTop;

  @NonNull
  public final ImageView answerIconTop;

  @NonNull
  public final TextView answerProbibt;

  @NonNull
  public final Space topSpace;

  /**
   * Reachable only from bind, which has already confirmed that all five views exist.
   */
  private AnswerUserProhibitFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout allMoneyTopMain, @NonNull LinearLayout allRightTop,
      @NonNull ImageView answerIconTop, @NonNull TextView answerProbibt, @NonNull Space topSpace) {
    this.rootView = rootView;
    this.allMoneyTopMain = allMoneyTopMain;
    this.allRightTop = allRightTop;
    this.answerIconTop = answerIconTop;
    this.answerProbibt = answerProbibt;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerUserProhibitFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a detached tree; it is the same as calling the three-argument form
    // with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerUserProhibitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind runs on the new root, whatever the caller chose. If
    // attachToParent is true, the parent given must not be null.
    View root = inflater.inflate(R.layout.answer_user_prohibit_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerUserProhibitFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, so that leaving the labelled block early leaves the
    // failing id behind for the error message.
    int id;
    missingId: {
      id = R.id.all_money_top_main;
      RelativeLayout allMoneyTopMain = rootView.findViewById(id);
      if (allMoneyTopMain == null) {
        break missingId;
      }

      id = R.id.all_right_top;
      LinearLayout allRightTop = rootView.findViewById(id);
      if (allRightTop == null) {
        break missingId;
      }

      id = R.id.answer_icon_top;
      ImageView answerIconTop = rootView.findViewById(id);
      if (answerIconTop == null) {
        break missingId;
      }

      // A missing answer_probibt after the first three succeed exits here, and the message then
      // names answer_probibt.
      id = R.id.answer_probibt;
      TextView answerProbibt = rootView.findViewById(id);
      if (answerProbibt == null) {
        break missingId;
      }

      id = R.id.top_space;
      Space topSpace = rootView.findViewById(id);
      if (topSpace == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new AnswerUserProhibitFragmentBinding((ConstraintLayout) rootView, allMoneyTopMain,
          allRightTop, answerIconTop, answerProbibt, topSpace);
    }
    // Converts the failing id to its resource name, so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
