package com.mob.commons.authorize;

import android.content.Context;
import android.content.SharedPreferences;

import com.mob.MobSDK;
import com.mob.commons.ADPUSH;

import java.util.UUID;

/**
 * Stand-in for MobTech MobCommons' DeviceAuthorizer: the device id (duid) is a random id made once
 * and kept in the app's preferences, instead of one handed out by MobTech's server.
 */
public class DeviceAuthorizer {
	public static synchronized String authorize(ADPUSH product) {
		SharedPreferences prefs = MobSDK.getContext().getSharedPreferences("mob_device", Context.MODE_PRIVATE);
		String duid = prefs.getString("duid", null);
		if (duid == null) {
			duid = UUID.randomUUID().toString();
			prefs.edit().putString("duid", duid).commit();
		}
		return duid;
	}
}
