/*
 * Loads one full-screen ad for a screen, trying a config's primary source and then its backup, and
 * picks each source by matching its ab type against an AdType's string resource. loadByType starts
 * the SDK request and reports the trigger. It hands the request one of the nested listener
 * classes, which store the loaded ad object in this view, report load, show, close and failure to
 * AdReporter, and pass events to the screen through Listener. The showOnLoad flag ties the two
 * halves together: load sets it, and so does a show that finds nothing loaded, and each load
 * callback here plays the ad when it is set. Call setAdListener before load or cache, because an
 * event only reaches the listener that is present when it arrives.
 */
package quadetia.ads

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.module.common.data.entity.ADConfig
import com.qq.e.ads.rewardvideo.RewardVideoAD
import quadetia.adreport.AdReporter
import quadetia.audio.Logger
import quadetia.adapter.GdtInteractionAdapter
import quadetia.adbase.InterstitialAdBase
import quadetia.adbase.RewardAdBase
import quadetia.adbase.RewardVideoBase
import quadetia.adapter.TtFullScreenAdapter
import quadetia.listener.AdListener2

/**
 * A full-screen ad (reward video, full-screen video or interstitial) of the configured source, the
 * backup source when it fails. load/show play it as soon as it is loaded; cache (AdManager) keeps it
 * for a later show. The nested listeners for the formats write back into the AdDialogView they were
 * given and report to AdReporter.
 */
class AdDialogView(context: Context?) : NativeExpressAdBase(context) {

    /** The screen's AdListener2, called under each of its names for an event. */
    var listener: Listener? = null
    var closeable = true
    /** Set by load and show: the ad is played as soon as it is loaded. */
    var showOnLoad = false
    /** Both sources failed: AdManager no longer hands this ad out. */
    var loadFailed = false
    /**
     * The ATInterstitial from a TOPON_FISV load. showAd plays it while isAdReady is true and never
     * clears it.
     */
    var interstitialAd: ATInterstitial? = null
    /**
     * Set by FullScreenVideoListener after a PANGLE_FS load, or by setAd. showAd clears it before
     * playing, so it plays once.
     */
    var fullScreenAd: TTFullScreenVideoAd? = null
    /**
     * Set by RewardVideoListener after a PANGLE_ET load. Like fullScreenAd, showAd clears it
     * before playing it.
     */
    var rewardAd: TTRewardVideoAd? = null
    /**
     * The TOPON_ET ad, set in loadByType or by setRewardAd. showAd checks it first and does not
     * clear it.
     */
    private var atRewardAd: ATRewardVideoAd? = null
    /**
     * The QQ_ET ad, set in loadByType or by setGdtRewardAd. showAd clears it before calling
     * showAD.
     */
    private var gdtRewardAd: RewardVideoAD? = null

    /**
     * Fans each event out to several AdListener2 callbacks, so a screen gets the event whichever
     * name it overrides. The one-line members are aliases of the others.
     */
    class Listener(private val adListener: AdListener2) {
        fun onLoaded() {
            adListener.onAdLoad()
            adListener.onAdLoaded()
        }

        fun onLoad() = onLoaded()

        fun onShow() {
            adListener.onAdShow()
            adListener.onAdShown()
        }

        fun onEcpm(ecpm: Double) = adListener.onAdShowEcpm(ecpm)

        fun setEcpm(ecpm: Double) = onEcpm(ecpm)

        fun onClose() {
            adListener.onAdClose()
            adListener.onAdClosed()
        }

        fun onVideoEnd() {
            adListener.onAdVideoComplete()
            adListener.onVideoComplete()
        }

        fun onVideoComplete() = onVideoEnd()

        /** The reward, also under onAdCancel and onAdSkip: the wrong-answer page revives on the close after them. */
        fun onReward() {
            adListener.onRewardArrived()
            adListener.onAdCancel()
            adListener.onAdSkip()
        }

        fun onRewardVerify() {
            adListener.onRewardVerify()
            adListener.onAdCancel()
            adListener.onAdSkip()
        }

