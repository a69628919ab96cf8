package quadetia.answer4;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.module.answer.adapter.AnswerHomeGeniusAdapter;
import com.module.answer.bean.AnswerChooseSujectBean;
import com.module.answer.bean.AnswerGeniusBean;
import com.module.answer.dialog.AnswerChooseEndDialog;
import com.module.answer.http.entity.AnswerSubjectBean;
import com.module.crazy.R;
import com.module.crazy.databinding.AnswerAnswerFragmentBinding;
import com.module.crazy.databinding.AnswerBubbleLayoutBinding;

import quadetia.analytics.event.AnalyticsEvent;
import quadetia.analytics.event.EventTracker;
import quadetia.base.BaseBindingFragment;
import quadetia.answer5.AnswerAdManager;
import quadetia.answer5.SpKeys;
import quadetia.audio.MmkvStore;
import quadetia.audio.TaskScheduler;
import quadetia.audio.ToastHelper;
import java.util.List;

public final class AnswerFragment extends BaseBindingFragment<AnswerAnswerFragmentBinding> implements View.OnClickListener {
    public AnswerPresenter presenter;
    public AnswerSubjectBean currentSubject;
    public boolean moneyPotOpened;
    public boolean clockGuildShown;
    public CountDownTimer countDownTimer2;
    public AnswerChooseSujectBean chooseSubject;
    public AnswerHomeGeniusAdapter geniusAdapter = new AnswerHomeGeniusAdapter();
    public String cachedText = "";
    public final HideRunnable hideRunnable = new HideRunnable();

    public static final class Factory {
        public Factory() {
        }

        public final AnswerFragment newInstance() {
            AnswerFragment fragment = new AnswerFragment();
            fragment.setArguments(new Bundle());
            return fragment;
        }
    }

    public void hideBubbles() {
        AnswerAnswerFragmentBinding binding = getBinding();
        binding.answerBottomChooseLayout.answerGoldEgg.setVisibility(View.GONE);
        binding.answerBottomChooseLayout.answerAnswerRedMain.setVisibility(View.GONE);
        // The centre layout and its bubble views are checked for null because this binding may
        // lack them, while the gold egg and red views are used directly.
        AnswerBubbleLayoutBinding bubbleLayout = binding.answerCencerLayout == null ? null : binding.answerCencerLayout.answerBubbleLayout;
        if (bubbleLayout != null) {
            if (bubbleLayout.answerBubbleOne != null) {
                bubbleLayout.answerBubbleOne.setVisibility(View.GONE);
            }
            if (bubbleLayout.answerBubbleTwo != null) {
                bubbleLayout.answerBubbleTwo.setVisibility(View.GONE);
            }
            if (bubbleLayout.answerBubbleThree != null) {
                bubbleLayout.answerBubbleThree.setVisibility(View.GONE);
            }
        }
    }

    public void setGeniusData(List<? extends AnswerGeniusBean> datas) {
        // An empty list is ignored, so the adapter keeps showing its previous entries rather than
        // being cleared.
        if (datas.size() > 0) {
            geniusAdapter.setNewData((List<AnswerGeniusBean>) datas);
        }
    }

    public void showBackNumberError() {
        clockGuildShown = true;
        EventTracker.reportEventWithParam(getActivity(), AnalyticsEvent.ANSWER_RESURRECTION, getString(R.string.event_error_back_number));
    }

    public void prepareSubject(AnswerSubjectBean subjecData) {
        int nSubjectType = subjecData.getType();

        // A type of 0 is stored as 10 and a status of 1 becomes 0 before the streak number is
        // updated, so updateLianduiNumber never sees those two values.
        if (nSubjectType == 0) {
            subjecData.setType(10);
        }
        if (subjecData.getStatus() == 1) {
            subjecData.setStatus(0);
        }
        updateLianduiNumber(subjecData);
    }

