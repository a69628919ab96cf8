/*
 * Shows the daily clock-in dialog from a task snapshot stored as JSON in MmkvStore, then routes
 * the user to a task or to a reward ad. loadData parses the snapshot into taskAllBean,
 * taskClockBean and signTodayList; playNextAnim, refreshProgress and bindSignList then read those
 * fields. The next button branches on isClockCompleted, the same test that picks the animation.
 * The close button, the go-to-task path and two EventBus events all finish the host activity.
 * Clock dialog state is written to MmkvStore as 1 on show and 2 when the ad path is taken.
 */
package quadetia.answer;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.module.answer.event.AnswerGoTaskClockEvent;
import com.module.answer.event.AnswerToShowPermissEvent;
import com.module.answer.http.entity.AnswerSignTodayListBean;
import com.module.answer.http.entity.AnswerTaskAllBean;
import com.module.answer.http.entity.AnswerTaskClockBean;
import com.module.common.answerevent.AnswerCloseAllDialogEvent;
import com.module.common.answerevent.AnswerPostAdFailEvent;
import com.module.crazy.R;
import com.module.crazy.databinding.AnswerClockTaskDayDialogFragmentBinding;

import quadetia.adreport.AdShowHelper;
import quadetia.base.BaseBindingFragment;
import quadetia.store.AdConfigCache;
import quadetia.answer5.SpKeys;
import quadetia.event.BaseEvent;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import quadetia.analytics.event.AnalyticsEvent;
import quadetia.analytics.event.EventTracker;
import quadetia.audio.ClickThrottle;
import quadetia.audio.MmkvStore;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

public final class AnswerClockTaskDayDialogFragment extends BaseBindingFragment<AnswerClockTaskDayDialogFragmentBinding> {

    /**
     * Filled only by loadData; these fields stay null until it runs or when the stored JSON is
     * absent, and every reader below checks for null first.
     */
    public AnswerTaskAllBean taskAllBean;
    public AnswerTaskClockBean taskClockBean;
    public List<? extends AnswerSignTodayListBean> signTodayList;

    /**
     * Public, static and mutable: newInstance writes its argument under whatever value this holds
     * at call time, and this class never reads that argument back.
     */
    public static String extendDataKey = "extend_data";

    public static final Companion Companion = new Companion();

    public static final class Companion {

        public Companion() {
        }

        public final String getExtendKey() {
            return getExtendDataKey();
        }

        /**
         * Passes extendData through the arguments bundle rather than a field, so Android restores
         * it if the fragment is recreated.
         */
        public final Fragment newInstance(String extendData) {
            Fragment fragment = new AnswerClockTaskDayDialogFragment();

            Bundle bundle = new Bundle();
            bundle.putString(getExtendKey(), extendData);
            fragment.setArguments(bundle);

            return fragment;
        }
    }

    public static String getExtendDataKey() {
        return extendDataKey;
    }

    @Override
    public boolean isCancelableOnBackPress() {
        return true;
    }

    /**
     * The value goes through String.valueOf, so a null count is shown as the text "null".
     */
    public final void showTodayTitle(Integer todayCount) {
        getBinding().clockTodayTitle.setText(String.valueOf(todayCount));
    }

    /**
     * Completion means the current count equals the maximum, e.g. 7 and 7 gives true and 6 of 7
     * gives false. Objects.equals also returns true when both counts are null.
     */
    public final boolean isClockCompleted() {
        if(taskClockBean == null || taskClockBean.getTaskClockCon() == null) {
            return false;
        }
        Integer maxCount = taskClockBean == null ? null : taskClockBean.getTaskClockCon().getMaxCount();
        Integer curCount = taskClockBean == null ? null : taskClockBean.getTaskClockCon().getCurCount();
        if(Objects.equals(maxCount, curCount)) {
            return true;
        }
        return false;
    }

    @Override
    public void loadData() {
        // The three calls at the end depend on the fields set here, so they must run after
        // parsing.
        Gson gson = new Gson();
        taskAllBean = gson.fromJson(MmkvStore.getString(SpKeys.clockEveryDayKey), AnswerTaskAllBean.class);
        if(taskAllBean != null) {
            taskClockBean = taskAllBean == null ? null : taskAllBean.getTaskClock();
            signTodayList = taskAllBean.getTaskClock() == null ? null : taskAllBean.getTaskClock().getSignTodayList();
        }
        playNextAnim();
        refreshProgress();
        bindSignList();
    }

