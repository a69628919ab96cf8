/*
 * Full-screen overlay that, when built, inflates a layout showing a "+number" label and a big
 * icon, then adds ten reward icons and ten ingot icons, each hidden and centered by constraints.
 * Calling anim starts background threads that fly each icon, one every 100 ms, from the center of
 * the big icon to a target point over 600 ms, with the animators posted to the UI thread. getView
 * must set the static number before the constructor runs, since init reads it. An AnimEndListener
 * gets at most one callback per red-pack run, and clear removes the reward icons.
 */
package com.module.answer.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.module.crazy.R;
import com.module.crazy.databinding.VideoRedPackAnimView2Binding;

import android.animation.AnimatorListenerAdapter;
import quadetia.audio.Logger;

import java.util.Arrays;
import java.util.List;

/**
 * 红包动画
 */
public class HomeRedPackAnimView2 extends ConstraintLayout {
    /**
     * Static, so getView sets it for the next view built and every instance shares it; init reads
     * it to build the "+number" label.
     */
    private static String number;
    /**
     * View ids given to the ten reward icons created in init; anim flies them in this order, and
     * clear removes the children whose id is in this list.
     */
    private List<Integer> redIds = Arrays.asList(R.id.video_red_pack1, R.id.video_red_pack2, R.id.video_red_pack3,
            R.id.video_red_pack4, R.id.video_red_pack5, R.id.video_red_pack6, R.id.video_red_pack7,
            R.id.video_red_pack8, R.id.video_red_pack9, R.id.video_red_pack10);

    /**
     * Ids for the ten ingot icons; they always show the ingot drawable whatever the type, and
     * clear leaves them in place.
     */
    private List<Integer> moneyPots = Arrays.asList(R.id.video_money_pot1, R.id.video_money_pot2, R.id.video_money_pot3,
            R.id.video_money_pot4, R.id.video_money_pot5, R.id.video_money_pot6, R.id.video_money_pot7,
            R.id.video_money_pot8, R.id.video_money_pot9, R.id.video_money_pot10);
    private VideoRedPackAnimView2Binding binding;
    /**
     * Called when a red-pack run reaches the animation that carries the listener; the ingot run
     * passes null instead.
     */
    private AnimEndListener homeRedPackAnimListener;

