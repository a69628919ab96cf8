/*
 * Animates the text through whole numbers from a start value to a target value over runCount × 50
 * ms.
 */
package com.module.answer.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView that counts up to a number: setShowNum gives the target and the first value,
 * setRunCount the number of steps, startRun runs the count.
 */
public class RunningTextView extends AppCompatTextView {

    private static final long STEP_MILLIS = 50L;

    private int targetNum = 0;
    private int startNum = 0;
    private int runCount = 10;

    public RunningTextView(Context context) {
        super(context);
    }

    public RunningTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RunningTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * num is trimmed and parsed; text that is not a whole number, such as "1.5", gives a target of
     * 0. A null num throws, since only NumberFormatException is caught.
     */
    public void setShowNum(String num, int start) {
        try {
            targetNum = Integer.parseInt(num.trim());
        } catch (NumberFormatException e) {
            targetNum = 0;
        }
        startNum = start;
    }

    public void setRunCount(int count) {
        // Clamped to at least 1, so a run lasts at least 50 ms; the default 10 gives 500 ms.
        runCount = Math.max(1, count);
    }

    public void startRun() {
        // If the target is below the start, the count runs downward.
        ValueAnimator animator = ValueAnimator.ofInt(startNum, targetNum);
        animator.setDuration(runCount * STEP_MILLIS);
        animator.addUpdateListener(a -> setText(String.valueOf(a.getAnimatedValue())));
        animator.start();
    }
}
