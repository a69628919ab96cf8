/*
 * Shows the reward result of an answer round with a native ad beneath it. initData parses the JSON
 * argument into an AnswerDoActionBean, fills in the red-money and gold counts, builds both result
 * events, then schedules adShowRunnable and sizes the ad frame. The runnable shows an ad already
 * held by AdManager or loads one straight into the frame. The shared adListener preloads the next
 * ad whenever one shows or fails. The end button posts the event chosen by the stored answer type
 * and closes the activity.
 */
package quadetia.answer;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.module.answer.event.AnswerRawardReslutEvent;
import com.module.answer.event.AnswerRawardTaskReslutEvent;
import com.module.common.bean.AnswerDoActionBean;
import com.module.common.data.entity.ADConfig;
import com.module.crazy.databinding.AnswerDayFallingRedAfterFragmentBinding;

import quadetia.base.BaseBindingFragment;
import quadetia.store.AdConfigCache;
import quadetia.display.ScreenUtils;
import org.greenrobot.eventbus.EventBus;
import quadetia.audio.MmkvStore;
import quadetia.audio.TaskScheduler;
import quadetia.audio.Logger;
import quadetia.ads.NativeAdManager;
import quadetia.ads.NativeExpressAdBase;
import quadetia.config.ConfigKeys;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import quadetia.adreport.AdManager;
import quadetia.answer5.BottomMarginHelper;
import quadetia.answer5.SpKeys;

public final class AnswerDayFallingRedAfterFragment extends BaseBindingFragment<AnswerDayFallingRedAfterFragmentBinding> {

    // Shows an already loaded ad, or loads a new one into the ad frame.
    public final Runnable adShowRunnable = new Runnable() {
        @Override
        public void run() {
            // Both branches use the same "is_question_result_right_msg" config, so an ad that
            // loadAd preloaded under that config is picked up here on the next run.
            ADConfig adConfig = AdConfigCache.getInstance().getAdConfig("is_question_result_right_msg");
            if (AdManager.getInstance().getAd(adConfig) != null) {
                NativeExpressAdBase ad = AdManager.getInstance().getAd(adConfig);
                // A cached ad of any other type is not shown.
                if (ad instanceof NativeAdManager) {
                    NativeAdManager nativeAdManager = (NativeAdManager) ad;
                    nativeAdManager.setListener(getAdListener());
                    if (getBinding() != null && getBinding().adMsgFrame != null) {
                        getBinding().adMsgFrame.setVisibility(View.VISIBLE);
                    }
                    if (getBinding() != null && getBinding().adMsgFrame != null) {
                        nativeAdManager.showInContainer(getBinding().adMsgFrame);
                    }
                }
            } else {
                // With no cached ad, a new manager sized to the full screen width loads and
                // renders into adMsgFrame directly, reporting through the same listener.
                NativeAdManager nativeAdManager = new NativeAdManager(context);
                nativeAdManager.setAdWidth(ScreenUtils.getScreenWidth(context));
                nativeAdManager.setListener(getAdListener());
                nativeAdManager.loadAd(adConfig, getBinding().adMsgFrame);
            }
        }
    };

    /**
     * Both display paths share this listener. The loaded callback does nothing, while the shown
     * and failed callbacks queue a fresh preload through loadAd.
     */
    public NativeAdManager.AdCallback adListener = new NativeAdManager.AdCallback() {
        @Override
        public void onAdLoaded() {

        }

        @Override
        public void onAdFailed() {
            // A failure is retried by preloading into AdManager's cache, not into the frame, so
            // the retried ad is not shown until adShowRunnable runs again.
            loadAd();
        }

        @Override
        public void onAdShow() {
            Logger.log("onShowAd");
            if (getBinding() != null && getBinding().adMsgFrame != null) {
                getBinding().adMsgFrame.setVisibility(View.VISIBLE);
            }
            // Preloading after a show keeps a cached ad ready for the next display.
            loadAd();
        }
    };

    public static String extendDataKey = "extend_data";
    public static final Companion Companion = new Companion(null);

    public AnswerRawardReslutEvent rewardResultEvent;
    public AnswerRawardTaskReslutEvent taskResultEvent;

    @Override
    public void onViewReady() {
    }

