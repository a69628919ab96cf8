/*
 * Declares the ad business operations that AdSdk drives through AdManager: showing ads, flushing
 * unshown messages, and managing the ad cache and lifecycle hooks.
 */
package com.mob.adpush.impl;

import com.mob.adpush.model.AdInfo;

/**
 * 广告模块 业务处理
 */
public interface AdHandler {
    void showIconMessage(AdInfo ad);

    void dealUnShownMsgNotification();

    void dealUnShownMsgInApp();

    void handleNotification(AdInfo ad);

    void setCacheCapacity(int capacity);

    void dealCachedInnerAds();

    void clearCache();

    void registerLifecycleCallbacks();
}
