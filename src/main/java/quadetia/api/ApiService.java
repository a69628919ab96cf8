/*
 * Declares the server's endpoints as Retrofit methods that return RxJava Observables, mostly as
 * form posts. Most calls send the request time as ts, and callers choose the schedulers. Every
 * reply wraps its data in HttpResult.
 */
package quadetia.api;

import com.module.answer.bean.AnswerWithDrawalDetailBean;
import com.module.answer.http.entity.AnswerAdConfigBean;
import com.module.answer.http.entity.AnswerBarrageBean;
import com.module.answer.http.entity.AnswerClockInBean;
import com.module.answer.http.entity.AnswerConfigData;
import com.module.answer.http.entity.AnswerDoubleDoActionBean;
import com.module.answer.http.entity.AnswerGoldMoneyCashoutBean;
import com.module.answer.http.entity.AnswerMineListBean;
import com.module.answer.http.entity.AnswerPageDataBean;
import com.module.answer.http.entity.AnswerRedMoneyCashoutBean;
import com.module.answer.http.entity.AnswerRegisterBean;
import com.module.answer.http.entity.AnswerReviceBean;
import com.module.answer.http.entity.AnswerSubjectBean;
import com.module.answer.http.entity.AnswerSubjectTypeListBean;
import com.module.answer.http.entity.AnswerTaskAllBean;
import com.module.answer.http.entity.AnswerTaskGetTaskBean;
import com.module.answer.http.entity.AnswerWxLoginBean;
import com.module.common.base.HttpResult;
import com.module.common.bean.AnswerDoActionBean;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The app server's endpoints; every answer comes in the HttpResult envelope.
 */
public interface ApiService {
    /**
     * register and touristRegister send only the request time, and both answer with an
     * AnswerRegisterBean.
     */
    @FormUrlEncoded
    @POST("user/register")
    Observable<HttpResult<AnswerRegisterBean>> register(@Field("ts") String ts);

    @FormUrlEncoded
    @POST("user/tourist")
    Observable<HttpResult<AnswerRegisterBean>> touristRegister(@Field("ts") String ts);

    /** Signs in with the auth code that WeChat handed the app: the WeChat token and the user. */
    @FormUrlEncoded
    @POST("user/wxlogin")
    Observable<HttpResult<AnswerWxLoginBean>> wxLogin(@Field("code") String code, @Field("ts") String ts);

    /** The answer config, with the config bundle that the local stores keep. */
    @FormUrlEncoded
    @POST("app/config")
    Observable<HttpResult<AnswerConfigData>> timestamp(@Field("ts") String ts);

    /**
     * Besides ts, it sends isb as given and returns the ad config bean.
     */
    @FormUrlEncoded
    @POST("app/adconfig")
    Observable<HttpResult<AnswerAdConfigBean>> fetchAd(@Field("ts") String ts, @Field("isb") String isb);

    @FormUrlEncoded
    @POST("question/types")
    Observable<HttpResult<AnswerSubjectTypeListBean>> getSubjectTypeList(@Field("ts") String ts);

    /**
     * Requests one page of questions; page is sent as an int and the other fields as strings.
     */
    @FormUrlEncoded
    @POST("question/page")
    Observable<HttpResult<AnswerPageDataBean>> loadAnswerPage(@Field("answerid") String answerId, @Field("page") int page,
                                                              @Field("ts") String ts, @Field("type") String type);

    /**
     * Sends one chosen answer with its question id, title, task type and answer type.
     */
    @FormUrlEncoded
    @POST("question/answer")
    Observable<HttpResult<AnswerSubjectBean>> submitSubjectAnswer(@Field("id") String id, @Field("answer") String answer,
                                                                  @Field("tasktype") String tasktype, @Field("title") String title,
                                                                  @Field("ts") String ts, @Field("type") String type,
                                                                  @Field("answertype") String answertype);

    /**
     * Despite the name, submitAnswer posts to question/revive and returns a revive bean; unlike
     * submitSubjectAnswer, it sends no task type or answer type.
     */
    @FormUrlEncoded
    @POST("question/revive")
    Observable<HttpResult<AnswerReviceBean>> submitAnswer(@Field("id") String id, @Field("answer") String answer,
                                                          @Field("type") String type, @Field("title") String title,
                                                          @Field("ts") String ts);

