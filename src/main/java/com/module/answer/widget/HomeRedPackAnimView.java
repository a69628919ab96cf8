/*
 * Builds a full-size overlay with a red packet icon and a gold icon, each labelled with a "+"
 * amount, then moves both together to target points inside the overlay over 600 ms and notifies
 * the listener when the joint animation ends. getView fills in the labels, anim starts the move
 * after layout and fly works out each translation.
 */
package com.module.answer.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.module.crazy.R;

/**
 * 红包+元宝动画: the red packet flies to the red money counter and the ingot to the ingots
 * counter; the listener hears when both have landed.
 */
public class HomeRedPackAnimView extends FrameLayout {
    private final View redIcon;
    private final View goldIcon;
    private HomeRedPackAnimView2.AnimEndListener homeRedPackAnimListener;

    /**
     * Each label is the amount with a leading "+", e.g. "5" becomes "+5"; a null amount shows as
     * "+null".
     */
    public static HomeRedPackAnimView getView(Context context, String type, String redNum, String ingotsNum) {
        HomeRedPackAnimView view = new HomeRedPackAnimView(context);
        ((TextView) view.findViewById(R.id.video_red_pack_anim_red_num_tv)).setText("+" + redNum);
        ((TextView) view.findViewById(R.id.video_red_pack_anim_gold_num_tv)).setText("+" + ingotsNum);
        view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return view;
    }

    public HomeRedPackAnimView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.video_red_pack_anim_view, this, true);
        redIcon = findViewById(R.id.video_red_pack_anim_red_num_iv);
        goldIcon = findViewById(R.id.video_red_pack_anim_gold_num_iv);
    }

    public void setHomeRedPackAnimListener(HomeRedPackAnimView2.AnimEndListener homeRedPackAnimListener) {
        this.homeRedPackAnimListener = homeRedPackAnimListener;
    }

    public void anim(float redX, float redY, float goldX, float goldY) {
        // The full form with zero offsets.
        anim(redX, redY, goldX, goldY, 0f, 0f, null);
    }

    /**
     * The offsets shift both targets, for a counter that sits inside another layout.
     */
    public void anim(float redX, float redY, float goldX, float goldY, float offsetX, float offsetY, String type) {
        // Posted so that the icon positions fly reads are taken after this view has been laid out.
        post(() -> {
            AnimatorSet set = new AnimatorSet();
            set.playTogether(fly(redIcon, redX + offsetX, redY + offsetY), fly(goldIcon, goldX + offsetX, goldY + offsetY));
            // Sets 600 ms on both icons' animators, so they land together.
            set.setDuration(600);
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Read when the animation ends, so a listener set after anim still hears it.
                    if (homeRedPackAnimListener != null) {
                        homeRedPackAnimListener.onAnimEnd();
                    }
                }
            });
            set.start();
        });
    }

    /**
     * Targets are in this view's coordinates: the translation is the target minus the icon's
     * offset from this view. E.g. icon at window x 300, this view at x 0, target x 50:
     * translationX = 50 - 300 = -250, putting the icon's left edge at 50.
     */
    private AnimatorSet fly(View icon, float x, float y) {
        int[] from = new int[2];
        int[] parent = new int[2];
        icon.getLocationInWindow(from);
        getLocationInWindow(parent);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(icon, View.TRANSLATION_X, x - (from[0] - parent[0])),
                ObjectAnimator.ofFloat(icon, View.TRANSLATION_Y, y - (from[1] - parent[1])));
        return set;
    }
}
