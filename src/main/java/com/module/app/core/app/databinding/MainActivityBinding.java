/*
 * View binding for the main activity layout, holding its tab bar, custom view pager and red-pack
 * view. Inflation passes the new root to bind, which resolves each child by ID in a fixed order
 * and either returns a complete binding or throws an exception naming the first ID it could not
 * find. The mainActivityBackground field is the root view itself rather than a looked-up child.
 */
package com.module.app.core.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.module.answer.widget.AnswerViewPager;
import com.module.app.core.app.R;
import com.module.linkbrush.widgt.RedPackView;

public final class MainActivityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TabLayout answerMainTablayout;
    @NonNull
    public final AnswerViewPager answerMainViewpager;
    @NonNull
    public final RelativeLayout mainActivityBackground;
    @NonNull
    public final RedPackView videoHomeFragmentRedPack;

    private MainActivityBinding(@NonNull RelativeLayout rootView, @NonNull TabLayout answerMainTablayout, @NonNull AnswerViewPager answerMainViewpager, @NonNull RelativeLayout mainActivityBackground, @NonNull RedPackView videoHomeFragmentRedPack) {
        this.rootView = rootView;
        this.answerMainTablayout = answerMainTablayout;
        this.answerMainViewpager = answerMainViewpager;
        this.mainActivityBackground = mainActivityBackground;
        this.videoHomeFragmentRedPack = videoHomeFragmentRedPack;
    }

    @NonNull
    public static MainActivityBinding bind(@NonNull View view) {
        // Holds the ID of the view being reported as missing; each branch that fails assigns it
        // before control reaches the throw at the end.
        int missingId;
        TabLayout answerMainTablayout = (TabLayout)view.findViewById(R.id.answer_main_tablayout);
        if (answerMainTablayout != null) {
            AnswerViewPager answerMainViewpager = (AnswerViewPager)view.findViewById(R.id.answer_main_viewpager);
            if (answerMainViewpager != null) {
                RelativeLayout mainActivityBackground = (RelativeLayout)view;
                // Assigned ahead of the lookup so that a null red-pack view leaves this ID in
                // place and falls through to the throw. For example, with the tab layout and pager
                // present but the red pack absent, the message names video_home_fragment_red_pack.
                missingId = R.id.video_home_fragment_red_pack;
                RedPackView videoHomeFragmentRedPack = (RedPackView)view.findViewById(R.id.video_home_fragment_red_pack);
                if (videoHomeFragmentRedPack != null) {
                    return new MainActivityBinding((RelativeLayout)view, answerMainTablayout, answerMainViewpager, mainActivityBackground, videoHomeFragmentRedPack);
                }
            } else {
                missingId = R.id.answer_main_viewpager;
            }
        } else {
            missingId = R.id.answer_main_tablayout;
        }

        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added manually when requested, so a null parent
        // combined with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.main_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
