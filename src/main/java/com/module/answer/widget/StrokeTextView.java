/*
 * Draws its text with an outline by keeping a second, unattached TextView whose paint uses stroke
 * style and a fixed color, and drawing it beneath the normal fill text. onMeasure copies the
 * current text into that twin, and onMeasure, onLayout and setLayoutParams pass on the same specs,
 * bounds and params so both texts fill the same box.
 */
package com.module.answer.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.module.crazy.R;

public class StrokeTextView extends AppCompatTextView {

    /**
     * Never added to a view hierarchy; it is measured, laid out and drawn only through this view's
     * callbacks.
     */
    private TextView borderText = null;

    public StrokeTextView(Context context) {
        super(context);
        borderText = new TextView(context);
        init();
    }

    public void init() {
        TextPaint tp2 = borderText.getPaint();
        // Width 4 in pixels; the stroke is centered on the glyph edge, so about 2 px shows outside
        // the fill.
        tp2.setStrokeWidth(4); // 设置画笔宽度
        tp2.setStyle(Paint.Style.STROKE); // 设置空心样式
        borderText.setTextColor(getResources().getColor(R.color.answer_a94d2d));
        // Gravity is copied only here, so later setGravity calls on this view are not mirrored.
        borderText.setGravity(getGravity());
    }

    /**
     * 绘制文本
     */
    @Override
    public void onDraw(Canvas canvas) {
        // Drawn first so the fill text painted by super covers the inner half of the stroke.
        borderText.draw(canvas);
        super.onDraw(canvas);
    }

    /**
     * 布局描边文本
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        borderText.layout(left, top, right, bottom);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        CharSequence tt = borderText.getText();
        // Text set after the last measure reaches the outline only once a new measure pass runs.
        if (tt == null || !tt.equals(this.getText())) {
            borderText.setText(getText());
            postInvalidate();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        borderText.measure(widthMeasureSpec, heightMeasureSpec);
    }


    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        borderText.setLayoutParams(params);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderText = new TextView(context, attrs);
        init();
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        borderText = new TextView(context, attrs, defStyle);
        init();
    }
}
