/*
 * Shows the result screen after a clock-in, built from a JSON string passed in the arguments.
 * Companion.newInstance stores that string under extraDataKey, and onDataReady reads it back,
 * parses it into AnswerClockInBean and passes its title fields to showResult. showResult builds
 * the styled message and sets canGoOn, and the button listener reads canGoOn to choose which tab
 * to open. onDataReady also posts refresh events, plays a sound and posts adRunnable to load or
 * show a native ad, whose callbacks call showAdMessage; onDestroyView stops the sound and resets a
 * stored count.
 */
package quadetia.answer;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.module.answer.event.AnswerRefreshMineEvent;
import com.module.answer.event.AnswerRefreshTaskEvent;
import com.module.answer.event.AnswerToMineWithdrawalRedEvent;
import com.module.answer.event.AnswerToShowPermissEvent;
import com.module.answer.http.entity.AnswerClockInBean;
import com.module.common.data.entity.ADConfig;
import com.module.crazy.R;
import com.module.crazy.databinding.AnswerNewClockSueecssFragmentBinding;

import quadetia.store.AdConfigCache;
import quadetia.display.ScreenUtils;
import quadetia.base.BaseBindingFragment;
import quadetia.event.ChangeTabEvent;
import org.greenrobot.eventbus.EventBus;
import quadetia.audio.Logger;
import quadetia.audio.TaskScheduler;
import quadetia.audio.MmkvStore;
import quadetia.audio.SoundEffects;
import quadetia.analytics.event.AnalyticsEvent;
import quadetia.analytics.event.EventTracker;
import quadetia.ads.NativeAdManager;
import quadetia.ads.NativeExpressAdBase;
import quadetia.config.ConfigKeys;
import quadetia.answer5.BottomMarginHelper;
import quadetia.answer5.SpKeys;
import quadetia.adreport.AdManager;

/**
 * 答题页签到成功 弹窗
 */
public final class ClockSuccessFragment extends BaseBindingFragment<AnswerNewClockSueecssFragmentBinding> {
    /**
     * Argument key used both when writing the JSON in newInstance and when reading it in
     * onDataReady, so the two stay in step.
     */
    public static String extraDataKey = "extend_data";

    public static final Companion Companion = new Companion();

    /**
     * Set by showResult: false for type 0 and true for any other type. It starts as true, so if no
     * title is parsed the button takes the continue-answering path.
     */
    public boolean canGoOn = true;

    @Override
    public void onLazyLoad() {

    }

    @Override
    public void onDataReady() {

        EventTracker.reportEventWithParam(getActivity(), AnalyticsEvent.ANSWER_TASK_THE_CLOCK,
                getString(R.string.event_clock_success_number));

        // Posted before the arguments are parsed, so these refreshes happen even when the data is
        // missing or has no title.
        EventBus.getDefault().post(new AnswerRefreshMineEvent());
        EventBus.getDefault().post(new AnswerRefreshTaskEvent());

        // getArguments() may be null here, so the key is read only when a Bundle is present.
        String data = String.valueOf(getArguments() == null ? null : getArguments().getString(extraDataKey));
        if (!TextUtils.isEmpty(data)) {
            AnswerClockInBean clockInBean = new Gson().fromJson(data, AnswerClockInBean.class);
            // showResult runs only when a title is present; otherwise the texts keep their layout
            // defaults.
            if (clockInBean != null && clockInBean.getTitle() != null) {
                int type = clockInBean.getTitle().getType();
                String day = String.valueOf(clockInBean.getTitle().getDay());
                String money = clockInBean.getTitle().getMoney();
                showResult(type, day, money);

                int firstMoney = MmkvStore.getInt(SpKeys.mineGoldFirstMoneyKey).intValue();
            }
        }

        // Stopped again in onDestroyView.
        SoundEffects.playClockSuccess();

        //广告
        TaskScheduler.runOnMainThread(adRunnable);
        TaskScheduler.removeCallbacks(adRunnable);

        // Gives the ad frame the layout params built by BottomMarginHelper.
        updateAdLayoutParams();

        EventTracker.reportEventWithParam(getActivity(), AnalyticsEvent.TASK_CLOCK_IN_SUCCESS,
                getString(R.string.event_start_number));

        //签到成功页面展示量
        EventTracker.reportEventWithParam(getActivity(), AnalyticsEvent.TASK_CLOCK_IN_SUCCESS,
                getString(R.string.event_sign_show_number));
    }

