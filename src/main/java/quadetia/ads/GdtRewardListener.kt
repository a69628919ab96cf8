/*
 * Relays rewarded-video events to an AdDialogView: each override first runs the base adapter
 * method, then reports to AdReporter and notifies the view's listener. An error also runs the
 * optional fallback callback and clears the view's GDT ad.
 */
package quadetia.ads

import com.qq.e.comm.util.AdError
import quadetia.adreport.AdReporter
import quadetia.adapter.GdtRewardVideoAdapter

class GdtRewardListener(
    adName: String,
    private val adView: AdDialogView,
    private val callback: Callback?
) : GdtRewardVideoAdapter(adName) {

    override fun onADClose() {
        super.onADClose()
        AdReporter.reportClose(adView.title, adView.codeId)
        adView.listener?.onClose()
    }

    override fun onADShow() {
        super.onADShow()
        AdReporter.reportShow(adView.title, adView.codeId, adView.extra, adView.source, "", "", "")
    }

    override fun onError(adError: AdError?) {
        super.onError(adError)
        AdReporter.reportFail(adView.title, adView.codeId, adError?.errorCode.toString())
        callback?.run()
        adView.setGdtRewardAd(null)
    }

    override fun onReward(map: Map<String, Any>?) {
        super.onReward(map)
        adView.listener?.onReward()
    }

    override fun onVideoCached() {
        super.onVideoCached()
        AdReporter.trackAdNum(adView.type)
        adView.listener?.onLoad()
        // Display is triggered from the cache event only when the view says it is ready; otherwise
        // nothing is shown from here.
        if (adView.isReadyToShow()) {
            adView.showAd()
        }
    }
}
