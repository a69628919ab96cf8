package quadetia.answer4;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import com.module.answer.dialog.AnswerChooseEndDialog;
import com.module.answer.event.AnswerAllCloseFisvEvent;
import com.module.answer.event.AnswerAnswerListErrorEvent;
import com.module.answer.event.AnswerAnswerNoResponseEvent;
import com.module.answer.event.AnswerBarrageTimeStartEvent;
import com.module.answer.event.AnswerBubbleDataEvent;
import com.module.answer.event.AnswerChooseTypeRefreshEvent;
import com.module.answer.event.AnswerClockGuidRunEvent;
import com.module.answer.event.AnswerDiamissAtiveEvent;
import com.module.answer.event.AnswerErrorBackEvent;
import com.module.answer.event.AnswerErrorNextEvent;
import com.module.answer.event.AnswerEvenPairCloseEvent;
import com.module.answer.event.AnswerEveryDayClockEvent;
import com.module.answer.event.AnswerInitDataEvent;
import com.module.answer.event.AnswerNewUserEvent;
import com.module.answer.event.AnswerNewUserGuildSujectBean;
import com.module.answer.event.AnswerRawardReslutEvent;
import com.module.answer.event.AnswerRefreshTaskEvent;
import com.module.answer.event.AnswerRightNoTimesNextEvent;
import com.module.answer.event.AnswerTaskClockSuccessEvent;
import com.module.answer.event.AnswerToShowPermissEvent;
import com.module.answer.event.DoDoubleResultEvent;
import com.module.common.answerevent.AnswerRefreshMoneyEvent;
import com.module.common.answerevent.AnswerRefreshUserInfoEvent;
import com.module.common.answerevent.AnswerRightNextEvent;
import com.module.common.answerevent.DoActionResultEvent;
import com.module.common.bean.AnswerDoActionBean;
import com.module.crazy.databinding.AnswerAnswerBottomChooseLayoutBinding;
import com.module.crazy.databinding.AnswerAnswerFragmentBinding;

