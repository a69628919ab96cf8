/*
 * App-side hooks for ad click, close and exposure; AdPush.setMobAdListener stores one instance.
 */
package com.mob.adpush;

import com.mob.tools.proguard.ClassKeeper;

public interface MobAdListener extends ClassKeeper {

	/** 点击上报回调 */
	void onAdClick();

	/** 关闭上报回调 */
	void onAdClose();

	/** 广告是否曝光（成功返回） */
	void onAdExposure();
}
