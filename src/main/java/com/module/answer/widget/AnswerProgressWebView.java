/*
 * Extends WebView with a thin horizontal progress bar added as a child view. A WebChromeClient,
 * set during construction, drives the bar from page-load progress and passes page titles to one
 * optional listener. All four constructors run the same setup through initWebView.
 */
package com.module.answer.widget;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.module.crazy.R;

public class AnswerProgressWebView extends WebView {
    private ProgressBar mProgressBar;
    private ReceivedTitleListener receivedTitle;

    /**
     * Holds at most one listener. A new call replaces the previous one, and passing null stops
     * title forwarding.
     */
    public void setReceivedTitle(ReceivedTitleListener title){
        if (receivedTitle != null) {
            receivedTitle= null;
        }
        this.receivedTitle = title;
    }

    public interface ReceivedTitleListener {
        void onReceivedTitle2(WebView view, String title);
    }

    public AnswerProgressWebView(Context context) {
        super(context);
        initWebView(context);
    }

    public AnswerProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebView(context);
    }

    public AnswerProgressWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initWebView(context);
    }

    public AnswerProgressWebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(context, attrs, defStyleAttr, privateBrowsing);
        initWebView(context);
    }


    private void initWebView(Context context) {
        // 创建进度条
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // Full width and 10 pixels high, given in px rather than dp.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 10);
        mProgressBar.setLayoutParams(layoutParams);
        // The ClipDrawable is anchored left and clips horizontally, so with the default max of
        // 100, progress 40 reveals the left 40% of the color.
        ClipDrawable drawable = new ClipDrawable(new ColorDrawable(ContextCompat.getColor(getContext(), R.color.res_color_white)), Gravity.LEFT, ClipDrawable.HORIZONTAL);
        mProgressBar.setProgressDrawable(drawable);
        mProgressBar.setProgress(0);
        // 将进度条添加到WebView中
        addView(mProgressBar);
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.res_color_white));
        // 设置WebChromeClient
        setWebChromeClient(new WebChromeClient() {
            // A WebView keeps one chrome client, so a caller that sets its own later stops both
            // the progress bar updates and the title callback.
            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);

                // At 100 the bar hides. Any lower value makes it visible again and sets its
                // progress, so a new load after a finished one brings the bar back.
                if (progress == 100) {
                    mProgressBar.setVisibility(GONE);
                } else {
                    if (mProgressBar.getVisibility() == GONE) {
                        mProgressBar.setVisibility(VISIBLE);
                    }
                    mProgressBar.setProgress(progress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Titles reach the listener only when one has been set through setReceivedTitle.
                if (receivedTitle != null) {
                    receivedTitle.onReceivedTitle2(view,title);
                }
            }
        });
    }
}
