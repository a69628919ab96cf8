/*
 * Backs the user's "mine" page: it loads account data from the server, caches the balances in
 * MmkvStore, and turns red-packet and ingot withdrawal options into list items and condition hints
 * published through LiveData. Network calls subscribe on the IO scheduler and deliver on the main
 * thread, so each LiveData update can use setValue. A successful withdrawal either hands a
 * returned risk task to EventBus, or reloads the account data and publishes the cashout result.
 * Failed loads go through a retry counter kept in MmkvStore, and device risk flags are sent
 * through AdReporter.
 */
package quadetia.answer.mine;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.module.answer.bean.AnswerConditionBean;
import com.module.answer.bean.AnswerMineWithdrawalListBean;
import com.module.answer.event.AnswerMineDataErrorEvent;
import com.module.answer.event.AnswerPostBkEvent;
import com.module.answer.http.entity.AnswerGoldMoneyCashoutBean;
import com.module.answer.http.entity.AnswerMineIngotsBean;
import com.module.answer.http.entity.AnswerMineListBean;
import com.module.answer.http.entity.AnswerMineRedBean;
import com.module.answer.http.entity.AnswerRedMoneyCashoutBean;
import com.module.common.answerevent.AnswerRefreshUserInfoEvent;
import com.module.common.base.HttpResult;
import com.module.common.data.entity.ADConfig;
import com.module.common.data.entity.ShuMeiDataBean;
import com.module.common.data.entity.User;
import com.module.crazy.R;

