/*
 * Delivers doActionRequest's response to AnswerViewModel's doubled-result LiveData, first
 * attaching the originating DoActionEvent to the data so observers know which action it answers.
 */
package quadetia.answer3;

import androidx.lifecycle.MutableLiveData;

import com.module.answer.http.entity.AnswerDoubleDoActionBean;
import com.module.common.answerevent.DoActionEvent;
import com.module.common.base.HttpResult;

import quadetia.callback.BaseResultObserver;

public final class DoubleActionCallback extends BaseResultObserver<HttpResult<AnswerDoubleDoActionBean>> {
    public final DoActionEvent event;
    public final AnswerViewModel viewModel;

    public DoubleActionCallback(DoActionEvent event, AnswerViewModel viewModel) {
        this.event = event;
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(HttpResult<AnswerDoubleDoActionBean> t) {
        AnswerDoubleDoActionBean answerDoubleDoActionBean;
        AnswerDoubleDoActionBean answerDoubleDoActionBean2;
        if (t != null) {
            answerDoubleDoActionBean = t.data;
        } else {
            answerDoubleDoActionBean = null;
        }
        // The event is attached only when data exists.
        if (answerDoubleDoActionBean != null) {
            answerDoubleDoActionBean.doActionEvent = this.event;
        }
        MutableLiveData access$readDoubleActionResult = AnswerViewModel.access$readDoubleActionResult(this.viewModel);
        if (t != null) {
            answerDoubleDoActionBean2 = t.data;
        } else {
            answerDoubleDoActionBean2 = null;
        }
        // A missing response or missing data still calls setValue with null, so observers must
        // handle null.
        access$readDoubleActionResult.setValue(answerDoubleDoActionBean2);
    }
}