        fun onFail() {
            adListener.onLoadFail()
            adListener.onAdFailed()
            adListener.onAdError()
        }
    }

    /**
     * A null adListener clears listener. After that, every adView.listener?.… call in the nested
     * listeners does nothing.
     */
    fun setAdListener(adListener: AdListener2?) {
        listener = adListener?.let { Listener(it) }
    }

    fun setListener(adListener: AdListener2?) = setAdListener(adListener)

    fun setAnimListener(adListener: AdListener2?) = setAdListener(adListener)

    /** Loads the config's ad and plays it once loaded. */
    fun load(config: ADConfig?, container: ViewGroup?) {
        showOnLoad = true
        loadConfig(config, container)
    }

    fun loadAd(config: ADConfig?, container: ViewGroup?) = load(config, container)

    /** Loads the config's ad and keeps it for show. */
    fun cache(config: ADConfig?) {
        showOnLoad = false
        loadConfig(config, null)
    }

    /**
     * Shared by load and cache, which differ only in showOnLoad and the container. The SDK
     * requests start here and finish in the nested listeners.
     */
    private fun loadConfig(config: ADConfig?, container: ViewGroup?) {
        // A null config fails at once through the listener but leaves loadFailed as it was.
        if (config == null) {
            listener?.onFail()
            return
        }
        // type is the config's keyad, which AdReporter.trackAdNum counts on each successful load.
        label = config.name
        type = config.keyad
        adContainer = container
        // Reset on every new attempt, so reloading undoes an earlier double failure.
        loadFailed = false
        // Fallback chain: the outer lambda is the primary source's failure callback and loads the
        // backup, and the backup's own callback marks the final failure. Example: ab_type matches
        // no AdType, so the callback runs at once and bak_ab_type is tried. If that load then
        // reports an error, loadFailed becomes true and onFail fires.
        loadByType(config.ab_type, config.zoneid) {
            loadByType(config.bak_ab_type, config.bak_zoneid) {
                loadFailed = true
                listener?.onFail()
            }
        }
    }

    /**
     * Starts one SDK load for abType and zoneId. When no load can start, it runs callback
     * synchronously, so the caller's fallback runs either way.
     */
    private fun loadByType(abType: String?, zoneId: String?, callback: Callback) {
        val ctx = context
        // An AdType is chosen when abType equals the text of its keyResId string. With a null
        // context or no matching text, adType is null.
        val adType = AdType.values().firstOrNull { ctx != null && abType == ctx.getString(it.keyResId) }
        Logger.log("$abType $label $zoneId $adType")
        if (ctx == null || adType == null) {
            callback.run()
            return
        }
        // These report fields are overwritten for each source. After a fallback, AdReporter sees
        // the backup's ab type and zone, not the primary's.
        title = type
        codeId = abType
        source = zoneId
        AdReporter.reportTrigger(title, codeId)
        // Built for every source but used only by the PANGLE_* branches. Its accepted size is this
        // view's width and height.
        val adSlot = AdSlot.Builder().setCodeId(zoneId).setExpressViewAcceptedSize(width, height).build()
        // AdType values with no branch below fall to else and are treated like an unknown type.
        when (adType) {
            AdType.TOPON_ET -> atRewardAd = ATRewardVideoAd(ctx, zoneId).apply {
                setAdListener(RewardVideoListener(label ?: "", this@AdDialogView, callback))
                load()
            }
            AdType.TOPON_FISV -> interstitialAd = ATInterstitial(ctx, zoneId).apply {
                setAdListener(InterstitialAdListener(zoneId ?: "", this@AdDialogView, callback))
                load()
            }
            // With no adNative, the elvis branch runs callback and moves on as if the load had
            // failed.
            AdType.PANGLE_ET -> adNative?.loadRewardVideoAd(adSlot, RewardVideoListener(zoneId ?: "", this, callback, adSlot))
                    ?: callback.run()
            AdType.PANGLE_FS -> adNative?.loadFullScreenVideoAd(adSlot, FullScreenVideoListener(zoneId ?: "", this, callback))
                    ?: callback.run()
            AdType.PANGLE_FISV -> adNative?.loadFullScreenVideoAd(adSlot, TtFullScreenListener(label ?: "", this, callback))
                    ?: callback.run()
            // The RewardVideoAD is kept in gdtRewardAd for showAd. Its events go to a
            // GdtRewardListener given the label, this view and callback.
            AdType.QQ_ET -> gdtRewardAd = RewardVideoAD(ctx, zoneId, GdtRewardListener(label ?: "", this, callback)).apply {
                loadAD()
            }
            else -> callback.run()
        }
    }

