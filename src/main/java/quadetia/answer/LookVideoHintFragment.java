/*
 * Shows the reward summary for the watch-video-only result, with a native ad below it. The static
 * Companion builds the fragment with a JSON string under extraDataKey. initData parses that string
 * into AnswerDoActionBean to fill the red money and gold numbers, then queues adRunnable on
 * TaskScheduler and resizes the ad frame. adRunnable shows an ad cached by AdManager for the
 * "is_question_result_right_msg" config, or loads a new NativeAdManager when none is cached.
 * adListener calls showAd to preload the next ad, and the end button posts AnswerRefresTaskEvent
 * and finishes the host activity.
 */
package quadetia.answer;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.module.answer.event.AnswerRefresTaskEvent;
import com.module.common.bean.AnswerDoActionBean;
import com.module.common.data.entity.ADConfig;
import com.module.crazy.databinding.AnswerMineLookVideoHintFragmentBinding;

import org.greenrobot.eventbus.EventBus;
import quadetia.store.AdConfigCache;
import quadetia.display.ScreenUtils;
import quadetia.base.BaseBindingFragment;
import quadetia.ads.NativeAdManager;
import quadetia.ads.NativeExpressAdBase;
import quadetia.answer5.BottomMarginHelper;
import quadetia.adreport.AdManager;
import quadetia.audio.Logger;
import quadetia.audio.TaskScheduler;
import quadetia.config.ConfigKeys;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 仅看视频
 */
