/*
 * Gives typed references to the parts of the video main tab home fragment layout: a frame
 * container, a plain view, the nested top-layout binding, and the root itself. inflate inflates
 * the layout resource and passes the root to bind. bind checks three children in order and builds
 * a VideoHomeFragmentTopLayoutBinding from the third. That nested binding in turn resolves its own
 * children, so a missing view anywhere in the chain stops binding with a NullPointerException.
 */
package com.module.linkbrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.linkbrush.R;

public final class VideoMainTabHomeFragmentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout dpFragment;

    @NonNull
    public final View noLoginView;

    @NonNull
    public final VideoHomeFragmentTopLayoutBinding videoHomeFragmentTopLayout;

    @NonNull
    public final RelativeLayout videoHomeMain;

    /**
     * Called only from bind after all lookups have succeeded.
     */
    private VideoMainTabHomeFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout dpFragment, @NonNull View noLoginView,
            @NonNull VideoHomeFragmentTopLayoutBinding videoHomeFragmentTopLayout,
            @NonNull RelativeLayout videoHomeMain) {
        this.rootView = rootView;
        this.dpFragment = dpFragment;
        this.noLoginView = noLoginView;
        this.videoHomeFragmentTopLayout = videoHomeFragmentTopLayout;
        this.videoHomeMain = videoHomeMain;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoMainTabHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoMainTabHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so bind receives the layout root; the optional attach happens
        // on the next lines.
        View root = inflater.inflate(R.layout.video_main_tab_home_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoMainTabHomeFragmentBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so a missing view can be reported by name.
        int id;
        // The first child that is not found breaks out with id still set to it, and that id is
        // named in the exception below.
        missingId: {
            id = R.id.dp_fragment;
            FrameLayout dpFragment = rootView.findViewById(id);
            if (dpFragment == null) {
                break missingId;
            }

            id = R.id.no_login_view;
            View noLoginView = rootView.findViewById(id);
            if (noLoginView == null) {
                break missingId;
            }

            id = R.id.video_home_fragment_top_layout;
            View videoHomeFragmentTopLayout = rootView.findViewById(id);
            if (videoHomeFragmentTopLayout == null) {
                break missingId;
            }
            // Any child missing inside the top layout makes this nested bind throw before this
            // binding is created.
            VideoHomeFragmentTopLayoutBinding binding_videoHomeFragmentTopLayout = VideoHomeFragmentTopLayoutBinding.bind(videoHomeFragmentTopLayout);

            // No lookup is needed here: the root itself is this view, so videoHomeMain and
            // rootView hold the same object.
            RelativeLayout videoHomeMain = (RelativeLayout) rootView;

            return new VideoMainTabHomeFragmentBinding((RelativeLayout) rootView, dpFragment,
                    noLoginView, binding_videoHomeFragmentTopLayout, videoHomeMain);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
