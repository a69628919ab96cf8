/*
 * Hosts the home tab's short-video feed and the top bar with red-money and ingot balances, a timed
 * reward box and a go-task button. initView builds the view model and the draw widget, and an
 * AnswerInitHomeVideoEvent later puts the widget's fragment into the dpFragment container.
 * Playback is driven by the tab index stored in MmkvStore: video starts or resumes only while that
 * index is 0, and is paused otherwise. Reward results arrive as EventBus events, fly an animation
 * toward the balance views, store the new balances and post refresh events that come back here to
 * redraw the texts. Opening the box starts a BoxCountDownTimer that blocks further box clicks
 * until it ends.
 */
package quadetia.home;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPWidget;
import com.module.answer.dialog.AnswerChooseEndDialog;
import com.module.answer.event.AnswerRefresTaskEvent;
import com.module.answer.event.AnswerTaskClockSuccessEvent;
import com.module.answer.event.AnswerToMineWithdrawalRedEvent;
import com.module.answer.http.entity.AnswerTaskGetTaskBean;
import com.module.answer.widget.HomeRedPackAnimView;
import com.module.answer.widget.HomeRedPackAnimView2;
import com.module.common.answerevent.AnswerInitHomeVideoEvent;
import com.module.common.answerevent.AnswerRefreshMoneyEvent;
import com.module.common.answerevent.AnswerRefreshUserInfoEvent;
import com.module.common.answerevent.AnswerResetHomeRedEvent;
import com.module.common.answerevent.AnswerStartVideoEvent;
import com.module.common.answerevent.AnswerStopVideoEvent;
import com.module.common.answerevent.DoActionResultEvent;
import com.module.common.answerevent.TaskRefreshMoneyEvent;
import com.module.common.bean.AnswerDoActionBean;
import com.module.linkbrush.R;
import com.module.linkbrush.databinding.VideoHomeFragmentTopLayoutBinding;
import com.module.linkbrush.databinding.VideoMainTabHomeFragmentBinding;

import quadetia.adreport.AdShowHelper;
import quadetia.store.AdConfigCache;
import quadetia.analytics.event.AnalyticsEvent;
import quadetia.analytics.event.EventTracker;
import quadetia.answer5.AnswerUtils;
import quadetia.answer5.SpKeys;
import quadetia.base.BaseBindingFragment;
import quadetia.event.BaseEvent;
import quadetia.config.ConfigKeys;
import quadetia.dp.DPManager;
import quadetia.event.ChangeTabEvent;
import quadetia.event.LoginRequiredEvent;
import quadetia.event.LoginSuccessEvent;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import kotlin.random.Random;
import quadetia.ui.DebounceClickListener;
import quadetia.util.FragmentLauncher;
import quadetia.audio.Logger;
import quadetia.utils.LoginUtils;
import quadetia.audio.MmkvStore;
import quadetia.audio.SoundEffects;
import quadetia.audio.WeakHandler;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

