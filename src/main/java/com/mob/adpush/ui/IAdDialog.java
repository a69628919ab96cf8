/*
 * Defines an ad overlay that sits on an activity's decor view. Content, style and position are set
 * first, then show attaches the overlay and dismiss detaches it.
 */
package com.mob.adpush.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import com.mob.adpush.state.AdConfig;
import com.mob.adpush.utils.AdPosition;

/**
 * An overlay that holds an ad view above an activity's content (not a window of its own).
 */
public interface IAdDialog {
	void addView(View view);

	void setShowStyle(AdConfig.AdShowStyle style);

	void setPosition(AdPosition position);

	/** Puts the overlay on the activity's decor view. */
	void show(Activity activity);

	/** Takes the overlay off its activity. */
	void dismiss();

	int getVisibility();

	void setVisibility(int visibility);

	void startAnimation(Animation animation);

	boolean hasOnClickListeners();

	void setClickable(boolean clickable);

	/** The status bar height when AdPush.excludeStatusHeight(true) was set, else 0. */
	static int topInset(Context context) {
		if (!AdConfig.excludeStatusHeight.get()) {
			return 0;
		}
		// getIdentifier returns 0 when the system has no such dimension, which gives an inset of
		// 0.
		int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
		return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
	}
}
