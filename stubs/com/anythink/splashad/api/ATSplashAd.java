/* Stand-in for AnyThink (TopOn) SDK: a splash ad; shown, it puts a plain text page into the container
 * and stays until dismissed (a click on it, or the app's own countdown). No network. */
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;

public class ATSplashAd {
    String placementId;
    ATSplashAdListener listener;
    boolean ready;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void loadAd() {
        ATSDK.answer(placementId, () -> {
            ready = true;
            listener.onAdLoaded(false);
        }, listener::onNoAdError);
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity, ViewGroup container) {
        if (!ready) {
            return;
        }
        ready = false;
        ATAdInfo info = new ATAdInfo(placementId, ATSDK.ecpm);
        TextView page = new TextView(container.getContext());
        page.setText("Ad " + placementId);
        page.setOnClickListener(v -> {
            listener.onAdClick(info);
            listener.onAdDismiss(info);
        });
        container.removeAllViews();
        container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onAdShow(info);
    }
}
