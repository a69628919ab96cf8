/*
 * Shows a reward hint screen that holds a native message ad, a close button that appears after a
 * delay, and a button that starts a video-ad claim. initData reads the answer type from the
 * arguments, posts the ad-loading runnable, starts the 3000 ms timer for the close button and sets
 * the ad frame's layout params. Taps either start the ad claim flow or finish the host activity
 * and post follow-up EventBus events. Sticky events finish the activity or clear isAdRequested,
 * and lifecycle callbacks cancel pending runnables and reset the stored show-status flag.
 */
package quadetia.answer;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.module.answer.dialog.VideoLoadVideoAdDialog;
import com.module.answer.event.AnswerAllCloseFisvEvent;
import com.module.common.answerevent.AnswerCloseAllDialogEvent;
import com.module.common.answerevent.AnswerLoadFailEvent;
import com.module.common.answerevent.AnswerPostAdFailEvent;
import com.module.common.answerevent.AnswerRightNextEvent;
import com.module.common.data.entity.ADConfig;
import com.module.crazy.R;
import com.module.crazy.databinding.AnswerAllMoneyHintBeforFragmentBinding;

import quadetia.store.AdConfigCache;
import quadetia.adreport.AdManager;
import quadetia.adreport.AdShowHelper;
import quadetia.base.BaseBindingFragment;
import quadetia.config.ConfigKeys;
import quadetia.event.BaseEvent;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import quadetia.audio.MmkvStore;
import quadetia.audio.TaskScheduler;
import quadetia.audio.Logger;
import quadetia.audio.SoundEffects;
import quadetia.audio.ToastHelper;
import quadetia.analytics.event.AnalyticsEvent;
import quadetia.analytics.event.EventTracker;
import quadetia.ads.NativeAdManager;
import quadetia.ads.NativeExpressAdBase;
import quadetia.answer5.AnswerAdManager;
import quadetia.answer5.BottomMarginHelper;
import quadetia.display.ScreenUtils;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 全部领取提示页面.
 */

