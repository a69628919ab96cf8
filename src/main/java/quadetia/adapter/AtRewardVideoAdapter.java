/*
 * TopOn reward video listener that acts only on load failure, logging it under the name given at
 * construction. Every other callback is empty, so a subclass can override just the events it uses.
 */
package quadetia.adapter;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;

import quadetia.audio.Logger;

/**
 * TopOn reward video callbacks that only log under the ad's name.
 */
public class AtRewardVideoAdapter implements ATRewardVideoExListener {
    /**
     * Public and mutable; it is read at each failure, so a change after construction shows in
     * later log lines.
     */
    public String name;

    public AtRewardVideoAdapter(String name) {
        this.name = name;
    }

    @Override
    public void onRewardedVideoAdLoaded() {
    }

    @Override
    public void onRewardedVideoAdFailed(AdError adError) {
        // Only the name and event are logged; adError's details are not recorded.
        Logger.log(name + " onRewardedVideoAdFailed");
    }

    @Override
    public void onRewardedVideoAdPlayStart(ATAdInfo adInfo) {
    }

    @Override
    public void onRewardedVideoAdPlayEnd(ATAdInfo adInfo) {
    }

    @Override
    public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo adInfo) {
    }

    @Override
    public void onRewardedVideoAdClosed(ATAdInfo adInfo) {
    }

    @Override
    public void onRewardedVideoAdPlayClicked(ATAdInfo adInfo) {
    }

    @Override
    public void onReward(ATAdInfo adInfo) {
    }

    @Override
    public void onRewardedVideoAdAgainPlayStart(ATAdInfo adInfo) {
    }

    @Override
    public void onRewardedVideoAdAgainPlayEnd(ATAdInfo adInfo) {
    }

    @Override
    public void onAgainReward(ATAdInfo adInfo) {
    }
}
