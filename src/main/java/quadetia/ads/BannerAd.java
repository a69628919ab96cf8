/*
 * Loads and shows one banner through the ATBannerView SDK, driven by an ADConfig that holds a
 * primary and a backup ad type and zone id. showAd stores the config's label, key and container,
 * then calls requestAd for the primary pair with a callback that retries through requestBackupAd.
 * The backup's own callback ends in notifyFailed, which tells the listener. requestAd maps the
 * type string to an AdType, and for TOPON_BANNER it has loadBanner build a fresh view. A
 * successful load shows that view via showBanner when autoRefresh is set.
 */
package quadetia.ads;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.module.common.data.entity.ADConfig;

import quadetia.adreport.AdReporter;
import quadetia.analytics.event.AnalyticsEvent;
import quadetia.analytics.event.EventTracker;
import quadetia.audio.Logger;
import kotlin.jvm.internal.Intrinsics;

/**
 * 横幅广告
 */
public final class BannerAd extends NativeExpressAdBase {

    /**
     * Replaced by a new instance on every loadBanner call; showBanner moves whichever instance is
     * current into adContainer.
     */
    public ATBannerView bannerView;
    /**
     * When true, each successful load displays the banner immediately; when false, the caller must
     * call showBanner itself.
     */
    public boolean autoRefresh = true;
    public BannerAdListener listener;

    public BannerAd(final Context context) {
        super(context);
    }

    /**
     * 获取监听
     *
     * @return the listener
     */
    public final BannerAdListener getListener() {
        return listener;
    }

    /**
     * 设置监听
     */
    public final void setListener(final BannerAdListener bannerAdListener) {
        this.listener = bannerAdListener;
    }