import quadetia.answer5.SpKeys;
import quadetia.audio.Logger;
import quadetia.audio.TaskScheduler;
import quadetia.audio.MmkvStore;
import quadetia.base.BaseBindingFragment;
import quadetia.event.BaseEvent;
import quadetia.event.AnswerResetEvent;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public final class AnswerFragment extends BaseBindingFragment<AnswerAnswerFragmentBinding> implements View.OnClickListener {

    public AnswerPresenter presenter;

    /**
     * Every instance gets an empty argument bundle, so getArguments() on it is non-null right
     * after creation.
     */
    public final static class Factory {

        public final AnswerFragment newInstance() {
            AnswerFragment fragment = new AnswerFragment();
            fragment.setArguments(new Bundle());
            return fragment;
        }
    }

    /**
     * Kept as one field so the same instance can be removed from the handler before it is
     * reposted.
     */
    public final Runnable chooseEndRunnable = new Runnable() {
        @Override
        public void run() {
            showChooseEndDialog();
        }
    };

    /**
     * Routes answer-screen events to presenter calls, dialogs and timers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void onEventMainThread(BaseEvent event) {
        // Each presenter call is guarded on its own, so a presenter cleared between calls skips
        // the remaining steps instead of throwing.
        if (event instanceof AnswerResetEvent) {
            if (presenter != null) {
                presenter.barrageData();
            }
            if (presenter != null) {
                presenter.clockBean();
            }
            if (presenter != null) {
                presenter.loadStateMessage();
            }
            if (presenter != null) {
                presenter.loadBarrages();
            }
        } else if (event instanceof AnswerErrorBackEvent) {
            showBackNumberError();
        } else if (event instanceof AnswerErrorNextEvent) {
            loadSubjectBean();
        } else if (event instanceof AnswerRightNextEvent) {
            loadSubject();
        } else if (event instanceof AnswerRightNoTimesNextEvent) {
            handleTodayLimit(false);
        } else if (event instanceof AnswerAnswerListErrorEvent) {
            switchLayout(true);
        } else if (event instanceof AnswerDiamissAtiveEvent) {
            hideBubbles();
        } else if (event instanceof AnswerBarrageTimeStartEvent) {
            releaseTimer();
        } else if (event instanceof AnswerNewUserGuildSujectBean) {
            AnswerNewUserGuildSujectBean answerNewUserGuildSujectBean = (AnswerNewUserGuildSujectBean) event;
            reportNewUserGuild(answerNewUserGuildSujectBean);
        } else if (event instanceof DoActionResultEvent) {
            DoActionResultEvent doActionResultEvent = (DoActionResultEvent) event;
            if (doActionResultEvent.videoDoActionBean != null) {
                // Checked only after the bean is known to be non-null. The action type itself is
                // compared without a null check, so an event with a bean but a null actionType
                // throws here.
                if (doActionResultEvent.actionType.equals("douyao")) {
                    String actionType = doActionResultEvent.actionType;
                    AnswerDoActionBean videoDoActionBean = doActionResultEvent.videoDoActionBean;
                    handleAction(actionType, videoDoActionBean);
                } else if (doActionResultEvent.actionType.equals("onlymoney")) {
                    AnswerDoActionBean videoDoActionBean = doActionResultEvent.videoDoActionBean;
                    String actionType = doActionResultEvent.actionType;
                    showRedPackAnim(videoDoActionBean, actionType);
                } else if (doActionResultEvent.actionType.equals("signin")) {
                    AnswerDoActionBean videoDoActionBean = doActionResultEvent.videoDoActionBean;
                    String actionType = doActionResultEvent.actionType;
                    showRedPackAnim(videoDoActionBean, actionType);
                } else if (doActionResultEvent.actionType.equals("doublesignin")) {
                    AnswerDoActionBean videoDoActionBean = doActionResultEvent.videoDoActionBean;
                    String actionType = doActionResultEvent.actionType;
                    showRedPackAnim(videoDoActionBean, actionType);
                } else if (doActionResultEvent.actionType.equals("newuserall")) {
                    // The new-user completion clears two stored counters to zero and sets the flag
                    // before the presenter refresh. The refresh therefore sees the updated state,
                    // and the animation follows last.
                    MmkvStore.put("REGISTER_CODE_NEW_USER_KEY", 0);
                    MmkvStore.put(SpKeys.ALL_PICK_BANK_KEY, 0);
                    MmkvStore.put(SpKeys.ANSWER_NEW_VOIP_KEY, Boolean.valueOf(true));
                    AnswerPresenter answerPresenter = presenter;
                    if (answerPresenter != null) {
                        answerPresenter.refreshNewUserState();
                    }
                    AnswerDoActionBean videoDoActionBean = doActionResultEvent.videoDoActionBean;
                    String actionType = doActionResultEvent.actionType;
                    showRedPackAnim(videoDoActionBean, actionType);
                } else if (doActionResultEvent.actionType.equals("newgoldenegg")) {
                    // The next-stage bank is stored before the animation runs. The stored value
                    // always comes from next, so a bean without next fails at this line before
                    // anything is shown.
                    MmkvStore.put(SpKeys.GOLDEN_EGG_BANK_KEY, doActionResultEvent.videoDoActionBean.next.getBank());
                    AnswerDoActionBean videoDoActionBean = doActionResultEvent.videoDoActionBean;
                    String actionType = doActionResultEvent.actionType;
                    showRedPackAnim(videoDoActionBean, actionType);
                } else if (doActionResultEvent.actionType.equals("newpicklngots")) {
                    // Mirrors the golden-egg branch but writes the silver bank key; it has the
                    // same dependency on next being present.
                    MmkvStore.put(SpKeys.SILVER_BANK_KEY, doActionResultEvent.videoDoActionBean.next.getBank());
                    AnswerDoActionBean videoDoActionBean = doActionResultEvent.videoDoActionBean;
                    String actionType = doActionResultEvent.actionType;
                    showRedPackAnim(videoDoActionBean, actionType);
                } else if (doActionResultEvent.actionType.equals("colingot")) {
                    AnswerDoActionBean videoDoActionBean = doActionResultEvent.videoDoActionBean;
                    String actionType = doActionResultEvent.actionType;
                    showRedPackAnim(videoDoActionBean, actionType);
                } else if (doActionResultEvent.actionType.equals("userlogin")) {
                    AnswerDoActionBean videoDoActionBean = doActionResultEvent.videoDoActionBean;
                    String actionType = doActionResultEvent.actionType;
                    showRedPackAnim(videoDoActionBean, actionType);
                } else if (doActionResultEvent.actionType.equals("lianduidb")) {
                    // Turns the stage display flag off before the animation. The pair-close event
                    // below writes the same flag.
                    MmkvStore.put(SpKeys.ANSWER_SHOW_STAGE_SHOW, Boolean.valueOf(false));
                    AnswerDoActionBean videoDoActionBean = doActionResultEvent.videoDoActionBean;
                    String actionType = doActionResultEvent.actionType;
                    showRedPackAnim(videoDoActionBean, actionType);
                } else if (doActionResultEvent.actionType.equals("bank")) {
                    EventBus.getDefault().post(new AnswerRefreshMoneyEvent());
                    EventBus.getDefault().post(new AnswerRefreshTaskEvent());
                } else if (doActionResultEvent.actionType.equals("clockgot")) {
                    AnswerDoActionBean videoDoActionBean = doActionResultEvent.videoDoActionBean;
                    String actionType = doActionResultEvent.actionType;
                    showRedPackAnim(videoDoActionBean, actionType);
                } else if (doActionResultEvent.actionType.equals("bubbleone")) {
                    String actionType = doActionResultEvent.actionType;
                    AnswerDoActionBean videoDoActionBean = doActionResultEvent.videoDoActionBean;
                    handleAction(actionType, videoDoActionBean);
                } else if (doActionResultEvent.actionType.equals("bubbletwo")) {
                    String actionType = doActionResultEvent.actionType;
                    AnswerDoActionBean videoDoActionBean = doActionResultEvent.videoDoActionBean;
                    handleAction(actionType, videoDoActionBean);
                } else if (doActionResultEvent.actionType.equals("bubblethree")) {
                    String actionType = doActionResultEvent.actionType;
                    // Same handoff as the other reward types: the bean and action type go to the
                    // red-pack animation.
                    AnswerDoActionBean videoDoActionBean = doActionResultEvent.videoDoActionBean;
                    handleAction(actionType, videoDoActionBean);
                } else if (doActionResultEvent.actionType.equals("onlineredp")) {
                    String actionType = doActionResultEvent.actionType;
                    AnswerDoActionBean videoDoActionBean = doActionResultEvent.videoDoActionBean;
                    handleDoAction(actionType, videoDoActionBean);
                }
            }
        } else if (event instanceof AnswerRefreshMoneyEvent) {
            if (presenter != null) {
                presenter.loadStateMessage();
            }
        } else if (event instanceof AnswerNewUserEvent) {
            onEnterPage();
            checkUpgrade();
        } else if (event instanceof AnswerRefreshUserInfoEvent) {
            if (presenter != null) {
                presenter.loadStateMessage();
            }
        } else if (event instanceof AnswerEvenPairCloseEvent) {
            MmkvStore.put(SpKeys.ANSWER_SHOW_STAGE_SHOW, Boolean.valueOf(false));
            // Removing before posting keeps only one pending clock-guide run. Repeated events
            // restart the 1000 ms delay instead of queueing several runs.
            TaskScheduler.removeCallbacks(showClockGuildRunnable);
            TaskScheduler.postDelayed(showClockGuildRunnable, 1000L);
        } else if (event instanceof AnswerEveryDayClockEvent) {
            AnswerEveryDayClockEvent answerEveryDayClockEvent = (AnswerEveryDayClockEvent) event;
            // A state of 0 schedules the other step after 500 ms; any other state debounces the
            // view instead. Tasks are reloaded in both cases.
            if (answerEveryDayClockEvent.state == 0) {
                postOtherDelayed(500L);
            } else {
                debounceView();
            }
            if (presenter != null) {
                presenter.loadTask();
            }
        } else if (event instanceof AnswerRefreshTaskEvent) {
            if (presenter != null) {
                presenter.loadTask();
            }
        } else if (event instanceof DoDoubleResultEvent) {
            DoDoubleResultEvent doDoubleResultEvent = (DoDoubleResultEvent) event;
            // A double result without a bean is dropped silently.
            if (doDoubleResultEvent.videoDoDoubleBean != null) {
                String actionType = doDoubleResultEvent.actionType;
                AnswerDoActionBean videoDoDoubleBean = doDoubleResultEvent.videoDoDoubleBean;
                handleDoAction(actionType, videoDoDoubleBean);
            }
        } else if (event instanceof AnswerRawardReslutEvent) {
            // Unlike the action and double results, the bean is passed on without a null check, so
            // handleAction must accept null.
            AnswerRawardReslutEvent answerRawardReslutEvent = (AnswerRawardReslutEvent) event;
            String actionType = answerRawardReslutEvent.actionType;
            AnswerDoActionBean videoDoActionBean = answerRawardReslutEvent.videoDoActionBean;
            handleAction(actionType, videoDoActionBean);
        } else if (event instanceof AnswerAllCloseFisvEvent) {
            postRefreshDelayed(500L);
        } else if (event instanceof AnswerBubbleDataEvent) {
            loadGoldEggs();
        } else if (event instanceof AnswerChooseTypeRefreshEvent) {
            refreshChooseType();
        } else if (event instanceof AnswerAnswerNoResponseEvent) {
            // Shown directly with the onlineredp action type, the same type that handleDoAction
            // receives above.
            AnswerChooseEndDialog.Companion.show(getActivity(), SpKeys.PERMISSION_AUTO_DIALOG, "onlineredp");
        } else if (event instanceof AnswerToShowPermissEvent) {
            // Same cancel-then-post pattern: only the latest request shows the choose-end dialog,
            // 1500 ms after the last event.
            TaskScheduler.removeCallbacks(chooseEndRunnable);
            TaskScheduler.postDelayed(chooseEndRunnable, 1500L);
        } else if (event instanceof AnswerTaskClockSuccessEvent) {
            // Each link in the binding chain may be null; the task entry is hidden only when every
            // level is present.
            AnswerAnswerFragmentBinding binding = getBinding();
            RelativeLayout relativeLayout = null;
            if (binding != null) {
                AnswerAnswerBottomChooseLayoutBinding answerBottomChooseLayoutBinding = binding.answerBottomChooseLayout;
                if (answerBottomChooseLayoutBinding != null) {
                    relativeLayout = answerBottomChooseLayoutBinding.answerGoTaskMain;
                }
            }
            if (relativeLayout != null) {
                relativeLayout.setVisibility(View.GONE);
            }
        } else if (event instanceof AnswerClockGuidRunEvent) {
            TaskScheduler.removeCallbacks(showClockGuildRunnable);
            TaskScheduler.postDelayed(showClockGuildRunnable, 1000L);
        } else if (event instanceof AnswerInitDataEvent) {
            Logger.log("AXX----initAnswerData");
            // Initial-data events leave the answer flow rather than loading data here; the log
            // line marks when this happens.
            onLeaveAnswer();
        }
    }
}
