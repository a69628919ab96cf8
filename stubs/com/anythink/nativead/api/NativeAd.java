/* Stand-in for AnyThink (TopOn) SDK: a loaded native ad; it renders through the app's renderer. */
package com.anythink.nativead.api;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;

import java.util.List;

public class NativeAd {
    Context context;
    CustomNativeAd ad;
    ATAdInfo adInfo;
    ATNativeDislikeListener dislikeListener;

    NativeAd(Context context, String placementId) {
        this.context = context;
        this.ad = new CustomNativeAd(context, placementId);
        this.adInfo = new ATAdInfo(placementId, ATSDK.ecpm);
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        this.dislikeListener = listener;
    }

    @SuppressWarnings("unchecked")
    public void renderAdView(ATNativeAdView adView, ATNativeAdRenderer renderer) {
        View view = renderer.createView(context, adInfo.getNetworkFirmId());
        renderer.renderAdView(view, ad);
        adView.addView(view);
    }

    /**
     * Does nothing here; the AnyThink SDK binds the given views for ad clicks.
     */
    public void prepare(ATNativeAdView adView, List<View> clickViews, FrameLayout.LayoutParams params) {
    }

    public ATAdInfo getAdInfo() {
        return adInfo;
    }

    public void destory() {
        ad = null;
    }
}
