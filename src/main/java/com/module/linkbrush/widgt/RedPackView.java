/*
 * Shows a draggable red-packet widget that runs a timed countdown ring, then plays a packet
 * animation and counts finished rounds toward three. start() shows the image and starts a
 * ValueAnimator whose fraction drives the progress view. When that animator ends, the packet
 * animation plays; its end listener raises a stored round count, updates the "n/3" label and calls
 * the caller's PlayCompleteListener. stop() pauses the countdown and keeps the reached fraction so
 * the next start() resumes from it, while cancel() tears the countdown down without running its
 * end step. Touches drag the view inside its parent and, on release, snap it to the nearer side
 * edge.
 */
package com.module.linkbrush.widgt;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.module.linkbrush.R;
import com.module.linkbrush.databinding.LayoutRedPaperBinding;

import quadetia.display.ScreenUtils;
import quadetia.config.AgreementUrls;
import quadetia.audio.MmkvStore;
import quadetia.audio.Logger;
import quadetia.config.ConfigKeys;
import android.animation.AnimatorListenerAdapter;

public class RedPackView extends ConstraintLayout {
    private static final String FREQUENCY_FLAG = "frequency_flag";
    public AnimatorSet animatorSet1;
    public boolean isPlaying;
    private Paint mPaint;
    private LayoutRedPaperBinding binding;
    private int strokeWidth = ScreenUtils.dpToPx(getContext(), 2);
    /**
     * Countdown fraction from 0 to 1; it is kept across stop() so a later start() resumes from it,
     * and is reset to 0 only when a countdown finishes.
     */
    private float mPercent;
    private int mWidth, mHeight;//控件宽高
    private ValueAnimator.AnimatorUpdateListener animatorUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            mPercent = (float) animation.getAnimatedValue();
            binding.redPaperProgress.setPercent( mPercent);
        }
    };
    private ValueAnimator valueAnimator;

    /**
     * True once the current gesture has moved 2 px or more; it decides whether onTouchEvent
     * consumes the event and whether release snaps to an edge, and is cleared on each ACTION_DOWN.
     */
    private boolean isDrug = false;
    private boolean customIsAttach;
    private boolean customIsDrag;
    private int mRootMeasuredWidth = 0;
    private int mRootMeasuredHeight = 0;
    /**
     * Parent top in window coordinates, compared against the raw event Y in the move bounds check.
     */
    private int mRootTopY = 0;
    private float mLastRawX;
    private float mLastRawY;

    public RedPackView(Context context) {
        super(context);
        initView(context, null);
    }

    public RedPackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public RedPackView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {

        // Dragging and edge snapping both default to on when the attributes are absent.
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.AttachButton);
        customIsAttach = mTypedArray.getBoolean(R.styleable.AttachButton_customIsAttach, true);
        customIsDrag = mTypedArray.getBoolean(R.styleable.AttachButton_customIsDrag, true);
        mTypedArray.recycle();
        View view = View.inflate(context, R.layout.layout_red_paper, this);
        binding = LayoutRedPaperBinding.bind(view);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);//抗锯齿
        mPaint.setStrokeWidth(strokeWidth);

        // A count already at the threshold from an earlier session is cleared on creation, so the
        // view starts a fresh 0/3 cycle.
        if(redPackFrequencyComplete()){
            resetRedPackFrequency();
        }

    }




    public boolean redPaperCompleteAnim = false;
    private int frequency;
    private int frequencyThreshold = 3;

    private AnimatorListenerAdapter countDownAanimatorListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);

            // getContext() must be an Activity here or the cast fails; once it is finishing or
            // destroyed the end step is skipped and no packet animation plays.
            if(isDestroy((Activity) getContext())) return;
            Logger.log("倒计时结束");
            // Resetting the fraction makes the next round's countdown run from empty for its full
            // time.
            mPercent = 0;
            redPackAnim();
            redPaperCompleteAnim = true;
        }
    };


    public static boolean isDestroy(Activity mActivity) {
        if (mActivity == null || mActivity.isFinishing() || (Build.VERSION.SDK_INT>= Build.VERSION_CODES.JELLY_BEAN_MR1 && mActivity.isDestroyed())) {
            return true;
        } else {
            return false;
        }
    }
    private void redPackAnim() {

        // Clearing first keeps a single completion listener across repeated rounds, so one packet
        // animation never counts twice.
        binding.redPaperIv.removeAllAnimatorListeners();
        binding.redPaperIv.addAnimatorListener(redPackAnimListener);
        binding.redPaperIv.playAnimation();
    }

    private AnimatorListenerAdapter redPackAnimListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            redPaperCompleteAnim = false;
            // The round is over: the next start() counts a new one.
            isStop = true;
            Logger.log("setRedPackFrequency");
            setRedPackFrequency();
            if (mOnPlayCompleteListener != null) {
                mOnPlayCompleteListener.onPlayComplete();
            }
        }
    };

    private void redPaperProgress(long time) {
        // Starting from the saved fraction and scaling the duration by what is left keeps the fill
        // speed constant: with time 4000 and mPercent 0.25 it animates 0.25 to 1 over 3000 ms.
        valueAnimator = ValueAnimator.ofFloat(mPercent, 1);
        valueAnimator.addUpdateListener(animatorUpdateListener);
        valueAnimator.addListener(countDownAanimatorListener);
        long countDownTime = (long) (time * (1 - mPercent));
        valueAnimator.setDuration(countDownTime);
        valueAnimator.start();
    }

    public void cancel() {
        if (valueAnimator != null) {
            // Listeners go first because cancel() still delivers onAnimationEnd, which would
            // otherwise play the packet animation and count a round.
            valueAnimator.removeAllListeners();
            valueAnimator.cancel();
        }
        if (animatorSet1 != null) {
            animatorSet1.cancel();
        }
        isDrug = false;
        // Dragging stays off after this, as nothing in the class sets customIsDrag back to true.
        customIsDrag = false;
        animate().cancel();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Returning true whatever the children do keeps this view as the gesture's target, so it
        // receives every MOVE and UP after DOWN.
        super.dispatchTouchEvent(ev);
        return true;
    }

    public void addMoney(String money) {

    }

    public boolean isStop = true;

    public void setNum(int num) {
        isStop = true;
    }

    public void start(PlayCompleteListener mOnPlayCompleteListener) {
        // Debug builds use a 3 s countdown, others 4 s.
        long time= AgreementUrls.DEBUG?3000:4000;
        start( time,  mOnPlayCompleteListener);
    }
    public void start(long time, PlayCompleteListener mOnPlayCompleteListener) {
        isStop = false;
        isPlaying = true;
        this.mOnPlayCompleteListener = mOnPlayCompleteListener;
        binding.redPaperIv.setVisibility(VISIBLE);
        // Playing then pausing at once makes the image visible without running the packet
        // animation, which runs later from redPackAnim().
        binding.redPaperIv.playAnimation();
        binding.redPaperIv.pauseAnimation();

        redPaperProgress(time);
    }

    public void stop() {
        Logger.log("暂停");
        isPlaying = false;
        isStop = true;
        // Only a pause: the reached fraction stays in mPercent for the next start().
        if (valueAnimator != null)
            valueAnimator.pause();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {

        if (customIsDrag) {
            float currentRawX = e.getRawX();
            float currentRawY = e.getRawY();
            switch (e.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isDrug = false;
                    mLastRawX = currentRawX;
                    mLastRawY = currentRawY;

                    // Parent size and top are captured on DOWN only; the move bounds and the
                    // release edge all use these values.
                    ViewGroup viewGroup = (ViewGroup) getParent();//获取到父布局的对象
                    if (viewGroup != null) {
                        int[] location = new int[2];
                        viewGroup.getLocationInWindow(location);
                        mRootMeasuredHeight = viewGroup.getMeasuredHeight();//获取到父布局的高
                        mRootMeasuredWidth = viewGroup.getMeasuredWidth();//获取到父布局的宽
                        mRootTopY = location[1];//父布局在窗口中的顶部Y坐标
                    }
                    break;
                // Moves whose raw point falls outside the parent's span (horizontally 0 to parent
                // width) are ignored and do not update the last position.
                case MotionEvent.ACTION_MOVE:
                    //限制滑动范围
                    if (0 <= currentRawX && currentRawX <= mRootMeasuredWidth &&
                            mRootTopY <= currentRawY && currentRawY <= (mRootTopY + mRootMeasuredHeight)) {
                        float dx = currentRawX - mLastRawX;
                        float dy = currentRawY - mLastRawY;
                        // Below 2 px the gesture still counts as a tap; once over, isDrug stays
                        // true until the next DOWN, though the view follows even the small moves.
                        if (!isDrug) {
                            if (Math.sqrt(dx * dx + dy * dy) < 2) {
                                isDrug = false;
                            } else {
                                isDrug = true;
                            }
                        }
                        float distanceX = getX() + dx;
                        float distanceY = getY() + dy;
                        //不能超出x轴范围
                        float rightX = mRootMeasuredWidth - getWidth();//view的右边界X轴方向距离
                        // With a 1080 px parent and a 200 px view, rightX is 880, so getX() 850
                        // plus dx 50 clamps to 880.
                        if (distanceX < 0) {
                            distanceX = 0;
                        } else if (distanceX > rightX) {
                            distanceX = rightX;
                        }
                        //不能超出y轴范围
                        float bottomY = mRootMeasuredHeight - getHeight();//view的底部Y轴方向距离
                        if (distanceY < 0) {
                            distanceY = 0;
                        } else if (distanceY > bottomY) {
                            distanceY = bottomY;
                        }
                        setX(distanceX);
                        setY(distanceY);
                        mLastRawX = currentRawX;
                        mLastRawY = currentRawY;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (customIsAttach && isDrug) {
                        // The snap side depends on the finger's last raw X against half the parent
                        // width: with 1080 px, X 540 or less bounces to x 0 and anything greater
                        // to the right edge.
                        int centerX = mRootMeasuredWidth / 2;
                        if (mLastRawX <= centerX) {
                            animate().setInterpolator(new BounceInterpolator()).setDuration(500).x(0).start();
                        } else {
                            animate().setInterpolator(new BounceInterpolator()).setDuration(500).x(mRootMeasuredWidth - getWidth()).start();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        // Consuming the event after a drag keeps super.onTouchEvent from turning the release into
        // a click; taps fall through to normal handling.
        return isDrug ? isDrug : super.onTouchEvent(e);
    }


    /**
     * Called when the packet animation ends, after the round count has been updated.
     */
    public interface PlayCompleteListener {
        void onPlayComplete();
    }

    private PlayCompleteListener mOnPlayCompleteListener;
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = MeasureSpec.getSize(widthMeasureSpec);
        mHeight = mWidth;
    }

    private void setRedPackFrequency(){
        // 0 doubles as "not loaded yet", so a zero count always rereads the stored value.
        if(frequency==0){
            frequency= MmkvStore.getInt(FREQUENCY_FLAG);
        }
        frequency++;
        // Counts wrap with a literal 3: stored 3 becomes 4, then 4 % 3 gives 1, starting a new
        // cycle at 1/3.
        if(frequency>3){
            frequency%=3;
        }
        MmkvStore.put(FREQUENCY_FLAG,frequency);

        // Reaching 3 shows the hand image and stores the home red status flag as true; other
        // counts hide the hand.
        if(frequency==3){
            binding.redHandIv.setVisibility(VISIBLE);
            MmkvStore.put(ConfigKeys.HOME_RED_STATUS,true);
        }else {
            binding.redHandIv.setVisibility(GONE);
        }
        Logger.log("设置红包次数" + frequency);
        Logger.log(" MMKVUtil.encode(Const.HOME_RED_STATUS, true)" + MmkvStore.getBoolean(ConfigKeys.HOME_RED_STATUS));
        binding.redPaperFrequency.setText(frequency+"/"+frequencyThreshold);
    }
    /**
     * 获取红包次数
     */
    public int getRedPackFrequency(){
        if(frequency==0){
            frequency= MmkvStore.getInt(FREQUENCY_FLAG);
        }

        Logger.log("获取红包次数："+frequency);
        return frequency;
    }

    public int getRedPackFrequencyThreshold(){
       return frequencyThreshold;
    }

    /**
     * True when the count has reached 3 or more; each call may read storage through
     * getRedPackFrequency().
     */
    public boolean redPackFrequencyComplete(){
        Logger.log(getRedPackFrequency()+" "+getRedPackFrequencyThreshold());
        return getRedPackFrequency()>=getRedPackFrequencyThreshold();
    }

    public void resetRedPackFrequency(){
        // Writes 0 to storage as well as memory so the lazy load does not bring the old count
        // back.
        redPaperCompleteAnim = false;
        frequency=0;
        MmkvStore.put(FREQUENCY_FLAG,frequency);
        binding.redPaperFrequency.setText(frequency+"/"+frequencyThreshold);
    }
}
