/*
 * Holds one ad's settings and builds them from a string-keyed map. parse reads every field through
 * string and number, so a missing key keeps the field's default, and items are built entry by
 * entry through AdItem.parse. The query methods combine fields: isValid and isReady gate whether
 * an ad can be used, and isExpired and shouldCache decide whether it is queued. The close methods
 * read closeFlag, closeMode and showTime.
 */
package com.mob.adpush.model;

import android.text.TextUtils;

import com.mob.adpush.model.item.AdItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One ad, as a pushed message or a pull answer gives it. The JSON keys are the field names.
 */
public class AdInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	/** Slot tag: the pull request's ad location id, or the push message's topic. */
	public String adId;
	/** Name of the ad; queues keep one ad per name. */
	public String adName;
	/** 1 system notification, 2 in-app notification, 3 icon. */
	public int adType;
	public String actionUrl;
	public String activityId;
	/** Epoch milliseconds after which the ad is dropped; -1 never. */
	public long expireTime = -1;
	public String title;
	public String content;
	public String imageUrl;
	public String iconUrl;
	public String coverUrl;
	public String appName;
	public List<AdItem> items = new ArrayList<>();
	/** 0 hides the close button. */
	public int closeFlag = 1;
	/** Layout: 2 base card, 3 native, 4 banner, 5 card, 6 pure text, 7-9 icon pictures. */
	public int templateType;
	/** 2 hides the app name and time. */
	public int displayStyle;
	/** Icon place 1-6 (see IconAdView.init). */
	public int position;
	/** 0 none, 1 none on enter, 2 slide, 3 fade. */
	public int enterAnimType;
	/** 0 none, 1 slide, 2 fade. */
	public int exitAnimType;
	/** Seconds an auto-closed ad stays. */
	public int showTime;
	/** 1: the ad stays until its show time is over. */
	public int closeMode;
	/** 1: the icon view is taken away delaySeconds after it is shown. */
	public int delayEnabled;
	public int delaySeconds;
	/** Milliseconds after which an in-app notification goes away; 0 never. */
	public long dismissDelay;
	/** Chance (0-1) that the ad is shown at all. */
	public float proportion = 1f;

	/**
	 * Null when the map is null; values that are missing keep their defaults.
	 */
	public static AdInfo parse(Map<String, Object> map, String id) {
		if (map == null) {
			return null;
		}
		AdInfo ad = new AdInfo();
		// adId comes from the caller, not from the map.
		ad.adId = id;
		ad.adName = string(map, "adName");
		// number returns a double and the cast truncates it, so 2.9 becomes 2 and the string "3"
		// becomes 3.
		ad.adType = (int) number(map, "adType", 0);
		ad.actionUrl = string(map, "actionUrl");
		ad.activityId = string(map, "activityId");
		// A missing expireTime stays -1, so the ad never expires and shouldCache stays false.
		ad.expireTime = (long) number(map, "expireTime", -1);
		ad.title = string(map, "title");
		ad.content = string(map, "content");
		ad.imageUrl = string(map, "imageUrl");
		ad.iconUrl = string(map, "iconUrl");
		ad.coverUrl = string(map, "coverUrl");
		ad.appName = string(map, "appName");
		ad.closeFlag = (int) number(map, "closeFlag", 1);
		ad.templateType = (int) number(map, "templateType", 0);
		ad.displayStyle = (int) number(map, "displayStyle", 0);
		ad.position = (int) number(map, "position", 0);
		ad.enterAnimType = (int) number(map, "enterAnimType", 0);
		ad.exitAnimType = (int) number(map, "exitAnimType", 0);
		ad.showTime = (int) number(map, "showTime", 0);
		ad.closeMode = (int) number(map, "closeMode", 0);
		ad.delayEnabled = (int) number(map, "delayEnabled", 0);
		ad.delaySeconds = (int) number(map, "delaySeconds", 0);
		ad.dismissDelay = (long) number(map, "dismissDelay", 0);
		// A missing proportion falls back to 1, a full chance of being shown.
		ad.proportion = (float) number(map, "proportion", 1);
		Object items = map.get("items");
		// Anything other than a list is ignored, and list entries that are not maps are skipped,
		// so items holds only parsed entries.
		if (items instanceof List) {
			for (Object item : (List<?>) items) {
				if (item instanceof Map) {
					ad.items.add(AdItem.parse((Map<String, Object>) item));
				}
			}
		}
		return ad;
	}

	static String string(Map<String, Object> map, String key) {
		Object value = map.get(key);
		// Any non-null value becomes its string form: an Integer 5 gives "5", and a Double 5.0
		// gives "5.0".
		return value == null ? null : String.valueOf(value);
	}

	static double number(Map<String, Object> map, String key, double fallback) {
		Object value = map.get(key);
		if (value instanceof Number) {
			return ((Number) value).doubleValue();
		}
		// A value that is not a Number is parsed as text, so "12" gives 12.0. Text that is not a
		// number throws NumberFormatException out of parse.
		return value == null ? fallback : Double.parseDouble(String.valueOf(value));
	}

	public boolean isInnerAd() {
		return adType == 2 || adType == 3;
	}

	public boolean isValid() {
		// Only types 1 to 3 with a non-empty slot tag are valid. Type 0, the parse default, is
		// invalid.
		return adType >= 1 && adType <= 3 && !TextUtils.isEmpty(adId);
	}

	/** Has something to show: a title, a picture or items. */
	public boolean isReady() {
		return !TextUtils.isEmpty(title) || !TextUtils.isEmpty(imageUrl) || !items.isEmpty();
	}

	public boolean isExpired() {
		// -1 never expires. Any other end time earlier than now, such as 1000 ms, counts as
		// expired.
		return expireTime != -1 && expireTime < System.currentTimeMillis();
	}

	/** In-app ads with an end time wait in the persistent queue until they are shown or expire. */
	public boolean shouldCache() {
		return isInnerAd() && expireTime != -1;
	}

	public boolean isKeepShowing() {
		return closeMode == 1;
	}

	/** An ad without a close button leaves once it is clicked. */
	public boolean isCloseAfterClick() {
		return !isClosable();
	}

	public boolean isClosable() {
		return closeFlag != 0;
	}

	public boolean isAutoClosed() {
		// closeMode 1 alone means keep showing. The ad closes on its own only when showTime is
		// also positive.
		return closeMode == 1 && showTime > 0;
	}

	@Override
	public String toString() {
		return "AdInfo{adId=" + adId + ", adName=" + adName + ", adType=" + adType + ", expireTime=" + expireTime + "}";
	}
}
