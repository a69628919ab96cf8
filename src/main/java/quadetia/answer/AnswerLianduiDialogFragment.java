/*
 * Shows a dialog-style screen that offers the reward for consecutive correct answers, either taken
 * as is or doubled through an ad. initData reads a task bean stored as JSON under "SP_DOUBLE_KEY",
 * writes its reward count and tip into the views, sets the even-pair show flag to true, and
 * schedules the close button to appear after 3 seconds. The close handler clears that flag, posts
 * AnswerEvenPairCloseEvent and finishes the host activity. The only-money handler posts a
 * DoActionEvent with the bean's data key and finishes. The double handler starts an ad load and
 * leaves finishing to the main-thread event subscriber.
 */
package quadetia.answer;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.module.answer.dialog.VideoLoadVideoAdDialog;
import com.module.answer.event.AnswerEvenPairCloseEvent;
import com.module.answer.http.entity.AnswerTaskGetTaskBean;
import com.module.common.answerevent.AnswerCloseAllDialogEvent;
import com.module.common.answerevent.AnswerPostAdFailEvent;
import com.module.common.answerevent.DoActionEvent;
import com.module.common.data.entity.ADConfig;
import com.module.crazy.R;
import com.module.crazy.databinding.AnswerLianduiDialogFragmentBinding;

import quadetia.store.AdConfigCache;
import quadetia.adreport.AdShowHelper;
import quadetia.analytics.event.AnalyticsEvent;
import quadetia.analytics.event.EventTracker;
import quadetia.base.BaseBindingFragment;
import quadetia.event.BaseEvent;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import quadetia.answer5.SpKeys;
import quadetia.audio.ClickThrottle;
import quadetia.audio.TaskScheduler;
import quadetia.audio.MmkvStore;
import quadetia.audio.SoundEffects;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 双倍奖励-连对Dialog。
 */
public final class AnswerLianduiDialogFragment extends BaseBindingFragment<AnswerLianduiDialogFragmentBinding> {

    /**
     * Bundle key under which newInstance stores the caller's extendData; initData never reads it
     * and takes its data from MmkvStore instead.
     */
    public static String argKey = "extend_data";
    public static final Companion Companion = new Companion();

    /**
     * Stays null when Gson finds nothing under the key; the handlers then pass a null data key.
     */
    public AnswerTaskGetTaskBean taskBean;

    /**
     * One instance is made per fragment, so the same object can be both posted and cancelled.
     */
    public final Runnable showCloseButtonRunnable;

    public AnswerLianduiDialogFragment() {
        this.showCloseButtonRunnable = new Runnable() {
            @Override
            public void run() {
                // Reads the binding only when it fires, which is why releaseResources cancels any
                // pending post.
                getBinding().answerAllMoneyClose.setVisibility(View.VISIBLE);
            }
        };
    }

