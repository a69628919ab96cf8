/*
 * TopOn interstitial listener that logs load success and failure under name. Click, show, close
 * and video callbacks are empty, so a subclass overrides the ones it needs and can call super to
 * keep the log lines.
 */
package quadetia.adbase;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitialListener;

import quadetia.audio.Logger;

/**
 * TopOn interstitial callbacks that only log under the ad's name; subclasses act on the ones they
 * need.
 */
public class InterstitialAdBase implements ATInterstitialListener {
    /**
     * Prefix for every log line. It is public and mutable, so later logs reflect any change.
     */
    public String name;

    public InterstitialAdBase(String name) {
        this.name = name;
    }

    @Override
    public void onInterstitialAdLoaded() {
        Logger.log(name + " onInterstitialAdLoaded");
    }

    @Override
    public void onInterstitialAdLoadFail(AdError adError) {
        // Only the event is logged; adError's details are not written.
        Logger.log(name + " onInterstitialAdLoadFail");
    }

    @Override
    public void onInterstitialAdClicked(ATAdInfo adInfo) {
    }

    @Override
    public void onInterstitialAdShow(ATAdInfo adInfo) {
    }

    @Override
    public void onInterstitialAdClose(ATAdInfo adInfo) {
    }

    @Override
    public void onInterstitialAdVideoStart(ATAdInfo adInfo) {
    }

    @Override
    public void onInterstitialAdVideoEnd(ATAdInfo adInfo) {
    }

    @Override
    public void onInterstitialAdVideoError(AdError adError) {
    }
}
