/*
 * Loads one feed ad into a container from one of three SDKs (TTAdNative, NativeExpressAD or
 * ATNative), picked by a type string, and falls back to a backup type and id when the first
 * attempt fails. loadAd stores the config's label, key and container, then calls loadAdByType.
 * That method matches the type against AdType string resources, calls the matching loader, and
 * records title, codeId and source for reporting. Each loader keeps the loaded ad in a field and
 * notifies the Callback listener. When autoShow is set, the ad is shown at once through
 * renderTtAd, showExpressAd or showNativeAd. A failure runs the FailCallback passed down the
 * chain.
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

import quadetia.analytics.event.AnalyticsEvent;
import quadetia.analytics.event.EventTracker;
import quadetia.adreport.AdReporter;
import quadetia.audio.Logger;
import quadetia.display.ScreenUtils;
import quadetia.listener.ExpressAdListener;
import quadetia.listener.VideoAdListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 信息流
 */
public final class NativeAdController extends NativeExpressAdBase {
    /**
     * 备用广告也加载失败时的回调
     */
    public FailCallback loadCallback;

    /**
     * tt adn
     */
    public TTNativeExpressAd ttAd;

    /**
     * qq
     */
    public NativeExpressADView expressView;

    /**
     * topon
     */
    public ATNativeAdView adView;
    /**
     * Renderer passed to NativeAd.renderAdView, which also supplies the clickable views in
     * showNativeAd; a TopOn load failure sets it to null.
     */
    public NativeAdRenderer adViewHolder;
    /**
     * Created anew by each loadTopOnNativeAd call; its ad is read in onNativeAdLoaded, and it is
     * set to null when that load fails.
     */
    public ATNative atNative;
    /**
     * Ad taken from atNative after a successful load; showNativeAd does nothing while this is
     * null.
     */
    public NativeAd nativeAd;

    /**
     * When true, each loader shows its ad as soon as it loads; when false, the caller must later
     * call renderTtAd, showExpressAd or showNativeAd, whichever matches the SDK that loaded.
     */
    public boolean autoShow = true;

    /**
     * Receives load and show events from all three SDKs; onAdFailed is called only by loadAd, when
     * the context or config is missing, not when an SDK fails.
     */
    public Callback listener4;

    public interface Callback {
        /**
         * 加载成功
         */
        void onAdLoaded();

        /**
         * 展示成功
         */
        void onAdShow();

        /**
         * 加载失败
         */
        void onAdFailed();
    }


    public NativeAdController(Context context) {
        super(context);
    }

    /**
     * Builds a new ATNativeAdView, renderer and ATNative on every call, replacing those of an
     * earlier call. The width is cut from the float field to an int for the extras, while the
     * height is passed as a float.
     */
    public void loadTopOnNativeAd(String id, FailCallback cb) {
        int imageHeight = 0;
        int gdtHeight = -2;
        int gdtWidth = (int) width;
        float renderHeight = height;
        Map<String, Object> localExtra;
        adView = new ATNativeAdView(context);
        adViewHolder = new NativeAdRenderer(context);
        atNative = new ATNative(context, id, new ATNativeNetworkListener() {

            @Override
            public void onNativeAdLoaded() {

                // The ad is fetched only after loading finishes and is kept for showNativeAd.
                setNativeAd(atNative == null ? null : atNative.getNativeAd());

                Callback callback = getListener();
                if (callback != null) {
                    callback.onAdLoaded();
                }

                if (isAutoShow()) {
                    showNativeAd();
                }
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                Logger.log("e" + (adError == null ? null : adError.getFullErrorInfo()));

                // Reports under the title and source that loadAdByType set for this request, then
                // runs cb, which in loadAd's chain tries the backup type.
                AdReporter.reportFail(title, source, adError == null ? null : adError.getCode());

                if (cb != null) {
                    cb.run();
                }

                setAtNative(null);
                setAdViewHolder(null);
            }
        });
        // The size extras are attached before makeAdRequest so the request carries the container
        // width and height.
        localExtra = new HashMap<>();
        localExtra.put("key_width", gdtWidth);
        localExtra.put("key_height", renderHeight);

        localExtra.put("tt_image_height", imageHeight);
        localExtra.put("gdtad_height", gdtHeight);
        if (atNative != null) {
            atNative.setLocalExtra(localExtra);
        }

        if (atNative != null) {
            atNative.makeAdRequest();
        }
    }


