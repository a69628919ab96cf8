/*
 * Loads one native ad for a slot from one of three ad networks and shows it in a container
 * supplied by the caller. loadAd records the config and container, then loadAdByType picks the
 * network whose string resource matches the type text. If that fails, a callback retries with the
 * backup type and id, and a second failure runs failCallback. Each network's loaded ad is kept in
 * its own field (ttExpressAd, expressAdView, nativeAd) and is shown at once while autoShow is
 * true; otherwise showInContainer later shows whatever was kept. The width, height and report
 * fields (title, codeId, extra, source and others) are inherited shared state: loads set them and
 * the show reports read them.
 */
package quadetia.ads;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.module.common.data.entity.ADConfig;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;

import quadetia.audio.Logger;
import quadetia.analytics.event.AnalyticsEvent;
import quadetia.analytics.event.EventTracker;
import quadetia.adreport.AdReporter;
import quadetia.display.ScreenUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 原生类型广告的管理类
 */
public final class NativeAdManager extends NativeExpressAdBase {

    /**
     * When true, each successful load displays its ad immediately; when false, the ad is only kept
     * until showInContainer is called.
     */
    public boolean autoShow=true;

    // 动态创建TopOn 广告的布局
    public ATNativeAdView adView;

    /**
     * Set for each TopOn request and nulled when that request fails; the load callback checks for
     * null before reading the ad from it.
     */
    public ATNative nativeLoader;

    /**
     * Supplies the clickable views passed to prepare when the TopOn ad is shown; a new one is made
     * for each TopOn request and cleared on failure.
     */
    public ClickViewBinder adViewHolder;
    /**
     * Set by NativeExpressListener when a QQ ad arrives; addExpressAdToContainer moves it into the
     * container.
     */
    public NativeExpressADView expressAdView;

    public AdCallback adCallback;

    /**
     * Runs only after both the primary and the backup load have failed, through
     * notifyFailCallback.
     */
    public Callback failCallback;

    /**
     * Hold the first Pangle ad and the TopOn ad; each render method does nothing while its field
     * is null.
     */
    public TTNativeExpressAd ttExpressAd;
    public NativeAd nativeAd;

    public NativeAdManager(Context context) {
        super(context);
    }

    /**
     * Clears the container, then tries all three show paths. Each returns without effect when its
     * network's ad is absent, so one call shows whichever ad was kept, as needed when autoShow is
     * false.
     */
    public final void showInContainer(ViewGroup mContainer){
        adContainer =mContainer;
        adContainer.removeAllViews();
        addExpressAdToContainer();
        renderTtExpressAd();
        renderNativeAd();

    }

    public final void setListener(AdCallback listener ){
        this.adCallback=listener;
    }