public final class AllMoneyHintFragment
        extends BaseBindingFragment<AnswerAllMoneyHintBeforFragmentBinding> {
    /**
     * Set in initData with String.valueOf, so missing arguments give the text "null" rather than
     * null; handleDouyaoReceive acts only when this equals "douyao".
     */
    public String answerType = "";
    /**
     * Becomes true when the video-ad dialog is opened; while true, further claim taps only show a
     * toast, until an AnswerLoadFailEvent sets it back to false.
     */
    public boolean isAdRequested;
    /**
     * Cleared on every claim tap; while true, AnswerCloseAllDialogEvent leaves the activity open.
     */
    public boolean isClosedByAd;
    /**
     * Bundle key shared by newInstance, which writes the answer type, and initData, which reads it
     * back.
     */
    public static String extendDataKey = "extend_data";
    public static final Companion Companion = new Companion();

    // 关闭按钮延迟显示
    public final Runnable showCloseRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs 3000 ms after initData, so the close button only appears after that delay;
            // onDestroyView removes it so it cannot touch a released binding.
            getBinding().answerAllMoneyClose.setVisibility(View.VISIBLE);
        }
    };

    // 原生广告
    public final Runnable showAdMsgRunnable = new Runnable() {
        @Override
        public void run() {
            // Reuses an ad view already held by AdManager for this config and shows it in
            // adMsgFrame; otherwise it creates a screen-wide NativeAdManager and loads into the
            // same frame.
            ADConfig adConfig = AdConfigCache.getInstance().getAdConfig("is_question_result_right_msg");
            if (AdManager.getInstance().getAdView(adConfig) != null) {
                NativeExpressAdBase adView = AdManager.getInstance().getAdView(adConfig);
                if (adView instanceof NativeAdManager) {
                    NativeAdManager nativeAdManager = (NativeAdManager) adView;
                    nativeAdManager.setListener(getAdListener());
                    FrameLayout adMsgFrame = getBinding() == null ? null : getBinding().adMsgFrame;
                    if (adMsgFrame != null) adMsgFrame.setVisibility(View.VISIBLE);
                    nativeAdManager.showInContainer(getBinding().adMsgFrame);
                }
            } else {
                NativeAdManager nativeAdManager = new NativeAdManager(context);
                nativeAdManager.setWidth(ScreenUtils.getScreenWidth(context));
                nativeAdManager.setListener(getAdListener());
                nativeAdManager.loadAd(adConfig, getBinding().adMsgFrame);
            }
        }
    };

    // NativeAdManager 回调
    public NativeAdManager.AdCallback adListener = new NativeAdManager.AdCallback() {
        @Override
        public void onAdLoaded() {
        }

        @Override
        public void onAdFailed() {
            // A failed load and a shown ad both end in showAdMessage, which positions the message
            // ad through AdManager.
            showAdMessage();
        }

        @Override
        public void onAdShow() {
            Logger.log("onShowAd");
            FrameLayout adMsgFrame = getBinding() == null ? null : getBinding().adMsgFrame;
            if (adMsgFrame != null) adMsgFrame.setVisibility(View.VISIBLE);
            showAdMessage();
        }
    };

    /**
     * Stores true under ANSWER_RIGHT_SHOW_STATUS; onDestroy writes false under the same key.
     */
    @Override
    public void markRightShowStatus() {
        MmkvStore.put("ANSWER_RIGHT_SHOW_STATUS", true);
    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        String extend = arguments == null ? null : arguments.getString(extendDataKey);
        answerType = String.valueOf(extend);

        // Removing before posting keeps at most one pending copy of the ad runnable if initData
        // runs again.
        TaskScheduler.removeCallbacks(showAdMsgRunnable);
        TaskScheduler.post(showAdMsgRunnable);
        postShowAdMsgDelayed();
        setupAdLayoutParams(); // 布局适配

    }

    public final void showAdMessage() {
        if (context != null) {
            // The margin is ConfigKeys.MSG_MARGIN_DP converted to pixels for this screen; nothing
            // is shown when context is null.
            float screenWidth = ScreenUtils.getScreenWidth(context);
            float margin = ScreenUtils.dpToPx(context, ConfigKeys.MSG_MARGIN_DP);
            AdManager.getInstance().showAdAt(
                    AdConfigCache.getInstance().getAdConfig("is_question_result_right_msg"),
                    screenWidth, margin, true);
        }
    }

    public final void postShowAdMsgDelayed() {
        // Removing first restarts the 3 s timer instead of queueing a second reveal.
        TaskScheduler.removeCallbacks(showCloseRunnable);
        TaskScheduler.postDelayed(showCloseRunnable, 3000);
    }

    public final NativeAdManager.AdCallback getAdListener() {
        return adListener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MmkvStore.put("ANSWER_RIGHT_SHOW_STATUS", false);
        TaskScheduler.removeCallbacks(showAdMsgRunnable);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both runnables read the binding, so they are removed together with the view.
        TaskScheduler.removeCallbacks(showAdMsgRunnable);
        TaskScheduler.removeCallbacks(showCloseRunnable);
    }

    /*********************** Eventbus ***********************/
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public final void onEventMainThread(BaseEvent event) {
        // Main-thread sticky subscription, so an event posted before this fragment registered is
        // still delivered.
        if (event instanceof AnswerCloseAllDialogEvent) {
            if (!isClosedByAd && getActivity() != null) {
                getActivity().finish();
            }
        } else if (event instanceof AnswerPostAdFailEvent) {
            // A failed ad post still moves the answer flow on by posting AnswerRightNextEvent
            // before closing the screen.
            EventBus.getDefault().post(new AnswerRightNextEvent());
            if (getActivity() != null) {
                getActivity().finish();
            }
        } else if (event instanceof AnswerLoadFailEvent) {
            isAdRequested = false;
        }
    }

    @Override
    public void bindClickListeners() {
        // The open button always goes to the claim flow; the close buttons may also go there when
        // AnswerAdManager.shouldShowRandomAd returns true, otherwise they close the screen.
        getBinding().answerAllMoneyOpen.setOnClickListener(v -> this.handleDouyaoReceive(answerType));
        getBinding().answerAllMoneyClose.setOnClickListener(v -> {
            logClickEvent(getString(R.string.event_all_click_number));
            if (AnswerAdManager.shouldShowRandomAd()) this.handleDouyaoReceive(answerType);
            else this.closeAndNotify();
        });
        // Checked for null because this binding field can be absent in some layout variants.
        if (getBinding().allMoneyBottomClose != null) {
            getBinding().allMoneyBottomClose.setOnClickListener(v -> {
                logClickEvent(getString(R.string.event_all_click_number));
                if (AnswerAdManager.shouldShowRandomAd()) this.handleDouyaoReceive(answerType);
                else this.closeAndNotify();
            });
        }
    }

    @Override
    public boolean isBackable() {
        return true;
    }

    /*********************** helper ***********************/
    public final void closeAndNotify() {
        // Reports the close and plays the click sound, then finishes the activity and posts
        // AnswerAllCloseFisvEvent followed by AnswerRightNextEvent.
        EventTracker.reportEventWithParam(getActivity(), AnalyticsEvent.ANSWER_RECEIVE_CLOSE, getString(R.string.event_click_number));
        SoundEffects.playClickMusic();
        if (getActivity() != null) getActivity().finish();
        EventBus.getDefault().post(new AnswerAllCloseFisvEvent());
        EventBus.getDefault().post(new AnswerRightNextEvent());
    }

    public final void handleDouyaoReceive(String type) {
        isClosedByAd = false;
        // Checks the answerType field; any other type makes the tap do nothing.
        if (answerType.equals("douyao")) {
            if (isAdRequested) {
                ToastHelper.show();
            } else {
                isAdRequested = true;
                //广告弹窗
                VideoLoadVideoAdDialog.Companion.show(getActivity());
                // When the stored answer type is 1 and the first-receive flag is set, the
                // first-claim event is reported; in every other case the two ANSWER_RECEIVE click
                // labels are logged instead.
                Integer status = MmkvStore.getInt(ConfigKeys.ANSWER_TYPE_KEY);
                if (status != null && status.intValue() == 1) {
                    Boolean decodeBoolean = MmkvStore.getBoolean(ConfigKeys.FIRST_RECEIVE_STATUS_KEY);
                    if (decodeBoolean) {
                        EventTracker.reportEventWithParam(getActivity(), AnalyticsEvent.FIRST_RECEICE, getString(R.string.event_click_all_money_number));
                    } else {
                        logClickEvent(getString(R.string.event_douyao_right));
                        logClickEvent(getString(R.string.event_event_pair_click));
                    }
                } else {
                    logClickEvent(getString(R.string.event_douyao_right));
                    logClickEvent(getString(R.string.event_event_pair_click));
                }
                // Prepares and loads the rewarded ad for the "is_question_right_allin_et" config,
                // passing the answer type and an empty extra string.
                AdShowHelper.prepareAndLoadAd(getActivity(), AdConfigCache.getInstance().getAdConfig("is_question_right_allin_et"), answerType, "");
            }
        }
    }

    public final void logClickEvent(String str) {
        // Every click log goes under ANSWER_RECEIVE, with the label string as its parameter.
        EventTracker.reportEventWithParam(getActivity(), quadetia.analytics.event.AnalyticsEvent.ANSWER_RECEIVE, str);
    }

    public final void setupAdLayoutParams() {
        // Replaces adMsgFrame's layout params with ones from BottomMarginHelper, built for the
        // current activity.
        getBinding().adMsgFrame.setLayoutParams(
                BottomMarginHelper.createLayoutParams(getActivity())
        );
    }

    /************静态*************/
    public static final String getExtendDataKey() {
        return extendDataKey;
    }

    public static final class Companion {
        public Companion() {
        }

        public final String getExtendData() {
            return AllMoneyHintFragment.getExtendDataKey();
        }

        /**
         * Builds the fragment with the answer type stored under extendDataKey, where initData
         * reads it; passing null ends up as the text "null".
         */
        public final Fragment newInstance(String str) {
            Bundle bundle = new Bundle();
            bundle.putString(getExtendData(), str);
            Fragment fragment = new AllMoneyHintFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }

}