    /**
     * The two GET calls take no parameters, not even ts.
     */
    @GET("question/barrage")
    Observable<HttpResult<AnswerBarrageBean>> getBarrage();

    @GET("task/get")
    Observable<HttpResult<AnswerTaskGetTaskBean>> getTask();

    /**
     * The task tab's data: clock-in state, clock progress and the task list, as AnswerTaskAllBean.
     */
    @FormUrlEncoded
    @POST("task/all")
    Observable<HttpResult<AnswerTaskAllBean>> getTaskAll(@Field("ts") String ts);

    /**
     * Posts the given type with ts and returns a clock-in bean.
     */
    @FormUrlEncoded
    @POST("task/post")
    Observable<HttpResult<AnswerClockInBean>> post(@Field("ts") String ts, @Field("type") String type);

    /**
     * Claims a reward for an action along with the ad's ecpm and a red pack count, and returns the
     * doubling data that the double page reads through setDoActionData.
     */
    @FormUrlEncoded
    @POST("reward/doaction")
    Observable<HttpResult<AnswerDoubleDoActionBean>> doAction(@Field("action") String action, @Field("ecpm") String ecpm,
                                                              @Field("redpacknum") String redPackNum, @Field("ts") String ts);

    /**
     * Sends the amounts, rate and a date along with the action, ecpm and red pack count.
     */
    @FormUrlEncoded
    @POST("reward/silent")
    Observable<HttpResult<AnswerDoActionBean>> silentAction(@Field("action") String action, @Field("gold") String gold,
                                                            @Field("red") String red, @Field("rate") String rate,
                                                            @Field("ecpm") String ecpm, @Field("redpacknum") String redPackNum,
                                                            @Field("ts") String ts, @Field("date") String date);

    /**
     * Same fields as doAction, but the reply is the plain AnswerDoActionBean.
     */
    @FormUrlEncoded
    @POST("reward/double")
    Observable<HttpResult<AnswerDoActionBean>> doubleAction(@Field("action") String action, @Field("ecpm") String ecpm,
                                                            @Field("redpacknum") String redPackNum, @Field("ts") String ts);

    /**
     * Used by the double page's submitAnswer; clicks and rate are sent as strings, with rate
     * carrying the JSON its caller builds.
     */
    @FormUrlEncoded
    @POST("reward/submitdouble")
    Observable<HttpResult<AnswerDoActionBean>> submitDouble(@Field("gold") String gold, @Field("red") String red,
                                                            @Field("action") String action, @Field("status") String status,
                                                            @Field("clicks") String clicks, @Field("rate") String rate,
                                                            @Field("ts") String ts);

    @FormUrlEncoded
    @POST("mine/data")
    Observable<HttpResult<AnswerMineListBean>> getMineData(@Field("ts") String ts);

    /**
     * money is a string amount; the red and gold withdrawals share the same form but return
     * different beans.
     */
    @FormUrlEncoded
    @POST("mine/withdraw/red")
    Observable<HttpResult<AnswerRedMoneyCashoutBean>> withdrawRed(@Field("money") String money, @Field("ts") String ts);

    @FormUrlEncoded
    @POST("mine/withdraw/gold")
    Observable<HttpResult<AnswerGoldMoneyCashoutBean>> withdrawGold(@Field("money") String money, @Field("ts") String ts);

    /**
     * Withdrawal records by page; the page number is a string here, unlike in loadAnswerPage.
     */
    @FormUrlEncoded
    @POST("mine/withdraw/records")
    Observable<HttpResult<AnswerWithDrawalDetailBean>> fetchWithdrawalDetail(@Field("page") String page, @Field("ts") String ts);

    /**
     * Sends the feedback text with the OS version, device model, app version and a contact field;
     * unlike most calls, it sends no ts.
     */
    @FormUrlEncoded
    @POST("user/feedback")
    Observable<HttpResult<Object>> feedback(@Field("content") String content, @Field("sysver") String systemVersion,
                                            @Field("model") String systemModel, @Field("appver") String versionName,
                                            @Field("qq") String qq);
}
