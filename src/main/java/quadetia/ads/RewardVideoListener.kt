/*
 * Handles rewarded-video events from the AnyThink adapter for one AdDialogView. A load counts the
 * ad and shows it if the view is ready. Each play start copies ATAdInfo details into the view's
 * fields, then reports the show with them. Failures are reported with the SDK error code. A play
 * failure also runs the fallback callback and drops the view's ad.
 */
package quadetia.ads

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import quadetia.adreport.AdReporter
import quadetia.audio.Logger
import quadetia.adapter.AtRewardVideoAdapter

class RewardVideoListener(
    private val adName: String,
    private val adView: AdDialogView,
    private val callback: Callback?
) : AtRewardVideoAdapter(
    adName
) {
    override fun onAgainReward(at: ATAdInfo?) {
        super.onAgainReward(at)
    }

    override fun onReward(at: ATAdInfo?) {
        super.onReward(at)
        Logger.log("atAdInfo:$at")
        adView.listener?.onReward()
    }

    override fun onRewardedVideoAdAgainPlayEnd(at: ATAdInfo?) {
        super.onAgainReward(at)
    }

    /**
     * A repeat play start takes the same path as the first play start below, but does not notify
     * the listener's onShow.
     */
    override fun onRewardedVideoAdAgainPlayStart(at: ATAdInfo?) {
        super.onAgainReward(at)
        // hint holds the eCPM as text, and a later line parses it back to a Double for setEcpm, so
        // a play start needs an eCPM that parses as a number.
        adView.hint = at?.ecpm?.toString()
        Logger.log("getAdsourceIndex()" + at?.adsourceIndex)
        Logger.log("getAdsourceId()" + at?.adsourceId)
        Logger.log("t()" + adView.hint)
        adView.listener?.setEcpm(adView.hint!!.toDouble())
        // These fields are written before reportShow so that the report carries this ad source's
        // placement id, network firm id and source id.
        adView.description = at?.networkPlacementId?.toString()
        adView.extra = at?.networkFirmId?.toString()
        adView.tag = at?.adsourceId?.toString()
        AdReporter.reportShow(
            adView.title,
            adView.codeId,
            adView.extra,
            adView.description,
            adView.source,
            adView.tag,
            adView.hint
        )
    }

    override fun onRewardedVideoAdClosed(entity: ATAdInfo?) {
        super.onRewardedVideoAdClosed(entity)
        AdReporter.reportClose(adView.title, adView.codeId)
        adView.listener?.onClose()
        Logger.log("onRewardedVideoAdClosed")
    }

    /**
     * A load failure only reports and notifies onFail; unlike a play failure, it neither runs the
     * callback nor clears the ad.
     */
    override fun onRewardedVideoAdFailed(error: AdError?) {
        super.onRewardedVideoAdFailed(error)
        Logger.log("adError.name:" + adName + "-----adError.platformMSG:" + error?.platformMSG + "------adError.code:" + error?.code + "------adError.platformCode:" + error?.platformCode + "------adError.desc:" + error?.desc)
        AdReporter.reportFail(adView.title, adView.codeId, error?.code)
        adView.listener?.onFail()
        Logger.log("onRewardedVideoAdFailed")
    }

    override fun onRewardedVideoAdLoaded() {
        super.onRewardedVideoAdLoaded()
        AdReporter.trackAdNum(adView.type)
        adView.listener?.onLoad()
        Logger.log("onRewardedVideoAdLoaded")
        // Showing is triggered from the load event only when the view says it is ready.
        if (adView.isReadyToShow()) {
            adView.showAd()
        }
    }

    override fun onRewardedVideoAdPlayClicked(at: ATAdInfo?) {
        super.onRewardedVideoAdPlayClicked(at)
        AdReporter.reportClick(adView.title, adView.codeId)
        Logger.log("onRewardedVideoAdPlayFailed")
    }

    override fun onRewardedVideoAdPlayEnd(at: ATAdInfo?) {
        super.onRewardedVideoAdPlayEnd(at)
        adView.listener?.onVideoComplete()
        Logger.log("onRewardedVideoAdPlayEnd")
    }

    /**
     * A play failure hands control to the optional callback, then detaches the ad from the view
     * via setRewardAd(null).
     */
    override fun onRewardedVideoAdPlayFailed(error: AdError?, at: ATAdInfo?) {
        super.onRewardedVideoAdPlayFailed(error, at)
        AdReporter.reportFail(adView.title, adView.codeId, error?.code)
        callback?.run()
        adView.setRewardAd(null)
        Logger.log("onRewardedVideoAdPlayFailed")
    }

    override fun onRewardedVideoAdPlayStart(at: ATAdInfo?) {
        super.onRewardedVideoAdPlayStart(at)
        adView.hint = at?.ecpm?.toString()
        Logger.log("getAdsourceIndex()" + at?.adsourceIndex)
        Logger.log("getAdsourceId()" + at?.adsourceId)
        Logger.log("t()" + adView.hint)
        adView.listener?.setEcpm(adView.hint!!.toDouble())
        adView.description = at?.networkPlacementId?.toString()
        adView.extra = at?.networkFirmId?.toString()
        adView.tag = at?.adsourceId?.toString()
        AdReporter.reportShow(
            adView.title,
            adView.codeId,
            adView.extra,
            adView.description,
            adView.source,
            adView.tag,
            adView.hint
        )
        // onShow fires last, after the eCPM has been passed on and the show has been reported.
        adView.listener?.onShow()
    }

}
