/*
 * Binds the answer_notifaction_fragment layout: a LinearLayout root holding two LinearLayout
 * children, answerNotificationCancel and answerNotificationOk. inflate creates the tree and
 * delegates to bind. bind looks up the two children in that order and either returns a binding
 * holding them or throws, naming the first id it could not find.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.crazy.R;

public final class AnswerNotifactionFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout answerNotificationCancel;

  @NonNull
  public final LinearLayout answerNotificationOk;

  /**
   * Only bind calls this, so both child fields are non-null whenever an instance exists.
   */
  private AnswerNotifactionFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout answerNotificationCancel, @NonNull LinearLayout answerNotificationOk) {
    this.rootView = rootView;
    this.answerNotificationCancel = answerNotificationCancel;
    this.answerNotificationOk = answerNotificationOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerNotifactionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerNotifactionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; a true attachToParent adds the root afterwards and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.answer_notifaction_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerNotifactionFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.answer_notification_cancel;
      LinearLayout answerNotificationCancel = (LinearLayout) rootView.findViewById(id);
      if (answerNotificationCancel == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so after a break it names the view that failed. If
      // both are absent, only answer_notification_cancel is reported, because the cancel check
      // runs first.
      id = R.id.answer_notification_ok;
      LinearLayout answerNotificationOk = (LinearLayout) rootView.findViewById(id);
      if (answerNotificationOk == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new AnswerNotifactionFragmentBinding((LinearLayout) rootView,
          answerNotificationCancel, answerNotificationOk);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