public final class VideoHomeFragment extends BaseBindingFragment<VideoMainTabHomeFragmentBinding> {
    public static final VideoHomeFragment.Companion Companion = new VideoHomeFragment.Companion();
    public IDPWidget drawWidget;
    public Fragment drawFragment;
    /**
     * Box cooldown timer created by startBoxCountdown; it is cancelled in onDestroyView.
     */
    public CountDownTimer boxTimer;
    public HomeViewModel viewModel;
    /**
     * Gate for the box click: BoxCountDownTimer sets it false on every tick and true on finish, so
     * the box page can only be opened when no countdown is running.
     */
    public boolean userVisible = true;
    /**
     * Posted by startVideo. It resumes playback by setting the visible hint, which the override
     * below forwards to the widget's fragment, then calling onResume on that fragment, and it does
     * nothing to playback when the widget or its fragment is absent.
     */
    public final Runnable videoStartTask = new Runnable() {
        @Override
        public void run() {
            VideoHomeFragment.this.setUserVisibleHint(true);
            IDPWidget widget = VideoHomeFragment.getDrawWidget(VideoHomeFragment.this);
            if ((widget == null ? null : widget.getFragment()) != null) {
                IDPWidget currentWidget = VideoHomeFragment.getDrawWidget(VideoHomeFragment.this);
                if (currentWidget != null) {
                    Fragment fragment = currentWidget.getFragment();
                    if (fragment != null) {
                        fragment.onResume();
                    }
                }
            }
        }
    };
    /**
     * Receives the feed's callbacks and only logs them, except onDPVideoContinue, which can stop
     * playback.
     */
    public final IDPDrawListener drawListener = new IDPDrawListener() {
        @Override
        public void onDPClickAuthorName(Map map) {
            Logger.log("onDPClickAuthorName");
        }

        @Override
        public void onDPClickAvatar(Map map) {
            Logger.log("onDPClickAvatar");
        }

        @Override
        public void onDPClickComment(Map map) {
            Logger.log("onDPClickComment");
        }

        @Override
        public void onDPClickLike(boolean isLike, Map map) {
            Logger.log("onDPClickLike");
        }

        @Override
        public void onDPClose() {
            Logger.log("onDPClose");
        }

        @Override
        public void onDPPageChange(int position) {
            Logger.log("onDPPageChange");
        }

        @Override
        public void onDPRefreshFinish() {
            Logger.log("onDPRefreshFinish");
        }

        @Override
        public void onDPReportResult(boolean success) {
            Logger.log("onDPReportResult");
        }

        @Override
        public void onDPPageChange(int position, Map map) {
            Logger.log("onDPPageChange");
        }

        @Override
        public void onDPReportResult(boolean success, Map map) {
            Logger.log("onDPReportResult");
        }

        @Override
        public void onDPRequestFail(int code, String msg, @Nullable Map map) {
            Logger.log("onDPRequestFail：" + code + " " + msg);
        }

        @Override
        public void onDPRequestStart(@Nullable Map map) {
            Logger.log("onDPRequestStart");
        }

        @Override
        public void onDPRequestSuccess(List list) {
            Logger.log("onDPRequestSuccess");
        }

        @Override
        public void onDPVideoCompletion(Map map) {
            Logger.log("onDPVideoCompletion");
        }

        @Override
        public void onDPVideoContinue(Map map) {
            Logger.log("onDPVideoContinue");
            // Re-checks the stored tab index so a video continuing while another tab is selected
            // is paused at once; a missing index counts as not 0.
            Integer tabIndex = MmkvStore.getInt(ConfigKeys.answerChooseTabIndexKey);
            if (tabIndex == null || tabIndex != 0) {
                VideoHomeFragment.this.pauseVideo();
            }
        }

        @Override
        public void onDPVideoOver(Map map) {
            Logger.log("onDPVideoOver");
        }

        @Override
        public void onDPVideoPause(Map map) {
            Logger.log("onDPVideoPause");
        }

        @Override
        public void onDPVideoPlay(Map map) {
            Logger.log("onDPVideoPlay");
        }
    };

    /**
     * Gives both balance pills a black background with white numbers, which suits the full-screen
     * video behind them.
     */
    public final void initTopMoneyStyle() {
        this.getBinding().videoHomeFragmentTopLayout.videoTopRedMoney.answerTopMoneyMain.setBackgroundResource(R.drawable.res_bg_top_money_black);
        this.getBinding().videoHomeFragmentTopLayout.videoTopIngotsMoney.answerTopMoneyIngotsMain.setBackgroundResource(R.drawable.res_bg_top_money_black);
        this.getBinding().videoHomeFragmentTopLayout.videoTopRedMoney.answerMoneyNumber.setTextColor(ContextCompat.getColor(this.context, R.color.res_color_white));
        this.getBinding().videoHomeFragmentTopLayout.videoTopIngotsMoney.answerMoneyIngotsNumber.setTextColor(ContextCompat.getColor(this.context, R.color.res_color_white));
    }

