package quadetia.ads

import android.os.Bundle
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import quadetia.adreport.AdReporter
import quadetia.audio.Logger
import quadetia.adbase.GdtInteractionAdapter
import quadetia.adbase.InterstitialAdBase
import quadetia.adbase.RewardAdBase
import quadetia.adbase.RewardVideoBase
import quadetia.adbase.TtFullScreenAdapter

/**
 * Nested listeners for the interstitial, full-screen and reward formats; each one writes back into
 * the AdDialogView it was given and reports to AdReporter.
 */
class AdDialogView {

    class InterstitialAdListener(
            codeId: String, private val adView: AdDialogView, private val callback: Callback?
    ) : InterstitialAdBase(codeId) {

        override fun onInterstitialAdShow(adInfo: ATAdInfo?) {
            Logger.log("tp4")
            super.onInterstitialAdShow(adInfo)
            adView.listener?.onShow()
            Logger.log("atadinfo : ${adInfo?.ecpm}")
            Logger.log("getAdsourceIndex()${adInfo?.adsourceIndex}")
            Logger.log("getAdsourceId()${adInfo?.adsourceId}")
            // onEcpm fires only when adInfo and its ecpm are both non-null, while onShow above
            // always fires.
            adInfo?.ecpm?.let { adView.listener?.onEcpm(it) }

            // These fields must be filled before reportShow below, which reads them back from
            // adView; reversing the order would report values left over from an earlier show.
            adView.hint = adInfo?.ecpm?.toString()
            adView.description = adInfo?.networkPlacementId?.toString()
            adView.extra = adInfo?.networkFirmId?.toString()
            adView.tag = adInfo?.adsourceId?.toString()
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


        override fun onInterstitialAdLoadFail(adError: AdError?) {
            Logger.log("adError : ${adError?.fullErrorInfo}")
            Logger.log("tp2")
            super.onInterstitialAdLoadFail(adError)
            AdReporter.reportFail(adView.title, adView.codeId, adError?.code)
            // After a failed load, the callback runs and the held ad is cleared, so the view keeps
            // nothing from the failed attempt.
            callback?.run()
            adView.interstitialAd = null
        }

        override fun onInterstitialAdLoaded() {
            Logger.log("tp3")
            super.onInterstitialAdLoaded()
            // Each successful load is reported by ad type before the listener hears onLoaded.
            AdReporter.reportOsAd(adView.type)
            adView.listener?.onLoaded()
            // Preloading happens only after a load succeeds and shouldPreload agrees, never after
            // a failure.
            if (adView.shouldPreload()) {
                adView.preload()
            }
        }

        override fun onInterstitialAdClose(adInfo: ATAdInfo?) {
            Logger.log("tp5")
            super.onInterstitialAdClose(adInfo)
            AdReporter.reportClose(adView.title, adView.codeId)
            adView.listener?.onClose()
        }

        override fun onInterstitialAdVideoEnd(adInfo: ATAdInfo?) {
            super.onInterstitialAdVideoEnd(adInfo)
            Logger.log("onInterstitialAdVideoEnd")
            adView.listener?.onVideoEnd()
        }
    }

    class FullScreenVideoListener(
            private val codeId: String, private val adView: AdDialogView, private val callback: Callback?
    ) : TtFullScreenAdapter(codeId) {

        override fun onError(code: Int, message: String?) {
            Logger.log("code:$code message$message")
            AdReporter.reportFail(adView.title, adView.codeId, code.toString())
            callback?.run()
            adView.fullScreenAd = null
        }

        override fun onFullScreenVideoAdLoad(fullScreenVideoAd: TTFullScreenVideoAd?) {
            super.onFullScreenVideoAdLoad(fullScreenVideoAd)
            AdReporter.reportOsAd(adView.type)
            adView.listener?.onLoaded()
            // Because the ad is stored first and reached by a safe call, a null ad leaves no
            // interaction listener attached.
            adView.fullScreenAd = fullScreenVideoAd
            adView.fullScreenAd?.setFullScreenVideoAdInteractionListener(
                    ExpressAdListener(
                            codeId, adView
                    )
            )

            if (adView.shouldPreload()) {
                adView.preload()
            }
        }


        override fun onFullScreenVideoCached() {
            super.onFullScreenVideoCached()
        }

        /**
         * Show and close events of a loaded full-screen ad go through here, because the load
         * callback set it as the interaction listener.
         */
        class ExpressAdListener(
                codeId: String, private val adView: AdDialogView
        ) : GdtInteractionAdapter(codeId) {
            override fun onAdClose() {
                super.onAdClose()
                AdReporter.reportClose(adView.title, adView.codeId)
                adView.listener?.onClose()
            }

            override fun onAdShow() {
                super.onAdShow()
                adView.listener?.onShow()

                // This callback gets no ATAdInfo, so the last three report fields are sent as
                // empty strings.
                AdReporter.reportShow(
                        adView.title,
                        adView.codeId,
                        adView.extra,
                        adView.source,
                        "",
                        "",
                        ""
                )
            }
        }
    }

    /**
     * adSlot is kept only so that RewardInteractionListener can log the accepted express view
     * size.
     */
    class RewardVideoListener(
            private val codeId: String,
            private val adView: AdDialogView,
            private val callback: Callback?,
            private val adSlot: AdSlot,
    ) : RewardVideoBase(codeId) {
        /**
         * Unlike the full-screen listener, this calls super before reporting the failure.
         */
        override fun onError(code: Int, message: String?) {
            super.onError(code, message)
            AdReporter.reportFail(adView.title, adView.codeId, code.toString())
            callback?.run()
            adView.rewardAd = null
        }

        override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
            super.onRewardVideoAdLoad(ad)
            AdReporter.reportOsAd(adView.type)
            Logger.log(ad == null)
            adView.listener?.onLoaded()
            adView.rewardAd = ad
            // Both listeners are attached through the stored reference, so a null ad gets neither
            // of them.
            adView.rewardAd?.setRewardAdInteractionListener(
                    RewardInteractionListener(
                            codeId, adView, callback, adSlot
                    )
            )

            adView.rewardAd?.setRewardPlayAgainInteractionListener(
                    RewardPlayAgainListener(
                            codeId
                    )
            )

            if (adView.shouldPreload()) {
                adView.preload()
            }

        }


        override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
            super.onRewardVideoCached(ad)
        }

