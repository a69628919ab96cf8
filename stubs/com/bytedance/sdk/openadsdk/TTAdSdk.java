/* Stand-in for Pangle (CSJ) SDK: its start and its ad manager. No network. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdSdk {
    static TTAdManager manager;

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        manager = new TTAdManager();
        // Always reports success and never calls fail, whatever the config holds.
        new Handler(Looper.getMainLooper()).post(callback::success);
    }

    public static TTAdManager getAdManager() {
        return manager;
    }

    public interface InitCallback {
        void success();

        void fail(int code, String message);
    }
}
