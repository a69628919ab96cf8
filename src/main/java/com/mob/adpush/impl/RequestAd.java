/*
 * Requests ads from the ad server and turns each one into a notification, an in-app view or an
 * icon view. onDismiss starts the chain: a background task builds the device and app parameters
 * and posts them, and the response callback parses each returned ad on another background task.
 * dispatchAds then builds the views and posts the results to the main thread through
 * AdCallbackRunner. AdRequestParams supplies the location ids, the listener and the per-type
 * callbacks. Network and parse failures are reported through AdClickHandler instead of being
 * thrown.
 */
package com.mob.adpush.impl;

import android.app.Notification;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import com.mob.MobCommunicator;
import com.mob.MobSDK;
import com.mob.adpush.AdListener;
import com.mob.adpush.IconAdCallBack;
import com.mob.adpush.InnerNotiAdCallBack;
import com.mob.adpush.NotificationAdCallBack;
import com.mob.adpush.model.AdInfo;
import com.mob.adpush.model.AdRequestParams;
import com.mob.adpush.model.AdResponse;
import com.mob.adpush.util.AdBitmapLoader;
import com.mob.adpush.util.AdClickHandler;
import com.mob.adpush.util.AdCommunicator;
import com.mob.adpush.util.AdLog;
import com.mob.adpush.util.ErrorLogger;
import com.mob.adpush.util.TaskExecutor;
import com.mob.adpush.view.AdNotification;
import com.mob.adpush.view.IconAdController;
import com.mob.adpush.view.InAppMsgViewFactory;
import com.mob.adpush.view2.Callback;
import com.mob.commons.ADPUSH;
import com.mob.commons.authorize.DeviceAuthorizer;
import com.mob.tools.utils.DeviceHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class RequestAd implements Callback {
    /**
     * Request settings; read again on each getAdids call, so the ids sent and the ids paired with
     * the response come from the same source.
     */
    private AdRequestParams adRequestParams;

    public RequestAd(AdRequestParams adRequestParams) {
        this.adRequestParams = adRequestParams;
    }

    @Override
    public void onDismiss() {
        // All request work runs on the task executor, so onDismiss returns at once.
        TaskExecutor.submit(new TaskExecutor.Task() {
            @Override
            public void execute() {
                // Nothing is requested until the policy check passes; otherwise the error is
                // logged and the task ends.
                if (MobSDK.isForb()) {
                    ErrorLogger.getInstance().logError("Please invoke MobSDK.submitPolicyGrantResult first!");
                    return;
                }
                ErrorLogger.getInstance().logDebug("request ad");
                DeviceHelper deviceHelper = DeviceHelper.getInstance(MobSDK.getContext());
                String appkey = MobSDK.getAppkey();
                // Request time is the current epoch time in milliseconds, as a decimal string.
                String regTime = String.valueOf(System.currentTimeMillis());
                String duid = DeviceAuthorizer.authorize(new ADPUSH());
                String make = deviceHelper.getBrand();
                String model = deviceHelper.getModel();
                String os = "android";
                String osv = deviceHelper.getOSVersionName();
                String carrier = deviceHelper.getCarrier();
                String pkgName = deviceHelper.getPackageName();
                String sdkVer = "2.3.0";
                String connectionType = deviceHelper.getNetworkType();
                HashMap<String, Object> params = new HashMap<>();
                params.put("appkey", appkey);
                params.put("duid", duid);
                params.put("logType", "108");
                params.put("packageName", pkgName);
                params.put("sdkVersion", sdkVer);
                params.put("make", make);
                params.put("model", model);
                params.put("os", os);
                params.put("osv", osv);
                params.put("carrier", carrier);
                params.put("reqTime", regTime);
                // The whole location id array is sent; the ads in the response are later matched
                // to these ids by position.
                params.put("adLocationIds", getAdids());
                params.put("connectionType", connectionType);
                String url = MobSDK.checkRequestUrl("https://bid.dsp.example/a_p/getAdv");
                AdCommunicator.getCommunicator().request(params, url, false, new MobCommunicator.Callback<Map>() {
                    @Override
                    public void onResultError(Throwable t) {
                        super.onResultError(t);
                        // On a network failure, no callback from AdRequestParams is invoked.
                        // Instead, an error report with position "0" and message "net error" is
                        // sent from a new background task.
                        TaskExecutor.submit(new TaskExecutor.Task() {
                            @Override
                            public void execute() {
                                Log.d("AdActivity_", "api request error");
                                String appkey = MobSDK.getAppkey();
                                String netSt = "net error";
                                String logLevel = "11";
                                String responseTime = String.valueOf(System.currentTimeMillis());
                                AdClickHandler.AdErrorReport error = new AdClickHandler.AdErrorReport(appkey, "0", netSt, logLevel, responseTime);
                                AdClickHandler.getInstance().report(error);
                            }
                        });
                    }

                    @Override
                    public void onResultOk(final Map resp) {
                        super.onResultOk(resp);
                        // Parsing runs on a new background task rather than on the thread that
                        // delivered the response.
                        TaskExecutor.submit(new TaskExecutor.Task() {
                            @Override
                            public void execute() {
                                AdResponse.AdResponseParser adResponseParser = new AdResponse.AdResponseParser(resp);
                                List adConfigs = adResponseParser.getAdList();
                                List adForparse = new ArrayList();
                                ErrorLogger.getInstance().logDebug("start parse request ad");
                                String[] adids = getAdids();
                                for (int i = 0; i < adConfigs.size(); i++) {
                                    // Ad i in the response is parsed with adids[i] as its topic,
                                    // so ads are paired with location ids purely by position.
                                    AdInfo adInfo = AdInfo.parse((HashMap<String, Object>) adConfigs.get(i), String.valueOf(adids[i]));
                                    // An ad that fails to parse is reported as a parsing error and
                                    // left out; the loop goes on with the remaining ads.
                                    if (adInfo == null) {
                                        ErrorLogger.getInstance().logDebug("parse request ad error, because one of ads is null");
                                        String appPkey = MobSDK.getAppkey();
                                        String errPos = "0";
                                        String errorMsg = "Parsing error";
                                        String errorLevel = "11";
                                        String errTime = String.valueOf(System.currentTimeMillis());
                                        AdClickHandler.AdErrorReport errorReport = new AdClickHandler.AdErrorReport(appPkey, errPos, errorMsg, errorLevel, errTime);
                                        AdClickHandler.getInstance().report(errorReport);
                                    } else {
                                        adForparse.add(adInfo);
                                        String tempUrl = adInfo.actionUrl;
                                        int index = tempUrl.indexOf("ad_activity_id=");
                                        if (index != -1) {
                                            // "ad_activity_id=" is 15 characters long, so index
                                            // now points at the id. Tracing
                                            // "x?ad_activity_id=42&k=1": the loop collects "4" and
                                            // "2", stops at '&', and tempUrl becomes "42".
                                            index += 15;
                                            StringBuilder buffer = new StringBuilder();
                                            char temp;
                                            // the id runs up to the next '&' or the end of the url
                                            while (index < tempUrl.length()) {
                                                temp = tempUrl.charAt(index);
                                                if (temp == '&') {
                                                    break;
                                                }
                                                buffer.append(temp);
                                                index++;
                                            }
                                            tempUrl = buffer.toString();
                                        }
                                        // When the key is absent, tempUrl is never replaced, so
                                        // activityId becomes the whole action URL.
                                        adInfo.activityId = tempUrl;
                                        // Registered under its action URL, as ParseMessageTask
                                        // does for pushed messages; ads that failed to parse are
                                        // never registered.
                                        AdClickHandler.getInstance().register(adInfo.actionUrl, adInfo);
                                    }
                                }
                                // dispatchAds runs even when every ad failed; in that case it
                                // posts three empty maps to the main thread.
                                dispatchAds(RequestAd.this, adForparse);
                                ErrorLogger.getInstance().logDebug("parse request ad success");
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Builds one result per ad by type: 1 gives a Notification, 2 an in-app message View and 3 an
     * icon View. Each result is stored in its own map keyed by adId, and other types are skipped.
     * All of this runs on the calling background thread; only AdCallbackRunner is posted to the
     * main looper. A later ad with the same adId replaces the earlier entry.
     */
    public static void dispatchAds(RequestAd requestAd, List<AdInfo> adForparse) {
        ErrorLogger.getInstance().logDebug("deal request ad");
        try {
            HashMap<String, Notification> notiDatas = new HashMap<>();
            HashMap<String, View> iconDatas = new HashMap<>();
            HashMap<String, View> innerNotiDatas = new HashMap<>();
            for (AdInfo info : adForparse) {
                if (info.adType == 1) {
                    AdListener adListener = requestAd.adRequestParams.getAdListener();
                    AdNotification adNotification = AdNotification.getInstance();
                    ArrayList<Bitmap> bitmaps = AdBitmapLoader.loadBitmaps(info);
                    Notification notification = null;
                    // If the images cannot load, error 70001 is reported and the ad id is still
                    // mapped, but to a null Notification.
                    if (bitmaps == null) {
                        ErrorLogger.getInstance().logDebug("upload ad image error");
                        AdClickHandler.getInstance().reportError(info, 70001);
                    } else {
                        Notification.Builder builder = adNotification.createBuilder(info);
                        RemoteViews customView = adNotification.createRemoteViews(info, bitmaps);
                        // A missing custom view is reported as 70002, but buildNotification is
                        // still called with the null view.
                        if (customView == null) {
                            AdClickHandler.getInstance().reportError(info, 70002);
                        }
                        notification = AdNotification.getInstance().buildNotification(MobSDK.getContext(), builder, customView, info, adListener);
                    }
                    notiDatas.put(info.adId, notification);
                    ErrorLogger.getInstance().logDebug("deal notification request ad success");
                } else if (info.adType == 2) {
                    View view = InAppMsgViewFactory.createInAppMsgView(info, requestAd.adRequestParams.getAdListener());
                    innerNotiDatas.put(info.adId, view);
                    ErrorLogger.getInstance().logDebug("deal inner notification request ad success");
                } else if (info.adType == 3) {
                    View view = IconAdController.showIcon(info, requestAd.adRequestParams.getAdListener());
                    iconDatas.put(info.adId, view);
                    ErrorLogger.getInstance().logDebug("deal icon request ad success");
                }
            }
            Handler handler = new Handler(Looper.getMainLooper());
            AdCallbackRunner runnable = new AdCallbackRunner(requestAd, iconDatas, innerNotiDatas, notiDatas);
            // One runner receives all three maps together and runs on the main looper.
            handler.post(runnable);
        } catch (Throwable t) {
            AdLog.getInstance().e("dealAds:" + t.getMessage());
        }
    }

    /**
     * Serves both the request parameters and the pairing of response ads with ids.
     */
    public String[] getAdids() {
        return adRequestParams.getAdids();
    }

    /**
     * These three getters expose the per-type callbacks from the request settings.
     */
    public IconAdCallBack getIconAdCallback() {
        return adRequestParams.getIconAdCallBack();
    }

    public InnerNotiAdCallBack getInnerNotificationCallback() {
        return adRequestParams.getInnerNotiAdCallBack();
    }

    public NotificationAdCallBack getSystemNotificationCallback() {
        return adRequestParams.getNotificationAdCallBack();
    }
}