    @Override
    public void initView() {
        Logger.log("VideoHomeFragment--initView");
        // The view model must exist before bindListeners registers its task observer; it is
        // skipped while viewModel is null.
        this.viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        // The widget is built with a zero ad offset, its close button hidden and drawListener
        // attached; its fragment is only placed on screen later by attachDrawFragment.
        this.drawWidget = DPManager.getInstance().createDrawWidget(DPWidgetDrawParams.obtain().adOffset(0).hideClose(true, null).listener(this.drawListener));
        this.initTopMoneyStyle();
        SoundEffects.init();
    }

    @Override
    public boolean isEventEnabled() {
        return true;
    }

    /**
     * Sticky subscription on the main thread, so the last sticky event of each type posted before
     * registration is still delivered, and every branch may touch views.
     */
    @Subscribe(
            sticky = true,
            threadMode = ThreadMode.MAIN
    )
    public final void onEventMainThread(BaseEvent event) {
        if (event instanceof LoginSuccessEvent) {
            this.refresh();
        } else if (event instanceof TaskRefreshMoneyEvent) {
            this.refreshMoneyText();
        } else if (event instanceof AnswerRefreshMoneyEvent) {
            this.refreshMoneyText();
        } else if (event instanceof AnswerRefreshUserInfoEvent) {
            this.refreshMoneyText();
        } else {
            // Reward results are only applied while the video tab (stored index 0) is selected; an
            // action type other than the four below is ignored, as is a result without a bean.
            if (event instanceof DoActionResultEvent) {
                Integer tabIndex = MmkvStore.getInt(ConfigKeys.answerChooseTabIndexKey);
                if (tabIndex == null || tabIndex != 0) {
                    return;
                }

                if (((DoActionResultEvent) event).videoDoActionBean != null) {
                    if (((DoActionResultEvent) event).actionType.equals("homepagebox")) {
                        AnswerDoActionBean actionBean = ((DoActionResultEvent) event).videoDoActionBean;
                        String actionType = ((DoActionResultEvent) event).actionType;
                        this.handleDoAction(actionBean, actionType);
                        return;
                    }

                    if (((DoActionResultEvent) event).actionType.equals("homepageredp")) {
                        AnswerDoActionBean actionBean = ((DoActionResultEvent) event).videoDoActionBean;
                        String actionType = ((DoActionResultEvent) event).actionType;
                        this.handleDoAction(actionBean, actionType);
                        return;
                    }

                    // A new-user reward first zeroes both register-code keys and records the
                    // new-user clock-in as done, reloads tasks, then plays the reward and asks
                    // other listeners to refresh their tasks.
                    if (((DoActionResultEvent) event).actionType.equals("newuserall")) {
                        MmkvStore.put("REGISTER_CODE_NEW_USER_KEY", 0);
                        MmkvStore.put(SpKeys.registerCodeNewUserKey, 0);
                        MmkvStore.put(SpKeys.clockEveryDayNewUserSuccessKey, Boolean.TRUE);
                        HomeViewModel homeViewModel = this.viewModel;
                        if (homeViewModel != null) {
                            homeViewModel.reloadTask();
                        }

                        AnswerDoActionBean actionBean = ((DoActionResultEvent) event).videoDoActionBean;
                        String actionType = ((DoActionResultEvent) event).actionType;
                        this.handleDoAction(actionBean, actionType);
                        EventBus.getDefault().post(new AnswerRefresTaskEvent());
                        return;
                    }

                    if (((DoActionResultEvent) event).actionType.equals("clockgot")) {
                        AnswerDoActionBean actionBean = ((DoActionResultEvent) event).videoDoActionBean;
                        String actionType = ((DoActionResultEvent) event).actionType;
                        this.handleDoAction(actionBean, actionType);
                        return;
                    }

                    return;
                }
            } else if (event instanceof AnswerRefreshUserInfoEvent) {
                this.refreshMoneyText();
            } else if (event instanceof AnswerStartVideoEvent) {
                this.startVideo(500L);
            } else if (event instanceof AnswerStopVideoEvent) {
                this.pauseVideo();
            } else if (event instanceof AnswerInitHomeVideoEvent) {
                this.attachDrawFragment();
            } else if (event instanceof AnswerTaskClockSuccessEvent) {
                // Each step is null-checked so a success event arriving without a live binding is
                // ignored instead of failing.
                VideoMainTabHomeFragmentBinding binding = this.getBinding();
                RelativeLayout goTaskMain = null;
                if (binding != null) {
                    VideoHomeFragmentTopLayoutBinding topLayout = binding.videoHomeFragmentTopLayout;
                    if (topLayout != null) {
                        goTaskMain = topLayout.answerGoTaskMain;
                    }
                }
                if (goTaskMain != null) {
                    goTaskMain.setVisibility(View.GONE);
                }
            }

        }
    }