    /**
     * 更新广告布局参数
     */
    public final void updateAdLayoutParams() {
        getBinding().adMsgMain.adMsgFrame.setLayoutParams(BottomMarginHelper.createLayoutParams(getActivity()));
    }

    public static String getExtraDataKey() {
        return extraDataKey;
    }

    public static final class Companion {
        /**
         * The data is expected to be JSON that Gson can map to AnswerClockInBean, since
         * onDataReady parses it into that class.
         */
        public final Fragment newInstance(String data) {
            Fragment fragment = new ClockSuccessFragment();
            Bundle bundle = new Bundle();
            bundle.putString(getArgKey(), data);
            fragment.setArguments(bundle);
            return fragment;
        }

        public final String getArgKey() {
            return getExtraDataKey();
        }
    }

    /**
     * @param type  0集齐大红包  1每日一答
     * @param day   类型为每日一答时  签到第几天
     * @param money 签到获得 or 红包提现的钱
     */
    public final void showResult(int type, String day, String money) {
        // textThird starts empty because type 0 builds its text from only textSecond, money and
        // unit.
        String text, textSecond, textThird = "", unit;
        SpannableString spannableString;


        if (type == 0) {//集齐大红包
            textSecond = getString(R.string.answer_clock_success_end_red_one);

        } else {
            textSecond = getString(R.string.answer_clock_success_go_on_one);
            textThird = getString(R.string.answer_clock_success_go_on_new_red_two);
        }


        unit = getString(R.string.answer_string_money_unit_yuan);

        // Example for type 0: if textSecond is 5 characters, money is "8.8" and unit is 1
        // character, text is 9 characters long and the span covers 5 to 8. The end index
        // text.length() - 1 drops the last character, so only the money is highlighted when the
        // unit is one character.
        if (type == 0) {
            text = textSecond + money + unit;
            canGoOn = false;

            // Type 0 leads to the withdrawal path, so the button label switches to the withdrawal
            // hint.
            getBinding().answerSuccessTv.setText(getString(R.string.answer_hint_to_withdrawal));

            spannableString = new SpannableString(text);

            //集齐红包   里面的才拖现的钱  特殊标记   【1】按钮上面的title
            spannableString.setSpan(new TextAppearanceSpan(getActivity(), R.style.clock_success_new_success_red_title), textSecond.length(),
                    text.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            getBinding().answerSuccessHint.setText(spannableString, TextView.BufferType.SPANNABLE);

        } else {
            // Example for other types: with textSecond of 4 characters, day "3", textThird of 6
            // characters and money "0.5", the day span is 4 to 5 and the money span is 11 to 14.
            // The unit that follows is not styled.
            text = textSecond + day + textThird + money + unit;

            spannableString = new SpannableString(text);
            canGoOn = true;
            getBinding().answerSuccessTv.setText(getString(R.string.answer_new_user_guide_btn_hint));

            //每日一答  里面的特殊标记  天数和金额   【2】按钮上面的title
            spannableString.setSpan(new TextAppearanceSpan(getActivity(), R.style.clock_success_new_success_red_title), textSecond.length(),
                    textSecond.length() + day.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableString.setSpan(new TextAppearanceSpan(getActivity(), R.style.clock_success_new_success_red_title), textSecond.length() + day.length() + textThird.length(),
                    textSecond.length() + day.length() + textThird.length() + money.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            getBinding().answerSuccessHint.setText(spannableString, TextView.BufferType.SPANNABLE);
        }
    }

    @Override
    public void bindListeners() {
        // Both branches post a tab change and then finish the host activity: tab 1 plus a
        // permission event when canGoOn is true, and tab 3 plus a withdrawal event otherwise.
        getBinding().answerSuccessTv.setOnClickListener(view -> {
            if (canGoOn) {// 继续答题刷新页面
                EventBus.getDefault().post(new ChangeTabEvent(1));
                EventBus.getDefault().post(new AnswerToShowPermissEvent());
                if (getActivity() != null) {
                    getActivity().finish();
                }
            } else {// 去提现
                EventBus.getDefault().post(new ChangeTabEvent(3));
                EventBus.getDefault().post(new AnswerToMineWithdrawalRedEvent());
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
    }

    /**
     * Looks up the ad config by key and asks AdManager for an ad already held for it. If one is
     * returned and it is a NativeAdManager, the runnable attaches the listener, shows the frame
     * and renders the ad into it. If none is returned, it creates a NativeAdManager sized to the
     * screen width and loads the ad into the frame. The frame is passed as null when the binding
     * is gone.
     */
    public final Runnable adRunnable = new Runnable() {
        @Override
        public void run() {
            ADConfig adConfig = AdConfigCache.getInstance().getAdConfig("is_question_result_right_msg");
            NativeExpressAdBase adBase = AdManager.getInstance().getAd(adConfig);
            if (adBase != null) {
                NativeExpressAdBase adBaseNew = AdManager.getInstance().getAd(adConfig);
                if (adBaseNew instanceof NativeAdManager) {
                    NativeAdManager nativeAdManager = (NativeAdManager) adBaseNew;
                    nativeAdManager.setListener(getAdListener());
                    // The frame is made visible only when each link in the binding chain exists.
                    if (getBinding() != null && getBinding().adMsgMain != null && getBinding().adMsgMain.adMsgFrame != null) {
                        getBinding().adMsgMain.adMsgFrame.setVisibility(View.VISIBLE);
                    }
                    nativeAdManager.showInContainer(getBinding().adMsgMain.adMsgFrame);
                }
            } else {
                NativeAdManager nativeAdManager = new NativeAdManager(ClockSuccessFragment.this.hostContext);
                nativeAdManager.setWidth(ScreenUtils.getScreenWidth(ClockSuccessFragment.this.hostContext));
                nativeAdManager.setListener(getAdListener());
                nativeAdManager.loadAd(adConfig, getBinding() == null ? null : getBinding().adMsgMain == null ? null : getBinding().adMsgMain.adMsgFrame);
            }
        }
    };

    /**
     * onAdShow and onAdFailed both end in showAdMessage, so the ad layout is applied whether the
     * ad displays or fails. Only onAdShow makes the frame visible.
     */
    public NativeAdManager.AdCallback adListener = new NativeAdManager.AdCallback() {
        @Override
        public void onAdLoaded() {
        }

        @Override
        public void onAdShow() {
            Logger.log("onShowAd");
            getBinding().adMsgMain.adMsgFrame.setVisibility(View.VISIBLE);
            showAdMessage();
        }

        @Override
        public void onAdFailed() {
            showAdMessage();
        }
    };

    public final NativeAdManager.AdCallback getAdListener() {
        return adListener;
    }

    /**
     * 广告位的宽高
     */
    public final void showAdMessage() {
        // Without a host context, neither the screen width nor the dp conversion can be computed,
        // so nothing is applied.
        if (this.hostContext != null) {
            float width = ScreenUtils.getScreenWidth(this.hostContext);
            // ConfigKeys.adMessageMarginDp is in dp and is converted to pixels for the current
            // screen.
            float marginUp = ScreenUtils.dpToPx(this.hostContext, ConfigKeys.adMessageMarginDp);
            // Uses the same config key as adRunnable so the layout targets the same ad slot.
            AdManager.getInstance().setAdLayout(AdConfigCache.getInstance().getAdConfig("is_question_result_right_msg"), width, marginUp, true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        SoundEffects.stopClockSuccess();
        // Resets the counter stored under dismissCountKey to zero whenever this view is torn down.
        MmkvStore.put(ConfigKeys.dismissCountKey, 0);
    }
}
