/*
 * Writes SDK messages to the Android log under one tag. The short and long method names for each
 * level do the same thing.
 */
package com.mob.adpush.util;

import android.util.Log;

/**
 * SDK log, tag "AdPush".
 */
public class AdLog {
	private static final String TAG = "AdPush";
	private static final AdLog instance = new AdLog();

	public static AdLog getInstance() {
		return instance;
	}

	public void d(String msg) {
		Log.d(TAG, msg);
	}

	public void debug(String msg) {
		Log.d(TAG, msg);
	}

	public void w(String msg) {
		Log.w(TAG, msg);
	}

	public void warn(String msg) {
		Log.w(TAG, msg);
	}

	public void warn(Throwable t) {
		Log.w(TAG, t);
	}

	public void e(String msg) {
		Log.e(TAG, msg);
	}

	public void e(Throwable t) {
		Log.e(TAG, String.valueOf(t), t);
	}

	public void error(Throwable t) {
		Log.e(TAG, String.valueOf(t), t);
	}

	public void error(String format, Object... args) {
		// Formatting runs only when there are arguments, so a lone message containing % is logged
		// as written.
		Log.e(TAG, args.length == 0 ? format : String.format(format, args));
	}
}