    @Override
    public void bindListeners() {
        // The 3000 ms debounce drops repeat taps. A user for whom isRegisterCode4 is true is sent
        // to login; otherwise the box opens only when userVisible is true, so taps during a
        // countdown are ignored.
        this.getBinding().videoHomeFragmentTopLayout.videoHomeFragmentTopBoxLl.setOnClickListener(new DebounceClickListener(3000L) {
            @Override
            public void onDebounceClick(View v) {
                if (AnswerUtils.INSTANCE.isRegisterCode4()) {
                    EventBus.getDefault().post(new LoginRequiredEvent());
                } else if (VideoHomeFragment.this.getUserVisible()) {
                    EventTracker.reportEventWithParam(VideoHomeFragment.this.getActivity(), AnalyticsEvent.VIDEO_PAGE_BOX, VideoHomeFragment.this.getString(com.module.crazy.R.string.event_click_number));
                    VideoHomeFragment.this.openBoxPage();
                }

            }
        });
        this.getBinding().videoHomeFragmentTopLayout.answerGoTaskMain.setOnClickListener(view -> onGoTaskClick(this, view));
        this.getBinding().videoHomeFragmentTopLayout.videoTopRedMoney.answerMoneyWithdrawalBtn.setOnClickListener(view -> onWithdrawClick(view));
        this.getBinding().videoHomeFragmentTopLayout.videoTopIngotsMoney.answerMoneyWithdrawalIngotsBtn.setOnClickListener(view -> onWithdrawIngotsClick(view));
        HomeViewModel homeViewModel = this.viewModel;
        if (homeViewModel != null) {
            LiveData taskLiveData = homeViewModel.getTaskLiveData();
            if (taskLiveData != null) {
                // Each new task bean updates the box's visibility from its box progress.
                taskLiveData.observe(this, (Observer<AnswerTaskGetTaskBean>) bean -> onTaskBeanChanged(this, bean));
            }
        }

        this.getBinding().noLoginView.setOnClickListener(view -> onLoginClick(view));
    }

    /**
     * Redraws balances from storage at once, then asks the view model for fresh task data, which
     * reaches updateBoxVisibility through the observer.
     */
    @Override
    public void refresh() {
        this.refreshMoneyText();
        HomeViewModel homeViewModel = this.viewModel;
        if (homeViewModel != null) {
            homeViewModel.refreshTaskData();
        }

    }

