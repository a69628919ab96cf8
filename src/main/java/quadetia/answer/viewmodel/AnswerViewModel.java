/*
 * Fetches clock-in and task data through ApiClient, turns it into LiveData for the UI, and stores
 * selected activity payloads in MmkvStore as JSON. fetchTaskAll delivers the raw bean to
 * taskAllData; handleTaskAll then merges its toast activities into the task list, stores them and
 * posts EventBus events. updateClockList builds one row per clock-in resource, looking up money
 * and resource id through getDayMoney and getDayResourceId. fetchTaskAll and retryFetchTaskAll
 * share a retry counter kept in MmkvStore under taskPostNumberKey. Every setValue call must run on
 * the main thread, so callbacks observe on SchedulerUtils.mainThread() and the public methods must
 * be called there.
 */
package quadetia.answer.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.module.answer.bean.AnswerClockListBean;
import com.module.answer.bean.AnswerTaskListBean;
import com.module.answer.event.AnswerBubbleDataEvent;
import com.module.answer.event.AnswerDiamissAtiveEvent;
import com.module.answer.event.AnswerTaskDataErrorEvent;
import com.module.answer.http.entity.AnswerActiveBean;
import com.module.answer.http.entity.AnswerClockInBean;
import com.module.answer.http.entity.AnswerResourceBean;
import com.module.answer.http.entity.AnswerSignSuccessBean;
import com.module.answer.http.entity.AnswerTaskAllBean;
import com.module.common.base.HttpResult;

