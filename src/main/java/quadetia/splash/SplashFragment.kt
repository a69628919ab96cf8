/*
 * Runs the launch screen's startup sequence and hands off to the main screen. The view model's
 * first-launch flag picks between a consent dialog (DialogActivity) and the ad SDK setup in
 * requestAdConfigFlow. That setup's two callbacks must both report before the ad config is
 * requested. The observers of both view-model LiveData streams lead to the permission step and
 * then to showAd or a delayed FragmentLauncher.launchMain. Shared MMKV flags are reset on entry;
 * on view destruction, EventBus events are posted to the answer screens.
 */
package quadetia.splash

import android.Manifest
import android.app.Application
import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.module.answer.event.AnswerEveryDayClockEvent
import com.module.answer.event.AnswerInitEvent
import com.module.answer.event.AnswerNewUserEvent
import com.module.answer.event.AnswerUpdateRigsterEvent
import com.module.answer.event.AnswerUserProhibitEvent
import com.module.app.core.app.R
import com.module.app.core.app.databinding.AppSplashFragmentBinding
import com.module.app.ui.common.splash.DialogActivity
import com.module.app.ui.common.splash.PermissionHintDialog
import com.module.common.answerevent.AnswerInitHomeVideoEvent
import com.module.common.answerevent.AnswerResetHomeRedEvent
import com.module.common.answerevent.AnswerStopVideoEvent
import com.module.common.data.entity.ADConfig
import quadetia.store.AdConfigCache
import quadetia.store.UserStatusStore
import quadetia.base.BaseBindingFragment
import quadetia.app.AppContext
import org.greenrobot.eventbus.EventBus
import quadetia.util.FragmentLauncher
import quadetia.audio.DeviceInfo
import quadetia.audio.TaskScheduler
import quadetia.audio.Logger
import quadetia.audio.MmkvStore
import quadetia.audio.SoundEffects
import quadetia.util.DisplayUtil
import quadetia.ad.AdLoader
import quadetia.ads.SplashAdLoader
import quadetia.permission.PermissionRequester
import quadetia.config.ConfigKeys
import quadetia.viewmodel.SplashViewModel
import quadetia.answer5.AnswerUtils
import quadetia.answer5.ScreenHelper
import quadetia.answer5.SpKeys

/**
 * The flow is driven by LiveData callbacks and activity results, so fields hold progress between
 * those callbacks rather than being passed along.
 */
class SplashFragment : BaseBindingFragment<AppSplashFragmentBinding>() {

    private var viewModel: SplashViewModel? = null

    /**
     * Set by the second callback of AdLoader.loadAd; tryProceed needs it together with
     * isInitGoToConfig.
     */
    private var isGoToConfig = false
    private var isAdPreloaded = false  // 广告预加载标志位
    /**
     * Set by the first callback of AdLoader.loadAd; neither of these two flags is ever cleared in
     * this class.
     */
    private var isInitGoToConfig = false

    /**
     * Filled from the observers with the cached "is_open" entry; when null,
     * startMainAfterPermissions skips the ad and launches main after 500 ms.
     */
    private var adConfig: ADConfig? = null

    // 标记是否需要在 onResume 后启动主界面
    private var shouldStartMain = false

    // 广告视图
    private var adView: SplashAdLoader? = null


    companion object {
        fun newInstance(): Fragment {
            return SplashFragment()
        }
    }

