package quadetia.answer4;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.module.answer.dialog.AnswerChooseEndDialog;
import com.module.answer.event.AnswerRefresTaskEvent;
import com.module.answer.http.entity.AnswerListBean;
import com.module.answer.http.entity.AnswerSubjectBean;
import com.module.crazy.R;
import com.module.crazy.databinding.AnswerAnswerFragmentBinding;

import quadetia.store.UserStatusStore;
import org.greenrobot.eventbus.EventBus;
import quadetia.audio.MmkvStore;
import quadetia.audio.TaskScheduler;
import quadetia.audio.TimeUtil;
import quadetia.audio.Logger;
import quadetia.ad.AdListener;
import quadetia.config.ConfigKeys;
import quadetia.base.BaseBindingFragment;
import quadetia.analytics.event.AnalyticsEvent;
import quadetia.analytics.event.EventTracker;
import quadetia.answer5.SpKeys;

/**
 * 答题界面
 */
public final class AnswerFragment extends BaseBindingFragment<AnswerAnswerFragmentBinding> implements View.OnClickListener {

    /**
     * An empty or missing stored value shows "0.0" plus the yuan unit for money and "0" for
     * ingots, so the views never show a bare unit or blank text.
     */
    public final void updateMoneyViews() {
        String redMoneyStr = MmkvStore.getString(ConfigKeys.moneyKey);
        if (redMoneyStr != null && redMoneyStr.length() != 0) {
            getBinding().answerTopRedMoney.answerMoneyNumber.setText(redMoneyStr + getString(R.string.answer_string_money_unit_yuan));
        } else {
            getBinding().answerTopRedMoney.answerMoneyNumber.setText("0.0" + getString(R.string.answer_string_money_unit_yuan));
        }
        String ingotsStr = MmkvStore.getString(ConfigKeys.ingotsKey);
        if (ingotsStr != null && ingotsStr.length() != 0) {
            getBinding().answerTopIngotsMoney.answerMoneyIngotsNumber.setText(ingotsStr);
        } else {
            getBinding().answerTopIngotsMoney.answerMoneyIngotsNumber.setText("0");
        }
    }

    /**
     * On the first call of a new day (keyed by "answer_notimes_today") this reports the limit and
     * shows the end dialog; on later calls it restarts scheduling and reloads the subject after 1
     * s.
     */
    public final void handleTodayLimit(boolean isTenSubject) {
        if (TimeUtil.isNewDaySinceStored("answer_notimes_today")) {
            EventTracker.reportEventWithParam(getActivity(), AnalyticsEvent.ANSWER_UPPER_LIMIT_YES, getString(R.string.event_start_number));
            AnswerChooseEndDialog.Companion.showDialog(getActivity(), SpKeys.rewardCountTwentyTwo);
        } else {
            if (isTenSubject) {
                ToastUtils.showShort("今日答题奖励已达上限，请明日再来");
            }
            scheduleStart();
            // Removing before posting keeps at most one pending reload, even if this runs several
            // times within the second.
            TaskScheduler.removeCallbacks(refreshSubjectRunnable);
            TaskScheduler.postDelayed(refreshSubjectRunnable, 1000L);
            EventBus.getDefault().post(new AnswerRefresTaskEvent());
        }
    }

    public final void showPunchNotice() {
        Boolean todayClockDialogStatus = MmkvStore.getBoolean(SpKeys.todayClockDialogStatusKey);
        if (todayClockDialogStatus) {
            EventTracker.reportEventWithParam(getActivity(), AnalyticsEvent.ANSWER_PUNCH_NOTICE, getString(R.string.event_start_number));
            EventTracker.reportEventWithParam(getActivity(), AnalyticsEvent.ANSWER_PUNCH_NOTICE_XIN, getString(R.string.event_start_number));
            // Both punch events are reported whenever the flag is set; only the dialog is held
            // back for user status one.
            if (!UserStatusStore.getInstance().isUserStatusOne()) {
                AnswerChooseEndDialog.Companion.showDialog(getActivity(), SpKeys.rewardCountTwentySeven);
            }
        }
    }

    /**
     * 展示时间钟阅读金币弹框
     */
    public final void showClockGuildDialog() {
        // Checks run in order and each can stop the dialog: splash still open, new-user flag, a
        // streak subject (status 1) while the streak dialog is flagged, then the choose-dialog
        // flag.
        Logger.log("AXX----MMKVUtil.decodeBoolean(Const.SP_IS_AT_SPLASH_STATUS:" + MmkvStore.getBoolean(ConfigKeys.isAtSplashStatusKey));
        Boolean isAtSplashStatus = MmkvStore.getBoolean(ConfigKeys.isAtSplashStatusKey);
        if (isAtSplashStatus) {
            //闪屏页未关闭，直接返回。
            return;
        } else {
            Logger.log("AXX----MMKVUtil.decodeBoolean(Const.ANSWER_NEW_USER_SHOW:" + MmkvStore.getBoolean("answer_new_user_show"));
            Boolean newUserShow = MmkvStore.getBoolean("answer_new_user_show");
            if (newUserShow) {
                return;
            }
        }
        Logger.log("AXX----MMKVUtil.decodeBoolean(Const.SP_EVENPAIR_SHOW_STATUS:" + MmkvStore.getBoolean(SpKeys.evenpairShowStatusKey));
        Boolean evenpairShowStatus = MmkvStore.getBoolean(SpKeys.evenpairShowStatusKey);
        if (evenpairShowStatus && currentSubject != null && currentSubject.getStatus() == 1) {
            return;
        }
        Logger.log("AXX----MMKVUtil.decodeBoolean(Const.SP_CHOOSE_DIALOG_SHOW_STATUS:" + MmkvStore.getBoolean(SpKeys.chooseDialogShowStatusKey));
        Boolean chooseDialogShowStatus = MmkvStore.getBoolean(SpKeys.chooseDialogShowStatusKey);
        if (chooseDialogShowStatus) {
            return;
        }
        Logger.log("AXX----MMKVUtil.decodeBoolean(Const.SP_CLOCK_GOLD_SHOW_STATUS:" + MmkvStore.getBoolean(SpKeys.clockGoldShowStatusKey));
        Boolean clockGoldShowStatus = MmkvStore.getBoolean(SpKeys.clockGoldShowStatusKey);
        // The dialog shows only when the flag is set and the "os_clock_today" check reports a new
        // day, so at most once per day while the day check holds.
        if (clockGoldShowStatus && TimeUtil.isNewDaySinceStored("os_clock_today")) {
            Logger.log("AXX----os_clock_today:");
            EventTracker.reportEventWithParam(getActivity(), AnalyticsEvent.ANSWER_PUNCH_IN, getString(R.string.event_start_number));
            AnswerChooseEndDialog.Companion.showDialog(getActivity(), SpKeys.rewardCountTen);
        }
    }

