/*
 * Receives icon ad views as a map keyed by String.
 */
package com.mob.adpush;

import android.view.View;

import com.mob.tools.proguard.ClassKeeper;

import java.util.Map;

public interface IconAdCallBack extends ClassKeeper {
	void onIconAd(Map<String, View> icons);
}
