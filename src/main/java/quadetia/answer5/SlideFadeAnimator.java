/*
 * Plays a 1.5 s upward slide with a fade-out on a view, then hides the view and posts an
 * AnswerRefreshTaskEvent on the default EventBus so that subscribers refresh their tasks.
 */
package quadetia.answer5;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import com.module.answer.event.AnswerRefreshTaskEvent;

import org.greenrobot.eventbus.EventBus;

/*
完成动画后执行任务刷新
 */
public class SlideFadeAnimator {

    public static void slideAndFadeOut(View view) {

        // The deltas are relative to the view's own position, so the view moves 80 px up.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                0, 0,
                0, -80);

        translateAnimation.setDuration(1500);

        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(1500);
        // Only the fade keeps its end state. The slide does not, but setting the view to GONE at
        // the end hides it anyway.
        alphaAnimation.setFillAfter(true);

        // Passing false gives each child its own interpolator instead of one shared by the set.
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);

        view.startAnimation(animationSet);
        // The listener sits on the slide alone, and both children last 1500 ms, so its end
        // callback marks the end of the whole effect.
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
                EventBus.getDefault().post(new AnswerRefreshTaskEvent());
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

}