    /**
     * 加载topOn类型广告
     */
    public final void loadTopOnAd(String zoneId,final Callback callback) {
        // The TopOn size comes from the inherited fields: key_width receives the integer part of
        // height, and key_height receives width.
        int viewWidth = (int) height;
        float keyHeight = width;
        Logger.log("adViewWidth:" + viewWidth);
        Logger.log("adViewHeight:" + keyHeight);
        adView = new ATNativeAdView(context);
        adViewHolder = new ClickViewBinder(context);
        nativeLoader = new ATNative(context, zoneId, new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                // If the loader is already null, nativeAd stays null and renderNativeAd shows
                // nothing.
                nativeAd = nativeLoader == null ? null : nativeLoader.getNativeAd();
                if (adCallback != null) {
                    adCallback.onAdLoaded();
                }
                if (autoShow) {
                    triggerShowNativeAd(NativeAdManager.this);
                }

            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                Logger.log("e" + (adError == null ? null : adError.getFullErrorInfo()));
                AdReporter.reportFail(title, codeId, adError == null ? null : adError.getCode());
                if (callback != null) {
                    callback.run();
                }
                nativeLoader = null;
                adViewHolder = null;
            }
        });
        // The size map is attached before makeAdRequest so the request carries it.
        Map<String, Object> setting = new HashMap<>();
        setting.put("key_width", viewWidth);
        setting.put("key_height", keyHeight);
        setting.put("tt_image_height", 0);
        setting.put("gdtad_height", ViewGroup.LayoutParams.WRAP_CONTENT);
        if (nativeLoader != null) {
            nativeLoader.setLocalExtra(setting);
        }
        if (nativeLoader != null) {
            nativeLoader.makeAdRequest();
        }
    }

    /**
     * 加载pangle类型广告
     */
    public final void loadPangleAd(final String zoneId, final Callback callback) {
        // Width is normalised before the slot is built: below 610 it becomes 750, and a height of
        // exactly 720 or 1440 then overrides it to 580 or 1000. For example, width 500 with height
        // 720 becomes 750, then 580.
        if (width < 610) {
            width = 750;
        }
        if ((int) height == 720) {
            width = 580;
        }
        if ((int) height == 1440) {
            width = 1000;
        }
        Logger.log("mAdWidth:" + height);
        Logger.log("mAdHeight:" + width);
        // The accepted express size takes height converted to dp as its first argument and width
        // as its second; only one ad is requested.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(zoneId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(ScreenUtils.pxToDp(context, height), ScreenUtils.pxToDp
                        (context, width))
                .setImageAcceptedSize(640, 300)
                .build();

        // Without a Pangle client the failure callback runs straight away, which moves on to the
        // backup load.
        if (adNative == null) {
            if (callback != null) {
                callback.run();
            }
        }
        if (adNative != null) {
            adNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                @Override
                public void onError(int code, String message) {
                    Logger.log("load error : " + code + ", " + message);
                    AdReporter.reportFail(title, codeId, String.valueOf(code));
                    if (adContainer != null) {
                        adContainer.removeAllViews();
                    }
                    if (callback != null) {
                        callback.run();
                    }
                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                    // An empty result returns without running the failure callback, so no backup
                    // load starts for it.
                    if (ads == null || ads.isEmpty()) {
                        return;
                    }
                    // Only the first ad is used; bindAd also receives the failure callback.
                    ttExpressAd = ads.get(0);
                    if (adCallback != null) {
                        adCallback.onAdLoaded();
                    }
                    AdReporter.trackAdNum(type);
                    bindAd(ttExpressAd, callback);
                    if (autoShow) {
                        triggerRenderTtExpressAd(NativeAdManager.this);
                    }
                }
            });
        }

    }

    /**
     * 加载ab测试的广告
     */
    public final void loadAdByType(String adType, String zoneId, Callback fail2) {
        // An empty argument counts as a failure, so the failure callback runs and the chain
        // continues.
        Logger.log(adType + " " + label + " " + zoneId);
        // An empty type or zone id goes straight to the failure callback, so an empty primary pair
        // falls through to the backup pair.
        if (TextUtils.isEmpty(adType) || TextUtils.isEmpty(zoneId)) {
            Logger.log("广告类型或者广告id为空");
            if (fail2 != null) {
                fail2.run();
            }
            return;
        }
        // Confirms that adType names a known AdType by comparing it with each type's string
        // resource; if several match, the last match wins.
        AdType curType = null;
        for (AdType type : AdType.values()) {
            if (adType.equals(context.getString(type.keyResId))) {
                curType = type;
            }
        }
        if (curType == null) {
            Logger.log("没有找到对应类型");
            if (fail2 != null) {
                fail2.run();
            }
            return;
        }

        // QQ and Pangle set extra to a fixed code for the show report. TopOn leaves extra as it
        // was, and renderNativeAd fills it from the ad info later.
        if (adType.equals(context.getString(AdType.PANGLE_MSG.keyResId))) {
            extra = "15";
            loadPangleAd(zoneId, fail2);
        } else if (adType.equals(context.getString(AdType.QQ_MSG.keyResId))) {
            extra = "8";
            loadQqAd(zoneId, fail2);
        } else if (adType.equals(context.getString(AdType.TOPON_MSG.keyResId))) {
            loadTopOnAd(zoneId, fail2);
        }
        // The report fields are assigned only after the load method returns: title from the type
        // field set by loadAd, codeId from the type text and source from the zone id. A backup
        // attempt overwrites them.
        this.title = type;
        this.codeId = adType;
        this.source = zoneId;
        EventTracker.reportEventWithParam(context, AnalyticsEvent.AD_NUM, title);
        AdReporter.reportTrigger(title, codeId);
    }


    /**
     * A null context or config reports onAdFailed and stops without trying the backup pair.
     */
    public void loadAd(ADConfig adConfig, final ViewGroup container) {
        if (context == null) {
            Logger.log("上下文为空");
            if (adCallback != null) {
                adCallback.onAdFailed();
            }
            return;
        }
        if (adConfig == null) {
            Logger.log("广告配置为空");
            if (adCallback != null) {
                adCallback.onAdFailed();
            }
            return;
        }
        this.label = adConfig.name;
        this.type = adConfig.keyad;
        adContainer = container;
        // The primary type and id are tried first; their failure callback loads the backup pair,
        // and that pair's failure reaches failCallback.
        loadAdByType(adConfig.ab_type, adConfig.zoneid, () -> loadBackupAd(this, adConfig));

    }

    public static final void loadBackupAd(NativeAdManager manager, ADConfig adConfig) {
        manager.loadAdByType(adConfig.bak_ab_type, adConfig.bak_zoneid, () -> notifyFailCallback(manager));
    }

    /**
     * This is the last link of the chain; without a failCallback, a double failure produces only
     * the logs and reports.
     */
    public static final void notifyFailCallback(NativeAdManager manager) {
        Callback failCallback = manager.failCallback;
        if (failCallback != null) {
            failCallback.run();
        }
    }

    public final void setAdViewHolder(ClickViewBinder adViewHolder) {
        this.adViewHolder = adViewHolder;
    }

    public final void setAutoShow(boolean autoShow) {
        this.autoShow = autoShow;
    }

    public interface AdCallback {
        /**
         * 广告加载成功
         */
        void onAdLoaded();

        /**
         * 广告加载失败
         */
        void onAdFailed();

        /**
         * 每次广告展示
         */
        void onAdShow();
    }


    public static final void triggerShowNativeAd(NativeAdManager manager) {
        manager.renderNativeAd();
    }

    /**
     * The QQ request width is the height field converted to dp, with a wrapped height.
     * NativeExpressListener receives the failure callback and places the view.
     */
    public final void loadQqAd(String zoneId, final Callback callback) {
        int tmpAdWidth = ScreenUtils.pxToDp(context, height);
        Logger.log("tmpAdWidth:" + tmpAdWidth);
        NativeExpressListener listener = new NativeExpressListener(callback,this,label);
        NativeExpressAD nativeExpressAD =
                new NativeExpressAD(context, new ADSize(tmpAdWidth, ViewGroup.LayoutParams.WRAP_CONTENT), zoneId,listener );
        nativeExpressAD.setVideoOption(new VideoOption.Builder()
                .setAutoPlayPolicy(0)
                .setAutoPlayMuted(true).build());
        // Requests a single ad.
        nativeExpressAD.loadAD(1);
    }

    public static final void triggerRenderTtExpressAd(NativeAdManager manager) {
        manager.renderTtExpressAd();
    }



    public final ATNativeAdView getAdView() {
        return adView;
    }

    public final ATNative getNativeLoader() {
        return nativeLoader;
    }

    public final NativeAd getNativeAd() {
        return nativeAd;
    }

    public final void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public final boolean isAutoShow() {
        return autoShow;
    }

    public final AdCallback getListener() {
        return adCallback;
    }

    public static final void setExpressAdView(NativeAdManager manager, NativeExpressADView expressADView) {
        manager.expressAdView = expressADView;
    }

    public static final NativeExpressADView getExpressAdView(NativeAdManager manager) {
        return manager.expressAdView;
    }

    public static final void triggerAddExpressAd(NativeAdManager manager) {
        manager.addExpressAdToContainer();
    }

    /**
     * Detaching the view empties its whole old parent, then the container is cleared so it holds
     * only this ad. onAdShow and the show report fire only when a container is set.
     */
    public final void addExpressAdToContainer() {
        NativeExpressADView adView = expressAdView;
        if (adView == null) {
            return;
        }
        ViewParent parent = adView.getParent();
        if (parent != null && parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeAllViews();
        }
        if (adContainer != null) {
            if (adContainer.getChildCount() > 0) {
                adContainer.removeAllViews();
            }
            if (adCallback != null) {
                adCallback.onAdShow();
            }
            adContainer.addView(adView);
            AdReporter.reportShow(title, codeId, extra, source, "", "", "");
        }
    }

    public final void setNativeLoader(ATNative nativeLoader) {
        this.nativeLoader = nativeLoader;
    }

    public final ClickViewBinder getAdViewHolder() {
        return adViewHolder;
    }

    public static final void setTtExpressAd(NativeAdManager manager, TTNativeExpressAd ttExpressAd) {
        manager.ttExpressAd = ttExpressAd;
    }

    public static final TTNativeExpressAd getTtExpressAd(NativeAdManager manager) {
        return manager.ttExpressAd;
    }

    /**
     * Calls render on the kept Pangle ad and reports a show; it adds no view to the container
     * itself.
     */
    public final void renderTtExpressAd() {
        TTNativeExpressAd ad = ttExpressAd;
        if (ad != null) {
            ad.render();
            if (adCallback != null) {
                adCallback.onAdShow();
            }
            AdReporter.reportShow(title, codeId, extra, source, "", "", "");
        }
    }

    /**
     * Shows the TopOn ad in three steps. First adView is placed in the container with width (int)
     * height and a wrapped height. Then the ad is rendered into adView and its clickable views are
     * bound. Finally the ad info is copied into the report fields.
     */
    public final void renderNativeAd() {
        if (nativeAd != null) {
            if (adView != null) {
                ViewParent parent = adView.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeAllViews();
                }
                if (adCallback != null) {
                    adCallback.onAdShow();
                }
                if (adContainer != null) {
                    // The container holds one ad: an earlier load's view is removed first.
                    adContainer.removeAllViews();
                    adContainer.addView(getAdView(), new FrameLayout.LayoutParams((int) height,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            }
        }

        if (nativeAd == null) {
            return;
        }
        // Closing the ad destroys it and empties the container, but nativeAd still refers to the
        // destroyed object.
        nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo entity) {
                Logger.log("ATAdInfo:" + entity);
                if (nativeAd != null) {
                    nativeAd.destory();
                }
                if (adContainer != null) {
                    adContainer.removeAllViews();
                }
            }
        });
        Logger.log("展示");
        nativeAd.renderAdView(getAdView(), getAdViewHolder());
        if (getAdView() != null) {
            getAdView().setVisibility(View.VISIBLE);
        }
        // When adView holds more than one child after rendering, the child at index 0 is removed.
        if (getAdView() != null && getAdView().getChildCount() > 1) {
            getAdView().removeViewAt(0);
        }
        nativeAd.prepare(getAdView(), adViewHolder == null ? null : adViewHolder.getClickableViews(), null);
        ATAdInfo adInfo = nativeAd.getAdInfo();
        // When the ad info is null, String.valueOf turns each of these fields into the text
        // "null". extra is overwritten here with the network firm id.
        hint = String.valueOf(adInfo == null ? null : adInfo.getEcpm());
        description = String.valueOf(adInfo == null ? null : adInfo.getNetworkPlacementId());
        extra = String.valueOf(adInfo == null ? null : adInfo.getNetworkFirmId());
        tag = String.valueOf(adInfo == null ? null : adInfo.getAdsourceId());

        Logger.log("adInfo:" + nativeAd.getAdInfo());
        AdReporter.reportShow(title, codeId, extra, description, source, tag, hint);
    }

}
