/*
 * Starts the TopOn SDK for a channel after AdSdk has finished its own init, then runs the caller's
 * init and next callbacks in that order. loadAd is the entry point taking Kotlin functions; load
 * runs inside AdSdk's callback.
 */
package quadetia.ad;

import android.app.Application;

import com.anythink.core.api.ATSDK;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import quadetia.callback.LoadCallbacks;
import quadetia.config.AgreementUrls;
import quadetia.sdk.AdSdk;

/**
 * Starts TopOn under the app's channel, then hands on to the app's start.
 */
public class AdLoader {
    public static final AdLoader instance = new AdLoader();

    public static AdLoader getInstance() {
        return instance;
    }

    /** Called once AdSdk has started Pangle. */
    public void load(Application application, String channel, AdSdk.InitCallback initCallback, LoadCallbacks.NextCallback nextCallback) {
        // The channel is set before ATSDK.init, so the init is made under it.
        ATSDK.setChannel(channel);
        ATSDK.init(application, AgreementUrls.appId, "");
        // Both callbacks run synchronously on the thread that called load, init strictly before
        // next.
        initCallback.onInit();
        nextCallback.next();
    }

    /** Starts Pangle first (AdSdk), then as load. */
    public void loadAd(final Application application, final String channel, final Function0<Unit> init, final Function0<Unit> next) {
        // init::invoke and next::invoke adapt the Kotlin Function0 values to the callback
        // interfaces; their Unit results are dropped.
        AdSdk.getInstance().init(application, () -> load(application, channel, init::invoke, next::invoke));
    }
}
