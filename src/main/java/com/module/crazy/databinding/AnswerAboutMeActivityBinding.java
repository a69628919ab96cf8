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

import com.module.crazy.R;

/** View binding for the answer_about_me_activity layout. */
public final class AnswerAboutMeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerAboutMeAppValue;

  @NonNull
  public final ImageView answerSettingBack;

  @NonNull
  public final TextView answerStringPrivacyAgreementTv;

  @NonNull
  public final TextView answerStringUserAgreementTv;

  private AnswerAboutMeActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView answerAboutMeAppValue, @NonNull ImageView answerSettingBack, @NonNull TextView answerStringPrivacyAgreementTv, @NonNull TextView answerStringUserAgreementTv) {
    this.rootView = rootView;
    this.answerAboutMeAppValue = answerAboutMeAppValue;
    this.answerSettingBack = answerSettingBack;
    this.answerStringPrivacyAgreementTv = answerStringPrivacyAgreementTv;
    this.answerStringUserAgreementTv = answerStringUserAgreementTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerAboutMeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerAboutMeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.answer_about_me_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerAboutMeActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.answer_about_me_app_value;
      TextView answerAboutMeAppValue = rootView.findViewById(id);
      if (answerAboutMeAppValue == null) {
        break missingId;
      }

      id = R.id.answer_setting_back;
      ImageView answerSettingBack = rootView.findViewById(id);
      if (answerSettingBack == null) {
        break missingId;
      }

      id = R.id.answer_string_privacy_agreement_tv;
      TextView answerStringPrivacyAgreementTv = rootView.findViewById(id);
      if (answerStringPrivacyAgreementTv == null) {
        break missingId;
      }

      id = R.id.answer_string_user_agreement_tv;
      TextView answerStringUserAgreementTv = rootView.findViewById(id);
      if (answerStringUserAgreementTv == null) {
        break missingId;
      }

      return new AnswerAboutMeActivityBinding((LinearLayout) rootView, answerAboutMeAppValue, answerSettingBack, answerStringPrivacyAgreementTv, answerStringUserAgreementTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
