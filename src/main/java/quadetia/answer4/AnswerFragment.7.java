package quadetia.answer4;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import com.module.answer.bean.AnswerChooseSujectBean;
import com.module.answer.dialog.AnswerChooseEndDialog;
import com.module.answer.dialog.AnswerShowPiggyDialog;
import com.module.answer.event.AnswerFirstInsertDayFallingEvent;
import com.module.answer.event.AnswerNewUserGuildSujectBean;
import com.module.answer.event.AnswerToMineWithdrawalRedEvent;
import com.module.answer.http.entity.AnswerSubjectBean;
import com.module.answer.ui.yuanbao.AnswerYuanBaoWebViewActivity;
import com.module.crazy.R;
import com.module.crazy.databinding.AnswerAnswerFragmentBinding;

import quadetia.analytics.event.AnalyticsEvent;
import quadetia.analytics.event.EventTracker;
import quadetia.answer5.AnswerUtils;
import quadetia.answer5.MultiCountDownManager;
import quadetia.answer5.SpKeys;
import quadetia.audio.ClickThrottle;
import quadetia.audio.TaskScheduler;
import quadetia.audio.MmkvStore;
import quadetia.base.BaseBindingFragment;
import org.greenrobot.eventbus.EventBus;
import quadetia.config.ConfigKeys;
import quadetia.event.ChangeTabEvent;

/**
 * Answer-tab screen: routes clicks on its controls and owns two countdown timers plus a delayed
 * bubble runnable, all of which are released in onDestroyView.
 */
public final class AnswerFragment extends BaseBindingFragment<AnswerAnswerFragmentBinding> implements View.OnClickListener {

    public CountDownTimer countDownTimer;

    public AnswerPresenter presenter;
    public CountDownTimer countDownTimer2;
    public quadetia.answer2.AnswerQuestionViewModel goldEggViewModel;
    public AnswerChooseSujectBean chooseSubject;
    public boolean bubbleOneEnabled = true;
    public boolean bubbleEnabled = true;
    public boolean answerEnabled = true;
    public final Runnable bubbleRunnable;

    /**
     * Builds the fragment with an empty argument bundle, so arguments are never null after
     * creation through this factory.
     */
    public static final class Factory {
        public Factory() {
        }

        public final AnswerFragment newInstance() {
            AnswerFragment answerFragment = new AnswerFragment();
            Bundle bundle = new Bundle();
            answerFragment.setArguments(bundle);
            return answerFragment;
        }
    }

    /**
     * Forwards the new-user guide answer to the presenter together with the stored question type.
     * Does nothing when no presenter is attached, and each bean field is converted with toString,
     * so a null field throws before anything is reported.
     */
    public final void reportNewUserGuild(AnswerNewUserGuildSujectBean data) {
        String string = MmkvStore.getString("ANSWER_CHOOSE_QUESTION_TYPE");
        if (presenter != null) {
            presenter.reportNewUserGuildEvent(
                data.getAnswerId().toString(),
                data.getAnswerTitle().toString(),
                data.getSubjectStr().toString(),
                "answer",
                string,
                data.getAnswerType().toString()
            );
        }
    }

    /**
     * Updates the subject status only when a subject has already been chosen and a presenter
     * exists; handleSubject2 runs in every case, including the first selection.
     */
    public final void handleSubjectSelected(AnswerSubjectBean subjecData) {
        if (chooseSubject != null) {
            AnswerPresenter answerPresenter = getPresenter();
            if (answerPresenter != null) {
                answerPresenter.updateSubjectStatus(chooseSubject, subjecData, getSubjectAdapter().getData());
            }
        }
        handleSubject2(subjecData);
    }

    public final void setBubbleOneEnabled(boolean z) {
        this.bubbleOneEnabled = z;
    }