    /**
     * Result of DialogActivity on first launch: 1002 jumps straight to permissions, -2 opens
     * PermissionHintDialog, and any other code starts the ad SDK setup.
     */
    private val dialogLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultCode = result.resultCode
            if (resultCode != 1002) {
                if (resultCode == -2) {
                    permissionLauncher.launch(
                        Intent(
                            mContext,
                            PermissionHintDialog::class.java
                        )
                    )
                } else {
                    requestAdConfigFlow()
                }
            } else {
                Logger.log(" resultCode== 1002----initAdConfig")
                // Here requestAdConfigFlow is bypassed, so adConfig stays null unless an observer
                // has already filled it, and the 500 ms path is taken.
                requestPermissions()
            }
        }

    /**
     * Registered as a property so it exists before the fragment is started, which
     * registerForActivityResult requires.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A matching code from PermissionHintDialog closes the whole activity; any other
            // result continues with the ad SDK setup.
            if (it.resultCode == PermissionHintDialog.resultCode) {
                activity?.finish()
            } else {
                requestAdConfigFlow()
            }
        }

    override fun initViews() {
        (ConstraintSet().also{
            it.clone(binding.root)
        }.apply {
            setMargin(R.id.splash_container, ConstraintSet.TOP, DisplayUtil.getStatusBarHeight())
        }).applyTo(binding.root)
        // Marks the splash as visible; onDestroyView writes false back.
        MmkvStore.put(ConfigKeys.splashShowingKey, true)
        // Scoped to the activity, so the view model outlives this fragment; it stays null if the
        // fragment is detached.
        viewModel = activity?.let { ViewModelProvider(it)[SplashViewModel::class.java] }
        viewModel?.loadData()
    }

    override fun observeViewModel() {
        // These flags are reset on every splash so later screens start from a known state.
        MmkvStore.put("answer_new_user_show", false)
        MmkvStore.put("ANSWER_RIGHT_SHOW_STATUS", false)
        MmkvStore.put(SpKeys.chooseDialogShowStatusKey, false)
        MmkvStore.put(SpKeys.clockEveryDayHaveDataKey, false)
        MmkvStore.put(SpKeys.onlineRedpInsertStatusKey, false)
        MmkvStore.put(SpKeys.clockEveryDayNewUserSuccessKey, false)

        viewModel?.firstLaunch?.observe(this) { isFirst ->
            handleFirstLaunch(isFirst)
        }

        viewModel?.adConfigLiveData?.observe(this) { adConfig ->
            Logger.log("initAdConfig")
            this.adConfig = adConfig
            // The value from the cache replaces the emitted one, so showAd receives the "is_open"
            // entry.
            this.adConfig = AdConfigCache.getInstance().getAdConfig("is_open")
            requestPermissions()
        }

        // Takes the same path as the ad config observer, so whichever stream emits first reaches
        // requestPermissions first.
        viewModel?.dataLiveData?.observe(this) { _ ->
            Logger.log("initConfigData")
            this.adConfig = AdConfigCache.getInstance().getAdConfig("is_open")
            requestPermissions()
        }

        EventBus.getDefault().post(AnswerStopVideoEvent())
    }

    private fun requestAdConfig() {
        Logger.log("getAdConfig")
        viewModel?.loadAdConfig()
    }

    private fun tryProceed() {
        // The two loadAd callbacks can arrive in either order; the gate opens on the call that
        // finds both flags set.
        if (isGoToConfig && isInitGoToConfig) {
            EventBus.getDefault().post(AnswerInitEvent())
            requestAdConfig()
        }
    }

    override fun bindClickListeners() {
        binding.startTime.setOnClickListener {
            Logger.log("跳转")
            startMainDelayed(0)
        }
        binding.splashLl.setOnClickListener {
            onSplashClick(it)
        }
    }

    override fun onResume() {
        super.onResume()
        Logger.log("onResume")
        // 如果需要，在 onResume 中启动主界面
        if (shouldStartMain) {
            startMainDelayed(0)
        }
    }

    /**
     * Restores the showing flag and notifies the answer screens once the splash view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        MmkvStore.put(ConfigKeys.splashShowingKey, false)
        postAnswerEvents()
    }

    /**
     * 启动页区域点击，不做处理
     */
    private fun onSplashClick(view: View) {}

    /**
     * 发送一系列答题和广告相关的 EventBus 事件
     */
    private fun postAnswerEvents() {
        val status: Int? = MmkvStore.getInt(ConfigKeys.answerStatusKey)
        // With Int?, a null status counts as not 2 and a null limit as not 0, so missing values
        // still play the bgm.
        if (status != 2) {
            val limit: Int? = MmkvStore.getInt(ConfigKeys.answerLimitKey)
            if (limit != 0) {
                SoundEffects.playHappyBgm()
            }
        }

        // In this branch the prohibit flag is stored as true; on a later launch the else branch
        // reads it, posts AnswerUserProhibitEvent once and clears it.
        if (UserStatusStore.getInstance().isUserStatusOne) {
            EventBus.getDefault().post(AnswerInitHomeVideoEvent())
            MmkvStore.put("SP_ANSWER_BK_KEY_PROHIBIT_STATUS", true)
            EventBus.getDefault().post(AnswerUserProhibitEvent())
        } else {
            EventBus.getDefault().post(AnswerUpdateRigsterEvent())
            EventBus.getDefault().post(AnswerResetHomeRedEvent())
            EventBus.getDefault().post(AnswerInitHomeVideoEvent())
            EventBus.getDefault().post(AnswerNewUserEvent())
            val answerUtils = AnswerUtils.INSTANCE
            // The daily clock event is posted unless the WeChat token is empty and the token is a
            // tourist one.
            if (!answerUtils.isWxTokenEmpty() || !answerUtils.isTouristToken()) {
                EventBus.getDefault().post(AnswerEveryDayClockEvent(0))
            }
            val prohibitStatus = MmkvStore.getBoolean("SP_ANSWER_BK_KEY_PROHIBIT_STATUS")
            if (prohibitStatus) {
                EventBus.getDefault().post(AnswerUserProhibitEvent())
            }
            MmkvStore.put("SP_ANSWER_BK_KEY_PROHIBIT_STATUS", false)
        }
        Logger.log("onDestroyPost")
    }

    private fun requestPermissions() {
        Logger.log("permission")
        // The stored flag is set before prompting, so READ_PHONE_STATE and READ_CALL_LOG are
        // requested at most once across launches.
        if (MmkvStore.getBoolean(SpKeys.answerPermissStatusKey) == false) {
            MmkvStore.put(SpKeys.answerPermissStatusKey, true)
            PermissionRequester.create(this)
                .permission(
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.READ_CALL_LOG
                )
                .request { all, granted, denied ->
                    if (all) {
                        Logger.log("All permissions are granted")
                    } else {
                        Logger.log("These permissions are denied: $denied")
                    }
                    // The flow moves on whether or not the permissions were granted.
                    startMainAfterPermissions()
                }
        } else {
            // 如果已经授权，就直接进行下一步
            startMainAfterPermissions()
        }
    }

    /**
     * 权限处理完成后的逻辑
     */
    private fun startMainAfterPermissions() {
        Logger.log("permissStartMain")
        // With a config, the ad decides when main starts (close or skip); without one, main starts
        // after 500 ms.
        adConfig?.let {
            showAd(it)
        } ?: run {
            startMainDelayed(500) // 如果没有广告配置，延迟500ms启动主界面
        }
    }

    /**
     * 延迟启动主界面。
     */
    private fun startMainDelayed(delayMillis: Long) {
        Logger.log("startMain")
        // The launch runs through TaskScheduler after the delay; isAdPreloaded is cleared at that
        // time so a later showAd call is not blocked.
        TaskScheduler.postDelayed(Runnable {
            isAdPreloaded = false
            FragmentLauncher.launchMain(this@SplashFragment)
        }, delayMillis)
    }

    /**
     * 处理首次启动逻辑
     * 如果第一次启动，则打开对话框页面；否则直接请求广告配置
     */
    private fun handleFirstLaunch(isFirst: Boolean) {
        Logger.log("isFirst:" + System.currentTimeMillis())
        Logger.log("isFirst --> $isFirst")

        // On first launch the ad SDK setup waits for the DialogActivity result in dialogLauncher.
        if (isFirst) {
            dialogLauncher.launch(Intent(mContext, DialogActivity::class.java))
        } else {
            requestAdConfigFlow()
        }
    }

    /**
     * 请求广告配置
     */
    private fun requestAdConfigFlow() {
        // The two trailing lambdas each set one flag and call tryProceed, which requests the ad
        // config once both have fired.
        AdLoader.getInstance().loadAd(AppContext.getApplication() as Application, DeviceInfo.getInstance().channelName, {
            Logger.log("init---goToConfig")
            isInitGoToConfig = true
            tryProceed()
        }) {
            Logger.log("goToConfig")
            isGoToConfig = true
            tryProceed()
        }
    }

    // 广告跳过点击监听器
    private val skipClickListener = View.OnClickListener {
        Logger.log("跳转")
        startMainDelayed(0)
    }

    // 广告事件回调
    private val adCallback = object : SplashAdLoader.AdListener {

        override fun onAdShow() {
        }

        override fun onAdClose() {
            Logger.log("跳转")
            startMainDelayed(0)
        }

        override fun onAdClick() {
        }
    }

    /**
     * 显示启动页广告
     */
    private fun showAd(adConfig: ADConfig?) {
        Logger.log(adConfig?.toString())
        Logger.log("open adConfig : $adConfig")

        // Both observers can call showAd, so this flag stops a second SplashAdLoader from being
        // built.
        if (isAdPreloaded) {
            return
        }

        if (mContext != null) {
            Logger.log("广告预加载")
            isAdPreloaded = true
            // 初始化广告视图
            adView = SplashAdLoader(mContext)

            // 确保 splashContainer 不为null
            binding.splashContainer?.let {
                // The ad's click view and its close callback both lead to startMainDelayed(0), and
                // startTime acts as the skip button.
                adView?.apply {
                    // 设置广告点击回调，这里直接设置跳过点击事件
                    getClickView()?.setOnClickListener(skipClickListener)
                    // 设置广告加载事件监听器
                    setAdListener(adCallback)
                    // 设置跳过按钮的view
                    setSkipView(binding.startTime)
                    // 设置开屏广告的高度、宽度
                    setHeight(binding.splashContainer.width.toFloat())
                    setWidth(ScreenHelper.getTopInset(mContext).toFloat())
                    // 加载广告
                    loadAd(adConfig, binding.splashContainer)
                }
            }
        } else {
            // Without a context no ad view can be built, so main is started after 100 ms.
            startMainDelayed(100)
        }
    }
}