    /**
     * Swaps the button to the completed animation only; an unfinished clock-in keeps the animation
     * the layout already sets.
     */
    public final void playNextAnim() {
        if(isClockCompleted()) {
            getBinding().loginRewardNextBtn.setImageAssetsFolder("anim/answer_clock_anim/images");
            getBinding().loginRewardNextBtn.setAnimation("anim/answer_clock_anim/data.json");
        }
    }

    public final void refreshProgress() {
        // The new-user flag and stored progress are read before the null guard, so the MmkvStore
        // reads happen even when nothing is drawn.
        Boolean answerisNewUser = MmkvStore.getBoolean(SpKeys.clockEveryDayNewUserSuccessKey);
        Number answerisNewUserCurNumber = MmkvStore.getInt(SpKeys.clockEveryDayPregrossKey);
        Integer curCount = taskClockBean != null && taskClockBean.getTaskClockCon() != null ? taskClockBean.getTaskClockCon().getCurCount() : null;
        if(taskClockBean == null || taskClockBean.getTaskClockCon() == null) {
            return;
        }
        ProgressBar progress = getBinding().clockTodayPregross;
        Integer maxCount = taskClockBean == null ? null : taskClockBean.getTaskClockCon().getMaxCount();
        // The maximum is set before any setProgress call, because ProgressBar clamps progress to
        // its current max.
        if(maxCount != null) {
            progress.setMax(maxCount);
        }
        // Example: new user, stored 3, current 3, max 7 gives progress 4 and text 4/7. With stored
        // 7, current 7 and max 7 it stays at 7/7.
        if(curCount != null) {
            // a new user whose stored count equals the current one is shown one step ahead, up to the maximum
            if(Objects.equals(answerisNewUser, true) && Objects.equals(answerisNewUserCurNumber, curCount)) {
                int intValue = answerisNewUserCurNumber.intValue();
                if(maxCount != null && intValue < maxCount.intValue()) {
                    getBinding().clockTodayPregross.setProgress(curCount.intValue() + 1);
                    getBinding().clockTodayPregrossNumber.setText((curCount.intValue() + 1) + "/" + (taskClockBean == null ? null : taskClockBean.getTaskClockCon().getMaxCount()));
                    showTodayTitle(curCount.intValue() + 1);
                } else {
                    getBinding().clockTodayPregross.setProgress(curCount.intValue());
                    getBinding().clockTodayPregrossNumber.setText(curCount + "/" + (taskClockBean == null ? null : taskClockBean.getTaskClockCon().getMaxCount()));
                    showTodayTitle(curCount);
                }
            } else {
                getBinding().clockTodayPregross.setProgress(curCount.intValue());
                getBinding().clockTodayPregrossNumber.setText(curCount + "/" + (taskClockBean == null ? null : taskClockBean.getTaskClockCon().getMaxCount()));
                showTodayTitle(curCount);
            }
        }
        // The hints are set even when curCount is null, and a null reward or maximum is shown as
        // the text "null".
        setBottomHint(taskClockBean == null ? null : taskClockBean.getReward());
        setTopEndHint(taskClockBean == null ? null : taskClockBean.getTaskClockCon().getMaxCount());
    }

    /**
     * A null list leaves the sign view as it was. The raw cast is only there to fit the view's
     * parameter type.
     */
    public final void bindSignList() {
        if(signTodayList != null) {
            getBinding().clockTodaySignVidew.setData((List) signTodayList);
        }
    }

    /**
     * Formats the reward count into a string resource. Its String.valueOf call turns null into
     * "null".
     */
    public final void setBottomHint(Integer fuli) {
        getBinding().bottomHintTv.setText(getString(R.string.answer_today_bottom_hint_tv, String.valueOf(fuli)));
    }

    public final void setTopEndHint(Integer number) {
        getBinding().clockTodayClockHint.setText(getString(R.string.answer_today_top_end_hint, String.valueOf(number)));
    }

