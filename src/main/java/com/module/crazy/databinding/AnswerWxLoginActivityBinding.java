/*
 * Binds answer_wx_login_activity, a RelativeLayout root holding one FrameLayout. inflate hands the
 * new tree to bind. bind looks the frame up once and either wraps it or throws with its resource
 * name.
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

/** View binding for the answer_wx_login_activity layout. */
public final class AnswerWxLoginActivityBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as RelativeLayout, narrowing the View of the interface.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout answerWxLoginFrame;

  private AnswerWxLoginActivityBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout answerWxLoginFrame) {
    this.rootView = rootView;
    this.answerWxLoginFrame = answerWxLoginFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerWxLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerWxLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand only on request; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.answer_wx_login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerWxLoginActivityBinding bind(@NonNull View rootView) {
    int id;
    // Only one child is checked, so any miss names answer_wx_login_frame.
    missingId: {
      id = R.id.answer_wx_login_frame;
      FrameLayout answerWxLoginFrame = rootView.findViewById(id);
      if (answerWxLoginFrame == null) {
        break missingId;
      }

      // The cast happens after the frame is found; a root of another type throws
      // ClassCastException.
      return new AnswerWxLoginActivityBinding((RelativeLayout) rootView, answerWxLoginFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
