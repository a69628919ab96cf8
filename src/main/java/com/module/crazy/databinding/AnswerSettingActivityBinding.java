/*
 * Binds answer_setting_activity, a LinearLayout root holding a back ImageView and a RecyclerView.
 * inflate builds the tree and passes it to bind. bind finds both children and wraps them in an
 * instance whose getRoot returns the same root.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.module.crazy.R;

/** View binding for the answer_setting_activity layout. */
public final class AnswerSettingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView answerSettingBack;

  @NonNull
  public final RecyclerView answerSettingRcyc;

  private AnswerSettingActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView answerSettingBack, @NonNull RecyclerView answerSettingRcyc) {
    this.rootView = rootView;
    this.answerSettingBack = answerSettingBack;
    this.answerSettingRcyc = answerSettingRcyc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so that attaching happens by hand; parent still shapes the root's
    // layout params. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.answer_setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerSettingActivityBinding bind(@NonNull View rootView) {
    int id;
    // answer_setting_back is checked before answer_setting_rcyc. If both are absent, the exception
    // names only the back button, because the block is left at the first null.
    missingId: {
      id = R.id.answer_setting_back;
      ImageView answerSettingBack = rootView.findViewById(id);
      if (answerSettingBack == null) {
        break missingId;
      }

      id = R.id.answer_setting_rcyc;
      RecyclerView answerSettingRcyc = rootView.findViewById(id);
      if (answerSettingRcyc == null) {
        break missingId;
      }

      // The LinearLayout cast comes after the lookups; any other root type throws
      // ClassCastException.
      return new AnswerSettingActivityBinding((LinearLayout) rootView, answerSettingBack, answerSettingRcyc);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
