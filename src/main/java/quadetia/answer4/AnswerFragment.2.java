package quadetia.answer4;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.module.answer.adapter.AnswerSubjectAdapter;
import com.module.answer.bean.AnswerChooseSujectBean;
import com.module.answer.http.entity.AnswerSubjectBean;
import com.module.answer.widget.HomeRedPackAnimView;
import com.module.answer.widget.HomeRedPackAnimView2;
import com.module.common.bean.AnswerDoActionBean;
import com.module.crazy.R;
import com.module.crazy.databinding.AnswerAnswerFragmentBinding;

import quadetia.audio.ClickThrottle;
import quadetia.audio.MmkvStore;
import quadetia.audio.SoundEffects;
import quadetia.base.BaseBindingFragment;
import org.greenrobot.eventbus.EventBus;
import quadetia.event.LoginRequiredEvent;
import kotlin.jvm.internal.Ref;
import quadetia.answer5.BottomMarginHelper;
import quadetia.answer5.SpKeys;
import quadetia.answer5.TextColorHelper;

public final class AnswerFragment extends BaseBindingFragment<AnswerAnswerFragmentBinding> implements View.OnClickListener {
    public AnswerPresenter presenter;
    public final AnswerSubjectAdapter subjectAdapter = new AnswerSubjectAdapter();
    // 选中的答案
    public AnswerChooseSujectBean chooseSubject;
    public final Runnable bubbleRunnable;
    public float offsetX;
    public float offsetY;

    public CountDownTimer countDownTimer2;

    public static final class Factory {

        public Factory() {
        }

        public final AnswerFragment newInstance() {
            AnswerFragment answerFragment = new AnswerFragment();
            Bundle bundle = new Bundle();
            // The arguments are always an empty bundle.
            answerFragment.setArguments(bundle);
            return answerFragment;
        }
    }

    public static final void setupRedPackAnim(Ref.ObjectRef<HomeRedPackAnimView2> redPackAnimHolder, AnswerFragment answerFragment) {
        HomeRedPackAnimView2 homeRedPackAnimView2 = (HomeRedPackAnimView2) redPackAnimHolder.element;
        if (homeRedPackAnimView2 != null) {
            // The listener is set before the animation starts, so the end callback can remove the
            // view.
            homeRedPackAnimView2.setHomeRedPackAnimListener(() -> dismissRedPackView(redPackAnimHolder));
        }

        HomeRedPackAnimView2 homeRedPackAnimView22 = (HomeRedPackAnimView2) redPackAnimHolder.element;
        if (homeRedPackAnimView22 != null) {
            // The animation targets the current on-screen position of the top red money view, so
            // this must run after layout.
            homeRedPackAnimView22.anim(answerFragment.getBinding().answerTopRedMoney.getRoot().getX(), answerFragment.getBinding().answerTopRedMoney.getRoot().getY());
        }
    }

    public static final void saveIngotsPosition(AnswerFragment answerFragment) {
        AnswerAnswerFragmentBinding binding = answerFragment.getBinding();
        // Does nothing if the binding or ingots view is not available, so no stale position is
        // written.
        if (binding == null || binding.answerTopIngotsMoney == null || binding.answerTopIngotsMoney.getRoot() == null) {
            return;
        }
        MmkvStore.put(SpKeys.clockGoldAnimXKey, Float.valueOf(binding.answerTopIngotsMoney.getRoot().getX()));
        MmkvStore.put(SpKeys.clockGoldAnimYKey, Float.valueOf(binding.answerTopIngotsMoney.getRoot().getY()));
    }

    public static final void onChooseItemClick(AnswerFragment answerFragment, BaseQuickAdapter baseQuickAdapter, View view, int i) {
        if (view.getId() == R.id.answer_choose_two_lin) {
            // The throttle runs before the login check, so rapid repeat taps are dropped even when
            // they would only show the login prompt.
            if (!ClickThrottle.allowClick()) return;
            // When the stored register code is "4", the tap posts a login prompt and the chosen
            // item is left unchanged.
            if (MmkvStore.getString("REGISTER_CODE_KEY").equals("4")) {
                EventBus.getDefault().post(new LoginRequiredEvent());
            } else {
                SoundEffects.playClickMusic();
                answerFragment.chooseSubject = answerFragment.subjectAdapter.getItem(i);
                // The answer is reported when no item exists at this position or when its type
                // differs from SpKeys.twoValue; an item of that type is stored as the choice but
                // not reported here.
                if (answerFragment.chooseSubject == null || answerFragment.chooseSubject.getType() != SpKeys.twoValue) {
                    AnswerFragment answerFragment2 = answerFragment;
                    answerFragment2.reportAnswerEvent();
                }
            }
        }
    }

    public static final Runnable getClockRunnable(AnswerFragment answerFragment) {
        return answerFragment.bubbleRunnable;
    }

    public static final String getOptionText(AnswerFragment answerFragment, int i) {
        return answerFragment.padTwoDigits(i);
    }

    public static final CountDownTimer getCountDownTimer(AnswerFragment answerFragment) {
        return answerFragment.countDownTimer2;
    }


