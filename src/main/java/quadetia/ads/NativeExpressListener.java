/*
 * Receives QQ express ad events for one NativeAdManager request and routes them back into that
 * manager. On a non-empty result it counts the ad, notifies the manager's listener, then stores
 * and renders the first view. It also attaches a media listener that reports when the video page
 * closes, and adds the view to the container when autoShow is set. An empty result, no ad and a
 * render failure each run the failure callback, which drives the backup chain.
 */
package quadetia.ads;

import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import quadetia.audio.Logger;
import quadetia.listener.ExpressAdListener;
import quadetia.listener.VideoAdListener;
import quadetia.adreport.AdReporter;

import java.util.List;

public final class NativeExpressListener extends ExpressAdListener {
    /**
     * The failure callback of the load that created this listener; running it may start the backup
     * load.
     */
    public final Callback callback;
    public final NativeAdManager manager;

    public NativeExpressListener(Callback callback,NativeAdManager manager,String title) {
        super(title);
        this.callback=callback;
        this.manager=manager;
    }


    @Override
    public void onADLoaded(List<NativeExpressADView> adList) {
        super.onADLoaded(adList);
        // An empty list counts as a failure here, unlike on the Pangle path.
        if (adList == null || adList.isEmpty()) {
            if (callback != null) {
                callback.run();
            }
            return;
        }
        AdReporter.trackAdNum(manager.type);
        if (manager.getListener() != null) {
            manager.getListener().onAdLoaded();
        }
        // The view is stored on the manager first, so showInContainer can place it later when
        // autoShow is false.
        NativeAdManager.setExpressAdView(manager, adList.get(0));
        NativeExpressADView adView = NativeAdManager.getExpressAdView(manager);
        if (adView != null) {
            adView.setMediaListener(new VideoAdListener(manager.title) {
                @Override
                public void onVideoStart(NativeExpressADView adView) {
                    super.onVideoStart(adView);
                }

                @Override
                public void onVideoPageClose(NativeExpressADView adView) {
                    super.onVideoPageClose(adView);
                    AdReporter.reportClose(manager.title, manager.codeId);
                }
            });
        }
        if (adView != null) {
            adView.render();
        }
        Logger.log("showQQ");
        if (manager.isAutoShow()) {
            NativeAdManager.triggerAddExpressAd(manager);
        }
    }



    @Override
    public void onNoAD(AdError adError) {
        super.onNoAD(adError);
        if (callback != null) {
            callback.run();
        }
    }


    /**
     * A render failure can follow a successful load, so onAdLoaded may already have fired before
     * the backup chain starts.
     */
    @Override
    public void onRenderFail(NativeExpressADView adView) {
        super.onRenderFail(adView);
        AdReporter.reportFail(manager.title, manager.codeId, "onRenderFail");
        if (callback != null) {
            callback.run();
        }
    }
}
