/*
 * View binding for the splash fragment layout: the inflate overloads build the view tree and hand
 * its root to bind. bind looks up each required child by ID and either returns a binding holding
 * all of them or throws, naming the first one absent. The root itself serves both as the binding's
 * root and as the splashLl field, so those two always refer to the same ConstraintLayout.
 */
package com.module.app.core.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.app.core.app.R;

public final class AppSplashFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView answerHint;
    @NonNull
    public final FrameLayout splashBg;
    @NonNull
    public final FrameLayout splashContainer;
    @NonNull
    public final ConstraintLayout splashLl;
    @NonNull
    public final TextView startTime;

    private AppSplashFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView answerHint, @NonNull FrameLayout splashBg, @NonNull FrameLayout splashContainer, @NonNull ConstraintLayout splashLl, @NonNull TextView startTime) {
        this.rootView = rootView;
        this.answerHint = answerHint;
        this.splashBg = splashBg;
        this.splashContainer = splashContainer;
        this.splashLl = splashLl;
        this.startTime = startTime;
    }

    @NonNull
    public static AppSplashFragmentBinding bind(@NonNull View view) {
        int missingId;
        // The labeled block lets each failed lookup record its ID in missingId and jump to the
        // shared throw below. Lookups run in the order answer_hint, splash_bg, splash_container,
        // start_time, so if splash_bg and start_time are both absent, only splash_bg is reported.
        missing: {
            TextView answerHint = (TextView)view.findViewById(R.id.answer_hint);
            if (answerHint != null) {
                FrameLayout splashBg = (FrameLayout)view.findViewById(R.id.splash_bg);
                if (splashBg != null) {
                    FrameLayout splashContainer = (FrameLayout)view.findViewById(R.id.splash_container);
                    if (splashContainer != null) {
                        ConstraintLayout splashLl = (ConstraintLayout)view;
                        // Set before the lookup because a null result falls straight through to
                        // the break with no further assignment.
                        missingId = R.id.start_time;
                        TextView startTime = (TextView)view.findViewById(R.id.start_time);
                        if (startTime != null) {
                            return new AppSplashFragmentBinding((ConstraintLayout)view, answerHint, splashBg, splashContainer, splashLl, startTime);
                        }
                        break missing;
                    }

                    missingId = R.id.splash_container;
                    break missing;
                }

                missingId = R.id.splash_bg;
            } else {
                missingId = R.id.answer_hint;
            }
        }

        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static AppSplashFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppSplashFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so the parent only supplies layout parameters.
        // Attaching is done by hand below, which requires a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.app_splash_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
