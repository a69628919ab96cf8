/*
 * Binds the answer_msg_bottom_layout layout. inflate creates the tree and calls bind, which
 * requires one child, ad_msg_frame, and takes the root RelativeLayout itself as clockSuccessMain.
 * If ad_msg_frame is missing, bind throws with its resource name; otherwise the private
 * constructor stores the root, the frame, and the root again.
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

public final class AnswerMsgBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adMsgFrame;

  @NonNull
  public final RelativeLayout clockSuccessMain;

  private AnswerMsgBottomLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adMsgFrame, @NonNull RelativeLayout clockSuccessMain) {
    this.rootView = rootView;
    this.adMsgFrame = adMsgFrame;
    this.clockSuccessMain = clockSuccessMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerMsgBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerMsgBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the inflated root as the return value. Attaching, if
    // requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.answer_msg_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerMsgBottomLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup can break out of this block, so the exception below always names
    // ad_msg_frame.
    missingId: {
      id = R.id.ad_msg_frame;
      FrameLayout adMsgFrame = (FrameLayout) rootView.findViewById(id);
      if (adMsgFrame == null) {
        break missingId;
      }

      // Same reference as rootView; a root that is not a RelativeLayout throws ClassCastException
      // here.
      RelativeLayout clockSuccessMain = (RelativeLayout) rootView;

      return new AnswerMsgBottomLayoutBinding((RelativeLayout) rootView, adMsgFrame,
          clockSuccessMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