    /**
     * Creates a new banner view on each call, sized to the inherited width cast to int with a
     * height of -2 (WRAP_CONTENT), then attaches the listener and starts the load. callback is the
     * fallback to run if loading fails.
     */
    public final void loadBanner(final String adId, final Callback callback) {
        bannerView = new ATBannerView(context);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) width, -2);
        if (this.bannerView != null) {
            bannerView.setLayoutParams(layoutParams);
        }
        if (this.bannerView != null) {
            bannerView.setPlacementId(adId);
        }
        if (this.bannerView != null) {
            bannerView.setBannerAdListener(new ATBannerListener() {
                // Tells the listener first, then, with autoRefresh on, puts the view on screen
                // through displayBanner.
                public void onBannerLoaded() {
                    BannerAdListener bannerAdListener = BannerAd.this.getListener();
                    if (bannerAdListener != null) {
                        bannerAdListener.onAdLoaded();
                    }
                    Logger.log("onBannerLoaded");
                    if (BannerAd.this.isAutoRefresh()) {
                        BannerAd.displayBanner(BannerAd.this);
                    }
                }

                public void onBannerFailed(AdError adError) {
                    Logger.log("onBannerFailed");
                    if (callback != null) {
                        callback.run();
                    }
                }

                public void onBannerClicked(ATAdInfo aTAdInfo) {
                    Logger.log("onBannerClicked");
                }

                public void onBannerShow(ATAdInfo aTAdInfo) {
                    Logger.log("onBannerShow");
                }

                public void onBannerClose(ATAdInfo aTAdInfo) {
                    Logger.log("onBannerClose");
                }

                public void onBannerAutoRefreshed(ATAdInfo aTAdInfo) {
                    Logger.log("onBannerAutoRefreshed");
                }

                // Both a load failure and an auto-refresh failure run the fallback callback.
                public void onBannerAutoRefreshFail(AdError adError) {
                    Logger.log("onBannerAutoRefreshFail");
                    if (callback != null) {
                        callback.run();
                    }
                }
            });
        }
        if (this.bannerView != null) {
            bannerView.loadAd();
        }
    }

    /**
     * A missing context or config reports onAdFailed and stops without any request or backup
     * attempt.
     */
    public void showAd(ADConfig aDConfig, ViewGroup viewGroup) {
        if (this.context == null) {
            Logger.log("上下文为空");
            BannerAdListener bannerAdListener = this.listener;
            if (bannerAdListener != null) {
                bannerAdListener.onAdFailed();
            }
        } else if (aDConfig == null) {
            Logger.log("广告配置为空");
            BannerAdListener bannerAdListener = this.listener;
            if (bannerAdListener != null) {
                bannerAdListener.onAdFailed();
            }
        } else {
            // Stored before requesting, because requestAd logs label and copies type into title,
            // which the trigger and show reports use.
            this.label = aDConfig.name;
            this.type = aDConfig.keyad;
            this.adContainer = viewGroup;
            String adType = aDConfig.ab_type;
            // Throws when ab_type or zoneid is null, so a null never reaches requestAd's emptiness
            // check; empty strings pass here and fail there.
            Intrinsics.checkNotNullExpressionValue(adType, "adConfig.ab_type");
            String adId = aDConfig.zoneid;
            Intrinsics.checkNotNullExpressionValue(adId, "adConfig.zoneid");
            // 主广告失败时请求备用广告
            requestAd(adType, adId, () -> requestBackupAd(this, aDConfig));
        }
    }

    public static final void displayBanner(BannerAd bannerAd) {
        bannerAd.showBanner();
    }

    /**
     * Second attempt using the bak_ fields; its callback ends the chain in notifyFailed. Example:
     * an unknown primary ab_type runs this, then an empty bak_zoneid makes requestAd run
     * notifyFailed, so the listener gets onAdFailed.
     */
    public static final void requestBackupAd(BannerAd bannerAd, ADConfig aDConfig) {
        Intrinsics.checkNotNullParameter(bannerAd, "bannerAd");
        String adType = aDConfig.bak_ab_type;
        Intrinsics.checkNotNullExpressionValue(adType, "adConfig.bak_ab_type");
        String adId = aDConfig.bak_zoneid;
        Intrinsics.checkNotNullExpressionValue(adId, "adConfig.bak_zoneid");
        bannerAd.requestAd(adType, adId, () -> notifyFailed(bannerAd));
    }

    public static final void notifyFailed(BannerAd bannerAd) {
        Intrinsics.checkNotNullParameter(bannerAd, "bannerAd");
        BannerAdListener bannerAdListener = bannerAd.listener;
        if (bannerAdListener != null) {
            bannerAdListener.onAdFailed();
        }
    }

    /**
     * Validates the pair, resolves the type against AdType, starts a load for a TopOn banner and
     * records the request for reporting.
     */
    public final void requestAd(final String adType, final String adId, final Callback callback) {
        Logger.log(adType + " " + this.label + " " + adId);
        // An empty type or id counts as a failure and runs the callback.
        if (TextUtils.isEmpty(adType) || TextUtils.isEmpty(adId)) {
            Logger.log("广告类型或者广告id为空");
            if (callback != null) {
                callback.run();
            }
            return;
        }
        AdType matchedType = null;
        // Compares with the resolved string of every constant without breaking, so if two
        // constants resolve to the same text the later one wins.
        for (AdType candidate : AdType.values()) {
            if (Intrinsics.areEqual(adType, this.context.getString(candidate.keyResId))) {
                matchedType = candidate;
            }
        }
        // An unrecognised type is handled like a failed load and hands over to the callback.
        if (matchedType == null) {
            Logger.log("没有找到对应类型");
            if (callback != null) {
                callback.run();
                return;
            }
            return;
        }
        // Only the TopOn banner type starts a load. Any other recognised type loads nothing and
        // does not run the callback, but it is still recorded and reported below.
        if (Intrinsics.areEqual(adType, this.context.getString(AdType.TOPON_BANNER.keyResId))) {
            loadBanner(adId, callback);
        }
        this.title = this.type;
        this.codeId = adType;
        this.source = adId;
        EventTracker.reportEventWithParam(this.context, AnalyticsEvent.AD_NUM, title);
        AdReporter.reportTrigger(title, codeId);
    }

    /**
     * 是否自动刷新
     *
     * @return the autoRefresh
     */
    public final boolean isAutoRefresh() {
        return autoRefresh;
    }

    /**
     * 设置自动刷新
     *
     * @param autoRefresh the autoRefresh to set
     */
    public final void setAutoRefresh(boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
    }

    /**
     * 获取bannerView布局
     *
     * @return the bannerView
     */
    public final ATBannerView getBannerView() {
        return bannerView;
    }

    /**
     * 展示Banner
     */
    public final void showBanner() {
        // Detaches the view from wherever an earlier show placed it before adding it to
        // adContainer, since a view may have only one parent. Clearing that old parent removes
        // every child there, not only the banner.
        if (bannerView != null) {
            ViewParent parent = bannerView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeAllViews();
            }
            if (adContainer != null) {
                // The container holds one banner: an earlier load's view is removed first.
                adContainer.removeAllViews();
                adContainer.addView(getBannerView(), new FrameLayout.LayoutParams((int) width, -2));
            }
        }
        if (bannerView != null) {
            Logger.log("展示");
            // Reported only when a banner view exists, reusing the values recorded by requestAd.
            AdReporter.reportShow(title, codeId, extra, description, source, tag, hint);
        }
    }

    /**
     * onAdLoaded fires on each successful load. onAdFailed fires when the context or config is
     * missing, or when both the primary and backup requests fail.
     */
    public interface BannerAdListener {

        void onAdFailed();

        void onAdLoaded();
    }

}
