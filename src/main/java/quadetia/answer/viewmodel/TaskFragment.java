/*
 * Shows the task tab. An observer of AnswerViewModel's task data fills the clock-in grid, the
 * progress line and the task list, and stores the data in MMKV for other screens. Taps either
 * clock in, open a dialog, switch tab or request a reward through an ad. pendingTask remembers
 * which reward this tab requested, so only that result opens the reward dialog. Most bus events
 * end in another fetchTaskAll, which makes the observer redraw everything. The look-video timer
 * outlives refreshes and is cancelled when the view goes.
 */
package quadetia.answer.viewmodel;

import android.os.CountDownTimer;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.module.answer.adapter.AnswerClockAdapter;
import com.module.answer.adapter.AnswerTaskListAdapter;
import com.module.answer.bean.AnswerTaskListBean;
import com.module.answer.dialog.AnswerChooseEndDialog;
import com.module.answer.event.AnswerGoTaskClockEvent;
import com.module.answer.event.AnswerInitDataEvent;
import com.module.answer.event.AnswerRawardTaskReslutEvent;
import com.module.answer.event.AnswerRefresTaskEvent;
import com.module.answer.event.AnswerTaskClockSuccessEvent;
import com.module.answer.event.AnswerTaskDataErrorEvent;
import com.module.answer.event.AnswerTaskNoResponseEvent;
import com.module.answer.event.AnswerUpSignDialogEvent;
import com.module.answer.http.entity.AnswerTaskAllBean;
import com.module.answer.http.entity.AnswerTaskClockBean;
import com.module.common.answerevent.AnswerRefreshMoneyEvent;
import com.module.common.answerevent.DoActionResultEvent;
import com.module.common.answerevent.TaskRefreshMoneyEvent;
import com.module.common.bean.AnswerDoActionBean;
import com.module.crazy.R;
import com.module.crazy.databinding.AnswerTaskFragmentBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import quadetia.adreport.AdShowHelper;
import quadetia.answer5.SpKeys;
import quadetia.audio.ClickThrottle;
import quadetia.audio.MmkvStore;
import quadetia.base.BaseBindingFragment;
import quadetia.config.ConfigKeys;
import quadetia.event.BaseEvent;
import quadetia.event.ChangeTabEvent;
import quadetia.store.AdConfigCache;

/**
 * 任务 tab (tab 2): the clock-in strip with today's answer progress, and the task list. The task
 * data comes from AnswerViewModel; rewards go through the reward pipeline (an ad, then
 * DoActionEvent), and their results come back on the event bus.
 */
public final class TaskFragment extends BaseBindingFragment<AnswerTaskFragmentBinding> {
    public static final Companion Companion = new Companion();
    /** Milliseconds a task's "look video" waits before it can be watched again. */
    public static final long lookVideoWaitMillis = 60_000L;

    public AnswerViewModel viewModel;
    public final AnswerClockAdapter clockAdapter = new AnswerClockAdapter();
    public final AnswerTaskListAdapter taskListAdapter = new AnswerTaskListAdapter();
    /**
     * The last task data from the observer; it is null until the first answer arrives, and clockIn
     * does nothing while it is.
     */
    public AnswerTaskAllBean taskAllBean;
    /** The task whose reward this tab asked for, so its result opens the task reward dialog. */
    public String pendingTask = "";
    /**
     * The running look-video countdown, or null; it is kept so that a new one can replace the old
     * and the view's destruction can stop it.
     */
    public CountDownTimer lookVideoTimer;

    @Override
    public void initViewModel() {
        viewModel = new ViewModelProvider(this).get(AnswerViewModel.class);
    }

