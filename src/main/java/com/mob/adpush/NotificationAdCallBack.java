/*
 * Receives system notification ads as built Notification objects in a String-keyed map.
 */
package com.mob.adpush;

import android.app.Notification;

import com.mob.tools.proguard.ClassKeeper;

import java.util.Map;

public interface NotificationAdCallBack extends ClassKeeper {

	void onSystemNotification(Map<String, Notification> notifications);
}
