/*
 * Runs the launch screen: it checks user agreement, starts the ad SDK and ad loader, fetches an ad
 * configuration, requests phone-state and storage permissions, then shows a splash ad before
 * opening MainActivity. initData picks the path from the intent's "acton" extra. initListener
 * wires the view-model LiveData that carries the agreement, config and permission steps in that
 * order. The loader, mAdConfig and isBg are shared across these callbacks. With action "splash"
 * the screen only replays a cached ad and closes.
 */
package com.module.app.ui.common.splash

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.module.app.core.app.R
import com.module.app.core.app.databinding.SplashActivityBinding
import com.module.app.core.base.viewbinding.BaseActivity
import com.module.app.ui.common.main.MainActivity
import com.module.common.data.entity.ADConfig
import com.module.common.data.entity.Data
import quadetia.ad.AdLoader
import quadetia.analytics.event.AnalyticsEvent
import quadetia.analytics.event.EventTracker
import quadetia.app.AppContext
import org.greenrobot.eventbus.EventBus
import quadetia.store.AdConfigCache
import quadetia.callback.LoadCallbacks
import quadetia.event.BaseEvent
import quadetia.util.FragmentLauncher
import quadetia.message.PermissionEvent
import quadetia.permission.PermissionRequest
import quadetia.display.ScreenUtils
import quadetia.sdk.AdSdk
import quadetia.sdk.AdSdk.InitCallback
import quadetia.splash.SplashBgFragment
import quadetia.ads.SplashAdLoader
import quadetia.startup.InitTask
import quadetia.audio.DeviceInfo
import quadetia.audio.Logger
import quadetia.util.DisplayUtil
import quadetia.util.StatusBarStyle
import quadetia.viewmodel.SplashViewModel

class SplashActivity : BaseActivity() {

    /**
     * requestCode tags the agreement dialog and requestPermissionCode tags PermissionHintDialog;
     * onActivityResult only singles out request code 1002, and otherwise branches on resultCode.
     */
    companion object {
        const val WALLPAPER_IS_SHOW = "wallpaper_is_show"
        const val requestCode = 1001
        const val requestPermissionCode = 1011
    }

    /**
     * Set from the view model or from the "is_open" cache entry; when still null, permission()
     * falls through to startMain(200).
     */
    private var mAdConfig: ADConfig? = null
    private var isUserYiChang = false
    private var mTitle = ""
    /**
     * The first access inflates the layout and calls setContentView, so whichever method touches
     * binding first also installs the content view.
     */
    private val binding: SplashActivityBinding by lazy {
        val binding = SplashActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding
    }

    /**
     * Shows whatever mAdConfig holds when it runs, possibly null.
     */
    private val runnable = Runnable {
        Logger.log(mAdConfig?.toString())
        loadSplash(mAdConfig)
    }
    /**
     * Built by the first loadSplash and kept; later calls only call showAd on it.
     */
    private var loadSplashAd: SplashAdLoader? = null
    /**
     * Set just before MainActivity starts; once true, startMain returns without posting anything.
     */
    private var isFirstMain = false
    private var event: BaseEvent? = null
    /**
     * True only on the background-resume path, where closing the ad finishes this screen instead
     * of opening MainActivity.
     */
    private var isBg = false
    private var countDownTimer: CountDownTimer? = null
    private var action = ""
    private var splashViewModel: SplashViewModel? = null
    private val skip = View.OnClickListener {
        Logger.log("跳转")
        startMain(0)
    }
    private val splashAdListener: SplashAdLoader.AdListener = object : SplashAdLoader.AdListener {
        override fun onAdClick() {
            // 广告点击时可感知
        }

        override fun onAdShow() {
            // 广告展示时可感知
        }

        override fun onAdClose() {
            // 广告关闭时可感知
            Logger.log("跳转")
            if (isBg) {
                Logger.log("后台进前台")
                finish()
            } else {
                startMain(0)
            }

        }
    }

