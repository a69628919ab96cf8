/*
 * Manages the app's answer-module session: it obtains a tourist token or register code from the
 * server, then loads task and ad configuration and persists it to MMKV for other screens to read.
 * ensureTouristToken is the entry point. Both registration paths write the same token and code
 * keys, then always chain into fetchTaskConfig, so the caller's DataCallback hears only the final
 * config result or an error. Every request runs through SchedulerUtils.io() and a
 * BaseResultObserver, so onSuccess runs only for status 200. wxLogin is separate: it exchanges a
 * WeChat auth code for login data and broadcasts login events on EventBus.
 */
package quadetia.callback;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.module.answer.event.AnswerPostBkEvent;
import com.module.answer.http.entity.AnswerAdConfigBean;
import com.module.answer.http.entity.AnswerConfigData;
import com.module.answer.http.entity.AnswerRegisterBean;
import com.module.answer.http.entity.AnswerWxLoginBean;
import com.module.common.base.HttpResult;
import com.module.common.data.entity.ShuMeiDataBean;

import quadetia.ad.AdCache;
import quadetia.answer5.AnswerUtils;
import quadetia.answer5.SpKeys;
import quadetia.api.ApiClient;
import quadetia.audio.Logger;
import quadetia.audio.SchedulerUtils;
import quadetia.audio.MmkvStore;
import quadetia.audio.TimeUtil;
import quadetia.config.ConfigKeys;
import org.greenrobot.eventbus.EventBus;
import quadetia.data.AdDataCallback;
import quadetia.data.AnswerDataSource;
import quadetia.data.DataCallback;
import quadetia.event.LoginSuccessEvent;
import quadetia.login.LoginChangedEvent;
import quadetia.store.ShumeiStatus;
import quadetia.sync.DataSyncManager;
import wechat.WeChatSignIn;

public class AnswerDataRepository implements AnswerDataSource {
    @Override
    public void ensureTouristToken(DataCallback callback) {
        // Registration runs only when no tourist token is stored and the answer feature is
        // enabled; otherwise the stored session is reused and only the config is refreshed.
        if (TextUtils.isEmpty(MmkvStore.getString("TOURIST_TOKEN_KEY")) &&
                AnswerUtils.INSTANCE.isAnswerEnabled()) {
            // Uses fetchRegisterData, not registerTourist, so the ShuMei data returned at
            // registration is also handled.
            fetchRegisterData(callback);
        } else {
            fetchTaskConfig(callback);
        }
    }

    @Override
    public void registerTourist(DataCallback callback) {
        // Same storing logic as fetchRegisterData, but against the touristRegister endpoint and
        // without the ShuMei step.
        ApiClient.getInstance()
                .touristRegister(TimeUtil.currentTimeSeconds())
                .compose(SchedulerUtils.io())
                .subscribe(new BaseResultObserver<HttpResult<AnswerRegisterBean>>() {
                    @Override
                    public void onSuccess(HttpResult<AnswerRegisterBean> httpResult) {
                        // Token and register code are kept mutually exclusive: storing one clears
                        // the other. If the server returns neither, both keys keep their old
                        // values, while the first-register flag is still overwritten.
                        if (httpResult != null && httpResult.data != null) {
                            if (!TextUtils.isEmpty(httpResult.data.getTouristToken())) {
                                MmkvStore.put("TOURIST_TOKEN_KEY", httpResult.data.getTouristToken());
                                MmkvStore.put("REGISTER_CODE_KEY", "");
                            } else if (!TextUtils.isEmpty(httpResult.data.getRegisterCode())) {
                                MmkvStore.put("REGISTER_CODE_KEY", httpResult.data.getRegisterCode());
                                MmkvStore.put("TOURIST_TOKEN_KEY", "");
                            }
                            MmkvStore.put(SpKeys.registerCodeNewUserKey, httpResult.data.getFirstRegister());
                        }
                        // Runs even when the body or its data is null, so config loading continues
                        // after an empty registration reply.
                        fetchTaskConfig(callback);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError logs the stack trace and calls onFailure before the caller
                        // is told.
                        super.onError(e);
                        if (callback != null) {
                            callback.onError(e);
                        }
                    }
                });
    }

