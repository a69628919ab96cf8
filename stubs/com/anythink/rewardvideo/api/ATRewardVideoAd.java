/*
 * Stand-in for AnyThink (TopOn) SDK: a reward video; shown, it plays through, rewards and closes at once. No network.
 * closeNextEarly, which only a test sets, has the next shown video closed by the user before its end: no reward.
 */
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;

public class ATRewardVideoAd {
    String placementId;
    ATRewardVideoListener listener;
    boolean ready;
    public static boolean closeNextEarly;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        ATSDK.answer(placementId, () -> {
            ready = true;
            listener.onRewardedVideoAdLoaded();
        }, listener::onRewardedVideoAdFailed);
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity) {
        if (!ready) {
            return;
        }
        ready = false;
        ATAdInfo info = new ATAdInfo(placementId, ATSDK.ecpm);
        listener.onRewardedVideoAdPlayStart(info);
        if (closeNextEarly) {
            closeNextEarly = false;
            listener.onRewardedVideoAdClosed(info);
            return;
        }
        listener.onRewardedVideoAdPlayEnd(info);
        listener.onReward(info);
        listener.onRewardedVideoAdClosed(info);
    }
}