    /**
     * The insert flag is stored before the event is posted, so listeners reacting to the event
     * already see it as set.
     */
    public final void onEnterPage() {
        MmkvStore.put(SpKeys.onlineRedpInsertStatusKey, true);
        EventBus.getDefault().post(new AnswerFirstInsertDayFallingEvent());
        Integer first_register = MmkvStore.getInt("REGISTER_CODE_NEW_USER_KEY");
        // Runs only for a first-time registration code of 1; a missing value is treated as not
        // new.
        if (first_register != null && first_register == 1) {
            // Removing before posting keeps at most one pending check, so repeated page entries
            // within a second do not queue duplicate checks.
            TaskScheduler.removeCallbacks(checkNewUserRunnable);
            TaskScheduler.postDelayed(checkNewUserRunnable, 1000);
        }
        quadetia.answer2.AnswerQuestionViewModel answerQuestionViewModel = this.goldEggViewModel;
        if (answerQuestionViewModel != null) {
            answerQuestionViewModel.loadLocalData();
        }
    }

    @Override
    public void onClick(View view) {
        // A null view maps to a null id, which matches no branch and falls through to the final
        // return.
        Integer valueOf = view == null ? null : Integer.valueOf(view.getId());
        if (valueOf != null && valueOf.intValue() == R.id.answer_money_withdrawal_btn) {
            // Every guarded action posts LoginRequiredEvent when isLogin() returns true and runs
            // the action only when it returns false; the same order is used in every branch below.
            if (AnswerUtils.INSTANCE.isLogin()) {
                EventBus.getDefault().post(new quadetia.event.LoginRequiredEvent());
                return;
            } else {
                // Switches to tab index 3 before posting the withdrawal event, so the event is
                // delivered after the tab change has been requested.
                EventBus.getDefault().post(new ChangeTabEvent(3));
                EventBus.getDefault().post(new AnswerToMineWithdrawalRedEvent());
                return;
            }
        } else if (valueOf != null && valueOf.intValue() == R.id.answer_money_withdrawal_ingots_btn) {
            if (AnswerUtils.INSTANCE.isLogin()) {
                EventBus.getDefault().post(new quadetia.event.LoginRequiredEvent());
                return;
            } else {
                EventBus.getDefault().post(new ChangeTabEvent(3));
                EventBus.getDefault().post(new AnswerToMineWithdrawalRedEvent());
                return;
            }
        } else if (valueOf != null && valueOf.intValue() == R.id.answer_gold_egg) {
            // A click rejected by the throttle is dropped without any login check or event.
            if (ClickThrottle.allowClick()) {
                if (AnswerUtils.INSTANCE.isLogin()) {
                    EventBus.getDefault().post(new quadetia.event.LoginRequiredEvent());
                    return;
                } else {
                    AnswerChooseEndDialog.Companion.show(getActivity(), SpKeys.receiveGoldKey);
                    return;
                }
            }
            return;
        } else if (valueOf != null && valueOf.intValue() == R.id.answer_answer_red_icon) {
            if (ClickThrottle.allowClick()) {
                if (AnswerUtils.INSTANCE.isLogin()) {
                    EventBus.getDefault().post(new quadetia.event.LoginRequiredEvent());
                    return;
                } else {
                    AnswerYuanBaoWebViewActivity.Companion.start(getActivity());
                    return;
                }
            }
            return;
        } else if (valueOf != null && valueOf.intValue() == R.id.answer_money_pot) {
            if (ClickThrottle.allowClick()) {
                if (AnswerUtils.INSTANCE.isLogin()) {
                    EventBus.getDefault().post(new quadetia.event.LoginRequiredEvent());
                    return;
                } else {
                    EventTracker.reportEventWithParam(getActivity(), AnalyticsEvent.SCENE_CHUNQINGUAN_ENTRANCE, getString(R.string.event_click_number));
                    AnswerAnswerFragmentBinding binding = getBinding();
                    if (binding != null && binding.answerBottomChooseLayout != null && (binding.answerBottomChooseLayout.answerMoneyPotMain != null)) {
                        // Posting to the view defers initMoneyPot until the view has been laid
                        // out; the null chain skips it when the binding is already gone.
                        binding.answerBottomChooseLayout.answerMoneyPotMain.post(() -> initMoneyPot(this));
                    }
                    // The piggy dialog appears only when the choose dialog is not marked as shown
                    // and the configured status is exactly 1.
                    if (MmkvStore.getBoolean(SpKeys.chooseDialogShowStatusKey) == false) {
                        Integer piggyStatus = MmkvStore.getInt(ConfigKeys.showPiggyDialogKey);
                        if (piggyStatus != null && piggyStatus == 1) {
                            AnswerShowPiggyDialog.Companion.show(getActivity());
                        }
                    }
                    return;
                }
            }
            return;
        } else if (valueOf != null && valueOf.intValue() == R.id.answer_bubble_one) {
            if (ClickThrottle.allowClick()) {
                if (AnswerUtils.INSTANCE.isLogin()) {
                    EventBus.getDefault().post(new quadetia.event.LoginRequiredEvent());
                    return;
                } else if (bubbleOneEnabled) {
                    EventTracker.reportEventWithParam(getActivity(), AnalyticsEvent.ANSWER_BUBBLE, getString(R.string.event_click_number));
                    openVideoAd("bubbleone");
                    return;
                } else {
                    return;
                }
            }
            return;
        } else if (valueOf != null && valueOf.intValue() == R.id.answer_bubble_two) {
            if (ClickThrottle.allowClick()) {
                if (AnswerUtils.INSTANCE.isLogin()) {
                    EventBus.getDefault().post(new quadetia.event.LoginRequiredEvent());
                    return;
                } else if (bubbleEnabled) {
                    EventTracker.reportEventWithParam(getActivity(), AnalyticsEvent.ANSWER_BUBBLE, getString(R.string.event_click_number));
                    openVideoAd("bubbletwo");
                    return;
                } else {
                    return;
                }
            }
            return;
        } else if (valueOf != null && valueOf.intValue() == R.id.answer_bubble_three) {
            if (ClickThrottle.allowClick()) {
                if (AnswerUtils.INSTANCE.isLogin()) {
                    EventBus.getDefault().post(new quadetia.event.LoginRequiredEvent());
                    return;
                } else if (answerEnabled) {
                    EventTracker.reportEventWithParam(getActivity(), AnalyticsEvent.ANSWER_BUBBLE, getString(R.string.event_click_number));
                    openVideoAd("bubblethree");
                    return;
                } else {
                    return;
                }
            }
            return;
        } else if (valueOf != null && valueOf.intValue() == R.id.answer_image_fail_main) {
            updateCenterView();
            return;
        } else if (valueOf != null && valueOf.intValue() == R.id.answer_go_task_main) {
            if (ClickThrottle.allowClick()) {
                if (AnswerUtils.INSTANCE.isLogin()) {
                    EventBus.getDefault().post(new quadetia.event.LoginRequiredEvent());
                    return;
                } else {
                    EventTracker.reportEventWithParam(getActivity(), AnalyticsEvent.ANSWER_PUNCH_THE_CLOCK, getString(R.string.event_click_number));
                    AnswerChooseEndDialog.Companion.show(getActivity(), SpKeys.rewardCountTwentySeven);
                    return;
                }
            }
            return;
        } else if (valueOf != null && valueOf.intValue() == R.id.answer_choose_question) {
            if (ClickThrottle.allowClick()) {
                showChooseEndDialog2();
                return;
            }
            return;
        } else {
            return;
        }
    }

    @Override
    public void onDestroyView() {
        // Both timers are cancelled and cleared, so no tick or finish callback reaches views that
        // no longer exist.
        super.onDestroyView();
        CountDownTimer countDownTimer2 = this.countDownTimer;
        if (countDownTimer2 != null) {
            countDownTimer2.cancel();
        }
        this.countDownTimer = null;
        CountDownTimer countDownTimer3 = this.countDownTimer2;
        if (countDownTimer3 != null) {
            countDownTimer3.cancel();
        }
        this.countDownTimer2 = null;
        // The shared countdown manager and the pending bubble runnable are stopped as well, since
        // either could otherwise fire after the view is destroyed.
        MultiCountDownManager.cancelTimer();
        TaskScheduler.removeCallbacks(bubbleRunnable);
    }
}