    /**
     * Stores number before construction so init can read it, and sizes the view to fill a
     * ConstraintLayout parent; type picks the drawables in init(String).
     */
    public static HomeRedPackAnimView2 getView(Context context, String type, String number) {
        HomeRedPackAnimView2.number = number;
        HomeRedPackAnimView2 view = new HomeRedPackAnimView2(context, type);
        view.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));
        return view;
    }

    private void init() {
        // The XML constructors come through here, so they always use the TYPE_1 drawables.
        init(TYPE_1);
    }

    private void init(String type) {
        // With attachToRoot true, the layout's children are placed in this view before the icons
        // are added, so they count in getChildCount.
        binding = VideoRedPackAnimView2Binding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.videoRedPackAnimRedNumTv.setText("+" + number);
        for (int i : redIds) {
            ImageView imageView = new ImageView(getContext());
            Logger.log(type);
            // A type that is neither constant leaves the small icon without a drawable and the big
            // icon as the layout defines it.
            if (TYPE_1.equals(type)) {
                imageView.setImageResource(R.drawable.answer_icon_task_hongbao);
                binding.videoRedPackAnimRedNumIv.setImageResource(R.drawable.video_big_red_pack_icon);
            } else if (TYPE_2.equals(type)) {
                imageView.setImageResource(R.drawable.answer_icon_task_ingots);
                binding.videoRedPackAnimRedNumIv.setImageResource(R.drawable.video_big_gold_icon);
            }
            imageView.setVisibility(View.INVISIBLE);
            imageView.setId(i);
            addView(imageView);
            // Cloning the current constraints before applying keeps those of the icons added
            // earlier; pinning all four edges to the parent (id 0) centers the icon.
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(this);
            constraintSet.connect(imageView.getId(), ConstraintSet.TOP, 0, ConstraintSet.TOP);
            constraintSet.connect(imageView.getId(), ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM);
            constraintSet.connect(imageView.getId(), ConstraintSet.LEFT, 0, ConstraintSet.LEFT);
            constraintSet.connect(imageView.getId(), ConstraintSet.RIGHT, 0, ConstraintSet.RIGHT);
            constraintSet.applyTo(this);
        }
        for (int i : moneyPots) {
            ImageView imageView = new ImageView(getContext());
            imageView.setImageResource(R.drawable.answer_icon_task_ingots);
            imageView.setVisibility(View.INVISIBLE);
            imageView.setId(i);
            addView(imageView);
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(this);
            constraintSet.connect(imageView.getId(), ConstraintSet.TOP, 0, ConstraintSet.TOP);
            constraintSet.connect(imageView.getId(), ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM);
            constraintSet.connect(imageView.getId(), ConstraintSet.LEFT, 0, ConstraintSet.LEFT);
            constraintSet.connect(imageView.getId(), ConstraintSet.RIGHT, 0, ConstraintSet.RIGHT);
            constraintSet.applyTo(this);
        }
    }

    /**
     * 开始动画
     *
     * @param redPackTargetX
     * @param redPackTargetY
     */
    public void anim(float redPackTargetX, float redPackTargetY) {
        // Runs on a new thread because the task sleeps between icons; the animators are posted
        // back to the UI thread.
        new Thread(new RedPackAnimTask(redPackTargetX, redPackTargetY)).start();
    }

    /**
     * 开始动画
     *
     * @param redPackTargetX
     * @param redPackTargetY
     * @param moneyPotTargetX
     * @param moneyPotTargetY
     */
    public void anim(float redPackTargetX, float redPackTargetY, float moneyPotTargetX, float moneyPotTargetY) {
        // Both threads run at the same time, so reward and ingot icons fly together from the same
        // source icon.
        new Thread(new RedPackAnimTask(redPackTargetX, redPackTargetY)).start();
        new Thread(new MoneyPotAnimTask(moneyPotTargetX, moneyPotTargetY)).start();
    }

    public void clear() {
        // Walks from the end so that removing a child does not shift the index of children not yet
        // visited.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View view = getChildAt(i);
            if (redIds.contains(view.getId())) {
                ImageView imageView = (ImageView) view;
                if (imageView.getParent() != null) {
                    ((ViewGroup) imageView.getParent()).removeView(imageView);
                }
            }
        }
    }

    public AnimEndListener getHomeRedPackAnimListener() {
        return homeRedPackAnimListener;
    }

    public void setHomeRedPackAnimListener(AnimEndListener homeRedPackAnimListener) {
        this.homeRedPackAnimListener = homeRedPackAnimListener;
    }

    public class RedPackAnimTask implements Runnable {
        public float targetX;
        public float targetY;

        public RedPackAnimTask(float targetX, float targetY) {
            this.targetX = targetX;
            this.targetY = targetY;
        }

        @Override
        public void run() {
            Logger.log("红包动画");
            anim(redIds, binding.videoRedPackAnimRedNumIv, targetX, targetY, homeRedPackAnimListener);
        }
    }

    public class MoneyPotAnimTask implements Runnable {
        public float targetX;
        public float targetY;

        public MoneyPotAnimTask(float targetX, float targetY) {
            this.targetX = targetX;
            this.targetY = targetY;
        }

        @Override
        public void run() {
            anim(moneyPots, binding.videoRedPackAnimRedNumIv, targetX, targetY, null);
        }
    }

    /**
     * Each icon starts centered on sourceView: source x 100, width 200 and icon width 50 give 100
     * + 100 - 25 = 175. Widths and heights are ints, so the halves are truncated. Positions are
     * read on the calling thread as the loop reaches each icon, so layout must be done before anim
     * is called.
     */
    private void anim(List<Integer> ids, View sourceView, float targetX, float targetY, AnimEndListener listener) {
        for (int i = 0; i < ids.size(); i++) {
            int id = ids.get(i);
            ImageView redPackImageView = (ImageView) getViewById(id);
            //x轴动画
            ValueAnimator xValueAnimator = ValueAnimator.ofFloat(sourceView.getX() +
                    sourceView.getWidth() / 2 - redPackImageView.getWidth() / 2, targetX);
            xValueAnimator.addUpdateListener(animation -> {
                float x = (Float) animation.getAnimatedValue();
                redPackImageView.setX(x);
            });
            xValueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            //y轴动画
            ValueAnimator yValueAnimator = ValueAnimator.ofFloat(
                    sourceView.getY() + sourceView.getHeight() / 2 - redPackImageView.getHeight() / 2, targetY);
            yValueAnimator.addUpdateListener(animation -> {
                float y = (Float) animation.getAnimatedValue();
                redPackImageView.setY(y);
            });
            yValueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            //动画集合
            AnimatorSet animationSet = new AnimatorSet();
            // Only the set whose index equals half the current child count minus one gets the end
            // listener; the count includes the inflated layout children, so adding or removing
            // children changes which icon, if any, reports the end.
            if (i == (getChildCount() / 2 - 1)) {
                animationSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        if (listener != null) {
                            listener.onAnimEnd();
                        }
                    }
                });
            }
            animationSet.setDuration(600);
            animationSet.playTogether(xValueAnimator, yValueAnimator);
            // Visibility and start run on the UI thread, and each icon stays invisible until its
            // own turn.
            post(() -> {
                redPackImageView.setVisibility(View.VISIBLE);
                animationSet.start();
            });

            try {
                // Staggers the icons 100 ms apart: with ten icons the last starts about 900 ms
                // after the first, so at 600 ms each the run ends about 1500 ms after it began.
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Values passed as type; init compares them with equals, so any other string matches neither.
     */
    public static final String TYPE_1 = "type1";
    public static final String TYPE_2 = "type2";

    /**
     * Called from the AnimatorSet end callback, on the UI thread where the set was started.
     */
    public interface AnimEndListener {
        void onAnimEnd();
    }

    public HomeRedPackAnimView2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HomeRedPackAnimView2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public HomeRedPackAnimView2(@NonNull Context context, String type) {
        super(context);
        init(type);
    }
}
