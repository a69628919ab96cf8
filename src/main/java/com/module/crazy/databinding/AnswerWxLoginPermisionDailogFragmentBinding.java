/*
 * Gives typed access to the views of the answer_wx_login_permision_dailog_fragment layout. Both
 * inflate overloads build the view tree and pass its root to bind. bind finds each required child
 * by ID and hands them to the private constructor. The root layout fills two fields, rootView and
 * answerWxPermissionMainClick, because the root carries that ID itself.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.crazy.R;

public final class AnswerWxLoginPermisionDailogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerWxLoginPermissionNo;

  @NonNull
  public final TextView answerWxLoginPermissionYes;

  @NonNull
  public final LinearLayout answerWxPermissionMain;

  @NonNull
  public final LinearLayout answerWxPermissionMainClick;

  @NonNull
  public final TextView answerWxPermissionTv;

  private AnswerWxLoginPermisionDailogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView answerWxLoginPermissionNo, @NonNull TextView answerWxLoginPermissionYes,
      @NonNull LinearLayout answerWxPermissionMain,
      @NonNull LinearLayout answerWxPermissionMainClick, @NonNull TextView answerWxPermissionTv) {
    this.rootView = rootView;
    this.answerWxLoginPermissionNo = answerWxLoginPermissionNo;
    this.answerWxLoginPermissionYes = answerWxLoginPermissionYes;
    this.answerWxPermissionMain = answerWxPermissionMain;
    this.answerWxPermissionMainClick = answerWxPermissionMainClick;
    this.answerWxPermissionTv = answerWxPermissionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerWxLoginPermisionDailogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means no container supplies layout parameters for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerWxLoginPermisionDailogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout parameters. Attaching happens below,
    // only on request, so bind receives the inflated root rather than parent.
    View root = inflater.inflate(R.layout.answer_wx_login_permision_dailog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerWxLoginPermisionDailogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first view
    // not found. If answer_wx_login_permission_yes is absent, the tv lookup never runs and the
    // exception reports the yes ID.
    missingId: {
      id = R.id.answer_wx_login_permission_no;
      TextView answerWxLoginPermissionNo = rootView.findViewById(id);
      if (answerWxLoginPermissionNo == null) {
        break missingId;
      }

      id = R.id.answer_wx_login_permission_yes;
      TextView answerWxLoginPermissionYes = rootView.findViewById(id);
      if (answerWxLoginPermissionYes == null) {
        break missingId;
      }

      id = R.id.answer_wx_permission_main;
      LinearLayout answerWxPermissionMain = rootView.findViewById(id);
      if (answerWxPermissionMain == null) {
        break missingId;
      }

      // The root itself has this ID, so it is cast instead of searched for. A root of another
      // class fails here with ClassCastException.
      LinearLayout answerWxPermissionMainClick = (LinearLayout) rootView;

      id = R.id.answer_wx_permission_tv;
      TextView answerWxPermissionTv = rootView.findViewById(id);
      if (answerWxPermissionTv == null) {
        break missingId;
      }

      return new AnswerWxLoginPermisionDailogFragmentBinding((LinearLayout) rootView,
          answerWxLoginPermissionNo, answerWxLoginPermissionYes, answerWxPermissionMain,
          answerWxPermissionMainClick, answerWxPermissionTv);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
