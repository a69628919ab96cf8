package com.module.app.ui.common.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.module.answer.bean.AnswerMainTabBean
import com.module.answer.event.AnswerFirstInsertDayFallingEvent
import com.module.answer.event.AnswerInitDataEvent
import quadetia.event.AnswerResetEvent
import com.module.answer.event.AnswerInitEvent
import com.module.answer.dialog.AnswerChooseEndDialog
import com.module.answer.ui.login.AnswerWXLoginDialogActivity
import com.module.app.core.app.databinding.MainActivityBinding
import com.module.app.core.base.viewbinding.BaseActivity
import com.module.common.answerevent.AnswerResetHomeRedEvent
import com.module.common.answerevent.DoActionEvent
import com.module.common.answerevent.DoDoubleEvent
import com.module.crazy.databinding.AnswerMainTabItemBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import quadetia.ads.AdDialogView
import quadetia.adreport.AdShowHelper
import quadetia.adreport.AdManager
import quadetia.answer3.AnswerViewModel
import quadetia.answer5.SpKeys
import quadetia.audio.Logger
import quadetia.audio.MmkvStore
import quadetia.config.ConfigKeys
import quadetia.event.BaseEvent
import quadetia.event.ChangeTabEvent
import quadetia.event.LoginRequiredEvent
import quadetia.event.NavigationEvent
import quadetia.repository.RepositoryManager
import quadetia.splash.SplashFragment
import quadetia.startup.InitTask
import quadetia.store.AdConfigCache
import quadetia.tab.TabInfo
import quadetia.util.FragmentLauncher
import kotlin.jvm.internal.Ref

/**
 * The main screen, the launcher: the four tabs that AnswerViewModel builds (video, answer, task,
 * withdraw) in a pager under a tab bar, the floating red packet on the video tab, the tab
 * interstitial ("is_tab_fisv") when the user changes tab, and the events that ask it to change
 * tab, log in, run a reward action or count the red packet's rounds anew. A cold start from the
 * launcher shows SplashFragment over the tabs (consent, permissions, the "is_open" ad) until
 * FragmentLauncher.launchMain removes it. At its start it registers the tourist and loads the
 * answer and task data, and hands them to the tabs (AnswerInitDataEvent), and the ad config.
 */
class MainActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context, title: String) {
            context.startActivity(Intent(context, MainActivity::class.java).putExtra("title", title))
        }
    }

    private val binding by lazy { MainActivityBindingInflater(this).invoke() as MainActivityBinding }
    private var viewModel: AnswerViewModel? = null
    private val currentTab = Ref.ObjectRef<TabInfo>().apply { element = TabInfo(0) }
    private val redPackRunnable = RedPackRunnable(this)
    private val tabAdListener = TabFisvAdLoader()

    override fun initView(savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(this)[AnswerViewModel::class.java]
        binding.answerMainTablayout.addOnTabSelectedListener(TabSelectionListener(currentTab, this))
        // The red packet, once its three rounds are counted (the hand shows), gives the homepageredp reward.
        binding.videoHomeFragmentRedPack.setOnClickListener {
            if (binding.videoHomeFragmentRedPack.redPackFrequencyComplete()) {
                AdShowHelper.prepareAndLoadAd(this, AdConfigCache.getInstance().getAdConfig("is_question_right_allin_et"), "homepageredp", "")
            }
        }
        if (savedInstanceState == null && intent.hasCategory(Intent.CATEGORY_LAUNCHER)) {
            FragmentLauncher.addFragment(supportFragmentManager, SplashFragment.newInstance(), binding.mainActivityBackground.id)
        }
    }

    override fun initListener() {
        viewModel?.getMainTabs()?.observe(this) { tabs -> showTabs(tabs) }
        // A reward that can be doubled (doAction) opens the double page, type 4.
        viewModel?.getDoubleActionLiveData()?.observe(this) { bean ->
            if (bean != null) AnswerChooseEndDialog.Companion.start(this, SpKeys.rewardCountFour, Gson().toJson(bean))
        }
        // The start's data also resets the answer tab's task, state and barrage (AnswerResetEvent).
        viewModel?.getAnswerDataLiveData()?.observe(this) {
            EventBus.getDefault().post(AnswerInitDataEvent())
            EventBus.getDefault().post(AnswerResetEvent())
        }
    }

    override fun initData() {
        viewModel?.buildMainTabs()
        viewModel?.loadAnswerData()
        viewModel?.loadTaskData()
        RepositoryManager.getInstance().answerRepository.fetchAdConfig(null)
    }

    private fun showTabs(tabs: List<AnswerMainTabBean>) {
        binding.answerMainViewpager.offscreenPageLimit = tabs.size
        binding.answerMainViewpager.adapter =
            object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount() = tabs.size
                override fun getItem(position: Int): Fragment = tabs[position].fragment
                override fun getPageTitle(position: Int) = tabs[position].title
            }
        binding.answerMainTablayout.setupWithViewPager(binding.answerMainViewpager)
        for (i in tabs.indices) {
            val item = AnswerMainTabItemBinding.inflate(layoutInflater)
            item.mainTabTitle.text = tabs[i].title
            item.mainTabTag.isVisible = false
            binding.answerMainTablayout.getTabAt(i)?.customView = item.root
        }
        setIsHome(true, TabInfo(binding.answerMainViewpager.currentItem))
    }

    /**
     * Called by TabSelectionListener for the tab that was selected (true) or left (false): the
     * red packet floats over the video tab only, and a newly selected tab brings the interstitial.
     */
    fun setIsHome(isHome: Boolean, tab: TabInfo) {
        Logger.log("tab ${tab.position} selected: $isHome")
        if (!isHome) {
            return
        }
        MmkvStore.put(ConfigKeys.answerChooseTabIndexKey, tab.position)
        weakHandler.removeCallbacks(redPackRunnable)
        if (tab.position == 0) {
            weakHandler.post(redPackRunnable)
        } else {
            redPack(false)
            showTabAd()
        }
    }

    /**
     * Shows the floating red packet and runs its countdown again after each round until three are
     * counted, or hides it.
     */
    fun redPack(show: Boolean) {
        val redPackView = binding.videoHomeFragmentRedPack
        redPackView.isVisible = show
        if (!show) {
            redPackView.stop()
        } else if (redPackView.isStop && !redPackView.redPackFrequencyComplete()) {
            redPackView.start { weakHandler.post(redPackRunnable) }
        }
    }

    private fun showTabAd() {
        val adConfig = AdConfigCache.getInstance().getAdConfig("is_tab_fisv") ?: return
        val cached = AdManager.getInstance().getCachedAd(adConfig)
        if (cached is AdDialogView) {
            cached.setAdListener(tabAdListener)
            cached.show(this)
        } else {
            AdDialogView(this).apply {
                setAdListener(tabAdListener)
                loadAd(adConfig, null)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BaseEvent) {
        when (event) {
            is ChangeTabEvent -> binding.answerMainViewpager.currentItem = event.index
            is NavigationEvent -> binding.answerMainViewpager.currentItem = 1
            is LoginRequiredEvent -> AnswerWXLoginDialogActivity.Companion.start(this)
            is DoActionEvent -> viewModel?.handleDoAction(event)
            is DoDoubleEvent -> viewModel?.doDoubleAction(event)
            // The splash's start-up work once the user has consented, as SplashActivity.init runs it.
            is AnswerInitEvent -> weakHandler.post(InitTask(weakHandler))
            // The answer tab has come in (or an ad closed): the online red packet's countdown runs again.
            is AnswerFirstInsertDayFallingEvent -> viewModel?.checkRedPacketTimer()
            is AnswerResetHomeRedEvent -> {
                binding.videoHomeFragmentRedPack.resetRedPackFrequency()
                if (binding.answerMainViewpager.currentItem == 0) redPack(true)
            }
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        weakHandler.removeCallbacks(redPackRunnable)
        binding.videoHomeFragmentRedPack.cancel()
    }
}
