/*
 * Draws a check control: a ring when unchecked and, when checked, a filled circle on which a
 * two-stroke tick grows as elapsedMillis advances. setChecked starts a ValueAnimator that updates
 * elapsedMillis and calls invalidate; onDraw turns elapsedMillis into the drawn share of each
 * stroke. Listeners held in options hear the check change and the start and end of the tick.
 */
package com.module.answer.widget.tickview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import quadetia.tickview.TickSpeed;
import quadetia.tickview.TickViewOptions;

/**
 * A ring that turns into a filled circle with a tick when checked. Colours, radius, stroke and
 * padding come from options; the tick is drawn at the speed of TickSpeed.fromIndex(options.index):
 * its short stroke by shortLength ms, its long stroke by longLength ms.
 */
public class TickView extends View {
    public final TickViewOptions options;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public boolean checked;
    /**
     * Milliseconds into the current tick animation; reset to 0 on every change of checked.
     */
    public float elapsedMillis;

    public TickView(Context context) {
        this(context, null);
    }

    public TickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        options = new TickViewOptions(context);
        setOnClickListener(v -> {
            // Taps toggle only while options report enabled; setChecked called from code works
            // either way.
            if (options.isEnabled()) {
                setChecked(!checked);
            }
        });
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        // Returns early on an unchanged value, so no listener fires twice and no animation
        // restarts.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        if (options.getCheckListener() != null) {
            options.getCheckListener().onCheckChanged(this, checked);
        }
        elapsedMillis = 0;
        if (checked) {
            TickSpeed speed = TickSpeed.fromIndex(options.getIndex());
            // Runs from 0 to the duration over the duration, so each frame's value equals the real
            // elapsed ms.
            ValueAnimator animator = ValueAnimator.ofFloat(0, speed.getDuration());
            animator.setDuration(speed.getDuration());
            animator.addUpdateListener(a -> {
                elapsedMillis = (float) a.getAnimatedValue();
                invalidate();
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    if (options.getListener() != null) options.getListener().onStart(TickView.this);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (options.getListener() != null) options.getListener().onEnd(TickView.this);
                }
            });
            animator.start();
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for the circle plus padding on each side plus the stroke; e.g. radius 20, padding
        // 4, stroke 2 gives 50 px, which resolveSize may shrink or override.
        int size = (int) (2 * (options.getRadius() + options.getPadding()) + options.getStrokeWidth());
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = options.getRadius();
        paint.setStrokeWidth(options.getStrokeWidth());
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(checked ? options.getCheckedColor() : options.getBgColor());
        paint.setStyle(checked ? Paint.Style.FILL_AND_STROKE : Paint.Style.STROKE);
        canvas.drawCircle(cx, cy, r, paint);
        if (!checked) {
            return;
        }
        TickSpeed speed = TickSpeed.fromIndex(options.getIndex());
        // Drawn share of each stroke; e.g. shortLength 100, longLength 300: at 50 ms the short
        // stroke is half drawn, at 200 ms it is whole and the long stroke is half drawn.
        float shortPart = Math.min(1f, elapsedMillis / speed.getShortLength());
        float longPart = Math.max(0f, Math.min(1f, (elapsedMillis - speed.getShortLength())
                / (speed.getLongLength() - speed.getShortLength())));
        paint.setColor(options.getTickColor());
        paint.setStyle(Paint.Style.STROKE);
        // Tick corners are set relative to the centre; with r = 24 the tick runs from (cx-12, cy)
        // down to (cx-3, cy+8) and up to (cx+12, cy-8).
        float x0 = cx - r / 2, y0 = cy, x1 = cx - r / 8, y1 = cy + r / 3, x2 = cx + r / 2, y2 = cy - r / 3;
        canvas.drawLine(x0, y0, x0 + (x1 - x0) * shortPart, y0 + (y1 - y0) * shortPart, paint);
        if (longPart > 0) {
            canvas.drawLine(x1, y1, x1 + (x2 - x1) * longPart, y1 + (y2 - y1) * longPart, paint);
        }
    }
}
