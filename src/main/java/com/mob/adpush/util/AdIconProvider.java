/*
 * Detects the device's customized system brand and version from Android system properties read by
 * reflection, and looks up the app's launcher icon resource. getInstance creates the single
 * instance on its first call, keeps the SDK context, seeds romBrand with the device brand and runs
 * getRomVersion. getRomVersion replaces romBrand with a normalized lower-case name whenever a
 * brand's property is found. getRomBrand then reports that name only if it is one of the five
 * recognized brands.
 */
package com.mob.adpush.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.mob.MobSDK;
import com.mob.tools.utils.DeviceHelper;

import java.lang.reflect.Method;

public class AdIconProvider {

	private static AdIconProvider instance = null;
	private static Context context = null;
	private static String romBrand;

	private AdIconProvider() {

	}

	/**
	 * Calls the hidden SystemProperties.get through reflection, then trims the value by key. For
	 * example, V10.1.0 becomes 10.1.0, and for the first key only the text after the last
	 * underscore is kept. Any exception, including a failed trim, is logged and returns null.
	 */
	private static String getSystemProperty(final String key) {
		String version = null;
		try {
			Class<?> systemProperties = Class.forName("android.os.SystemProperties");
			Method method = systemProperties.getDeclaredMethod("get", String.class);
			version = (String) method.invoke(systemProperties, key);

			if (key.equalsIgnoreCase("ro.build.version.emui")) {
				version = version.substring(version.lastIndexOf("_") + 1, version.length());
			}
			// 如果获取到的是 V10.1.0 等形式
			if (key.equalsIgnoreCase("ro.miui.ui.version.name")) {
				if (version.startsWith("V")) {
					version = version.substring(1);
				}
			}
			// 如果获取到的是 Flyme_OS 6.2.3.0A
			if (key.equalsIgnoreCase("ro.build.display.id")) {
				version = version.substring(6, version.lastIndexOf(".") + 2);
			}
			// 如果获取到 V3.0.0 等形式
			if (key.equalsIgnoreCase("ro.build.version.opporom")) {
				if (version.startsWith("V")) {
					version = version.substring(1);
				}
			}
		} catch (Throwable e) {
			ErrorLogger.getInstance().logError("dealRomUIVersion:get System UI Version error");
			return null;
		}

		// The value is logged through logError even on success.
		ErrorLogger.getInstance().logError("System UI Version:" + version);
		return version;
	}

	/**
	 * synchronized so only one thread creates the instance and runs detection. The static fields
	 * are set before getRomVersion reads romBrand.
	 */
	public static synchronized AdIconProvider getInstance() {
		if (instance == null) {
			instance = new AdIconProvider();
			context = MobSDK.getContext();
			AdIconProvider.romBrand = DeviceHelper.getInstance(MobSDK.getContext()).getBrand();
			getRomVersion();
		}
		return instance;
	}



	/**
	 * 获取定制系统的版本，并记录对应的品牌
	 *
	 * @return 系统版本，获取失败时可能为空
	 */
	public static String getRomVersion() {
		String versionInfo = null;
		// The reported brand is only a hint: its own property is tried first, and if that is empty
		// the code falls through to probing every brand in a fixed order.
		if ("huawei".equalsIgnoreCase(romBrand)) {
			versionInfo = getSystemProperty("ro.build.version.emui");
			if (!TextUtils.isEmpty(versionInfo)) {
				romBrand = "huawei";
				return versionInfo;
			}
		} else if ("xiaomi".equalsIgnoreCase(romBrand)) {
			versionInfo = getSystemProperty("ro.miui.ui.version.name");
			if (!TextUtils.isEmpty(versionInfo)) {
				romBrand = "xiaomi";
				return versionInfo;
			}
		} else if ("meizu".equalsIgnoreCase(romBrand)) {
			// This brand is recognized by its model property, but the version returned comes from
			// the display id.
			versionInfo = getSystemProperty("ro.meizu.product.model");
			if (!TextUtils.isEmpty(versionInfo)) {
				romBrand = "meizu";
				return getSystemProperty("ro.build.display.id");
			}
		} else if ("oppo".equalsIgnoreCase(romBrand)) {
			versionInfo = getSystemProperty("ro.build.version.opporom");
			if (!TextUtils.isEmpty(versionInfo)) {
				romBrand = "oppo";
				return versionInfo;
			}
		} else if ("vivo".equalsIgnoreCase(romBrand)) {
			versionInfo = getSystemProperty("ro.vivo.os.version");
			if (!TextUtils.isEmpty(versionInfo)) {
				romBrand = "vivo";
				return versionInfo;
			}
		}
		// 检测各种品牌
		versionInfo = getSystemProperty("ro.build.version.emui");
		if (!TextUtils.isEmpty(versionInfo)) {
			romBrand = "huawei";
			return versionInfo;
		}
		versionInfo = getSystemProperty("ro.miui.ui.version.name");
		if (!TextUtils.isEmpty(versionInfo)) {
			romBrand = "xiaomi";
			return versionInfo;
		}
		versionInfo = getSystemProperty("ro.meizu.product.model");
		if (!TextUtils.isEmpty(versionInfo)) {
			romBrand = "meizu";
			return getSystemProperty("ro.build.display.id");
		}
		versionInfo = getSystemProperty("ro.build.version.opporom");
		if (!TextUtils.isEmpty(versionInfo)) {
			romBrand = "oppo";
			return versionInfo;
		}
		// Last probe: romBrand changes only if the property is found, and the result may be null
		// or empty when nothing matched.
		versionInfo = getSystemProperty("ro.vivo.os.version");
		if (!TextUtils.isEmpty(versionInfo)) {
			romBrand = "vivo";
		}
		return versionInfo;
	}

	/**
	 * Exact lower-case match: a brand spelled in capitals that no property confirmed keeps that
	 * spelling and yields an empty string.
	 */
	public String getRomBrand() {
		if (romBrand.equals("huawei") || romBrand.equals("xiaomi") || romBrand.equals("meizu")
				|| romBrand.equals("oppo") || romBrand.equals("vivo")) {
			return romBrand;
		} else {
			return "";
		}
	}

	/**
	 * 获取应用图标资源id
	 */
	public int getIconId() {
		// Returns 0 when the package can't be found or any other error occurs. It relies on the
		// context stored by getInstance.
		int smallIconId = 0;
		try {
			String packageName = DeviceHelper.getInstance(context).getPackageName();
			PackageInfo pkgInfo = context.getPackageManager().getPackageInfo(packageName, 0);
			smallIconId = pkgInfo.applicationInfo.icon;
		} catch (PackageManager.NameNotFoundException e) {
			ErrorLogger.getInstance().logError("getIconId NameNotFoundException");
		} catch (Throwable t) {
			ErrorLogger.getInstance().logError("getIconId:" + t.getMessage());
		}

		return smallIconId;
	}
}
