/*
 * Shows a withdrawal-condition list parsed from JSON in MmkvStore, the withdrawal amount passed in
 * the fragment arguments, and the stored user name. A failure sound plays on setup, and the close
 * button is revealed 3000 ms later. Close finishes the host activity at once. The speed button
 * shows a video-ad dialog, loads an ad, and after 2000 ms posts an AnswerShowAdEvent and finishes
 * the activity. Both delays run through TaskScheduler with Runnable fields, and onDestroyView
 * cancels the close-reveal one.
 */
package quadetia.answer;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.module.answer.adapter.AnswerConditionAdapter;
import com.module.answer.bean.AnswerConditionBean;
import com.module.answer.dialog.VideoLoadVideoAdDialog;
import com.module.common.answerevent.AnswerShowAdEvent;
import com.module.crazy.R;
import com.module.crazy.databinding.AnswerWithdrawlConditionFragmentBinding;

import quadetia.store.AdConfigCache;
import quadetia.base.BaseBindingFragment;
import org.greenrobot.eventbus.EventBus;
import com.google.gson.reflect.TypeToken;
import quadetia.adreport.AdShowHelper;
import quadetia.analytics.event.AnalyticsEvent;
import quadetia.analytics.event.EventTracker;
import quadetia.answer5.SpKeys;
import quadetia.audio.MmkvStore;
import quadetia.audio.TaskScheduler;
import quadetia.audio.SoundEffects;

import java.util.List;

public final class WithdrawalConditionFragment extends BaseBindingFragment<AnswerWithdrawlConditionFragmentBinding> {
    /**
     * Created with the fragment and filled by loadData through setNewData.
     */
    public AnswerConditionAdapter adapter = new AnswerConditionAdapter();

    @Override
    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        getBinding().listData.setLayoutManager(linearLayoutManager);
        getBinding().listData.setAdapter(adapter);

        SoundEffects.playWithdrawFailure();
        // Removing any pending reveal before posting a new one leaves a single pending task, so
        // the button appears 3000 ms after the latest initView call.
        TaskScheduler.removeCallbacks(showCloseRunnable);
        TaskScheduler.runMainDelayed(showCloseRunnable, 3000);
    }

    public final Runnable showCloseRunnable = new Runnable() {
        @Override
        public void run() {
            // This touches the binding, which is why onDestroyView removes the runnable before the
            // view is torn down.
            getBinding().close.setVisibility(View.VISIBLE);
        }
    };

    @Override
    public void onDestroyView() {
        TaskScheduler.removeCallbacks(showCloseRunnable);
        super.onDestroyView();
    }

    @Override
    public void loadData() {
        String conditionListJson = MmkvStore.getString(SpKeys.withdrawalConditionKey);
        // The anonymous TypeToken subclass keeps the generic list type for Gson. If nothing is
        // stored under the key, Gson returns null and the adapter is handed null.
        List<AnswerConditionBean> list = new Gson().fromJson(conditionListJson, new ConditionListToken().getType());
        if (adapter != null) {
            adapter.setNewData(list);
        }
        // The amount is the string stored by Companion.newInstance under "extend_data". It is null
        // when the fragment has no arguments.
        getBinding().withdrawalMoney.setText(getArguments() == null ? null : getArguments().getString(Companion.getExtendDataKey())
        );
        getBinding().answerConditionNameTv.setText(MmkvStore.getString(SpKeys.answerUserNameKey));
    }

    @Override
    public void initListeners() {
        getBinding().withdrawalSpeedBtn.setOnClickListener(v -> {
            String cashOutType = MmkvStore.getString(SpKeys.cashOutTypeKey);
            // Both cash-out types report the same event and label. Any other stored value reports
            // nothing, but the ad flow below still runs.
            if ("choose_red".equals(cashOutType)) {
                EventTracker.reportEventWithParam(getActivity(), AnalyticsEvent.WD_RWTC_HB, getString(R.string.event_click_fire_numer));
            } else if ("choose_gold".equals(cashOutType)) {
                EventTracker.reportEventWithParam(getActivity(), AnalyticsEvent.WD_RWTC_HB, getString(R.string.event_click_fire_numer));
            }
            VideoLoadVideoAdDialog.Companion.show(getActivity());
            // Loads the ad configured under "is_question_right_allin_et" for the "cashoutspad"
            // placement.
            AdShowHelper.prepareAndLoadAd(getActivity(), AdConfigCache.getInstance().getAdConfig("is_question_right_allin_et"), "cashoutspad", "");

            scheduleFinish();
        });


        getBinding().close.setOnClickListener(v -> {
            String cashOutType = MmkvStore.getString(SpKeys.cashOutTypeKey);
            if ("choose_red".equals(cashOutType)) {
                EventTracker.reportEventWithParam(getActivity(), AnalyticsEvent.WD_RWTC_HB, getString(R.string.event_close_number));
            } else if ("choose_gold".equals(cashOutType)) {
                EventTracker.reportEventWithParam(getActivity(), AnalyticsEvent.WD_RWTC_HB, getString(R.string.event_close_number));
            }

            // getActivity() is null once the fragment is detached, so finish is guarded.
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
    }

    /**
     * Repeated taps cancel the pending finish and restart the 2000 ms wait, so a burst of taps
     * yields one event post and one finish.
     */
    public final void scheduleFinish() {
        TaskScheduler.removeCallbacks(finishRunnable);
        TaskScheduler.runMainDelayed(finishRunnable, 2000);
    }

    public final Runnable finishRunnable = () -> {
        // The event is posted before finishing, so subscribers hear about it while the activity is
        // still alive.
        EventBus.getDefault().post(new AnswerShowAdEvent());
        if (getActivity() != null) {
            getActivity().finish();
        }

    };

    /**
     * Gson type token for the withdrawal condition list.
     */
    public static final class ConditionListToken extends TypeToken<List<? extends AnswerConditionBean>> {
    }

    public static final Companion Companion = new Companion();

    /**
     * 伴生对象，外部静态调用
     */
    public static final class Companion {

        /**
         * Puts extendData under EXTEND_DATA_KEY. loadData reads it back from the arguments.
         */
        public final Fragment newInstance(String extendData) {
            Fragment fragment = new WithdrawalConditionFragment();
            Bundle args = new Bundle();
            args.putString(getExtendDataKey(), extendData);
            fragment.setArguments(args);
            return fragment;
        }

        public final String getExtendDataKey() {
            return EXTEND_DATA_KEY;
        }

    }

    /**
     * Assigned "extend_data" in the static initializer below and read through
     * Companion.getExtendDataKey.
     */
    public static String EXTEND_DATA_KEY;

    static {
        EXTEND_DATA_KEY = "extend_data";
    }
}
