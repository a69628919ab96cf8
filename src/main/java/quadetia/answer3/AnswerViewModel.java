/*
 * Holds the answer module's screen state and exposes it as read-only LiveData: the four main tabs,
 * a random digit, the latest answer or task data, and the latest doubled-action result. Task
 * actions enter through handleDoAction, which sends each one either to doActionRequest or to
 * doSilentAction. DoubleActionCallback publishes doActionRequest's result into the doubled-result
 * holder. DoActionCallback handles doSilentAction's result by posting EventBus events and calling
 * back into handleSignReward, handleDoubleSign, dispatchRewardEvent and postRiskData. Sign and
 * reward outcomes are written to MmkvStore, and flags read from it decide which EventTracker event
 * is sent. Network results arrive on the main thread, where LiveData.setValue must run.
 */
package quadetia.answer3;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.module.answer.bean.AnswerMainTabBean;
import com.module.answer.event.AnswerAnswerNoResponseEvent;
import com.module.answer.event.AnswerPostBkEvent;
import com.module.answer.event.AnswerTaskNoResponseEvent;
import com.module.answer.event.AnswerUpSignDialogEvent;
import com.module.answer.http.entity.AnswerDoubleDoActionBean;
import com.module.common.answerevent.DoActionEvent;
import com.module.common.answerevent.DoDoubleEvent;
import com.module.common.bean.AnswerDoActionBean;
import com.module.common.data.entity.BaseData;
import com.module.common.data.entity.ShuMeiDataBean;
import com.module.crazy.R;

import quadetia.answer.viewmodel.TaskFragment;
import org.greenrobot.eventbus.EventBus;
import quadetia.audio.MmkvStore;
import quadetia.audio.SchedulerUtils;
import quadetia.audio.Logger;
import quadetia.audio.TimeUtil;
import quadetia.analytics.event.AnalyticsEvent;
import quadetia.analytics.event.EventTracker;
import quadetia.app.AppContext;
import quadetia.api.ApiClient;
import quadetia.config.ConfigKeys;
import kotlin.jvm.internal.Intrinsics;
import quadetia.answer4.AnswerFragment;
import quadetia.answer.mine.AnswerMineFragment;
import quadetia.home.VideoHomeFragment;
import quadetia.answer5.CountDownManager;
import quadetia.answer5.AnswerUtils;
import quadetia.answer5.SpKeys;
import quadetia.base.BaseViewModel;
import quadetia.data.DataCallback;
import quadetia.repository.RepositoryManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The callback classes reach the mutable holders through the static access helpers at the end,
 * while observers should use the LiveData getters.
 */
public final class AnswerViewModel extends BaseViewModel {
    /**
     * Set by DoubleActionCallback with the originating DoActionEvent attached to the bean, and a
     * response without data sets it to null.
     */
    public final MutableLiveData<AnswerDoubleDoActionBean> doubleActionResult = new MutableLiveData<>();
    /**
     * Shared by loadAnswerData and loadTaskData, so observers get whichever response arrived last
     * and cannot tell from the value alone which request produced it.
     */
    public final MutableLiveData<BaseData> answerData = new MutableLiveData<>();
    /**
     * Not final, unlike the other holders, so if the field is reassigned, observers attached to
     * the old instance stop receiving tabs.
     */
    public MutableLiveData<List<AnswerMainTabBean>> mainTabs = new MutableLiveData<>();
    public final MutableLiveData<Integer> randomValue = new MutableLiveData<>();

    /**
     * Creates new fragment instances on every call and replaces the whole list, and the add order
     * fixes the tab order: video, answer, task and withdraw.
     */
    public final void buildMainTabs() {
        ArrayList<AnswerMainTabBean> list = new ArrayList<>();
        list.add(new AnswerMainTabBean(VideoHomeFragment.Companion.newInstance(), "视频"));
        list.add(new AnswerMainTabBean(AnswerFragment.Companion.newInstance(), "答题"));
        list.add(new AnswerMainTabBean(TaskFragment.Companion.newInstance(), "任务"));
        list.add(new AnswerMainTabBean(AnswerMineFragment.Companion.newInstance(), "提现"));
        // setValue must run on the main thread, so this method must be called from there.
        this.mainTabs.setValue(list);
    }

    /**
     * Wraps the bean in AnswerPostBkEvent for EventBus subscribers, and a null bean throws from
     * the Kotlin null check before anything is posted.
     */
    public final void postRiskData(ShuMeiDataBean dataBean) {
        Intrinsics.checkNotNullParameter(dataBean, "data");
        EventBus.getDefault().post(new AnswerPostBkEvent(dataBean));
    }

