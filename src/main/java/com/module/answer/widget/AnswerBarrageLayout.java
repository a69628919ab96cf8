/*
 * Runs a stream of short comment rows across the layout: each call inflates one row, fills in its
 * avatar and text, and animates it from beyond the right edge to beyond the left, then removes it.
 */
package com.module.answer.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.module.answer.http.entity.AnswerBarrage;
import com.module.crazy.databinding.BarrageViewLayoutBinding;

import quadetia.answer5.ImageLoader;

/**
 * 弹幕: each line added enters from the right edge, crosses the screen and is removed, before the
 * answer page adds the next one 4 s later.
 */
public class AnswerBarrageLayout extends FrameLayout {
    public AnswerBarrageLayout(Context context) {
        super(context);
    }

    public AnswerBarrageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addBarrage(AnswerBarrage barrage) {
        BarrageViewLayoutBinding item = BarrageViewLayoutBinding.inflate(LayoutInflater.from(getContext()), this, false);
        // The text reads "nickname: content"; a null part prints as the word null through string
        // concatenation.
        item.anserBarrageContent.setText(barrage.getNickname() + ": " + barrage.getContent());
        if (!TextUtils.isEmpty(barrage.getAvatar())) {
            ImageLoader.loadImage(getContext(), barrage.getAvatar(), item.anserBarrageIcon, 0);
        }
        item.getRoot().setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(item.getRoot());
        // Starts one layout width to the right and ends one width to the left, so a row narrower
        // than the layout enters and leaves fully; before layout the width is 0 and the row does
        // not move.
        ObjectAnimator move = ObjectAnimator.ofFloat(item.getRoot(), TRANSLATION_X, getWidth(), -getWidth());
        move.setDuration(3500);
        move.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removing each finished row keeps rows from piling up in the layout.
                removeView(item.getRoot());
            }
        });
        move.start();
    }
}
