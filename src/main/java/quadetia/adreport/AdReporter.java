/*
 * Sends ad-related statistics to a reporting service through TongjiApiFactory, and sends some
 * events to EventTracker as well. Most public methods end in a reportEvent overload that builds a
 * map: it collects the app package, device brand, OS version, a stored id under "SP_SID_KEY", a
 * device id and a "uat" flag taken from AgreementUrls.isTest, adds the caller's fields, and posts
 * the map with uploadAdEvent. The count methods instead pass six positional strings to uploadAdNum
 * or uploadClickNum. Every request is subscribed with empty callbacks, so calls return at once and
 * no result or error reaches the caller.
 */
package quadetia.adreport;

import quadetia.analytics.event.AnalyticsEvent;
import quadetia.analytics.event.EventTracker;
import quadetia.config.AgreementUrls;
import quadetia.app.AppContext;
import quadetia.audio.DeviceIdHelper;
import quadetia.audio.AndroidIdHelper;
import quadetia.audio.DeviceInfo;
import quadetia.audio.MmkvStore;
import quadetia.audio.SchedulerUtils;
import io.reactivex.disposables.Disposable;
import quadetia.app.AppInfo;
import quadetia.config.ConfigKeys;
import quadetia.listener.ResultListener;
import quadetia.net.TongjiApiFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * All members are static and there are no fields, so each call reads its device and store values
 * fresh at the moment it runs.
 */
public class AdReporter {

