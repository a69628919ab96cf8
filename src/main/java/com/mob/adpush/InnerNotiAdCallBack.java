/*
 * Receives in-app notification ad views as a String-keyed map of Views.
 */
package com.mob.adpush;

import android.view.View;

import com.mob.tools.proguard.ClassKeeper;

import java.util.Map;

public interface InnerNotiAdCallBack extends ClassKeeper {

	void onInnerNotification(Map<String, View> notification);
}
