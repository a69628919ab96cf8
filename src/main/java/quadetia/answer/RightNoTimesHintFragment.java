/*
 * Shows the reward hint for a right answer when no answer times remain, over a dimmed background.
 * initData makes the egg and money-down areas visible, and each show and button click is reported
 * through showToast, which sends an analytics event rather than a toast. The next, gold egg and
 * gold rain buttons each post AnswerRightNoTimesNextEvent. Gold egg also posts
 * AnswerSwitchEggEvent and leaves the activity open, while next and gold rain finish it, gold rain
 * only after starting the yuan-bao web view. A sticky AnswerDiamissAtiveEvent hides both gold
 * buttons.
 */
package quadetia.answer;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.module.answer.event.AnswerDiamissAtiveEvent;
import com.module.answer.event.AnswerRightNoTimesNextEvent;
import com.module.answer.event.AnswerSwitchEggEvent;
import com.module.answer.ui.yuanbao.AnswerYuanBaoWebViewActivity;
import com.module.crazy.R;
import com.module.crazy.databinding.AnswerRightNotimesHintFragmentBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import quadetia.analytics.event.AnalyticsEvent;
import quadetia.analytics.event.EventTracker;
import quadetia.base.BaseBindingFragment;
import quadetia.event.BaseEvent;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.greenrobot.eventbus.ThreadMode;

public final class RightNoTimesHintFragment extends BaseBindingFragment<AnswerRightNotimesHintFragmentBinding> {

    public static final Companion Companion = new Companion(null);

    @Override
    public boolean shouldDimBackground() {
        return true;
    }

    @Override
    public void onFragmentShown() {
        // Reports the sign-show event name as the analytics parameter each time the fragment is
        // shown.
        String signShowNumberText = getString(R.string.event_sign_show_number);
        showToast(signShowNumberText);

    }

    @Override
    public void initData() {
        showRewardViews();
    }

    /**
     * 显示奖励视图
     */
    public final void showRewardViews()  {
        // viewGroup is reused for both areas, and each area is made visible only when the binding
        // and its view are present.
        ViewGroup viewGroup = null;
        if (getBinding() != null) {
            viewGroup = getBinding().rightEggMain;
        }
        if (viewGroup != null) {
            viewGroup.setVisibility(View.VISIBLE);
        }

        if (getBinding() != null) {
            viewGroup = getBinding().rightMoneyDown;
        }
        if (viewGroup != null) {
            viewGroup.setVisibility(View.VISIBLE);
        }

    }


    public final void hideGoldButtons() {
        getBinding().answerNoTimesGoGoldEgg.setVisibility(View.GONE);
        getBinding().answerNoTimesGoGoldRain.setVisibility(View.GONE);
    }

    /**
     * As a sticky subscriber on the main thread, this also receives the last sticky-posted
     * BaseEvent on registration. Only AnswerDiamissAtiveEvent has an effect.
     */
    @Subscribe(
            sticky = true,
            threadMode = ThreadMode.MAIN
    )
    public final void onEventMainThread(BaseEvent baseEvent) {
        if (baseEvent instanceof AnswerDiamissAtiveEvent) {
            hideGoldButtons();
        }
    }

    @Override
    public void bindListeners() {

        if (getBinding().answerRightNoTimesDialogNextTv != null) {
            getBinding().answerRightNoTimesDialogNextTv.setOnClickListener((v) -> {
                String nextEventName = getString(R.string.event_click_notimes_right_next);
                this.showToast(nextEventName);
                EventBus.getDefault().post(new AnswerRightNoTimesNextEvent());
                if (!(getActivity() == null)) {
                    getActivity().finish();
                }
            });
        }

        if (getBinding().answerNoTimesGoGoldEgg != null) {
            // Reports both the next and the gold egg event names, then posts the next event before
            // the switch event, and does not finish the activity.
            getBinding().answerNoTimesGoGoldEgg.setOnClickListener((v) -> {

                String nextEventName = getString(R.string.event_click_notimes_right_next);
                this.showToast(nextEventName);
                nextEventName = getString(R.string.event_click_notimes_right_gold_egg);
                this.showToast(nextEventName);
                EventBus.getDefault().post(new AnswerRightNoTimesNextEvent());
                EventBus.getDefault().post(new AnswerSwitchEggEvent());

            });
        }
        if (getBinding().answerNoTimesGoGoldRain != null) {
            // Reports the next and gold rain names, posts the next event, and starts the web view
            // from the current activity before finishing it.
            getBinding().answerNoTimesGoGoldRain.setOnClickListener((v) -> {

                String nextEventName = getString(R.string.event_click_notimes_right_next);
                this.showToast(nextEventName);
                nextEventName = getString(R.string.event_click_notimes_right_gold_rain);
                this.showToast(nextEventName);
                EventBus.getDefault().post(new AnswerRightNoTimesNextEvent());
                AnswerYuanBaoWebViewActivity.Companion.start(getActivity());
                if (!(getActivity() == null)) {
                    getActivity().finish();
                }
            });
        }
    }

    /**
     * Despite the name, nothing is displayed: str is sent as the parameter of the
     * ANSWER_UPPER_LIMIT_YES analytics event for the host activity.
     */
    public final void showToast(String str) {
        EventTracker.reportEventWithParam(getActivity(), AnalyticsEvent.ANSWER_UPPER_LIMIT_YES, str);
    }

    public static final class Companion {
        public Companion() {
        }
        public final String getExtraDataKey() {
            return RightNoTimesHintFragment.getExtraDataKey();
        }

        /**
         * Stores str under extraDataKey ("extend_data") in the new fragment's arguments.
         */
        public final Fragment newInstance(String str) {
            Fragment rightNoTimesHintFragment = new RightNoTimesHintFragment();
            Bundle bundle = new Bundle();
            bundle.putString(getExtraDataKey(), str);
            rightNoTimesHintFragment.setArguments((Bundle) bundle);
            return rightNoTimesHintFragment;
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
