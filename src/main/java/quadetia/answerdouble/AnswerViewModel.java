/*
 * Holds the double-reward page's data in LiveData for the page to observe. The doubling config is
 * read from and written to MMKV as JSON under one key. setDoActionData derives the doubling count
 * and rate from one action's result, and submitAnswer posts the doubled amounts and publishes the
 * server's reply.
 */
package quadetia.answerdouble;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import com.google.gson.Gson;
import com.module.answer.http.entity.AnswerDoubleDoActionBean;
import com.module.common.base.HttpResult;
import com.module.common.bean.AnswerDoActionBean;
import com.module.common.data.entity.AnswerDoubleConfig;
import quadetia.answer5.AnswerUtils;
import quadetia.api.ApiClient;
import quadetia.audio.MmkvStore;
import quadetia.audio.SchedulerUtils;
import quadetia.audio.TimeUtil;
import quadetia.base.BaseViewModel;
import quadetia.callback.BaseResultObserver;

/**
 * The double-reward page's model: the doubling config (MMKV SP_LOCAL_DOUDLE_RATE_DATA), the rate and
 * the number of doublings of the current action, and the submit of the doubled amounts.
 */
public final class AnswerViewModel extends BaseViewModel {
    private final MutableLiveData<AnswerDoubleConfig> doubleConfig = new MutableLiveData<>();
    private final MutableLiveData<Double> localRate = new MutableLiveData<>();
    private final MutableLiveData<Integer> maxDoubleNumber = new MutableLiveData<>();
    private final MutableLiveData<AnswerDoActionBean> doActionResult = new MutableLiveData<>();

    public final void loadDoAction() {
        // With nothing stored, Gson returns null, so observers must handle a null config.
        doubleConfig.setValue(new Gson().fromJson(MmkvStore.getString("SP_LOCAL_DOUDLE_RATE_DATA"), AnswerDoubleConfig.class));
    }

    public final void setDoActionData(AnswerDoubleDoActionBean data) {
        String action = data == null || data.doActionEvent == null ? null : data.doActionEvent.actionType;
        // With no action type the count is 0; otherwise AnswerUtils gives the count for that
        // action.
        int times = action == null ? 0 : AnswerUtils.INSTANCE.getDoubleRate(action);
        maxDoubleNumber.setValue(times);
        // A missing reward part or a dbnum of 0 falls back to a rate of 2.0, while a dbnum of 3
        // gives 3.0.
        localRate.setValue(data == null || data.redmoney == null || data.redmoney.dbnum == 0 ? 2.0 : (double) data.redmoney.dbnum);
    }

    public final void updateConfig(AnswerDoubleConfig config) {
        MmkvStore.put("SP_LOCAL_DOUDLE_RATE_DATA", new Gson().toJson(config));
    }

    public final void submitAnswer(String gold, String red, String type, String status, String clicks, String rateJson) {
        // The current time in seconds is sent as the ts field; the call runs on the I/O scheduler
        // and its result is delivered on the main thread.
        ApiClient.getService().submitDouble(gold, red, type, status, clicks, rateJson, TimeUtil.currentTimeSeconds())
                .subscribeOn(SchedulerUtils.getIoScheduler())
                .observeOn(SchedulerUtils.mainThread())
                .subscribe(new BaseResultObserver<HttpResult<AnswerDoActionBean>>() {
                    @Override
                    public void onSuccess(HttpResult<AnswerDoActionBean> t) {
                        // Only a success sets the result, and a null envelope posts null; errors
                        // are left to BaseResultObserver.
                        doActionResult.setValue(t == null ? null : t.data);
                    }
                });
    }

    public final LiveData<AnswerDoubleConfig> getDoubleConfig() {
        return doubleConfig;
    }

    public final LiveData<Double> getLocalRate() {
        return localRate;
    }

    public final LiveData<Integer> getMaxDoubleNumber() {
        return maxDoubleNumber;
    }

    public final LiveData<AnswerDoActionBean> getDoActionResult() {
        return doActionResult;
    }
}
