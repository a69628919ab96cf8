package quadetia.listener;

/**
 * What a full-screen, interstitial or reward ad tells the screen that asked for it. Each event has
 * the names its callers override; AdDialogView calls every name of an event.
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