    @Override
    public void initView() {
        // Seven columns, so the clock list lays out as rows of seven cells.
        getBinding().answerClockLayout.answerClockTopRecyc.setLayoutManager(new GridLayoutManager(getContext(), 7));
        getBinding().answerClockLayout.answerClockTopRecyc.setAdapter(clockAdapter);
        getBinding().answerTaskList.answerTaskListRecyc.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().answerTaskList.answerTaskListRecyc.setAdapter(taskListAdapter);
        // Starts with the no-network layout hidden; only a null answer or a data error event shows
        // it.
        getBinding().answerNoNetworkLayout.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void observeViewModel() {
        viewModel.getTaskAllData().observe(getViewLifecycleOwner(), data -> {
            // A null answer is taken as a failed fetch, and the no-network layout replaces the
            // scroll view.
            if (data == null) {
                showNoNetwork(true);
                return;
            }
            showNoNetwork(false);
            taskAllBean = data;
            // The clock dialogs (21, 27) and the answer tab read the task data back from here.
            MmkvStore.put(SpKeys.clockEveryDayKey, new Gson().toJson(data));
            if (data.getClockin() != null) {
                MmkvStore.put(SpKeys.clockStatusKey, data.getClockin().getClockinStatus());
            }
            // The clock grid is rebuilt from every answer, the task list only when the answer has
            // one; both reach the adapters through their own LiveData below.
            viewModel.updateClockList(data);
            if (data.getTaskList() != null) {
                viewModel.handleTaskAll(data);
            }
            showTodayProgress(data.getClock());
        });
        viewModel.getClockListData().observe(getViewLifecycleOwner(), clockAdapter::setNewData);
        viewModel.getTaskListData().observe(getViewLifecycleOwner(), taskListAdapter::setNewData);
        viewModel.getMessageData().observe(getViewLifecycleOwner(), message -> getBinding().answerClockLayout.noticeHint.setText(message));
        viewModel.getClockInData().observe(getViewLifecycleOwner(), bean -> {
            if (bean == null) {
                return;
            }
            // Handled once: a view made again would be handed the same clock-in.
            viewModel.clockInData.setValue(null);
            // Tells other screens about the clock-in, shows its reward dialog with the clock-in
            // result as JSON, then fetches again so the clocked status shows.
            EventBus.getDefault().post(new AnswerTaskClockSuccessEvent());
            AnswerChooseEndDialog.Companion.start(getActivity(), SpKeys.rewardCountNineteen, new Gson().toJson(bean));
            viewModel.fetchTaskAll();
        });
    }

    @Override
    public void initListener() {
        getBinding().answerClockLayout.answerClockBtn.setOnClickListener(v -> clockIn());
        getBinding().answerClockLayout.taskTodayCurrentMain.setOnClickListener(v ->
                AnswerChooseEndDialog.Companion.start(getActivity(), SpKeys.goTaskDialogType, ""));
        // Retry hides the no-network layout at once; a null answer from the fetch shows it again.
        getBinding().answerNoNetworkLayout.noDataBtn.setOnClickListener(v -> {
            showNoNetwork(false);
            viewModel.fetchTaskAll();
        });
        taskListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (ClickThrottle.allowClick()) {
                onTaskClick(taskListAdapter.getItem(position));
            }
        });
    }

    @Override
    public void initData() {
        // Only the notice text loads here; tasks are fetched by refresh and by bus events.
        viewModel.loadMessage();
    }

    /** Each time the tab comes to the front (the first time too): its sign status (2, the task tab), balances and tasks. */
    @Override
    public void refresh() {
        MmkvStore.put(ConfigKeys.answerSignStatusKey, 2);
        updateMoneyViews();
        // The fetch is skipped while viewModel is still null.
        if (viewModel != null) {
            viewModel.fetchTaskAll();
        }
    }

    /**
     * Clocks in when today's answers are done; before that, the day dialog (27) shows the progress
     * and offers the look-video reward. A day already clocked only says so.
     */
    public final void clockIn() {
        if (taskAllBean == null || taskAllBean.getClockin() == null) {
            return;
        }
        // Status 1 means today is already clocked, so only a toast is shown and no request is
        // made.
        if (taskAllBean.getClockin().getClockinStatus() == 1) {
            ToastUtils.showShort(R.string.answer_task_clocked_today);
            return;
        }
        AnswerTaskClockBean clock = taskAllBean.getClock();
        AnswerTaskClockBean.TaskClockCon con = clock == null ? null : clock.getCon();
        // All three values must be present and the count must have reached the maximum, for
        // example 10 of 10 or more. A count of 9 of 10, or any missing value, opens the progress
        // dialog instead.
        if (con != null && con.getCurCount() != null && con.getMaxCount() != null
                && con.getCurCount().intValue() >= con.getMaxCount().intValue()) {
            viewModel.fetchClockIn();
        } else {
            AnswerChooseEndDialog.Companion.start(getActivity(), SpKeys.goTaskDialogType, "");
        }
    }

    /** "answers done / needed" of today's clock-in. */
    public final void showTodayProgress(AnswerTaskClockBean clock) {
        if (clock == null || clock.getCon() == null) {
            return;
        }
        getBinding().answerClockLayout.taskTodayCurrentHintTv.setText(
                getString(R.string.answer_task_today_progress, clock.getCon().getCurCount(), clock.getCon().getMaxCount()));
    }

    /**
     * A row's button: a finished row (or one whose timer runs) does nothing; a row whose progress
     * is full, and the look-video row, ask for the reward through an ad; any other row goes to the
     * tab where the task is done.
     */
    public final void onTaskClick(AnswerTaskListBean item) {
        // Status 1 is a finished task; a null row is ignored as well.
        if (item == null || item.getStatus() == 1) {
            return;
        }
        // colingot is the look-video row: it can be claimed at any progress, but not while its
        // wait timer runs in the list.
        boolean lookVideo = "colingot".equals(item.getTaskKey());
        if (lookVideo && taskListAdapter.timerRunning) {
            return;
        }
        // A row whose progress has reached its total, for example 3 of 3, claims its reward. A row
        // at 2 of 3 sends the user to the tab where the task is done.
        if (item.getProgress() >= item.getTotal() || lookVideo) {
            pendingTask = item.getTaskKey();
            // The two sign rows also set taskListSignStatusKey and clear taskSignErrorStatusKey
            // before the ad starts.
            if ("signin".equals(item.getTaskKey()) || "doublesignin".equals(item.getTaskKey())) {
                MmkvStore.put(ConfigKeys.taskListSignStatusKey, true);
                MmkvStore.put(ConfigKeys.taskSignErrorStatusKey, false);
            }
            // The task key is passed along with the ad config. A later DoActionResultEvent whose
            // actionType equals pendingTask is treated as this request's result.
            AdShowHelper.prepareAndLoadAd(getActivity(), AdConfigCache.getInstance().getAdConfig("is_question_right_allin_et"), item.getTaskKey(), "");
        } else {
            EventBus.getDefault().post(new ChangeTabEvent(tabOf(item.getTaskKey())));
        }
    }

    /** The tab a task is done on: withdrawals on 3, the video feed's box on 0, the rest on the answer tab. */
    public static int tabOf(String taskKey) {
        // Checked in order, so the cashout prefix and newcomer give 3 before the homepage prefix
        // is tried. For example, a key such as cashout1 gives 3, homepageX gives 0, and signin
        // gives 1.
        if (taskKey.startsWith("cashout") || taskKey.equals("newcomer")) {
            return 3;
        }
        if (taskKey.startsWith("homepage")) {
            return 0;
        }
        return 1;
    }

    public final void startLookVideoTimer() {
        // A running countdown is cancelled first, so two rewards in a row never leave two timers
        // writing to the list.
        if (lookVideoTimer != null) {
            lookVideoTimer.cancel();
        }
        lookVideoTimer = new CountDownTimer(lookVideoWaitMillis, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, split as mm:ss; for example, 59500 ms is 59 s and shows
                // 00:59.
                long seconds = millisUntilFinished / 1000L;
                // Each tick passes the new text to the adapter, and onFinish's stopTimer ends the
                // wait.
                taskListAdapter.startTimer(String.format("%02d:%02d", seconds / 60, seconds % 60));
            }

            @Override
            public void onFinish() {
                taskListAdapter.stopTimer();
            }
        };
        lookVideoTimer.start();
    }

    public final void updateMoneyViews() {
        String red = MmkvStore.getString(ConfigKeys.moneyKey);
        // A missing or empty balance shows as 0.0 plus the yuan unit; the ingot count falls back
        // to 0.
        getBinding().answerTopRedMoney.answerMoneyNumber.setText((red == null || red.length() == 0 ? "0.0" : red)
                + getString(R.string.answer_string_money_unit_yuan));
        String ingots = MmkvStore.getString(ConfigKeys.ingotsKey);
        getBinding().answerTopIngotsMoney.answerMoneyIngotsNumber.setText(ingots == null || ingots.length() == 0 ? "0" : ingots);
    }

    public final void showNoNetwork(boolean show) {
        // The two views are always switched together, so exactly one of the no-network layout and
        // the task scroll is visible.
        getBinding().answerNoNetworkLayout.getRoot().setVisibility(show ? View.VISIBLE : View.GONE);
        getBinding().answerTaskScroll.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    /**
     * Sticky delivery on the main thread: the last event of each type posted before the fragment
     * registered is delivered when it registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void onEventMainThread(BaseEvent event) {
        // The start's data (AnswerInitDataEvent: the tourist is registered) loads the tasks before
        // the tab is shown, so the answer tab's gold egg, ingot rain and bubbles have theirs.
        if (event instanceof AnswerRefresTaskEvent || event instanceof AnswerRawardTaskReslutEvent || event instanceof AnswerInitDataEvent) {
            updateMoneyViews();
            viewModel.fetchTaskAll();
        } else if (event instanceof AnswerRefreshMoneyEvent || event instanceof TaskRefreshMoneyEvent) {
            updateMoneyViews();
        } else if (event instanceof AnswerTaskDataErrorEvent) {
            showNoNetwork(true);
        } else if (event instanceof AnswerTaskNoResponseEvent) {
            AnswerChooseEndDialog.Companion.start(getActivity(), SpKeys.PERMISSION_AUTO_DIALOG, "onlineredp");
        } else if (event instanceof AnswerGoTaskClockEvent) {
            // Switches to this tab (2), scrolls to the top and then runs the same clock-in path as
            // the button.
            EventBus.getDefault().post(new ChangeTabEvent(2));
            getBinding().answerTaskScroll.scrollTo(0, 0);
            clockIn();
        } else if (event instanceof AnswerUpSignDialogEvent) {
            // The sign reward, as answer3.AnswerViewModel stored it: handleSignReward under "signin",
            // handleDoubleSign (the 签到翻倍 row) under taskSignRightDataKey; the balances after it.
            String type = "doublesignin".equals(pendingTask) ? pendingTask : "signin";
            String data = MmkvStore.getString(type.equals("signin") ? type : SpKeys.taskSignRightDataKey);
            AnswerDoActionBean bean = new Gson().fromJson(data, AnswerDoActionBean.class);
            // Each balance is written back only when its part of the reward is present and not
            // empty; a missing part keeps the stored value.
            if (bean != null && bean.redmoney != null && !bean.redmoney.isEmpty()) {
                MmkvStore.put(ConfigKeys.moneyKey, bean.redmoney.over.money);
            }
            if (bean != null && bean.yuanbao != null && !bean.yuanbao.isEmpty()) {
                MmkvStore.put(ConfigKeys.ingotsKey, String.valueOf(bean.yuanbao.over.num));
            }
            updateMoneyViews();
            MmkvStore.put(SpKeys.taskAnswerTypeKey, type);
            AnswerChooseEndDialog.Companion.start(getActivity(), SpKeys.rewardCountThirtyOne, data);
            viewModel.fetchTaskAll();
        } else if (event instanceof DoActionResultEvent) {
            DoActionResultEvent result = (DoActionResultEvent) event;
            // Results for other actions, or results that arrive when nothing is pending, skip the
            // dialog but still fetch the tasks again below.
            if (result.actionType != null && result.actionType.equals(pendingTask)) {
                // Cleared before the dialog, so a repeated result for the same action is not shown
                // twice.
                pendingTask = "";
                // A look-video reward starts the 60-second wait, during which onTaskClick ignores
                // that row.
                if (result.actionType.equals("colingot")) {
                    startLookVideoTimer();
                }
                MmkvStore.put(SpKeys.taskAnswerTypeKey, result.actionType);
                AnswerChooseEndDialog.Companion.start(getActivity(), SpKeys.rewardCountThirtyOne, new Gson().toJson(result.videoDoActionBean));
            }
            viewModel.fetchTaskAll();
        }
    }

    @Override
    public void onViewDestroyed() {
        // Without this, the timer would keep ticking into an adapter whose view is gone.
        if (lookVideoTimer != null) {
            lookVideoTimer.cancel();
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final TaskFragment newInstance() {
            return new TaskFragment();
        }
    }
}