    public final void startPreloadThread() {
        new PreloadThread().start();
    }

    /**
     * Maps the stored sign status to at most one event: 1 posts the answer no-response event, 2
     * posts the task one, and null or any other value posts nothing. Being static, the countdown
     * lambda in checkRedPacketTimer that calls it captures no ViewModel.
     */
    public static final void sendSignNoResponseEvent() {
        Integer answerSign = MmkvStore.getInt(ConfigKeys.answerSignStatusKey);
        boolean isAnswerSign = true;
        if (answerSign == null || answerSign.intValue() != 1) {
            isAnswerSign = false;
        }
        if (isAnswerSign) {
            EventBus.getDefault().post(new AnswerAnswerNoResponseEvent());
            return;
        }
        // Reached only when the value was not 1, so one call never posts both events.
        Integer taskSignStatus = MmkvStore.getInt(ConfigKeys.answerSignStatusKey);
        if (taskSignStatus != null && taskSignStatus.intValue() == 2) {
            EventBus.getDefault().post(new AnswerTaskNoResponseEvent());
        }
    }

    /**
     * Maps a task action type to one analytics event and its parameter string. Unknown types are
     * reported under their own name through reportRawEvent, so adding a case here changes how that
     * type is reported. A null type throws from the null check.
     */
    public final void dispatchRewardEvent(String actionType) {
        Intrinsics.checkNotNullParameter(actionType, "type");
        switch (actionType) {
            case "douyao":
                // For douyao, the first-receive event is sent only when the douyao task status is
                // 1 and the first-receive flag is true, and every other combination falls through
                // to the ordinary receive event. A missing flag makes the not-null check throw.
                Integer value = MmkvStore.getInt(ConfigKeys.douyaoTaskStatusKey);
                if (value != null && value.intValue() == 1) {
                    Boolean firstReceiveStatus = MmkvStore.getBoolean(ConfigKeys.firstReceiveStatusKey);
                    Intrinsics.checkNotNullExpressionValue(firstReceiveStatus, "decodeBoolean(\n         …_STATUS\n                )");
                    if (firstReceiveStatus) {
                        EventTracker.reportEventWithParam(AppContext.getContext(),
                                AnalyticsEvent.FIRST_RECEICE, AppContext.getContext().getString(R.string.event_receive_number));
                        // Returns so that the ordinary receive event is not also sent.
                        return;
                    }
                }
                EventTracker.reportEventWithParam(AppContext.getContext(),
                        AnalyticsEvent.ANSWER_RECEIVE, AppContext.getContext().getString(R.string.event_receive_number));
                break;
            case "clockgot":
                EventTracker.reportEventWithParam(AppContext.getContext(),
                        AnalyticsEvent.ANSWER_PUNCH_NOTICE_XIN, AppContext.getContext().getString(R.string.event_success_number_home));
                break;
            case "newgoldenegg":
                EventTracker.reportEventWithParam(AppContext.getContext(),
                        AnalyticsEvent.ANSWER_GOLD_EGG, AppContext.getContext().getString(R.string.event_success_number_home));
                break;
            case "newuserall":
                EventTracker.reportEventWithParam(AppContext.getContext(),
                        AnalyticsEvent.ANSWER_NEW_PEOPLE, AppContext.getContext().getString(R.string.event_success_number_home));
                break;
            case "newpicklngots":
                EventTracker.reportEventWithParam(AppContext.getContext(),
                        AnalyticsEvent.ANSWER_GOLD_DOWN, AppContext.getContext().getString(R.string.event_success_number_home));
                break;
            case "bank":
                EventTracker.reportEventWithParam(AppContext.getContext(),
                        AnalyticsEvent.SCENE_CHUNQINGUAN_DETAIL_PAGE, AppContext.getContext().getString(R.string.event_success_number_home));
                break;
            // The three bubble types share one event name and parameter, so analytics cannot tell
            // them apart.
            case "bubbleone":
                EventTracker.reportEventWithParam(AppContext.getContext(),
                        AnalyticsEvent.ANSWER_BUBBLE_DETAIL_PAGE, AppContext.getContext().getString(R.string.event_success_number_home));
                break;
            case "bubbletwo":
                EventTracker.reportEventWithParam(AppContext.getContext(),
                        AnalyticsEvent.ANSWER_BUBBLE_DETAIL_PAGE, AppContext.getContext().getString(R.string.event_success_number_home));
                break;
            case "bubblethree":
                EventTracker.reportEventWithParam(AppContext.getContext(),
                        AnalyticsEvent.ANSWER_BUBBLE_DETAIL_PAGE, AppContext.getContext().getString(R.string.event_success_number_home));
                break;
            case "onlineredp":
                EventTracker.reportEventWithParam(AppContext.getContext(),
                        AnalyticsEvent.ANSWER_ONLINE_REWARDS, AppContext.getContext().getString(R.string.event_success_number_home));
                break;
            default:
                EventTracker.reportRawEvent(AppContext.getContext(),
                        actionType, AppContext.getContext().getString(R.string.event_receive_douyao_success_number));
                break;
        }
    }

