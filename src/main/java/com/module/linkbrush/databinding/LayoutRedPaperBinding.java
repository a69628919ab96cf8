/*
 * Gives typed, non-null references to the five named children of the red-paper layout. Callers get
 * an instance from inflate, which inflates the layout resource and hands the root to bind, or from
 * bind on a view they already hold. bind looks the children up in a fixed order and throws, naming
 * the first one it cannot find. The private constructor only stores what bind found.
 */
package com.module.linkbrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.module.linkbrush.R;
import com.module.linkbrush.widgt.RedPackProgressView;

public final class LayoutRedPaperBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView redHandIv;

    @NonNull
    public final TextView redPackNum;

    @NonNull
    public final TextView redPaperFrequency;

    @NonNull
    public final LottieAnimationView redPaperIv;

    @NonNull
    public final RedPackProgressView redPaperProgress;

    private LayoutRedPaperBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView redHandIv, @NonNull TextView redPackNum,
            @NonNull TextView redPaperFrequency, @NonNull LottieAnimationView redPaperIv,
            @NonNull RedPackProgressView redPaperProgress) {
        this.rootView = rootView;
        this.redHandIv = redHandIv;
        this.redPackNum = redPackNum;
        this.redPaperFrequency = redPaperFrequency;
        this.redPaperIv = redPaperIv;
        this.redPaperProgress = redPaperProgress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRedPaperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRedPaperBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while attachToRoot stays false, because with true
        // LayoutInflater would return the parent instead of the inflated root that bind must
        // receive; attaching is done by hand below.
        View root = inflater.inflate(R.layout.layout_red_paper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRedPaperBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so a missing view can be reported by name.
        int id;
        // Each step sets id before searching, so a break leaves id on the first child not found:
        // if red_pack_num is absent, red_hand_iv passes, id becomes red_pack_num and the later
        // lookups never run.
        missingId: {
            id = R.id.red_hand_iv;
            LottieAnimationView redHandIv = rootView.findViewById(id);
            if (redHandIv == null) {
                break missingId;
            }

            id = R.id.red_pack_num;
            TextView redPackNum = rootView.findViewById(id);
            if (redPackNum == null) {
                break missingId;
            }

            id = R.id.red_paper_frequency;
            TextView redPaperFrequency = rootView.findViewById(id);
            if (redPaperFrequency == null) {
                break missingId;
            }

            id = R.id.red_paper_iv;
            LottieAnimationView redPaperIv = rootView.findViewById(id);
            if (redPaperIv == null) {
                break missingId;
            }

            id = R.id.red_paper_progress;
            RedPackProgressView redPaperProgress = rootView.findViewById(id);
            if (redPaperProgress == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new LayoutRedPaperBinding((ConstraintLayout) rootView, redHandIv, redPackNum,
                    redPaperFrequency, redPaperIv, redPaperProgress);
        }
        // Only a break reaches this line, and getResourceName turns the missing child's numeric id
        // into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
