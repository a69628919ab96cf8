/*
 * Places a floating icon overlay on the activity's decor view. show sizes the overlay from the
 * show style and adds the status-bar inset. It then sets every child's gravity from the position,
 * or pins the child to the configured icon point. Children must be added before show, since only
 * the children present then get their gravity and margins. dismiss removes the overlay from
 * whatever parent it has.
 */
package com.mob.adpush.ui;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.mob.adpush.state.AdConfig;
import com.mob.adpush.utils.AdPosition;
import com.mob.tools.utils.ResHelper;

/**
 * Floating icon: the icon sits at its AdPosition inside the region of AdPush.setIconRegion (the
 * whole screen when none is set), or at the point of AdPush.setIcon. Touches outside the icon
 * pass through.
 */
public class IconAdDialog extends FrameLayout implements IAdDialog {
	private AdConfig.AdShowStyle showStyle;
	private AdPosition position = AdPosition.DEFAULT;

	public IconAdDialog(Activity activity) {
		super(activity);
	}

	@Override
	public void setShowStyle(AdConfig.AdShowStyle style) {
		showStyle = style;
	}

	@Override
	public void setPosition(AdPosition position) {
		this.position = position;
	}

	@Override
	public void show(Activity activity) {
		// With no show style, the overlay covers the whole decor view.
		LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		if (showStyle != null) {
			// Style values are in dp. At density 2, a width of 60 and a marginTop of 10 give 120
			// px and 20 px.
			params = new LayoutParams(ResHelper.dipToPx(activity, showStyle.width), ResHelper.dipToPx(activity, showStyle.height), Gravity.TOP | Gravity.LEFT);
			params.leftMargin = ResHelper.dipToPx(activity, showStyle.marginLeft);
			params.topMargin = ResHelper.dipToPx(activity, showStyle.marginTop);
		}
		params.topMargin += IAdDialog.topInset(activity);
		AdConfig.AdIconStyle iconStyle = AdConfig.iconStyle;
		for (int i = 0; i < getChildCount(); i++) {
			LayoutParams child = (LayoutParams) getChildAt(i).getLayoutParams();
			child.gravity = gravityOf(position);
			// A point with both coordinates at 0 or more overrides the position gravity. A
			// negative left or top keeps the gravity from position.
			if (iconStyle != null && iconStyle.left >= 0 && iconStyle.top >= 0) {
				child.gravity = Gravity.TOP | Gravity.LEFT;
				child.leftMargin = ResHelper.dipToPx(activity, iconStyle.left);
				child.topMargin = ResHelper.dipToPx(activity, iconStyle.top);
			}
		}
		((ViewGroup) activity.getWindow().getDecorView()).addView(this, params);
	}

	@Override
	public void dismiss() {
		if (getParent() != null) {
			((ViewGroup) getParent()).removeView(this);
		}
	}

	private static int gravityOf(AdPosition position) {
		switch (position) {
			case CENTER_RIGHT:
				return Gravity.CENTER_VERTICAL | Gravity.RIGHT;
			case TOP_RIGHT:
				return Gravity.TOP | Gravity.RIGHT;
			case BOTTOM_LEFT:
				return Gravity.BOTTOM | Gravity.LEFT;
			case CENTER_LEFT:
				return Gravity.CENTER_VERTICAL | Gravity.LEFT;
			case TOP_LEFT:
				return Gravity.TOP | Gravity.LEFT;
			default:
				return Gravity.BOTTOM | Gravity.RIGHT;
		}
	}
}
