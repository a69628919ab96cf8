/*
 * Turns an ad's image URLs into rounded bitmaps sized for its template, and judges whether
 * notifications use a dark theme. loadBitmaps picks a target size from templateType and gathers
 * the cover and main image URLs, or every item's image for template 9. It upgrades each URL to
 * https, takes the image from the cache or downloads it, and rounds it through
 * AdUtils.createRoundBitmap. isDarkNotificationTheme builds an empty notification and inflates its
 * content layout. It reads the title's text color, or the last one found by a breadth-first
 * search, and calls the theme dark when that color is far from black.
 */
package com.mob.adpush.util;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mob.MobSDK;
import com.mob.adpush.model.AdInfo;
import com.mob.adpush.model.item.AdItem;
import com.mob.tools.utils.BitmapHelper;
import com.mob.tools.utils.Data;
import com.mob.tools.utils.ResHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Random;

public class AdBitmapLoader {

	/**
	 * 支持单图和多图
	 */
	public static ArrayList<Bitmap> loadBitmaps(AdInfo adInfo) {
		Context context = MobSDK.getContext();
		ArrayList<Bitmap> bitmaps = new ArrayList<>();
		ArrayList<String> pictures = new ArrayList<>();

		// Target size in pixels per template. Template 9 on a 1080 px wide screen gives 270 by
		// 270, and any template not listed keeps 1 by 1.
		int screen_width = ResHelper.getScreenWidth(context);
		int bitmap_height = 1;
		int bitmap_width = 1;

		switch (adInfo.templateType) {
			case 3: {
				bitmap_height = ResHelper.dipToPx(context, 60);
				bitmap_width = ResHelper.dipToPx(context, 60);
				break;
			}
			case 4: {
				bitmap_height = ResHelper.dipToPx(context, 100);
				bitmap_width = screen_width - ResHelper.dipToPx(context, 12);
				break;
			}
			case 5: {
				bitmap_height = ResHelper.dipToPx(context, 90);
				bitmap_width = screen_width - ResHelper.dipToPx(context, 42);
				break;
			}
			case 9: {
				bitmap_height = screen_width / 4;
				bitmap_width = screen_width / 4;
				break;
			}
			case 7: {
				bitmap_height = screen_width / 4;
				bitmap_width = screen_width / 4;
				break;
			}
			case 8: {
				bitmap_height = screen_width / 4;
				bitmap_width = screen_width / 4;
				break;
			}
			case 2: {
				bitmap_height = ResHelper.dipToPx(context, 90);
				bitmap_width = screen_width - ResHelper.dipToPx(context, 42);
				break;
			}
		}

		if (adInfo.templateType != 9) {
			// 下载封面图
			if (!TextUtils.isEmpty(adInfo.coverUrl)) {
				pictures.add(toHttps(adInfo.coverUrl));
			}
			if (!TextUtils.isEmpty(adInfo.imageUrl)) {
				pictures.add(toHttps(adInfo.imageUrl));
			}
		} else {
			for (AdItem item : adInfo.items) {
				pictures.add(toHttps(item.imageUrl));
			}
		}

		// Each picture is handled on its own: a failed lookup, download or decode is logged and
		// skipped, which leaves the bitmap list shorter.
		for (String picture : pictures) {
			try {
				String bitmapPath = getCachedImage(context, picture);
				// The corner radius is 10 dp for every template.
				Bitmap bitmap = AdUtils.createRoundBitmap(bitmapPath, bitmap_width, bitmap_height,
						ResHelper.dipToPx(context, 10));
                bitmaps.add(bitmap);
			} catch (Throwable t) {
				ErrorLogger.getInstance().logError("load bitmap error, url: " + picture);
				ErrorLogger.getInstance().logError("load bitmap error， t:" + t);
			}
		}

		// All or nothing: one failed picture makes the result null. An ad with no URLs gives an
		// empty list rather than null, since 0 equals 0.
		return bitmaps.size() != pictures.size() ? null : bitmaps;
	}

	public static boolean isDarkNotificationTheme(String notificationChannelId) {
		try {
			// Light text, far from black, implies a dark background, so this returns true; any
			// failure returns false.
			return !isSimilarColor(Color.BLACK, getNotificationTextColor(MobSDK.getContext(), notificationChannelId));
		} catch (Throwable t) {
			ErrorLogger.getInstance().logError("isDarkNotificationTheme:" + "MobPush get notification theme failed, error:" + t);
		}
		return false;
	}