import quadetia.config.AgreementUrls;
import quadetia.app.AppContext;
import quadetia.store.AdConfigCache;
import org.greenrobot.eventbus.EventBus;
import quadetia.api.ApiClient;
import quadetia.app.AppInfo;
import quadetia.analytics.event.AnalyticsEvent;
import quadetia.analytics.event.EventTracker;
import quadetia.audio.DeviceInfo;
import quadetia.audio.MmkvStore;
import quadetia.audio.SchedulerUtils;
import quadetia.audio.TimeUtil;
import quadetia.callback.BaseResultObserver;
import quadetia.config.ConfigKeys;
import quadetia.answer5.AnswerUtils;
import quadetia.answer5.DeviceSecurityChecker;
import quadetia.answer5.NotificationHelper;
import quadetia.answer5.SpKeys;
import quadetia.base.BaseViewModel;
import quadetia.adreport.AdManager;
import quadetia.adreport.AdReporter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class AnswerMineViewModel extends BaseViewModel {

    /**
     * Condition rows built by buildVideoHints and read through getConditionsData.
     */
    public final MutableLiveData<List<AnswerConditionBean>> conditionsData = new MutableLiveData<>();

    /**
     * Latest account data from the server, written only in loadMineData's success callback.
     */
    public final MutableLiveData<AnswerMineListBean> mineData = new MutableLiveData<>();

    /**
     * Red-packet withdrawal options from buildRedWithdrawals, never more than six items.
     */
    public final MutableLiveData<List<AnswerMineWithdrawalListBean>> redWithdrawalList = new MutableLiveData<>();

    /**
     * Ingot withdrawal options from buildIngotWithdrawals, holding every input item.
     */
    public final MutableLiveData<List<AnswerMineWithdrawalListBean>> goldWithdrawalList = new MutableLiveData<>();

    /**
     * Filled from the cached user JSON by loadUserFromCache; null when nothing is cached.
     */
    public final MutableLiveData<User> userInfo = new MutableLiveData<>();

    /**
     * Set only when a red cashout returns no risk task.
     */
    public final MutableLiveData<AnswerRedMoneyCashoutBean> redCashoutResult = new MutableLiveData<>();

    /**
     * Set only when a gold cashout returns no risk task.
     */
    public final MutableLiveData<AnswerGoldMoneyCashoutBean> goldCashoutResult = new MutableLiveData<>();

    /**
     * Offset added to the current time by getExpireTimeMillis; the default of 3000 gives three
     * seconds.
     */
    public int reserveMillis = 3000;

    /**
     * Fetches account data, stores its fields in MmkvStore, refreshes the notification and
     * publishes the data; a failure or a null response goes to handleLoginRetry.
     */
    public final void loadMineData() {
        AnswerUtils.Helper companion = AnswerUtils.Companion;
        // Either guard skips the request entirely, so no callback runs and mineData keeps its old
        // value.
        if (companion.isRegisterCode4()) {
            return;
        }
        if (companion.isWxTokenEmpty() && companion.isTouristToken()) {
            return;
        }
        // Runs the request on the IO scheduler and the callbacks on the main thread, which is what
        // setValue below requires.
        ApiClient.getInstance()
                .getMineData(TimeUtil.currentTimeSeconds())
                .subscribeOn(SchedulerUtils.getIoScheduler())
                .observeOn(SchedulerUtils.mainThread())
                .subscribe(new BaseResultObserver<HttpResult<AnswerMineListBean>>() {
                    @Override
                    public void onSuccess(HttpResult<AnswerMineListBean> t) {
                        // A null response counts the same as a failed request.
                        if (t == null) {
                            handleLoginRetry();
                            return;
                        }
                        // When data is null, each key is written with null.
                        MmkvStore.put(SpKeys.userAvatarKey, t.data == null ? null : t.data.getAvatar());
                        MmkvStore.put(ConfigKeys.USER_NICKNAME, t.data == null ? null : t.data.getNickname());
                        // The total is boxed as a Long.
                        MmkvStore.put(SpKeys.userAllRightGoldKey, t.data == null ? null : Long.valueOf(t.data.getAllRightGold()));
                        MmkvStore.put(ConfigKeys.USER_MONEY, t.data == null ? null : t.data.getMoney());
                        MmkvStore.put(ConfigKeys.USER_INGOTS, t.data == null ? null : t.data.getLngotsNum());
                        MmkvStore.put(SpKeys.answerIdKey, t.data == null ? null : t.data.getAnswerId());
                        // The resident notification shows the balances just stored.
                        NotificationHelper.showNotification(AppContext.getContext(), 1);
                        // Posted after the writes, so a subscriber that reads these keys sees the
                        // new values.
                        EventBus.getDefault().post(new AnswerRefreshUserInfoEvent());
                        // Goes through the static accessor from inside the anonymous observer.
                        getMutableMineData(AnswerMineViewModel.this).setValue(t.data);
                    }

                    @Override
                    public void onFailure() {
                        handleLoginRetry();
                    }
                });
    }

    /**
     * Counts failed loads: every odd failure reloads, every even one resets the counter and posts an error event.
     */
    public final void handleLoginRetry() {
        // The count is stored under a shared key, so each caller that hits a failure adds to the
        // same counter.
        Integer num = MmkvStore.getInt(SpKeys.minePostNumberKey);
        Integer valueOf = Integer.valueOf(num.intValue() + 1);
        MmkvStore.put(SpKeys.minePostNumberKey, valueOf);
        // Starting from 0, the first failure makes the count 1 and reloads; if that reload also
        // fails, the count becomes 2, is reset to 0 and the error event is posted. This gives one
        // automatic retry per pair of failures.
        if (valueOf.intValue() % 2 == 0) {
            MmkvStore.put(SpKeys.minePostNumberKey, 0);
            EventBus.getDefault().post(new AnswerMineDataErrorEvent());
        } else {
            // If loadMineData returns at its guards, no request is made and the counter stays odd.
            loadMineData();
        }
    }

    /**
     * Reports the risk map through AdReporter once when a risk flag is set, and again whenever
     * data is non-null, so both conditions together produce two reports from the same map.
     */
    public final void uploadDeviceInfo(Context context, ShuMeiDataBean data) {
        HashMap<String, String> map = DeviceSecurityChecker.collectRiskFlags(context);
        Boolean bool = DeviceSecurityChecker.hasRiskFlag(map);
        if (bool.booleanValue()) {
            String appPackageName = AppInfo.getPackageName();
            String model = DeviceInfo.getModel();
            String osVersion = DeviceInfo.getOsVersion();
            map.put("packageName", appPackageName);
            map.put("model", model);
            map.put("anver", osVersion);
            // In this branch datatype is always "1".
            map.put("datatype", "1");
            if (AgreementUrls.isUat) {
                map.put("uat", "1");
            } else {
                map.put("uat", "0");
            }
            // Task fields are added only when there is data to read them from.
            if (data != null) {
                map.put("task_msg", data.getTaskMsg());
                map.put("task_status", data.getTaskStatus());
                map.put("task_type", data.getTaskType());
                map.put("task_msg_tip", data.getTaskMsgTip());
            }
            AdReporter.reportEvent(map);
        }
        // The map is changed in place, so it still holds every key the first branch added.
        if (data != null) {
            String appPackageName2 = AppInfo.getPackageName();
            String model2 = DeviceInfo.getModel();
            String osVersion2 = DeviceInfo.getOsVersion();
            map.put("packageName", appPackageName2);
            map.put("model", model2);
            map.put("anver", osVersion2);
            if (AgreementUrls.isUat) {
                map.put("uat", "1");
            } else {
                map.put("uat", "0");
            }
            // The check runs again on the map after the extra keys were added; a risk flag gives
            // datatype "1", otherwise "4".
            Boolean bool2 = DeviceSecurityChecker.hasRiskFlag(map);
            if (bool2.booleanValue()) {
                map.put("datatype", "1");
            } else {
                map.put("datatype", "4");
            }
            map.put("task_msg", data.getTaskMsg());
            map.put("task_status", data.getTaskStatus());
            map.put("task_type", data.getTaskType());
            map.put("task_msg_tip", data.getTaskMsgTip());
            AdReporter.reportEvent(map);
        }
    }

    public final LiveData<List<AnswerMineWithdrawalListBean>> getGoldWithdrawalList() {
        return this.goldWithdrawalList;
    }

    public final LiveData<User> getUserInfo() {
        return this.userInfo;
    }

    public final LiveData<AnswerRedMoneyCashoutBean> getRedCashoutResult() {
        return this.redCashoutResult;
    }

    public final LiveData<AnswerGoldMoneyCashoutBean> getGoldCashout() {
        return this.goldCashoutResult;
    }

    public final LiveData<List<AnswerConditionBean>> getConditionsData() {
        return this.conditionsData;
    }

    /**
     * Wall-clock epoch millis plus reserveMillis; with the default, a current time of 1000000
     * gives 1003000.
     */
    public final long getExpireTimeMillis() {
        int reserve = this.reserveMillis;
        return Calendar.getInstance().getTime().getTime() + reserve;
    }

    public final void startAdPrefetch() {
        // Every call starts a new thread.
        new AdPrefetchThread().start();
    }

    /**
     * Builds the condition rows for a withdrawal option and publishes them. A null hint bean
     * leaves conditionsData unchanged.
     */
    public final void buildVideoHints(AnswerMineWithdrawalListBean.VideoMoneyHintBean videoMoneyHintBean, String userMoney, String chooseMoney, boolean inYuan) {
        if (videoMoneyHintBean != null) {
            ArrayList arrayList = new ArrayList(3);
            // Type 1 gives two rows, a balance shortfall and a success row; any other type gives
            // three rows: the balance target, consecutive check-in days and success.
            if (videoMoneyHintBean.getType() == 1) {
                String shortfall = null;

                // inYuan selects the unit. With true, the shortfall is in yuan, rounded to 2 places
                // and made positive: chooseMoney "1", userMoney "0.3" gives 0.70 and shows "0.7元".
                // With false, it is in ingots at 10000 per yuan and gives "7000元宝".
                if (inYuan) {
                    BigDecimal toScaledDecimal = toScaledDecimal(String.valueOf(Double.parseDouble(chooseMoney) - Double.parseDouble(userMoney)));
                    if (toScaledDecimal != null) {
                        double doubleValue = toScaledDecimal.doubleValue();
                        doubleValue = Math.abs(doubleValue);
                        shortfall = String.valueOf(doubleValue);
                    }
                    shortfall = shortfall + "元";
                } else {
                    // Shortfall in ingots, truncated toward zero by calcDiffCoins.
                    shortfall = calcDiffCoins(userMoney, chooseMoney) + "元宝";
                }
                arrayList.add(new AnswerConditionBean("余额不足", "还差" + shortfall, 0, 1));
                arrayList.add(new AnswerConditionBean("提现成功", "", 2, 1));
            } else {
                // chooseMoney is shown as given, with no rounding.
                AnswerConditionBean answerConditionBean = new AnswerConditionBean("余额达到" + chooseMoney + "元", "", 1, 1);
                // Target and current days are cast to int, so fractional days are dropped.
                AnswerConditionBean answerConditionBean2 = new AnswerConditionBean("连续打卡" + (int) videoMoneyHintBean.getTargetDays() + "天", "现在" + (int) videoMoneyHintBean.getCurrentDays() + "天", 0, 0);
                arrayList.add(answerConditionBean);
                arrayList.add(answerConditionBean2);
                arrayList.add(new AnswerConditionBean("提现成功", "", 2, 0));
            }
            this.conditionsData.setValue(arrayList);
        }
    }

    /**
     * Rounding mode 4 is ROUND_HALF_UP, so "0.705" gives 0.71 and "0.704" gives 0.70. A string
     * that is not a number throws NumberFormatException.
     */
    public final BigDecimal toScaledDecimal(String str) {
        return new BigDecimal(str).setScale(2, 4);
    }

    public final int calcDiffCoins(String userMoney, String chooseMoney) {
        // Both amounts are scaled to ingots at 10000 per yuan before subtracting, and the cast
        // truncates. With chooseMoney "1" and userMoney "0.3" this gives 7000; a balance above the
        // chosen amount gives a negative count.
        return (int) ((Double.parseDouble(chooseMoney) * 10000.0d) - (Double.parseDouble(userMoney) * 10000.0d));
    }

    public final void buildIngotWithdrawals(List<? extends AnswerMineIngotsBean> data) {
        ArrayList arrayList = new ArrayList();
        for (AnswerMineIngotsBean answerMineIngotsBean : data) {
            // Ingot items keep their own status and style and are built with the flag true; red
            // items use false.
            arrayList.add(new AnswerMineWithdrawalListBean(answerMineIngotsBean.getMoney(), answerMineIngotsBean.getCount(), new AnswerMineWithdrawalListBean.VideoMoneyHintBean(answerMineIngotsBean.getHintText(), answerMineIngotsBean.getCurrentDays(), answerMineIngotsBean.getTargetDays(), answerMineIngotsBean.getType(), answerMineIngotsBean.getStatus(), answerMineIngotsBean.getStyle()), true));
        }
        if (arrayList.size() > 0) {
            // Only the first option's amount is stored, converted to ingots: a money of "1" stores
            // 10000.
            String money = ((AnswerMineWithdrawalListBean) arrayList.get(0)).getMoney();
            MmkvStore.put(SpKeys.GOLD_WITHDRAW_COINS, Integer.valueOf((int) (Double.parseDouble(money) * 10000.0d)));
        }
        this.goldWithdrawalList.setValue(arrayList);
    }

    /**
     * Returns true when a type 1 or type 2 hint has reached its target days, or when a type 1 hint
     * has a target of 9 whatever its current days. userMoney and chooseMoney do not affect the
     * result.
     */
    public final boolean isHintSatisfied(AnswerMineWithdrawalListBean.VideoMoneyHintBean videoMoneyHintBean, String userMoney, String chooseMoney) {
        if (videoMoneyHintBean == null) {
            return false;
        }
        if (videoMoneyHintBean.getType() == 1 && videoMoneyHintBean.getCurrentDays() >= videoMoneyHintBean.getTargetDays()) {
            return true;
        }
        // The target is cast to int before the comparison, so 9.5 also matches.
        if (videoMoneyHintBean.getType() == 1 && ((int) videoMoneyHintBean.getTargetDays()) == 9) {
            return true;
        }
        return videoMoneyHintBean.getType() == 2 && videoMoneyHintBean.getCurrentDays() >= videoMoneyHintBean.getTargetDays();
    }

    public final void buildRedWithdrawals(List<? extends AnswerMineRedBean> data) {
        ArrayList arrayList = new ArrayList();
        int size = data.size();
        int i = 0;
        while (i < size) {
            int i2 = i + 1;
            // Items from the seventh on are skipped, but the loop still walks the whole list.
            if (i < 6) {
                AnswerMineRedBean answerMineRedBean = data.get(i);
                // Red items always get status 1 and style 1.
                arrayList.add(new AnswerMineWithdrawalListBean(answerMineRedBean.getMoney(), answerMineRedBean.getCount(), new AnswerMineWithdrawalListBean.VideoMoneyHintBean(answerMineRedBean.getHintText(), answerMineRedBean.getCurrentDays(), answerMineRedBean.getTargetDays(), answerMineRedBean.getType(), 1, 1), false));
            }
            i = i2;
        }
        this.redWithdrawalList.setValue(arrayList);
    }

    public final AnswerMineRedBean findTargetRedBean(AnswerMineListBean data) {
        // A null or empty red list returns null.
        if (data.getRedList() == null || data.getRedList().size() <= 0) {
            return null;
        }
        Iterator<AnswerMineRedBean> it = data.getRedList().iterator();
        while (it.hasNext()) {
            AnswerMineRedBean next = it.next();
            // Exact string match, so an amount written as "0.30" does not match.
            if (next.getMoney().equals("0.3")) {
                return next;
            }
        }
        return null;
    }

    public final LiveData<List<AnswerMineWithdrawalListBean>> getRedWithdrawalList() {
        return this.redWithdrawalList;
    }

    public final void withdrawRed(String money) {
        // The click is tracked before the request, then success or failure is tracked in the
        // callbacks.
        EventTracker.reportEventWithParam(AppContext.getContext(), AnalyticsEvent.ANSWER_WITHDRAWAL_RED, AppContext.getContext().getString(R.string.event_withdrawal_red_click));
        ApiClient.getInstance()
                .withdrawRed(money, TimeUtil.currentTimeSeconds())
                .subscribeOn(SchedulerUtils.getIoScheduler())
                .observeOn(SchedulerUtils.mainThread())
                .subscribe(new BaseResultObserver<HttpResult<AnswerRedMoneyCashoutBean>>() {
                    @Override
                    public void onSuccess(HttpResult<AnswerRedMoneyCashoutBean> t) {
                        EventTracker.reportEventWithParam(AppContext.getContext(), AnalyticsEvent.ANSWER_WITHDRAWAL_RED, AppContext.getContext().getString(R.string.event_withdrawal_red_success));
                        handleRedCashout(t.data);
                    }

                    @Override
                    public void onFailure() {
                        EventTracker.reportEventWithParam(AppContext.getContext(), AnalyticsEvent.ANSWER_WITHDRAWAL_RED, AppContext.getContext().getString(R.string.event_withdrawal_red_fail));
                    }
                });
    }

    public final void handleRedCashout(AnswerRedMoneyCashoutBean answerRedMoneyCashoutBean) {
        // A result carrying a non-empty risk task type is handed to EventBus and ends here, with
        // no reload and no result published.
        if (answerRedMoneyCashoutBean != null && answerRedMoneyCashoutBean.shumei != null && !TextUtils.isEmpty(answerRedMoneyCashoutBean.shumei.getTaskType())) {
            EventBus.getDefault().post(new AnswerPostBkEvent(answerRedMoneyCashoutBean.shumei));
            return;
        }
        // Reloads the balances first, then publishes the result, which may be null.
        loadMineData();
        this.redCashoutResult.setValue(answerRedMoneyCashoutBean);
    }

    public final void withdrawGold(String money) {
        // The click is tracked even when the token check below stops the request.
        EventTracker.reportEventWithParam(AppContext.getContext(), AnalyticsEvent.ANSWER_WITHDRAWAL_GOLD, AppContext.getContext().getString(R.string.event_withdrawa_gold_click));
        AnswerUtils.Helper companion = AnswerUtils.Companion;
        // Same tourist guard as loadMineData; the red withdrawal has no such check.
        if (companion.isWxTokenEmpty() && companion.isTouristToken()) {
            return;
        }
        ApiClient.getInstance()
                .withdrawGold(money, TimeUtil.currentTimeSeconds())
                .subscribeOn(SchedulerUtils.getIoScheduler())
                .observeOn(SchedulerUtils.mainThread())
                .subscribe(new BaseResultObserver<HttpResult<AnswerGoldMoneyCashoutBean>>() {
                    @Override
                    public void onSuccess(HttpResult<AnswerGoldMoneyCashoutBean> t) {
                        EventTracker.reportEventWithParam(AppContext.getContext(), AnalyticsEvent.ANSWER_WITHDRAWAL_GOLD, AppContext.getContext().getString(R.string.event_withdrawal_gold_success));
                        handleGoldCashout(t.data);
                    }

                    @Override
                    public void onFailure() {
                        EventTracker.reportEventWithParam(AppContext.getContext(), AnalyticsEvent.ANSWER_WITHDRAWAL_GOLD, AppContext.getContext().getString(R.string.event_withdrawal_gold_fail));
                    }
                });
    }

    public final void handleGoldCashout(AnswerGoldMoneyCashoutBean answerGoldMoneyCashoutBean) {
        // Same branching as handleRedCashout, publishing to goldCashoutResult.
        if (answerGoldMoneyCashoutBean != null && answerGoldMoneyCashoutBean.shumei != null && !TextUtils.isEmpty(answerGoldMoneyCashoutBean.shumei.getTaskType())) {
            EventBus.getDefault().post(new AnswerPostBkEvent(answerGoldMoneyCashoutBean.shumei));
            return;
        }
        loadMineData();
        this.goldCashoutResult.setValue(answerGoldMoneyCashoutBean);
    }

    public final void loadUserFromCache() {
        // Gson returns null for a null JSON string, so an empty cache sets userInfo to null.
        this.userInfo.setValue(new Gson().fromJson(MmkvStore.getString("flag_user"), User.class));
    }

    public final LiveData<AnswerMineListBean> getMineDataLive() {
        return this.mineData;
    }

    /** Gives callers outside the instance write access to the mine data. */
    public static final MutableLiveData getMutableMineData(AnswerMineViewModel viewModel) {
        return viewModel.mineData;
    }

    /**
     * Off the main thread, loads the ad config for "is_daily_close_fs" and caches an ad for it
     * only when none is cached yet.
     */
    public static final class AdPrefetchThread extends Thread {
        @Override
        public void run() {
            ADConfig adConfig = AdConfigCache.getInstance().getAdConfig("is_daily_close_fs");
            if (AdManager.getInstance().getCachedAd(adConfig) == null) {
                AdManager.getInstance().cacheAd(adConfig);
            }
        }
    }
}
