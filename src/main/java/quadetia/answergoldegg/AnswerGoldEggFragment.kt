/*
 * Runs a tap-to-break egg screen: each tap on the egg button adds 10 to a progress value, and an
 * animator then drains it back toward 0, so the player must tap faster than it decays. Once
 * progress passes 50, a tab ad dialog is posted a single time. At 95 or more the egg is completed,
 * a video ad is prepared and later taps are ignored. The click handler and the animator's update
 * listener share the progress field, the progress bar and the completed flag. Sticky bus events
 * and the close button finish the host activity.
 */
package quadetia.answergoldegg

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.CycleInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.module.answer.dialog.VideoLoadVideoAdDialog
import com.module.answer.http.entity.AnswerGoldEggBean
import com.module.answer.utils.explosionfield.ExplosionField
import com.module.common.answerevent.AnswerCloseAllDialogEvent
import com.module.common.answerevent.AnswerLoadFailEvent
import com.module.common.answerevent.AnswerPostAdFailEvent
import com.module.common.answerevent.AnswerRightNextEvent
import com.module.crazy.R
import com.module.crazy.databinding.AnswerGoldEggFragmentBinding
import quadetia.store.AdConfigCache
import quadetia.base.BaseBindingFragment
import quadetia.app.AppContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import quadetia.audio.Logger
import quadetia.audio.TaskScheduler
import quadetia.audio.MmkvStore
import quadetia.analytics.event.AnalyticsEvent
import quadetia.analytics.event.EventTracker
import quadetia.answer5.SpKeys
import quadetia.event.BaseEvent
import quadetia.ads.AdDialogView
import quadetia.config.ConfigKeys
import quadetia.listener.AdListener2
import quadetia.adreport.AdManager
import quadetia.adreport.AdShowHelper
import org.greenrobot.eventbus.ThreadMode

class AnswerGoldEggFragment : BaseBindingFragment<AnswerGoldEggFragmentBinding>() {
    /**
     * Once true, the animator's update listener pins progress at 100 instead of draining it.
     */
    private var completed = false
    public var eggBean: AnswerGoldEggBean? = null
    private var progressAnimator: ValueAnimator? = null
    private var progress: Int = 0
    /**
     * Guards scheduleShowTask, so the tab ad dialog is posted at most once per fragment instance.
     */
    private var hasShown = false
    /**
     * Progress points per shake cycle in getShakeCycles.
     */
    private var progressDivisor = 20

    override fun isImmersive(): Boolean {
        return true
    }

    /**
     * Caches the tab ad first so it is more likely to be ready when progress passes 50. If the
     * stored JSON parses to nothing, eggBean stays null and no count is written.
     */
    override fun loadEggData() {
        cacheTabAd()
        eggBean = Gson().fromJson(
            MmkvStore.getString(SpKeys.goldEggDataKey),
            AnswerGoldEggBean::class.java
        )
        eggBean?.apply {
            MmkvStore.put(ConfigKeys.goldEggCountKey, getCount())
        }
    }

    fun cacheTabAd() {
        val adConfig = AdConfigCache.getInstance().getAdConfig("is_tab_fisv")
        if (adConfig != null && AdManager.getInstance().getCachedAd(adConfig) == null) {
            AdManager.getInstance().cacheAd(adConfig)
        }
    }

    override fun onInitView() {
        ExplosionField.attach2Window(activity)
        EventTracker.reportEventWithParam(
            AppContext.getContext(),
            AnalyticsEvent.ANSWER_GOLD_EGG,
            getString(R.string.event_changjing_pop_number)
        )
        // 0 equals View.VISIBLE, so the clock head starts out visible.
        setClockHeadVisible(0)
    }

    // The clock head is shown only when the value is 0
    fun setClockHeadVisible(visibility: Int) {
        if (visibility == View.VISIBLE) {
            binding?.answerClockEndHead?.visibility = View.VISIBLE
        } else {
            binding?.answerClockEndHead?.visibility = View.GONE
        }
    }

    fun isCompleted(): Boolean {
        return completed
    }

    fun setProgress(value: Int) {
        progress = value
    }

    fun getProgress(): Int {
        return progress
    }


    /**
     * Set after the completion branch so that later taps return at once, and the video dialog and
     * ad load run only once.
     */
    public var rewardClaimed: Boolean = false

    override fun bindListeners() {
        binding.answerEggClickBtn.setOnClickListener { view: View? ->
            if (rewardClaimed) return@setOnClickListener
            // Adds to whatever value the drain has left. For example, drained to 86, one tap gives
            // 96, which reaches the 95 threshold.
            setProgress(getProgress() + 10)
            if (getProgress() >= 95) {
                binding.answerEggClickBtn.setImageResource(R.drawable.answer_bg_gold_egg_end)
                VideoLoadVideoAdDialog.show(activity)
                AdShowHelper.prepareAndLoadAd(
                    activity,
                    AdConfigCache.getInstance().getAdConfig("is_task_first_et"),
                    "newgoldenegg",
                    ""
                )
                // Cancels the running drain so the bar stays at 100.
                completeEgg()
                rewardClaimed = true
            } else {
                onEggTapped()
            }
        }
        binding.answerGoldEggClose.setOnClickListener { view: View? ->
            EventTracker.reportEventWithParam(
                AppContext.getContext(),
                AnalyticsEvent.ANSWER_GOLD_EGG,
                getString(R.string.event_fangqi_number)
            )
            activity?.finish()
        }
    }


