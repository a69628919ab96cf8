/*
 * Every callback has an empty body and the class is concrete, so it can be used as-is to ignore
 * all events or subclassed to override only the names needed. onAdShowEcpm alone passes data, the
 * eCPM as a double; the other callbacks take no arguments.
 */
package quadetia.listener;

/**
 * What a full-screen, interstitial or reward ad tells the screen that asked for it, all no-ops to
 * override. An event has the several names its callers override, and AdDialogView calls each name
 * of the events it raises (load, fail, show, eCPM, close, video end, reward).
 */
public class AdListener2 {
    public void onAdLoad() {
    }

    public void onAdLoaded() {
    }

    public void onLoadFail() {
    }

    public void onAdFailed() {
    }

    public void onAdError() {
    }

    public void onAdShow() {
    }

    public void onAdShown() {
    }

    public void onAdShowEcpm(double ecpm) {
    }

    public void onAdClose() {
    }

    public void onAdClosed() {
    }

    public void onAdCancel() {
    }

    public void onAdSkip() {
    }

    public void onAdSkipped() {
    }

    public void onAdVideoComplete() {
    }

    public void onVideoComplete() {
    }

    public void onRewardVerify() {
    }

    public void onRewardArrived() {
    }
}
