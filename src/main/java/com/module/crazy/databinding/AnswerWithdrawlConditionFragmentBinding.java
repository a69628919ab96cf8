/*
 * Binds the answer_withdrawl_condition_fragment layout, a LinearLayout root holding eight required
 * views, among them a RecyclerView for list data and a close ImageView. Both inflate overloads
 * create the tree and pass its root to bind. bind checks the ids one after another and stops at
 * the first absent view. Callers therefore get either a binding whose fields are all non-null or a
 * NullPointerException naming a single id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.module.crazy.R;

public final class AnswerWithdrawlConditionFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerConditionCancelHint;

  @NonNull
  public final TextView answerConditionCancelTv;

  @NonNull
  public final TextView answerConditionNameHint;

  @NonNull
  public final TextView answerConditionNameTv;

  @NonNull
  public final ImageView close;

  /**
   * Only the RecyclerView reference is stored here; nothing in this class sets its adapter or
   * layout manager.
   */
  @NonNull
  public final RecyclerView listData;

  @NonNull
  public final TextView withdrawalMoney;

  @NonNull
  public final LinearLayout withdrawalSpeedBtn;

  /**
   * Private, so every instance comes from bind with all eight views already checked.
   */
  private AnswerWithdrawlConditionFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView answerConditionCancelHint, @NonNull TextView answerConditionCancelTv,
      @NonNull TextView answerConditionNameHint, @NonNull TextView answerConditionNameTv,
      @NonNull ImageView close, @NonNull RecyclerView listData, @NonNull TextView withdrawalMoney,
      @NonNull LinearLayout withdrawalSpeedBtn) {
    this.rootView = rootView;
    this.answerConditionCancelHint = answerConditionCancelHint;
    this.answerConditionCancelTv = answerConditionCancelTv;
    this.answerConditionNameHint = answerConditionNameHint;
    this.answerConditionNameTv = answerConditionNameTv;
    this.close = close;
    this.listData = listData;
    this.withdrawalMoney = withdrawalMoney;
    this.withdrawalSpeedBtn = withdrawalSpeedBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerWithdrawlConditionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached tree whose root layout
    // parameters are not taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerWithdrawlConditionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view to parent only if asked. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.answer_withdrawl_condition_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerWithdrawlConditionFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a break from any of the eight checks leaves the
    // correct id for the message.
    int id;
    missingId: {
      id = R.id.answer_condition_cancel_hint;
      TextView answerConditionCancelHint = rootView.findViewById(id);
      if (answerConditionCancelHint == null) {
        break missingId;
      }

      id = R.id.answer_condition_cancel_tv;
      TextView answerConditionCancelTv = rootView.findViewById(id);
      if (answerConditionCancelTv == null) {
        break missingId;
      }

      id = R.id.answer_condition_name_hint;
      TextView answerConditionNameHint = rootView.findViewById(id);
      if (answerConditionNameHint == null) {
        break missingId;
      }

      id = R.id.answer_condition_name_tv;
      TextView answerConditionNameTv = rootView.findViewById(id);
      if (answerConditionNameTv == null) {
        break missingId;
      }

      // R.id.close is the id named close in this module's resources. It is resolved like the
      // others, so a layout without it fails here.
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.list_data;
      RecyclerView listData = rootView.findViewById(id);
      if (listData == null) {
        break missingId;
      }

      id = R.id.withdrawal_money;
      TextView withdrawalMoney = rootView.findViewById(id);
      if (withdrawalMoney == null) {
        break missingId;
      }

      // The last check. If the first seven views exist and withdrawal_speed_btn does not, the
      // exception names withdrawal_speed_btn, and no binding is built.
      id = R.id.withdrawal_speed_btn;
      LinearLayout withdrawalSpeedBtn = rootView.findViewById(id);
      if (withdrawalSpeedBtn == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; another root type raises ClassCastException.
      return new AnswerWithdrawlConditionFragmentBinding((LinearLayout) rootView,
          answerConditionCancelHint, answerConditionCancelTv, answerConditionNameHint,
          answerConditionNameTv, close, listData, withdrawalMoney, withdrawalSpeedBtn);
    }
    // Turns the stored id into its resource name for the exception text. It is reached only after
    // a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
