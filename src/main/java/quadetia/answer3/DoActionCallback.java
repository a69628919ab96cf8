/*
 * Handles doSilentAction's response for one DoActionEvent, routing it by action type back into
 * AnswerViewModel or onto EventBus. newcomer reports a withdrawal analytics event and posts the
 * withdrawal event, and signin hands the data to handleSignReward. doublesignin goes to
 * handleDoubleSign, and any other type posts a DoActionResultEvent. Only these last two paths also
 * close all dialogs and call dispatchRewardEvent. Every path ends by forwarding the data's shumei
 * bean, when present, to postRiskData.
 */
package quadetia.answer3;

import com.module.answer.event.AnswerNewcomerWithdrawalEvent;
import com.module.common.answerevent.AnswerCloseAllDialogEvent;
import com.module.common.answerevent.DoActionEvent;
import com.module.common.answerevent.DoActionResultEvent;
import com.module.common.base.HttpResult;
import com.module.common.bean.AnswerDoActionBean;
import com.module.common.data.entity.ShuMeiDataBean;
import com.module.crazy.R;

import org.greenrobot.eventbus.EventBus;
import quadetia.audio.MmkvStore;
import quadetia.audio.Logger;
import quadetia.analytics.event.AnalyticsEvent;
import quadetia.analytics.event.EventTracker;
import quadetia.callback.BaseResultObserver;
import quadetia.app.AppContext;
import kotlin.jvm.internal.Intrinsics;
import quadetia.answer5.SpKeys;

public final class DoActionCallback extends BaseResultObserver<HttpResult<AnswerDoActionBean>> {
    public final DoActionEvent event;
    public final AnswerViewModel viewModel;

    public DoActionCallback(DoActionEvent event, AnswerViewModel viewModel) {
        this.event = event;
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(HttpResult<AnswerDoActionBean> t) {
        Logger.log("任务完成");
        if (Intrinsics.areEqual(this.event.actionType, "newcomer")) {
            Boolean answerNewcomerWithdrawFinishStatus = MmkvStore.getBoolean(SpKeys.withdrawalEventStatusKey);
            Intrinsics.checkNotNullExpressionValue(answerNewcomerWithdrawFinishStatus, "decodeBoolean(Constant.S…HDRAWAL_EVENT_STATUS_KEY)");
            // The withdrawal-status flag only changes the parameter string, and a missing flag
            // throws from the not-null check.
            if (answerNewcomerWithdrawFinishStatus) {
                EventTracker.reportEventWithParam(AppContext.getContext(), AnalyticsEvent.ANSWER_NEWCOMER_WITHDRAW, AppContext.getContext().getString(R.string.event_withdrawal_hint_me_success));
            } else {
                EventTracker.reportEventWithParam(AppContext.getContext(), AnalyticsEvent.ANSWER_NEWCOMER_WITHDRAW, AppContext.getContext().getString(R.string.event_withdrawal_hint_success));
            }
            EventBus.getDefault().post(new AnswerNewcomerWithdrawalEvent());
        } else if (Intrinsics.areEqual(this.event.actionType, "signin")) {
            AnswerViewModel answerViewModel = this.viewModel;
            String str = this.event.actionType;
            Intrinsics.checkNotNullExpressionValue(str, "doActionEvent.actionType");
            answerViewModel.handleSignReward(str, t != null ? t.data : null);
        } else {
            if (Intrinsics.areEqual(this.event.actionType, "doublesignin")) {
                this.viewModel.handleDoubleSign(t != null ? t.data : null);
            } else {
                EventBus.getDefault().post(new DoActionResultEvent(this.event.actionType, t != null ? t.data : null));
            }
            // Posted for doublesignin and for every type other than newcomer and signin.
            EventBus.getDefault().post(new AnswerCloseAllDialogEvent());
            AnswerViewModel answerViewModel = this.viewModel;
            String str = this.event.actionType;
            // A null action type fails the equality checks above, so it reaches this branch and
            // throws here, after both events have been posted.
            Intrinsics.checkNotNullExpressionValue(str, "doActionEvent.actionType");
            answerViewModel.dispatchRewardEvent(str);
        }
        if (t != null) {
            AnswerDoActionBean answerDoActionBean = t.data;
            ShuMeiDataBean shuMeiDataBean = answerDoActionBean != null ? answerDoActionBean.shumei : null;
            if (shuMeiDataBean != null) {
                this.viewModel.postRiskData(shuMeiDataBean);
            }
        }
    }
}
