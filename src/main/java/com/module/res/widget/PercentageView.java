/*
 * Draws a ring-shaped progress chart: a full background circle, a foreground arc from twelve
 * o'clock in proportion to mPercent, and the percentage as centred text. Each setter stores its
 * value and calls postInvalidate(), and draw() reads the fields afresh on every pass, so changes
 * show on the next frame. A colour or text size of 0 falls back to a default. The view is treated
 * as square, with its drawing height taken from its measured width.
 */
package com.module.res.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import quadetia.display.ScreenUtils;

//自定义百分比环形图
public class PercentageView extends View {

    private Context context;
    private int mHeight, mWidth;//控件宽高
    private int textColor = 0;
    private int circleColor = 0;
    private int bgColor = 0;
    private Paint paint;
    /**
     * Stroke width in pixels; setStrokeWidth() replaces it with a raw pixel value, not dp.
     */
    private int strokeWidth = ScreenUtils.dpToPx(getContext(), 5);
    private float mPercent;//完成度，用百分比表示
    private int textSize =0;
    private Paint textPaint;

    public PercentageView(Context context) {
        super(context);
        init(context);

    }

    public PercentageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);

    }

    public PercentageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    private void init(Context context) {
        this.context = context;
        paint = new Paint();
        paint.setAntiAlias(true);//抗锯齿
        paint.setStyle(Paint.Style.STROKE);//空心
        paint.setStrokeCap(Paint.Cap.ROUND);//圆角
        paint.setFakeBoldText(true);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = MeasureSpec.getSize(widthMeasureSpec);
        // Height copies the width so the arc rectangle is square and the ring stays circular.
        mHeight = mWidth;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // The text uses textColor, else circleColor; 0 means "unset" and falls back to white, so a
        // real fully transparent color cannot be chosen.
        textPaint.setColor(textColor != 0 ? textColor : (circleColor == 0 ? ContextCompat.getColor(getContext(), com.base.res.R.color.res_color_white) : circleColor));
        // textSize is in dp, with 20 dp used when it is 0.
        textPaint.setTextSize(textSize == 0 ?
                ScreenUtils.dpToPx(context, 20) : ScreenUtils.dpToPx(context, textSize));

        //绘制底层
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(bgColor == 0 ? ContextCompat.getColor(getContext(), com.base.res.R.color.res_colorTransparentWhite) : bgColor);
        //绘制最底层弧形
        RectF rect = new RectF(strokeWidth, strokeWidth, mWidth - strokeWidth, mHeight - strokeWidth);
        canvas.drawArc(rect, 0, 360, false, paint);


        //上层弧形
        paint.setColor(circleColor == 0 ? ContextCompat.getColor(getContext(), com.base.res.R.color.res_color_white) : circleColor);
        // A start angle of -90 puts the arc's start at twelve o'clock and it sweeps clockwise, so
        // 0.456 gives 164.16 degrees.
        canvas.drawArc(rect, -90, mPercent * 360, false, paint);


        //绘制文字

        String text = (int)(mPercent * 100) + "%";
        // The text truncates rather than rounds, so 0.456 shows as 45%.
        Rect textRect = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), textRect);
        // drawText takes a baseline, so adding half the text-bounds height to the centre Y roughly
        // centres the glyphs vertically.
        canvas.drawText(text, mWidth / 2, mHeight / 2 + textRect.height() / 2, textPaint);
    }

    /**
     * 设置完成度
     *
     * @param mAngle 百分比
     */
    public void setAngle(float mAngle) {
        // Takes a fraction, not degrees or a percent: draw() multiplies it by 360 for the sweep
        // and by 100 for the text, so 1 fills the ring.
        this.mPercent = mAngle;
        postInvalidate();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        postInvalidate();
    }

    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
        postInvalidate();
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        postInvalidate();
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
        postInvalidate();
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        postInvalidate();
    }

}
