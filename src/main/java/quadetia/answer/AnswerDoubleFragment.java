/*
 * Shows a result screen for doubled answer rewards. loadDoubleData parses an AnswerDoActionBean
 * from JSON stored in MmkvStore under "SP_DOUBLE_DATA", keeps it in doActionBean, and
 * refreshRewardViews uses it to build a reward event and fill the red and gold reward rows. The
 * same load schedules showAdRunnable to put a native ad into adMsgFrame; the ad callbacks then
 * request a sized ad through AdManager. The end button posts the tab change and the stored reward
 * event, then finishes the activity. onDestroy clears the evenpair show flag and posts a close
 * event.
 */
package quadetia.answer;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.module.answer.event.AnswerEvenPairCloseEvent;
import com.module.answer.event.AnswerRawardReslutEvent;
import com.module.common.bean.AnswerDoActionBean;
import com.module.common.bean.AnswerMoneyPotBean;
import com.module.common.bean.AnswerRewardBean;
import com.module.common.data.entity.ADConfig;
import com.module.crazy.R;
import com.module.crazy.databinding.AnswerLianduiDoubleFragmentBinding;

import quadetia.event.ChangeTabEvent;
import org.greenrobot.eventbus.EventBus;
import quadetia.store.AdConfigCache;
import quadetia.base.BaseBindingFragment;
import quadetia.adreport.AdManager;
import quadetia.ads.NativeAdManager;
import quadetia.ads.NativeExpressAdBase;
import quadetia.analytics.event.AnalyticsEvent;
import quadetia.analytics.event.EventTracker;
import quadetia.audio.Logger;
import quadetia.audio.TaskScheduler;
import quadetia.audio.MmkvStore;
import quadetia.display.ScreenUtils;
import quadetia.answer5.BottomMarginHelper;
import quadetia.answer5.SpKeys;
import quadetia.config.ConfigKeys;

public final class AnswerDoubleFragment extends BaseBindingFragment<AnswerLianduiDoubleFragmentBinding> {
    public static final Companion Companion = new Companion();
    /**
     * Built by refreshRewardViews from doActionBean; it stays null until data is loaded with a
     * non-null bean, and the end button only posts it when it is set.
     */
    public AnswerRawardReslutEvent rewardEvent;
    /**
     * Bundle key under which Companion.newInstance stores the tag argument.
     */
    public static String extendDataKey = "extend_data";
    /**
     * Parsed from stored JSON in loadDoubleData. Gson returns null for a null or empty string, and
     * in that case refreshRewardViews leaves every view untouched.
     */
    public AnswerDoActionBean doActionBean;
    // Shows the cached native ad if one is ready, otherwise loads a new one
    public final Runnable showAdRunnable = new Runnable() {
        @Override
        public void run() {
            // Uses the same config key as showAd, so the cached ad and the sized ad request refer
            // to the same placement.
            ADConfig adsConfig = AdConfigCache.getInstance().getAdConfig("is_question_result_right_msg");
            if (AdManager.getInstance().getAdView(adsConfig) != null) {
                NativeExpressAdBase expressAdBase = AdManager.getInstance().getAdView(adsConfig);
                // A cached ad is only displayed when it is a NativeAdManager; any other
                // NativeExpressAdBase type is left alone and nothing is loaded.
                if (expressAdBase instanceof NativeAdManager) {
                    NativeAdManager adManager = (NativeAdManager) expressAdBase;
                    // The listener is attached before the ad is shown, so its show and fail events
                    // reach adListener.
                    adManager.setListener(getAdListener());
                    AnswerLianduiDoubleFragmentBinding binding = getBinding();
                    FrameLayout adFrame;
                    if (binding == null) {
                        adFrame = null;
                    } else {
                        adFrame = binding.adMsgFrame;
                    }
                    if (adFrame != null) {
                        adFrame.setVisibility(View.VISIBLE);
                    }

                    AnswerLianduiDoubleFragmentBinding containerBinding = getBinding();
                    if (containerBinding != null) {
                        FrameLayout container = containerBinding.adMsgFrame;
                        if (container != null) {
                            adManager.showInContainer(container);
                        }
                    }
                }
            } else {
                // No cached ad, so a new manager is sized to the full screen width and loads into
                // adMsgFrame. Unlike the cached branch, getBinding() is dereferenced without a
                // null check here, so the view binding must exist when this runs.
                NativeAdManager nativeAdManager = new NativeAdManager(contextOf(AnswerDoubleFragment.this));
                nativeAdManager.setWidth(ScreenUtils.getScreenWidth(contextOf(AnswerDoubleFragment.this)));
                nativeAdManager.setListener(getAdListener());
                nativeAdManager.loadAd(adsConfig, getBinding().adMsgFrame);
            }
        }
    };

