/*
 * Pangle reward video interaction listener with every callback empty, including both reward
 * callbacks. A subclass overrides the ones it acts on; name is kept for its use.
 */
package quadetia.adbase;

import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * Pangle reward video play callbacks, all no-ops.
 */
public class RewardAdBase implements TTRewardVideoAd.RewardAdInteractionListener {
    public String name;

    public RewardAdBase(String name) {
        this.name = name;
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onAdClose() {
    }

    @Override
    public void onVideoComplete() {
    }

    @Override
    public void onVideoError() {
    }

    /**
     * Empty here, like onRewardArrived, so nothing happens on a reward unless a subclass overrides
     * one of them.
     */
    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
    }

    @Override
    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
    }

    @Override
    public void onSkippedVideo() {
    }
}
