/*
 * Binds the answer_new_user_dialog_fragment layout, whose root is a ConstraintLayout, to typed
 * fields. inflate creates the view tree and hands it to bind. bind checks eight children by id in
 * a fixed order and stops at the first absent one, reporting it by resource name. Otherwise it
 * passes them, with the root, to the private constructor. The root is stored twice: as rootView
 * for getRoot and as newUserMain.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.crazy.R;

public final class AnswerNewUserDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView answerNewUserBg;

  @NonNull
  public final Space answerNewUserBottom;

  @NonNull
  public final LinearLayout answerNewUserBtn;

  @NonNull
  public final TextView answerNewUserHint;

  @NonNull
  public final LinearLayout answerNewUserIngots;

  @NonNull
  public final TextView answerNewUserMoney;

  @NonNull
  public final TextView answerNewUserMoneyUnit;

  @NonNull
  public final TextView answerNewUserTipMoney;

  @NonNull
  public final ConstraintLayout newUserMain;

  /**
   * Reachable only from bind; rootView and newUserMain receive the same object.
   */
  private AnswerNewUserDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView answerNewUserBg, @NonNull Space answerNewUserBottom,
      @NonNull LinearLayout answerNewUserBtn, @NonNull TextView answerNewUserHint,
      @NonNull LinearLayout answerNewUserIngots, @NonNull TextView answerNewUserMoney,
      @NonNull TextView answerNewUserMoneyUnit, @NonNull TextView answerNewUserTipMoney,
      @NonNull ConstraintLayout newUserMain) {
    this.rootView = rootView;
    this.answerNewUserBg = answerNewUserBg;
    this.answerNewUserBottom = answerNewUserBottom;
    this.answerNewUserBtn = answerNewUserBtn;
    this.answerNewUserHint = answerNewUserHint;
    this.answerNewUserIngots = answerNewUserIngots;
    this.answerNewUserMoney = answerNewUserMoney;
    this.answerNewUserMoneyUnit = answerNewUserMoneyUnit;
    this.answerNewUserTipMoney = answerNewUserTipMoney;
    this.newUserMain = newUserMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerNewUserDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the root carries no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerNewUserDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params suited to
    // that parent without adding the view. The addView below attaches it only on request, and
    // throws NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.answer_new_user_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerNewUserDialogFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.answer_new_user_bg;
      // Each cast assumes the view with this id has the declared type. A view of another type
      // gives a ClassCastException rather than the missing-view message.
      ImageView answerNewUserBg = (ImageView) rootView.findViewById(id);
      if (answerNewUserBg == null) {
        break missingId;
      }

      id = R.id.answer_new_user_bottom;
      Space answerNewUserBottom = (Space) rootView.findViewById(id);
      if (answerNewUserBottom == null) {
        break missingId;
      }

      id = R.id.answer_new_user_btn;
      LinearLayout answerNewUserBtn = (LinearLayout) rootView.findViewById(id);
      if (answerNewUserBtn == null) {
        break missingId;
      }

      id = R.id.answer_new_user_hint;
      TextView answerNewUserHint = (TextView) rootView.findViewById(id);
      if (answerNewUserHint == null) {
        break missingId;
      }

      id = R.id.answer_new_user_ingots;
      LinearLayout answerNewUserIngots = (LinearLayout) rootView.findViewById(id);
      if (answerNewUserIngots == null) {
        break missingId;
      }

      id = R.id.answer_new_user_money;
      TextView answerNewUserMoney = (TextView) rootView.findViewById(id);
      if (answerNewUserMoney == null) {
        break missingId;
      }

      id = R.id.answer_new_user_money_unit;
      TextView answerNewUserMoneyUnit = (TextView) rootView.findViewById(id);
      if (answerNewUserMoneyUnit == null) {
        break missingId;
      }

      id = R.id.answer_new_user_tip_money;
      TextView answerNewUserTipMoney = (TextView) rootView.findViewById(id);
      if (answerNewUserTipMoney == null) {
        break missingId;
      }

      // newUserMain is taken from the root itself rather than looked up, so it cannot be absent
      // and is the same object getRoot returns.
      ConstraintLayout newUserMain = (ConstraintLayout) rootView;

      return new AnswerNewUserDialogFragmentBinding((ConstraintLayout) rootView, answerNewUserBg,
          answerNewUserBottom, answerNewUserBtn, answerNewUserHint, answerNewUserIngots,
          answerNewUserMoney, answerNewUserMoneyUnit, answerNewUserTipMoney, newUserMain);
    }
    // Reached only through a break. id then holds the last id assigned, which is the one whose
    // lookup returned null; for example, R.id.answer_new_user_money when that view is absent but
    // the five before it are present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
