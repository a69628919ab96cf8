/*
 * Binds the answer_question_item layout: a LinearLayout root with five typed children and one
 * untyped View. inflate builds the tree and delegates to bind. bind looks up the six children in
 * field order, aborting at the first absent one with a NullPointerException that names it, and
 * otherwise wraps them with the root. Calling the three-argument inflate with attachToParent false
 * gives a root with its parent's layout params that is not yet attached, for callers that add it
 * later.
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
import androidx.viewbinding.ViewBinding;

import com.module.crazy.R;

public final class AnswerQuestionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView answerIconQuestionClock;

  /**
   * Held as a plain View, so any view type carrying this id is accepted.
   */
  @NonNull
  public final View answerItemBgClock;

  @NonNull
  public final TextView answerItemQuestionCurrent;

  @NonNull
  public final ImageView answerItemQuestionIcon;

  @NonNull
  public final TextView answerItemQuestionTitle;

  @NonNull
  public final TextView answerItemQuestionType;

  /**
   * Private; only bind calls it, after all six lookups succeeded.
   */
  private AnswerQuestionItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView answerIconQuestionClock, @NonNull View answerItemBgClock,
      @NonNull TextView answerItemQuestionCurrent, @NonNull ImageView answerItemQuestionIcon,
      @NonNull TextView answerItemQuestionTitle, @NonNull TextView answerItemQuestionType) {
    this.rootView = rootView;
    this.answerIconQuestionClock = answerIconQuestionClock;
    this.answerItemBgClock = answerItemBgClock;
    this.answerItemQuestionCurrent = answerItemQuestionCurrent;
    this.answerItemQuestionIcon = answerItemQuestionIcon;
    this.answerItemQuestionTitle = answerItemQuestionTitle;
    this.answerItemQuestionType = answerItemQuestionType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The root is added below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.answer_question_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerQuestionItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.answer_icon_question_clock;
      ImageView answerIconQuestionClock = (ImageView) rootView.findViewById(id);
      if (answerIconQuestionClock == null) {
        break missingId;
      }

      id = R.id.answer_item_bg_clock;
      // No cast here, unlike the other lookups, so only absence can make this step fail.
      View answerItemBgClock = rootView.findViewById(id);
      if (answerItemBgClock == null) {
        break missingId;
      }

      id = R.id.answer_item_question_current;
      TextView answerItemQuestionCurrent = (TextView) rootView.findViewById(id);
      if (answerItemQuestionCurrent == null) {
        break missingId;
      }

      id = R.id.answer_item_question_icon;
      ImageView answerItemQuestionIcon = (ImageView) rootView.findViewById(id);
      if (answerItemQuestionIcon == null) {
        break missingId;
      }

      id = R.id.answer_item_question_title;
      TextView answerItemQuestionTitle = (TextView) rootView.findViewById(id);
      if (answerItemQuestionTitle == null) {
        break missingId;
      }

      id = R.id.answer_item_question_type;
      TextView answerItemQuestionType = (TextView) rootView.findViewById(id);
      if (answerItemQuestionType == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException rather than the
      // missing-view message.
      return new AnswerQuestionItemBinding((LinearLayout) rootView, answerIconQuestionClock,
          answerItemBgClock, answerItemQuestionCurrent, answerItemQuestionIcon,
          answerItemQuestionTitle, answerItemQuestionType);
    }
    // id holds the id of the failed lookup. For example, if answer_item_question_title is absent,
    // the first four lookups succeed, id is then set to R.id.answer_item_question_title, and that
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