    public CountDownTimer barrageTimer;
    public int intervalMillis;

    /**
     * Returns without starting a timer whenever countDownTimer is already set; otherwise starts
     * barrageTimer, so both fields are involved and the guard does not look at barrageTimer
     * itself.
     */
    public final void startUpperLimitCountdown() {
        if (countDownTimer != null) {
            return;
        } else {
            // intervalMillis is the total duration and is used as set at call time; with 0 the
            // timer finishes almost at once, so barrages load with no visible delay. Ticks are
            // ignored, so only onFinish matters.
            barrageTimer = new CountDownTimer(this.intervalMillis, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    //获取弹幕
                    AnswerPresenter answerPresenter = AnswerFragment.this.getPresenter();
                    if (answerPresenter != null) {
                        answerPresenter.loadBarrages();
                    }
                    // After barrages load, the separate countDownTimer is cancelled, but the field
                    // keeps its reference, so later calls still hit the early return above.
                    CountDownTimer timer = AnswerFragment.getCountDownTimer(AnswerFragment.this);
                    if (timer != null) {
                        timer.cancel();
                    }
                }
            }.start();
        }
    }

    /**
     * 离开答题页
     */
    public final void onLeaveAnswer() {
        if (presenter != null) {
            presenter.loadStateMessage();
        }
        EventTracker.reportEvent(getActivity(), AnalyticsEvent.ANSWER_ATTRIBUTION_B);
        //关闭红包动画
        cancelRedPackAnim();
        //获取泡泡
        loadBubbleTimes();
    }

    /**
     * 结束答题
     */
    public final void endAnswer() {
        //判断是否是连对题
        if (currentSubject != null && currentSubject.getStatus() == 1) {
            EventTracker.reportEventWithParam(getActivity(), AnalyticsEvent.ANSWER_EVEN_PAIR, getString(R.string.event_start_number));
            // The streak flag is cleared before the dialog opens, so a second call still shows the
            // dialog but only the stored flag is already false.
            MmkvStore.put(SpKeys.answerLianduiStatusKey, Boolean.FALSE);
            AnswerChooseEndDialog.Companion.showDialog(getActivity(), SpKeys.evenPairDialogType);
        }
    }

    @Override
    public boolean isAnswering() {
        return true;
    }

    // Re-posted on the main handler to load the next subject
    public final Runnable refreshSubjectRunnable = new Runnable() {
        @Override
        public void run() {
            AnswerFragment.this.loadSubject();
        }
    };

    public AnswerPresenter presenter;

    public AnswerSubjectBean currentSubject;

    public AnswerListBean answerList;

    /**
     * Stores the subject as JSON before branching, so the saved copy always matches the latest
     * subject, whatever its type. A null subjecData fails on this first line.
     */
    public final void dispatchSubject(AnswerSubjectBean subjecData) {
        MmkvStore.put(SpKeys.answerSubjectKey, new Gson().toJson(subjecData));
        // Type oneValue saves the current answer list (when both it and the presenter exist)
        // before handling the subject; twoValue only binds it; any other type opens the end dialog
        // with that type as the dialog kind.
        if (subjecData.getType() == SpKeys.oneValue) {
            AnswerListBean bean = answerList;
            if (bean != null) {
                AnswerPresenter answerPresenter = getPresenter();
                if (answerPresenter != null) {
                    answerPresenter.saveAnswerToDb(bean);
                }
            }
            handleSubject(subjecData);
        } else if (subjecData.getType() == SpKeys.twoValue) {
            bindSubject(subjecData);
        } else {
            AnswerChooseEndDialog.Companion.showDialog(getActivity(), subjecData.getType(), "douyao");
        }
    }


    public CountDownTimer countDownTimer;

    /**
     * Pads to two digits for time display, e.g. 7 gives "07", 12 gives "12"; negatives such as -3
     * give "0-3".
     */
    public final String padTwoDigits(int number) {
        return number < 10 ? "0" + number : "" + number;
    }

    public final AdListener getAnimListener() {
        return animListener;
    }


    public static final class Factory {
        public Factory() {
        }

        public final AnswerFragment newInstance() {
            AnswerFragment fragment = new AnswerFragment();
            // An empty Bundle is set so getArguments() is non-null for this fragment.
            fragment.setArguments(new Bundle());
            return fragment;
        }

    }

}
