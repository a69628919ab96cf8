/*
 * Shows a native ad in a bottom container, reveals a close button after three seconds, and starts
 * a video ad with the stored type when the open button is tapped. initData posts the ad task,
 * schedules the close button and sizes the ad container. The shared adListener reacts to an ad
 * failing or showing by revealing the container and calling showAdMessage. Either close button, or
 * a close-all event from the bus, finishes the hosting activity. Pending tasks are removed when
 * the view is torn down.
 */
package quadetia.answer;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.module.common.answerevent.AnswerCloseAllDialogEvent;
import com.module.common.data.entity.ADConfig;
import com.module.crazy.R;
import com.module.crazy.databinding.AnswerDayFallingRedBeforFragmentBinding;

import quadetia.store.AdConfigCache;
import quadetia.base.BaseBindingFragment;
import org.greenrobot.eventbus.Subscribe;
import quadetia.audio.Logger;
import quadetia.audio.TaskScheduler;
import quadetia.audio.SoundEffects;
import quadetia.adreport.AdManager;
import quadetia.adreport.AdShowHelper;
import quadetia.analytics.event.AnalyticsEvent;
import quadetia.analytics.event.EventTracker;
import quadetia.ads.NativeAdManager;
import quadetia.ads.NativeExpressAdBase;
import quadetia.answer5.BottomMarginHelper;
import quadetia.display.ScreenUtils;
import quadetia.event.BaseEvent;
import quadetia.config.ConfigKeys;

import org.greenrobot.eventbus.ThreadMode;

public final class AnswerDayFallingRedFragment extends BaseBindingFragment<AnswerDayFallingRedBeforFragmentBinding> {
    /**
     * Bundle key under which the factory stores the extend data string.
     */
    public static String argumentKey = "extend_data";
    /**
     * Passed unchanged as the type argument to AdShowHelper.prepareAndLoadAd when the open button
     * is tapped.
     */
    public String type = "";
    public static final AnswerDayFallingRedFactory Companion = new AnswerDayFallingRedFactory();

    /**
     * 延迟显示关闭按钮的任务
     */
    public final Runnable showCloseButtonTask = new Runnable() {
        @Override
        public void run() {
            getBinding().answerAllMoneyClose.setVisibility(View.VISIBLE);
        }
    };

    /**
     * Prefers an ad that AdManager has already cached for the result-page config. A cached
     * NativeAdManager gets the shared listener and is shown in adMsgFrame. With no cached ad, a
     * new NativeAdManager sized to the screen width loads into the same frame. A cached ad of any
     * other type is not shown.
     */
    public final Runnable showAdTask = new Runnable() {
        @Override
        public void run() {
            ADConfig adConfig = AdConfigCache.getInstance().getAdConfig("is_question_result_right_msg");
            if (AdManager.getInstance().getCachedAd(adConfig) != null) {
                NativeExpressAdBase adBase = AdManager.getInstance().getCachedAd(adConfig);
                if (adBase instanceof NativeAdManager) {
                    NativeAdManager nativeAdManager = (NativeAdManager) adBase;
                    nativeAdManager.setListener(getAdListener());
                    AnswerDayFallingRedBeforFragmentBinding binding = getBinding();
                    FrameLayout frameLayout = binding == null ? null : binding.adMsgFrame;
                    if (frameLayout != null) {
                        frameLayout.setVisibility(View.VISIBLE);
                    }
                    FrameLayout frameLayout2 = getBinding().adMsgFrame;
                    nativeAdManager.showInContainer(frameLayout2);
                }
            } else {
                NativeAdManager nativeAdManager = new NativeAdManager(context);
                // The width is the full screen width from ScreenUtils.
                nativeAdManager.setAdWidth(ScreenUtils.getScreenWidth(context));
                nativeAdManager.setListener(getAdListener());
                nativeAdManager.loadAd(adConfig, getBinding().adMsgFrame);
            }
        }
    };

