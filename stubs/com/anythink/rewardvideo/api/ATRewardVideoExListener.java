/* Stand-in for AnyThink (TopOn) SDK: the reward video's callbacks with those of a second play. */
package com.anythink.rewardvideo.api;

import com.anythink.core.api.ATAdInfo;

public interface ATRewardVideoExListener extends ATRewardVideoListener {
    void onRewardedVideoAdAgainPlayStart(ATAdInfo adInfo);

    void onRewardedVideoAdAgainPlayEnd(ATAdInfo adInfo);

    void onAgainReward(ATAdInfo adInfo);
}
