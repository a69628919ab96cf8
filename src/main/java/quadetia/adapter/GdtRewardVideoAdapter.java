/*
 * GDT reward video listener that logs only errors, under the name passed in; load, show, click,
 * reward and close callbacks are empty.
 */
package quadetia.adapter;

import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

import quadetia.audio.Logger;

/**
 * GDT reward video callbacks that only log under the ad's name.
 */
public class GdtRewardVideoAdapter implements RewardVideoADListener {
    public String name;

    public GdtRewardVideoAdapter(String name) {
        this.name = name;
    }

    @Override
    public void onADLoad() {
    }

    @Override
    public void onVideoCached() {
    }

    @Override
    public void onADShow() {
    }

    @Override
    public void onADExpose() {
    }

    @Override
    public void onReward(Map<String, Object> map) {
    }

    @Override
    public void onADClick() {
    }

    @Override
    public void onVideoComplete() {
    }

    @Override
    public void onADClose() {
    }

    @Override
    public void onError(AdError error) {
        // The null check keeps a missing AdError from throwing; the line then reads "<name>
        // onError null".
        Logger.log(name + " onError " + (error == null ? null : error.getErrorMsg()));
    }
}
