/*
 * A circular progress view. It paints a filled disc and then a clockwise arc over the disc,
 * starting at the top. setPercent stores the fraction and schedules a redraw. onMeasure fixes the
 * drawing size from the width spec, so the shape stays square. A single Paint is reused for both
 * passes, so draw sets its style and color again before each shape.
 */
package com.module.linkbrush.widgt;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.module.linkbrush.R;

import quadetia.display.ScreenUtils;
import kotlin.jvm.internal.Intrinsics;

public final class RedPackProgressView extends View {
    /**
     * Ring thickness, 3 dp converted to pixels by ScreenUtils; it is used both to inset the arc
     * and to shrink the disc's radius.
     */
    private final int strokeWidth;
    private Paint mPaint;
    private int mWidth;
    private int mHeight;
    /**
     * Fraction of the full circle the arc covers; draw uses it as is, so 0.25 gives a quarter
     * turn.
     */
    private float mPercent;

    public RedPackProgressView(Context context) {
        super(context);
        this.strokeWidth = ScreenUtils.dpToPx(getContext(), 3.0f);
        this.mPaint = new Paint();
        Paint paint = mPaint;
        if (paint != null) {
            paint.setAntiAlias(true);
        }
        Paint paint2 = mPaint;
        if (paint2 != null) {
            paint2.setStrokeWidth((float) this.strokeWidth);
        }
        initView(context);
    }

    public RedPackProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.strokeWidth = ScreenUtils.dpToPx(getContext(), 3.0f);
        this.mPaint = new Paint();
        Paint paint = mPaint;
        if (paint != null) {
            paint.setAntiAlias(true);
        }
        Paint paint2 = mPaint;
        if (paint2 != null) {
            paint2.setStrokeWidth((float) this.strokeWidth);
        }
        initView(context);
    }

    public RedPackProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.strokeWidth = ScreenUtils.dpToPx(getContext(), 3.0f);
        this.mPaint = new Paint();
        Paint paint = mPaint;
        if (paint != null) {
            paint.setAntiAlias(true);
        }
        Paint paint2 = mPaint;
        if (paint2 != null) {
            paint2.setStrokeWidth((float) this.strokeWidth);
        }
        initView(context);
    }

    private void initView(Context context) {

    }


    @Override
    public void draw(Canvas canvas) {
        // The shared paint was left in STROKE style by the previous draw, so FILL has to be set
        // again here, or the disc would come out as an outline.
        Paint paint = mPaint;
        if (paint != null) {
            paint.setStyle(Paint.Style.FILL);
        }
        Paint paint2 = mPaint;
        if (paint2 != null) {
            paint2.setColor(ContextCompat.getColor(getContext(), R.color.video_red_pack_background));
        }
        int width = mWidth;
        Intrinsics.checkNotNull(mPaint);
        // Disc centred in the square. With mWidth 100 and strokeWidth 9, the centre is (50, 50)
        // and the radius 50 - 4 = 46, after integer division of 9 / 2.
        canvas.drawCircle((float) (width / 2), (float) (mHeight / 2), (float) ((width / 2) - (this.strokeWidth / 2)),
                mPaint);
        // The disc is drawn before super.draw, so the view's own background and content paint over
        // it, while the arc drawn afterwards sits above both.
        super.draw(canvas);

        Paint paint3 = mPaint;
        if (paint3 != null) {
            paint3.setStrokeCap(Paint.Cap.ROUND);
        }
        Paint paint4 = mPaint;
        if (paint4 != null) {
            paint4.setColor(ContextCompat.getColor(getContext(), R.color.video_red_pack_circle));
        }
        Paint paint5 = mPaint;
        if (paint5 != null) {
            paint5.setStyle(Paint.Style.STROKE);
        }
        // The arc's bounds are inset by a full strokeWidth on each side. With mWidth 100 and
        // strokeWidth 9, the rect is (9, 9, 91, 91).
        float left = (float) this.strokeWidth;
        float top = (float) this.strokeWidth;
        RectF rectF = new RectF(left, top, (float) (mWidth - this.strokeWidth),
                (float) (mHeight - this.strokeWidth));
        // The arc starts at -90 degrees, which is 12 o'clock, and sweeps clockwise. A percent of
        // 0.5 gives 180 degrees, which ends at 6 o'clock.
        float sweepAngle = 360.0f * mPercent;
        Paint paint6 = mPaint;
        Intrinsics.checkNotNull(paint6);
        canvas.drawArc(rectF, -90.0f, sweepAngle, false, paint6);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Both sizes come from the width spec's size, so the drawing is a square whose side is the
        // width spec's size, whatever the height spec says.
        mHeight = MeasureSpec.getSize(widthMeasureSpec);
        mWidth = mHeight;
    }

    public final void setPercent(float percent) {
        this.mPercent = percent;
        // postInvalidate queues the redraw through the UI thread's message loop, so this setter
        // can be called from other threads.
        postInvalidate();
    }
}
