/*
 * Binds the answer_private_activity tree: a LinearLayout root with a title TextView, a back
 * ImageView and an AnswerProgressWebView. Both inflate overloads feed bind. bind resolves the
 * three children in a fixed order and fails on the first one that is absent.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.answer.widget.AnswerProgressWebView;
import com.module.crazy.R;

/** View binding for the answer_private_activity layout. */
public final class AnswerPrivateActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerAgreementTitle;

  @NonNull
  public final ImageView answerSettingBack;

  @NonNull
  public final AnswerProgressWebView x5WebView;

  private AnswerPrivateActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView answerAgreementTitle, @NonNull ImageView answerSettingBack, @NonNull AnswerProgressWebView x5WebView) {
    this.rootView = rootView;
    this.answerAgreementTitle = answerAgreementTitle;
    this.answerSettingBack = answerSettingBack;
    this.x5WebView = x5WebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerPrivateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerPrivateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to parent only when asked, so parent gives layout params either
    // way. attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.answer_private_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerPrivateActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss. Say the title and back button are found but x5_web_view is
    // not: id still holds R.id.x5_web_view, and only that name reaches the exception.
    missingId: {
      id = R.id.answer_agreement_title;
      TextView answerAgreementTitle = rootView.findViewById(id);
      if (answerAgreementTitle == null) {
        break missingId;
      }

      id = R.id.answer_setting_back;
      ImageView answerSettingBack = rootView.findViewById(id);
      if (answerSettingBack == null) {
        break missingId;
      }

      id = R.id.x5_web_view;
      AnswerProgressWebView x5WebView = rootView.findViewById(id);
      if (x5WebView == null) {
        break missingId;
      }

      // All fields are final and set once here, so a binding keeps pointing at these views;
      // re-inflating needs a new binding.
      return new AnswerPrivateActivityBinding((LinearLayout) rootView, answerAgreementTitle, answerSettingBack, x5WebView);
    }
    // The name comes from rootView's own Resources, so it matches the context the tree was
    // inflated with.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
