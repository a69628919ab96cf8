package com.mob.tools.utils;

import android.content.Context;

import java.io.File;

/** Stand-in for MobTech MobTools' ResHelper: resource lookups by name, sizes and the cache folder. */
public class ResHelper {
	public static int getIdRes(Context context, String name) {
		return context.getResources().getIdentifier(name, "id", context.getPackageName());
	}

	public static int getLayoutRes(Context context, String name) {
		return context.getResources().getIdentifier(name, "layout", context.getPackageName());
	}

	public static int dipToPx(Context context, int dip) {
		return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	public static int getScreenWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	/** The folder (made if missing) under the app's cache, with a trailing separator. */
	public static String getCachePath(Context context, String category) {
		File dir = new File(context.getCacheDir(), category);
		dir.mkdirs();
		return dir.getAbsolutePath() + File.separator;
	}

	/** The object as the caller's type, or the default when it is null or of another type. */
	@SuppressWarnings("unchecked")
	public static <T> T forceCast(Object obj, T defaultValue) {
		try {
			return obj == null ? defaultValue : (T) obj;
		} catch (ClassCastException e) {
			return defaultValue;
		}
	}
}
