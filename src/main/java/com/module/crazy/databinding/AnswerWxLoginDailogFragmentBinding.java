/*
 * Binds the answer_wx_login_dailog_fragment layout, a LinearLayout root with four looked-up child
 * views plus a fifth field that reuses the root. The inflate methods build the tree and delegate
 * to bind. bind resolves the four ids in order and throws NullPointerException naming the first
 * one missing. Only those four lookups can fail.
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

public final class AnswerWxLoginDailogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerWxLoginAgreement;

  @NonNull
  public final TextView answerWxLoginBtn;

  @NonNull
  public final ImageView answerWxLoginCheck;

  @NonNull
  public final LinearLayout answerWxLoginMain;

  /**
   * Refers to the same object as rootView, so getRoot and this field return one view, and a
   * listener set through either applies to both.
   */
  @NonNull
  public final LinearLayout answerWxLoginMainClick;

  /**
   * Private constructor, called only by bind after the four lookups succeed.
   */
  private AnswerWxLoginDailogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView answerWxLoginAgreement, @NonNull TextView answerWxLoginBtn,
      @NonNull ImageView answerWxLoginCheck, @NonNull LinearLayout answerWxLoginMain,
      @NonNull LinearLayout answerWxLoginMainClick) {
    this.rootView = rootView;
    this.answerWxLoginAgreement = answerWxLoginAgreement;
    this.answerWxLoginBtn = answerWxLoginBtn;
    this.answerWxLoginCheck = answerWxLoginCheck;
    this.answerWxLoginMain = answerWxLoginMain;
    this.answerWxLoginMainClick = answerWxLoginMainClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerWxLoginDailogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerWxLoginDailogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view stays detached during inflation and is attached by addView only when requested,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.answer_wx_login_dailog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerWxLoginDailogFragmentBinding bind(@NonNull View rootView) {
    // Keeps the current lookup id available after a break, so the error names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.answer_wx_login_agreement;
      TextView answerWxLoginAgreement = rootView.findViewById(id);
      if (answerWxLoginAgreement == null) {
        break missingId;
      }

      id = R.id.answer_wx_login_btn;
      TextView answerWxLoginBtn = rootView.findViewById(id);
      if (answerWxLoginBtn == null) {
        break missingId;
      }

      id = R.id.answer_wx_login_check;
      ImageView answerWxLoginCheck = rootView.findViewById(id);
      if (answerWxLoginCheck == null) {
        break missingId;
      }

      // The last lookup that can fail. If answer_wx_login_main is absent, the exception names it,
      // and the root cast below never runs.
      id = R.id.answer_wx_login_main;
      LinearLayout answerWxLoginMain = rootView.findViewById(id);
      if (answerWxLoginMain == null) {
        break missingId;
      }

      // The root layout itself is the clickable container.
      LinearLayout answerWxLoginMainClick = (LinearLayout) rootView;

      // Both the root and the click field are cast from the same view, so the root must be a
      // LinearLayout, or ClassCastException is thrown.
      return new AnswerWxLoginDailogFragmentBinding((LinearLayout) rootView,
          answerWxLoginAgreement, answerWxLoginBtn, answerWxLoginCheck, answerWxLoginMain,
          answerWxLoginMainClick);
    }
    // Only the four lookups reach here, so the reported name is always one of their ids, never the
    // click container's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
