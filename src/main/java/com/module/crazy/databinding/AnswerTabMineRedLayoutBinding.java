/*
 * Binds answer_tab_mine_red_layout: a ConstraintLayout root with a TextView and an
 * AnswerMoneyView. Both inflate overloads end in bind. bind resolves the two children, or throws a
 * NullPointerException naming the first absent one.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.answer.widget.AnswerMoneyView;
import com.module.crazy.R;

/** View binding for the answer_tab_mine_red_layout layout. */
public final class AnswerTabMineRedLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answerRedMoney;

  @NonNull
  public final AnswerMoneyView videoMoneyView;

  private AnswerTabMineRedLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView answerRedMoney, @NonNull AnswerMoneyView videoMoneyView) {
    this.rootView = rootView;
    this.answerRedMoney = answerRedMoney;
    this.videoMoneyView = videoMoneyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerTabMineRedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTabMineRedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only provides layout params; the root is added
    // below when asked. That path requires a non-null parent.
    View root = inflater.inflate(R.layout.answer_tab_mine_red_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerTabMineRedLayoutBinding bind(@NonNull View rootView) {
    int id;
    // answer_red_money is looked up first. If it is missing, id stays at its value and
    // video_money_view is not checked.
    missingId: {
      id = R.id.answer_red_money;
      TextView answerRedMoney = rootView.findViewById(id);
      if (answerRedMoney == null) {
        break missingId;
      }

      id = R.id.video_money_view;
      AnswerMoneyView videoMoneyView = rootView.findViewById(id);
      if (videoMoneyView == null) {
        break missingId;
      }

      // Only reached when both children exist. A root of a type other than ConstraintLayout throws
      // ClassCastException.
      return new AnswerTabMineRedLayoutBinding((ConstraintLayout) rootView, answerRedMoney, videoMoneyView);
    }
    // The resource name makes the message readable, for example naming video_money_view when only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