import quadetia.api.ApiClient;
import quadetia.base.BaseViewModel;
import org.greenrobot.eventbus.EventBus;
import quadetia.config.ConfigKeys;
import quadetia.answer5.AnswerUtils;
import quadetia.answer5.SpKeys;
import quadetia.callback.BaseResultObserver;
import quadetia.audio.MmkvStore;
import quadetia.audio.SchedulerUtils;
import quadetia.audio.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public final class AnswerViewModel extends BaseViewModel {
    public final MutableLiveData<List<AnswerClockListBean>> clockListData = new MutableLiveData<>();
    public final MutableLiveData<AnswerTaskAllBean> taskAllData = new MutableLiveData<>();
    public final MutableLiveData<String> messageData = new MutableLiveData<>();
    public final MutableLiveData<AnswerSignSuccessBean> signSuccessData = new MutableLiveData<>();
    public final MutableLiveData<AnswerClockInBean> clockInData = new MutableLiveData<>();
    public final MutableLiveData<List<AnswerTaskListBean>> taskListData = new MutableLiveData<>();
    /**
     * Position in the task list where newgoldenegg and newpicklngots rows are inserted;
     * handleTaskAll clamps it to the list size.
     */
    public int taskInsertIndex = 5;

    /**
     * Leaves clockListData unchanged when clockin or its resource list is null. Each row shares
     * clockinDays and clockinStatus, while money and id come from a day lookup, so a row may carry
     * another entry's values: with 11 resources, day 14 reads index 10 and day 60 reads index 7.
     */
    public final void updateClockList(AnswerTaskAllBean datas) {
        if (datas.getClockin() == null) {
            return;
        }
        if (datas.getClockin().getResource() == null) {
            return;
        }
        List<AnswerClockListBean> list = new ArrayList<>();
        int clockinDays = datas.getClockin().getClockinDays();
        for (AnswerResourceBean answerResourceBean : datas.getClockin().getResource()) {
            List<AnswerResourceBean> moneyResources = datas.getClockin().getResource();
            String money = getDayMoney(moneyResources, answerResourceBean.getDay());
            int clockinStatus = datas.getClockin().getClockinStatus();
            List<AnswerResourceBean> idResources = datas.getClockin().getResource();
            int resourceId = getDayResourceId(idResources, answerResourceBean.getDay());
            int day = answerResourceBean.getDay();
            list.add(new AnswerClockListBean(money, clockinDays, clockinStatus, resourceId, day));
        }
        this.clockListData.setValue(list);
    }

    // The first week maps to its own entry; later milestone days map to the trailing entries.
    public final String getDayMoney(List<? extends AnswerResourceBean> datas, int day) {
        // Day must be at least 1 and the list must hold that many entries; day 0 calls get(-1) and
        // throws. Example: day 3 reads index 2.
        if (day <= 7) {
            String money = datas.get(day - 1).getMoney();
            return money;
        }
        // Entries are counted from the end, so day 60 needs at least four entries; days 8 to 13
        // and other unmatched days give "".
        switch (day) {
            case 14:
                String lastMoney = datas.get(datas.size() - 1).getMoney();
                return lastMoney;
            case 21:
                String secondLastMoney = datas.get(datas.size() - 2).getMoney();
                return secondLastMoney;
            case 30:
                String thirdLastMoney = datas.get(datas.size() - 3).getMoney();
                return thirdLastMoney;
            case 60:
                String fourthLastMoney = datas.get(datas.size() - 4).getMoney();
                return fourthLastMoney;
            default:
                return "";
        }
    }

    /**
     * Uses the same indexing as getDayMoney; unmatched days above 7 give 0 instead of "".
     */
    public final int getDayResourceId(List<? extends AnswerResourceBean> datas, int day) {
        if (day <= 7) {
            return datas.get(day - 1).getResourceId();
        }
        switch (day) {
            case 14:
                return datas.get(datas.size() - 1).getResourceId();
            case 21:
                return datas.get(datas.size() - 2).getResourceId();
            case 30:
                return datas.get(datas.size() - 3).getResourceId();
            case 60:
                return datas.get(datas.size() - 4).getResourceId();
            default:
                return 0;
        }
    }

    public final void loadMessage() {
        // Reads synchronously and always sets a value, so observers are notified even when the
        // stored string is unchanged.
        this.messageData.setValue(MmkvStore.getString(ConfigKeys.messageKey));
    }

    public final void fetchClockIn() {
        // When isRegisterCode4 holds, no request is sent and clockInData keeps its previous value.
        if (AnswerUtils.Companion.isRegisterCode4()) {
            return;
        }
        // Only onSuccess is overridden here; results arrive on the main thread, which setValue
        // requires.
        ApiClient.getService().post(TimeUtil.currentTimeSeconds(), "clockin").observeOn(SchedulerUtils.mainThread()).subscribe(new BaseResultObserver<HttpResult<AnswerClockInBean>>() {
            @Override
            public void onSuccess(HttpResult<AnswerClockInBean> data) {
                MutableLiveData mutableLiveData = AnswerViewModel.this.clockInData;
                AnswerClockInBean answerClockInBean = null;
                // A null response still sets clockInData, to null, so observers must handle a null
                // bean.
                if (data != null) {
                    answerClockInBean = (AnswerClockInBean) data.data;
                }
                mutableLiveData.setValue(answerClockInBean);
            }
        });
    }

    public final LiveData<AnswerSignSuccessBean> getSignSuccessData() {
        return this.signSuccessData;
    }

    public final void fetchTaskAll() {
        // Skipped when isRegisterCode4 holds, or when isWxTokenEmpty and isTouristToken both hold;
        // taskAllData then stays unchanged.
        if (AnswerUtils.Companion.isRegisterCode4() || (AnswerUtils.Companion.isWxTokenEmpty() && AnswerUtils.Companion.isTouristToken())) {
            return;
        }
        ApiClient.getService().getTaskAll(TimeUtil.currentTimeSeconds()).observeOn(SchedulerUtils.mainThread()).subscribe(new BaseResultObserver<HttpResult<AnswerTaskAllBean>>() {
            @Override
            public void onSuccess(HttpResult<AnswerTaskAllBean> data) {
                // A null response is treated like a failure and goes through the retry counter.
                if (data == null) {
                    AnswerViewModel.this.retryFetchTaskAll();
                    return;
                }
                // Resets the counter so the next failure starts again from 1.
                MmkvStore.put(SpKeys.taskPostNumberKey, 0);
                AnswerViewModel.this.taskAllData.setValue(data.data);
            }

            @Override
            public void onFailure() {
                // Retries before clearing clockEveryDayKey; the retry only starts an asynchronous
                // request, so the clear follows immediately.
                AnswerViewModel.this.retryFetchTaskAll();
                MmkvStore.put(SpKeys.clockEveryDayKey, "");
            }
        });
    }

    // Retries once; on every second consecutive failure the counter resets and an error event is posted.
    public final void retryFetchTaskAll() {
        // Trace from 0: first failure makes 1, which is odd, so fetchTaskAll runs again; if that
        // fails too the count reaches 2, resets to 0, and the error event is posted with no
        // further request.
        Integer valueOf = Integer.valueOf(MmkvStore.getInt(SpKeys.taskPostNumberKey).intValue() + 1);
        MmkvStore.put(SpKeys.taskPostNumberKey, valueOf);
        if (valueOf.intValue() % 2 == 0) {
            MmkvStore.put(SpKeys.taskPostNumberKey, 0);
            EventBus.getDefault().post(new AnswerTaskDataErrorEvent());
            return;
        }
        fetchTaskAll();
    }

    public final LiveData<String> getMessageData() {
        return this.messageData;
    }

    public final LiveData<AnswerTaskAllBean> getTaskAllData() {
        return this.taskAllData;
    }

    public final LiveData<AnswerClockInBean> getClockInData() {
        return this.clockInData;
    }

    public final LiveData<List<AnswerClockListBean>> getClockListData() {
        return this.clockListData;
    }

    public final LiveData<List<AnswerTaskListBean>> getTaskListData() {
        return this.taskListData;
    }

    /**
     * Copies the task list so insertions do not alter the bean's own list; a null task list makes
     * addAll throw. AnswerBubbleDataEvent is posted and taskListData set whether or not toast has
     * entries.
     */
    public final void handleTaskAll(AnswerTaskAllBean data) {
        List<AnswerTaskListBean> answerTaskList = new ArrayList<>();
        answerTaskList.addAll(data.getTaskList());
        List<AnswerActiveBean> toast = data.getToast();
        // With no toast entries, the dismiss event is posted and the task list is published as
        // received.
        if (toast == null || toast.size() <= 0) {
            EventBus.getDefault().post(new AnswerDiamissAtiveEvent());
        } else {
            // Computed once from the original size: with 3 tasks and the default 5, insertAt is 3
            // and the events land at the end.
            int insertAt = Math.min(this.taskInsertIndex, answerTaskList.size());
            for (AnswerActiveBean item : toast) {
                AnswerTaskListBean answerTaskListBean = new AnswerTaskListBean();
                String eventName = item.getEventName();
                // A null event name throws here. Only these two events become task rows; bubble
                // events are only stored.
                if (eventName.equals("newgoldenegg") || eventName.equals("newpicklngots")) {
                    answerTaskListBean.setTitle(item.getTitle());
                    answerTaskListBean.setDescription(item.getDescription());
                    answerTaskListBean.setEventName(item.getEventName());
                    answerTaskListBean.setIcon(item.getIcon());
                    answerTaskListBean.setButtonText(item.getButtonText());
                    answerTaskListBean.setStatus(item.getStatus());
                    answerTaskListBean.setProgress(item.getProgress());
                    answerTaskListBean.setTotal(item.getTotal());
                    answerTaskListBean.setReward(String.valueOf(item.getReward()));
                    // Each insert at the same index pushes the previous one down, so when both
                    // events arrive the later one ends up first. A task list shorter than
                    // taskInsertIndex takes the events at its end instead, in the same order.
                    answerTaskList.add(insertAt, answerTaskListBean);
                }
                // Each event name is stored under its own key, so a later toast item with the same
                // name overwrites the earlier one.
                if (item.getEventName().equals("newgoldenegg")) {
                    storeGoldenEggEvent(item);
                }
                if (item.getEventName().equals("newpicklngots")) {
                    storePicklIngotsEvent(item);
                }
                if (item.getEventName().equals("bubbleone")) {
                    storeBubbleOneEvent(item);
                }
                if (item.getEventName().equals("bubbletwo")) {
                    storeBubbleTwoEvent(item);
                }
                if (item.getEventName().equals("bubblethree")) {
                    storeBubbleThreeEvent(item);
                }
            }
        }
        // Posted only after every toast item has been stored.
        EventBus.getDefault().post(new AnswerBubbleDataEvent());
        this.taskListData.setValue(answerTaskList);
    }

    /**
     * Serializes the whole bean with a fresh Gson instance and replaces any previous value under
     * the key.
     */
    public final void storeGoldenEggEvent(AnswerActiveBean data) {
        MmkvStore.put(SpKeys.goldEggDataKey, new Gson().toJson(data));
    }

    public final void storePicklIngotsEvent(AnswerActiveBean data) {
        // The newpicklngots payload is stored under goldDownDataKey.
        MmkvStore.put(SpKeys.goldDownDataKey, new Gson().toJson(data));
    }

    public final void storeBubbleOneEvent(AnswerActiveBean data) {
        MmkvStore.put(SpKeys.bubbleOneDataKey, new Gson().toJson(data));
    }

    public final void storeBubbleTwoEvent(AnswerActiveBean data) {
        MmkvStore.put(SpKeys.bubbleTwoDataKey, new Gson().toJson(data));
    }

    public final void storeBubbleThreeEvent(AnswerActiveBean data) {
        MmkvStore.put(SpKeys.bubbleThreeDataKey, new Gson().toJson(data));
    }
}
