/*
 * Runs a reward-doubling screen. initData parses the JSON passed under extendDataKey into starting
 * red and gold amounts, and the view model supplies the rate, the allowed number of doubles and
 * the submit result through LiveData. A throttled tap on the double button, while doubles remain,
 * shows or loads a full-screen ad. When that ad closes after a verified or completed video,
 * goldUpdateTask multiplies both amounts by localRate after 500 ms, counts the success and
 * redraws. Once clickSuccessNumber equals maxDoubleNumber, the end layout replaces the current
 * one. Either claim button sends the totals and recorded rates to the view model, whose result
 * observer finishes the host activity and broadcasts the outcome on EventBus.
 */
package quadetia.answerdouble;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.module.answer.dialog.VideoLoadVideoAdDialog;
import com.module.answer.event.AnswerTimeFaildCloseDialogEvent;
import com.module.answer.http.entity.AnswerDoubleDoActionBean;
import com.module.answer.widget.RunningTextView;
import com.module.common.answerevent.AnswerRightNextEvent;
import com.module.common.answerevent.AnswerShowAdEvent;
import com.module.common.answerevent.DoActionEvent;
import com.module.common.answerevent.DoActionResultEvent;
import com.module.common.bean.AnswerDoActionBean;
import com.module.common.bean.AnswerRewardBean;
import com.module.common.data.entity.ADConfig;
import com.module.common.data.entity.AnswerDoubleConfig;
import com.module.crazy.R;
import com.module.crazy.databinding.AnswerAdDoubleCurrentLayoutBinding;
import com.module.crazy.databinding.AnswerAdDoubleEndLayoutBinding;
import com.module.crazy.databinding.AnswerAdDoubleFragmentBinding;