    @Override
    public void initData() {
        // A missing argument becomes the text "null", which is not empty. Gson parses it to a null
        // bean, so the reward block below is skipped.
        String dataStr = String.valueOf(getArguments() == null ? null : getArguments().getString(extendDataKey));
        if (!dataStr.isEmpty()) {
            AnswerDoActionBean bean = new Gson().fromJson(dataStr, AnswerDoActionBean.class);
            // Both reward parts must be present; bank may be absent, in which case the gold figure
            // below is the yuanbao count alone.
            if (bean != null && bean.yuanbao != null && bean.redmoney != null) {

                getBinding().loginRewardRedNumber.setText(String.valueOf(bean.redmoney.num));
                // The gold text starts as the plain yuanbao count and is overwritten below only
                // when that count is nonzero.
                getBinding().loginRewardGoldNumber.setText(String.valueOf(bean.yuanbao.num));
                if (bean.redmoney.num != 0) {
                    getBinding().loginRewardRedRedMain.setVisibility(View.VISIBLE);
                    getBinding().loginRewardRedNumber.setText(String.valueOf(bean.redmoney.num));
                }
                if (bean.yuanbao.num != 0) {
                    if (getBinding().loginRewardGoldNumberMain != null) {
                        getBinding().loginRewardGoldNumberMain.setVisibility(View.VISIBLE);
                    }
                    // Adds the bank's current amount when a bank is present: yuanbao 50 with bank
                    // curnum 20 shows 70, and with no bank it shows 50.
                    int showNum = bean.yuanbao.num + (bean.bank != null ? bean.bank.curnum : 0);
                    getBinding().loginRewardGoldNumber.setText(String.valueOf(showNum));
                }
            }
            // Both events are built whatever the answer type, because the type is checked only
            // when the end button is clicked. They carry the same stored task type and bean.
            rewardResultEvent = new AnswerRawardReslutEvent(MmkvStore.getString(SpKeys.taskAnswerTypeKey), bean);
            taskResultEvent = new AnswerRawardTaskReslutEvent(MmkvStore.getString(SpKeys.taskAnswerTypeKey), bean);

        }
        // Cancels any earlier scheduled run of the runnable before scheduling a new one.
        TaskScheduler.cancel(adShowRunnable);
        TaskScheduler.schedule(adShowRunnable);
        updateAdLayoutParams();
    }

    /**
     * Replaces the frame's layout params with ones BottomMarginHelper builds for the host
     * activity.
     */
    public final void updateAdLayoutParams() {
        if (getBinding().adMsgFrame != null) {
            getBinding().adMsgFrame.setLayoutParams(BottomMarginHelper.createLayoutParams(getActivity()));
        }
    }

    /**
     * Only requests an ad into AdManager's cache, at screen width and at ConfigKeys.DEFAULT_DP
     * height converted to pixels. The request is skipped when no context is attached.
     */
    public final void loadAd() {
        if (context != null) {
            AdManager.getInstance().loadAd(AdConfigCache.getInstance().getAdConfig("is_question_result_right_msg"),
                    ScreenUtils.getScreenWidth(context), ScreenUtils.dpToPx(context, ConfigKeys.DEFAULT_DP), true);
        }
    }

    @Override
    public void initView() {
        if (getBinding().answerDoubleEndBtn != null) {
            getBinding().answerDoubleEndBtn.setOnClickListener(view -> onEndButtonClick(this, view));
        }
    }

    // Posts the result event matching the answer type, then closes the activity.
    public static final void onEndButtonClick(final AnswerDayFallingRedAfterFragment answerDayFallingRedAfterFragment, final View view) {
        Intrinsics.checkNotNullParameter(answerDayFallingRedAfterFragment, "this$0");
        // Type 1 posts the reward event and type 2 the task event. An unset or other type posts
        // nothing, and the activity still finishes.
        if ((MmkvStore.getInt(ConfigKeys.answerTypeKey) != null && MmkvStore.getInt(ConfigKeys.answerTypeKey) == 1) ) {
            EventBus.getDefault().post(answerDayFallingRedAfterFragment.rewardResultEvent);
        } else if (MmkvStore.getInt(ConfigKeys.answerTypeKey) != null && MmkvStore.getInt(ConfigKeys.answerTypeKey) == 2) {
            EventBus.getDefault().post(answerDayFallingRedAfterFragment.taskResultEvent);
        }

        Activity activity = answerDayFallingRedAfterFragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
    public static final class Companion {
        public Companion() {
        }

        public final String getExtendDataKey() {
            return AnswerDayFallingRedAfterFragment.extendDataKey;
        }

        /**
         * initData reads this string back from extendDataKey.
         */
        public final Fragment newInstance(String data) {
            AnswerDayFallingRedAfterFragment fragment = new AnswerDayFallingRedAfterFragment();
            Bundle bundle = new Bundle();
            bundle.putString(getExtendDataKey(), data);
            fragment.setArguments(bundle);
            return fragment;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }


    public final NativeAdManager.AdCallback getAdListener() {
        return adListener;
    }

}
