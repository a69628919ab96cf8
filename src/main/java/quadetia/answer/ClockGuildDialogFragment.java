/*
 * Shows today's clock-in progress from a JSON snapshot kept in MMKV and lets the user close the
 * host activity or go on to the clock task. initData parses the stored AnswerTaskAllBean, copies
 * its task clock and sign list into the fields, then calls updateClockProgress and bindSignList,
 * both of which return early when their field is null. The Next and close listeners set in
 * initListener both finish the hosting activity, and Next also posts AnswerGoTaskClockEvent on the
 * default EventBus. Showing, closing and Next each report an ANSWER_PUNCH_IN analytics event, each
 * with a different string resource as its parameter.
 */
package quadetia.answer;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.module.answer.event.AnswerGoTaskClockEvent;
import com.module.answer.http.entity.AnswerSignTodayListBean;
import com.module.answer.http.entity.AnswerTaskAllBean;
import com.module.answer.http.entity.AnswerTaskClockBean;
import com.module.crazy.R;
import com.module.crazy.databinding.AnswerClockGuildDialogFragmentBinding;

import quadetia.analytics.event.AnalyticsEvent;
import quadetia.analytics.event.EventTracker;
import quadetia.base.BaseBindingFragment;
import org.greenrobot.eventbus.EventBus;
import quadetia.answer5.SpKeys;
import quadetia.audio.MmkvStore;

import java.util.List;

public final class ClockGuildDialogFragment extends BaseBindingFragment<AnswerClockGuildDialogFragmentBinding> {
    public static final Companion FACTORY = new Companion();
    /**
     * Bundle key under which newInstance stores the extend data string.
     */
    public static String extendDataKey = "extend_data";
    /**
     * Filled by initData from the stored task clock and handed to the sign view by bindSignList;
     * it stays null when nothing was stored.
     */
    public List<? extends AnswerSignTodayListBean> signTodayList;
    public AnswerTaskAllBean taskAllBean;
    public AnswerTaskClockBean taskClockBean;

    /*
     * Next button: reports the click, posts the go-to-clock event and closes the host activity.
     */
    public static final void onNextClick(ClockGuildDialogFragment clockGuildDialogFragment, View view) {
        EventTracker.reportEventWithParam(clockGuildDialogFragment.getActivity(), AnalyticsEvent.ANSWER_PUNCH_IN, clockGuildDialogFragment.getString(R.string.event_go_clock_number));
        EventBus.getDefault().post(new AnswerGoTaskClockEvent());
        Activity activity = clockGuildDialogFragment.getActivity();
        if (activity == null) {
            return;
        }
        activity.finish();
    }

    /*
     * Close button: closes the host activity.
     */
    public static final void onCloseClick(ClockGuildDialogFragment clockGuildDialogFragment, View view) {
        Activity activity = clockGuildDialogFragment.getActivity();
        if (activity == null) {
            return;
        }
        activity.finish();
    }

    public static final String accessExtendDataKey() {
        return extendDataKey;
    }

    /**
     * The sign view is left unchanged when no list was loaded.
     */
    public final void bindSignList() {
        if (this.signTodayList == null) return;
        this.getBinding().clockTodaySignVidew.setData((List) this.signTodayList);
    }

    /**
     * The number is turned into text and put into the bottom hint format string; a null argument
     * appears as "null".
     */
    public final void setBottomHint(Integer integer) {
        this.getBinding().bottomHintTv.setText(this.getString(R.string.answer_today_bottom_hint_tv, String.valueOf(integer)));
    }

    public final void setClockHint(Integer integer) {
        TextView textView = this.getBinding().clockTodayClockHint;
        String string2 = getString(R.string.answer_today_top_end_hint, String.valueOf(integer));
        textView.setText(string2);
    }

    public final void setTodayTitle(Integer integer) {
        TextView textView = this.getBinding().clockTodayTitle;
        String string2 = String.valueOf(integer);
        textView.setText(string2);
    }

