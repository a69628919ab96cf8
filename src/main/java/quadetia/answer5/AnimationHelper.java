/*
 * Static helpers that run property animations on a view: endless vertical floats at three speeds,
 * an endless scale pulse, a scale-up pop-in, and a shrinking move to a point that notifies a
 * callback near its end. Each call builds and starts new animators and returns nothing, so callers
 * keep no handle to stop them.
 */
package quadetia.answer5;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import quadetia.callback.ActionCallback;

public class AnimationHelper {

    /**
     * Repeats forever, moving translationY from the starting value to 50 and back within each 4 s
     * cycle. The Medium and Slow variants differ only in cycle length (5 s and 6 s), and Slow also
     * peaks at 40.
     */
    public static void startFloatFast(View target) {
        float currentPoistion = target.getTranslationX();
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "translationY", currentPoistion, 50, currentPoistion);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setDuration((long) (1000 * 4));
        animator.start();
    }

    public static void startFloatMedium(View target) {
        float currentPoistion = target.getTranslationX();
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "translationY", currentPoistion, 50, currentPoistion);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setDuration((long) (1000 * 5));
        animator.start();
    }

    public static void startFloatSlow(View target) {
        float currentPoistion = target.getTranslationX();
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "translationY", currentPoistion, 40, currentPoistion);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setDuration((long) (1000 * 6));
        animator.start();
    }

    /**
     * Moves the view from (fromX, fromY) to (toX, toY) with setX/setY while shrinking it from full
     * size to a tenth. The set's 400 ms duration is applied to all four child animators, so they
     * run in step.
     */
    public static void flyToTarget(View target, int fromX, int fromY, int toX, int toY, ActionCallback callback) {
        AnimatorSet ScaleUpDown = new AnimatorSet();
        ObjectAnimator ScaleDownX = ObjectAnimator.ofFloat(target, "scaleX", 1f, 0.1f);
        ObjectAnimator ScaleDownY = ObjectAnimator.ofFloat(target, "scaleY", 1f, 0.1f);

        ValueAnimator valueAnimator = ValueAnimator.ofFloat(fromX, toX);
        valueAnimator.addUpdateListener(animation -> {
            // Runs on every frame whose X value is past toX - 30, so the callback can fire several
            // times during one flight. For fromX 0 and toX 300, it fires on each frame once X
            // exceeds 270.
            if ((float) animation.getAnimatedValue() > toX - 30) {
                if (callback != null) {
                    callback.onAction();
                }
            }
            target.setX((float) animation.getAnimatedValue());
        });
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        ValueAnimator valueAnimatorY = ValueAnimator.ofFloat(fromY, toY);
        valueAnimatorY.addUpdateListener(animation -> {
            target.setY((float) animation.getAnimatedValue());
        });
        valueAnimatorY.setInterpolator(new AccelerateDecelerateInterpolator());

        ScaleUpDown.setDuration(400);
        ScaleUpDown.playTogether(ScaleDownX, ScaleDownY, valueAnimator, valueAnimatorY);
        ScaleUpDown.start();
    }

    public static void pulse(View target) {
        AnimatorSet ScaleUpDown = new AnimatorSet();
        // Scales from 1 to 1.1 and back over each 2 s cycle; both children repeat forever, so the
        // set keeps running.
        ObjectAnimator ScaleDownX = ObjectAnimator.ofFloat(target, "scaleX", 1, 1.1f, 1);
        ObjectAnimator ScaleDownY = ObjectAnimator.ofFloat(target, "scaleY", 1, 1.1f, 1);
        ScaleDownX.setRepeatCount(ObjectAnimator.INFINITE);
        ScaleDownY.setRepeatCount(ObjectAnimator.INFINITE);
        ScaleUpDown.setDuration(2000);
        ScaleUpDown.play(ScaleDownX).with(ScaleDownY);
        ScaleUpDown.start();
    }

    public static void popIn(View target) {
        AnimatorSet ScaleUpDown = new AnimatorSet();
        // Grows from a tenth to full size in 300 ms, the reverse of the shrink in flyToTarget.
        ObjectAnimator ScaleUpX = ObjectAnimator.ofFloat(target, "scaleX", 0.1f, 1);
        ObjectAnimator ScaleUpY = ObjectAnimator.ofFloat(target, "scaleY", 0.1f, 1);

        ScaleUpDown.setDuration(300);
        ScaleUpDown.playTogether(ScaleUpX, ScaleUpY);
        ScaleUpDown.start();
    }
}