    /**
     * One callback serves both the cached ad and a freshly loaded one. Both the failure path and
     * the show path end in showAdMessage, so the same config is handed to AdManager.preloadAd
     * either way.
     */
    public NativeAdManager.AdCallback adListener = new NativeAdManager.AdCallback() {
        @Override
        public void onAdFailed() {
            showAdMessage();
        }

        @Override
        public void onAdLoaded() {

        }

        @Override
        public void onAdShow() {
            Logger.d( "onShowAd");
            AnswerDayFallingRedBeforFragmentBinding binding = getBinding();
            FrameLayout frameLayout = binding == null ? null : binding.adMsgFrame;
            if (frameLayout != null) {
                frameLayout.setVisibility(View.VISIBLE);
            }
            showAdMessage();
        }
    };

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        // If arguments are absent, String.valueOf receives a null and type becomes the four-letter
        // string "null" rather than null. The key comes from AnswerDayFallingRedAfterFragment's
        // companion, not from this class's argumentKey.
        type = String.valueOf(arguments == null ? null : arguments.getString(AnswerDayFallingRedAfterFragment.Companion.getExtendDataKey()));
        //加载结果页信息流广告
        TaskScheduler.removeCallbacks(showAdTask);
        TaskScheduler.post(showAdTask);
        //关闭按钮显示时间+任务
        scheduleShowCloseButton();
        //广告位声明
        applyAdLayoutParams();
    }

    @Override
    public void trackPageShow() {
        //埋点
        EventTracker.reportEventWithParam(getActivity(), AnalyticsEvent.ANSWER_ONLINE_REWARDS,  getString(R.string.event_sign_show_number));
    }

    @Override
    public void initListener() {
        getBinding().answerAllMoneyOpen.setOnClickListener(v->{
        loadVideoAd(type);
        });

        getBinding().answerAllMoneyClose.setOnClickListener(v->{
            EventTracker.reportEventWithParam(getActivity(), AnalyticsEvent.ANSWER_ONLINE_REWARDS,  getString(R.string.event_close_number));
            closeSession();
        });

        // The binding field is checked for null, so the second close button is wired only when the
        // inflated layout contains it.
        if (getBinding().allMoneyBottomClose != null) {
            getBinding().allMoneyBottomClose.setOnClickListener(v->{
                EventTracker.reportEventWithParam(getActivity(), AnalyticsEvent.ANSWER_ONLINE_REWARDS,  getString(R.string.event_close_number));
                closeSession();
            });
        }
    }

    /**
     * 手动关闭页面
     */
    public final void closeSession() {
        // The click sound plays first. If the fragment has no activity, getActivity returns null
        // and nothing is finished.
        SoundEffects.playClickMusic();
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * 设置广告容器的布局参数
     */
    public final void applyAdLayoutParams() {
        getBinding().adMsgFrame
                .setLayoutParams(BottomMarginHelper.createLayoutParams(getActivity()));
    }

    /**
     * 播放视频广告
     */
    public final void loadVideoAd(String type) {
        EventTracker.reportEventWithParam(getActivity(), AnalyticsEvent.ANSWER_ONLINE_REWARDS, getString(R.string.event_day_falling_click_look_video_number));
        ADConfig adConfig = AdConfigCache.getInstance().getAdConfig("is_question_right_allin_et");
        AdShowHelper.prepareAndLoadAd(getActivity(), adConfig, type, "");
    }

    /**
     * 显示广告逻辑
     */
    public final void showAdMessage() {
            // Skipped entirely when context is null.
            if (context != null) {
                float screenWidth = ScreenUtils.getScreenWidth(context);
                // Converts ConfigKeys.adBottomSpaceDp to pixels. Both the screen width and this
                // space go to preloadAd with the last flag set to true.
                float bottomSpace = ScreenUtils.dpToPx(context, ConfigKeys.adBottomSpaceDp);
                ADConfig nativeSettingsBeanProxy =
                        AdConfigCache.getInstance().getAdConfig("is_question_result_right_msg");
                AdManager.getInstance().preloadAd(nativeSettingsBeanProxy, screenWidth,bottomSpace,true);
            }
    }

    /**
     * 延迟3秒显示关闭按钮
     */
    public final void scheduleShowCloseButton() {
        TaskScheduler.removeCallbacks(showCloseButtonTask);
        // Each call restarts the 3000 ms countdown. For example, calls at 0 s and 1 s reveal the
        // button at 4 s.
        TaskScheduler.postDelayed(showCloseButtonTask, 3000L);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the ad task is removed here; a close button reveal that is still pending is
        // removed when the view is destroyed.
        TaskScheduler.removeCallbacks(showAdTask);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 先取消延时任务
        TaskScheduler.removeCallbacks(showAdTask);
        TaskScheduler.removeCallbacks(showCloseButtonTask);
    }

    /**
     * 统一处理主线程回调的事件分发
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void onEventMainThread(BaseEvent event) {
        // Because the subscription is sticky, a close-all event posted before this fragment
        // subscribed is still delivered. Any other BaseEvent is ignored.
        if (event instanceof AnswerCloseAllDialogEvent) {
            //退出页面
            Activity activity = getActivity();
            if (activity == null) {
                return;
            }
            activity.finish();
        }
    }

    public final String getType() {
        return this.type;
    }

    public final NativeAdManager.AdCallback getAdListener() {
        return this.adListener;
    }

    /**
     * Builds fragments with their argument bundle. For example, newInstance("abc") yields
     * arguments {"extend_data": "abc"}.
     */
    public static final class AnswerDayFallingRedFactory {
    public AnswerDayFallingRedFactory() {

    }

    public final Fragment newInstance(String str) {
        AnswerDayFallingRedFragment fragment = new AnswerDayFallingRedFragment();
        Bundle bundle = new Bundle();
        bundle.putString(getArgumentKey(), str);
        fragment.setArguments(bundle);
        return fragment;
    }

        public final String getArgumentKey() {
            return AnswerDayFallingRedFragment.getArgumentKey();
        }
}

    public static final String getArgumentKey() {
        return argumentKey;
    }

}