    /**
     * Delegates to buildMainTabs, so each refresh replaces every tab fragment with a new instance.
     */
    public final void refreshMainTabs() {
        buildMainTabs();
    }

    /**
     * nextInt(10) yields 0 through 9 inclusive, and a new Random is created on each call.
     */
    public final void refreshRandomNumber() {
        Random rand = new Random();
        int index = rand.nextInt(10);
        randomValue.setValue(Integer.valueOf(index));
    }

    /**
     * Reports a doubled sign-in outcome. It counts as a failure when the bean's redmoney reports
     * isIncomplete, and a null bean or null redmoney counts as success. In both outcomes the event
     * name comes from flags: a true sign-error flag gives ANSWER_SIGN_IN_FAIL, otherwise a true
     * task-list sign flag gives ANSERT_SIGN_IN, otherwise ANSWER_SIGN_IN_ONE. Only the parameter
     * string differs, using the fail string or the success string.
     */
    public final void handleDoubleSign(AnswerDoActionBean answerDoActionBean){
        boolean result = answerDoActionBean != null && answerDoActionBean.getRedmoney() != null && answerDoActionBean.getRedmoney().isIncomplete();
        Boolean signErrorStatus = MmkvStore.getBoolean(ConfigKeys.taskSignErrorStatusKey);
        // The error flag is read on every call and must exist in the store, or the not-null check
        // throws.
        Intrinsics.checkNotNullExpressionValue(signErrorStatus, "decodeBoolean(Const.SP_TASK_SIGN_ERROR_STATUS)");
        Boolean taskSignStatus;
        if(result){
            if (signErrorStatus){
                EventTracker.reportEventWithParam(AppContext.getContext(),
                        AnalyticsEvent.ANSWER_SIGN_IN_FAIL,
                        AppContext.getContext().getString(R.string.event_sign_double_fail_number));
            }else{
                taskSignStatus = MmkvStore.getBoolean(ConfigKeys.taskListSignStatusKey);
                Intrinsics.checkNotNullExpressionValue(taskSignStatus, "decodeBoolean(Const.SP_TASK_LIST_SIGN_STATUS)");
                if(taskSignStatus){
                    EventTracker.reportEventWithParam(AppContext.getContext(),
                            AnalyticsEvent.ANSERT_SIGN_IN,
                            AppContext.getContext().getString(R.string.event_sign_double_fail_number));
                }else{
                    EventTracker.reportEventWithParam(AppContext.getContext(),
                            AnalyticsEvent.ANSWER_SIGN_IN_ONE,
                            AppContext.getContext().getString(R.string.event_sign_double_fail_number));
                }
            }
        }else{
            if (signErrorStatus){
                EventTracker.reportEventWithParam(AppContext.getContext(),
                        AnalyticsEvent.ANSWER_SIGN_IN_FAIL,
                        AppContext.getContext().getString(R.string.event_sign_double_success_number));
            }else{
                taskSignStatus = MmkvStore.getBoolean(ConfigKeys.taskListSignStatusKey);
                Intrinsics.checkNotNullExpressionValue(taskSignStatus, "decodeBoolean(Const.SP_TASK_LIST_SIGN_STATUS)");
                if(taskSignStatus){
                    EventTracker.reportEventWithParam(AppContext.getContext(),
                            AnalyticsEvent.ANSERT_SIGN_IN,
                            AppContext.getContext().getString(R.string.event_sign_double_success_number));
                }else{
                    EventTracker.reportEventWithParam(AppContext.getContext(),
                            AnalyticsEvent.ANSWER_SIGN_IN_ONE,
                            AppContext.getContext().getString(R.string.event_sign_double_success_number));
                }
            }
            // Only the success path stores the bean as JSON, and asks the sign dialog to show it.
            // A null bean is stored as its JSON form.
            MmkvStore.put(SpKeys.taskSignRightDataKey, new Gson().toJson(answerDoActionBean));
            EventBus.getDefault().post(new AnswerUpSignDialogEvent());
        }
    }

