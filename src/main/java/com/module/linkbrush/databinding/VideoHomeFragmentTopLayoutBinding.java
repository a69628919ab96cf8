/*
 * Gives typed, non-null references to the named children of the video home top layout, including
 * two child layouts from another resource module that are exposed as their own binding objects.
 * inflate inflates the layout resource and hands the root to bind. bind resolves the five plain
 * children and then the two nested roots, wrapping each nested root with its own binding's bind.
 * The first child that is missing ends the search and causes a NullPointerException naming that
 * child. The nested bindings check their own children in turn.
 */
package com.module.linkbrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.base.res.databinding.AnswerTopIngotsLayoutBinding;
import com.base.res.databinding.AnswerTopRedLayoutBinding;
import com.module.linkbrush.R;

public final class VideoHomeFragmentTopLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout answerGoTaskMain;

    @NonNull
    public final TextView answerGoTaskTitle;

    @NonNull
    public final LottieAnimationView videoHomeBox;

    @NonNull
    public final TextView videoHomeFragmentBoxTime;

    @NonNull
    public final RelativeLayout videoHomeFragmentTopBoxLl;

    @NonNull
    public final AnswerTopIngotsLayoutBinding videoTopIngotsMoney;

    @NonNull
    public final AnswerTopRedLayoutBinding videoTopRedMoney;

    /**
     * Private, so every instance comes from bind with all seven references already resolved.
     */
    private VideoHomeFragmentTopLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout answerGoTaskMain, @NonNull TextView answerGoTaskTitle,
            @NonNull LottieAnimationView videoHomeBox, @NonNull TextView videoHomeFragmentBoxTime,
            @NonNull RelativeLayout videoHomeFragmentTopBoxLl,
            @NonNull AnswerTopIngotsLayoutBinding videoTopIngotsMoney,
            @NonNull AnswerTopRedLayoutBinding videoTopRedMoney) {
        this.rootView = rootView;
        this.answerGoTaskMain = answerGoTaskMain;
        this.answerGoTaskTitle = answerGoTaskTitle;
        this.videoHomeBox = videoHomeBox;
        this.videoHomeFragmentBoxTime = videoHomeFragmentBoxTime;
        this.videoHomeFragmentTopBoxLl = videoHomeFragmentTopBoxLl;
        this.videoTopIngotsMoney = videoTopIngotsMoney;
        this.videoTopRedMoney = videoTopRedMoney;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoHomeFragmentTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoHomeFragmentTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attachToRoot stays false so the inflated
        // root, not the parent, goes to bind, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.video_home_fragment_top_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoHomeFragmentTopLayoutBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so a missing view can be reported by name.
        int id;
        // Lookups run in field order, and each step sets id first. A break therefore reports
        // exactly the child that stopped the search, and the children after it are not looked up.
        missingId: {
            id = R.id.answer_go_task_main;
            RelativeLayout answerGoTaskMain = rootView.findViewById(id);
            if (answerGoTaskMain == null) {
                break missingId;
            }

            id = R.id.answer_go_task_title;
            TextView answerGoTaskTitle = rootView.findViewById(id);
            if (answerGoTaskTitle == null) {
                break missingId;
            }

            id = R.id.video_home_box;
            LottieAnimationView videoHomeBox = rootView.findViewById(id);
            if (videoHomeBox == null) {
                break missingId;
            }

            id = R.id.video_home_fragment_box_time;
            TextView videoHomeFragmentBoxTime = rootView.findViewById(id);
            if (videoHomeFragmentBoxTime == null) {
                break missingId;
            }

            id = R.id.video_home_fragment_top_box_ll;
            RelativeLayout videoHomeFragmentTopBoxLl = rootView.findViewById(id);
            if (videoHomeFragmentTopBoxLl == null) {
                break missingId;
            }

            id = R.id.video_top_ingots_money;
            // The included layout is found as a plain View because its own binding class, not this
            // one, knows which views it contains.
            View videoTopIngotsMoney = rootView.findViewById(id);
            if (videoTopIngotsMoney == null) {
                break missingId;
            }
            // Nested bind checks the included layout's children itself; if one of them is missing,
            // that call throws its own error, which names a child of the included layout rather
            // than anything in this layout.
            AnswerTopIngotsLayoutBinding binding_videoTopIngotsMoney = AnswerTopIngotsLayoutBinding.bind(videoTopIngotsMoney);

            id = R.id.video_top_red_money;
            View videoTopRedMoney = rootView.findViewById(id);
            if (videoTopRedMoney == null) {
                break missingId;
            }
            // Same pattern as the ingots money view: locate the included root here, then let its
            // binding resolve and check its children.
            AnswerTopRedLayoutBinding binding_videoTopRedMoney = AnswerTopRedLayoutBinding.bind(videoTopRedMoney);

            // The cast requires the layout's root to be a ConstraintLayout, otherwise
            // ClassCastException is thrown here.
            return new VideoHomeFragmentTopLayoutBinding((ConstraintLayout) rootView,
                    answerGoTaskMain, answerGoTaskTitle, videoHomeBox, videoHomeFragmentBoxTime,
                    videoHomeFragmentTopBoxLl, binding_videoTopIngotsMoney,
                    binding_videoTopRedMoney);
        }
        // Only a break reaches this line, so id holds the missing child's id, turned into its
        // resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
