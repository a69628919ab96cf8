package quadetia.answer4;


import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.module.answer.adapter.AnswerHomeGeniusAdapter;
import com.module.answer.adapter.AnswerSubjectAdapter;
import com.module.answer.dialog.AnswerChooseEndDialog;
import com.module.answer.http.entity.AnswerGoldEggBean;
import com.module.answer.http.entity.AnswerSubjectBean;
import com.module.common.answerevent.DoActionEvent;
import com.module.common.bean.AnswerDoActionBean;
import com.module.crazy.R;
import com.module.crazy.databinding.AnswerAnswerBottomChooseLayoutBinding;
import com.module.crazy.databinding.AnswerAnswerCenterGeniusLayoutBinding;
import com.module.crazy.databinding.AnswerAnswerFragmentBinding;
import com.module.crazy.databinding.AnswerBubbleLayoutBinding;

import quadetia.base.BaseBindingFragment;
import quadetia.config.ConfigKeys;
import org.greenrobot.eventbus.EventBus;
import quadetia.audio.MmkvStore;
import quadetia.audio.TaskScheduler;
import quadetia.answer5.AnimationHelper;
import quadetia.answer5.AnswerAdPopManager;
import quadetia.answer5.AnswerUtils;
import quadetia.answer5.SpKeys;
import quadetia.answer5.SlideFadeAnimator;
import quadetia.answer2.AnswerQuestionViewModel;
import java.util.Calendar;
import java.util.Date;

public final class AnswerFragment extends BaseBindingFragment<AnswerAnswerFragmentBinding> implements View.OnClickListener {


    public AnswerPresenter presenter;

    public final AnswerSubjectAdapter subjectAdapter = new AnswerSubjectAdapter();

    public AnswerHomeGeniusAdapter geniusAdapter = new AnswerHomeGeniusAdapter();

    public AnswerQuestionViewModel answerQuestionViewModel;

    public final Runnable endAnswerRunnable = new Runnable() {
        @Override
        public void run() {
            endAnswer();
        }
    };

   public boolean moneyPotOpened;

    public boolean bubbleEnabled = true;


    public AnswerGoldEggBean goldEggBean;

    public AnswerGoldEggBean goldEggTwo;

    public AnswerGoldEggBean goldEggThree;


    public final Runnable bubbleRunnable;

