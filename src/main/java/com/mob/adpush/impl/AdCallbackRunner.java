/*
 * Passes the results of one ad request to the callbacks stored on the RequestAd. Icon,
 * inner-notification and system-notification ads each go to their own callback, in that order,
 * only when the map is non-empty and the callback is set. The constructor only stores the
 * references; all work happens in run.
 */
package com.mob.adpush.impl;

import com.mob.adpush.util.AdLog;
import com.mob.adpush.util.ErrorLogger;

import java.util.Map;

/**
 * 广告请求回调动作处理器
 */
public class AdCallbackRunner implements Runnable {

    public final RequestAd request;
    public final Map iconAds;
    public final Map innerAds;
    public final Map systemAds;

    public AdCallbackRunner(RequestAd request, Map iconAds, Map innerAds, Map systemAds) {
        this.request = request;
        this.iconAds = iconAds;
        this.innerAds = innerAds;
        this.systemAds = systemAds;
    }

    @Override
    public void run() {
        try {
            // iconAdPush callback
            if (iconAds.size() > 0 && null != request.getIconAdCallback()) {
                request.getIconAdCallback().onIconAd(iconAds);
                ErrorLogger.getInstance().logDebug("iocn ad callback on call");
            }

            if (innerAds.size() > 0 && null != request.getInnerNotificationCallback()) {
                // 内部展示
                request.getInnerNotificationCallback().onInnerNotification(innerAds);
                ErrorLogger.getInstance().logDebug("inner notification callback on call");
            }

            // 系统展示
            if (systemAds.size() > 0 && null != request.getSystemNotificationCallback()) {
                request.getSystemNotificationCallback().onSystemNotification(systemAds);
                ErrorLogger.getInstance().logDebug("notification callback on call");
            }
        } catch (Throwable t) {
            // Any throwable, including one from a null map, stops the steps after it. For example,
            // if the icon callback throws, the inner and system ads are not delivered.
            AdLog.getInstance().e("Handler:" + t.getMessage());
        }
    }
}
