/*
 * Shows the reward summary after an answer task, then a native ad below it. loadData turns the
 * JSON string argument into an AnswerDoActionBean, fills the red-money and gold counts, and builds
 * resultEvent. It then passes showAdRunnable to TaskScheduler and sizes the ad frame. The runnable
 * shows an ad that AdManager already holds for the "is_question_result_right_msg" config, or else
 * loads a fresh one into adMsgFrame. The ad callback calls showAd when an ad shows or fails, and
 * the end button posts resultEvent and finishes the host activity.
 */
package quadetia.answer;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.module.answer.event.AnswerRawardTaskReslutEvent;
import com.module.common.bean.AnswerDoActionBean;
import com.module.common.data.entity.ADConfig;
import com.module.crazy.databinding.AnswerTaskAllMoneyHintAfterFragmentBinding;

import quadetia.store.AdConfigCache;
import quadetia.adreport.AdManager;
import quadetia.ads.NativeAdManager;
import quadetia.ads.NativeExpressAdBase;
import quadetia.base.BaseBindingFragment;
import org.greenrobot.eventbus.EventBus;
import quadetia.config.ConfigKeys;
import quadetia.display.ScreenUtils;
import quadetia.answer5.BottomMarginHelper;
import quadetia.answer5.SpKeys;
import quadetia.audio.Logger;
import quadetia.audio.TaskScheduler;
import quadetia.audio.MmkvStore;

public final class AnswerTaskAllMoneyHintFragment extends BaseBindingFragment<AnswerTaskAllMoneyHintAfterFragmentBinding> {
    
    /**
     * Bundle key that newInstance writes and loadData reads, so both ends use the same argument
     * name.
     */
    public static String EXTRA_DATA_KEY = "extend_data";
    public static final Companion Companion = new Companion();
    /**
     * Set in loadData and posted by onCloseClick.
     */
    public AnswerRawardTaskReslutEvent resultEvent;
    /**
     * Both branches display the ad in adMsgFrame and attach adListener, so show and failure events
     * lead back to showAd.
     */
    public final Runnable showAdRunnable = new Runnable() {
        @Override
        public void run() {
            ADConfig adConfig = AdConfigCache.getInstance().getAdConfig("is_question_result_right_msg");
            // Only a held ad that is a NativeAdManager gets displayed; any other ad type leaves
            // the frame untouched.
            if (AdManager.getInstance().getAd(adConfig) != null) {
                NativeExpressAdBase expressAd = AdManager.getInstance().getAd(adConfig);
                if (expressAd instanceof NativeAdManager) {
                    NativeAdManager iNativeAd = (NativeAdManager) expressAd;
                    iNativeAd.setListener(AnswerTaskAllMoneyHintFragment.this.getAdListener());
                    AnswerTaskAllMoneyHintAfterFragmentBinding binding = AnswerTaskAllMoneyHintFragment.this.getBinding();
                    FrameLayout frameLayout = binding == null ? null : binding.adMsgFrame;
                    if (frameLayout != null) {
                        frameLayout.setVisibility(View.VISIBLE);
                    }
                    AnswerTaskAllMoneyHintAfterFragmentBinding binding2 = AnswerTaskAllMoneyHintFragment.this.getBinding();
                    if (binding2 != null) {
                        FrameLayout frameLayout2 = binding2.adMsgFrame;
                        if (frameLayout2 != null) {
                            iNativeAd.showInContainer(frameLayout2);
                        }
                    }
                }
            } else {
                // No held ad: a new NativeAdManager is sized to the full screen width and loads
                // straight into adMsgFrame.
                NativeAdManager adManager = new NativeAdManager(AnswerTaskAllMoneyHintFragment.contextOf(AnswerTaskAllMoneyHintFragment.this));
                adManager.setWidth(ScreenUtils.getScreenWidth(AnswerTaskAllMoneyHintFragment.contextOf(AnswerTaskAllMoneyHintFragment.this)));
                adManager.setListener(AnswerTaskAllMoneyHintFragment.this.getAdListener());
                adManager.loadAd(adConfig, ((AnswerTaskAllMoneyHintAfterFragmentBinding) AnswerTaskAllMoneyHintFragment.this.getBinding()).adMsgFrame);
            }
        }
    };
    public NativeAdManager.AdCallback adListener = new NativeAdManager.AdCallback() {
        @Override
        public void onAdFailed() {
            // A failed load asks AdManager for another ad through showAd.
            AnswerTaskAllMoneyHintFragment.this.showAd();
        }

        @Override
        public void onAdShow() {
            Logger.debug("onShowAd");
            AnswerTaskAllMoneyHintAfterFragmentBinding binding = AnswerTaskAllMoneyHintFragment.this.getBinding();
            FrameLayout frameLayout = binding == null ? null : binding.adMsgFrame;
            if (frameLayout != null) {
                frameLayout.setVisibility(View.VISIBLE);
            }
            // After an ad shows, showAd loads the next one, so a later run of the runnable can
            // take the held-ad branch.
            AnswerTaskAllMoneyHintFragment.this.showAd();
        }

        @Override
        public void onAdLoaded() {
        }
    };
    