    @Override
    public void initListeners() {
        // Both listeners read state from loadData, so a tap before loading finishes sees null
        // beans, and isClockCompleted then returns false.
        getBinding().answerAllMoneyClose.setOnClickListener(view -> onCloseClick(view));
        getBinding().loginRewardNextBtn.setOnClickListener(view -> onNextButtonClick(view));
    }

    /**
     * ClickThrottle.allowClick gates repeated taps. The branch uses the same completion test as
     * playNextAnim, so the action matches the animation shown.
     */
    private void onNextButtonClick(View v) {
        if(ClickThrottle.allowClick()) {
            if(isClockCompleted()) {
                charge_42();
            } else {
                pass_check();
            }
        }
    }

    // clock-in not finished yet: show the reward video
    private void pass_check() {
        // Records state 2 for this dialog. onShowPunch writes 1, so the stored value tells whether
        // the ad path was taken after the dialog appeared.
        int wrongNumber = 2;
        MmkvStore.put(SpKeys.clockDialogStateKey, wrongNumber);
        String clockType = "clockgot";
        // Loads the ad using the config that AdConfigCache returns for this key, tagged
        // "clockgot". If an AnswerPostAdFailEvent is posted, onEventMainThread finishes the
        // activity.
        AdShowHelper.prepareAndLoadAd(getActivity(), AdConfigCache.getInstance().getAdConfig("is_question_right_allin_et"), clockType, "");

        String clock_day_look_video = getString(R.string.event_click_clock_day_look_video);
        sendXinNotice(clock_day_look_video);
    }

    // clock-in finished: go to the answer task and close
    private void charge_42() {
        String go_answer_task = getString(R.string.event_click_go_answer_task);
        // The analytics event is sent before the navigation event is posted and the activity
        // finishes, so reporting still has an attached activity.
        sendNotice(go_answer_task);
        AnswerGoTaskClockEvent answerGoTaskClockEvent = new AnswerGoTaskClockEvent();
        EventBus.getDefault().post(answerGoTaskClockEvent);
        // getActivity returns null once the fragment is detached, which can happen after a late
        // tap, hence the check.
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Reports two analytics events, then posts the permission event so another screen can react,
     * and finally finishes the host activity.
     */
    private void onCloseClick(View v) {
        String clockDayClose = getString(R.string.event_click_clock_day_close);
        sendNotice(clockDayClose);
        String clockDayClock = getString(R.string.event_sign_show_number);
        sendXinNotice(clockDayClock);
        AnswerToShowPermissEvent answerToShowPermissEvent = new AnswerToShowPermissEvent();
        EventBus.getDefault().post(answerToShowPermissEvent);
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void onShowPunch() {
        // Clears the today-dialog flag and sets state 1, which pass_check later overwrites with 2.
        // The same resource string is reported to both the notice and the new notice channel.
        MmkvStore.put(SpKeys.todayClockDialogStatusKey, false);
        MmkvStore.put(SpKeys.clockDialogStateKey, 1);
        String showNumber = getString(R.string.event_sign_show_number);
        sendNotice(showNumber);
        String clockDayClock = getString(R.string.event_sign_show_number);
        sendXinNotice(clockDayClock);
        String showNumberXin = getString(R.string.event_go_task_clock_show_number);
        EventTracker.reportEventWithParam(getActivity(), AnalyticsEvent.ANSWER_PUNCH_THE_CLOCK, showNumberXin);
    }

    /**
     * Both helpers pass getActivity, so calls made after detach send a null context to
     * EventTracker.
     */
    public final void sendNotice(String str) {
        EventTracker.reportEventWithParam(getActivity(), AnalyticsEvent.ANSWER_PUNCH_NOTICE, str);
    }

    public final void sendXinNotice(String str) {
        EventTracker.reportEventWithParam(getActivity(), AnalyticsEvent.ANSWER_PUNCH_NOTICE_XIN, str);
    }

    /**
     * Sticky delivery means a matching event posted before this subscriber registered is still
     * handled once it registers. Both handled event types finish the host activity on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public final void onEventMainThread(BaseEvent event) {
        if (event instanceof AnswerCloseAllDialogEvent) {
            Activity activity = getActivity();
            if (activity != null) activity.finish();
        } else if (event instanceof AnswerPostAdFailEvent) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }
}
