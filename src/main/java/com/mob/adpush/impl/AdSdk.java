/*
 * Central entry point of the ad module, held as a lazily built singleton. init does a one-time
 * setup. It registers lifecycle callbacks on the calling thread, then a background thread gets the
 * device id, registers the click/dismiss broadcast receiver, clears the cache and starts the click
 * handler. The setters write shared AdConfig state and then tell the AdManager-backed handler to
 * act on it, for example flushing unshown ads. Requests are wrapped in RequestAd and started
 * through SafeAdTask. View callbacks are stored per position id.
 */
package com.mob.adpush.impl;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import com.mob.MobSDK;
import com.mob.adpush.AdViewCallback;
import com.mob.adpush.state.AdConfig;
import com.mob.adpush.util.AdClickHandler;
import com.mob.adpush.util.AdLog;
import com.mob.adpush.util.AdUtils;
import com.mob.adpush.util.ErrorLogger;
import com.mob.adpush.model.AdRequestParams;
import com.mob.adpush.view.AdClickBroadcastReceiver;
import com.mob.commons.ADPUSH;
import com.mob.commons.authorize.DeviceAuthorizer;
import com.mob.tools.utils.ReflectHelper;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广告模块控制中心
 */
public class AdSdk {

    /**
     * Set once by compareAndSet and never reset, so the setup runs at most once even if init is
     * called repeatedly or from several threads.
     */
    private final AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * Always an AdManager; each use casts it back to reach its methods.
     */
    private final AdHandler handler = new AdManager();

    /**
     * Null until the background thread started by init has finished the authorize call.
     */
    public String deviceId;

    @SuppressLint("StaticFieldLeak")
    private static volatile AdSdk instance;

    /**
     * 获取AdSdk实例
     */
    public static AdSdk getInstance() {
        // Double-checked locking: only early callers take the lock, and the volatile field makes
        // the second check see a fully built instance.
        if (null == instance) {
            synchronized (AdSdk.class) {
                if (null == instance) {
                    instance = new AdSdk();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化设备ID、生命周期监听、广告点击监听
     */
    public void init() {
        // The check comes before the flag is set, so a forbidden call leaves the SDK uninitialized
        // and a later call can still run the setup.
        if (MobSDK.isForb()) {
            return;
        }

        if (initialized.compareAndSet(false, true)) {
            // 注册 activity 生命周期监听
            ((AdManager) handler).registerLifecycleCallbacks();

            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        AdLog.getInstance();
                        ErrorLogger.getInstance().logDebug("adpush init : " + System.currentTimeMillis());

                        // 获取设备ID
                        deviceId = DeviceAuthorizer.authorize(new ADPUSH());

                        // 初始化广告点击或消失广播监听
                        IntentFilter filter = new IntentFilter();
                        filter.addAction("com.mob.adpush.intent.NOTIFICATION_OPENED");
                        filter.addAction("com.mob.adpush.intent.NOTIFICATION_DISMISS");

                        // Registers the receiver through reflection on the context returned by
                        // MobSDK.getContext(). From Android 13 it is registered as not exported
                        // (only the app's own notifications reach it), which target SDK 34 requires.
                        if (Build.VERSION.SDK_INT >= 33) {
                            ReflectHelper.invokeInstanceMethod(
                                    MobSDK.getContext(),
                                    "registerReceiver",
                                    new Object[]{new AdClickBroadcastReceiver(), filter, Context.RECEIVER_NOT_EXPORTED},
                                    new Class[]{BroadcastReceiver.class, IntentFilter.class, int.class});
                        } else {
                            ReflectHelper.invokeInstanceMethod(
                                    MobSDK.getContext(),
                                    "registerReceiver",
                                    new Object[]{new AdClickBroadcastReceiver(), filter},
                                    new Class[]{BroadcastReceiver.class, IntentFilter.class});
                        }

                        ((AdManager) handler).clearCache();
                        AdClickHandler.getInstance().init();
                        AdClickHandler.getInstance().start();
                        ErrorLogger.getInstance().logDebug("adpush init end : " + System.currentTimeMillis());
                    } catch (Throwable t) {
                        // Any failure skips every later step. For example, a failed
                        // registerReceiver leaves the cache uncleared and the click handler
                        // unstarted, and only a generic message is logged.
                        ErrorLogger.getInstance().logError("ad sdk init error");
                    }
                }
            }).start();
        }
    }

    /**
     * 设置 自动下载广告 - icon广告与notification广告生效
     *
     * @param auto true(自动下载)，false(手动触发下载)
     */
    public void setAutoPreload(boolean auto) {
        // The flag is stored before unshown notifications are handled, so that work sees the new
        // value. Passing false only updates the flag.
        AdConfig.autoPreload.set(auto);
        // 处理未展示的通知广告
        if (auto) {
            ((AdManager) handler).dealUnShownMsgNotification();
        }
    }

    /**
     * 设置广告加载模式（前、后台加载） - inner广告生效
     *
     * @param isFront 前台展示
     */
    public void setLoadMode(boolean isFront) {
        // 0 0b00000000 后台加载广告
        // 1 0b00000001 前台加载广告
        if (isFront) {
            // Switching to front mode flushes unshown in-app messages at once. Switching to
            // background mode only changes the stored mode.
            AdConfig.loadMode.set(1);
            ((AdManager) handler).dealUnShownMsgInApp();
        } else {
            AdConfig.loadMode.set(0);
        }
    }

    /**
     * 设置是否开启广告缓存（默认 不限个数）
     *
     * @param cacheEnabled true 开启
     */
    public void setCacheEnabled(boolean cacheEnabled) {
        // The capacity is reset to Integer.MAX_VALUE whether caching is turned on or off, which
        // replaces any limit set earlier.
        AdConfig.cacheEnabled = cacheEnabled;
        AdConfig.cacheCapacity = Integer.MAX_VALUE;
        ((AdManager) handler).setCacheCapacity(Integer.MAX_VALUE);
    }

    /**
     * 设置是否开启广告缓存，且 缓存上限
     *
     * @param cacheEnabled 是否开启 缓存资源
     * @param cacheNum     缓存数量上限，不大于0时沿用当前上限
     */
    public void setCacheEnabledWithLimit(boolean cacheEnabled, int cacheNum) {
        AdConfig.cacheEnabled = cacheEnabled;
        // Example: cacheNum 5 sets the capacity to 5. A later call with 0 keeps 5 and passes 5 to
        // the handler again.
        if (cacheNum > 0) {
            AdConfig.cacheCapacity = cacheNum;
        }
        ((AdManager) handler).setCacheCapacity(AdConfig.cacheCapacity);
    }

    /**
     * 获取广告主请求
     *
     * @param requestBean 广告请求对象
     */
    public void requestAd(AdRequestParams requestBean) {
        RequestAd request = new RequestAd(requestBean);
        // 发起广告请求
        new SafeAdTask(request).onDismiss();
    }

    /**
     * 注册广告回调
     *
     * @param positionId     广告位Id
     * @param adViewCallback 广告回调（成功、错误、展示、点击）
     */
    public void registerAdViewCallback(String positionId, AdViewCallback adViewCallback) {
        if (TextUtils.isEmpty(positionId) || AdUtils.isEmpty(adViewCallback)) {
            ErrorLogger.getInstance().logError("registerAdViewCallBack ERROR!");
            return;
        }

        AdConfig.adViewCallbacks.put(positionId, adViewCallback);
        // 处理缓存中的内部广告
        if (AdConfig.selfRender.get()) {
            ((AdManager) handler).dealCachedInnerAds();
        }
    }

}
