/*
 * Runs the screen shown after a wrong answer: once ready, it marks the ANSWER_RIGHT_SHOW_STATUS
 * flag, reports analytics, plays the wrong-answer sound and schedules showAdRunnable to put a
 * native message ad into adMsgFrame. The error button opens a loading dialog and a rewarded video
 * ad through showVideoAd, whose videoAdListener finishes the activity and posts either
 * AnswerErrorBackEvent or AnswerErrorNextEvent depending on finishOnClose. The next button, and a
 * sticky AnswerPostAdFailEvent, post AnswerErrorNextEvent and finish right away. onDestroy clears
 * the flag, and both destroy callbacks cancel the pending runnable.
 */
package quadetia.answer;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.module.answer.dialog.VideoLoadVideoAdDialog;
import com.module.answer.event.AnswerErrorBackEvent;
import com.module.answer.event.AnswerErrorNextEvent;
import com.module.common.answerevent.AnswerPostAdFailEvent;
import com.module.common.answerevent.AnswerShowAdEvent;
import com.module.common.data.entity.ADConfig;
import com.module.crazy.R;
import com.module.crazy.databinding.AnswerAnswerChooseErrorFragmentBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import quadetia.audio.ClickThrottle;
import quadetia.audio.TaskScheduler;
import quadetia.audio.Logger;
import quadetia.audio.MmkvStore;
import quadetia.audio.SoundEffects;
import quadetia.display.ScreenUtils;
import quadetia.store.AdConfigCache;
import quadetia.base.BaseBindingFragment;
import quadetia.app.AppContext;
import quadetia.analytics.event.AnalyticsEvent;
import quadetia.analytics.event.EventTracker;
import quadetia.ads.AdDialogView;
import quadetia.ads.NativeAdManager;
import quadetia.ads.NativeExpressAdBase;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import quadetia.config.ConfigKeys;
import quadetia.listener.AdListener2;
import quadetia.event.BaseEvent;
import quadetia.adreport.AdManager;
import quadetia.answer5.BottomMarginHelper;
import quadetia.answer5.ImmersiveHelper;

import org.greenrobot.eventbus.ThreadMode;

