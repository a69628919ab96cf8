/*
 * Handles full-screen video load events. A load counts the ad, stores it on the view and installs
 * an InteractionListener for its show and close events. The cache event then shows it if the view
 * is ready. An error reports its code, runs the optional callback and clears the view's ad.
 */
package quadetia.ads

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import quadetia.adreport.AdReporter
import quadetia.audio.Logger
import quadetia.adapter.TtFullScreenAdapter

class TtFullScreenListener(
    private val adName: String,
    private val adView: AdDialogView,
    private val callback: Callback?
) : TtFullScreenAdapter(adName) {

    override fun onError(code: Int, message: String?) {
        super.onError(code, message)
        Logger.log("onError$code $message")
        AdReporter.reportFail(adView.title, adView.codeId, code.toString())
        callback?.run()
        adView.setAd(null)
    }

    override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
        super.onFullScreenVideoAdLoad(ad)
        AdReporter.trackAdNum(adView.type)
        adView.listener?.onLoad()
        adView.setAd(ad)
        // The same adName and view are reused so that interaction reports match this load.
        ad?.setFullScreenVideoAdInteractionListener(InteractionListener(adName, adView))
    }

    override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
        super.onFullScreenVideoCached(ad)
        Logger.log("onFullScreenVideoCached")
        if (adView.isReadyToShow()) {
            adView.showAd()
        }
    }
}