    fun onEggTapped() {
        // Only progress above 50 asks for the ad dialog; scheduleShowTask itself lets just the
        // first request through.
        if (getProgress() > 50) {
            scheduleShowTask()
        }
        // Restarts the drain from the new value.
        animateProgress(getProgress())
        shakeEgg(binding.eggFragmentation)
    }

    fun shakeEgg(egg: ImageView) {
        egg.clearAnimation()
        val animation: Animation =
            RotateAnimation(0f, 10f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.8f)
        animation.setInterpolator(CycleInterpolator(getShakeCycles()))
        animation.repeatCount = 1
        animation.duration = 1000
        egg.startAnimation(animation)
    }

    fun getShakeCycles(): Float {
        val progressBar = binding?.answerEggProgressbar ?: return 0.0f
        // Integer division: a bar at 70 gives 3 cycles, and a bar below 20 gives 0, which is
        // raised to 1. A missing binding returns 0.
        val targetProgress = progressBar.progress / progressDivisor
        if (targetProgress < 1) return 1.0f else return targetProgress.toFloat()
    }

    fun animateProgress(currentProgress: Int) {
        // Cancels the previous drain so that only one animator writes progress.
        progressAnimator?.cancel()
        progressAnimator = ValueAnimator.ofFloat(
            currentProgress.toFloat(),
            0f
        )
        progressAnimator?.addUpdateListener { animation ->
            val value = (animation?.animatedValue as Float)
            if (!isCompleted()) {
                setProgress(value.toInt())
                // The clock head appears only when progress has drained to exactly 0.
                setClockHeadVisible(getProgress())
                binding?.answerEggProgressbar?.progress = value.toInt()
            } else {
                // Any late frame after completion keeps both the progress and the bar at 100.
                setProgress(100)
                binding?.answerEggProgressbar?.progress = 100
            }
        }

        progressAnimator?.interpolator = DecelerateInterpolator()
        // Duration scales with the start value: a drain from 30 takes 15000 ms, and
        // DecelerateInterpolator puts most of the drop early.
        progressAnimator?.setDuration(currentProgress * 500L)
        progressAnimator?.start()
    }

    fun isFirstShow(): Boolean {
        return hasShown
    }

    fun scheduleShowTask() {
        Logger.log("isFistShow:${isFirstShow()}")
        if (!hasShown) {
            hasShown = true
            // Removing before posting keeps a pending copy from being queued twice.
            TaskScheduler.removeCallbacks(showDialogTask)
            TaskScheduler.post(showDialogTask)
        }
    }

    fun completeEgg() {
        completed = true
        progress = 100
        binding.answerEggProgressbar.progress = progress
        progressAnimator?.cancel()
        progressAnimator = null
    }

    /**
     * Reuses the cached ad when it is an AdDialogView and the fragment still has a context.
     * Otherwise it builds a new dialog view and loads the ad. Both paths attach presenter, so
     * closing the ad triggers a recache.
     */
    private val showDialogTask = object : Runnable {
        override fun run() {
            Logger.log("isFistShow:${isFirstShow()}")
            val adConfig = AdConfigCache.getInstance().getAdConfig("is_tab_fisv")
            if (AdManager.getInstance().getCachedAd(adConfig) != null) {
                AdManager.getInstance().getCachedAd(adConfig).apply {
                    if (this is AdDialogView) {
                        this@AnswerGoldEggFragment.context?.let { context ->
                            setAdListener(presenter)
                            show(context)
                        }
                    }
                }
            } else {
                AdDialogView(this@AnswerGoldEggFragment.context).apply {
                    setAdListener(presenter)
                    loadAd(adConfig, null)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the drain so that update callbacks do not write to the binding after the view is
        // gone.
        progressAnimator?.cancel()
    }

    /**
     * Being sticky, this subscriber still receives a matching event posted before it registered.
     * BaseEvent types not listed below are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: BaseEvent) {
        when (event) {
            is AnswerCloseAllDialogEvent -> {
                //所有弹窗关闭
                activity?.finish()
            }

            is AnswerPostAdFailEvent -> {
                // Posts the next-step event before finishing, so the answer flow continues even
                // though the ad failed.
                EventBus.getDefault().post(AnswerRightNextEvent())
                activity?.finish()
            }

            is AnswerLoadFailEvent -> {
                activity?.finish()
            }
        }
    }

    /**
     * Recaches the is_tab_fisv ad when an ad closes, so a later show has one ready.
     */
    var presenter: AdListener2 =
        object : AdListener2() {
            override fun onAdClose() {
                super.onAdClose()
                val adConfig = AdConfigCache.getInstance().getAdConfig("is_tab_fisv")
                if (adConfig != null) {
                    AdManager.getInstance().cacheAd(adConfig)
                }
            }
        }

    companion object {
        private var extendDataKey = "extend_data"
        /**
         * Stores extendData, which may be null, under the key that getExtendDataKey returns.
         */
        fun newInstance(extendData: String?): Fragment {
            val fragment = AnswerGoldEggFragment()
            val args = Bundle()
            args.putString(getExtendDataKey(), extendData)
            fragment.arguments = args
            return fragment
        }

        fun getExtendDataKey(): String {
            return extendDataKey
        }
    }
}
