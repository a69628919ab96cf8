/*
 * Four switch states that AdPush.setAdBt maps onto in-app and notification ad toggles.
 */
package com.mob.adpush;

import com.mob.tools.proguard.ClassKeeper;

public enum AdBtState implements ClassKeeper {
	/** 开启全部广告 */
	OPEN,
	/** 关闭全部广告 */
	CLOSE,
	/** 打开应用内广告,关闭系统通知广告 */
	OPEN_INNERAD_CLOSE_SYSNOTIIAD,
	/** 打开系统通知广告,关闭应用内部广告 */
	CLOSE_INNERAD_OPEN_SYSNOTIIAD
}