	private static int getNotificationTextColor(Context context, String notificationChannelId) {
		// Black is the fallback, so a failure anywhere below leads isDarkNotificationTheme to
		// report a light theme.
		int notifi_text_color = Color.BLACK;
		try {
			Notification.Builder builder;
			if (Build.VERSION.SDK_INT >= 26) {
				// From API 26 the builder takes the channel id.
				builder = new Notification.Builder(context, notificationChannelId);
			} else {
				builder = new Notification.Builder(context);
			}
			// notifications 在低版本上并没有调用 build() 方法
			Notification notifications = null;
			if (Build.VERSION.SDK_INT >= 16) {
				notifications = builder.build();
			}
			// Below API 16 notifications is still null here, so this line throws and the catch
			// keeps black.
			int layoutId = notifications.contentView.getLayoutId();
			ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(context).inflate(layoutId, null, false);
			if (viewGroup.findViewById(android.R.id.title) != null) {
				TextView title = (TextView) viewGroup.findViewById(android.R.id.title);
				notifi_text_color = title.getCurrentTextColor();
			} else {
				// 没有 title 时遍历查找文字颜色
				notifi_text_color = findTextColor(viewGroup);
			}
		} catch (Throwable t) {
			ErrorLogger.getInstance().logError(t.getMessage());
		}

		return notifi_text_color;
	}

	private static String toHttps(String url) {
		if (url.startsWith("http://")) {
			return "https://" + url.substring("http://".length());
		}
		return url;
	}

	/**
	 * 从缓存中读取图片，没有的话直接重新获取
	 *
	 * @return excepted image path in storage
	 */
	private static String getCachedImage(Context context, String url) {
		String path = ResHelper.getCachePath(context, "images");
		String MD5key = Data.MD5(url);
		File dir = new File(path);
		String filename = "";

		if (dir.exists() && dir.isDirectory()) {

			String[] list = dir.list();
			if (list != null) {
				// A cached file matches when its name contains the URL's MD5 digest or the URL
				// ends with its name. The first match in listing order is used.
				for (String file : list) {
					if (file.contains(MD5key) || url.endsWith(file)) {
						filename = file;
						break;
					}
				}
			}
		}

		if (!filename.isEmpty()) {
			return path + filename;
		} else {
			// On a miss the image is downloaded, and the returned path goes straight to
			// createRoundBitmap.
			return BitmapHelper.downloadBitmap(context, url);
		}
	}

	/**
	 * nextFloat lies in [0, 1), so a v of 1 or more always returns true and a negative v never
	 * does. A v of 0.25 gives true about a quarter of the time.
	 */
	public static boolean randomChance(float v) {
		Random random = new Random();
		return random.nextFloat() <= v;
	}

	private static boolean isSimilarColor(int baseColor, int color) {
		// Alpha is forced to opaque so only the red, green and blue channels count.
		baseColor = baseColor | 0xFF000000;
		color = color | 0xFF000000;

		double j = 0;
		try {
			int baseRed = Color.red(baseColor);
			int baseGreen = Color.green(baseColor);
			int baseBlue = Color.blue(baseColor);
			int red = Color.red(color);
			int green = Color.green(color);
			int blue = Color.blue(color);
			j = Math.sqrt(pow(baseRed - red, 2) + pow(baseGreen - green, 2)
					+ pow(baseBlue - blue, 2));
		} catch (Throwable t) {
			AdLog.getInstance().e("isSimilarColor Error:" + t.getMessage());
			return false;
		}
		// Threshold on the Euclidean RGB distance. Black against white is about 441.7, not
		// similar; black against gray 100,100,100 is about 173.2, similar.
		if (j < 180) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Integer power by repeated multiplication; an exponent of 0 or less gives 1. Only squares are
	 * used here, e.g. pow(-5, 2) = 25.
	 */
	private static int pow(int a, int b) {
		int c = 1;
		for (int i = 1; i <= b; i++) {
			c = a * c;
		}
		return c;
	}

	/**
	 * Breadth-first walk: groups are queued as found, and each TextView's color overwrites the
	 * previous one, so the last TextView in level order wins. A color of -1, opaque white, is
	 * skipped. With no TextView the result is 0, which isSimilarColor turns into opaque black.
	 */
	private static int findTextColor(ViewGroup viewGroup) {
		LinkedList<ViewGroup> viewGroups = new LinkedList<ViewGroup>();
		viewGroups.add(viewGroup);
		int textColor = 0;
		while (viewGroups.size() > 0) {
			ViewGroup v = viewGroups.getFirst();
			for (int i = 0; i < v.getChildCount(); i++) {
				if (v.getChildAt(i) instanceof ViewGroup) {
					viewGroups.add((ViewGroup) v.getChildAt(i));
				} else if (v.getChildAt(i) instanceof TextView) {
					if (((TextView) v.getChildAt(i)).getCurrentTextColor() != -1) {
						textColor = ((TextView) v.getChildAt(i)).getCurrentTextColor();
					}
				}
			}
			viewGroups.remove(v);
		}
		return textColor;
	}

}
