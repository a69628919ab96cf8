/*
 * Runs on the executor for each message the arrival processor accepts, and either shows it now,
 * queues it, or both, based on adType and AdConfig.loadMode. System notifications are decided by
 * autoPreload, while in-app notifications and icons are decided by loadMode. While MobSDK.isForb()
 * is true it returns at once, and the message is not queued either.
 */
package com.mob.adpush.impl;

import com.mob.MobSDK;
import com.mob.adpush.state.AdConfig;
import com.mob.adpush.util.AdClickHandler;
import com.mob.adpush.util.AdLog;
import com.mob.adpush.util.ErrorLogger;
import com.mob.adpush.util.TaskExecutor;
import com.mob.adpush.model.AdInfo;

/**
 * 消息到达后进行分发处理的task
 */
public class ArrivalTask extends TaskExecutor.Task {
    public final AdManager owner;
    public final AdInfo message;

    public ArrivalTask(AdManager owner, AdInfo message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void execute() {
        if (MobSDK.isForb()) {
            ErrorLogger.getInstance().logDebug("Please invoke MobSDK.submitPolicyGrantResult first!");
            return;
        }
        AdInfo ad = message;
        if (ad != null) {
            AdLog.getInstance().debug("ad message is arrive");
            String adName = ad.adName;
            // adType 1 is a system notification, 2 is an in-app notification, and 3 is an icon.
            // loadMode -1 caches while on the launcher screen, 0 caches only, and 1 shows
            // immediately.
            if (ad.adType == 1) {// 系统通知类消息
                // With autoPreload on, AdManager.handleNotification shows the notification or
                // holds it in pushQueue when a screen is in front.
                if (AdConfig.autoPreload.get()) {// 不缓存消息，马上处理
                    owner.handleNotification(ad);
                    ErrorLogger.getInstance().logDebug("deal system notification");
                } else {
                    // 缓存消息
                    if (((AdMessageManager) AdManager.getAdCache(owner)).pushQueue == null) {
                        ((AdMessageManager) AdManager.getAdCache(owner)).pushQueue = new BoundedAdQueue(
                                Integer.MAX_VALUE);
                    }
                    ((AdMessageManager) AdManager.getAdCache(owner)).pushQueue.offer(ad);
                    AdClickHandler.getInstance().reportEvent(adName);
                    ErrorLogger.getInstance().logDebug("add system notification ad to cache");
                }
            } else if (AdConfig.loadMode.get() == -1) {
                // isLauncherActivity is false when no screen is in front, so the ad then takes the
                // show path, which queues it by itself.
                if (AdManager.isLauncherActivity(owner)) {// 当前为首页时先缓存到持久化队列
                    ((AdMessageManager) AdManager.getAdCache(owner)).inAppMessages.offer(ad);
                    AdClickHandler.getInstance().reportEvent(adName);
                    ErrorLogger.getInstance().logDebug("activity is first ,so add inner ad to cache:" + adName);
                } else {
                    if (ad.adType == 2) {// sdk 内部的app内通知
                        ErrorLogger.getInstance().logDebug("deal inner notification ad");
                        AdManager.showAppMessage(owner, ad);
                    } else if (ad.adType == 3) {// sdk 内部 icon
                        ErrorLogger.getInstance().logDebug("deal icon ad");
                        owner.showIconMessage(ad);
                    }
                }
            } else if (AdConfig.loadMode.get() == 0) {// 只缓存数据，不展示广告
                ErrorLogger.getInstance().logDebug("inner ad add to cache:" + adName);
                ((AdMessageManager) AdManager.getAdCache(owner)).inAppMessages.offer(ad);
                AdClickHandler.getInstance().reportEvent(adName);
            } else if (AdConfig.loadMode.get() == 1) {
                if (ad.adType == 2) {// sdk 内部的app内通知
                    ErrorLogger.getInstance().logDebug("deal inner notification ad");
                    AdManager.showAppMessage(owner, ad);
                } else if (ad.adType == 3) {// sdk 内部 icon
                    ErrorLogger.getInstance().logDebug("deal icon ad");
                    owner.showIconMessage(ad);
                }
            }
        }
    }
}