    /**
     * Lets an ad loaded elsewhere be played by showAd. These setters neither touch showOnLoad nor
     * notify the listener.
     */
    fun setAd(ad: TTFullScreenVideoAd?) {
        fullScreenAd = ad
    }

    fun setRewardAd(ad: ATRewardVideoAd?) {
        atRewardAd = ad
    }

    fun setGdtRewardAd(ad: RewardVideoAD?) {
        gdtRewardAd = ad
    }

    /**
     * True while a play has been asked for and not yet carried out, not when an ad is loaded.
     */
    fun isReadyToShow(): Boolean = showOnLoad

    /** After a load: the ad is played at once when load or show asked for it. */
    fun shouldPreload(): Boolean = isReadyToShow()

    /**
     * Called by the nested load listeners when shouldPreload is true.
     */
    fun preload() = showAd()

    /** Plays the loaded ad in the activity it was given. */
    fun showAd() {
        // Cleared first. The else branch sets it again when nothing is loaded, so a request made
        // too early waits for the next load callback.
        showOnLoad = false
        // Reads the current context, which show(Context) may have replaced. A context that is not
        // an Activity gives null here.
        val activity = context as? Activity
        // Local copies let each one-shot ad be cleared before its show call.
        val reward = rewardAd
        val fullScreen = fullScreenAd
        val gdtReward = gdtRewardAd
        // Order of preference: TopOn reward, TopOn interstitial, then the reward, full-screen and
        // GDT ads. Example: cache, then show before the load ends. Every branch misses and
        // showOnLoad turns true. The later load callback sees shouldPreload and calls preload,
        // which plays the ad and clears the flag.
        when {
            atRewardAd?.isAdReady == true -> atRewardAd?.show(activity)
            interstitialAd?.isAdReady == true -> interstitialAd?.show(activity)
            reward != null -> {
                rewardAd = null
                reward.showRewardVideoAd(activity)
            }
            fullScreen != null -> {
                fullScreenAd = null
                fullScreen.showFullScreenVideoAd(activity)
            }
            gdtReward != null -> {
                gdtRewardAd = null
                gdtReward.showAD()
            }
            else -> showOnLoad = true
        }
    }

    /** Plays the ad in this context, now when it is loaded, else once it is. */
    fun show(context: Context?) {
        // Replaces the context this view uses from now on, including in later loadByType calls.
        this.context = context
        showAd()
    }

    /**
     * Same as load: loads from the config and plays once loaded.
     */
    fun show(config: ADConfig?, container: ViewGroup?) = load(config, container)

    fun showIn(activity: Activity) = show(activity)

    /**
     * Drops the listener and every ad reference. SDK callbacks that arrive later still report to
     * AdReporter but no longer reach the screen.
     */
    fun destroy() {
        listener = null
        interstitialAd = null
        fullScreenAd = null
        rewardAd = null
        atRewardAd = null
        gdtRewardAd = null
    }

    /**
     * Listener for TOPON_FISV loads. It reports show, fail and close, and plays the interstitial
     * on load when a play is pending.
     */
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
            adInfo?.ecpm?.let { adView.listener?.onEcpm(it) }