public final class AnswerChooseErrorFragment extends BaseBindingFragment<AnswerAnswerChooseErrorFragmentBinding> implements View.OnClickListener {
    /**
     * Set by onAdCancel and onAdSkip, which the ad layer raises with the video's reward, and read
     * in onAdClose. When true, closing the ad posts AnswerErrorBackEvent instead of
     * AnswerErrorNextEvent.
     */
    public boolean finishOnClose;
    /**
     * When true, tapping the error button only shows the answer_error_click_hint toast instead of
     * opening the loading dialog and the video ad.
     */
    public boolean videoAdBlocked;
    public static final Companion Companion = new Companion(null);
    // Shows the result ad in adMsgFrame, reusing an already loaded ad when there is one.
    public final Runnable showAdRunnable = new Runnable() {
        @Override
        public void run() {
            ADConfig aDConfig = AdConfigCache.getInstance().getAdConfig("is_question_result_right_msg");
            // getAd is queried twice for the same config; a cached ad that is not a
            // NativeAdManager is left unshown and nothing is loaded in its place.
            if (AdManager.getInstance().getAd(aDConfig) != null) {
                NativeExpressAdBase ad = AdManager.getInstance().getAd(aDConfig);
                if (ad instanceof NativeAdManager) {
                    NativeAdManager nativeAdManager = (NativeAdManager) ad;
                    nativeAdManager.setListener(AnswerChooseErrorFragment.this.getAdCallback());
                    FrameLayout frameLayout = AnswerChooseErrorFragment.this.getBinding().adMsgFrame;
                    nativeAdManager.showInContainer(frameLayout);
                }
            } else {
                // With no cached ad, a fresh NativeAdManager is sized from the screen width and
                // AD_MSG_WIDTH converted from dp, then loads straight into adMsgFrame; adCallback
                // then receives the load outcome.
                NativeAdManager nativeAdManager2 = new NativeAdManager(AnswerChooseErrorFragment.this.context);
                float screenWidth = ScreenUtils.getScreenWidth(AnswerChooseErrorFragment.this.context);
                float dpToPx = ScreenUtils.dpToPx(AnswerChooseErrorFragment.this.context, ConfigKeys.AD_MSG_WIDTH);
                nativeAdManager2.setHeight(screenWidth);
                nativeAdManager2.setWidth(dpToPx);
                nativeAdManager2.setListener(AnswerChooseErrorFragment.this.getAdCallback());
                nativeAdManager2.loadAd(aDConfig, AnswerChooseErrorFragment.this.getBinding().adMsgFrame);
            }
        }
    };
    /**
     * Shared by the cached and the freshly loaded native ad, so in both paths showResultAd runs
     * once the message ad either appears or fails.
     */
    public NativeAdManager.AdCallback adCallback = new NativeAdManager.AdCallback() {
        @Override
        public void onAdLoaded() {
        }

        @Override
        public void onAdFailed() {
            AnswerChooseErrorFragment.this.showResultAd();
        }

        @Override
        public void onAdShow() {
            FrameLayout frameLayout;
            // The ad callback can arrive after the view is gone, so the frame is made visible only
            // while both the binding and adMsgFrame exist.
            if (AnswerChooseErrorFragment.this.getBinding() != null) {
                AnswerAnswerChooseErrorFragmentBinding binding = AnswerChooseErrorFragment.this.getBinding();
                if ((binding == null ? null : binding.adMsgFrame) != null) {
                    AnswerAnswerChooseErrorFragmentBinding binding2 = AnswerChooseErrorFragment.this.getBinding();
                    if (binding2 == null) {
                        frameLayout = null;
                    } else {
                        frameLayout = binding2.adMsgFrame;
                    }
                    if (frameLayout != null) {
                        frameLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
            AnswerChooseErrorFragment.this.showResultAd();
        }
    };
    /**
     * Listener for the rewarded video dialog; each callback except onAdShow finishes the host
     * activity.
     */
    public AdListener2 videoAdListener = new AdListener2() {
        @Override
        public void onAdShow() {
            // Preloads under the same key that showVideoAd reads, so a later showVideoAd can find
            // the ad through getAd instead of creating a new dialog.
            AdManager.getInstance().preload(AdConfigCache.getInstance().getAdConfig("is_question_right_allin_et"));
            AnswerChooseErrorFragment answerChooseErrorFragment = AnswerChooseErrorFragment.this;
            String string2 = answerChooseErrorFragment.getString(R.string.event_ad_show_number);
            answerChooseErrorFragment.reportEvent(string2);
            EventBus.getDefault().post(new AnswerShowAdEvent());
            // Background music stays paused while the video plays; onAdClose resumes it.
            SoundEffects.pauseBgm();
        }

        @Override
        public void onAdCancel() {
            // The flag is set before finishing so that an onAdClose arriving afterwards posts
            // AnswerErrorBackEvent rather than AnswerErrorNextEvent.
            AnswerChooseErrorFragment.this.setFinishOnClose(true);
            Activity activity = AnswerChooseErrorFragment.this.getActivity();
            if (activity != null) {
                activity.finish();
            }
        }

        @Override
        public void onAdFailed() {
            // A failed video leaves finishOnClose untouched: it shows the receive-error toast and
            // moves on to the next question at once.
            AnswerChooseErrorFragment.this.showReceiveError();
            EventBus.getDefault().post(new AnswerShowAdEvent());
            EventBus.getDefault().post(new AnswerErrorNextEvent());
            Activity activity = AnswerChooseErrorFragment.this.getActivity();
            if (activity != null) {
                activity.finish();
            }
        }

        @Override
        public void onAdClose() {
            super.onAdClose();
            AnswerChooseErrorFragment answerChooseErrorFragment = AnswerChooseErrorFragment.this;
            // The string comes from the application context, so the lookup does not depend on the
            // fragment still being attached when the ad closes.
            String string = AppContext.getAppContext().getString(R.string.event_ad_close_number);
            answerChooseErrorFragment.reportEvent(string);
            // Both branches finish the activity. Only the posted event differs: back after the
            // reward (onAdCancel, onAdSkip), otherwise next.
            if (AnswerChooseErrorFragment.this.isFinishOnClose()) {
                EventBus.getDefault().post(new AnswerErrorBackEvent());
                Activity activity = AnswerChooseErrorFragment.this.getActivity();
                if (activity != null) {
                    activity.finish();
                }
            } else {
                AnswerChooseErrorFragment.this.showReceiveError();
                EventBus.getDefault().post(new AnswerErrorNextEvent());
                Activity activity2 = AnswerChooseErrorFragment.this.getActivity();
                if (activity2 != null) {
                    activity2.finish();
                }
            }
            // Posted on both branches, after the back or next event.
            EventBus.getDefault().post(new AnswerShowAdEvent());
            SoundEffects.resumeBgm();
        }

        @Override
        public void onAdSkip() {
            // Handled exactly like onAdCancel, so a skipped video also leads to
            // AnswerErrorBackEvent on close.
            AnswerChooseErrorFragment.this.setFinishOnClose(true);
            Activity activity = AnswerChooseErrorFragment.this.getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    };

    @Override
    public boolean isBackIntercepted() {
        return true;
    }

    public final boolean isFinishOnClose() {
        return this.finishOnClose;
    }

    public final void setFinishOnClose(boolean finishOnClose) {
        this.finishOnClose = finishOnClose;
    }

    public final NativeAdManager.AdCallback getAdCallback() {
        return this.adCallback;
    }

    /**
     * Does nothing while context is null; otherwise asks AdManager to show the same
     * is_question_result_right_msg config, passing the screen width and AD_MSG_WIDTH in pixels.
     */
    public final void showResultAd() {
        if (this.context != null) {
            float screenWidth = ScreenUtils.getScreenWidth(this.context);
            float dpToPx = ScreenUtils.dpToPx(this.context, ConfigKeys.AD_MSG_WIDTH);
            ADConfig aDConfig = AdConfigCache.getInstance().getAdConfig("is_question_result_right_msg");
            AdManager.getInstance().showAd(aDConfig, screenWidth, dpToPx, true);
        }
    }

    public final AdListener2 getVideoAdListener() {
        return this.videoAdListener;
    }

    @Override
    public void bindClickListeners() {
        // Both views route into onClick, which tells them apart by view id.
        getBinding().answerErrorDialogNextTv.setOnClickListener(this);
        getBinding().answerChooseErrorBtn.setOnClickListener(this);
    }

    @Override
    public void applyAdLayout() {
        // Replaces adMsgFrame's layout params with those BottomMarginHelper builds for the host
        // activity.
        getBinding().adMsgFrame.setLayoutParams(BottomMarginHelper.createLayoutParams(getActivity()));
    }

    @Override
    public void onFragmentReady() {
        // Stays true while this fragment exists; onDestroy writes false to the same key.
        MmkvStore.put("ANSWER_RIGHT_SHOW_STATUS", true);
        ImmersiveHelper.setImmersiveMode(getActivity());
        FragmentActivity activity = getActivity();
        AnalyticsEvent analyticsEvent = AnalyticsEvent.ANSWER_CORRECT_ANSWER_RATE;
        String string = getString(R.string.event_correct_answer_rate_error);
        EventTracker.reportEventWithParam(activity, analyticsEvent, string);
        // Cancelling before scheduling means a repeated onFragmentReady leaves only one pending
        // showAdRunnable.
        TaskScheduler.cancel(this.showAdRunnable);
        TaskScheduler.schedule(this.showAdRunnable);
        SoundEffects.playAnswerWrong();
        FragmentActivity activity2 = getActivity();
        AnalyticsEvent analyticsEvent2 = AnalyticsEvent.FIRST_RECEICE;
        String string2 = getString(R.string.event_start_number);
        EventTracker.reportEventWithParam(activity2, analyticsEvent2, string2);
    }

    /**
     * Every call reports ANSWER_RESURRECTION through the application context, with the given
     * string as its parameter.
     */
    public final void reportEvent(String str) {
        EventTracker.reportEventWithParam(AppContext.getAppContext(), AnalyticsEvent.ANSWER_RESURRECTION, str);
    }

    public final void showVideoAd() {
        // Three outcomes: a cached AdDialogView gets videoAdListener and is shown in the activity;
        // a cached ad of another type is ignored and nothing is shown; no cached ad means a new
        // AdDialogView loads and shows this config.
        ADConfig aDConfig = AdConfigCache.getInstance().getAdConfig("is_question_right_allin_et");
        if (AdManager.getInstance().getAd(aDConfig) != null) {
            NativeExpressAdBase ad = AdManager.getInstance().getAd(aDConfig);
            boolean isDialogAd = ad instanceof AdDialogView;
            Logger.log(Intrinsics.stringPlus("absAd instanceof LoadVideoAd:", Boolean.valueOf(isDialogAd)));
            if (isDialogAd) {
                Logger.log(Intrinsics.stringPlus("absAd:", ad));
                AdDialogView adDialogView = (AdDialogView) ad;
                adDialogView.setAdListener(this.videoAdListener);
                FragmentActivity fragmentActivity = getActivity();
                if (fragmentActivity != null) {
                    adDialogView.showIn(fragmentActivity);
                    return;
                }
                return;
            }
            return;
        }
        FragmentActivity fragmentActivity2 = getActivity();
        if (fragmentActivity2 != null) {
            AdDialogView adDialogView2 = new AdDialogView(fragmentActivity2);
            adDialogView2.setAdListener(getVideoAdListener());
            adDialogView2.show(aDConfig, null);
        }
    }

    @Override
    public void onClick(View view) {
        // A null view gives a null id, which matches no branch, so the click is ignored.
        Integer valueOf = view == null ? null : Integer.valueOf(view.getId());
        int i = R.id.answer_choose_error_btn;
        if (valueOf != null && valueOf.intValue() == i) {
            // For the error button, the throttle is checked before the click is reported, so
            // throttled taps are not counted.
            if (!ClickThrottle.allowClick()) {
                return;
            }
            String string2 = getString(R.string.event_ad_click_error);
            reportEvent(string2);
            if (!this.videoAdBlocked) {
                // The loading dialog opens first, then the video ad is requested; showVideoAd can
                // return without showing anything, for example when the cached ad is not an
                // AdDialogView.
                VideoLoadVideoAdDialog.Companion.show(getActivity());
                showVideoAd();
                return;
            }
            ToastUtils.showShort(R.string.answer_error_click_hint);
            return;
        }
        int i2 = R.id.answer_error_dialog_next_tv;
        if (valueOf == null || valueOf.intValue() != i2) {
            int i3 = R.id.all_money_bottom_close;
            // all_money_bottom_close acts like the next button but reports no analytics event.
            if (valueOf != null && valueOf.intValue() == i3) {
                if (!ClickThrottle.allowClick()) {
                    return;
                }
                EventBus.getDefault().post(new AnswerErrorNextEvent());
                Activity activity2 = getActivity();
                if (activity2 != null) {
                    activity2.finish();
                    return;
                }
                return;
            }
            return;
        }
        // Unlike the error button, this report happens before the throttle check, so even
        // throttled taps on the next button are counted.
        String string3 = getString(R.string.event_ad_no_click_error);
        reportEvent(string3);
        if (!ClickThrottle.allowClick()) {
            return;
        }
        EventBus.getDefault().post(new AnswerErrorNextEvent());
        Activity activity3 = getActivity();
        if (activity3 != null) {
            activity3.finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the flag that onFragmentReady set to true.
        MmkvStore.put("ANSWER_RIGHT_SHOW_STATUS", false);
        TaskScheduler.cancel(this.showAdRunnable);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // showAdRunnable reads the binding, so it is cancelled as soon as the view is torn down,
        // not only in onDestroy.
        TaskScheduler.cancel(this.showAdRunnable);
    }

    /**
     * Being sticky, this also receives the most recent AnswerPostAdFailEvent posted before the
     * subscriber registered; any other BaseEvent is ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void onEventMainThread(BaseEvent event) {
        if (event instanceof AnswerPostAdFailEvent) {
            EventBus.getDefault().post(new AnswerErrorNextEvent());
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    public final void showReceiveError() {
        // Used by the failed-video and the plain close paths of videoAdListener.
        ToastUtils.showShort(R.string.answer_string_revcice_error);
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Takes no arguments and builds the fragment without a Bundle.
         */
        public final Fragment newInstance() {
            return new AnswerChooseErrorFragment();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