    /**
     * Base three-field ad event; reportClose, reportClick and reportTrigger all land here with a
     * fixed dataType label, e.g. reportClick("p1", "a") sends pos=p1 and abtype=a plus the shared
     * device fields.
     */
    public static void reportEvent(final String pos, final String abType, final String dataType) {
        Map<String, String> params = new HashMap();
        String packageName = AppInfo.getPackageName();
        String mf = DeviceInfo.getBrand();
        String anver = DeviceInfo.getOsVersion();
        params.put("packageName", packageName);
        params.put("mf", mf);
        params.put("anver", anver);
        params.put("pos", pos);
        params.put("abtype", abType);
        params.put("datatype", dataType);
        params.put("mid", MmkvStore.getString("SP_SID_KEY"));
        params.put("smdevice", DeviceIdHelper.getDeviceId(AppContext.getContext()));
        // "uat" is "1" when AgreementUrls.isTest is true and "0" otherwise; it is read at call
        // time, so changing the flag affects only later reports.
        if (AgreementUrls.isTest) {
            params.put("uat", "1");
        } else {
            params.put("uat", "0");
        }
        // The subscribe call starts the request, but every listener method is empty, so the
        // response and any Throwable are discarded and this method returns before the upload
        // finishes.
        TongjiApiFactory.getTongjiApiService().uploadAdEvent(params)
                .compose(SchedulerUtils.ioToMain())
                .subscribe(new ResultListener<Object>() {
                    @Override
                    public void onNext(Object data) {

                    }

                    @Override
                    public void onSubscribe(Disposable event) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable t) {

                    }
                });
    }

    /**
     * Same as the three-field overload plus an "adCode" key; reportFail routes its cause string
     * here, so for those reports "adCode" carries the cause.
     */
    public static void reportEvent(final String pos, final String abType, final String dataType, final String adCode) {
        Map<String, String> params = new HashMap();
        String packageName = AppInfo.getPackageName();
        String mf = DeviceInfo.getBrand();
        String anver = DeviceInfo.getOsVersion();
        params.put("packageName", packageName);
        params.put("mf", mf);
        params.put("anver", anver);
        params.put("pos", pos);
        params.put("abtype", abType);
        params.put("datatype", dataType);
        params.put("adCode", adCode);
        params.put("mid", MmkvStore.getString("SP_SID_KEY"));
        params.put("smdevice", DeviceIdHelper.getDeviceId(AppContext.getContext()));
        if (AgreementUrls.isTest) {
            params.put("uat", "1");
        } else {
            params.put("uat", "0");
        }
        TongjiApiFactory.getTongjiApiService().uploadAdEvent(params)
                .compose(SchedulerUtils.ioToMain())
                .subscribe(new ResultListener<Object>() {
                    @Override
                    public void onNext(Object data) {

                    }

                    @Override
                    public void onSubscribe(Disposable event) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable t) {

                    }
                });
    }

    /**
     * Posts the caller's map unchanged through uploadEvent, a different endpoint from
     * uploadAdEvent; none of the shared device fields or the "uat" flag are added, so the caller
     * must include any it needs.
     */
    public static void reportEvent(final HashMap<String, String> params) {
        TongjiApiFactory.getTongjiApiService().uploadEvent(params)
                .compose(SchedulerUtils.ioToMain())
                .subscribe(new ResultListener<Object>() {
                    @Override
                    public void onNext(Object data) {

                    }

                    @Override
                    public void onSubscribe(Disposable event) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable t) {

                    }
                });
    }

    /**
     * This overload uses the Android id, while the map-based overloads use DeviceIdHelper for
     * "smdevice". The two ids are not shown to be the same value. The six arguments are
     * positional, so their order must match uploadAdNum.
     */
    public static void reportEvent(final int adNum) {
        final String packageName = AppInfo.getPackageName();
        final String deviceId = AndroidIdHelper.getAndroidId(AppContext.getContext());
        final String model = DeviceInfo.getModel();
        final String brand = DeviceInfo.getBrand();
        final String anver = DeviceInfo.getOsVersion();
        // The count goes over the wire as text because uploadAdNum takes only strings: 3 becomes
        // "3", and a negative value keeps its sign.
        final String adNumber = String.valueOf(adNum);
        TongjiApiFactory.getTongjiApiService().uploadAdNum(packageName, deviceId, model, brand, anver, adNumber)
                .compose(SchedulerUtils.ioToMain())
                .subscribe(new ResultListener<Object>() {
                    @Override
                    public void onNext(Object data) {

                    }

                    @Override
                    public void onSubscribe(Disposable event) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable t) {

                    }
                });
    }

    /**
     * Forwards to EventTracker only when sdkId contains "os_" anywhere, e.g. "xos_12" matches and
     * "os12" does not; sdkId must be non-null because contains is called on it directly. Nothing
     * goes to the reporting service from here.
     */
    public static void trackAdNum(String sdkId) {
        if (sdkId.contains("os_")) {
            EventTracker.reportEventWithParam(AppContext.getContext(), AnalyticsEvent.DW_AD_NUM, sdkId);
        }
    }

    /**
     * Full show-event payload, reached through reportShow; all eight strings are positional, so
     * swapping zoneId and tzoneId, for instance, still compiles and mislabels the data.
     */
    public static void reportEvent(final String pos, final String abType, final String firmId, final String zoneId, final String tzoneId, final String appId, final String ecpm, final String dataType) {
        Map<String, String> params = new HashMap();
        String packageName = AppInfo.getPackageName();
        String mf = DeviceInfo.getBrand();
        String anver = DeviceInfo.getOsVersion();
        params.put("packageName", packageName);
        params.put("mf", mf);
        params.put("anver", anver);
        params.put("pos", pos);
        params.put("abtype", abType);
        params.put("zoneid", zoneId);
        params.put("tzoneid", tzoneId);
        params.put("ecpm", ecpm);
        params.put("appid", appId);
        params.put("firmid", firmId);
        params.put("datatype", dataType);
        params.put("mid", MmkvStore.getString("SP_SID_KEY"));
        params.put("smdevice", DeviceIdHelper.getDeviceId(AppContext.getContext()));
        // These three values come from MmkvStore under ConfigKeys keys and are sent as their
        // toString text, e.g. a stored rate of 0.5 is sent as "0.5".
        params.put("isdbi", MmkvStore.getInt(ConfigKeys.IS_DBI).toString());
        params.put("dbinum", MmkvStore.getInt(ConfigKeys.DBI_NUM).toString());
        params.put("dbirate", MmkvStore.getDouble(ConfigKeys.DBI_RATE).toString());
        if (AgreementUrls.isTest) {
            params.put("uat", "1");
        } else {
            params.put("uat", "0");
        }
        TongjiApiFactory.getTongjiApiService().uploadAdEvent(params)
                .compose(SchedulerUtils.ioToMain())
                .subscribe(new ResultListener<Object>() {
                    @Override
                    public void onNext(Object data) {

                    }

                    @Override
                    public void onSubscribe(Disposable event) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable t) {

                    }
                });
        // Runs right after the upload is started, not after it finishes, so AD_SHOW is logged with
        // pos even when the upload later fails.
        EventTracker.reportEventWithParam(AppContext.getContext(), AnalyticsEvent.AD_SHOW, pos);
    }

    /**
     * Mirrors the adNum overload but posts through uploadClickNum; the six strings are positional
     * in the order package, Android id, model, brand, OS version, count.
     */
    public static void reportClickNum(final int clickNum) {
        final String packageName = AppInfo.getPackageName();
        final String deviceId = AndroidIdHelper.getAndroidId(AppContext.getContext());
        final String model = DeviceInfo.getModel();
        final String brand = DeviceInfo.getBrand();
        final String anver = DeviceInfo.getOsVersion();
        final String clickNumber = String.valueOf(clickNum);
        TongjiApiFactory.getTongjiApiService().uploadClickNum(packageName, deviceId, model, brand, anver, clickNumber)
                .compose(SchedulerUtils.ioToMain())
                .subscribe(new ResultListener<Object>() {
                    @Override
                    public void onNext(Object data) {

                    }

                    @Override
                    public void onSubscribe(Disposable event) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable t) {

                    }
                });
    }

    /**
     * Sends the three-field event with a fixed dataType label; reportClick and reportTrigger below
     * differ only in their label.
     */
    public static void reportClose(String pos, String abType) {
        reportEvent(pos, abType, "关闭");
    }

    public static void reportClick(String pos, String abtype) {
        reportEvent(pos, abtype, "点击");
    }

    public static void reportTrigger(String pos, String abtype) {
        reportEvent(pos, abtype, "触发");
    }

    /**
     * The cause lands in the "adCode" field, because this calls the four-argument overload with a
     * fixed failure label.
     */
    public static void reportFail(String pos, String abType, String cause) {
        reportEvent(pos, abType, "失败", cause);
    }

    /**
     * Passes its seven arguments through in the same order and adds a fixed dataType as the
     * eighth, so this path also logs AD_SHOW through EventTracker.
     */
    public static void reportShow(final String pos, final String abType, final String firmId, final String zoneId, final String tzoneId, final String appId, final String ecpm) {
        reportEvent(pos, abType, firmId, zoneId, tzoneId, appId, ecpm, "展现");
    }
}
