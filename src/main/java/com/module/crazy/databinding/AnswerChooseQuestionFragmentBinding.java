/*
 * Binds the answer_choose_question_fragment layout: a ConstraintLayout root with a close image, a
 * RecyclerView and a LinearLayout. inflate builds the tree and passes its root to bind. bind finds
 * the three children by id, reuses the root as answerChooseQuestionMain and throws if a child is
 * missing.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.module.crazy.R;

public final class AnswerChooseQuestionFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView answerAllMoneyClose;

  /**
   * Same object as rootView, so getRoot and this field return the same view.
   */
  @NonNull
  public final ConstraintLayout answerChooseQuestionMain;

  @NonNull
  public final RecyclerView answerChooseRecyc;

  @NonNull
  public final LinearLayout chooseLinearMain;

  private AnswerChooseQuestionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView answerAllMoneyClose,
      @NonNull ConstraintLayout answerChooseQuestionMain,
      @NonNull RecyclerView answerChooseRecyc, @NonNull LinearLayout chooseLinearMain) {
    this.rootView = rootView;
    this.answerAllMoneyClose = answerAllMoneyClose;
    this.answerChooseQuestionMain = answerChooseQuestionMain;
    this.answerChooseRecyc = answerChooseRecyc;
    this.chooseLinearMain = chooseLinearMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerChooseQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is built without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerChooseQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root view is returned for bind because attachToRoot is false. The manual addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.answer_choose_question_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerChooseQuestionFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break reports the first missing child. The root itself is
    // never looked up by id.
    missingId: {
      id = R.id.answer_all_money_close;
      ImageView answerAllMoneyClose = rootView.findViewById(id);
      if (answerAllMoneyClose == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      ConstraintLayout answerChooseQuestionMain = (ConstraintLayout) rootView;

      id = R.id.answer_choose_recyc;
      RecyclerView answerChooseRecyc = rootView.findViewById(id);
      if (answerChooseRecyc == null) {
        break missingId;
      }

      id = R.id.choose_linear_main;
      LinearLayout chooseLinearMain = rootView.findViewById(id);
      if (chooseLinearMain == null) {
        break missingId;
      }

      return new AnswerChooseQuestionFragmentBinding((ConstraintLayout) rootView,
          answerAllMoneyClose, answerChooseQuestionMain, answerChooseRecyc, chooseLinearMain);
    }
    // Example: without choose_linear_main, the first two lookups succeed and the message ends with
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