    public static final class Companion {
        public Companion() {}
        public final String getExtraDataKey() {
            return AnswerTaskAllMoneyHintFragment.getExtraDataKey();
        }
        /**
         * Stores the JSON string under the extra-data key so that loadData can parse it after the
         * fragment is created.
         */
        public final Fragment newInstance(String str) {
            Fragment answerTaskAllMoneyHintFragment = new AnswerTaskAllMoneyHintFragment();
            Bundle bundle = new Bundle();
            bundle.putString(getExtraDataKey(), str);
            answerTaskAllMoneyHintFragment.setArguments(bundle);
            return answerTaskAllMoneyHintFragment;
        }
    }
    
    /**
     * Posts resultEvent before finishing the activity, so subscribers receive the result while the
     * screen closes.
     */
    public static final void onCloseClick(AnswerTaskAllMoneyHintFragment fragment, View it) {
        EventBus.getDefault().post(fragment.resultEvent);
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
    
    /**
     * Gives the anonymous runnable and callback access to the fragment's context field.
     */
    public static final Context contextOf(AnswerTaskAllMoneyHintFragment answerTaskAllMoneyHintFragment) {
        return answerTaskAllMoneyHintFragment.context;
    }

	public static final String getExtraDataKey() {
		return EXTRA_DATA_KEY;
	}

	public final NativeAdManager.AdCallback getAdListener() {
        return this.adListener;
    }
    
    @Override
    public void loadData() {
        Bundle arguments = getArguments();
        // A missing argument becomes the text "null"
        String data = String.valueOf(arguments == null ? null : arguments.getString(EXTRA_DATA_KEY));
        // String.valueOf never yields null, so this test only rejects an empty string, and a
        // missing argument reaches Gson as "null".
        if (data != null && data.length() != 0) {
			AnswerDoActionBean doActionBean = new Gson().fromJson(data, AnswerDoActionBean.class);
			if (!(doActionBean == null || doActionBean.yuanbao == null || doActionBean.redmoney == null)) {
				// Both counts are set first, but each container is shown only for a nonzero
				// amount.
				getBinding().loginRewardRedNumber.setText(String.valueOf(doActionBean.redmoney.num));
				getBinding().loginRewardGoldNumber.setText(String.valueOf(doActionBean.yuanbao.num));
				if (doActionBean.redmoney.num != 0) {
					getBinding().loginRewardRedRedMain.setVisibility(View.VISIBLE);
					getBinding().loginRewardRedNumber.setText(String.valueOf(doActionBean.redmoney.num));
				}
                if (doActionBean.yuanbao.num != 0) {
                    LinearLayout linearLayout = getBinding().loginRewardGoldNumberMain;
                    if (linearLayout != null) {
                        linearLayout.setVisibility(View.VISIBLE);
                    }
                    // When bank is present, the gold figure adds the bank amount: yuanbao.num 30
                    // and bank.curnum 20 display 50.
                    getBinding().loginRewardGoldNumber.setText(doActionBean.bank == null ? String.valueOf(doActionBean.yuanbao.num) : String.valueOf(doActionBean.yuanbao.num + doActionBean.bank.curnum));
                }
            }
            // Built whenever parsing runs, so the event can carry a null bean; the task type comes
            // from MmkvStore under SpKeys.taskAnswerTypeKey.
            this.resultEvent = new AnswerRawardTaskReslutEvent(MmkvStore.getString(SpKeys.taskAnswerTypeKey), doActionBean);
        }
        // The same runnable goes to both schedule and execute.
        TaskScheduler.schedule(this.showAdRunnable);
        TaskScheduler.execute(this.showAdRunnable);
        // Applies the bottom-margin layout params from BottomMarginHelper to the ad frame.
        updateAdLayoutParams();
    }
    
    public final void updateAdLayoutParams() {
		FrameLayout frameLayout = getBinding().adMsgFrame;
        if (frameLayout != null) {
            frameLayout.setLayoutParams(BottomMarginHelper.createLayoutParams(getActivity()));
        }
    }

	/**
	 * Asks AdManager to load the result-screen ad at full screen width, with
	 * ConfigKeys.bottomMarginDp converted to pixels; it does nothing while context is null.
	 */
	public final void showAd() {
		Context context = this.context;
		if (context != null) {
			float f = ScreenUtils.getScreenWidth(context);
			float dpToPx = ScreenUtils.dpToPx(this.context, ConfigKeys.bottomMarginDp);
			AdManager companion = AdManager.getInstance();
			ADConfig adConfig = AdConfigCache.getInstance().getAdConfig("is_question_result_right_msg");
			companion.loadAd(adConfig, f, dpToPx, true);
		}
	}

    @Override
    public void setupListeners() {
		ImageView imageView = getBinding().answerDoubleEndBtn;
        if (imageView != null) {
            AnswerTaskAllMoneyHintFragment fragment = this;
            // Captures the fragment so the static onCloseClick can post its event and reach its
            // activity.
            imageView.setOnClickListener((v) -> {
				AnswerTaskAllMoneyHintFragment.onCloseClick(fragment, v);
            });
        }
    }
    
    /**
     * No listeners or ad objects are released here.
     */
    @Override
    public void onViewDestroyed() {
    }
}
