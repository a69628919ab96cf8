/*
 * Static entry point for the ad SDK. Most methods forward to the AdSdk singleton or
 * AdMessageManager, or write a static field of AdConfig that other SDK code reads. Ad requests are
 * packed into AdRequestParams and handed to AdSdk.requestAd. The register and unregister methods
 * call AdSdk.getInstance() first, so the SDK exists before AdConfig maps change, and they log any
 * Throwable instead of throwing it. The on/off switches come down to two AdSdk toggles:
 * setLoadMode for in-app ads and setAutoPreload for notification ads.
 */
package com.mob.adpush;

import android.text.TextUtils;

import com.mob.adpush.state.AdConfig;
import com.mob.adpush.util.AdLog;
import com.mob.adpush.util.AdUtils;
import com.mob.adpush.util.ErrorLogger;
import com.mob.adpush.impl.AdMessageManager;
import com.mob.adpush.impl.AdSdk;
import com.mob.adpush.model.AdRequestParams;
import com.mob.tools.proguard.ClassKeeper;

public class AdPush implements ClassKeeper {

	/**
	 * 按tag请求广告，同一个回调接收各类广告视图
	 */
	public static void getAd(String[] tags, AdCallback adCallback, AdListener adListener) {
		// One callback object serves all three view kinds (icon, in-app notification and system
		// notification), and the listener rides along in the same params.
		AdRequestParams.Builder builder = new AdRequestParams.Builder(tags);
		builder.setIconCallback(adCallback).setInnerNotiCallback(adCallback).setNotificationCallback(adCallback)
				.setAdListener(adListener);
		getAd(builder.build());
	}

	/** 请求广告接口 */
	public static void getAd(AdRequestParams adRequestParams) {
		// There is no try/catch here, so failures inside requestAd reach the caller, unlike in the
		// register methods.
		AdSdk.getInstance().requestAd(adRequestParams);
	}

	/**
	 * 注册广告事件监听 tag:广告位的标识 adListener:广告的回调
	 */
	public static void registerAdListener(String tag, AdListener adListener) {
		try {
			// 确保SDK实例已创建
			AdSdk.getInstance();
			// A null or empty listener, or an empty tag, stores nothing and only logs a debug
			// line.
			if (!AdUtils.isEmpty(adListener) && !TextUtils.isEmpty(tag)) {
				AdConfig.adListeners.put(tag, adListener);
			} else {
				ErrorLogger.getInstance().logDebug("registerAdListener ERROR!");
			}
		} catch(Throwable t) {
			AdLog.getInstance().error(t);
		}
	}

	/**
	 * 解注册广告事件监听
	 */
	public static void unRegisterAdListener(String tag) {
		try {
			// 确保SDK实例已创建
			AdSdk.getInstance();
			if (!TextUtils.isEmpty(tag)) {
				AdConfig.adListeners.remove(tag);
			}
		} catch(Throwable t) {
			AdLog.getInstance().error(t);
		}
	}

	/**
	 * 打开应用内推送广告
	 */
	public static void setOpenInnerAd(boolean innerAd) {
		AdSdk.getInstance().setLoadMode(innerAd);
	}

	/**
	 * 打开APP内、通知栏广告
	 */
	public static void setOpenAd(boolean open) {
		// Both toggles get the same value, so setOpenAd(false) turns off in-app and notification
		// ads together.
		AdSdk sdk = AdSdk.getInstance();
		sdk.setLoadMode(open);
		sdk.setAutoPreload(open);
	}

	/**
	 * 打开通知栏推送广告
	 */
	public static void setOpenNotiAd(boolean systemAd) {
		AdSdk.getInstance().setAutoPreload(systemAd);
	}

