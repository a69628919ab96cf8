/*
 * Binds the answer_condition_item layout, whose RelativeLayout root carries six looked-up
 * children. inflate inflates the layout, optionally adds it to a parent, and calls bind, which
 * checks each id in order and throws on the first missing one. One field, conditionMain, is not
 * looked up at all: it is the root itself, so it and getRoot return the same object.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.answer.widget.AnswerWithdrawalLoadingView;
import com.module.crazy.R;

public final class AnswerConditionItemBinding implements ViewBinding {
  /**
   * The same object as conditionMain; both are set from rootView in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout animMain;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final RelativeLayout conditionMain;

  @NonNull
  public final TextView content;

  @NonNull
  public final AnswerWithdrawalLoadingView loadingView;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topLine;

  private AnswerConditionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout animMain, @NonNull View bottomLine,
      @NonNull RelativeLayout conditionMain, @NonNull TextView content,
      @NonNull AnswerWithdrawalLoadingView loadingView, @NonNull TextView title,
      @NonNull View topLine) {
    this.rootView = rootView;
    this.animMain = animMain;
    this.bottomLine = bottomLine;
    this.conditionMain = conditionMain;
    this.content = content;
    this.loadingView = loadingView;
    this.title = title;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerConditionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerConditionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root; a given parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.answer_condition_item, parent, false);
    // attachToParent true requires a non-null parent because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerConditionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null lookup breaks here with id set to the failing id; success returns from inside the
    // block.
    missingId: {
      id = R.id.anim_main;
      RelativeLayout animMain = rootView.findViewById(id);
      if (animMain == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      // Typed as plain View, so any view class under bottom_line is accepted; only its absence
      // fails.
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      // Taken from the root with no lookup and no id assignment, so it can never be the id
      // reported missing; a non-RelativeLayout root fails here with ClassCastException.
      RelativeLayout conditionMain = (RelativeLayout) rootView;

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.loading_view;
      AnswerWithdrawalLoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      return new AnswerConditionItemBinding((RelativeLayout) rootView, animMain, bottomLine,
          conditionMain, content, loadingView, title, topLine);
    }
    // Converts the failing id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
