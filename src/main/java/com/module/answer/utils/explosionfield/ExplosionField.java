/*
 * Adds a full-size overlay view to an activity's content area and hands it back to the caller.
 */
package com.module.answer.utils.explosionfield;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * A transparent full-window layer over the activity's content, on which the gold egg's burst is
 * drawn.
 */
public class ExplosionField extends View {
    public ExplosionField(Context context) {
        super(context);
    }

    public static ExplosionField attach2Window(Activity activity) {
        ViewGroup rootView = activity.findViewById(android.R.id.content);
        ExplosionField explosionField = new ExplosionField(activity);
        // Added last, it draws above the content's other children; each call adds another layer,
        // and nothing here removes one.
        rootView.addView(explosionField, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return explosionField;
    }
}
