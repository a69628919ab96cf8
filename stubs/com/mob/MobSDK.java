package com.mob;

import android.content.Context;

/**
 * Stand-in for MobTech's MobSDK (not served by any registry): holds the context, the app key and the
 * privacy grant. Requests go to the server that the system property "adpush.server" names
 * (default http://127.0.0.1:8080, this machine), not to the host written in the request URL.
 */
public class MobSDK {
	private static Context context;
	private static String appkey;
	private static volatile boolean granted;

	public static void init(Context ctx, String key) {
		context = ctx.getApplicationContext();
		appkey = key;
	}

	public static void submitPolicyGrantResult(boolean grant) {
		granted = grant;
	}

	public static Context getContext() {
		return context;
	}

	public static String getAppkey() {
		return appkey;
	}

	/** True while the user has not granted the privacy policy. */
	public static boolean isForb() {
		return !granted;
	}

	/** Keeps the path of the URL and puts the configured server in front of it. */
	public static String checkRequestUrl(String url) {
		String path = url.replaceFirst("^[a-zA-Z]+://[^/]*", "");
		return System.getProperty("adpush.server", "http://127.0.0.1:8080") + path;
	}
}
