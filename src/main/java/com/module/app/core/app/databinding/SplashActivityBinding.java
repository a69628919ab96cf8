/*
 * View binding for the splash activity layout, exposing its hint and start-time text views and its
 * two frame layouts. bind checks the required children one by one and returns a binding only when
 * all are found; otherwise it throws a NullPointerException carrying the resource name of the
 * first missing ID. The splashLl field and getRoot return the same object, the root
 * ConstraintLayout.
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

public final class SplashActivityBinding implements ViewBinding {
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

    private SplashActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView answerHint, @NonNull FrameLayout splashBg, @NonNull FrameLayout splashContainer, @NonNull ConstraintLayout splashLl, @NonNull TextView startTime) {
        this.rootView = rootView;
        this.answerHint = answerHint;
        this.splashBg = splashBg;
        this.splashContainer = splashContainer;
        this.splashLl = splashLl;
        this.startTime = startTime;
    }

    @NonNull
    public static SplashActivityBinding bind(@NonNull View view) {
        int missingId;
        // Every failing branch records its ID in missingId and leaves this block for the common
        // throw. The check order is answer_hint, splash_bg, splash_container, then start_time, so
        // a layout lacking splash_container reports that name even if later views are missing too.
        missing: {
            TextView answerHint = (TextView)view.findViewById(R.id.answer_hint);
            if (answerHint != null) {
                FrameLayout splashBg = (FrameLayout)view.findViewById(R.id.splash_bg);
                if (splashBg != null) {
                    FrameLayout splashContainer = (FrameLayout)view.findViewById(R.id.splash_container);
                    if (splashContainer != null) {
                        ConstraintLayout splashLl = (ConstraintLayout)view;
                        // Assigned early because a null start_time view leads directly to the
                        // break with no other assignment on that path.
                        missingId = R.id.start_time;
                        TextView startTime = (TextView)view.findViewById(R.id.start_time);
                        if (startTime != null) {
                            return new SplashActivityBinding((ConstraintLayout)view, answerHint, splashBg, splashContainer, splashLl, startTime);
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
    public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent to inflate while attaching manually keeps the parent's layout parameters;
        // when attachToParent is true, parent has to be non-null.
        View root = inflater.inflate(R.layout.splash_activity, parent, false);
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