            // The ATAdInfo values are stored on the view, then passed to reportShow after title
            // and codeId in the order extra, description, source, tag, hint.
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
            // callback is the loadConfig fallback. It starts the backup source, or marks the final
            // failure when this already was the backup.
            AdReporter.reportFail(adView.title, adView.codeId, adError?.code)
            callback?.run()
            adView.interstitialAd = null
        }

        override fun onInterstitialAdLoaded() {
            Logger.log("tp3")
            super.onInterstitialAdLoaded()
            AdReporter.trackAdNum(adView.type)
            adView.listener?.onLoaded()
            // Plays at once only when a play is pending. After cache, the loaded ad waits for
            // show.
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

    /**
     * Listener for PANGLE_FS loads. It keeps the loaded TTFullScreenVideoAd in the view and
     * attaches ExpressAdListener for its show and close events.
     */
    class FullScreenVideoListener(
            private val codeId: String, private val adView: AdDialogView, private val callback: Callback?
    ) : TtFullScreenAdapter(codeId) {

        /**
         * Reports the code, then runs the fallback callback, then clears fullScreenAd.
         */
        override fun onError(code: Int, message: String?) {
            Logger.log("code:$code message$message")
            AdReporter.reportFail(adView.title, adView.codeId, code.toString())
            callback?.run()
            adView.fullScreenAd = null
        }

        override fun onFullScreenVideoAdLoad(fullScreenVideoAd: TTFullScreenVideoAd?) {
            super.onFullScreenVideoAdLoad(fullScreenVideoAd)
            AdReporter.trackAdNum(adView.type)
            adView.listener?.onLoaded()
            // Stored after onLoaded fires. If no other ad is held, a show called from inside
            // onLoaded finds nothing and sets showOnLoad, and the check below then plays the ad.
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
         * Interaction listener for a playing full-screen ad. It reports and forwards show and
         * close, and leaves other events to GdtInteractionAdapter.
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

                // Only extra and source follow title and codeId here. The last three report fields
                // are empty strings.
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
     * Listener for PANGLE_ET loads. It stores the TTRewardVideoAd, attaches the interaction and
     * play-again listeners, and plays the ad when a play is pending.
     */
    class RewardVideoListener(
            private val codeId: String,
            private val adView: AdDialogView,
            private val callback: Callback?,
            private val adSlot: AdSlot,
    ) : RewardVideoBase(codeId) {
        override fun onError(code: Int, message: String?) {
            super.onError(code, message)
            AdReporter.reportFail(adView.title, adView.codeId, code.toString())
            callback?.run()
            adView.rewardAd = null
        }

        override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
            super.onRewardVideoAdLoad(ad)
            AdReporter.trackAdNum(adView.type)
            Logger.log(ad == null)
            adView.listener?.onLoaded()
            // As on the full-screen path, onLoaded runs before rewardAd is set.
            adView.rewardAd = ad
            adView.rewardAd?.setRewardAdInteractionListener(
                    RewardInteractionListener(
                            codeId, adView, callback, adSlot
                    )
            )

            // Play-again events are only logged. They reach neither the screen nor AdReporter.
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

        /**
         * Events of a playing reward video. adSlot is kept only to log its accepted size on reward
         * verify.
         */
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
             * A play error runs the same fallback callback as a load error. It loads the backup
             * source, or sets loadFailed and fires onFail when this was the backup.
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
                // The screen gets onRewardVerify, onAdCancel and onAdSkip through
                // Listener.onRewardVerify, whatever value rewardVerify has.
                adView.listener?.onRewardVerify()
                Logger.log("onRewardVerify--adSlot.expressViewAcceptedWidth:${adSlot.expressViewAcceptedWidth}")
                Logger.log("onRewardVerify---adSlot.expressViewAcceptedHeight:${adSlot.expressViewAcceptedHeight}")


            }

            /**
             * Skipping is logged only and not forwarded to the screen.
             */
            override fun onSkippedVideo() {
                Logger.log("loadRewardVideoAd--onSkippedVideo")


            }

            override fun onVideoComplete() {
                Logger.log("loadRewardVideoAd--onVideoComplete")

                // Reaches both onAdVideoComplete and onVideoComplete of the screen's listener.
                adView.listener?.onVideoEnd()
            }
        }

        /**
         * Logs every event of a replayed reward video and forwards none of them.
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
