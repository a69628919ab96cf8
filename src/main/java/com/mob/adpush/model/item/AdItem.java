/*
 * Holds one icon-ad item and builds it from a string-keyed map, with defaults for missing values.
 * AdInfo.parse calls parse for each map in its items list.
 */
package com.mob.adpush.model.item;

import java.io.Serializable;
import java.util.Map;

/**
 * One picture of an icon ad that rotates several.
 */
public class AdItem implements Serializable {
	private static final long serialVersionUID = 1L;

	public String imageUrl;
	public String content;
	/** 0 hides the close button. */
	public int closeFlag = 1;
	/** Seconds before the next item. */
	public int interval;
	/** 1: the icon view is taken away delaySeconds after it is shown. */
	public int delayMode;
	public int delaySeconds;
	public String deepLink;
	public String landingLink;
	public int closeMode;
	public int showTime;

	public static AdItem parse(Map<String, Object> map) {
		AdItem item = new AdItem();
		item.imageUrl = string(map, "imageUrl");
		item.content = string(map, "content");
		// Only Number values count here. The string "3" falls back to the default, and the double
		// 2.7 is cut to 2.
		item.closeFlag = number(map, "closeFlag", 1);
		item.interval = number(map, "interval", 0);
		item.delayMode = number(map, "delayMode", 0);
		item.delaySeconds = number(map, "delaySeconds", 0);
		item.deepLink = string(map, "deepLink");
		item.landingLink = string(map, "landingLink");
		item.closeMode = number(map, "closeMode", 0);
		item.showTime = number(map, "showTime", 0);
		return item;
	}

	/**
	 * The map must be non-null. String values pass through unchanged, and other non-null values
	 * become their string form.
	 */
	private static String string(Map<String, Object> map, String key) {
		Object value = map.get(key);
		return value == null ? null : String.valueOf(value);
	}

	private static int number(Map<String, Object> map, String key, int fallback) {
		Object value = map.get(key);
		return value instanceof Number ? ((Number) value).intValue() : fallback;
	}
}
