/*
 * View binding for the upgrade activity layout, which holds nine typed children (six text views,
 * two layouts and a progress bar) and two plain View children. bind resolves all eleven children
 * in declaration order, recording the current ID before each lookup so that the first null result
 * is reported by name through a helper that always throws. The inflate overloads inflate the
 * layout and hand the root to bind, whose result is either a complete binding or an exception.
 */
package com.module.app.core.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.app.core.app.R;

/**
 * The binding of {@code upgrade_activity}.
 */
public final class UpgradeActivityBinding implements ViewBinding {

    /**
     * The inflated root, cast to LinearLayout in bind; a root of any other type makes bind fail
     * with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The {@code cancel} of type {@link android.widget.TextView}.
     */
    @NonNull
    public final TextView cancel;
    /**
     * The {@code click_main} of type {@link android.widget.LinearLayout}.
     */
    @NonNull
    public final LinearLayout clickMain;
    /**
     * The {@code click_main_line} of type {@link android.view.View}.
     */
    @NonNull
    public final View clickMainLine;
    /**
     * The {@code desc} of type {@link android.widget.TextView}.
     */
    @NonNull
    public final TextView desc;
    /**
     * The {@code install_end} of type {@link android.widget.TextView}.
     */
    @NonNull
    public final TextView installEnd;
    /**
     * The {@code progress} of type {@link android.widget.ProgressBar}.
     */
    @NonNull
    public final ProgressBar progress;
    /**
     * The {@code progress_main} of type {@link android.widget.RelativeLayout}.
     */
    @NonNull
    public final RelativeLayout progressMain;
    /**
     * The {@code progress_tv} of type {@link android.widget.TextView}.
     */
    @NonNull
    public final TextView progressTv;
    /**
     * The {@code update} of type {@link android.widget.TextView}.
     */
    @NonNull
    public final TextView update;
    /**
     * The {@code update_click_line} of type {@link android.view.View}.
     */
    @NonNull
    public final View updateClickLine;
    /**
     * The {@code update_value} of type {@link android.widget.TextView}.
     */
    @NonNull
    public final TextView updateValue;

    /**
     * Private so instances come only from bind, which checks that every argument is a non-null
     * view found in the root's tree.
     */
    private UpgradeActivityBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView cancel,
            @NonNull LinearLayout clickMain,
            @NonNull View clickMainLine,
            @NonNull TextView desc,
            @NonNull TextView installEnd,
            @NonNull ProgressBar progress,
            @NonNull RelativeLayout progressMain,
            @NonNull TextView progressTv,
            @NonNull TextView update,
            @NonNull View updateClickLine,
            @NonNull TextView updateValue
    ) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.clickMain = clickMain;
        this.clickMainLine = clickMainLine;
        this.desc = desc;
        this.installEnd = installEnd;
        this.progress = progress;
        this.progressMain = progressMain;
        this.progressTv = progressTv;
        this.update = update;
        this.updateClickLine = updateClickLine;
        this.updateValue = updateValue;
    }

    /**
     * Returns the view that was passed to bind, not a new lookup.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate and bind of {@code upgrade_activity}.
     */
    @NonNull
    public static UpgradeActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflate and bind of {@code upgrade_activity} to {@code viewGroup}.
     */
    @NonNull
    public static UpgradeActivityBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean attachToViewGroup
    ) {
        // The layout is inflated without attaching so the parent only contributes layout
        // parameters, then added with addView when requested; viewGroup must be non-null in that
        // case.
        final View inflated = layoutInflater.inflate(R.layout.upgrade_activity, viewGroup, false);
        if (attachToViewGroup) {
            viewGroup.addView(inflated);
        }
        return bind(inflated);
    }

    /**
     * Bind of {@code upgrade_activity}.
     */
    @NonNull
    public static UpgradeActivityBinding bind(@NonNull View view) {
        // Holds the ID of the lookup in progress. The assignment inside each findViewById call
        // keeps it current, so a failing check passes the exact ID along.
        int idx = 0;
        // Get the binds
        final TextView cancel = view.findViewById(idx = R.id.cancel);
        if (cancel == null) {
            return onViewNotFound(view, idx);
        }
        final LinearLayout clickMain = view.findViewById(idx = R.id.click_main);
        if (clickMain == null) {
            return onViewNotFound(view, idx);
        }
        // This and update_click_line are kept as plain View, so any view class with that ID is
        // accepted.
        final View clickMainLine = view.findViewById(idx = R.id.click_main_line);
        if (clickMainLine == null) {
            return onViewNotFound(view, idx);
        }
        final TextView desc = view.findViewById(idx = R.id.desc);
        if (desc == null) {
            return onViewNotFound(view, idx);
        }
        final TextView installEnd = view.findViewById(idx = R.id.install_end);
        if (installEnd == null) {
            return onViewNotFound(view, idx);
        }
        // Lookups stop at the first null. For example, if progress and update_value were both
        // absent, only progress would be named in the exception.
        final ProgressBar progress = view.findViewById(idx = R.id.progress);
        if (progress == null) {
            return onViewNotFound(view, idx);
        }
        final RelativeLayout progressMain = view.findViewById(idx = R.id.progress_main);
        if (progressMain == null) {
            return onViewNotFound(view, idx);
        }
        final TextView progressTv = view.findViewById(idx = R.id.progress_tv);
        if (progressTv == null) {
            return onViewNotFound(view, idx);
        }
        final TextView update = view.findViewById(idx = R.id.update);
        if (update == null) {
            return onViewNotFound(view, idx);
        }
        final View updateClickLine = view.findViewById(idx = R.id.update_click_line);
        if (updateClickLine == null) {
            return onViewNotFound(view, idx);
        }
        final TextView updateValue = view.findViewById(idx = R.id.update_value);
        if (updateValue == null) {
            return onViewNotFound(view, idx);
        }
        // Create an instance of the binding
        final UpgradeActivityBinding result = new UpgradeActivityBinding(
                (LinearLayout) view,
                cancel,
                clickMain,
                clickMainLine,
                desc,
                installEnd,
                progress,
                progressMain,
                progressTv,
                update,
                updateClickLine,
                updateValue
        );
        return result;
    }

    /**
     * Returns the binding type only so call sites can use return. It always throws, resolving the
     * numeric ID to its resource name for the message.
     */
    @NonNull
    private static UpgradeActivityBinding onViewNotFound(View view, int missingId) {
        final String name = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: " + name);
    }
}
