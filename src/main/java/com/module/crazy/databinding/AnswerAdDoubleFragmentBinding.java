/*
 * Gives typed access to the answer_ad_double_fragment layout, whose root is a RelativeLayout
 * holding two included sub-layouts. bind finds the frame views and each include's root by id, then
 * builds a nested binding for each include with that layout's own bind. An error can therefore
 * come from this bind or from a nested one, and the message names whichever id was missing.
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

public final class AnswerAdDoubleFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adMsgFrame;

  @NonNull
  public final RelativeLayout adMsgMain;

  /**
   * This nested binding is built from the include's root, so its views are found only inside that
   * sub-tree.
   */
  @NonNull
  public final AnswerAdDoubleCurrentLayoutBinding answerCurrentFragment;

  @NonNull
  public final AnswerAdDoubleEndLayoutBinding answerEndFragment;

  /**
   * This holds the root itself, cast in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout loginSuccessMain;

  private AnswerAdDoubleFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adMsgFrame, @NonNull RelativeLayout adMsgMain,
      @NonNull AnswerAdDoubleCurrentLayoutBinding answerCurrentFragment,
      @NonNull AnswerAdDoubleEndLayoutBinding answerEndFragment,
      @NonNull RelativeLayout loginSuccessMain) {
    this.rootView = rootView;
    this.adMsgFrame = adMsgFrame;
    this.adMsgMain = adMsgMain;
    this.answerCurrentFragment = answerCurrentFragment;
    this.answerEndFragment = answerEndFragment;
    this.loginSuccessMain = loginSuccessMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerAdDoubleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerAdDoubleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.answer_ad_double_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerAdDoubleFragmentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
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

      id = R.id.answer_current_fragment;
      // Only the include's root is checked here; its children are checked by the nested bind on
      // the next line.
      View answerCurrentFragment = rootView.findViewById(id);
      if (answerCurrentFragment == null) {
        break missingId;
      }
      // This runs before the end layout is looked up, so a view missing inside the current layout
      // throws first. The current and end layouts share ids such as answer_double_current_bg, but
      // each nested bind searches only under its own include root, so the lookups do not collide.
      AnswerAdDoubleCurrentLayoutBinding binding_answerCurrentFragment = AnswerAdDoubleCurrentLayoutBinding.bind(answerCurrentFragment);

      id = R.id.answer_end_fragment;
      View answerEndFragment = rootView.findViewById(id);
      if (answerEndFragment == null) {
        break missingId;
      }
      AnswerAdDoubleEndLayoutBinding binding_answerEndFragment = AnswerAdDoubleEndLayoutBinding.bind(answerEndFragment);

      // The root is cast rather than looked up; a root that is not a RelativeLayout throws
      // ClassCastException instead of the missing-view error.
      RelativeLayout loginSuccessMain = (RelativeLayout) rootView;

      return new AnswerAdDoubleFragmentBinding((RelativeLayout) rootView, adMsgFrame, adMsgMain,
          binding_answerCurrentFragment, binding_answerEndFragment, loginSuccessMain);
    }
    // For a missing frame view or include root, id holds that id; errors from inside an include
    // come from the nested bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
