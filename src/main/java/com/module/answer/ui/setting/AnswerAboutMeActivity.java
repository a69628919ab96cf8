/*
 * Shows an about screen with a version line and links to the user and privacy agreements. initData
 * joins a localized prefix with the app version name into one label. initListener wires the back
 * button to close the screen, and wires the two agreement rows to open AnswerAgreementActivity
 * with the type keys that class checks for. The companion builds the launch intent and starts it
 * only for a non-null context.
 */
package com.module.answer.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.module.common.base.viewbinding.BaseBindingActivity;
import com.module.crazy.R;
import com.module.crazy.databinding.AnswerAboutMeActivityBinding;

import quadetia.audio.DeviceInfo;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 关于
 */
public final class AnswerAboutMeActivity extends BaseBindingActivity<AnswerAboutMeActivityBinding> {
    public static final AnswerAboutMeCompanion Companion = new AnswerAboutMeCompanion(null);

    @Override
    public void initData() {
        // The prefix and version name are joined with no separator: a prefix "V" and a name
        // "1.2.0" give "V1.2.0".
        String currentVersion = getString(R.string.answer_string_about_me_vaule_hint) + DeviceInfo.getVersionName();
        this.getBinding().answerAboutMeAppValue.setText(currentVersion);
    }

    @Override
    public void initListener() {
        this.getBinding().answerSettingBack.setOnClickListener((view) -> {
            Intrinsics.checkNotNullParameter(this, "this$0");
            this.finish();
        });
        this.getBinding().answerStringPrivacyAgreementTv.setOnClickListener((view) -> {
            Intrinsics.checkNotNullParameter(this, "this$0");
            // These literal keys must match the ones AnswerAgreementActivity's start method
            // compares; any other text opens that screen with no title and no page.
            AnswerAgreementActivity.Companion.start(this.mContext, "privacy_agreement");
        });
        this.getBinding().answerStringUserAgreementTv.setOnClickListener((view) -> {
            Intrinsics.checkNotNullParameter(this, "this$0");
            AnswerAgreementActivity.Companion.start(this.mContext, "agreement");
        });
    }

    @Override
    public void initView(Bundle bundle) {
    }

    public static final class AnswerAboutMeCompanion {
        public AnswerAboutMeCompanion() {
        }

        /**
         * start reuses createIntent; createIntent rejects a null context through its not-null
         * check, which start avoids by testing first.
         */
        public final void start(Context context) {
            if (context != null) {
                context.startActivity(AnswerAboutMeActivity.Companion.createIntent(context));
            }
        }

        public final Intent createIntent(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new Intent(context, AnswerAboutMeActivity.class);
        }

        public AnswerAboutMeCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
