/*
 * Shows the account-ban popup and lets the user open the feedback screen. initData resets
 * USER_PROHIBIT_COUNT to 0, sets USER_PROHIBIT_FLAG to true and reports the show under
 * ANSWER_BAN_POPUP. onDestroyView sets the flag back to false, so it reads true only while the
 * popup's view exists.
 */
package quadetia.answer;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.module.answer.ui.feedback.AnswerFeedBackActivity;
import com.module.crazy.R;
import com.module.crazy.databinding.AnswerUserProhibitFragmentBinding;

import quadetia.analytics.event.AnalyticsEvent;
import quadetia.analytics.event.EventTracker;
import quadetia.base.BaseBindingFragment;
import quadetia.config.ConfigKeys;
import quadetia.audio.MmkvStore;

/**
 * 账户被封弹窗。
 */
public final class AnswerUserProhibitFragment extends BaseBindingFragment<AnswerUserProhibitFragmentBinding> {

    public static final Companion Companion = new Companion();

    /**
     * Reports the tap, then opens AnswerFeedBackActivity without finishing, so the popup stays
     * open behind it.
     */
    public static final void onProhibitClicked(AnswerUserProhibitFragment fragment, View view) {
        EventTracker.reportEventWithParam(fragment.getActivity(), AnalyticsEvent.ANSWER_BAN_POPUP,
                fragment.getString(R.string.event_click_service_number));
        AnswerFeedBackActivity.Companion.start(fragment.getActivity());
    }

    @Override
    public void initData() {
        // The counter is reset each time the popup initialises.
        MmkvStore.put(ConfigKeys.USER_PROHIBIT_COUNT, 0);
        MmkvStore.put(ConfigKeys.USER_PROHIBIT_FLAG, Boolean.TRUE);
        EventTracker.reportEventWithParam(this.getActivity(), AnalyticsEvent.ANSWER_BAN_POPUP,
                getString(R.string.event_sign_show_number));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the true stored in initData and runs after the superclass has torn down the
        // view.
        MmkvStore.put(ConfigKeys.USER_PROHIBIT_FLAG, Boolean.FALSE);
    }

    @Override
    public void bindListeners() {
        AnswerUserProhibitFragment fragment = this;
        getBinding().answerProbibt
                .setOnClickListener(view -> onProhibitClicked(fragment, view));
    }

    @Override
    public void releaseResources() {

    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Takes no arguments, because this popup reads nothing from a Bundle.
         */
        public final Fragment newInstance() {
            return new AnswerUserProhibitFragment();
        }
    }
}
