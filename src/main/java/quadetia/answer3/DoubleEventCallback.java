/*
 * Handles doDoubleAction's response: it posts a DoDoubleResultEvent with the action type and data,
 * forwards the data's shumei bean to postRiskData when present, and stores the data as JSON under
 * SP_DOUBLE_DATA.
 */
package quadetia.answer3;

import com.google.gson.Gson;
import com.module.answer.event.DoDoubleResultEvent;
import com.module.common.answerevent.DoDoubleEvent;
import com.module.common.base.HttpResult;
import com.module.common.bean.AnswerDoActionBean;
import com.module.common.data.entity.ShuMeiDataBean;

import org.greenrobot.eventbus.EventBus;
import quadetia.audio.MmkvStore;
import quadetia.callback.BaseResultObserver;

public final class DoubleEventCallback extends BaseResultObserver<HttpResult<AnswerDoActionBean>> {
    public final DoDoubleEvent event;
    public final AnswerViewModel viewModel;

    public DoubleEventCallback(DoDoubleEvent event, AnswerViewModel viewModel) {
        this.event = event;
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(HttpResult<AnswerDoActionBean> t) {
        String str = this.event.actionType;
        AnswerDoActionBean answerDoActionBean = null;
        if (t != null) {
            answerDoActionBean = t.data;
        }
        // Posted even when the response or its data is null, carrying null data.
        EventBus.getDefault().post(new DoDoubleResultEvent(str, answerDoActionBean));
        ShuMeiDataBean shuMeiDataBean = t == null || (answerDoActionBean = t.data) == null ? null : answerDoActionBean.shumei;
        if (shuMeiDataBean != null) {
            this.viewModel.postRiskData(shuMeiDataBean);
        }
        // Gson writes a null value as the JSON text null, so the key is overwritten even when no
        // data came back.
        MmkvStore.put("SP_DOUBLE_DATA", new Gson().toJson(t != null ? t.data : null));
    }
}
