/*
 * Forwards close, show and video-complete events to the AdDialogView's listener, and reports close
 * and show to AdReporter. Show reports pass empty strings for the last three fields.
 */
package quadetia.ads

import quadetia.adreport.AdReporter
import quadetia.adapter.GdtInteractionAdapter

class InteractionListener(
    adName: String,
    private val adView: AdDialogView
) : GdtInteractionAdapter(adName) {

    override fun onAdClose() {
        super.onAdClose()
        AdReporter.reportClose(adView.title, adView.codeId)
        adView.listener?.onClose()
    }

    override fun onAdShow() {
        super.onAdShow()
        adView.listener?.onShow()
        AdReporter.reportShow(adView.title, adView.codeId, adView.extra, adView.source, "", "", "")
    }

    override fun onVideoComplete() {
        adView.listener?.onVideoComplete()
    }
}
