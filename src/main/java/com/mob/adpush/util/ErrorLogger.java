/*
 * Writes messages to Logcat under the tag AdPush, errors and debug alike, only when the app's
 * manifest meta-data com.mob.adpush.debugLevel equals 1. The level is read once, when the single
 * eager instance is built as the class loads.
 */
package com.mob.adpush.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.mob.MobSDK;

public class ErrorLogger {

    private int debugLevel = 0;
    private static ErrorLogger instance = new ErrorLogger();

    private ErrorLogger() {
        Context context = MobSDK.getContext();
        try {
            PackageManager manager = context.getPackageManager();
            ApplicationInfo info = manager.getPackageInfo(context
                    .getPackageName(), PackageManager.GET_META_DATA).applicationInfo;
            Bundle bundle = info.metaData;
            if (bundle != null) {
                // getInt gives 0 for a missing key, so logging stays off unless the value is set.
                debugLevel = bundle.getInt("com.mob.adpush.debugLevel");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public static ErrorLogger getInstance() {
        return instance;
    }

    public void logError(String message) {
        if (debugLevel == 1) {
            Log.e("AdPush", message);
        }
    }

    public void logDebug(String message) {
        if (debugLevel == 1) {
            Log.d("AdPush", message);
        }
    }
}