	/**
	 * SDK开关状态
	 */
	public static void setAdBt(AdBtState state) {
		// A null state throws NullPointerException from the switch. Example:
		// OPEN_INNERAD_CLOSE_SYSNOTIIAD ends in setLoadMode(true), then setAutoPreload(false).
		switch(state) {
			case OPEN:
				setOpenAd(true);
				break;
			case CLOSE:
				setOpenAd(false);
				break;
			case OPEN_INNERAD_CLOSE_SYSNOTIIAD:
				setOpenInnerAd(true);
				setOpenNotiAd(false);
				break;
			case CLOSE_INNERAD_OPEN_SYSNOTIIAD:
				setOpenInnerAd(false);
				setOpenNotiAd(true);
				break;
		}
	}


	/** 设置ad点击回调监听 */
	public static void setMobAdListener(MobAdListener callback) {
		AdConfig.mobAdListener = callback;
	}

	/**
	 * 设置系统通知角标Icon，可以进行移动和缩放
	 */
	public static void setIcon(int startX, int startY, int widthDp, int heightDp) {
		AdConfig.iconStyle = new AdConfig.AdIconStyle(startX, startY, widthDp, heightDp);
	}

	public static void setIconRegion(int startX, int startY, int widthDp, int heightDp) {
		// Unlike setIcon, this passes width and height to AdShowStyle first and the start position
		// last.
		AdConfig.iconRegionStyle = new AdConfig.AdShowStyle(widthDp, heightDp, startX, startY);
	}

	/**
	 * 后台切换到前台是否获取广告
	 */
	public static void disableADPushOnForeground(boolean enable) {
		// The flag is passed to setCacheEnabled as given.
		AdSdk.getInstance().setCacheEnabled(enable);
	}

	/**
	 * 后台切换到前台是否获取广告
	 */
	public static void disableADPushOnForeground(boolean enable, int onGroundInterval) {
		AdSdk.getInstance().setCacheEnabledWithLimit(enable, onGroundInterval);
	}

	/**
	 * 注册广告视图回调
	 */
	public static void registerAdViewCallBack(String tag, AdViewCallback adViewCallback) {
		try {
			// Registration goes through AdSdk, while unRegisterAdViewCallBack removes the tag
			// straight from AdConfig.adViewCallbacks.
			AdSdk.getInstance().registerAdViewCallback(tag, adViewCallback);
		} catch(Throwable t) {
			AdLog.getInstance().error(t);
		}
	}

	/**
	 * 解注册广告视图回调
	 */
	public static void unRegisterAdViewCallBack(String tag) {
		try {
			// 确保SDK实例已创建
			AdSdk.getInstance();
			if (!AdUtils.isEmpty(tag)) {
				AdConfig.adViewCallbacks.remove(tag);
			}
		} catch(Throwable t) {
			AdLog.getInstance().error(t);
		}
	}

	/** 移除所有已经缓存的广告 */
	public static void removeAllCache() {
		try {
			AdMessageManager.getInstance().clearCache();
		} catch(Throwable t) {
			AdLog.getInstance().error(t);
		}
	}

	/**
	 * 是否在横幅广告下属剧避开系统状态栏的高度
	 */
	public static void excludeStatusHeight(boolean excludeStatusHeight) {
		// Shared flag, read back by isExcludeStatusHeight.
		AdConfig.excludeStatusHeight.set(excludeStatusHeight);
	}

	/**
	 * 横幅广告下是否避开系统状态栏的高度
	 */
	public static boolean isExcludeStatusHeight() {
		return AdConfig.excludeStatusHeight.get();
	}

	/**
	 * The isOpen* methods are setters, identical to setOpenInnerAd, setOpenNotiAd and setOpenAd.
	 */
	public static void isOpenInnerAd(boolean innerAd) {
		AdSdk.getInstance().setLoadMode(innerAd);
	}

	public static void isOpenNotiAd(boolean systemAd) {
		AdSdk.getInstance().setAutoPreload(systemAd);
	}

	public static void isOpenAd(boolean open) {
		AdSdk sdk = AdSdk.getInstance();
		sdk.setLoadMode(open);
		sdk.setAutoPreload(open);
	}

	public static void enableSelfRender(boolean value) {
		AdConfig.selfRender.set(value);
	}
}
