/*
 * Base observer for HTTP calls that turns the server's status field into app-wide side effects.
 * Only status 200 reaches the subclass's onSuccess. Other codes clear the WeChat login, request a
 * login refresh, mark the user as prohibited, or show the server message. Throwable errors are
 * logged, then passed to the onFailure hook.
 */
package quadetia.callback;

import com.blankj.utilcode.util.ToastUtils;
import com.module.answer.event.AnswerRefrshLoginEvent;
import com.module.answer.event.AnswerUserProhibitEvent;
import com.module.common.answerevent.AnswerCloseAllDialogEvent;
import com.module.common.base.HttpResult;

import quadetia.audio.Logger;
import quadetia.audio.MmkvStore;
import org.greenrobot.eventbus.EventBus;
import quadetia.config.ConfigKeys;
import quadetia.error.ExceptionUtils;
import io.reactivex.disposables.Disposable;
import quadetia.listener.ResultListener;

public abstract class BaseResultObserver<T extends HttpResult> implements ResultListener<T> {
    @Override
    public void onResult(T httpResult) {
        int status = httpResult.status;
        // Any status not matched below, for example 500, falls through to the final branch.
        if (status == 200) {
            onSuccess(httpResult);
        } else if (status == 202) {
            //清除登录信息
            MmkvStore.put("WX_TOKEN_KEY", "");
            // Clears the same keys wxLogin writes, which logs the WeChat user out locally.
            MmkvStore.put("flag_user", "");
        } else if (status == 201) {
            //刷新登录
            EventBus.getDefault().post(new AnswerRefrshLoginEvent());
        } else if (status == 404404) {
            //用户被禁止
            MmkvStore.put("SP_ANSWER_BK_KEY_PROHIBIT_STATUS", true);
            // Sets the prohibit flag that postShuMeiData resets to false.
            EventBus.getDefault().post(new AnswerUserProhibitEvent());
        } else if (status == -1) {
            // Resets the failure flag to 0 and shows the server message, without closing dialogs.
            MmkvStore.put(ConfigKeys.failureFlagKey, 0);
            ToastUtils.showLong(httpResult.message);
        } else {
            // Any unlisted status closes all open dialogs, shows the message and logs the status.
            EventBus.getDefault().post(new AnswerCloseAllDialogEvent());
            ToastUtils.showLong(httpResult.message);
            Logger.log("请求异常：" + httpResult.status + " " + httpResult.message);
        }
    }


    @Override
    public void onError(Throwable e) {
        // The stack trace is logged twice, through log and logError, before onFailure runs.
        String errText = ExceptionUtils.toStackTraceString(e);
        Logger.log(e.getMessage());
        Logger.log(errText);
        Logger.logError(errText);
        onFailure();
    }

    @Override
    public void onFinish() {
    }

    /**
     * Called only for status 200; subclasses must handle a null data field themselves.
     */
    public abstract void onSuccess(T httpResult);

    /**
     * Empty hook, run after every onError, for subclasses that need failure handling without
     * overriding onError.
     */
    public void onFailure() {
    }

    @Override
    public void onAnswerEvent(Disposable eventCallback) {
    }
}
