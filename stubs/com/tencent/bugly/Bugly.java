package com.tencent.bugly;

import android.content.Context;

import com.tencent.bugly.beta.Beta;

/**
 * Stand-in for Bugly's start (com.tencent.bugly:crashreport_upgrade is replaced, see Beta): keeps
 * the application and the app id, and starts Beta's upgrade part.
 */
public class Bugly {
    public static Context applicationContext;
    public static String appId;

    public static void init(Context context, String appId, boolean isDebug) {
        applicationContext = context.getApplicationContext();
        Bugly.appId = appId;
        Beta.init(applicationContext, isDebug);
    }
}
