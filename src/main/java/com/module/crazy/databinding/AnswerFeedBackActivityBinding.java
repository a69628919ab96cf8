/*
 * Binds the layout answer_feed_back_activity, whose root is a LinearLayout, to seven final view
 * fields. inflate builds the layout and optionally attaches it before calling bind. bind resolves
 * each id in order and constructs the instance only when all seven are present; otherwise it
 * throws a NullPointerException carrying the first missing id's resource name.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.crazy.R;

public final class AnswerFeedBackActivityBinding implements ViewBinding {
  /**
   * A LinearLayout here, unlike the RelativeLayout roots of the other bindings; bind casts the
   * root to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerId;

  @NonNull
  public final ImageView answerSettingBack;

  @NonNull
  public final TextView feedBackCommitTv;

  /**
   * Both EditText fields require the views under feed_back_et and feed_back_qq_edit to be EditText
   * instances.
   */
  @NonNull
  public final EditText feedBackEt;

  @NonNull
  public final EditText feedBackQqEdit;

  @NonNull
  public final TextView feedBackTv;

  @NonNull
  public final TextView serviceCode;

  /**
   * Only bind calls this, after all seven lookups have succeeded.
   */
  private AnswerFeedBackActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView answerId, @NonNull ImageView answerSettingBack,
      @NonNull TextView feedBackCommitTv, @NonNull EditText feedBackEt,
      @NonNull EditText feedBackQqEdit, @NonNull TextView feedBackTv,
      @NonNull TextView serviceCode) {
    this.rootView = rootView;
    this.answerId = answerId;
    this.answerSettingBack = answerSettingBack;
    this.feedBackCommitTv = feedBackCommitTv;
    this.feedBackEt = feedBackEt;
    this.feedBackQqEdit = feedBackQqEdit;
    this.feedBackTv = feedBackTv;
    this.serviceCode = serviceCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerFeedBackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerFeedBackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done by the explicit
    // addView.
    View root = inflater.inflate(R.layout.answer_feed_back_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerFeedBackActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below, reporting its id.
    int id;
    missingId: {
      // The first id whose lookup returns null ends the block, and later ids are not searched.
      id = R.id.answer_id;
      TextView answerId = rootView.findViewById(id);
      if (answerId == null) {
        break missingId;
      }

      id = R.id.answer_setting_back;
      ImageView answerSettingBack = rootView.findViewById(id);
      if (answerSettingBack == null) {
        break missingId;
      }

      id = R.id.feed_back_commit_tv;
      TextView feedBackCommitTv = rootView.findViewById(id);
      if (feedBackCommitTv == null) {
        break missingId;
      }

      id = R.id.feed_back_et;
      EditText feedBackEt = rootView.findViewById(id);
      if (feedBackEt == null) {
        break missingId;
      }

      id = R.id.feed_back_qq_edit;
      EditText feedBackQqEdit = rootView.findViewById(id);
      if (feedBackQqEdit == null) {
        break missingId;
      }

      id = R.id.feed_back_tv;
      TextView feedBackTv = rootView.findViewById(id);
      if (feedBackTv == null) {
        break missingId;
      }

      id = R.id.service_code;
      TextView serviceCode = rootView.findViewById(id);
      if (serviceCode == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root type
      // changes.
      return new AnswerFeedBackActivityBinding((LinearLayout) rootView, answerId, answerSettingBack,
          feedBackCommitTv, feedBackEt, feedBackQqEdit, feedBackTv, serviceCode);
    }
    // Converts the saved id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
