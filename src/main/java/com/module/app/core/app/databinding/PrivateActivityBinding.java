/*
 * View binding for the private activity layout, pairing a nested toolbar binding with a progress
 * web view. bind resolves the toolbar first and wraps it in its own binding, then resolves the web
 * view, and reports the first ID it fails to find through a helper that throws. The inflate
 * overloads route every new view tree through bind.
 */
package com.module.app.core.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.base.res.databinding.ResToolbarBinding;
import com.module.app.core.app.R;
import com.module.answer.widget.AnswerProgressWebView;

/**
 * The binding of {@code private_activity}.
 */
public final class PrivateActivityBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    /**
     * The {@code agreement_toolbar} of type {@link com.base.res.databinding.ResToolbarBinding}.
     */
    @NonNull
    public final ResToolbarBinding agreementToolbar;
    /**
     * The {@code x5_web_view} of type {@link com.module.answer.widget.AnswerProgressWebView}.
     */
    @NonNull
    public final AnswerProgressWebView x5WebView;

    private PrivateActivityBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ResToolbarBinding agreementToolbar,
            @NonNull AnswerProgressWebView x5WebView
    ) {
        this.rootView = rootView;
        this.agreementToolbar = agreementToolbar;
        this.x5WebView = x5WebView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate and bind of {@code private_activity}.
     */
    @NonNull
    public static PrivateActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflate and bind of {@code private_activity} to {@code viewGroup}.
     */
    @NonNull
    public static PrivateActivityBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean attachToViewGroup
    ) {
        // Inflating unattached and then calling addView gives the view the parent's layout
        // parameters without attaching it twice; viewGroup must be non-null when attachToViewGroup
        // is true.
        final View inflated = layoutInflater.inflate(R.layout.private_activity, viewGroup, false);
        if (attachToViewGroup) {
            viewGroup.addView(inflated);
        }
        return bind(inflated);
    }

    /**
     * Bind of {@code private_activity}.
     */
    @NonNull
    public static PrivateActivityBinding bind(@NonNull View view) {
        // Each lookup stores its ID here through the assignment inside the call, so the failure
        // helper receives exactly the ID that returned null.
        int idx = 0;
        // Get the binds
        final View agreementToolbar = view.findViewById(idx = R.id.agreement_toolbar);
        if (agreementToolbar == null) {
            return onViewNotFound(view, idx);
        }
        // The toolbar is an included layout, so its view is bound by its own binding class rather
        // than stored directly as a view.
        final ResToolbarBinding bindingOfAgreementToolbar = ResToolbarBinding.bind(agreementToolbar);
        final AnswerProgressWebView x5WebView = view.findViewById(idx = R.id.x5_web_view);
        if (x5WebView == null) {
            return onViewNotFound(view, idx);
        }
        // Create an instance of the binding
        final PrivateActivityBinding result = new PrivateActivityBinding(
                (RelativeLayout) view,
                bindingOfAgreementToolbar,
                x5WebView
        );
        return result;
    }

    /**
     * Declared with the binding return type only so callers can write return onViewNotFound(...).
     * It never returns normally, always throwing with the resolved resource name in the message.
     */
    @NonNull
    private static PrivateActivityBinding onViewNotFound(View view, int missingId) {
        final String name = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: " + name);
    }
}
