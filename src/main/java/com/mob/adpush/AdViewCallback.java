/*
 * Receives one ad View for a tag registered through AdPush.registerAdViewCallBack.
 */
package com.mob.adpush;

import android.view.View;

import com.mob.tools.proguard.ClassKeeper;

public interface AdViewCallback extends ClassKeeper {

	/**
	 * 回传广告视图
	 */
	void onAdViewCallback(View adView);
}