public final class LookVideoHintFragment extends
        BaseBindingFragment<AnswerMineLookVideoHintFragmentBinding> {

    @Override
    public void onFragmentShown() {

    }

    public static final Companion Companion = new Companion(null);

    /**
     * Both branches use the same "is_question_result_right_msg" config that showAd preloads, so an
     * ad preloaded earlier is taken from AdManager's cache here.
     */
    public final Runnable adRunnable = new Runnable() {
        @Override
        public void run() {
            ADConfig adConfigu = AdConfigCache.getInstance().getAdConfig("is_question_result_right_msg");
            if (AdManager.getInstance().getCachedAd(adConfigu) != null) {
                NativeExpressAdBase cachedAd = AdManager.getInstance().getCachedAd(adConfigu);
                // A cached ad of any other NativeExpressAdBase type is not shown, and the frame's
                // visibility is left unchanged.
                if (cachedAd instanceof NativeAdManager) {
                    NativeAdManager poll = (NativeAdManager)cachedAd;
                    poll.setListener(getAdListener());
                    FrameLayout frameLayout = null;
                    if (getBinding() != null) {
                        frameLayout = getBinding().adMsgFrame;
                    }
                    if (frameLayout != null) {
                        frameLayout.setVisibility(View.VISIBLE);
                    }
                    if (getBinding() != null && getBinding().adMsgFrame != null) {
                        poll.showInContainer(getBinding().adMsgFrame);
                    }
                }
            } else {
                // With nothing cached, a new NativeAdManager sized to the full screen width loads
                // straight into adMsgFrame. Unlike the cached branch, the frame is made visible
                // later, by onAdShow.
                NativeAdManager poll = new NativeAdManager(context);
                poll.setAdWidth(ScreenUtils.getScreenWidth(context));
                poll.setListener(getAdListener());
                poll.loadAd(adConfigu, getBinding().adMsgFrame);
            }
        }
    };

    /**
     * Both onAdFailed and onAdShow call showAd, so whether the ad displays or fails, a replacement
     * is preloaded into AdManager's cache for the next use of this config.
     */
    public NativeAdManager.AdCallback adListener = new NativeAdManager.AdCallback() {
        @Override
        public void onAdLoaded() {
        }

        @Override
        public void onAdFailed() {

            showAd();
        }

        @Override
        public void onAdShow() {
            Logger.log("onShowAd");
            FrameLayout frameLayout = null;
            if (getBinding() != null) {
                frameLayout = getBinding().adMsgFrame;
            }
            if (frameLayout != null) {
                frameLayout.setVisibility(View.VISIBLE);
            }

            showAd();
        }
    };

    public final NativeAdManager.AdCallback getAdListener() {
        return adListener;
    }

    @Override
    public void initData() {

        Bundle arguments = getArguments();
        // With no arguments the ternary yields null, and String.valueOf turns it into the text
        // "null". Gson parses that as JSON null, so the bean check below skips the reward views.
        String extraData = String.valueOf(arguments == null ? null : arguments.getString(extraDataKey));

        if (!extraData.isEmpty()) {
            AnswerDoActionBean answerDoActionBean =
                    new Gson().fromJson(extraData, AnswerDoActionBean.class);
            if (answerDoActionBean != null) {
                // Both reward parts must be present. Both amounts are written first, and a
                // non-zero amount also reveals its container.
                if (answerDoActionBean.yuanbao != null && answerDoActionBean.redmoney != null) {
                    getBinding().loginRewardRedNumber.setText(String.valueOf(answerDoActionBean.redmoney.num));
                    getBinding().loginRewardGoldNumber.setText(String.valueOf(answerDoActionBean.yuanbao.num));
                    if (answerDoActionBean.redmoney.num != 0) {
                        getBinding().loginRewardRedRedMain.setVisibility(View.VISIBLE);
                        getBinding().loginRewardRedNumber.setText(String.valueOf(answerDoActionBean.redmoney.num));
                    }
                    if (answerDoActionBean.yuanbao.num != 0) {
                        if (getBinding().loginRewardGoldNumberMain != null) {
                            getBinding().loginRewardGoldNumberMain.setVisibility(View.VISIBLE);
                        }
                        // The gold figure adds the bank's current amount when a bank is present.
                        // For example, yuanbao 50 with bank curnum 200 shows 250; with no bank it
                        // stays 50.
                        int bankcoin =  answerDoActionBean.yuanbao.num + (answerDoActionBean.bank != null ? answerDoActionBean.bank.curnum : 0);
                        getBinding().loginRewardGoldNumber.setText(String.valueOf(bankcoin));
                    }
                }
            }
        }



        // adRunnable is removed before it is posted, so a repeated initData does not queue a
        // second ad run.
        TaskScheduler.remove(adRunnable);
        TaskScheduler.post(adRunnable);


        setAdLayoutParams();// 在 init 函数中设置
    }

    /**
     * Replaces adMsgFrame's layout params with the bottom-margin params that BottomMarginHelper
     * builds for the host activity.
     */
    public final void setAdLayoutParams() {
        FrameLayout bottomLargeAdFrame = getBinding().adMsgFrame;
        if (bottomLargeAdFrame != null) {
            bottomLargeAdFrame.setLayoutParams(BottomMarginHelper.createLayoutParams(getActivity()));
        }
    }

    /**
     * Preloads only while the fragment has a context, using the screen width and
     * ConfigKeys.AD_MARGIN converted from dp to pixels. The result goes to AdManager's cache,
     * which adRunnable checks first.
     */
    public final void showAd() {
        Context context = this.context;
        if (context != null) {
            float screenWidth = ScreenUtils.getScreenWidth(context);
            float adMarginPx = ScreenUtils.dpToPx(context, ConfigKeys.AD_MARGIN);
            ADConfig adConfigu = AdConfigCache.getInstance().getAdConfig("is_question_result_right_msg");
            AdManager.getInstance().preloadAd(adConfigu, screenWidth, adMarginPx, true);
        }
    }


    @Override
    public void bindListeners() {

        if (getBinding().answerDoubleEndBtn != null) {
            // The refresh event is posted before the host activity finishes; without an activity,
            // only the event is sent.
            getBinding().answerDoubleEndBtn.setOnClickListener((v) -> {
                /**
                 * 发送刷新答题任务列表事件
                 */
                EventBus.getDefault().post(new AnswerRefresTaskEvent());
                if (getActivity() != null) {
                    getActivity().finish();
                }
            });
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final String getExtraDataKey() {
            return  LookVideoHintFragment.getExtraDataKey();
        }

        /**
         * Stores str under extraDataKey ("extend_data"), the key initData reads back, so str
         * should be the JSON of an AnswerDoActionBean.
         */
        public final Fragment newInstance(String str) {
            Fragment lookVideoHintFragment = new LookVideoHintFragment();
            Bundle bundle = new Bundle();
            bundle.putString(getExtraDataKey(), str);
            lookVideoHintFragment.setArguments(bundle);
            return lookVideoHintFragment;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
    public static String extraDataKey = "extend_data";

    // Getter
    public static final String getExtraDataKey() {
        return extraDataKey;
    }
}