        class RewardInteractionListener(
                codeId: String,
                private val adView: AdDialogView,
                private val callback: Callback?,
                private val adSlot: AdSlot,
        ) : RewardAdBase(codeId) {
            override fun onAdShow() {
                adView.listener?.onShow()
                Logger.log("loadRewardVideoAd--onAdShow")

                AdReporter.reportShow(
                        adView.title,
                        adView.codeId,
                        adView.extra,
                        adView.source,
                        "",
                        "",
                        ""
                )
            }

            override fun onAdClose() {
                Logger.log("loadRewardVideoAd--onRewardVerify")

                AdReporter.reportClose(adView.title, adView.codeId)
                adView.listener?.onClose()
            }


            /**
             * A playback error is reported and the callback runs, but rewardAd is not cleared here
             * as it is after a load error.
             */
            override fun onVideoError() {
                Logger.log("loadRewardVideoAd--onVideoError")

                AdReporter.reportFail(adView.title, adView.codeId, "onVideoError")
                callback?.run()


            }

            override fun onRewardVerify(
                    rewardVerify: Boolean,
                    rewardAmount: Int,
                    rewardName: String?,
                    errorCode: Int,
                    errorMsg: String?
            ) {
                super.onRewardVerify(
                        false, rewardAmount, rewardName, errorCode, errorMsg
                )
                adView.listener?.onRewardVerify()
                Logger.log("onRewardVerify--adSlot.expressViewAcceptedWidth:${adSlot.expressViewAcceptedWidth}")
                Logger.log("onRewardVerify---adSlot.expressViewAcceptedHeight:${adSlot.expressViewAcceptedHeight}")


            }

            override fun onSkippedVideo() {
                Logger.log("loadRewardVideoAd--onSkippedVideo")


            }

            override fun onVideoComplete() {
                Logger.log("loadRewardVideoAd--onVideoComplete")

                adView.listener?.onVideoEnd()
            }
        }

        /**
         * Play-again events are only logged; they reach neither adView.listener nor AdReporter, so
         * they never count as shows, closes or failures.
         */
        class RewardPlayAgainListener(codeId: String) : RewardAdBase(codeId) {

            override fun onAdShow() {
                Logger.log("onRewardVerify---adSlot.onAdShow:")
            }

            override fun onAdVideoBarClick() {
                Logger.log("onRewardVerify---adSlot.onAdVideoBarClick:")
            }

            override fun onAdClose() {
                Logger.log("onRewardVerify---adSlot.onAdClose:")
            }

            override fun onVideoError() {
                Logger.log("onRewardVerify---adSlot.onVideoError:")
            }

            override fun onVideoComplete() {
                Logger.log("onRewardVerify---adSlot.onVideoComplete:")
            }

            override fun onSkippedVideo() {
                Logger.log("onRewardVerify---adSlot.onSkippedVideo:")
            }

            override fun onRewardVerify(
                    rewardVerify: Boolean,
                    rewardAmount: Int,
                    rewardName: String?,
                    errorCode: Int,
                    errorMsg: String?
            ) {
                Logger.log("onRewardVerify---adSlot.onRewardVerify:")
            }

            override fun onRewardArrived(
                    isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?
            ) {
                Logger.log("onRewardVerify---adSlot.onRewardArrived:")
            }

        }
    }
}
