package quadetia.answer4;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import com.google.gson.Gson;
import com.module.answer.http.entity.AnswerListBean;
import com.module.answer.http.entity.AnswerSubjectBean;
import com.module.answer.http.entity.AnswerTaskGetTaskBean;
import com.module.common.answerevent.TaskRefreshMoneyEvent;
import com.module.crazy.databinding.AnswerAnswerBottomChooseLayoutBinding;
import com.module.crazy.databinding.AnswerAnswerFragmentBinding;

import quadetia.answer5.SpKeys;
import quadetia.audio.MmkvStore;
import quadetia.base.BaseBindingFragment;
import org.greenrobot.eventbus.EventBus;

/**
 * <p>
 * This class file is about the fragment ui.
 *
 */
public final class AnswerFragment extends BaseBindingFragment<AnswerAnswerFragmentBinding> implements View.OnClickListener {

    public AnswerSubjectBean currentSubject;

    public AnswerListBean answerList;

    public static final class Factory {
        public Factory() {
        }

        public final AnswerFragment newInstance() {
            AnswerFragment fragment = new AnswerFragment();
            Bundle args = new Bundle();
            fragment.setArguments(args);
            return fragment;
        }
    }

    public final void refreshMoneyPot(AnswerTaskGetTaskBean it) {
        TextView textView = null;
        // A state of 0 takes precedence over the amount: the title reads "可领取" and stays visible
        // whatever the amount is.
        if (it.getData().getState() == 0) {
            AnswerAnswerFragmentBinding answerAnswerFragmentBinding = getBinding();
            AnswerAnswerBottomChooseLayoutBinding answerAnswerBottomChooseLayoutBinding;
            TextView textView2 = (answerAnswerFragmentBinding == null || (answerAnswerBottomChooseLayoutBinding = answerAnswerFragmentBinding.answerBottomChooseLayout) == null) ? null : answerAnswerBottomChooseLayoutBinding.answerMoneyPotTitle;
            if (textView2 != null) {
                textView2.setText("可领取");
            }
            AnswerAnswerFragmentBinding answerAnswerFragmentBinding2 = getBinding();
            AnswerAnswerBottomChooseLayoutBinding answerAnswerBottomChooseLayoutBinding2;
            if (answerAnswerFragmentBinding2 != null && (answerAnswerBottomChooseLayoutBinding2 = answerAnswerFragmentBinding2.answerBottomChooseLayout) != null) {
                textView = answerAnswerBottomChooseLayoutBinding2.answerMoneyPotTitle;
            }
            // Unlike the setText above, this call has no null check, so it throws if the binding
            // or the bottom layout is gone.
            textView.setVisibility(0);
        } else if (it.getData().getAmount() == 0) {
            AnswerAnswerFragmentBinding answerAnswerFragmentBinding3 = getBinding();
            AnswerAnswerBottomChooseLayoutBinding answerAnswerBottomChooseLayoutBinding3;
            if (!(answerAnswerFragmentBinding3 == null || (answerAnswerBottomChooseLayoutBinding3 = answerAnswerFragmentBinding3.answerBottomChooseLayout) == null)) {
                textView = answerAnswerBottomChooseLayoutBinding3.answerMoneyPotTitle;
            }
            textView.setVisibility(8);
        } else {
            AnswerAnswerFragmentBinding answerAnswerFragmentBinding4 = getBinding();
            AnswerAnswerBottomChooseLayoutBinding answerAnswerBottomChooseLayoutBinding4;
            TextView textView3 = (answerAnswerFragmentBinding4 == null || (answerAnswerBottomChooseLayoutBinding4 = answerAnswerFragmentBinding4.answerBottomChooseLayout) == null) ? null : answerAnswerBottomChooseLayoutBinding4.answerMoneyPotTitle;
            textView3.setVisibility(0);
            AnswerAnswerFragmentBinding answerAnswerFragmentBinding5 = getBinding();
            AnswerAnswerBottomChooseLayoutBinding answerAnswerBottomChooseLayoutBinding5;
            if (answerAnswerFragmentBinding5 != null && (answerAnswerBottomChooseLayoutBinding5 = answerAnswerFragmentBinding5.answerBottomChooseLayout) != null) {
                textView = answerAnswerBottomChooseLayoutBinding5.answerMoneyPotTitle;
            }
            if (textView != null) {
                // A nonzero amount, such as 5, shows as "+5".
                textView.setText("+" + Integer.valueOf(it.getData().getAmount()));
            }
        }
    }

    /**
     * Every call records the new-user first-subject flag in MMKV, even when no subject is then
     * shown.
     */
    public final void loadSubject() {
        MmkvStore.put(SpKeys.newUserFiserSubjectKey, Boolean.TRUE);
        // The stored subject JSON is read only when no subject is held yet, so a subject that is
        // already set is never replaced by this call.
        if (this.currentSubject == null) {
            this.currentSubject = (AnswerSubjectBean) new Gson().fromJson(MmkvStore.getString(SpKeys.answerSubjectKey), AnswerSubjectBean.class);
        }
        AnswerSubjectBean answerSubjectBean = this.currentSubject;
        // Nothing is shown, saved or posted unless the subject exists and its type equals
        // SpKeys.oneValue.
        if (answerSubjectBean != null && answerSubjectBean.getSubjectType() == SpKeys.oneValue) {
            // The current answer list is saved before the new subject replaces it on screen, and
            // only when both a list and a presenter exist.
            AnswerListBean answerListBean = this.answerList;
            if (answerListBean != null) {
                AnswerPresenter presenter = getPresenter();
                if (presenter != null) {
                    presenter.saveAnswerToDb(answerListBean);
                }
            }
            AnswerSubjectBean answerSubjectBean2 = this.currentSubject;
            showSubject(answerSubjectBean2);
            AnswerSubjectBean answerSubjectBean3 = this.currentSubject;
            if (answerSubjectBean3 != null) {
                answerSubjectBean3.markShown();
                updateMoneyViews();
            }
            cancelRedPackAnim();
            // Posted after the views update, so listeners refresh the money figures only once the
            // subject is marked as shown.
            EventBus.getDefault().post(new TaskRefreshMoneyEvent());
        }
    }
}
