/*
 * Keeps at most one ad per ADConfig.keyad. A NativeAdManager is chosen when the config's ab_type
 * matches a feed type's string, otherwise an AdDialogView. The load, preload and show methods all
 * funnel into the four-argument loadAd, and the get methods into getAd. A load replaces the held
 * entry at once, before the ad finishes loading. Failed feed ads drop out through forget. Failed
 * dialog ads stay in the map but read as absent, so preload loads them again.
 */
package quadetia.adreport;

import android.content.Context;

import com.module.common.data.entity.ADConfig;

import java.util.HashMap;
import java.util.Map;

import quadetia.ad.AdKeys;
import quadetia.ads.AdDialogView;
import quadetia.ads.AdType;
import quadetia.ads.NativeAdManager;
import quadetia.ads.NativeExpressAdBase;
import quadetia.app.AppContext;
import quadetia.store.AdConfigCache;

/**
 * Holds one loaded ad per ad key (ADConfig.keyad), ready for the screen that shows it: feed ads
 * (the *_msg types) as a NativeAdManager, the others (reward, full-screen, interstitial) as an
 * AdDialogView.
 */
public class AdManager {
    public static final AdManager instance = new AdManager();

    /**
     * Touched by getAd, loadAd and forget only under the instance lock; for each key the latest
     * load wins.
     */
    public final Map<String, NativeExpressAdBase> ads = new HashMap<>();

    public static AdManager getInstance() {
        return instance;
    }

    /** The ad held for the config's key; none once its load has failed. */
    public synchronized NativeExpressAdBase getAd(ADConfig config) {
        NativeExpressAdBase ad = config == null ? null : ads.get(config.keyad);
        // Failed dialog ads are filtered here rather than removed, so the entry stays until the
        // next loadAd for that key replaces it.
        if (ad instanceof AdDialogView && ((AdDialogView) ad).getLoadFailed()) {
            return null;
        }
        return ad;
    }

    public NativeExpressAdBase getAdBase(ADConfig config) {
        return getAd(config);
    }

    public NativeExpressAdBase getAdView(ADConfig config) {
        return getAd(config);
    }

    public NativeExpressAdBase getCachedAd(ADConfig config) {
        return getAd(config);
    }

    /** Loads the ad of the config, without showing it, in place of the one held. */
    public synchronized void loadAd(ADConfig config, float width, float height, boolean autoSize) {
        if (config == null) {
            return;
        }
        Context context = AppContext.getContext();
        if (isFeed(context, config.ab_type)) {
            NativeAdManager ad = new NativeAdManager(context);
            ad.setHeight(width);
            ad.setWidth(height);
            ad.setAutoShow(false);
            // Removes the entry only if it still maps to this ad. If key k is loaded as A, then
            // again as B, a late failure of A calls remove(k, A), which leaves B in place.
            ad.failCallback = () -> forget(config.keyad, ad);
            // Stored before the load starts, so getAd returns the ad while it is still loading.
            ads.put(config.keyad, ad);
            ad.loadAd(config, null);
        } else {
            AdDialogView ad = new AdDialogView(context);
            ads.put(config.keyad, ad);
            ad.cache(config);
        }
    }

    synchronized void forget(String key, NativeExpressAdBase ad) {
        ads.remove(key, ad);
    }

    static boolean isFeed(Context context, String abType) {
        // Compares abType with each feed type's string resource. A null or unmatched abType gives
        // false, and the config is handled as a dialog ad.
        for (AdType type : new AdType[]{AdType.PANGLE_MSG, AdType.QQ_MSG, AdType.TOPON_MSG}) {
            if (context.getString(type.keyResId).equals(abType)) {
                return true;
            }
        }
        return false;
    }

    public void loadAd(ADConfig config) {
        // Width and height 0 with autoSize true are what callers without a size pass on.
        loadAd(config, 0, 0, true);
    }

    public void cacheAd(ADConfig config) {
        loadAd(config);
    }

    public void preload(ADConfig config) {
        loadAd(config);
    }

    public void preloadAd(ADConfig config) {
        loadAd(config);
    }

    public void preloadVideo(ADConfig config) {
        loadAd(config);
    }

    public void preloadAd(ADConfig config, float width, float height, boolean autoSize) {
        loadAd(config, width, height, autoSize);
    }

    public void showAd(ADConfig config, float width, float height, boolean autoSize) {
        loadAd(config, width, height, autoSize);
    }

    public void showAdAt(ADConfig config, float width, float height, boolean autoSize) {
        loadAd(config, width, height, autoSize);
    }

    public void showAdWithSize(ADConfig config, float width, float height, boolean autoSize) {
        loadAd(config, width, height, autoSize);
    }

    public void setAdLayout(ADConfig config, float width, float height, boolean autoSize) {
        loadAd(config, width, height, autoSize);
    }

    public void layoutAd(ADConfig config, float width, float height, boolean autoSize) {
        loadAd(config, width, height, autoSize);
    }

    /** Loads every configured ad that is not held yet, but the splash (is_open), which its loader fetches itself. */
    public void preload() {
        for (ADConfig config : AdConfigCache.getInstance().getAdConfigs().values()) {
            // getAd returns null both for keys never loaded and for dialog ads whose load failed,
            // so both are tried again. Held ads, even ones still loading, are left alone.
            if (!AdKeys.is_open.equals(config.keyad) && getAd(config) == null) {
                loadAd(config);
            }
        }
    }

    public void preloadInitialVideo() {
        preload();
    }
}
