/* Stand-in for AnyThink (TopOn) SDK: a banner view; it shows a plain text banner once loaded. No network. */
package com.anythink.banner.api;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;

public class ATBannerView extends FrameLayout {
    String placementId;
    ATBannerListener listener;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        ATSDK.answer(placementId, () -> {
            TextView text = new TextView(getContext());
            text.setText("Ad " + placementId);
            addView(text);
            // No refresh follows in this stub, so the auto-refresh callbacks never fire, unlike an
            // SDK banner with refresh on.
            listener.onBannerLoaded();
            listener.onBannerShow(new ATAdInfo(placementId, ATSDK.ecpm));
        }, listener::onBannerFailed);
    }
}