    private fun getAdConfig() {
        splashViewModel?.fetchAdConfig()
    }

    /**
     * Runs on the ad loader's next(): posts the start-up task, styles the status bar and asks the
     * view model for a config, which arrives in the adConfigLiveData observer.
     */
    fun init() {
        weakHandler.post(InitTask(weakHandler))
        StatusBarStyle.setup(this)
        getAdConfig()
    }

    /**
     * With a loader already built, it re-binds skip, listener and countdown view and calls showAd.
     * Otherwise it builds one, sizes it from the screen and calls loadAd with the given config.
     * Both paths render into splashContainer, with startTime as the countdown.
     */
    private fun loadSplash(adConfig: ADConfig?) {
        Logger.log(adConfig?.toString())
        if (loadSplashAd != null) {
            Logger.log("广告预加载")
            loadSplashAd?.let { adLoader ->
                adLoader.getSkipView()?.setOnClickListener(skip)
                adLoader.setAdListener(splashAdListener)
                adLoader.setCountdownView(binding.startTime)
                adLoader.showAd(mContext, binding.splashContainer)
            }
        } else {
            Logger.log("open adConfig : $adConfig")
            loadSplashAd = SplashAdLoader(mContext)

            loadSplashAd?.let { adLoader ->
                adLoader.getSkipView()?.setOnClickListener(skip)
                adLoader.setAdListener(splashAdListener)
                adLoader.setCountdownView(binding.startTime)
                adLoader.setHeight(
                    ScreenUtils.getScreenWidth(mContext).toFloat()
                )
                adLoader.setWidth(
                    (ScreenUtils.getScreenHeight(mContext)
                            - DisplayUtil.getStatusBarHeight()).toFloat()
                )
                adLoader.loadAd(adConfig, binding.splashContainer)
            }
        }
    }

