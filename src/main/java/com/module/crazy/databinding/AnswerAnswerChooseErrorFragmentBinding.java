/*
 * Binds the five child views of the answer_answer_choose_error_fragment resource to final fields
 * under a RelativeLayout root. inflate creates the tree and calls bind. bind finds ad_msg_frame,
 * ad_msg_main, answer_choose_error_btn, answer_error_dialog_next_tv and answer_error_icon in that
 * order and throws for the first one missing, so an instance exists only when all five are
 * present.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.crazy.R;

public final class AnswerAnswerChooseErrorFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adMsgFrame;

  @NonNull
  public final RelativeLayout adMsgMain;

  @NonNull
  public final LinearLayout answerChooseErrorBtn;

  @NonNull
  public final TextView answerErrorDialogNextTv;

  @NonNull
  public final ImageView answerErrorIcon;

  /**
   * Private, so instances come only from bind; each found view is stored unchanged.
   */
  private AnswerAnswerChooseErrorFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adMsgFrame, @NonNull RelativeLayout adMsgMain,
      @NonNull LinearLayout answerChooseErrorBtn, @NonNull TextView answerErrorDialogNextTv,
      @NonNull ImageView answerErrorIcon) {
    this.rootView = rootView;
    this.adMsgFrame = adMsgFrame;
    this.adMsgMain = adMsgMain;
    this.answerChooseErrorBtn = answerChooseErrorBtn;
    this.answerErrorDialogNextTv = answerErrorDialogNextTv;
    this.answerErrorIcon = answerErrorIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is returned unattached.
   */
  @NonNull
  public static AnswerAnswerChooseErrorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerAnswerChooseErrorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below, so bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.answer_answer_choose_error_fragment, parent, false);
    // attachToParent true needs a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerAnswerChooseErrorFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If both answer_choose_error_btn and answer_error_icon were absent, the message would name
    // answer_choose_error_btn, since the first failed lookup breaks out with id still set to it.
    missingId: {
      id = R.id.ad_msg_frame;
      FrameLayout adMsgFrame = rootView.findViewById(id);
      if (adMsgFrame == null) {
        break missingId;
      }

      id = R.id.ad_msg_main;
      RelativeLayout adMsgMain = rootView.findViewById(id);
      if (adMsgMain == null) {
        break missingId;
      }

      id = R.id.answer_choose_error_btn;
      LinearLayout answerChooseErrorBtn = rootView.findViewById(id);
      if (answerChooseErrorBtn == null) {
        break missingId;
      }

      id = R.id.answer_error_dialog_next_tv;
      TextView answerErrorDialogNextTv = rootView.findViewById(id);
      if (answerErrorDialogNextTv == null) {
        break missingId;
      }

      id = R.id.answer_error_icon;
      ImageView answerErrorIcon = rootView.findViewById(id);
      if (answerErrorIcon == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException unless the
      // root is a RelativeLayout.
      return new AnswerAnswerChooseErrorFragmentBinding((RelativeLayout) rootView, adMsgFrame,
          adMsgMain, answerChooseErrorBtn, answerErrorDialogNextTv, answerErrorIcon);
    }
    // Converts the numeric id of the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
