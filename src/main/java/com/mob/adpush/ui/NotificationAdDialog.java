/*
 * Shows an in-app notification banner on the activity's decor view and removes it on dismiss. show
 * lays the banner across the full width at the top, shifted by the status-bar inset and the style
 * margins. It starts the slide-down animation only once the banner is attached.
 */
package com.mob.adpush.ui;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.mob.adpush.R;
import com.mob.adpush.state.AdConfig;
import com.mob.adpush.utils.AdPosition;
import com.mob.tools.utils.ResHelper;

/**
 * In-app notification: a banner across the top of the activity that slides down.
 */
public class NotificationAdDialog extends FrameLayout implements IAdDialog {
	private AdConfig.AdShowStyle showStyle;

	public NotificationAdDialog(Activity activity) {
		super(activity);
	}

	@Override
	public void setShowStyle(AdConfig.AdShowStyle style) {
		showStyle = style;
	}

	/** The banner always sits at the top. */
	@Override
	public void setPosition(AdPosition position) {
	}

	@Override
	public void show(Activity activity) {
		LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
		// The inset is set first and the style margin is added to it. At density 3, a 60 px inset
		// plus a marginTop of 8 dp gives 84 px.
		params.topMargin = IAdDialog.topInset(activity);
		if (showStyle != null) {
			params.leftMargin = ResHelper.dipToPx(activity, showStyle.marginLeft);
			params.topMargin += ResHelper.dipToPx(activity, showStyle.marginTop);
		}
		((ViewGroup) activity.getWindow().getDecorView()).addView(this, params);
		startAnimation(AnimationUtils.loadAnimation(activity, R.anim.adpush_dialog_down));
	}

	@Override
	public void dismiss() {
		if (getParent() != null) {
			((ViewGroup) getParent()).removeView(this);
		}
	}
}