    /**
     * The callback ignores granted, grantedList and deniedList. Whenever it runs, it posts
     * PermissionEvent(false) on the EventBus, then shows the splash ad, or with no config opens
     * MainActivity after 200 ms.
     */
    private fun permission() {
        EventTracker.reportEventWithParam(
            this,
            AnalyticsEvent.ANSWER_PERMISS,
            getString(R.string.event_permission_start)
        )
        PermissionRequest.with(this)
            .permissions(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .request { granted, grantedList, deniedList ->
                EventTracker.reportEventWithParam(
                    this,
                    AnalyticsEvent.ANSWER_PERMISS,
                    getString(R.string.event_permission_end)
                )
                EventBus.getDefault().post(PermissionEvent(false))
                val adConfigTemp = mAdConfig
                if (adConfigTemp != null) {
                    loadSplash(adConfigTemp)
                } else {
                    startMain(200)
                }
            }
    }

    /**
     * Posts the launch on weakHandler after delayed milliseconds; mTitle, from the "title" extra,
     * is handed to MainActivity.
     */
    private fun startMain(delayed: Long) {
        if (isFirstMain) {
            return
        }
        weakHandler.postDelayed(Runnable {
            Logger.log("splash title:$mTitle")
            Logger.log("splash action:$action")
            // The three package broadcast actions close the screen without opening MainActivity.
            if (action == "android.intent.action.PACKAGE_REMOVED" || action == "android.intent.action.PACKAGE_ADDED" || action == "android.intent.action.PACKAGE_REPLACED") {
                Logger.log("启动清理")
                finish()
                return@Runnable
            }
            isFirstMain = true
            MainActivity.start(mContext, mTitle)
            finish()
        }, delayed)
    }

    override fun initData() {
        // An absent "acton" extra leaves action empty, which takes the agreement path below.
        intent.getStringExtra("title")?.let { mTitle = it }
        intent.getStringExtra("acton")?.let { action = it }
        Logger.log(mTitle)
        weakHandler.removeCallbacks(runnable)
        // Package actions skip both the agreement check and the background-resume path; the ad
        // runnable is posted for them when event is set, otherwise startMain closes the screen.
        if (action != "android.intent.action.PACKAGE_REMOVED" && action != "android.intent.action.PACKAGE_ADDED" && action != "android.intent.action.PACKAGE_REPLACED") {
            if (action == "splash") {
                // Coming back from the background: show the cached splash ad, then close
                isBg = true
                // Same cache key the dataResult observer reads.
                val config = AdConfigCache.getInstance().getAdConfig("is_open")
                mAdConfig = config
                if (config != null) {
                    loadSplash(config)
                } else {
                    finish()
                }
            } else {
                // The answer arrives in the agreementLiveData observer.
                splashViewModel?.checkAgreement()
            }
        } else if (event != null) {
            weakHandler.post(runnable)
        } else {
            startMain(0)
        }
    }

    /**
     * Gets the activity-scoped SplashViewModel and puts SplashBgFragment into the splashBg
     * container.
     */
    override fun initView(savedInstanceState: Bundle?) {
        splashViewModel = ViewModelProvider(this).get(SplashViewModel::class.java)
        val fragment = SplashBgFragment
            .newInstance()
        FragmentLauncher.replace(
            supportFragmentManager,
            fragment,
            binding.splashBg.id
        )
    }

    /**
     * Request code 1002 goes straight to permission(). For other codes, resultCode -2 opens
     * PermissionHintDialog, that dialog's own result code closes the screen, and any other result
     * loads AdLoader and continues with init().
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger.log("不同意后的requestCode$requestCode，$resultCode")
        if (requestCode == 1002) {
            permission()
        } else {
            if (resultCode == -2) {
                startActivityForResult(
                    Intent(mContext, PermissionHintDialog::class.java),
                    SplashActivity.requestPermissionCode
                )
            } else if (resultCode == PermissionHintDialog.resultCode()) {
                finish()
            } else {
                val channelName = DeviceInfo.getInstance().getChannelName()
                AdLoader.getInstance()
                    .load(
                        AppContext.get() as Application,
                        channelName,
                        object : InitCallback {
                            override fun onInit() {

                            }
                        },
                        object : LoadCallbacks.NextCallback {
                            override fun next() {
                                Logger.log(DeviceInfo.getInstance().getOaid())
                                init()
                            }
                        })
            }
        }
    }

    /**
     * While isUserYiChang is false the back press is swallowed.
     */
    override fun onBackPressed() {
        if (isUserYiChang) {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        loadSplashAd?.destroy()
        countDownTimer?.cancel()
    }

    override fun initListener() {
        // Agreement false opens DialogActivity for result; true initialises AdSdk, then AdLoader,
        // and only on next() calls init().
        splashViewModel?.agreementLiveData()?.observe(this, Observer { agreement ->
            if (!agreement) {
                startActivityForResult(
                    Intent(mContext, DialogActivity::class.java),
                    requestCode
                )
            } else {
                AdSdk.getInstance().init(
                    application,
                    object : InitCallback {
                        override fun onInit() {
                            AdLoader.getInstance()
                                .load(
                                    AppContext.get() as Application,
                                    DeviceInfo.getInstance().getChannelName(),
                                    object : InitCallback {
                                        override fun onInit() {

                                        }
                                    },
                                    object : LoadCallbacks.NextCallback {
                                        override fun next() {
                                            Logger.log(DeviceInfo.getInstance().getOaid())
                                            init()
                                        }
                                    })
                        }
                    })
            }
        })
        // Takes the config from the "is_open" cache, not from the emitted Data, then requests
        // permissions like the next observer.
        splashViewModel?.dataResult()
            ?.observe(this, Observer<Data> {
                mAdConfig =
                    AdConfigCache.getInstance().getAdConfig("is_open")
                permission()
            })
        splashViewModel?.adConfigLiveData()
            ?.observe(this, Observer { adConfig ->
                mAdConfig = adConfig
                permission()
            })
        // The countdown view also acts as a skip button.
        binding.startTime.setOnClickListener {
            Logger.log("跳转")
            startMain(0)
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

}
