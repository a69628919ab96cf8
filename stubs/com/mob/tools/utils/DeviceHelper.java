/*
 * One instance, built from the first caller's application context, reads each fact fresh on every
 * call; a failed system service lookup gives null, so carrier becomes empty and network type
 * "none".
 */
package com.mob.tools.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

/** Stand-in for MobTech MobTools' DeviceHelper: device and app facts from the Android API. */
public class DeviceHelper {
	private static DeviceHelper instance;
	private final Context context;

	private DeviceHelper(Context context) {
		this.context = context.getApplicationContext();
	}

	public static synchronized DeviceHelper getInstance(Context context) {
		if (instance == null) {
			instance = new DeviceHelper(context);
		}
		return instance;
	}

	public String getBrand() {
		return Build.BRAND;
	}

	public String getModel() {
		return Build.MODEL;
	}

	public String getOSVersionName() {
		return Build.VERSION.RELEASE;
	}

	public String getCarrier() {
		TelephonyManager tm = (TelephonyManager) getSystemServiceSafe(Context.TELEPHONY_SERVICE);
		return tm == null ? "" : tm.getNetworkOperatorName();
	}

	public String getPackageName() {
		return context.getPackageName();
	}

	/** "wifi", "mobile" or "none". */
	public String getNetworkType() {
		try {
			ConnectivityManager cm = (ConnectivityManager) getSystemServiceSafe(Context.CONNECTIVITY_SERVICE);
			NetworkInfo info = cm.getActiveNetworkInfo();
			if (info == null || !info.isConnected()) {
				return "none";
			}
			return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
		} catch (Throwable t) {
			return "none";
		}
	}

	public String getAppName() {
		return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
	}

	public Object getSystemServiceSafe(String name) {
		try {
			return context.getSystemService(name);
		} catch (Throwable t) {
			return null;
		}
	}
}
