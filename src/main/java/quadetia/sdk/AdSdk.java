/*
 * init passes TTAdSdk the application and a config holding only the app id from AgreementUrls,
 * then maps both outcomes onto the single onInit. A failure is logged with its code and message
 * first, so the callback can't tell success from failure. The callback is called without a null
 * check, so it must not be null.
 */
package quadetia.sdk;

import android.app.Application;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import quadetia.audio.Logger;
import quadetia.config.AgreementUrls;

/**
 * Starts the Pangle SDK, whose loader every ad base takes; the callback runs once it answers, a
 * failure included, so that the app goes on.
 */
public class AdSdk {
    public static final AdSdk instance = new AdSdk();

    public static AdSdk getInstance() {
        return instance;
    }

    public void init(Application application, final InitCallback callback) {
        TTAdSdk.init(application, new TTAdConfig.Builder().appId(AgreementUrls.appId).build(), new TTAdSdk.InitCallback() {
            @Override
            public void success() {
                callback.onInit();
            }

            @Override
            public void fail(int code, String message) {
                Logger.log("ad sdk init failed " + code + " " + message);
                callback.onInit();
            }
        });
    }

    public interface InitCallback {
        void onInit();
    }
}
