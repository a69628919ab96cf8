/*
 * Binds answer_top_red_layout: two TextViews, the amount and the withdrawal button, under a
 * RelativeLayout root. bind is shared by both inflate overloads and checks each child before
 * building the object, so a returned binding always holds non-null views. answerTopMoneyMain is
 * the root view itself, not a separate child.
 */
package com.base.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.base.res.R;

/** View binding for the answer_top_red_layout layout. */
public final class AnswerTopRedLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView answerMoneyNumber;

  @NonNull
  public final TextView answerMoneyWithdrawalBtn;

  @NonNull
  public final RelativeLayout answerTopMoneyMain;

  private AnswerTopRedLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView answerMoneyNumber, @NonNull TextView answerMoneyWithdrawalBtn, @NonNull RelativeLayout answerTopMoneyMain) {
    this.rootView = rootView;
    this.answerMoneyNumber = answerMoneyNumber;
    this.answerMoneyWithdrawalBtn = answerMoneyWithdrawalBtn;
    this.answerTopMoneyMain = answerTopMoneyMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerTopRedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTopRedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the root unattached until the addView below, and that call needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.answer_top_red_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerTopRedLayoutBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup returns null, break skips to the throw. id then names the first view not
    // found, checked in the order amount, then button.
    missingId: {
      id = R.id.answer_money_number;
      TextView answerMoneyNumber = rootView.findViewById(id);
      if (answerMoneyNumber == null) {
        break missingId;
      }

      id = R.id.answer_money_withdrawal_btn;
      TextView answerMoneyWithdrawalBtn = rootView.findViewById(id);
      if (answerMoneyWithdrawalBtn == null) {
        break missingId;
      }

      // This is a cast, not a lookup: the root must be a RelativeLayout or this line throws
      // ClassCastException.
      RelativeLayout answerTopMoneyMain = (RelativeLayout) rootView;
      return new AnswerTopRedLayoutBinding((RelativeLayout) rootView, answerMoneyNumber, answerMoneyWithdrawalBtn, answerTopMoneyMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