    /**
     * A nonzero double rate sends the action through doActionRequest, whose result lands in the
     * doubled-result LiveData. A rate of 0 sends it through doSilentAction, whose callback handles
     * the result with EventBus events instead.
     */
    public final void handleDoAction(DoActionEvent doActionEvent){
        Intrinsics.checkNotNullParameter(doActionEvent, "doActionEvent");
        String actionType = doActionEvent.actionType;
        Intrinsics.checkNotNullExpressionValue(actionType, "doActionEvent.actionType");
        if(AnswerUtils.Companion.getDoubleRate(actionType) != 0){
            doActionRequest(doActionEvent);
        }else{
            doSilentAction(doActionEvent);
        }
    }

    /**
     * Nothing happens for a null bean or for one with neither yuanbao nor redmoney. The bean's
     * JSON is stored under the key given by signType, which DoActionCallback passes as the action
     * type signin.
     */
    public final void handleSignReward(String signType, AnswerDoActionBean answerDoActionBean){
        Intrinsics.checkNotNullParameter(signType, "type");
        if(answerDoActionBean == null || (answerDoActionBean.yuanbao == null && answerDoActionBean.redmoney == null)){
            return;
        }
        MmkvStore.put(signType,
                        new Gson().toJson(answerDoActionBean));
        // Redmoney wins when both amounts are set, so only one of the two money keys is written
        // per call. Example: a redmoney money of "30" stores 30 under the sign-money key and
        // leaves the gold key unchanged.
        if(answerDoActionBean.redmoney != null && answerDoActionBean.redmoney.money != null && answerDoActionBean.redmoney.money.length() != 0){
            // The 0 is written before parsing, so if money is not an integer string, parseInt
            // throws. The key then holds 0 rather than an earlier amount, and the dialog event is
            // not posted.
            MmkvStore.put(SpKeys.taskSignMoneyKey, 0);
            MmkvStore.put(SpKeys.taskSignMoneyKey,
                    Integer.valueOf(Integer.parseInt(answerDoActionBean.redmoney.money)));
        }else if(answerDoActionBean.yuanbao != null && answerDoActionBean.yuanbao.money != null && answerDoActionBean.yuanbao.money.length() != 0){
            MmkvStore.put(SpKeys.taskSignGoldMoneyKey, 0);
            MmkvStore.put(SpKeys.taskSignGoldMoneyKey,
                    Integer.valueOf(Integer.parseInt(answerDoActionBean.yuanbao.money)));
        }
        // Posted whenever yuanbao or redmoney exists, even if neither money string is set and no
        // amount was stored.
        EventBus.getDefault().post(new AnswerUpSignDialogEvent());
    }

    /**
     * Restarts the countdown whose callback is sendSignNoResponseEvent. Starting it needs all of
     * these: the answer sign status is not 0 (a missing value passes), the online red packet
     * insert flag is true, the stored time limit is above 0, and either isWxTokenEmpty or
     * isTouristToken is false.
     */
    public final void checkRedPacketTimer(){
        // Runs before every check, so it happens on each call, including calls that then return
        // without starting a new countdown.
        CountDownManager.cancelTimer();
        Integer answerSignStatus = MmkvStore.getInt(ConfigKeys.answerSignStatusKey);
        if (answerSignStatus != null && answerSignStatus.intValue() == 0) {
            return;
        }
        Boolean onLineRedpInsertStatus = MmkvStore.getBoolean(SpKeys.onlineRedpInsertStatusKey);
        if (!Intrinsics.areEqual(onLineRedpInsertStatus, Boolean.TRUE)) {
            return;
        }
        Number onLineRedpTimerLimit = MmkvStore.getInt(SpKeys.onlineRedpTimeKey);
        // A missing time limit throws from the not-null check instead of skipping the countdown.
        Intrinsics.checkNotNullExpressionValue(onLineRedpTimerLimit, "decodeInt(\n             …NEREDP_TIME\n            )");
        if (onLineRedpTimerLimit.intValue() > 0) {
            // The three booleans are joined with no separators, so the log line ends with text
            // such as truefalsetrue.
            Logger.log("当前页面===》微信登录状态和游客状态是否进入端内状态" + !AnswerUtils.Companion.isWxTokenEmpty() + !AnswerUtils.Companion.isTouristToken() + MmkvStore.getBoolean(SpKeys.onlineRedpInsertStatusKey));
            if (!AnswerUtils.Companion.isWxTokenEmpty() || !AnswerUtils.Companion.isTouristToken()) {
                CountDownManager.startCountDown(() -> sendSignNoResponseEvent());
            }
        }
    }