    @Override
    public void initView() {
        presenter = new ViewModelProvider(this).get(AnswerPresenter.class);
        answerQuestionViewModel = new ViewModelProvider(this).get(AnswerQuestionViewModel.class);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        getBinding().answerBottomChooseLayout.answerSubjectRecycer.setLayoutManager(linearLayoutManager);
        getBinding().answerBottomChooseLayout.answerSubjectRecycer.setAdapter(subjectAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        // The genius grid lives in an optional include, so the layout manager and adapter are
        // attached only when it is present in the inflated layout.
        if (getBinding().answerCencerLayout.answerGeniusLayout != null) {
            getBinding().answerCencerLayout.answerGeniusLayout.answerCenterGeniusRecyc.setLayoutManager(gridLayoutManager);
        }
        if (getBinding().answerCencerLayout.answerGeniusLayout != null) {
            getBinding().answerCencerLayout.answerGeniusLayout.answerCenterGeniusRecyc.setAdapter(geniusAdapter);
        }

        applyTopMoneyStyle();
        // The three bubbles get slow, medium and fast float speeds so they drift out of step. Null
        // is passed when the bubble include is absent.
        AnimationHelper.startFloatSlow(getBinding().answerCencerLayout.answerBubbleLayout == null
                ? null : getBinding().answerCencerLayout.answerBubbleLayout.answerBubbleOne);
        AnimationHelper.startFloatMedium(getBinding().answerCencerLayout.answerBubbleLayout == null
                ? null : getBinding().answerCencerLayout.answerBubbleLayout.answerBubbleTwo);

        AnimationHelper.startFloatFast(getBinding().answerCencerLayout.answerBubbleLayout == null
                ? null : getBinding().answerCencerLayout.answerBubbleLayout.answerBubbleThree);

        // Clears any bubbleRunnable still queued on TaskScheduler, so setup starts with no bubble
        // callback pending.
        TaskScheduler.removeCallbacks(bubbleRunnable);
    }

    public final void handleActionBean(AnswerDoActionBean answerDoActionBean) {
        // Only an action carrying a bank updates the money pot label. It shows the current number
        // with a leading plus sign, then slides and fades out.
        if (answerDoActionBean.bank != null) {
            getBinding().answerBottomChooseLayout.answerMoneyPotNumber.setText(
                    "+" + answerDoActionBean.bank.curnum);
            SlideFadeAnimator.slideAndFadeOut(getBinding().answerBottomChooseLayout.answerMoneyPotNumber
            );
        }
    }

    public final void setBubbleEnabled(boolean bubbleEnabled) {
        this.bubbleEnabled = bubbleEnabled;
    }

    public final boolean isFutureTime(long timestamp) {
        Date now = Calendar.getInstance().getTime();
        // The zero check only matters for a clock set before the epoch; otherwise any timestamp
        // above the current time is already non-zero. A missing stored time that reads back as 0
        // counts as not in the future.
        return timestamp > now.getTime() && timestamp != 0;
    }


    public final void postRefreshDelayed(long delayMs) {
        // Removing before posting keeps at most one pending endAnswer call, so repeated calls
        // restart the delay rather than stacking. For example, calls at 0 ms and 500 ms with 1000
        // ms each fire once, at 1500 ms.
        TaskScheduler.removeCallbacks(endAnswerRunnable);
        TaskScheduler.postDelayed(endAnswerRunnable, delayMs);
    }

    @Override
    public void onPageResumed() {
        // Refreshes only after initView has created the presenter. Earlier resumes do nothing.
        if (presenter != null) {
            presenter.refreshData();
        }
    }


    public final void postOtherDelayed(long delayMs) {
        TaskScheduler.removeCallbacks(checkSecondRedPackRunnable);
        TaskScheduler.postDelayed(checkRedPackRunnable, delayMs);
    }

    public final void setMoneyPotOpened(boolean opened) {
        this.moneyPotOpened = opened;
    }

    public final void applyTopMoneyStyle() {

        // Both top money panels share the white background and the same text color so they stay
        // visually matched.
        getBinding().answerTopRedMoney.answerTopMoneyMain.setBackgroundResource(R.drawable.res_bg_top_money_white);
        getBinding().answerTopIngotsMoney.answerTopMoneyIngotsMain.setBackgroundResource(R.drawable.res_bg_top_money_white);
        getBinding().answerTopRedMoney.answerMoneyNumber.setTextColor(ContextCompat.getColor(this.mContext, R.color.answer_89361C));
        getBinding().answerTopIngotsMoney.answerMoneyIngotsNumber.setTextColor(ContextCompat.getColor(this.mContext, R.color.answer_89361C));
    }

    public final void loadBubbleTimes() {
        long oneTime = MmkvStore.getLong(SpKeys.bubbleOneTimeKey);
        long twoTime = MmkvStore.getLong(SpKeys.bubbleTwoTimeKey);
        long threeTime = MmkvStore.getLong(SpKeys.bubbleThreeTimeKey);
        startTimers(oneTime, twoTime, threeTime);
    }


    public final void sendOnlyMoneyEvent() {
        // The amount is drawn at random from 1000 to 3000 and sent as text in the event payload
        // before the next subject loads.
        String moneyValue = String.valueOf(AnswerUtils.INSTANCE.randomInt(1000, 3000));
        EventBus.getDefault().post(new DoActionEvent("onlymoney", "", moneyValue));
        loadSubject();
    }

    public final void loadGoldEggs() {
        // Each slot is read back from its own stored JSON string. A slot with no stored data
        // leaves its field null, and that bubble is not shown.
        goldEggBean = new Gson().fromJson(MmkvStore.getString(SpKeys.bubbleOneDataKey), AnswerGoldEggBean.class);
        goldEggTwo = new Gson().fromJson(MmkvStore.getString(SpKeys.bubbleTwoDataKey), AnswerGoldEggBean.class);
        goldEggThree = new Gson().fromJson(MmkvStore.getString(SpKeys.bubbleThreeDataKey), AnswerGoldEggBean.class);

        // Each slot is checked on its own, so one missing egg does not stop the others from being
        // shown.
        if (goldEggBean != null) {
            showBubbleLayout(goldEggBean,
                    getBinding().answerCencerLayout.answerBubbleLayout == null ? null
                            : getBinding().answerCencerLayout.answerBubbleLayout.answerBubbleOne);
        }
        if (goldEggTwo != null) {
            showBubbleLayout(goldEggTwo,
                    getBinding().answerCencerLayout.answerBubbleLayout == null ? null
                            : getBinding().answerCencerLayout.answerBubbleLayout.answerBubbleTwo);
        }

        if (goldEggThree != null) {
            showBubbleLayout(goldEggThree,
                    getBinding().answerCencerLayout.answerBubbleLayout == null ? null
                            : getBinding().answerCencerLayout.answerBubbleLayout.answerBubbleThree);
        }

    }


    public final void handleSubject(AnswerSubjectBean subjecData) {
        int type = subjecData.getType();
        // Type 0 either shows the end dialog or, when no pop should show, grants the money event
        // directly. Every other type goes to the daily limit handling.
        if (type == 0) {
            if (AnswerAdPopManager.shouldShowPop()) {
                AnswerChooseEndDialog.Companion.start(getActivity(), subjecData.getExtendType(), "douyao");
            } else {
                sendOnlyMoneyEvent();
            }
        } else {
            handleTodayLimit(true);
        }
    }


    public final void showEndDialog() {
        AnswerChooseEndDialog.Companion.startWithoutData(getActivity(),
                SpKeys.rewardCountThirtyFour);
        // The end dialog opens even when the presenter is not yet set. Only the progress reset is
        // skipped then.
        if (presenter != null) {
            presenter.resetProgress();
        }
    }

    public final void handleDoAction(String type, AnswerDoActionBean data) {
        // The action type is stored before any dialog opens, including types that open no dialog
        // here.
        MmkvStore.put(SpKeys.taskAnswerTypeKey, type);
        if ("lianduidb".equals(type)) {
            AnswerChooseEndDialog.Companion.start(getActivity(), SpKeys.rewardCountTwentyEight, new Gson().toJson(data));
        } else if ("onlineredp".equals(type)) {
            // The online dialog opens only when the stored flag is exactly 1. A missing value or
            // any other value skips it.
            Integer onlineRedp = MmkvStore.getInt(ConfigKeys.onlineRedpKey);
            if (onlineRedp != null && onlineRedp.intValue() == 1) {
                AnswerChooseEndDialog.Companion.start(getActivity(), SpKeys.rewardCountThirtySix, new Gson().toJson(data));
            }
        }

    }

    public static final class Factory {
        public Factory() {
        }

        /**
         * Always attaches an empty arguments bundle, so getArguments() on a fresh instance is
         * non-null.
         */
        public final AnswerFragment newInstance() {
            AnswerFragment fragment = new AnswerFragment();
            fragment.setArguments(new Bundle());
            return fragment;
        }

    }

}
