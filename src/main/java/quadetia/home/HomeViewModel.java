/*
 * Loads the current task through getTask and publishes it in taskLiveData, which getTaskLiveData
 * also returns, typed as LiveData. refreshTaskData sends nothing in two cases: when isWxTokenEmpty
 * and isTouristToken are both true, the test LoginUtils.isLogin negates, or when the stored
 * prohibit flag is set. Otherwise the request runs on IO and its result arrives on the main
 * thread, where setValue may be called. reloadTask just repeats refreshTaskData.
 */
package quadetia.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.answer.http.entity.AnswerTaskGetTaskBean;
import com.module.common.base.HttpResult;

import quadetia.answer5.AnswerUtils;
import quadetia.api.ApiClient;
import quadetia.audio.MmkvStore;
import quadetia.audio.SchedulerUtils;
import quadetia.base.BaseViewModel;
import quadetia.callback.BaseResultObserver;

/**
 * The video tab's task data (the home box's progress among it), loaded as the answer tab loads it.
 */
public final class HomeViewModel extends BaseViewModel {
    public final MutableLiveData<AnswerTaskGetTaskBean> taskLiveData = new MutableLiveData<>();

    public final LiveData<AnswerTaskGetTaskBean> getTaskLiveData() {
        return taskLiveData;
    }

    public final void refreshTaskData() {
        if (AnswerUtils.INSTANCE.isWxTokenEmpty() && AnswerUtils.INSTANCE.isTouristToken()) {
            return;
        }
        if (MmkvStore.getBoolean("SP_ANSWER_BK_KEY_PROHIBIT_STATUS")) {
            return;
        }
        ApiClient.getService().getTask().compose(SchedulerUtils.ioToMain())
                .subscribe(new BaseResultObserver<HttpResult<AnswerTaskGetTaskBean>>() {
            @Override
            public void onSuccess(HttpResult<AnswerTaskGetTaskBean> result) {
                // A response that is itself null stores null, so observers must accept null.
                taskLiveData.setValue(result == null ? null : result.data);
            }
        });
    }

    public final void reloadTask() {
        refreshTaskData();
    }
}