    /**
     * When isReason is true the money, centre and choice panels are hidden and the no-network
     * panel is shown on a settings background; otherwise the reverse happens on a transparent
     * background.
     */
    public void switchLayout(boolean isReason) {
        if (isReason) {
            getBinding().answerTopRedMoney.getRoot().setVisibility(View.GONE);
            if (getBinding().answerTopIngotsMoney != null) {
                getBinding().answerTopIngotsMoney.getRoot().setVisibility(View.GONE);
            }
            getBinding().answerCencerLayout.getRoot().setVisibility(View.GONE);
            getBinding().answerBottomChooseLayout.getRoot().setVisibility(View.GONE);
            if (getBinding().answerNoNetworkLayout != null) {
                getBinding().answerNoNetworkLayout.getRoot().setVisibility(View.VISIBLE);
            }
            getBinding().answerMain.setBackgroundResource(R.color.answer_color_setting_background);

        } else {
            getBinding().answerTopRedMoney.getRoot().setVisibility(View.VISIBLE);
            if (getBinding().answerTopIngotsMoney != null) {
                getBinding().answerTopIngotsMoney.getRoot().setVisibility(View.VISIBLE);
            }

            getBinding().answerCencerLayout.getRoot().setVisibility(View.VISIBLE);
            getBinding().answerBottomChooseLayout.getRoot().setVisibility(View.VISIBLE);
            if (getBinding().answerNoNetworkLayout != null) {
                getBinding().answerNoNetworkLayout.getRoot().setVisibility(View.GONE);
            }
            getBinding().answerMain.setBackgroundResource(R.color.color_transparent);
        }

        // Removing the pending runnable before posting again keeps a single hide one second after
        // the last layout switch, rather than one hide for each call.
        TaskScheduler.removeCallbacks(hideRunnable);
        TaskScheduler.postDelayed(hideRunnable, 1000L);
        if (getBinding().answerTopIngotsMoney != null && getBinding().answerTopIngotsMoney.getRoot() != null) {
            // Posting to the view's queue waits until layout has run, so the saved ingots position
            // reflects the view as laid out after the visibility change.
            getBinding().answerTopIngotsMoney.getRoot().post(() -> saveIngotsPosition(this));
        }
    }

    public void releaseTimer() {
        // Only the reference is dropped; the timer is not cancelled here, so an already running
        // countdown keeps firing its callbacks.
        if (countDownTimer2 != null) {
            countDownTimer2 = null;
        }

        startUpperLimitCountdown();
    }

    public void scheduleStart() {
        // Ad type 1 schedules the popup after 1.5 s, after first removing any pending popup post.
        // Any other ad type schedules a refresh after 1.8 s instead.
        if (AnswerAdManager.getAnswerAdType() == 1) {
            cachedText = "is_tab_fisv";
            TaskScheduler.removeCallbacks(showPopupRunnable);
            TaskScheduler.postDelayed(showPopupRunnable, 1500L);
        } else {
            postRefreshDelayed(1800L);
        }
    }

    public void bindSubject(AnswerSubjectBean subjecData) {
        // Mode 0 shows the prize dialog with the subject's money; any other mode reports an
        // upper-limit event and shows the start dialog.
        if (subjecData.getMode() == 0) {
            AnswerChooseEndDialog.Companion.showDouyaoDialog(getActivity(), subjecData.getMoney(), "douyao");
        } else {
            EventTracker.reportEventWithParam(getActivity(), AnalyticsEvent.ANSWER_UPPER_LIMIT_WRONG, getString(R.string.event_start_number));
            AnswerChooseEndDialog.Companion.showStartDialog(getActivity(), SpKeys.rewardCountTwentyThree);
        }
    }

    public void setCurrentSubject(AnswerSubjectBean bean) {
        currentSubject = bean;
    }

    // After a revival the answer is resent; otherwise it is submitted once, further taps only show a hint.
    public void reportAnswerEvent() {
        // After showBackNumberError sets this flag, the next call resends the answer with source
        // "revival" and clears the flag, so the resend happens only once per error.
        if (clockGuildShown) {
            clockGuildShown = false;
            if (presenter != null) {
                // A missing chooseSubject sends the literal text "null" for each field, since
                // String.valueOf turns a null reference into "null".
                presenter.submitAnswer(String.valueOf(chooseSubject == null ? null : chooseSubject.getId()), String.valueOf(chooseSubject == null ? null : chooseSubject.getName()), String.valueOf(chooseSubject == null ? null : chooseSubject.getAnswer()), "revival");
            }
        } else {
            if (moneyPotOpened) {
                ToastHelper.getInstance().show("正在为您提交答案,请稍等");
                return;
            }
            // The flag is set before submitting, so a second tap shows the "please wait" toast
            // instead of sending the answer twice; nothing shown here clears it.
            moneyPotOpened = true;
            String type = MmkvStore.getString("ANSWER_CHOOSE_QUESTION_TYPE");
            if (presenter != null) {
                presenter.submitSubjectAnswer(String.valueOf(chooseSubject == null ? null : chooseSubject.getId()), String.valueOf(chooseSubject == null ? null : chooseSubject.getName()), String.valueOf(chooseSubject == null ? null : chooseSubject.getAnswer()), "answer", type, String.valueOf(chooseSubject == null ? null : chooseSubject.getType()));
            }
        }
    }

    public void onRefresh() {
        loadSubject();
    }
}
