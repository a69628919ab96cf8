package com.mob.adpush.state;

import com.mob.MobSDK;
import com.mob.adpush.AdListener;
import com.mob.adpush.AdViewCallback;
import com.mob.adpush.MobAdListener;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 广告的全局状态参数
 */
public class AdConfig {
	
	public static AtomicInteger activeCount = new AtomicInteger(0);
	
	public static AtomicBoolean enabled = new AtomicBoolean(true);
	/**
	 * Plain static fields, unlike the atomic ones, give no cross-thread visibility guarantee on
	 * writes.
	 */
	public static int maxHandleCount = Integer.MAX_VALUE;

	public static AtomicBoolean initialized = new AtomicBoolean(false);
	/**
	 * 自增Id
	 */
	public static AtomicInteger sequence = new AtomicInteger(1);
	
	public static AtomicBoolean loading = new AtomicBoolean(false);

	/**
	 * In-app ads: -1 (not set) cached while the launcher activity shows, 0 cached only, 1 shown at once
	 */
	public static AtomicInteger loadMode = new AtomicInteger(-1);
	/**
	 * System notification ads are shown at once (else queued until this is set)
	 */
	public static AtomicBoolean autoPreload = new AtomicBoolean(true);
	/**
	 * In-app ads go to the registered AdViewCallback instead of the SDK's own views
	 */
	public static AtomicBoolean selfRender = new AtomicBoolean(false);
	public static AtomicBoolean excludeStatusHeight = new AtomicBoolean(false);
	/**
	 * Icon ads rotate their items
	 */
	public static AtomicBoolean itemMode = new AtomicBoolean(false);
	/**
	 * System notification ads wait while an activity of the app is in front
	 */
	public static boolean showNotifWhenInApp = false;
	public static boolean cacheEnabled = true;
	public static int cacheCapacity = Integer.MAX_VALUE;
	
	/**
	 * 广告视图回调
	 */
	public static Map<String, AdViewCallback> adViewCallbacks = new ConcurrentHashMap<String, AdViewCallback>();
	
	/**
	 * 广告监听器
	 */
	public static Map<String, AdListener> adListeners = new ConcurrentHashMap<String, AdListener>();
	
	public static boolean listenerAttached = false;
	public static MobAdListener mobAdListener;
	
	/**
	 * 广告展示的样式
	 */
	public static AdShowStyle iconRegionStyle;
	public static AdIconStyle iconStyle;
	
	/**
	 * 广告展示的样式
	 */
	public static class AdShowStyle {
		public int width;
		public int height;
		
		public int marginLeft;
		public int marginTop;
		
		public int orientation;
		
		/**
		 * Negative sizes and margins are clamped to 0, e.g. width -5 becomes 0.
		 */
		public AdShowStyle(int width, int height, int marginLeft, int marginTop) {
			this.width = Math.max(width, 0);
			this.height = Math.max(height, 0);
			
			this.marginLeft = Math.max(marginLeft, 0);
			this.marginTop = Math.max(marginTop, 0);
			
			// Orientation is captured once at construction; a later rotation does not update it.
			orientation = MobSDK.getContext().getResources().getConfiguration().orientation;
		}
		
	}
	
	/**
	 * 小图标广告的样式
	 */
	public static class AdIconStyle {
		
		/**
		 * These defaults are always overwritten by the constructor, and unlike AdShowStyle
		 * negative values are kept.
		 */
		public int left = -1;
		public int top = -1;
		public int width = -1;
		public int height = -1;
		/**
		 * Never set: -1 keeps the layout's margins of the close button.
		 */
		public int closeMarginTop = -1;
		public int closeMarginRight = -1;
		
		public AdIconStyle(int left, int top, int width, int height) {
			this.left = left;
			this.top = top;
			this.width = width;
			this.height = height;
		}
	}
}