    /**
     * Both onAdShow and onAdFailed call showAd, so the sized ad request runs whether the native ad
     * displays or fails to load.
     */
    public NativeAdManager.AdCallback adListener = new NativeAdManager.AdCallback(){

        @Override
        public void onAdLoaded() {

        }

        @Override
        public void onAdShow() {
            Logger.log("onShowAd");
            AnswerLianduiDoubleFragmentBinding binding = getBinding();
            FrameLayout adFrame;
            if (binding == null) {
                adFrame = null;
            } else {
                adFrame = binding.adMsgFrame;
            }
            if (adFrame != null) {
                adFrame.setVisibility(View.VISIBLE);
            }
            showAd();
        }

        @Override
        public void onAdFailed() {
            showAd();
        }
    };


    /**
     * The order of steps is: post ChangeTabEvent(1), then post the reward event if one was built,
     * then finish the hosting activity if the fragment is still attached.
     */
    public static final void onEndButtonClick(final AnswerDoubleFragment fragment, View it) {
        EventBus.getDefault().post(new ChangeTabEvent(1));
        if (fragment.rewardEvent != null) {
            EventBus.getDefault().post(fragment.rewardEvent);
        }
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }

    }

    /**
     * Returns the context field inherited from the base fragment; it can be null, which showAd
     * checks for.
     */
    public static final Context contextOf(AnswerDoubleFragment fragment) {
        return fragment.context;
    }

    public static final String getExtendDataKey() {
        return extendDataKey;
    }

    public final NativeAdManager.AdCallback getAdListener() {
        return adListener;
    }

    @Override
    public void reportDoubleSuccess() {
        EventTracker.reportEventWithParam(getActivity(), AnalyticsEvent.ANSWER_EVEN_PAIR, getString(R.string.event_click_double_success));
    }

    /**
     * Replaces the ad frame's layout params with the bottom-margin params that BottomMarginHelper
     * builds for the current activity.
     */
    public final void updateAdLayoutParams() {
        FrameLayout adFrame = getBinding().adMsgFrame;
        if (adFrame != null) {
            adFrame.setLayoutParams(BottomMarginHelper.createLayoutParams(getActivity()));
        }
    }

    @Override
    public void loadDoubleData() {
        // The stored JSON is parsed before the views are refreshed, because refreshRewardViews
        // reads doActionBean and rewardEvent depends on it.
        Gson gson = new Gson();
        String json = MmkvStore.getString("SP_DOUBLE_DATA");
        doActionBean = gson.fromJson(json, AnswerDoActionBean.class);
        refreshRewardViews();
        // Cancelling before posting ensures repeated loads leave at most one pending ad runnable.
        TaskScheduler.cancel(showAdRunnable);
        TaskScheduler.post(showAdRunnable);
        updateAdLayoutParams();
    }

    /**
     * The red section runs first, then the gold section. Both write answerEndTop, so when both
     * have a money amount, the gold hint replaces the red one.
     */
    public final void refreshRewardViews() {
        if (doActionBean != null) {
            AnswerDoActionBean bean;
            // The event pairs the stored task answer type with the current bean; it is rebuilt on
            // every refresh.
            rewardEvent = new AnswerRawardReslutEvent(MmkvStore.getString(SpKeys.taskAnswerTypeKey), bean = doActionBean);
            Integer goldDoubleNum = null;
            if ((bean == null ? null : bean.getRedmoney()) != null) {
                AnswerDoActionBean redBean = doActionBean;
                CharSequence redMoney;
                AnswerRewardBean redReward;
                if (redBean != null && (redReward = redBean.getRedmoney()) != null) {
                    redMoney = redReward.money;
                } else {
                    redMoney = null;
                }

                // Red reward views are only shown when a money amount is present
                if (redMoney != null && redMoney.length() != 0) {
                    getBinding().loginRewardRedRedMain.setVisibility(View.VISIBLE);
                    TextView redNumberView = getBinding().loginRewardRedNumber;
                    AnswerDoActionBean numBean = doActionBean;
                    AnswerRewardBean numReward;
                    Integer redNum;
                    if (numBean != null && (numReward = numBean.getRedmoney()) != null) redNum = numReward.num; else redNum = null;
                    redNumberView.setText(String.valueOf(redNum));
                    TextView endTopView = getBinding().answerEndTop;
                    if (endTopView != null) {
                        AnswerDoActionBean hintBean = doActionBean;
                        AnswerRewardBean hintReward;
                        Integer redDoubleNum;
                        if (hintBean != null && (hintReward = hintBean.getRedmoney()) != null) redDoubleNum = hintReward.dbnum; else redDoubleNum = null;
                        // The hint text is formatted with the red reward's dbnum value.
                        String hint = getString(R.string.answer_double_number_hint, String.valueOf(redDoubleNum));
                        endTopView.setText(hint);
                    }
                }
            }

            AnswerDoActionBean goldBean = doActionBean;
            if ((goldBean == null ? null : goldBean.getYuanbao()) != null) {
                AnswerDoActionBean moneyBean = doActionBean;
                CharSequence goldMoney;
                AnswerRewardBean goldReward;
                if (moneyBean != null && (goldReward = moneyBean.getYuanbao()) != null) {
                    goldMoney = goldReward.money;
                } else {
                    goldMoney = null;
                }
                // Gold reward views are only shown when a money amount is present
                if (goldMoney != null && goldMoney.length() != 0) {
                    getBinding().loginRewardGoldNumberMain.setVisibility(View.VISIBLE);
                    AnswerDoActionBean numBean = doActionBean;
                    AnswerRewardBean numReward;
                    Integer goldNum;
                    if (numBean != null && (numReward = numBean.getYuanbao()) != null) {
                        int num = numReward.num;
                        AnswerDoActionBean bankBean = doActionBean;
                        AnswerMoneyPotBean bank;
                        Integer curNum;
                        if (bankBean != null && (bank = bankBean.getBank()) != null) curNum = bank.curnum; else curNum = null;
                        // The gold total is the yuanbao num plus the bank's curnum when a bank is
                        // present. For example, num 30 and curnum 120 display 150; with no bank,
                        // 30 is shown.
                        goldNum = curNum == null ? num : num + curNum.intValue();
                    } else goldNum = null;
                    getBinding().loginRewardGoldNumber.setText(String.valueOf(goldNum));
                    TextView endTopView = getBinding().answerEndTop;
                    if (endTopView != null) {
                        AnswerDoActionBean hintBean = doActionBean;
                        if (hintBean != null) {
                            AnswerRewardBean hintReward = hintBean.getYuanbao();
                            if (hintReward != null) {
                                // goldDoubleNum is declared outside the red section but is only
                                // assigned here from the yuanbao dbnum before it is formatted into
                                // the hint.
                                goldDoubleNum = hintReward.dbnum;
                            }
                        }
                        String hint = getString(R.string.answer_double_number_hint, String.valueOf(goldDoubleNum));
                        endTopView.setText(hint);
                    }
                }
            }
        }

    }

    /**
     * Requests an ad the full screen width wide and ConfigKeys.dimenKey converted from dp to px
     * tall. It does nothing when the fragment has no context.
     */
    public final void showAd() {

        Context context = this.context;
        if (context != null) {
            float screenWidth = ScreenUtils.getScreenWidth(context);
            float screenHeight = ScreenUtils.dpToPx(this.context, ConfigKeys.dimenKey);

            ADConfig configLianduo = AdConfigCache.getInstance().getAdConfig("is_question_result_right_msg");
            AdManager.getInstance().showAdWithSize(configLianduo, screenWidth, screenHeight, true);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The flag is reset to false before the close event is posted, so subscribers see it
        // already cleared.
        MmkvStore.put(SpKeys.evenpairShowStatusKey, Boolean.FALSE);
        EventBus.getDefault().post(new AnswerEvenPairCloseEvent());
    }

    @Override
    public void bindListeners() {
        // The click handler is only bound when the end button exists in the binding; it delegates
        // to onEndButtonClick with this fragment.
        ImageView endButton = getBinding().answerDoubleEndBtn;
        if (endButton != null) {
            endButton.setOnClickListener( (v) -> onEndButtonClick(this, v));
        }


    }

    /**
     * Static holder that exposes the argument key and a factory for this fragment.
     */
    public static final class Companion {
        public Companion() {
        }

        public final String getKey() {
            return AnswerDoubleFragment.getExtendDataKey();
        }

        /**
         * The tag is stored in the arguments bundle under extend_data, so it survives fragment
         * recreation through setArguments.
         */
        public final Fragment newInstance(String tag) {
            Fragment fragment = new AnswerDoubleFragment();
            Bundle bundle = new Bundle();
            bundle.putString(this.getKey(), tag);
            fragment.setArguments(bundle);
            return fragment;
        }

    }
}