    /**
     * onSuccess publishes the data, but onFailure is empty, so a failure keeps the previous value
     * and gives observers no signal.
     */
    public final void loadAnswerData(){
        Logger.log("getAnswerData");
        RepositoryManager.getInstance().getAnswerRepository().ensureTouristToken(new DataCallback() {
            @Override
            public void onSuccess(BaseData data) {
                Logger.log("getAnswerData---onSuccess");
                AnswerViewModel.access$readAnswerData(AnswerViewModel.this).setValue(data);
            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    /**
     * Writes to the same answerData holder as loadAnswerData, and failures are ignored in the same
     * way.
     */
    public final void loadTaskData(){
        RepositoryManager.getInstance().getAnswerRepository().fetchTaskConfig(new DataCallback() {
            @Override
            public void onSuccess(BaseData data) {
                AnswerViewModel.access$readAnswerData(AnswerViewModel.this).setValue(data);
            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    /**
     * Sends the current time in seconds with the action. The request runs on the IO scheduler and
     * its result reaches observers through the doubled-result LiveData on the main thread.
     */
    public final void doActionRequest(DoActionEvent doActionEvent) {
        Intrinsics.checkNotNullParameter(doActionEvent, "doActionEvent");
        Logger.log(Intrinsics.stringPlus("任务类：", doActionEvent.actionType));
        ApiClient.getService().doAction(doActionEvent.actionType, doActionEvent.ecpm,
                        doActionEvent.redPackNum, TimeUtil.currentTimeSeconds())
                .subscribeOn(SchedulerUtils.getIoScheduler())
                .observeOn(SchedulerUtils.mainThread())
                .subscribe(new DoubleActionCallback(doActionEvent, this));
    }

    /**
     * The result is not published to LiveData. DoActionCallback handles it instead, posting
     * EventBus events and updating stored sign data. Besides the current time, this request also
     * sends the stored date and three fixed string arguments.
     */
    public final void doSilentAction(DoActionEvent doActionEvent) {
        Intrinsics.checkNotNullParameter(doActionEvent, "doActionEvent");
        Logger.log(Intrinsics.stringPlus("任务类：", doActionEvent.actionType));
        ApiClient.getService().silentAction(doActionEvent.actionType,
                        "0", "0", "0", doActionEvent.ecpm, doActionEvent.redPackNum,
                        TimeUtil.currentTimeSeconds(), TimeUtil.getStoredDate())
                .subscribeOn(SchedulerUtils.getIoScheduler())
                .observeOn(SchedulerUtils.mainThread())
                .subscribe(new DoActionCallback(doActionEvent, this));

    }

    /**
     * The result goes to DoubleEventCallback, which posts a DoDoubleResultEvent and stores the
     * response, and nothing is written to this ViewModel's LiveData.
     */
    public final void doDoubleAction(DoDoubleEvent doDoubleEvent) {
        Intrinsics.checkNotNullParameter(doDoubleEvent, "doDoubleEvent");
        ApiClient.getService().doubleAction(
                        doDoubleEvent.actionType, doDoubleEvent.ecpm, doDoubleEvent.redPackNum,
                        TimeUtil.currentTimeSeconds())
                .subscribeOn(SchedulerUtils.getIoScheduler())
                .observeOn(SchedulerUtils.mainThread())
                .subscribe(new DoubleEventCallback(doDoubleEvent, this));
    }

    /**
     * The getters return the mutable holders typed as LiveData, so callers holding that type
     * cannot set values.
     */
    public final LiveData<Integer> getRandomNumber() {
        return randomValue;
    }

    public final LiveData<AnswerDoubleDoActionBean> getDoubleActionLiveData() {
        return doubleActionResult;
    }

    public final LiveData<List<AnswerMainTabBean>> getMainTabs() {
        return mainTabs;
    }


    public final LiveData<BaseData> getAnswerDataLiveData() {
        return answerData;
    }

    /**
     * Static accessors through which DoubleActionCallback and the load callbacks reach the mutable
     * holders.
     */
    public static final MutableLiveData access$readDoubleActionResult(AnswerViewModel viewModel) {
        return viewModel.doubleActionResult;
    }

    public static final MutableLiveData access$readAnswerData(AnswerViewModel viewModel) {
        return viewModel.answerData;
    }
}