    public static final void onCloseClicked(AnswerLianduiDialogFragment fragment, View view) {
        SoundEffects.playClickMusic();
        String string = fragment.getString(R.string.event_close_number);
        fragment.trackEvent(string);
        // Undoes the true that initData stored, so the key reads false once the user closes the
        // dialog.
        MmkvStore.put(SpKeys.evenpairShowStatusKey, Boolean.FALSE);
        EventBus.getDefault().post(new AnswerEvenPairCloseEvent());
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    public static final void onOnlyMoneyClicked(AnswerLianduiDialogFragment fragment, View view) {
        String string = fragment.getString(R.string.event_click_only_red_success);
        fragment.trackEvent(string);
        EventBus eventBus = EventBus.getDefault();
        AnswerTaskGetTaskBean bean = fragment.taskBean;
        // Both the bean and its nested db bean may be null, so the data key can end up null.
        String dataKey = null;
        if (bean != null) {
            AnswerTaskGetTaskBean.AnswerLianDuiDbBean dbBean = bean.getLianDuiDbBean();
            if (dbBean != null) {
                dataKey = dbBean.getDataKey();
            }
        }
        // Posted before the activity finishes, with the data key followed by two empty strings.
        eventBus.post(new DoActionEvent(dataKey, "", ""));
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    public static final void onDoubleClicked(AnswerLianduiDialogFragment fragment, View view) {
        // When the throttle refuses a tap, nothing runs: no event, no dialog, no ad load.
        if (ClickThrottle.allowClick()) {
            String string = fragment.getString(R.string.event_click_double_number);
            fragment.trackEvent(string);
            // The loading dialog is shown before the ad request starts.
            VideoLoadVideoAdDialog.Companion.show(fragment.getActivity());
            FragmentActivity activity = fragment.getActivity();
            // Looks up the cached ad configuration for a fixed placement key.
            ADConfig config = AdConfigCache.getInstance().getAdConfig("is_question_right_allin_et");
            AnswerTaskGetTaskBean bean = fragment.taskBean;
            String dataKey = null;
            if (bean != null) {
                AnswerTaskGetTaskBean.AnswerLianDuiDbBean dbBean = bean.getLianDuiDbBean();
                if (dbBean != null) {
                    dataKey = dbBean.getDataKey();
                }
            }
            // This handler does not finish the activity; onEventMainThread finishes it when a
            // close-all or ad-failure event arrives.
            AdShowHelper.prepareAndLoadAd(activity, config, dataKey, "");
        }
    }

    public static final String getArgKey() {
        return argKey;
    }

    @Override
    public void initData() {
        String string = getString(R.string.event_sign_show_number);
        this.trackEvent(string);
        // A missing stored string leaves taskBean null, so the texts stay unset, but the flag and
        // the close-button timer below still run.
        this.taskBean = (AnswerTaskGetTaskBean) new Gson().fromJson(MmkvStore.getString("SP_DOUBLE_KEY"), AnswerTaskGetTaskBean.class);
        MmkvStore.put(SpKeys.evenpairShowStatusKey, Boolean.TRUE);
        if (this.taskBean != null) {
            AnswerLianduiDialogFragmentBinding binding = this.getBinding();
            AnswerTaskGetTaskBean bean = this.taskBean;
            // The same count feeds both format strings; for example, a count of 5 is passed as "5"
            // to the hint and to the title.
            Integer rewardCount = null;
            AnswerTaskGetTaskBean.AnswerLianDuiDbBean dbBean;
            if (bean != null && (dbBean = bean.getLianDuiDbBean()) != null) {
                rewardCount = dbBean.getRewardCount();
            }
            binding.answerOnlyMoneyTv.setText(getString(R.string.answer_string_gold_revicehint, String.valueOf(rewardCount)));

            String tip = null;
            if (bean != null && (dbBean = bean.getLianDuiDbBean()) != null) {
                tip = dbBean.getTip();
            }
            binding.answerLianduiTipTv.setText(tip);

            binding.answerLianduiMoneyTitle.setText(getString(R.string.answer_double_reward_hint_befor, String.valueOf(rewardCount)));
        }
        // Runs whether or not a bean was found, so the close button always appears eventually.
        this.scheduleShowCloseButton();
    }

    // The close button becomes visible after a delay.
    public final void scheduleShowCloseButton() {
        // Cancelling first means a repeated call leaves only one pending post, which fires after
        // 3000 ms.
        TaskScheduler.cancel(this.showCloseButtonRunnable);
        TaskScheduler.postDelayed(this.showCloseButtonRunnable, 3000L);
    }

    public final void trackEvent(String str) {
        // Every event from this screen is reported under ANSWER_EVEN_PAIR, with the resource
        // string as its parameter.
        EventTracker.reportEventWithParam(getActivity(), AnalyticsEvent.ANSWER_EVEN_PAIR, str);
    }

    /**
     * Sticky, so the last matching event posted before this subscriber registers is delivered as
     * well.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public final void onEventMainThread(BaseEvent event) {
        // Both event types lead to the same result: the host activity finishes.
        if (event instanceof AnswerCloseAllDialogEvent) {
            FragmentActivity fragmentActivity = this.getActivity();
            if (fragmentActivity != null) {
                fragmentActivity.finish();
            }
        } else if (event instanceof AnswerPostAdFailEvent) {
            FragmentActivity fragmentActivity = this.getActivity();
            if (fragmentActivity != null) {
                fragmentActivity.finish();
            }
        }
    }

    @Override
    public void bindListeners() {
        // Each listener forwards to a static handler, passing this fragment.
        AnswerLianduiDialogFragment fragment = this;
        getBinding().answerLianduiIconDouble
                .setOnClickListener(view -> onDoubleClicked(fragment, view));
        getBinding().answerOnlyMoneyTv
                .setOnClickListener(view -> onOnlyMoneyClicked(fragment, view));
        getBinding().answerAllMoneyClose
                .setOnClickListener(view -> onCloseClicked(fragment, view));
    }

    @Override
    public boolean useDialogStyle() {
        return true;
    }

    @Override
    public void releaseResources() {
        // Drops the pending close-button post so it cannot touch the binding afterwards.
        TaskScheduler.cancel(this.showCloseButtonRunnable);
    }

    public static final class Companion {
        public Companion() {
        }

        public final String argKey() {
            return AnswerLianduiDialogFragment.getArgKey();
        }

        /**
         * Wraps extendData in the argument Bundle under argKey.
         */
        public final Fragment newInstance(String extendData) {
            Fragment fragment = new AnswerLianduiDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString(argKey(), extendData);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
