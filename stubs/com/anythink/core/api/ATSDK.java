/* Stand-in for AnyThink (TopOn) SDK: its start, and the ad that a placement answers with. No network. */
package com.anythink.core.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class ATSDK {
    /** The eCPM every stand-in ad reports. */
    public static double ecpm = 30.0;
    static String appId;
    static String channel;

    /**
     * Only the app id is kept here; the SDK also starts with the context and key.
     */
    public static void init(Context context, String appId, String appKey) {
        ATSDK.appId = appId;
    }

    public static void setChannel(String channel) {
        ATSDK.channel = channel;
    }

    /** Answers on the main thread, as the SDK does: loaded when the placement id is set, else the failure. */
    public static void answer(String placementId, Runnable loaded, AdErrorCallback failed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(placementId)) {
                failed.onError(new AdError("3001", "placement id is empty"));
            } else {
                loaded.run();
            }
        });
    }

    public interface AdErrorCallback {
        void onError(AdError error);
    }
}
