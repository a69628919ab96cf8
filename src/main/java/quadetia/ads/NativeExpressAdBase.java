/*
 * Holds the state every ad loader shares and connects an express ad's callbacks to it. The
 * constructor asks the SDK's manager for a loader, so adNative stays null when the SDK is not
 * started or no context is given, and subclasses must check it before loading. bindAd only
 * registers a listener. The rendered view reaches adContainer later, when the ad reports a
 * successful render. A failed render is reported under title and codeId before the fallback runs.
 */
package quadetia.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import quadetia.adreport.AdReporter;

/**
 * What every ad of the app holds: its size, its container, the fields it reports under and the
 * Pangle loader (null until AdSdk has started the SDK).
 */
public class NativeExpressAdBase {
    public Context context;
    public float width;
    public float height;
    public ViewGroup adContainer;
    /** label: the config's name; type: its keyad; title/codeId: what the reports name; source: the zone id. */
    public String label;
    public String type;
    public String title;
    public String codeId;
    public String source;
    public String extra;
    public String description;
    public String tag;
    public String hint;
    public com.bytedance.sdk.openadsdk.TTAdNative adNative;

    public NativeExpressAdBase(Context context) {
        this.context = context;
        TTAdManager manager = TTAdSdk.getAdManager();
        if (manager != null && context != null) {
            adNative = manager.createAdNative(context);
        }
    }

    public void setWidth(float width) {
        this.width = width;
    }

    /**
     * Writes the same field as setWidth; either name sets the ad's width.
     */
    public void setAdWidth(float width) {
        this.width = width;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    /**
     * Puts the rendered express ad into the container; a render failure is reported and runs the
     * callback (the next source).
     */
    public void bindAd(TTNativeExpressAd ad, final Callback callback) {
        // Nothing is shown here; the view appears only once the ad reports a successful render.
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                AdReporter.reportClick(title, codeId);
            }

            @Override
            public void onAdShow(View view, int type) {
            }

            @Override
            public void onRenderFail(View view, String message, int code) {
                AdReporter.reportFail(title, codeId, String.valueOf(code));
                if (callback != null) {
                    callback.run();
                }
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // With no container set, the rendered view is dropped. removeAllViews runs first
                // so the container only ever holds one ad.
                if (adContainer != null) {
                    adContainer.removeAllViews();
                    adContainer.addView(view);
                }
            }
        });
    }
}