    /**
     * Not part of the interface; both registration paths and ensureTouristToken funnel into it,
     * and it ends every chain by calling the callback once.
     */
    public void fetchTaskConfig(DataCallback callback) {
        Logger.log("getTaskConfig");
        ApiClient.getConfigInstance()
                .timestamp(TimeUtil.currentTimeSeconds())
                .compose(SchedulerUtils.io())
                .subscribe(new BaseResultObserver<HttpResult<AnswerConfigData>>() {
                    @Override
                    public void onSuccess(HttpResult<AnswerConfigData> httpResult) {
                        AnswerConfigData data = httpResult.data;
                        // When data is null nothing is stored and the callback is told of an
                        // error.
                        if (data != null) {
                            // DataSyncManager receives the config before anything is persisted, so
                            // it sees it first.
                            DataSyncManager.getInstance().apply(data);
                            // An empty sid is stored as an empty string, which clears any previous
                            // value.
                            if (data.getSid().isEmpty()) {
                                MmkvStore.put("SP_SID_KEY", "");
                            } else {
                                MmkvStore.put("SP_SID_KEY", data.getSid());
                            }
                            // The whole config is kept as JSON, alongside the red-packet min and
                            // max pulled out as separate keys.
                            MmkvStore.put(SpKeys.answerInputDataKey, new Gson().toJson(data));
                            MmkvStore.put(SpKeys.answerInputRedMinKey, data.getAnswerInputRedMin());
                            MmkvStore.put(SpKeys.answerInputRedMaxKey, data.getAnswerInputRedMax());
                            if (callback != null) {
                                callback.onSuccess(data);
                            }
                        } else if (callback != null) {
                            // A null config becomes an IllegalStateException, so callers handle it
                            // through the same onError path as network failures.
                            callback.onError(new IllegalStateException("config data is null"));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (callback != null) {
                            callback.onError(e);
                        }
                    }
                });
    }

    /**
     * The ShuMei status is sent as a string, built by appending an empty string to the value from
     * ShumeiStatus.
     */
    @Override
    public void fetchAdConfig(AdDataCallback adCallback){
        //广告配置
        ApiClient.getInstance().fetchAd(TimeUtil.currentTimeSeconds(), ShumeiStatus.getInstance().getStatus()+"")
                .compose(SchedulerUtils.io())
                .subscribe(new BaseResultObserver<HttpResult<AnswerAdConfigBean>>() {
                    @Override
                    public void onSuccess(HttpResult<AnswerAdConfigBean> httpResult) {
                        // The bean goes to AdCache first; the individual fields are then copied
                        // into MMKV keys that other code reads without going through the cache.
                        AnswerAdConfigBean adConfigBean =  httpResult.data;
                        AdCache.getInstance().cacheAdConfig(adConfigBean);
                        MmkvStore.put(SpKeys.allMoneyRandomNumberKey, adConfigBean.adconfig.getAllMoneyRandomNumber());
                        MmkvStore.put(SpKeys.onlineRedpTimeKey, adConfigBean.adconfig.getOnlineRedpTime());
                        MmkvStore.put(ConfigKeys.onlineRedpKey, adConfigBean.adconfig.getOnlineRedp());
                        MmkvStore.put(SpKeys.answerCBubbleMaxKey, adConfigBean.taskconfig.getAnswerCBubbleMax());
                        MmkvStore.put("SP_SCREEN_SPLASH_RANDON_NUMBER", adConfigBean.adconfig.getSplashRandomNumber());
                        MmkvStore.put("SP_SCREEN_SPLASH_NUMBER", adConfigBean.adconfig.getSplashNumber());
                        // The splash notification list and the double-rate config are stored as
                        // Gson JSON rather than as single values.
                        MmkvStore.put("SP_SPLAH_NOTIFCATION_LIST", new Gson().toJson(adConfigBean.adconfig.getSplashNotificationList()));
                        MmkvStore.put("SP_LOCAL_DOUDLE_RATE_DATA", new Gson().toJson(adConfigBean.doubleconfig));
                        if (adCallback != null) {
                            adCallback.onSuccess(adConfigBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (adCallback != null) {
                            adCallback.onError(e);
                        }
                    }
                });
    }

    /**
     * Registration path used by ensureTouristToken; beyond what registerTourist does, it forwards
     * the ShuMei data the server returns.
     */
    public void fetchRegisterData(DataCallback callback) {
        Logger.log("getRegisterData");
        ApiClient.getInstance()
                .register(TimeUtil.currentTimeSeconds())
                .compose(SchedulerUtils.io())
                .subscribe(new BaseResultObserver<HttpResult<AnswerRegisterBean>>() {
                    @Override
                    public void onSuccess(HttpResult<AnswerRegisterBean> httpResult) {
                        if (httpResult != null && httpResult.getData() != null) {
                            if (!TextUtils.isEmpty(httpResult.getData().getTouristToken())) {
                                MmkvStore.put("TOURIST_TOKEN_KEY", httpResult.getData().getTouristToken());
                                MmkvStore.put("REGISTER_CODE_KEY", "");
                            } else if (!TextUtils.isEmpty(httpResult.getData().getRegisterCode())) {
                                MmkvStore.put("REGISTER_CODE_KEY", httpResult.getData().getRegisterCode());
                                MmkvStore.put("TOURIST_TOKEN_KEY", "");
                            }
                            MmkvStore.put(SpKeys.registerCodeNewUserKey, httpResult.getData().getFirstRegister());
                            //接口返回bk信息
                            ShuMeiDataBean shuMeiData = httpResult.getData().getShuMeiData();
                            // Called only when registration data exists; a missing ShuMei object
                            // inside that data clears the prohibit flag.
                            postShuMeiData(shuMeiData);
                        }
                        // Like registerTourist, this continues to the config fetch whatever the
                        // registration body held.
                        fetchTaskConfig(callback);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (callback != null) {
                            callback.onError(e);
                        }
                    }
                });
    }

    /**
     * Either hands the data to EventBus subscribers or, when it is null, writes false to the
     * prohibit flag that BaseResultObserver sets to true on status 404404.
     */
    public final void postShuMeiData(ShuMeiDataBean shuMeiData) {
        Logger.log("setShuMeiDataToBk");
        if (shuMeiData != null) {
            EventBus.getDefault().post(new AnswerPostBkEvent(shuMeiData));
        } else {
            MmkvStore.put("SP_ANSWER_BK_KEY_PROHIBIT_STATUS", false);
        }

    }

    /**
     * Signs in with WeChat: the auth code WeChat hands over goes to the server, whose WeChat token,
     * user and nickname are stored where the app reads them; then the withdraw tab and the video
     * tab show the user (LoginChangedEvent, LoginSuccessEvent).
     */
    public void wxLogin() {
        // WeChatSignIn.authorize supplies the auth code to the lambda. Only a status-200 reply
        // reaches onSuccess; network errors get just the base class logging, since there is no
        // onError override and no callback.
        WeChatSignIn.authorize(code -> ApiClient.getInstance()
                .wxLogin(code, TimeUtil.currentTimeSeconds())
                .compose(SchedulerUtils.io())
                .subscribe(new BaseResultObserver<HttpResult<AnswerWxLoginBean>>() {
                    @Override
                    public void onSuccess(HttpResult<AnswerWxLoginBean> httpResult) {
                        // Both events are posted only after the token, user JSON and nickname are
                        // stored, so subscribers read the new values.
                        AnswerWxLoginBean data = httpResult.getData();
                        MmkvStore.put("WX_TOKEN_KEY", data.getWxToken());
                        MmkvStore.put("flag_user", new Gson().toJson(data.getUser()));
                        MmkvStore.put(SpKeys.answerUserNameKey, data.getUser().getNickname());
                        EventBus.getDefault().post(new LoginChangedEvent());
                        EventBus.getDefault().post(new LoginSuccessEvent());
                    }
                }));
    }
}
