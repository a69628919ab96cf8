/*
 * Declares the Retrofit form posts to the statistics host. Each returns an Observable that sends
 * nothing until it is subscribed, and each path is resolved against the Retrofit base URL. The two
 * map calls send whatever fields the caller built, and the two count calls send a fixed set of
 * six.
 */
package quadetia.api;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The statistics host: ad events, plain events, and the ad and click counts.
 */
public interface TongjiApiService {
    @FormUrlEncoded
    @POST("tongji/adevent")
    Observable<Object> uploadAdEvent(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("tongji/event")
    Observable<Object> uploadEvent(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("tongji/adnum")
    Observable<Object> uploadAdNum(@Field("packageName") String packageName, @Field("smdevice") String deviceId,
                                   @Field("model") String model, @Field("mf") String brand,
                                   @Field("anver") String anver, @Field("adnum") String adNumber);

    @FormUrlEncoded
    @POST("tongji/clicknum")
    Observable<Object> uploadClickNum(@Field("packageName") String packageName, @Field("smdevice") String deviceId,
                                      @Field("model") String model, @Field("mf") String brand,
                                      @Field("anver") String anver, @Field("clicknum") String clickNumber);
}