    /**
     * Hides the box once its progress reaches the total, e.g. current 3 of total 3 hides it and 2
     * of 3 shows it; a null box leaves visibility as it was.
     */
    public final void updateBoxVisibility(@Nullable AnswerTaskGetTaskBean.AnswerHomePageBox box) {
        if (box == null) {
            return;
        }

        if (box.getCurrent() >= box.getTotal()) {
            this.getBinding().videoHomeFragmentTopLayout.videoHomeFragmentTopBoxLl.setVisibility(View.GONE);
        } else {
            this.getBinding().videoHomeFragmentTopLayout.videoHomeFragmentTopBoxLl.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Nothing starts for a user for whom isRegisterCode4 is true, while the prohibit flag is set,
     * or when the stored tab is not 0. Removing pending callbacks first means several quick calls
     * collapse into one start after the last delay.
     */
    public final void startVideo(long delayTime) {
        if (AnswerUtils.INSTANCE.isRegisterCode4()) {
            return;
        }

        Boolean prohibitIsShow = MmkvStore.getBoolean(ConfigKeys.answerProhibitIsShowKey);
        if (prohibitIsShow) {
            return;
        }

        Logger.log("startVideo");
        Integer tabIndex = MmkvStore.getInt(ConfigKeys.answerChooseTabIndexKey);
        if (tabIndex != null && tabIndex == 0) {
            this.handler.removeCallbacks(this.videoStartTask);
            this.handler.postDelayed(this.videoStartTask, delayTime);
        }

    }

    /**
     * Mirrors videoStartTask: clears the visible hint and pauses the widget's fragment, if any.
     */
    public final void pauseVideo() {
        this.setUserVisibleHint(false);
        if (this.drawWidget != null) {
            if (this.drawWidget.getFragment() != null) {
                this.drawWidget.getFragment().onPause();
            }

        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (this.drawWidget != null) {
            if (this.drawWidget.getFragment() != null) {
                this.drawWidget.getFragment().setUserVisibleHint(isVisibleToUser);
            }

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Destroying the widget and cancelling the timer stops the feed and keeps tick posts from
        // reaching the views of a destroyed layout.
        IDPWidget widget = this.drawWidget;
        if (widget != null) {
            widget.destroy();
        }
        CountDownTimer timer = this.boxTimer;
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The feed fragment is a child, so hide and show changes are passed on to it.
        if (this.drawWidget != null) {
            if (this.drawWidget.getFragment() != null) {
                this.drawWidget.getFragment().onHiddenChanged(hidden);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.drawWidget.getFragment() != null) {
            this.drawWidget.getFragment().onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.log("onResume");
        Logger.log("mIDPWidget:" + this.drawWidget);
        Logger.log("mDrawFragment:" + this.drawFragment);
        Logger.log("MMKVUtil.decodeInt(Const.SP_ANSWER_CHOOSE_TAB_INDEX):" + MmkvStore.getInt(ConfigKeys.answerChooseTabIndexKey));
        // Each check can pause independently, and startVideo itself returns early under the same
        // prohibit and register-code conditions, so a later start at 100 ms cannot override a
        // pause chosen here.
        Boolean prohibitIsShow = MmkvStore.getBoolean(ConfigKeys.answerProhibitIsShowKey);
        if (prohibitIsShow) {
            this.pauseVideo();
        }
        Integer tabIndex = MmkvStore.getInt(ConfigKeys.answerChooseTabIndexKey);
        if (tabIndex == null || tabIndex != 0) {
            this.pauseVideo();
        } else {
            this.startVideo(100L);
        }
        // This condition also shows the overlay whose click is handled by onLoginClick.
        if (AnswerUtils.INSTANCE.isRegisterCode4()) {
            this.getBinding().noLoginView.setVisibility(View.VISIBLE);
            this.pauseVideo();
        } else {
            this.getBinding().noLoginView.setVisibility(View.GONE);
        }
    }

    public final boolean getUserVisible() {
        return this.userVisible;
    }

    public final void setUserVisible(boolean userVisible) {
        this.userVisible = userVisible;
    }

    /**
     * Only acts when at least one of red money or ingots is non-empty; with both empty nothing is
     * shown, stored or posted. Both kinds share one combined animation, while a single kind flies
     * its own view to its balance pill. The stored balances come from each part's over values, and
     * the posted refresh event makes refreshMoneyText show them.
     */
    public final void handleDoAction(final AnswerDoActionBean answerDoActionBean, String type) {
        if (!answerDoActionBean.redmoney.isEmpty() || !answerDoActionBean.yuanbao.isEmpty()) {
            SoundEffects.playIncreaseCash();
            if (!answerDoActionBean.redmoney.isEmpty() && !answerDoActionBean.yuanbao.isEmpty()) {
                String redMoneyNum = String.valueOf(answerDoActionBean.redmoney.num);
                // The ingot amount shown adds the bank's current amount when a bank is present,
                // e.g. yuanbao.num 50 and bank.curnum 20 show 70; without a bank it is just 50.
                int ingotsNum = answerDoActionBean.yuanbao.num + (answerDoActionBean.bank != null ? answerDoActionBean.bank.curnum : 0);
                HomeRedPackAnimView view = HomeRedPackAnimView.getView(this.context, "type1", redMoneyNum, String.valueOf(ingotsNum));
                this.getBinding().videoHomeMain.addView(view);
                MmkvStore.put(ConfigKeys.redMoneyKey, answerDoActionBean.redmoney.over.money);
                MmkvStore.put(ConfigKeys.yuanbaoKey, String.valueOf(answerDoActionBean.yuanbao.over.num));
                // The animation starts 100 ms after the view is added to videoHomeMain.
                this.handler.postDelayed(() -> playRedPackAnim(view, this), 100L);
            } else {
                // When only one kind is non-empty, exactly one block below runs and chooses both
                // the label (type1 for red money, type2 for ingots) and the pill the view flies
                // to.
                View targetView = null;
                HomeRedPackAnimView2 animView = null;
                if (!answerDoActionBean.redmoney.isEmpty()) {
                    targetView = this.getBinding().videoHomeFragmentTopLayout.videoTopRedMoney.getRoot();
                    MmkvStore.put(ConfigKeys.redMoneyKey, answerDoActionBean.redmoney.over.money);
                    animView = HomeRedPackAnimView2.getView(this.context, "type1", String.valueOf(answerDoActionBean.redmoney.num));
                }

                if (!answerDoActionBean.yuanbao.isEmpty()) {
                    targetView = this.getBinding().videoHomeFragmentTopLayout.videoTopIngotsMoney.getRoot();
                    MmkvStore.put(ConfigKeys.yuanbaoKey, String.valueOf(answerDoActionBean.yuanbao.over.num));
                    int ingotsNum = answerDoActionBean.yuanbao.num + (answerDoActionBean.bank != null ? answerDoActionBean.bank.curnum : 0);
                    animView = HomeRedPackAnimView2.getView(this.context, "type2", String.valueOf(ingotsNum));
                }

                this.getBinding().videoHomeMain.addView(animView);
                final View finalTargetView = targetView;
                final HomeRedPackAnimView2 finalAnimView = animView;
                // Target and view are copied into final locals so the delayed lambda can capture
                // them; the animation starts 500 ms later.
                this.handler.postDelayed(() -> playRewardAnim(finalAnimView, finalTargetView), 500L);
            }

            // A box reward refreshes task data and starts the cooldown that blocks the box until
            // it ends; a red packet reward asks listeners to reset the home red packet.
            if (type.equals("homepagebox")) {
                HomeViewModel homeViewModel = this.viewModel;
                if (homeViewModel != null) {
                    homeViewModel.refreshTaskData();
                }

                this.startBoxCountdown();
            } else if (type.equals("homepageredp")) {
                EventBus.getDefault().post(new AnswerResetHomeRedEvent());
            }

            // The balances stored above reach the balance texts of every tab, this one's too.
            EventBus.getDefault().post(new AnswerRefreshMoneyEvent());
            EventBus.getDefault().post(new AnswerRefresTaskEvent());
        }
    }

    /**
     * Loads and shows an ad configured for the box; the "homepagebox" tag is the action type that
     * later returns in DoActionResultEvent and is routed to handleDoAction.
     */
    public final void openBoxPage() {
        AdShowHelper.prepareAndLoadAd(this.getActivity(), AdConfigCache.getInstance().getAdConfig("is_question_right_allin_et"), "homepagebox", "");
    }

    /**
     * nextInt(60) yields 0 to 59, so a draw of 17 gives (17 + 60) * 1000 = 77,000 ms; the int
     * product stays far below overflow. The new timer replaces the reference in boxTimer.
     */
    public final void startBoxCountdown() {
        // random countdown between 60 and 119 seconds
        long millis = (Random.Default.nextInt(60) + 60) * 1000;
        CountDownTimer countDownTimer = new BoxCountDownTimer(millis, this);
        this.boxTimer = countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.start();
        }

    }

        /**
         * Reads the balances handleDoAction stored under the red-money and ingot keys; the
         * AnswerRefreshMoneyEvent it posts arrives in onEventMainThread, which calls this method.
         */
        public final void refreshMoneyText() {
            String redMoney = MmkvStore.getString(ConfigKeys.redMoneyKey); // 读取红包余额
            String ingots = MmkvStore.getString(ConfigKeys.yuanbaoKey);   // 读取元宝数量

            boolean isRedMoneyEmpty = redMoney == null || redMoney.isEmpty();
            boolean isIngotsEmpty = ingots == null || ingots.isEmpty();

            // 设置红包金额文本
            if (!isRedMoneyEmpty) {
                // 如果红包数据存在，显示“金额+元”
                getBinding()
                        .videoHomeFragmentTopLayout
                        .videoTopRedMoney
                        .answerMoneyNumber
                        .setText(redMoney + getString(R.string.answer_string_money_unit_yuan));
            } else {
                // 如果红包数据为空，默认显示“0.0元”
                getBinding()
                        .videoHomeFragmentTopLayout
                        .videoTopRedMoney
                        .answerMoneyNumber
                        .setText("0.0" + getString(R.string.answer_string_money_unit_yuan));
            }

            // 设置元宝金额文本
            if (!isIngotsEmpty) {
                // 如果元宝数据存在，显示元宝值
                getBinding()
                        .videoHomeFragmentTopLayout
                        .videoTopIngotsMoney
                        .answerMoneyIngotsNumber
                        .setText(ingots);
            } else {
                // 如果元宝数据为空，默认显示“0”
                getBinding()
                        .videoHomeFragmentTopLayout
                        .videoTopIngotsMoney
                        .answerMoneyIngotsNumber
                        .setText("0");
            }
        }


    /**
     * Keeps the widget's fragment in drawFragment and attaches it with the child fragment manager
     * into the dpFragment container; without a widget or fragment nothing is attached.
     */
    public final void attachDrawFragment() {
        IDPWidget widget = this.drawWidget;
        if (widget != null) {
            Fragment fragment = widget.getFragment();
            if (fragment != null) {
                this.drawFragment = fragment;
                FragmentLauncher.attach(this.getChildFragmentManager(), this.drawFragment, this.getBinding().dpFragment.getId());
            }

        }
    }

    /**
     * The combined view receives the positions of both balance pills as its two flight targets and
     * removes itself when its listener fires.
     */
    public static final void playRedPackAnim(final HomeRedPackAnimView view, final VideoHomeFragment fragment) {
        view.setHomeRedPackAnimListener(() -> removeRedPackView(view));

        view.anim(fragment.getBinding().videoHomeFragmentTopLayout.videoTopRedMoney.getRoot().getX(), fragment.getBinding().videoHomeFragmentTopLayout.videoTopRedMoney.getRoot().getY(), fragment.getBinding().videoHomeFragmentTopLayout.videoTopIngotsMoney.getRoot().getX(), fragment.getBinding().videoHomeFragmentTopLayout.videoTopIngotsMoney.getRoot().getY());
    }

    /**
     * Every step is null-checked, so with no target or no view nothing animates, and the view
     * stays in videoHomeMain if no target was chosen.
     */
    public static final void playRewardAnim(final HomeRedPackAnimView2 animView, final View targetView) {
        if (animView != null) {
            animView.setHomeRedPackAnimListener(() -> removeAnimView(animView));
        }

        if (targetView != null) {
            if (animView != null) {
                animView.anim(targetView.getX(), targetView.getY());
            }

        }
    }

    /**
     * A view with no parent has already been removed, so a repeated call neither stops the sound
     * again nor removes anything.
     */
    public static final void removeAnimView(HomeRedPackAnimView2 animView) {
        ViewParent parent = animView == null ? null : animView.getParent();
        if (parent != null) {
            SoundEffects.stopAnswer();
            ((ViewGroup) parent).removeView(animView);
        }

    }

    public static final void removeRedPackView(HomeRedPackAnimView view) {
        ViewParent parent = view.getParent();
        if (parent != null) {
            SoundEffects.stopAnswer();
            ((ViewGroup) parent).removeView(view);
        }

    }

    /**
     * Logged-out taps are ignored; a user for whom isRegisterCode4 is true is sent to login, and
     * everyone else gets a reported click and the task dialog opened with the go-task type.
     */
    public static final void onGoTaskClick(VideoHomeFragment fragment, View view) {
        if (LoginUtils.isLogin()) {
            if (AnswerUtils.INSTANCE.isRegisterCode4()) {
                EventBus.getDefault().post(new LoginRequiredEvent());
            } else {
                if (AnswerUtils.INSTANCE.isRegisterCode4()) {
                    EventBus.getDefault().post(new LoginRequiredEvent());
                } else {
                    EventTracker.reportEventWithParam(fragment.getActivity(), AnalyticsEvent.ANSWER_PUNCH_THE_CLOCK, fragment.getString(com.module.crazy.R.string.event_click_number));
                    AnswerChooseEndDialog.Companion.startWithoutData(fragment.getActivity(), SpKeys.goTaskDialogType);
                }

            }
        }
    }

    /**
     * Switches the main tabs to index 3 and then asks that screen to start red-money withdrawal;
     * logged-out taps do nothing.
     */
    public static final void onWithdrawClick(View view) {
        if (LoginUtils.isLogin()) {
            if (AnswerUtils.INSTANCE.isRegisterCode4()) {
                EventBus.getDefault().post(new LoginRequiredEvent());
            } else {
                EventBus.getDefault().post(new ChangeTabEvent(3));
                EventBus.getDefault().post(new AnswerToMineWithdrawalRedEvent());
            }
        }
    }
        /**
         * Posts the same tab switch and withdrawal event as the red-money button.
         */
        public static final void onWithdrawIngotsClick(View view) {
            if (LoginUtils.isLogin()) {
                if (AnswerUtils.INSTANCE.isRegisterCode4()) {
                    EventBus.getDefault().post(new LoginRequiredEvent());
                } else {
                    // 切换到第 3 个 Tab 并发送提现事件
                    EventBus.getDefault().post(new ChangeTabEvent(3));
                    EventBus.getDefault().post(new AnswerToMineWithdrawalRedEvent());
                }
            }
        }

        /**
         * A tap on the overlay only asks for login when the user is logged in and isRegisterCode4
         * is true; otherwise it does nothing.
         */
        public static final void onLoginClick(View view) {
            if (LoginUtils.isLogin() && AnswerUtils.INSTANCE.isRegisterCode4()) {
                EventBus.getDefault().post(new LoginRequiredEvent());
            }
        }

    public static final void onTaskBeanChanged(VideoHomeFragment fragment, AnswerTaskGetTaskBean bean) {
        fragment.updateBoxVisibility(bean.getBox());
    }

    /**
     * Static accessors let BoxCountDownTimer and the start task reach this fragment's handler,
     * timer and widget.
     */
    public static final WeakHandler getHandler(VideoHomeFragment fragment) {
        return fragment.handler;
    }

    public static final CountDownTimer getBoxTimer(VideoHomeFragment fragment) {
        return fragment.boxTimer;
    }

    public static final IDPWidget getDrawWidget(VideoHomeFragment fragment) {
        return fragment.drawWidget;
    }

    public static final class Companion {
        /**
         * Arguments are an empty Bundle, so setArguments has run before the fragment is added.
         */
        public final VideoHomeFragment newInstance() {
            VideoHomeFragment videoHomeFragment = new VideoHomeFragment();
            videoHomeFragment.setArguments(new Bundle());
            return videoHomeFragment;
        }

        public Companion() {
        }
    }
}
