/*
 * A plain ViewPager subclass that adds no behaviour, giving layouts a type of their own.
 */
package com.module.answer.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** The ViewPager that holds the main screen's tab pages. */
public class AnswerViewPager extends ViewPager {

    public AnswerViewPager(Context context) {
        super(context);
    }

    /**
     * Used when inflated from XML.
     */
    public AnswerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
