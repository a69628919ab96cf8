/*
 * Binds the answer_piggy_fragment layout: a RelativeLayout root with one FrameLayout,
 * answerChooseEndFragment. inflate delegates to bind, which returns the binding when that child is
 * found and otherwise throws a NullPointerException naming its id.
 */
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

public final class AnswerPiggyFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Exposed as a FrameLayout; this class only stores it and adds nothing to it.
   */
  @NonNull
  public final FrameLayout answerChooseEndFragment;

  private AnswerPiggyFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout answerChooseEndFragment) {
    this.rootView = rootView;
    this.answerChooseEndFragment = answerChooseEndFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerPiggyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerPiggyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout's own root; the parent, if given, only
    // shapes the layout params. Attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.answer_piggy_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerPiggyFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.answer_choose_end_fragment;
      FrameLayout answerChooseEndFragment = (FrameLayout) rootView.findViewById(id);
      if (answerChooseEndFragment == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new AnswerPiggyFragmentBinding((RelativeLayout) rootView, answerChooseEndFragment);
    }
    // Only one lookup exists, so id here is always R.id.answer_choose_end_fragment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
