/*
 * Binds the answer_withdrawal_success_dialog_fragment layout and caches six of its views under a
 * RelativeLayout root. The inflate overloads build the tree and delegate to bind. bind looks up
 * each id in declaration order and stops at the first one missing. A returned instance therefore
 * has every field set, and a failure reports exactly one id.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.crazy.R;

public final class AnswerWithdrawalSuccessDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a LinearLayout, so the layout must declare answer_success_tv on a LinearLayout for
   * bind to succeed.
   */
  @NonNull
  public final LinearLayout answerSuccessTv;

  @NonNull
  public final ImageView answerWithdrawalCloseDialog;

  @NonNull
  public final LinearLayout answerWithdrawalMain;

  @NonNull
  public final TextView withdrawalSuccessHintMoney;

  @NonNull
  public final TextView withdrawalSuccessHintTitle;

  @NonNull
  public final TextView withdrawalSuccessHintTv;

  /**
   * Only bind calls this, once all six lookups have returned non-null views.
   */
  private AnswerWithdrawalSuccessDialogFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout answerSuccessTv, @NonNull ImageView answerWithdrawalCloseDialog,
      @NonNull LinearLayout answerWithdrawalMain, @NonNull TextView withdrawalSuccessHintMoney,
      @NonNull TextView withdrawalSuccessHintTitle, @NonNull TextView withdrawalSuccessHintTv) {
    this.rootView = rootView;
    this.answerSuccessTv = answerSuccessTv;
    this.answerWithdrawalCloseDialog = answerWithdrawalCloseDialog;
    this.answerWithdrawalMain = answerWithdrawalMain;
    this.withdrawalSuccessHintMoney = withdrawalSuccessHintMoney;
    this.withdrawalSuccessHintTitle = withdrawalSuccessHintTitle;
    this.withdrawalSuccessHintTv = withdrawalSuccessHintTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerWithdrawalSuccessDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerWithdrawalSuccessDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the view detached during inflation, so bind always works on the new root
    // itself. Any attach is done afterwards by addView.
    View root = inflater.inflate(R.layout.answer_withdrawal_success_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerWithdrawalSuccessDialogFragmentBinding bind(@NonNull View rootView) {
    // The id outlives the labelled block, so the failing id is still available to build the error
    // message after a break.
    int id;
    missingId: {
      id = R.id.answer_success_tv;
      LinearLayout answerSuccessTv = rootView.findViewById(id);
      if (answerSuccessTv == null) {
        break missingId;
      }

      id = R.id.answer_withdrawal_close_dialog;
      ImageView answerWithdrawalCloseDialog = rootView.findViewById(id);
      if (answerWithdrawalCloseDialog == null) {
        break missingId;
      }

      // The same id is bound as a ConstraintLayout in AnswerUserAAnswerRightFragmentBinding. Here
      // the result is assigned to a LinearLayout, so this layout must declare it on a
      // LinearLayout, or the implicit cast throws ClassCastException.
      id = R.id.answer_withdrawal_main;
      LinearLayout answerWithdrawalMain = rootView.findViewById(id);
      if (answerWithdrawalMain == null) {
        break missingId;
      }

      // If the first three lookups succeed but withdrawal_success_hint_money is missing, the break
      // leaves this id in place, and the title and hint lookups never run.
      id = R.id.withdrawal_success_hint_money;
      TextView withdrawalSuccessHintMoney = rootView.findViewById(id);
      if (withdrawalSuccessHintMoney == null) {
        break missingId;
      }

      id = R.id.withdrawal_success_hint_title;
      TextView withdrawalSuccessHintTitle = rootView.findViewById(id);
      if (withdrawalSuccessHintTitle == null) {
        break missingId;
      }

      id = R.id.withdrawal_success_hint_tv;
      TextView withdrawalSuccessHintTv = rootView.findViewById(id);
      if (withdrawalSuccessHintTv == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; any other root type fails here.
      return new AnswerWithdrawalSuccessDialogFragmentBinding((RelativeLayout) rootView,
          answerSuccessTv, answerWithdrawalCloseDialog, answerWithdrawalMain,
          withdrawalSuccessHintMoney, withdrawalSuccessHintTitle, withdrawalSuccessHintTv);
    }
    // Only the break path gets here. The resource name of the last id set is put into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
