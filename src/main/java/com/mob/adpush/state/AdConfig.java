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
	public static int maxCount = Integer.MAX_VALUE;

	public static AtomicBoolean initialized = new AtomicBoolean(false);
	/**
	 * 自增Id
	 */
	public static AtomicInteger sequence = new AtomicInteger(1);
	
	public static AtomicBoolean loading = new AtomicBoolean(false);
	
	/**
	 * 广告视图回调
	 */
	public static Map<String, AdViewCallback> viewCallbacks = new ConcurrentHashMap<String, AdViewCallback>();
	
	/**
	 * 广告监听器
	 */
	public static Map<String, AdListener> adListeners = new ConcurrentHashMap<String, AdListener>();
	
	public static boolean listenerAttached = false;
	public static MobAdListener adListener;
	
	/**
	 * 广告展示的样式
	 */
	public static AdShowStyle screenParams;
	public static AdIconStyle bounds;
	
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
		public int right = -1;
		public int bottom = -1;
		
		public AdIconStyle(int left, int top, int right, int bottom) {
			this.left = left;
			this.top = top;
			this.right = right;
			this.bottom = bottom;
		}
	}
}