    /**
     * Fills the progress text, progress bar, title and both hints from taskClockBean, and does
     * nothing if the bean or its TaskClockCon is null. For example, progress 3 and max 7 give the
     * text "3/7", a bar with max 7 and progress 3, the title "3", and a top hint formatted with
     * "7".
     */
    public final void updateClockProgress() {
        Integer n;
        AnswerTaskClockBean.TaskClockCon taskClockCon;
        AnswerTaskClockBean answerTaskClockBean = this.taskClockBean;
        if (answerTaskClockBean == null) return;
        if (answerTaskClockBean.getTaskClockCon() == null) return;
        TextView textView = this.getBinding().clockTodayPregrossNumber;
        StringBuilder stringBuilder = new StringBuilder();
        answerTaskClockBean = this.taskClockBean;
        Integer n3 = answerTaskClockBean == null || (taskClockCon = answerTaskClockBean.getTaskClockCon()) == null ? null : taskClockCon.getProgress();
        stringBuilder.append(n3).append('/');
        answerTaskClockBean = this.taskClockBean;
        Integer n2 = answerTaskClockBean == null || (taskClockCon = answerTaskClockBean.getTaskClockCon()) == null ? null : taskClockCon.getMax();
        textView.setText(stringBuilder.append(n2).toString());
        // The bar's max is set before its progress because ProgressBar clamps progress to the
        // current max, so a progress above the old max would otherwise be cut down.
        ProgressBar progressBar = this.getBinding().clockTodayPregross;
        answerTaskClockBean = this.taskClockBean;
        n = answerTaskClockBean == null || (taskClockCon = answerTaskClockBean.getTaskClockCon()) == null ? null : taskClockCon.getMax();
        progressBar.setMax(n.intValue());
        progressBar = this.getBinding().clockTodayPregross;
        answerTaskClockBean = this.taskClockBean;
        n = answerTaskClockBean == null || (taskClockCon = answerTaskClockBean.getTaskClockCon()) == null ? null : taskClockCon.getProgress();
        progressBar.setProgress(n.intValue());
        answerTaskClockBean = this.taskClockBean;
        n = answerTaskClockBean == null || (taskClockCon = answerTaskClockBean.getTaskClockCon()) == null ? null : taskClockCon.getProgress();
        this.setTodayTitle(n);
        answerTaskClockBean = this.taskClockBean;
        // The bottom hint uses the bean's own hint number, not a value from TaskClockCon.
        Integer n4 = answerTaskClockBean == null ? null : Integer.valueOf(answerTaskClockBean.getHintNumber());
        this.setBottomHint(n4);
        answerTaskClockBean = this.taskClockBean;
        Integer n5 = answerTaskClockBean == null || (taskClockCon = answerTaskClockBean.getTaskClockCon()) == null ? null : taskClockCon.getMax();
        this.setClockHint(n5);
    }

    @Override
    public void initListener() {
        ClockGuildDialogFragment fragment = this;
        this.getBinding().answerAllMoneyClose.setOnClickListener(view -> onCloseClick(fragment, view));
        this.getBinding().loginRewardNextBtn.setOnClickListener(view -> onNextClick(fragment, view));
    }

    @Override
    public void initData() {
        AnswerTaskAllBean answerTaskAllBean = new Gson().fromJson(MmkvStore.getString(SpKeys.clockEveryDayKey), AnswerTaskAllBean.class);
        this.taskAllBean = answerTaskAllBean;
        if (answerTaskAllBean != null) {
            List<AnswerSignTodayListBean> list = null;
            this.taskClockBean = answerTaskAllBean.getTaskClock();
            answerTaskAllBean = this.taskAllBean;
            if (answerTaskAllBean != null) {
                AnswerTaskClockBean answerTaskClockBean = answerTaskAllBean.getTaskClock();
                if (answerTaskClockBean != null) {
                    list = answerTaskClockBean.getSignTodayList();
                }
            }
            this.signTodayList = list;
        }
        // These steps run after the fields are set, because both read the fields rather than
        // taking arguments.
        this.updateClockProgress();
        this.bindSignList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventTracker.reportEventWithParam(this.getActivity(), AnalyticsEvent.ANSWER_PUNCH_IN, this.getString(R.string.event_close_number));
    }

    @Override
    public void onShown() {
        EventTracker.reportEventWithParam(this.getActivity(), AnalyticsEvent.ANSWER_PUNCH_IN, this.getString(R.string.event_sign_show_number));
        this.getBinding().answerAllMoneyClose.setVisibility(View.VISIBLE);
    }

    public static final class Companion {
        public Companion() {
        }

        public final String getExtendDataKey() {
            return ClockGuildDialogFragment.accessExtendDataKey();
        }

        /**
         * Builds the fragment with the given string stored in its arguments under the extend data
         * key.
         */
        public final Fragment newInstance(String extendData) {
            Fragment fragment = new ClockGuildDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString(this.getExtendDataKey(), extendData);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
