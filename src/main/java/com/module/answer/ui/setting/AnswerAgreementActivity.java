/*
 * Shows a titled web page for one of two agreements, chosen by the caller. The companion's start
 * method maps the type key to a localized title and a fixed URL and puts both into the intent
 * extras. initView reads those extras into mUrl and mTitle and sets the title, and initData loads
 * mUrl into the web view when it is present. The web view is destroyed together with the activity.
 */
package com.module.answer.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.module.common.base.viewbinding.BaseBindingActivity;
import com.module.crazy.R;
import com.module.crazy.databinding.AnswerPrivateActivityBinding;

import quadetia.config.AgreementUrls;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 협의
 */
public final class AnswerAgreementActivity extends BaseBindingActivity<AnswerPrivateActivityBinding> {
    public static final AnswerAgreementCompanion Companion = new AnswerAgreementCompanion(null);
    /**
     * start compares against matching literals rather than these constants, so editing a value
     * here alone does not change which type is recognized.
     */
    public static final String PRIVACY_AGREEMENT = "privacy_agreement";
    public static final String AGREEMENT = "agreement";
    /**
     * Both are filled only from intent extras in initView; they stay null when the activity starts
     * without extras or with an unrecognized type.
     */
    private String mUrl;
    private String mTitle;

    @Override
    public void initData() {
        // With no URL, as after an unknown type key, the web view is left empty.
        if (this.mUrl != null) {
            this.getBinding().x5WebView.loadUrl(this.mUrl);
        }
    }

    @Override
    public void initListener() {
        getBinding().answerSettingBack.setOnClickListener((view) -> {
            Intrinsics.checkNotNullParameter(this, "this$0");
            this.finish();
        });
    }

    @Override
    public void initView(Bundle bundle) {
        Bundle extras = this.getIntent().getExtras();
        // These extras keys must match the ones written by the companion's start method.
        mUrl = extras == null ? null : extras.getString("agreement_url");
        mTitle = extras == null ? null : extras.getString("agreement_type");
        this.getBinding().answerAgreementTitle.setText(this.mTitle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base class cleanup so the web view's resources are released with the
        // activity.
        this.getBinding().x5WebView.destroy();
    }

    public static final class AnswerAgreementCompanion {
        public AnswerAgreementCompanion() {
        }

        public final void start(Context context, String type) {
            // type must be non-null even when context is null, because this check runs first.
            Intrinsics.checkNotNullParameter(type, "type");
            if (context != null) {
                Intent answerAgreementIntent = new Intent(context, AnswerAgreementActivity.class);
                // An unknown type falls through both branches, so the activity still starts but
                // with neither extra set.
                if (Intrinsics.areEqual(type, "agreement")) {
                    answerAgreementIntent.putExtra("agreement_type", context.getString(R.string.answer_string_user_agreement));
                    answerAgreementIntent.putExtra("agreement_url", AgreementUrls.USER_AGREEMENT_URL);
                } else if (Intrinsics.areEqual(type, "privacy_agreement")) {
                    answerAgreementIntent.putExtra("agreement_type", context.getString(R.string.answer_string_privacy_agreement));
                    answerAgreementIntent.putExtra("agreement_url", AgreementUrls.PRIVACY_AGREEMENT_URL);
                }
                context.startActivity(answerAgreementIntent);
            }
        }

        public AnswerAgreementCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