    public static final void initMoneyPot(AnswerFragment answerFragment) {
        AnswerAnswerFragmentBinding binding = answerFragment.getBinding();
        RelativeLayout moneyPotY = binding != null && binding.answerBottomChooseLayout != null
                ? binding.answerBottomChooseLayout.answerMoneyPotMain : null;
        // A null layout is passed to the helper as-is. Y and X come from the same money pot view.
        BottomMarginHelper.reportLocationY(moneyPotY, SpKeys.guildAnswerRecycYKey);
        AnswerAnswerFragmentBinding binding1 = answerFragment.getBinding();
        RelativeLayout moneyPotX = binding1 != null && binding1.answerBottomChooseLayout != null
                ? binding1.answerBottomChooseLayout.answerMoneyPotMain : null;
        BottomMarginHelper.reportLocationX(moneyPotX, SpKeys.guildAnswerRecycXKey);
    }

    public static final void dismissRedPackView(Ref.ObjectRef<HomeRedPackAnimView2> redPackAnimHolder) {
        ViewGroup parent2 = null;
        HomeRedPackAnimView2 homeRedPackAnimView2 = (HomeRedPackAnimView2) redPackAnimHolder.element;
        if (homeRedPackAnimView2 != null) {
            parent2 = (ViewGroup) homeRedPackAnimView2.getParent();
        }
        // A view with no parent has already been removed, so the sound is not stopped a second
        // time.
        if (parent2 != null) {
            SoundEffects.stopAnswer();
            parent2.removeView((View) redPackAnimHolder.element);
        }
    }

    public static final void startRedPackAnim(HomeRedPackAnimView homeRedPackAnimView, AnswerFragment answerFragment, String str, AnswerDoActionBean answerDoActionBean) {
        // On finish the view is removed and the action bean is passed on.
        homeRedPackAnimView.setHomeRedPackAnimListener(() -> removeRedPackView(homeRedPackAnimView, answerFragment, answerDoActionBean));
        float x = answerFragment.getBinding().answerTopRedMoney.getRoot().getX();
        float y = answerFragment.getBinding().answerTopRedMoney.getRoot().getY();
        float x2 = answerFragment.getBinding().answerTopIngotsMoney.getRoot().getX();
        // Flies from the red money view toward the ingots view, shifted by offsetX and offsetY.
        homeRedPackAnimView.anim(x, y, x2, answerFragment.getBinding().answerTopIngotsMoney.getRoot().getY(), answerFragment.offsetX, answerFragment.offsetY, str);
    }

    public static final void dismissAnimView(Ref.ObjectRef<HomeRedPackAnimView2> redPackAnimHolder, AnswerFragment answerFragment, AnswerDoActionBean answerDoActionBean) {
        ViewGroup parent3 = null;
        HomeRedPackAnimView2 homeRedPackAnimView2 = (HomeRedPackAnimView2) redPackAnimHolder.element;
        if (homeRedPackAnimView2 != null) {
            parent3 = (ViewGroup) homeRedPackAnimView2.getParent();
        }
        if (parent3 != null) {
            SoundEffects.stopAnswer();
            parent3.removeView((View) redPackAnimHolder.element);
            // The action bean is handled only when the view was still attached, so a second end
            // callback after removal does nothing.
            answerFragment.handleActionBean(answerDoActionBean);
        }
    }

    public final void cancelRedPackAnim() {
        AnswerPresenter answerPresenter = this.presenter;
        if (answerPresenter != null) {
            // With no presenter attached this does nothing; otherwise the answers are loaded
            // again.
            answerPresenter.loadAnswers();
        }
    }

    public final void showSubject(AnswerSubjectBean answerSubjectBean) {
        String subjectText = getString(R.string.answer_string_the) + answerSubjectBean.getNumber() + getString(R.string.answer_string_topic);
        // The number and right-answer count are saved before prepareSubject runs, so code reading
        // these keys there sees the current subject.
        MmkvStore.put(SpKeys.answerNumberKey, answerSubjectBean.getNumber());
        TextView currentSubjectNumber = getBinding().answerCencerLayout.answerCurrentSubjectNumber;
        Context context = getContext();
        // Colors from index 1 up to, but not including, the last character. For a 5-character
        // text, characters 1 to 3 are colored and the first and last keep their normal color. With
        // no context the view text becomes null.
        currentSubjectNumber.setText(context == null ? null
                : TextColorHelper.Companion.createColoredText(subjectText, context, 1, subjectText.length() - 1, R.color.answer_hint_color));
        String rightText = getString(R.string.answer_string_right_hint) + answerSubjectBean.getRightAnswer();
        MmkvStore.put(SpKeys.answerRightNumberKey, answerSubjectBean.getRightAnswer());
        TextView subjectRightNumber = getBinding().answerCencerLayout.answerSubjectRightNumber;
        Context context1 = getContext();
        // Colors from index 4 to the end, so the first four characters keep their normal color and
        // the answer count after them is highlighted. A text shorter than 4 characters gives an
        // inverted range.
        subjectRightNumber.setText(context1 != null
                ? TextColorHelper.Companion.createColoredText(rightText, context1, 4, rightText.length(), R.color.answer_hint_color) : null);
        prepareSubject(answerSubjectBean);
    }


}
