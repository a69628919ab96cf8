/*
 * Pangle full-screen video load listener that logs errors with code and message under its name.
 * The load and both cached callbacks do nothing.
 */
package quadetia.adapter;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import quadetia.audio.Logger;

/**
 * Pangle full-screen video load callbacks that only log under the ad's name.
 */
public class TtFullScreenAdapter implements TTAdNative.FullScreenVideoAdListener {
    public String name;

    public TtFullScreenAdapter(String name) {
        this.name = name;
    }

    @Override
    public void onError(int code, String message) {
        // message is concatenated as is, so a null message prints as "null".
        Logger.log(name + " onError " + code + " " + message);
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
    }

    @Override
    public void onFullScreenVideoCached() {
    }

    @Override
    public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
    }
}