    /**
     * Requests exactly one express ad, with its accepted size converted from the pixel width and
     * height to dp. When adNative is null, nothing is requested and cb runs at once.
     */
    public void loadPangleAd(String codeId, FailCallback cb) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(ScreenUtils.pxToDp(context, width),
                        ScreenUtils.pxToDp(context, height)) //期望模板广告view的size,单位dp
                .setImageAcceptedSize(640, 320)
                .build();

        if ((adNative == null) && (cb != null)) {
            cb.run();
        }
        if (adNative != null) {
            adNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                @Override
                public void onError(int code, String message) {
                    Logger.log("load error : " + code + ", " + message);

                    if (adContainer != null) {
                        adContainer.removeAllViews();
                    }

                    if (cb != null) {
                        cb.run();
                    }
                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                    // A null or empty list returns here without running cb or notifying the
                    // listener.
                    if (ads == null || ads.isEmpty()) {
                        return;
                    }

                    // Only the first ad is kept, which matches setAdCount(1) in the slot.
                    ttAd = ads.get(0);

                    Callback callback = getListener();
                    if (callback != null) {
                        callback.onAdLoaded();
                    }

                    AdReporter.trackAdNum(type);

                    bindAd(ttAd, cb);

                    if (isAutoShow()) {
                        renderTtAd();
                    }
                }
            });
        }
    }

    /**
     * Asks for one ad sized to the container width in dp. The listener writes the result into this
     * controller and runs cb on any failure.
     */
    public void loadQqAd(String id, FailCallback cb) {
        NativeExpressAD nativeExpressAD = new NativeExpressAD(context, new ADSize(ScreenUtils.pxToDp(context, width), -2), id, new QqExpressAdListener(cb, this, label));
        // Video settings are applied before loadAD so they cover the ads this request returns.
        nativeExpressAD.setVideoOption(new VideoOption.Builder()
                .setAutoPlayPolicy(0)
                .setAutoPlayMuted(true)// 自动播放时为静音
                .build());
        nativeExpressAD.loadAD(1);
    }

    public static final class VideoListener extends VideoAdListener {
        public VideoListener(String type) {
            super(type);
        }

        @Override
        public void onVideoStart(NativeExpressADView view) {
            super.onVideoStart(view);
        }

        @Override
        public void onVideoPageClose(NativeExpressADView view) {
            super.onVideoPageClose(view);
        }
    }

    /**
     * Bridges NativeExpressAD events to the controller. A non-empty list stores the first view in
     * controller.expressView and notifies the listener; no ad, a render failure or an empty list
     * runs the fail callback instead.
     */
    public static final class QqExpressAdListener extends ExpressAdListener {
        private final FailCallback callback;
        private final NativeAdController controller;

        public QqExpressAdListener(FailCallback cb, NativeAdController controller, String s) {
            super(s);

            this.callback = cb;
            this.controller = controller;
        }

        @Override
        public void onRenderFail(NativeExpressADView adView) {
            super.onRenderFail(adView);

            AdReporter.reportFail(controller.title, controller.source, "onRenderFail");
            if (callback != null) {
                callback.run();
            }
        }

        @Override
        public void onNoAD(com.qq.e.comm.util.AdError error) {
            super.onNoAD(error);

            if (callback != null) {
                callback.run();
            }
        }

        @Override
        public void onADLoaded(List<NativeExpressADView> adList) {
            super.onADLoaded(adList);
            if (adList != null && !adList.isEmpty()) {
                AdReporter.trackAdNum(controller.type);

                Callback callback = controller.getListener();
                if (callback != null) {
                    callback.onAdLoaded();
                }

                // The media listener gets the controller's title for video events, and render is
                // called before showExpressAd adds the view to the container.
                controller.expressView = adList.get(0);
                if (controller.expressView != null) {
                    controller.expressView.setMediaListener(new VideoListener(controller.title));
                }
                if (controller.expressView != null) {
                    controller.expressView.render();
                }

                Logger.log("showQQ");

                if (controller.isAutoShow()) {
                    controller.showExpressAd();
                }

                return;
            }
            if (callback != null) {
                callback.run();
            }
        }
    }

    /**
     * Moves expressView into adContainer. The view is first detached by clearing whatever
     * ViewGroup holds it, since Android will not add a view that still has a parent; this also
     * empties a container it was shown in before.
     */
    public void showExpressAd() {
        if (expressView == null) {
            return;
        }

        ViewParent parent = expressView.getParent();
        if ((parent != null) && (parent instanceof ViewGroup)) {
            ((ViewGroup) parent).removeAllViews();
        }

        if (adContainer == null) {
            return;
        }

        if (adContainer.getChildCount() > 0) {
            adContainer.removeAllViews();
        }

        // The listener hears onAdShow before the view is added. The report passes empty strings
        // for the fields that showNativeAd fills from TopOn ad info.
        Callback callback = getListener();
        if (callback != null) {
            callback.onAdShow();
        }

        adContainer.addView(expressView);

        AdReporter.reportShow(title, source, extra, codeId, "",
                "", "");
    }

    /**
     * Checks type and id, then calls one loader. For example, a type equal to the text of
     * PANGLE_MSG's resource sets extra to "15" and calls loadPangleAd. An empty type or id, or a
     * type matching no resource, runs cb and returns. For TOPON_MSG, extra is left alone here and
     * is filled on show.
     */
    public void loadAdByType(String type, String id, FailCallback cb) {
        Logger.log(type + " " + label + " " + id);

        if (TextUtils.isEmpty(type) || TextUtils.isEmpty(id)) {
            Logger.log("广告类型或者广告id为空");
            if (cb != null) {
                cb.run();
            }
            return;
        }

        AdType adType = null;
        // The loop only tells whether any resource matches: it has no break, and the branches
        // below compare the strings again instead of using adType. With a null context, no type
        // matches.
        for (AdType enumType : AdType.values()) {
            if (TextUtils.equals(type, context == null ? null : context.getString(enumType.keyResId))) {
                adType = enumType;
            }
        }

        if (adType == null) {
            Logger.log("没有找到对应类型");
            if (cb != null) {
                cb.run();
            }
            return;
        }

        if (TextUtils.equals(type, context == null ? null : context.getString(AdType.PANGLE_MSG.keyResId))) {
            extra = "15";

            loadPangleAd(id, cb);
        } else if (TextUtils.equals(type, context == null ? null : context.getString(AdType.QQ_MSG.keyResId))) {
            extra = "8";

            loadQqAd(id, cb);
        } else if (TextUtils.equals(type, context == null ? null : context.getString(AdType.TOPON_MSG.keyResId))) {
            loadTopOnNativeAd(id, cb);
        }

        // These fields are set after the loader is called, and callbacks read them when they fire.
        // A fallback call overwrites them with the backup's values.
        title = this.type;
        codeId = id;
        source = type;

        EventTracker.reportEventWithParam(context, AnalyticsEvent.AD_NUM, title);

        AdReporter.reportTrigger(title, source);
    }

    /**
     * Tries ab_type with zoneid first. If that fails, the lambda tries bak_ab_type with
     * bak_zoneid, and if that also fails, loadCallback runs. An empty backup type or id fails at
     * once in loadAdByType, so loadCallback then runs without a second request.
     */
    public void loadAd(ADConfig adConfig, ViewGroup container) {
        if (context == null) {
            Logger.log("上下文为空");
            if (listener4 != null) {
                listener4.onAdFailed();
            }
            return;
        }

        if (adConfig == null) {
            Logger.log("广告配置为空");
            if (listener4 != null) {
                listener4.onAdFailed();
            }
            return;
        }

        label = adConfig.name;
        type = adConfig.keyad;
        adContainer = container;

        loadAdByType(adConfig.ab_type, adConfig.zoneid, () -> {
            // 加载失败
            String autoSwitch = adConfig.bak_ab_type;
            String autoSwitchZoneid = adConfig.bak_zoneid;

            loadAdByType(autoSwitch, autoSwitchZoneid, () -> {
                if (loadCallback != null) {
                    loadCallback.run();
                }
            });
        });
    }

    public void setListener(Callback listener) {
        listener4 = listener;
    }

    public void setAtNative(ATNative atNative) {
        this.atNative = atNative;
    }

    public NativeAdRenderer getAdViewHolder() {
        return adViewHolder;
    }

    public void setAdViewHolder(NativeAdRenderer adViewHolder) {
        this.adViewHolder = adViewHolder;
    }

    public ATNativeAdView getAdView() {
        return adView;
    }

    public ATNative getAtNative() {
        return atNative;
    }

    /**
     * Render, the onAdShow event and the show report all happen only when a TT ad has been loaded.
     */
    public void renderTtAd() {
        if (ttAd != null) {
            ttAd.render();

            Callback callback = getListener();
            if (callback != null) {
                callback.onAdShow();
            }

            AdReporter.reportShow(title, source, extra, codeId, "", "", "");
        }
    }

    public Callback getListener() {
        return listener4;
    }

    public boolean isAutoShow() {
        return autoShow;
    }

    public void setAutoShow(boolean autoShow) {
        this.autoShow = autoShow;
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    /**
     * Works in two stages: first adView is placed into adContainer at the stored width with
     * WRAP_CONTENT (-2) height, then the ad is rendered into it and made clickable.
     */
    public void showNativeAd() {
        if (nativeAd != null) {
            if (adView != null) {
                ViewParent parent = adView.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeAllViews();
                }

                Callback callback = getListener();
                if (callback != null) {
                    callback.onAdShow();
                }

                if (adContainer != null) {
                    // The container holds one ad: an earlier load's view is removed first.
                    adContainer.removeAllViews();
                    adContainer.addView(getAdView(), new FrameLayout.LayoutParams((int) width, -2));
                }
            }
        }

        if (nativeAd != null) {
            Logger.log("展示");

            nativeAd.renderAdView(getAdView(), getAdViewHolder());
            if (getAdView() != null) {
                getAdView().setVisibility(View.VISIBLE);
            }

            // prepare gets the renderer's clickable views, or null once the renderer has been
            // cleared by a failed load.
            nativeAd.prepare(getAdView(), getAdViewHolder() == null ? null : getAdViewHolder().getClickableViews(), null);

            // Each ATAdInfo value is read again and turned into text with String.valueOf, so
            // missing info gives the string "null". The values fill hint, description, extra and
            // tag for the show report.
            ATAdInfo adInfo = nativeAd.getAdInfo();
            hint = String.valueOf(adInfo == null ? null : adInfo.getEcpm());
            adInfo = nativeAd.getAdInfo();
            description = String.valueOf(adInfo == null ? null : adInfo.getNetworkPlacementId());
            adInfo = nativeAd.getAdInfo();
            extra = String.valueOf(adInfo == null ? null : adInfo.getNetworkFirmId());
            adInfo = nativeAd.getAdInfo();
            tag = String.valueOf(adInfo == null ? null : adInfo.getAdsourceId());
            AdReporter.reportShow(title, source, extra, description, codeId, tag, hint);
        }
    }

}
