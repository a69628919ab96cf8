/*
 * Binds answer_top_ingots_layout: a number TextView and an ImageView, both found by id under a
 * RelativeLayout root. inflate builds the view tree and hands it to bind. bind resolves each child
 * in turn, and the first one missing stops it with a NullPointerException that names its resource
 * id. The root itself fills both rootView and answerTopMoneyIngotsMain, so those two fields are
 * the same object.
 */
package com.base.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.base.res.R;

/** View binding for the answer_top_ingots_layout layout. */
public final class AnswerTopIngotsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView answerMoneyIngotsNumber;

  @NonNull
  public final ImageView answerMoneyWithdrawalIngotsBtn;

  @NonNull
  public final RelativeLayout answerTopMoneyIngotsMain;

  private AnswerTopIngotsLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView answerMoneyIngotsNumber, @NonNull ImageView answerMoneyWithdrawalIngotsBtn, @NonNull RelativeLayout answerTopMoneyIngotsMain) {
    this.rootView = rootView;
    this.answerMoneyIngotsNumber = answerMoneyIngotsNumber;
    this.answerMoneyWithdrawalIngotsBtn = answerMoneyWithdrawalIngotsBtn;
    this.answerTopMoneyIngotsMain = answerTopMoneyIngotsMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerTopIngotsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTopIngotsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand below, so the inflater never adds it. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.answer_top_ingots_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerTopIngotsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and break jumps to the throw with id still set to the lookup
    // that failed. A layout missing both views therefore reports answer_money_ingots_number.
    missingId: {
      id = R.id.answer_money_ingots_number;
      TextView answerMoneyIngotsNumber = rootView.findViewById(id);
      if (answerMoneyIngotsNumber == null) {
        break missingId;
      }

      id = R.id.answer_money_withdrawal_ingots_btn;
      ImageView answerMoneyWithdrawalIngotsBtn = rootView.findViewById(id);
      if (answerMoneyWithdrawalIngotsBtn == null) {
        break missingId;
      }

      // No lookup here, because the root is the main layout. A root that is not a RelativeLayout
      // ends in ClassCastException rather than the missing-id error.
      RelativeLayout answerTopMoneyIngotsMain = (RelativeLayout) rootView;
      return new AnswerTopIngotsLayoutBinding((RelativeLayout) rootView, answerMoneyIngotsNumber, answerMoneyWithdrawalIngotsBtn, answerTopMoneyIngotsMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