import quadetia.store.AdConfigCache;
import quadetia.adreport.AdManager;
import quadetia.answer5.BottomMarginHelper;
import quadetia.ads.AdDialogView;
import quadetia.ads.NativeExpressAdBase;
import quadetia.ads.NativeAdManager;
import quadetia.analytics.event.AnalyticsEvent;
import quadetia.analytics.event.EventTracker;
import quadetia.base.BaseBindingFragment;
import quadetia.config.ConfigKeys;
import quadetia.event.BaseEvent;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import quadetia.listener.AdListener2;
import kotlin.random.Random;
import quadetia.display.ScreenUtils;
import quadetia.util.DisplayUtil;
import quadetia.audio.ClickThrottle;
import quadetia.audio.TaskScheduler;
import quadetia.audio.Logger;
import quadetia.audio.MmkvStore;
import quadetia.audio.SoundEffects;
import quadetia.audio.ToastHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AnswerDoubleFragment extends BaseBindingFragment<AnswerAdDoubleFragmentBinding> implements View.OnClickListener {
    /**
     * Multiplier pushed from the view model's localRate LiveData and applied on each successful
     * double; for example, a rate of 1.5 turns 4000 red into 6000.
     */
    public double localRate;
    /**
     * Gold amount shown and submitted; it starts from yuanbao.num, and a 0 is replaced by 5.
     */
    public int goldNumber;
    @Nullable
    public AnswerDoubleConfig doubleConfig;
    /**
     * Red amount shown and submitted; it starts from redmoney.num, and for "douyao" a 0 is
     * replaced by a random value.
     */
    public int redNumber;
    /**
     * Allowed doubles, delivered by the view model; it stays 0 until that LiveData fires.
     */
    public int maxDoubleNumber;
    /**
     * Count of doubles whose reward was applied; onClick compares it with maxDoubleNumber to stop
     * offering doubles, and refreshDisplay uses it to switch to the end layout.
     */
    public int clickSuccessNumber;
    @NotNull
    public String actionType;
    @Nullable
    public ArrayList<String> rateList;

    /**
     * Set true by onRewardVerify or onVideoComplete and cleared in loadAd; onAdClose shows the
     * failure toast only while it is still false.
     */
    public boolean videoSkipped;
    public static final Companion Companion = new Companion();
    public AnswerViewModel viewModel;

    @Nullable
    public AnswerDoubleDoActionBean doActionData;
    /**
     * Set together with videoSkipped; while it is true, closing the ad schedules goldUpdateTask,
     * so the reward is applied only after verification or completion.
     */
    public boolean adLoaded;
    /**
     * Numbers below this are set as plain text; larger ones are animated with this run count.
     */
    public int runThreshold = 10;
    @NotNull
    public static String extendDataKey = "extend_data";

    // Each successful double multiplies both rewards by the current rate
    public final Runnable goldUpdateTask = new Runnable() {
        @Override
        public void run() {
            // Casting to int truncates the product: with rate 1.5, gold 5 becomes 7 and red 4001
            // becomes 6001.
            setRedNumber((int) (getRedNumber() * getLocalRate()));
            Logger.log("goldNumber:" + getGoldNumber());
            setGoldNumber((int) (getGoldNumber() * getLocalRate()));
            Logger.log("after-----goldNumber:" + getGoldNumber());
            // Incremented before reportEvent so the event name carries the new count, e.g. suffix
            // "_1" for the first double.
            setClickSuccessNumber(getClickSuccessNumber() + 1);
            reportEvent(getString(R.string.event_click_double_success) + "_" + getClickSuccessNumber());
            // The rate is recorded before refreshDisplay checks whether the maximum is now
            // reached.
            recordRate();
            refreshDisplay();
            scheduleAdMsg();
        }
    };

    /**
     * Listener for the full-screen ad started by loadAd; its two flags decide whether closing the
     * ad applies the double.
     */
    public final AdListener2 showAdListener = new AdListener2() {
        @Override
        public void onAdClose() {
            super.onAdClose();
            // Each of these callbacks restarts the 2 s delay before showAdTask posts
            // AnswerShowAdEvent.
            scheduleShowAd();
            // Neither reward verification nor video completion happened since loadAd, so the toast
            // is shown and adLoaded is also false, meaning no double is applied.
            if (!isVideoSkipped()) {
                ToastHelper.getInstance()
                        .show("\u8df3\u8fc7\u6b64\u89c6\u9891\uff0c\u83b7\u53d6\u5956\u52b1\u5931\u8d25");
            }
            if (isAdLoaded()) {
                scheduleRewardTask();
            }
            // Resumes the background music that onAdShow paused.
            SoundEffects.resumeBgm();
        }

        @Override
        public void onAdShow() {
            super.onAdShow();
            EventBus.getDefault().post(new AnswerShowAdEvent());
            // Preloads the next "is_double_et" ad so a later double tap can find it cached in
            // loadAd.
            AdManager.getInstance().preloadAd(AdConfigCache.getInstance().getAdConfig("is_double_et"));
            SoundEffects.pauseBgm();
            scheduleShowAd();
        }

        @Override
        public void onRewardVerify() {
            super.onRewardVerify();
            // Marks the reward as earned; onVideoComplete sets the same two flags, so either
            // callback is enough for the double.
            setVideoSkipped(true);
            setAdLoaded(true);
            scheduleShowAd();
        }

        @Override
        public void onVideoComplete() {
            super.onVideoComplete();
            setVideoSkipped(true);
            setAdLoaded(true);
        }
    };

    // Shows a cached message ad, or loads a new one into the ad frame
    public final Runnable adMsgTask = new Runnable() {
        @Override
        public void run() {
            // Both branches attach adCallback, whose render and show callbacks size the ad through
            // layoutAdMessage.
            ADConfig config = AdConfigCache.getInstance().getAdConfig("is_question_result_right_msg");
            if (AdManager.getInstance().getAd(config) != null) {
                NativeExpressAdBase cachedAd = AdManager.getInstance().getAd(config);
                // A cached ad of any other type is ignored and nothing is shown.
                if (cachedAd instanceof NativeAdManager) {
                    NativeAdManager nativeAd = (NativeAdManager) cachedAd;
                    nativeAd.setListener(getAdListener());
                    AnswerAdDoubleFragmentBinding binding = getBinding();
                    FrameLayout layout;
                    if (binding == null) {
                        layout = null;
                    } else {
                        layout = binding.adMsgFrame;
                    }
                    if (layout != null) {
                        layout.setVisibility(View.VISIBLE);
                    }
                    FrameLayout adMsgFrame = getBinding().adMsgFrame;
                    nativeAd.showInContainer(adMsgFrame);
                }
            } else {
                // With nothing cached, a new ad sized to the screen width loads straight into
                // adMsgFrame.
                NativeAdManager nativeAd = new NativeAdManager(AnswerDoubleFragment.this.context);
                nativeAd.setWidth(ScreenUtils.getScreenWidth(AnswerDoubleFragment.this.context));
                nativeAd.setListener(getAdListener());
                nativeAd.loadAd(config, getBinding().adMsgFrame);
            }
        }
    };

    /**
     * Callbacks for the message ad: rendering or showing lays it out at screen width and the pixel
     * height of ConfigKeys.baseDp, while load and failure do nothing.
     */
    public NativeAdManager.AdCallback adCallback = new NativeAdManager.AdCallback() {
        public void onRenderSuccess() {
            layoutAdMessage();
        }

        @Override
        public void onAdShow() {
            Logger.log("onShowAd");
            // Same null-guarded visibility change as adMsgTask's cached path, here for ads that
            // appear after loading.
            AnswerAdDoubleFragmentBinding binding = getBinding();
            FrameLayout layout;
            if (binding == null) {
                layout = null;
            } else {
                layout = binding.adMsgFrame;
            }
            if (layout != null) {
                layout.setVisibility(View.VISIBLE);
            }
            layoutAdMessage();
        }

        @Override
        public void onAdLoaded() {
        }

        @Override
        public void onAdFailed() {
        }
    };

    /**
     * Runnable posted with a 2000 ms delay by scheduleShowAd.
     */
    public final ShowAdRunnable showAdTask = new ShowAdRunnable();

    public AnswerDoubleFragment() {
        this.actionType = "";
    }

    public final AnswerDoubleDoActionBean getDoActionData() {
        return this.doActionData;
    }

    public final void setVideoSkipped(boolean skipped) {
        this.videoSkipped = skipped;
    }

    public final boolean isVideoSkipped() {
        return this.videoSkipped;
    }

    public final void setAdLoaded(boolean loaded) {
        this.adLoaded = loaded;
    }

    public final boolean isAdLoaded() {
        return this.adLoaded;
    }

    @NotNull
    public final NativeAdManager.AdCallback getAdListener() {
        return this.adCallback;
    }

    public final int getClickSuccessNumber() {
        return this.clickSuccessNumber;
    }

    public final void setClickSuccessNumber(int number) {
        this.clickSuccessNumber = number;
    }

    public final int getRedNumber() {
        return this.redNumber;
    }

    public final void setRedNumber(int number) {
        this.redNumber = number;
    }

    public final int getGoldNumber() {
        return this.goldNumber;
    }

    public final void setGoldNumber(int number) {
        this.goldNumber = number;
    }

    public final double getLocalRate() {
        return this.localRate;
    }

    @NotNull
    public final String getActionType() {
        return this.actionType;
    }

    public final AnswerViewModel getViewModel() {
        return this.viewModel;
    }

    public static final String getExtendDataKey() {
        return AnswerDoubleFragment.extendDataKey;
    }

    /**
     * viewModel is null-checked here because only initViewModel sets it, so the loadDoAction and
     * setDoActionData calls happen only if that ran first.
     */
    @Override
    public void initData() {
        Bundle arguments = this.getArguments();
        Logger.log("data:" + (arguments == null ? null : arguments.getString(AnswerDoubleFragment.extendDataKey)));
        Bundle dataArguments = this.getArguments();
        // Gson returns null when the arguments or the key are absent, which sends control to the
        // branch that finishes the host activity.
        this.doActionData = new Gson().fromJson(
                dataArguments == null ? null : dataArguments.getString(extendDataKey),
                AnswerDoubleDoActionBean.class);
        if (this.doActionData == null) {
            Activity activity = this.getActivity();
            if (activity != null) {
                activity.finish();
            }
        } else {
            String eventActionType = null;
            DoActionEvent event = this.doActionData.getDoActionEvent();
            if (event != null) {
                eventActionType = event.actionType;
            }

            // String.valueOf turns a missing type into the text "null", which matches no known
            // type and so gets the default analytics event and the bubble dialog end title.
            this.actionType = String.valueOf(eventActionType);
            if (this.doActionData.redmoney != null) {
                this.redNumber = this.doActionData.redmoney.num;
                // This fallback applies only when redmoney is present; refreshDisplay repeats it
                // later.
                if (this.redNumber == 0 && this.actionType.equals("douyao")) {
                    this.redNumber = Random.Default.nextInt(3000) + 4000;
                }
            }

            if (this.doActionData.yuanbao != null) {
                this.goldNumber = this.doActionData.yuanbao.num;
                // Without this, every double would keep gold at 0, since 0 times any rate is 0.
                if (this.goldNumber == 0) {
                    this.goldNumber = 5;
                }

                Logger.log("doubleDoactionData?.yuanbao---goldNumber:" + this.goldNumber);
            }

            String showEvent = this.getString(R.string.event_sign_show_number);
            this.reportEvent(showEvent);
            if (this.viewModel != null) {
                this.viewModel.loadDoAction();
            }

            if (this.viewModel != null) {
                this.viewModel.setDoActionData(this.doActionData);
            }

            // The amounts are not drawn here; the first refreshDisplay comes when maxDoubleNumber
            // arrives.
            this.scheduleAdMsg();
            this.setupAdLayoutParams();
            this.updateEndTitle();
        }
    }

    public final void setupAdLayoutParams() {
        this.getBinding().adMsgFrame
                .setLayoutParams(BottomMarginHelper.createLayoutParams(this.getActivity()));
    }

    /**
     * A null textView is ignored. For example, 7 is set as plain text, while 4000 is passed to
     * setShowNum and animated by startRun with a run count of 10.
     */
    public final void showNumber(RunningTextView textView, int number) {
        if (number < this.runThreshold) {
            if (textView != null) {
                textView.setText((new StringBuilder()).append(number).append("").toString());
            }
        } else {
            if (textView != null) {
                textView.setShowNum((new StringBuilder()).append(number).append("").toString(), 0);
            }

            if (textView != null) {
                textView.setRunCount(this.runThreshold);
            }

            if (textView != null) {
                textView.startRun();
            }
        }

    }

    /**
     * Sticky, so a matching sticky event posted before the fragment registered is still delivered,
     * on the main thread; other BaseEvent types are ignored.
     */
    @Subscribe(
        sticky = true,
        threadMode = ThreadMode.MAIN
    )
    public final void onEventMainThread(@NotNull BaseEvent event) {
        if (event instanceof AnswerTimeFaildCloseDialogEvent) {
            if (this.actionType.equals("douyao")) {
                // Only "douyao" moves on to the next question before the screen closes.
                EventBus.getDefault().post(new AnswerRightNextEvent());
            }

            Activity activity = this.getActivity();
            if (activity != null) {
                activity.finish();
            }
        }

    }

    /**
     * Shows the end panel when the maximum is reached and the current panel otherwise, each with
     * its red row visibility and both amounts.
     */
    public final void refreshDisplay() {
        // The same zero fallbacks as initData are applied again here, with the same "douyao"
        // condition for the random 4000..6999 red amount.
        if (this.redNumber == 0 && this.actionType.equals("douyao")) {
            this.redNumber = Random.Default.nextInt(3000) + 4000;
        }

        if (this.goldNumber == 0) {
            this.goldNumber = 5;
        }

        if (this.isMaxDoubleReached()) {
            AnswerAdDoubleEndLayoutBinding endLayout = this.getBinding().answerEndFragment;
            ViewGroup endMain = endLayout.answerDoubleEndMain;
            endMain.setVisibility(View.VISIBLE);
            AnswerAdDoubleCurrentLayoutBinding currentLayout = this.getBinding().answerCurrentFragment;
            ViewGroup currentMain = currentLayout.answerDoubleCurrentMain;
            currentMain.setVisibility(View.GONE);
            LinearLayout redMain = this.getBinding().answerEndFragment.answerDoubleCurrentRedMain;
            this.updateRedVisibility(redMain);
            RunningTextView redText = this.getBinding().answerEndFragment.answerDoubleEndRedTv;
            this.showNumber(redText, this.redNumber);
            RunningTextView goldText = this.getBinding().answerEndFragment.answerDoubleEndGoldTv;
            this.showNumber(goldText, this.goldNumber);
        } else {
            AnswerAdDoubleEndLayoutBinding endLayout = this.getBinding().answerEndFragment;
            ViewGroup endMain = endLayout.answerDoubleEndMain;
            endMain.setVisibility(View.GONE);
            AnswerAdDoubleCurrentLayoutBinding currentLayout = this.getBinding().answerCurrentFragment;
            ViewGroup currentMain = currentLayout.answerDoubleCurrentMain;
            currentMain.setVisibility(View.VISIBLE);
            LinearLayout redMain = this.getBinding().answerCurrentFragment.answerDoubleEndRedMain;
            this.updateRedVisibility(redMain);
            RunningTextView redText = this.getBinding().answerCurrentFragment.answerDoubleCurrentRedTv;
            this.showNumber(redText, this.redNumber);
            RunningTextView goldText = this.getBinding().answerCurrentFragment.answerDoubleCurrentGoldTv;
            this.showNumber(goldText, this.goldNumber);
        }

    }

    /**
     * Uses equality; onClick starts a double only while clickSuccessNumber is below
     * maxDoubleNumber, so each success moves the count one step toward this value.
     */
    public final boolean isMaxDoubleReached() {
        return this.clickSuccessNumber == this.maxDoubleNumber;
    }

    /**
     * "douyao" has its own title, "newpicklngots" and "newgoldenegg" share one, and every other
     * type uses the bubble dialog title.
     */
    public final void updateEndTitle() {
        if (this.actionType.equals("douyao")) {
            this.getBinding().answerEndFragment.answerEndTop.setText(this.getString(R.string.answer_double_answer_right_title));
        } else if (!this.actionType.equals("newpicklngots") && !this.actionType.equals("newgoldenegg")) {
            this.getBinding().answerEndFragment.answerEndTop.setText(this.getString(R.string.answer_bubble_dialog_title));
        } else {
            this.getBinding().answerEndFragment.answerEndTop.setText(this.getString(R.string.video_home_red_pack_anim_title));
        }

    }

    /**
     * Creates rateList and the fragment-scoped view model that initData and observeViewModel rely
     * on.
     */
    @Override
    public void initViewModel() {
        this.rateList = new ArrayList<>();
        this.viewModel = new ViewModelProvider(this).get(AnswerViewModel.class);
    }

    /**
     * Each observer uses this fragment as lifecycle owner and forwards to a static handler below;
     * the three buttons share onClick.
     */
    @Override
    public void observeViewModel() {
        if (this.viewModel != null) {
            LiveData doubleConfigData = this.viewModel.getDoubleConfig();
            if (doubleConfigData != null) {
                doubleConfigData.observe(this,
                        (Observer<AnswerDoubleConfig>) config -> onDoubleConfigChanged(this, config));
            }
        }

        if (this.viewModel != null) {
            LiveData localRateData = this.viewModel.getLocalRate();
            if (localRateData != null) {
                localRateData.observe(this,
                        (Observer<Double>) rate -> onLocalRateChanged(this, rate));
            }
        }

        if (this.viewModel != null) {
            LiveData maxDoubleData = this.viewModel.getMaxDoubleNumber();
            if (maxDoubleData != null) {
                maxDoubleData.observe(this,
                        (Observer<Integer>) number -> onMaxDoubleNumberChanged(this, number));
            }
        }

        if (this.viewModel != null) {
            LiveData resultData = this.viewModel.getDoActionResult();
            if (resultData != null) {
                resultData.observe(this,
                        (Observer<AnswerDoActionBean>) bean -> onDoActionResult(this, bean));
            }
        }

        this.getBinding().answerCurrentFragment.answerDoubleCurrentBtn.setOnClickListener(this);
        this.getBinding().answerCurrentFragment.answerOnlyMoneyTv.setOnClickListener(this);
        this.getBinding().answerEndFragment.answerDoubleEndBtn.setOnClickListener(this);
    }

    /**
     * Dispatches on the view id. The double button starts a double, while the only-money and end
     * buttons each report their own event name and then call submitResult, both guarded by
     * ClickThrottle.
     */
    @Override
    public void onClick(@Nullable View view) {
        Integer viewId = view != null ? view.getId() : null;
        if (viewId == null || viewId != R.id.answer_double_current_btn) {
            int onlyMoneyId = R.id.answer_only_money_tv;
            if (viewId == null || viewId != onlyMoneyId) {
                int endButtonId = R.id.answer_double_end_btn;
                if (viewId != null && viewId == endButtonId && ClickThrottle.allowClick()) {
                    String eventName = this.getString(R.string.answer_login_red_reward_btn_tv);
                    this.reportEvent(eventName);
                    this.submitResult();
                }
            } else if (ClickThrottle.allowClick()) {
                String eventName = this.getString(R.string.answer_double_out_tv);
                this.reportEvent(eventName);
                this.submitResult();
            }
        } else {
            // State is written to MMKV on every tap of this button, before the limit and throttle
            // checks, and onDestroyView resets it.
            MmkvStore.put(ConfigKeys.flagKey, 1);
            MmkvStore.put(ConfigKeys.localRateKey, this.localRate);
            MmkvStore.put(ConfigKeys.clickNumberKey, this.clickSuccessNumber);
            Logger.log("clickSuccessNumber:" + this.clickSuccessNumber);
            Logger.log("maxDoubleNumber:" + this.maxDoubleNumber);
            // Short-circuit: ClickThrottle.allowClick is not consulted once the limit is reached,
            // and the dialog, event and ad load need both checks to pass.
            if (this.clickSuccessNumber < this.maxDoubleNumber && ClickThrottle.allowClick()) {
                VideoLoadVideoAdDialog.Companion.show(this.getActivity());
                String eventName = this.getString(R.string.event_sign_double_number);
                this.reportEvent(eventName);
                this.loadAd();
            }

        }
    }

    /**
     * Clears both reward flags before any ad appears, so callbacks from an earlier ad cannot carry
     * over into this double.
     */
    public final void loadAd() {
        ADConfig adConfig = AdConfigCache.getInstance().getAdConfig("is_double_et");
        this.adLoaded = false;
        this.videoSkipped = false;
        if (AdManager.getInstance().getAd(adConfig) != null) {
            NativeExpressAdBase cachedAd = AdManager.getInstance().getAd(adConfig);
            if (cachedAd instanceof AdDialogView) {
                AdDialogView dialogAd = (AdDialogView) cachedAd;
                dialogAd.setListener(this.showAdListener);
                FragmentActivity activity = this.getActivity();
                if (activity != null) {
                    dialogAd.show(activity);
                }
            }

            // Runs for any cached ad, including one that is not an AdDialogView and was therefore
            // not shown.
            this.scheduleShowAd();
        } else {
            // The new ad is loaded with a null container.
            AdDialogView fullScreenAd = new AdDialogView(this.getContext());
            fullScreenAd.setListener(this.showAdListener);
            fullScreenAd.loadAd(adConfig, null);
        }

    }

    /**
     * Appends the rate just used as text, e.g. "1.5", and passes the stored config back to the
     * view model if one has arrived.
     */
    public final void recordRate() {
        ArrayList<String> rates = this.rateList;
        if (rates != null) {
            rates.add(String.valueOf(this.localRate));
        }

        AnswerDoubleConfig config = this.doubleConfig;
        if (config != null) {
            AnswerViewModel answerViewModel = this.getViewModel();
            if (answerViewModel != null) {
                answerViewModel.updateConfig(config);
            }
        }

    }

    /**
     * Sends gold, red, type, the fixed value "1", the success count, and rateList as JSON, e.g.
     * ["1.5","2.0"] after two doubles; nothing is sent while viewModel is null.
     */
    public final void submitResult() {
        if (this.viewModel != null) {
            String gold = String.valueOf(this.goldNumber);
            String red = String.valueOf(this.redNumber);
            String type = this.actionType;
            String clicks = String.valueOf(this.clickSuccessNumber);
            String rateJson = (new Gson()).toJson(this.rateList);
            this.viewModel.submitAnswer(gold, red, type, "1", clicks, rateJson);
        }

    }

    /**
     * Maps actionType to an analytics event; "newpicklngots" and "homepagebox" share one event,
     * and unknown types fall through to the golden eggs event.
     */
    public final void reportEvent(String msg) {
        if (this.actionType.equals("douyao")) {
            EventTracker.reportEventWithParam(this.getActivity(), AnalyticsEvent.ANSWER_RFECEIVE_DOUBLE, msg);
        } else if (this.actionType.equals("newgoldenegg")) {
            EventTracker.reportEventWithParam(this.getActivity(), AnalyticsEvent.ANSWER_BUBBLE_DOUBLE, msg);
        } else if (this.actionType.equals("newpicklngots")) {
            EventTracker.reportEventWithParam(this.getActivity(), AnalyticsEvent.ANSWER_DOUYAO_DOUBLE, msg);
        } else if (this.actionType.equals("homepagebox")) {
            EventTracker.reportEventWithParam(this.getActivity(), AnalyticsEvent.ANSWER_DOUYAO_DOUBLE, msg);
        } else if (this.actionType.equals("homepageredp")) {
            EventTracker.reportEventWithParam(this.getActivity(), AnalyticsEvent.RATE_REWARD_DOUBLE, msg);
        } else {
            EventTracker.reportEventWithParam(this.getActivity(), AnalyticsEvent.ANSWER_GOLDEN_EGGS_DOUBLE, msg);
        }

    }

    // Hides the red packet row when the reward carries no red money
    public final void updateRedVisibility(LinearLayout view) {
        boolean noRedMoney = false;
        AnswerDoubleDoActionBean data = this.doActionData;
        if (data != null) {
            AnswerRewardBean redmoney = data.redmoney;
            if (redmoney != null && redmoney.num == 0) {
                noRedMoney = true;
            }
        }

        // 8 and 0 are View.GONE and View.VISIBLE; the row is hidden only when redmoney exists with
        // num 0, and a missing redmoney keeps it visible.
        view.setVisibility(noRedMoney ? 8 : 0);
    }

    /**
     * Does nothing while context is null.
     */
    public final void layoutAdMessage() {
        Context currentContext = this.context;
        if (currentContext != null) {
            float width = ScreenUtils.getScreenWidth(currentContext);
            float height = ScreenUtils.dpToPx(this.context, ConfigKeys.baseDp);
            AdManager.getInstance().layoutAd(AdConfigCache.getInstance().getAdConfig("is_question_result_right_msg"), width, height, true);
        }
    }

    /**
     * Cancels any queued adMsgTask and posts it again with no delay.
     */
    public final void scheduleAdMsg() {
        TaskScheduler.removeCallbacks(this.adMsgTask);
        TaskScheduler.post(this.adMsgTask);
    }

    /**
     * A second ad close before the 500 ms elapse replaces the pending run rather than queuing a
     * second double.
     */
    public final void scheduleRewardTask() {
        TaskScheduler.removeCallbacks(this.goldUpdateTask);
        TaskScheduler.postDelayed(this.goldUpdateTask, 500L);
    }

    /**
     * Cancels the queued showAdTask and posts it again, so the 2 s delay counts from the latest ad
     * callback.
     */
    public final void scheduleShowAd() {
        TaskScheduler.removeCallbacks(showAdTask);
        TaskScheduler.postDelayed(showAdTask, 2000L);
    }

    /**
     * Resets the MMKV flag, rate and click count that the double button writes.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MmkvStore.put(ConfigKeys.flagKey, 0);
        MmkvStore.put(ConfigKeys.localRateKey, 0.0D);
        MmkvStore.put(ConfigKeys.clickNumberKey, 0);
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.log("onPause:");
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            DisplayUtil.setStatusBarDark(activity, false);
        }

    }

    /**
     * Makes the same setStatusBarDark(activity, false) call as onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        Logger.log("onResume:");
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            DisplayUtil.setStatusBarDark(activity, false);
        }

    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Stores the limit and redraws; on a fresh screen this is where the amounts first appear.
     */
    public static final void onMaxDoubleNumberChanged(AnswerDoubleFragment fragment, Integer number) {
        fragment.maxDoubleNumber = number;
        Logger.log("maxDoubleNumber:" + fragment.maxDoubleNumber);
        fragment.refreshDisplay();
    }

    /**
     * Stores the rate read by the next goldUpdateTask and recordRate; nothing is redrawn.
     */
    public static final void onLocalRateChanged(AnswerDoubleFragment fragment, Double rate) {
        Logger.log("localRateValue:" + rate);
        fragment.localRate = rate;
    }

    /**
     * Keeps the config for recordRate and passes it straight back to the view model.
     */
    public static final void onDoubleConfigChanged(AnswerDoubleFragment fragment, AnswerDoubleConfig config) {
        fragment.doubleConfig = config;
        AnswerViewModel answerViewModel = fragment.viewModel;
        if (answerViewModel != null) {
            answerViewModel.updateConfig(config);
        }
    }

    /**
     * finish only schedules the close, so the DoActionResultEvent with actionType and bean is
     * still posted afterwards.
     */
    public static final void onDoActionResult(AnswerDoubleFragment fragment, AnswerDoActionBean bean) {
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }

        EventBus.getDefault().post(new DoActionResultEvent(fragment.actionType, bean));
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Stores the JSON under extendDataKey for initData to parse; a null string makes initData
         * finish the activity.
         */
        @NotNull
        public final Fragment newInstance(@Nullable String data) {
            Fragment answerDoubleFragment = new AnswerDoubleFragment();
            Bundle bundle = new Bundle();
            bundle.putString(this.getDataKey(), data);
            answerDoubleFragment.setArguments(bundle);
            return answerDoubleFragment;
        }

        @NotNull
        public final String getDataKey() {
            return AnswerDoubleFragment.getExtendDataKey();
        }
    }
}
