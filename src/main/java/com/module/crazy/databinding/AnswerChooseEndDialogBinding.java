package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.crazy.R;

/** View binding for the answer_choose_end_dialog layout. */
public final class AnswerChooseEndDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout answerChooseEndFragment;

  private AnswerChooseEndDialogBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout answerChooseEndFragment) {
    this.rootView = rootView;
    this.answerChooseEndFragment = answerChooseEndFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerChooseEndDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerChooseEndDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.answer_choose_end_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerChooseEndDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.answer_choose_end_fragment;
      FrameLayout answerChooseEndFragment = rootView.findViewById(id);
      if (answerChooseEndFragment == null) {
        break missingId;
      }

      return new AnswerChooseEndDialogBinding((RelativeLayout) rootView, answerChooseEndFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
