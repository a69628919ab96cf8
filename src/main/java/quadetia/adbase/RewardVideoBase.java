/*
 * Pangle reward video load listener that logs errors under name with their code and message. The
 * load and both cached callbacks are empty.
 */
package quadetia.adbase;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import quadetia.audio.Logger;

/**
 * Pangle reward video load callbacks that only log under the ad's name.
 */
public class RewardVideoBase implements TTAdNative.RewardVideoAdListener {
    public String name;

    public RewardVideoBase(String name) {
        this.name = name;
    }

    @Override
    public void onError(int code, String message) {
        // A null message prints as "null" through string concatenation.
        Logger.log(name + " onError " + code + " " + message);
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
    }

    @Override
    public void onRewardVideoCached() {
    }

    @Override
    public void onRewardVideoCached(TTRewardVideoAd ad) {
    }
}
