/*
 * Routes arriving ad messages either to display or to a queue, and tracks the app's activities so
 * that queued ads can be shown once a screen is in front. The constructor registers two processors
 * on the shared AdMessageManager, and their accept tests are exact opposites. One posts an
 * ArrivalTask. The other builds an icon view and posts a RenderTask to the main looper. Once
 * registerLifecycleCallbacks has run, ActivityTracker keeps currentActivity up to date, counts
 * creations and starts, and drains the pushQueue and inAppMessages queues at set moments, then
 * hands each event to CallbackForwarder for the externally added callbacks. RouterImpl is the
 * handle given to view code so it can feed ads back, manage callbacks and ask for the in-app queue
 * to be drained.
 */
package com.mob.adpush.impl;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.mob.MobSDK;
import com.mob.adpush.AdPush;
import com.mob.adpush.MobAdTag;
import com.mob.adpush.process.Processor;
import com.mob.adpush.view2.AdViewBase;
import com.mob.adpush.state.AdConfig;
import com.mob.adpush.util.AdClickHandler;
import com.mob.adpush.util.AdLog;
import com.mob.adpush.util.AdUtils;
import com.mob.adpush.util.ErrorLogger;
import com.mob.adpush.util.TaskExecutor;
import com.mob.adpush.model.AdInfo;
import com.mob.adpush.view.IconAdController;
import com.mob.adpush.view.InAppAdManager;
import com.mob.adpush.view.AdNotification;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class AdManager implements AdHandler {
    /**
     * Always the AdMessageManager singleton: every use casts it to that class to reach its queues,
     * so any other AdEventListener here would fail those casts.
     */
    private final AdEventListener adCache;
    /**
     * Counts onActivityCreated calls since registration; its value 2 triggers the one-time drain
     * of cached in-app ads.
     */
    private final AtomicInteger createdCount;
    /**
     * Set after that drain has run, so it does not run a second time.
     */
    private final AtomicBoolean initialized;
    /**
     * Started minus stopped activities, never below 0; a value of 0 is read as the app being in
     * the background.
     */
    private final AtomicInteger startedCount;
    /**
     * Bound to the main looper so that RenderTask delivers views to app callbacks on the UI
     * thread.
     */
    private Handler mainHandler;
    /**
     * External lifecycle callbacks held through weak references, so this set never keeps a
     * callback alive; add and remove go through the synchronized wrapper.
     */
    private Set<WeakReference<Application.ActivityLifecycleCallbacks>> callbacks;
    private final Router router;
    private final Application.ActivityLifecycleCallbacks callbackForwarder;
    private final Application.ActivityLifecycleCallbacks activityTracker;
    /**
     * The activity last created or resumed, cleared when that same activity pauses; while it is
     * null, every show path queues the ad instead of showing it.
     */
    private Activity currentActivity;
    /**
     * 消息到达的处理，当{@link AdConfig#selfRender}为false或消息不是内部广告时才会执行
     */
    private final Processor<AdInfo> arrivalCallback;
    /**
     * 内部广告视图渲染的处理，当{@link AdConfig#selfRender}为true且消息为内部广告时才会执行
     */
    private final Processor<AdInfo> displayCallback;

    /**
     * Registration of the processors is the last step, after every field they reach through
     * AdManager.this has been assigned.
     */
    public AdManager() {
        adCache = AdMessageManager.getInstance();
        createdCount = new AtomicInteger(0);
        initialized = new AtomicBoolean(false);
        startedCount = new AtomicInteger();
        mainHandler = new Handler(Looper.getMainLooper());
        callbacks = Collections.synchronizedSet(new HashSet<WeakReference<Application.ActivityLifecycleCallbacks>>());
        router = new RouterImpl();
        callbackForwarder = new CallbackForwarder();
        activityTracker = new ActivityTracker();
        arrivalCallback = new Processor<AdInfo>() {
            @Override
            public boolean accept(AdInfo adInfo) {
                // True when selfRender is off, or when it is on and the ad is not inner; this is
                // the exact negation of displayCallback's test, so at most one processor accepts a
                // given message.
                return !AdConfig.selfRender.get() || !adInfo.isInnerAd();
            }

            @Override
            public void dispatch(AdInfo adInfo) {
                AdLog.getInstance().warn("dealMessage");
                // Only posts and returns; ArrivalTask decides between showing and queuing on the
                // executor.
                TaskExecutor.post(new ArrivalTask(AdManager.this, adInfo));
            }
        };
        displayCallback = new Processor<AdInfo>() {
            @Override
            public boolean accept(AdInfo adInfo) {
                return AdConfig.selfRender.get() && adInfo.isInnerAd();
            }

            @Override
            public void dispatch(AdInfo adInfo) {
                // v stays null when the ad is empty, is not inner, or view creation throws.
                View v = null;
                if (!AdUtils.isEmpty(adInfo)) {
                    try {
                        if (adInfo.isInnerAd()) {
                            v = IconAdController.createIconView(adInfo, AdConfig.adListeners.get(adInfo.adId), getRouter(AdManager.this));
                        }
                    } catch (Throwable e) {
                        AdLog.getInstance().error(e);
                    }
                }
                // Posted even when v is null, so the AdViewCallback registered for this adId still
                // runs, on the main thread, and receives null.
                getMainHandler(AdManager.this).post(new RenderTask(adInfo, v));
            }
        };
        registerCacheCallbacks();
    }

    /**
     * Both processors go on the same listener list; their accept tests decide which one handles a
     * message.
     */
    private void registerCacheCallbacks() {
        ((AdMessageManager) adCache).addListener(arrivalCallback);
        ((AdMessageManager) adCache).addListener(displayCallback);
    }

    /**
     * 展示icon render类型消息，如果当前已有Icon消息在展示，则缓存改消息
     */
    @Override
    public void showIconMessage(AdInfo ad) {
        // Shows the icon only when a screen is in front and no icon view is showing; otherwise the
        // ad is queued, once per adName. For example, with an icon already visible, a second icon
        // ad waits in inAppMessages until the router's release() drains the queue.
        try {
            String adName = ad.adName;
            AdViewBase iconAd = InAppAdManager.getInstance(router).getIconAd();
            if (currentActivity != null && (iconAd == null || !iconAd.isShowing())) {
                InAppAdManager.getInstance(router).showIconAd(currentActivity, ad, AdConfig.iconRegionStyle);
            } else {
                // 如果记录中存在这条广告，则不重复缓存
                if (((AdMessageManager) adCache).inAppMessages.containsAdName(adName)) {
                    return;
                }
                ErrorLogger.getInstance().logDebug("showIconMessage:icon ad add to cache");
                ((AdMessageManager) adCache).inAppMessages.offer(ad);
            }
        } catch (Throwable t) {
            ErrorLogger.getInstance().logDebug("showIconMessage:deal icon ad error");
            AdLog.getInstance().error(t);
        }
    }

    /**
     * 处理缓存中未展示的系统通知消息
     */
    @Override
    public void dealUnShownMsgNotification() {
        // A quick check on the caller's thread before posting anything; handleNotifications
        // repeats a fuller check, including autoPreload, under its lock.
        AdQueue<AdInfo> notificationQueue = ((AdMessageManager) adCache).pushQueue;
        // Skips posting a task when the queue is missing, or when it is empty and loadMode is
        // 0.
        if (notificationQueue == null || (notificationQueue.isEmpty() && AdConfig.loadMode.get() == 0)) {
            return;
        }
        // The consent check runs when the task executes, not when it is posted, so a task queued
        // before consent does nothing.
        TaskExecutor.post(new TaskExecutor.Task() {
            @Override
            public void execute() {
                if (MobSDK.isForb()) {
                    ErrorLogger.getInstance().logError("dealUnShownMsgNotification: Please invoke MobSDK.submitPolicyGrantResult first!");
                    return;
                }
                handleNotifications(AdManager.this);
            }
        });

    }

    /**
     * 处理缓存中未展示的应用内广告
     */
    @Override
    public void dealUnShownMsgInApp() {
        // Each call shows at most one cached ad, the first showable one at the head of the queue;
        // later ones wait for the next resume or router release().
        TaskExecutor.post(new TaskExecutor.Task() {
            @Override
            public void execute() {
                try {
                    if (MobSDK.isForb()) {
                        ErrorLogger.getInstance().logError("dealUnShownMsgInApp: Please invoke MobSDK.submitPolicyGrantResult first!");
                        return;
                    }
                    ErrorLogger.getInstance().logDebug("dealUnShownMsgInApp:start handle inner ad cache");
                    // With loadMode 0 the queue is only an archive, so no cached ad is shown.
                    if (((AdMessageManager) getAdCache(AdManager.this)).inAppMessages.size() > 0 &&
                            AdConfig.loadMode.get() != 0) {
                        // Expired inner ads at the head are removed inside findPendingMessage;
                        // null means nothing showable was at the head.
                        AdInfo ad = findPendingMessage(AdManager.this);
                        if (ad == null) {
                            return;
                        }
                        // Inner ads are left in the queue while selfRender is on, because
                        // displayCallback handles them then.
                        if (AdConfig.selfRender.get() && ad.isInnerAd()) {
                            return;
                        }
                        // A valid inner ad stays queued while it is shown; for adType 3,
                        // showIconMessage then sees that its name is already present and skips
                        // queuing it again.
                        if (!ad.isInnerAd() || !ad.isValid()) {
                            ((AdMessageManager) getAdCache(AdManager.this)).inAppMessages.remove(ad);
                        }
                        // Any other adType is not shown; if the removal above took it out, it is
                        // dropped.
                        if (ad.adType == 2) {// 展示app内的消息通知
                            showAppMessage(AdManager.this, ad);
                        } else if (ad.adType == 3) {// 展示内部icon广告
                            showIconMessage(ad);
                        }
                    }
                } catch (Throwable t) {
                   ErrorLogger.getInstance().logError("dealUnShownMsgInApp: start handle cache ad error");
                }
            }
        });
    }

    @Override
    public void handleNotification(AdInfo ad) {
        // With showNotifWhenInApp on and a screen in front, the notification waits in pushQueue;
        // onActivityStopped flushes it when the started count reaches 0 and autoPreload is on.
        // Otherwise it is shown at once.
        if (AdConfig.showNotifWhenInApp && currentActivity != null) {
            ((AdMessageManager) adCache).pushQueue.offer(ad);
            ErrorLogger.getInstance().logDebug("handleNotification: noti ad add to cache");
        } else {
            AdNotification.getInstance().showNotification(ad);
        }
    }

    @Override
    public void setCacheCapacity(int capacity) {
        // Only the first call has an effect, and a later capacity is ignored; if this was never
        // called, ArrivalTask creates the queue with capacity Integer.MAX_VALUE.
        if (((AdMessageManager) adCache).pushQueue == null) {
            ((AdMessageManager) adCache).pushQueue = new BoundedAdQueue(capacity);
        }
    }

    @Override
    public void dealCachedInnerAds() {
        final AdEventListener cache = this.adCache;
        // The cleanup task is posted only when inAppMessages has entries; CleanExpiredTask does
        // the work on the executor.
        if (!((AdMessageManager) cache).inAppMessages.isEmpty()) {
            TaskExecutor.post(new CleanExpiredTask((AdMessageManager) cache));
        }
    }

    @Override
    public void clearCache() {
        ((AdMessageManager) adCache).clearCache();
    }

    @Override
    public void registerLifecycleCallbacks() {
        ((Application)MobSDK.getContext()).registerActivityLifecycleCallbacks(activityTracker);
    }

    /**
     * 展示应用内通知类广告，无法展示时加入缓存
     */
    public static void showAppMessage(AdManager adManager, AdInfo ad) {
        // Queues the ad when no screen is in front or an in-app notification is already showing;
        // unlike showIconMessage, it does not check the ad name before queuing.
        try {
            AdViewBase sysNotifAd = InAppAdManager.getInstance(adManager.router)
                    .getSysNotifAd();

            if (adManager.currentActivity == null ||
                    (sysNotifAd != null && sysNotifAd.isShowing())) {
                ((AdMessageManager) adManager.adCache).inAppMessages.offer(ad);
                ErrorLogger.getInstance().logDebug("showAppMessage:add inner sys noti ad to cache");
                return;
            } else if (adManager.currentActivity != null) {
                InAppAdManager.getInstance(adManager.router)
                        .showSysNotifAd(adManager.currentActivity, ad);
            }
        } catch (Throwable t) {
            ErrorLogger.getInstance().logDebug("showAppMessage:deal inner sys noti ad error");
            AdLog.getInstance().error(t);
        }
    }

    public static void handleNotifications(AdManager adManager) {
        // The lock on AdSdk.class makes two drains, for example from two quick background
        // transitions, run one after the other.
        synchronized (AdSdk.class) {
            try {
                if (((AdMessageManager) adManager.adCache).pushQueue == null ||
                        (((AdMessageManager) adManager.adCache).pushQueue.isEmpty() &&
                                !AdConfig.autoPreload.get())) {
                    // 当 1、队列为null 2、队列为空，且不允许通知
                    return;
                }
                ((AdMessageManager) adManager.adCache).pushQueue.compact();
                // count limits the shown notifications to AdConfig.maxHandleCount per drain, and
                // expired ads skip the increment. For example, with a limit of 3 and a queue of 2
                // expired then 4 live ads, 2 are reported with 60004, 3 are shown and 1 stays
                // queued.
                int count = 0;
                // autoPreload is read again on each pass, so turning it off stops the drain
                // partway through the queue.
                while (!((AdMessageManager) adManager.adCache).pushQueue.isEmpty()
                        && count < AdConfig.maxHandleCount && AdConfig.autoPreload.get()) {
                    // 判断是否合规
                    if (MobSDK.isForb()) {
                        ErrorLogger.getInstance().logError("handleNotifications: Please invoke MobSDK.submitPolicyGrantResult first!");
                        return;
                    }
                    AdInfo adInfo = ((AdMessageManager) adManager.adCache).pushQueue.poll();
                    if (adInfo != null) {
                        // An expireTime of -1 skips the expiry test; any other value is compared
                        // with the device clock in milliseconds.
                        if (adInfo.expireTime != -1L && adInfo.expireTime < System.currentTimeMillis()) {
                            AdLog.getInstance().debug("server_sys_time: " + adInfo.expireTime + ", system: " + System.currentTimeMillis());
                            AdLog.getInstance().debug("the msg has expired: " + adInfo.toString());
                            AdClickHandler.getInstance().reportEvent(adInfo, 60004);
                            continue;
                        }
                        count++;
                        AdNotification.getInstance().showNotification(adInfo);
                    }
                }

            } catch (Throwable t) {
                AdLog.getInstance().error("handleNotifications: " + t.getMessage());
            }
        }

    }

    /**
     * Given to InAppAdManager and to icon views. handleNotification and showIconMessage only post
     * tasks and return, while the other methods call AdManager or edit the callback set directly.
     */
    public class RouterImpl implements Router {
        private RouterImpl() {}

        @Override
        public void handleNotification(AdInfo ad) {
            if (!AdUtils.isEmpty(ad)) {
                TaskExecutor.post(new RemoveAdTask(AdManager.this, ad));
            }
        }

        @Override
        public void showIconMessage(AdInfo ad) {
            if (!AdUtils.isEmpty(ad)) {
                // CacheTask queues the ad unless inAppMessages already holds its name.
                TaskExecutor.post(new CacheTask(AdManager.this, ad));
            }
        }

        @Override
        public void dealUnShownMsgInApp() {
            AdManager.this.dealUnShownMsgInApp();
        }

        @Override
        public void addCallback(Application.ActivityLifecycleCallbacks callback) {
            // Compares by identity against the referents that are still set, so adding the same
            // callback twice leaves a single entry.
            try {
                boolean exist = false;
                for (WeakReference<Application.ActivityLifecycleCallbacks> l : getCallbacks(AdManager.this)) {
                    if (AdUtils.isValid(l) && callback == l.get()) {
                        exist = true;
                        break;
                    }
                }

                if (!exist) {
                    getCallbacks(AdManager.this).add(new WeakReference<>(callback));
                }
            } catch (Throwable t) {
                AdLog.getInstance().error(t);
            }
        }

        @Override
        public void removeCallback(Application.ActivityLifecycleCallbacks callback) {
            try {
                // Only the first matching entry is removed; an unknown callback leaves the set
                // unchanged.
                WeakReference<Application.ActivityLifecycleCallbacks> l = null;
                for (WeakReference<Application.ActivityLifecycleCallbacks> ll : getCallbacks(AdManager.this)) {
                    if (AdUtils.isValid(ll) && callback == ll.get()) {
                        l = ll;
                        break;
                    }
                }

                if (AdUtils.isValid(l)) {
                    getCallbacks(AdManager.this).remove(l);
                }
            } catch (Throwable t) {
                AdLog.getInstance().error(t);
            }
        }

        @Override
        public void dealCachedInnerAds() {
            AdManager.this.dealCachedInnerAds();
        }

        /**
         * The icon is gone: a queued in-app ad may show now.
         */
        @Override
        public void release() {
            AdManager.this.dealUnShownMsgInApp();
        }
    }

    /**
     * Every method forwards to CallbackForwarder outside its own try, so external callbacks still
     * receive the event when the SDK's own handling throws.
     */
    public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
        private ActivityTracker() {}

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            try {
                setCurrentActivity(AdManager.this, activity);

                // Runs once, on the second creation since registration: for example, a splash
                // screen (1) followed by a main screen (2) drains the queue as the main screen is
                // created.
                getCreatedCount(AdManager.this).addAndGet(1);
                if (getCreatedCount(AdManager.this).get() == 2 && !getInitialized(AdManager.this).get()) {
                    dealUnShownMsgInApp();
                    getInitialized(AdManager.this).set(true);
                }
            } catch (Throwable t) {
                AdLog.getInstance().error(t);
            }
            getCallbackForwarder(AdManager.this).onActivityCreated(activity, bundle);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            try {
                // Asks InAppAdManager to dismiss whatever it shows for this activity, before the
                // event is forwarded.
                InAppAdManager.getInstance(getRouter(AdManager.this))
                        .dismissForActivity(activity);
            } catch (Throwable t) {
                AdLog.getInstance().error(t);
            }
            getCallbackForwarder(AdManager.this).onActivityDestroyed(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            try {
                // Cleared only when the paused activity is the current one, so a late pause of an
                // older screen does not wipe a newer current activity.
                if (getCurrentActivity(AdManager.this) == activity) {
                    setCurrentActivity(AdManager.this, null);
                }
                // A MobAdTag activity turns in-app ads on when resumed and off when paused.
                if (activity.getClass().getAnnotation(MobAdTag.class) != null) {
                    AdPush.setOpenInnerAd(false);
                }
            } catch (Throwable t) {
                AdLog.getInstance().error(t);
            }
            getCallbackForwarder(AdManager.this).onActivityPaused(activity);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            try {
                // Set again on resume because onActivityPaused may have cleared it.
                setCurrentActivity(AdManager.this, activity);
                // 带 MobAdTag 注解的 Activity 开启内部广告，否则处理缓存的应用内广告
                if (activity.getClass().getAnnotation(MobAdTag.class) != null) {
                    AdPush.setOpenInnerAd(true);
                } else {
                    dealUnShownMsgInApp();
                }
            } catch (Throwable t) {
                AdLog.getInstance().error(t);
            }
            getCallbackForwarder(AdManager.this).onActivityResumed(activity);
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            getCallbackForwarder(AdManager.this).onActivitySaveInstanceState(activity, outState);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            // Counted before forwarding; pairs with the decrement in onActivityStopped, which
            // never goes below 0.
            getStartedCount(AdManager.this).addAndGet(1);
            getCallbackForwarder(AdManager.this).onActivityStarted(activity);
        }

        @Override
        public void onActivityStopped(Activity activity) {
            try {
                // A started count reaching 0 means the app is in the background. Held
                // notifications are flushed then, and click events are sent. A screen started
                // before init (the app starts the SDK after the user's consent) was never counted:
                // its stop leaves the count at 0 instead of taking it below.
                if (getStartedCount(AdManager.this).updateAndGet(count -> Math.max(count - 1, 0)) == 0
                        && AdConfig.autoPreload.get()) {
                    // For example, A starts (1), B starts (2), A stops (1), B stops (0): only B's
                    // stop posts the notification drain and flushes click events.
                    dealUnShownMsgNotification();
                    AdClickHandler.getInstance().flush();
                }
            } catch (Throwable t) {
                AdLog.getInstance().error(t);
            }

            getCallbackForwarder(AdManager.this).onActivityStopped(activity);
        }
    }

    /**
     * Replays each event to every callback whose reference is still set; one callback throwing is
     * caught and logged, and the callbacks after it miss that event.
     */
    public class CallbackForwarder implements Application.ActivityLifecycleCallbacks {
        private CallbackForwarder() {}

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            try {
                if (!AdUtils.isEmpty(getCallbacks(AdManager.this))) {
                    for (WeakReference<Application.ActivityLifecycleCallbacks> l : getCallbacks(AdManager.this)) {
                        // l.get() returns null once the callback has been collected; isValid
                        // screens the result before the call, and the entry stays in the set.
                        Application.ActivityLifecycleCallbacks a = l.get();
                        if (AdUtils.isValid(a)) {
                            a.onActivityCreated(activity, bundle);
                        }
                    }
                }
            } catch (Throwable t) {
                AdLog.getInstance().error(t);
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            try {
                if (!AdUtils.isEmpty(getCallbacks(AdManager.this))) {
                    for (WeakReference<Application.ActivityLifecycleCallbacks> l : getCallbacks(AdManager.this)) {
                        Application.ActivityLifecycleCallbacks a = l.get();
                        if (AdUtils.isValid(a)) {
                            a.onActivityDestroyed(activity);
                        }
                    }
                }
            } catch (Throwable t) {
                AdLog.getInstance().error(t);
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            try {
                if (!AdUtils.isEmpty(getCallbacks(AdManager.this))) {
                    for (WeakReference<Application.ActivityLifecycleCallbacks> l : getCallbacks(AdManager.this)) {
                        Application.ActivityLifecycleCallbacks a = l.get();
                        if (AdUtils.isValid(a)) {
                            a.onActivityPaused(activity);
                        }
                    }
                }
            } catch (Throwable t) {
                AdLog.getInstance().error(t);
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            try {
                if (!AdUtils.isEmpty(getCallbacks(AdManager.this))) {
                    for (WeakReference<Application.ActivityLifecycleCallbacks> l : getCallbacks(AdManager.this)) {
                        Application.ActivityLifecycleCallbacks a = l.get();
                        if (AdUtils.isValid(a)) {
                            a.onActivityResumed(activity);
                        }
                    }
                }
            } catch (Throwable t) {
                AdLog.getInstance().error(t);
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            try {
                if (!AdUtils.isEmpty(getCallbacks(AdManager.this))) {
                    for (WeakReference<Application.ActivityLifecycleCallbacks> l : getCallbacks(AdManager.this)) {
                        Application.ActivityLifecycleCallbacks a = l.get();
                        if (AdUtils.isValid(a)) {
                            a.onActivitySaveInstanceState(activity, bundle);
                        }
                    }
                }
            } catch (Throwable t) {
                AdLog.getInstance().error(t);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
            try {
                if (!AdUtils.isEmpty(getCallbacks(AdManager.this))) {
                    for (WeakReference<Application.ActivityLifecycleCallbacks> l : getCallbacks(AdManager.this)) {
                        Application.ActivityLifecycleCallbacks a = l.get();
                        if (AdUtils.isValid(a)) {
                            a.onActivityStarted(activity);
                        }
                    }
                }
            } catch (Throwable t) {
                AdLog.getInstance().error(t);
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            try {
                if (!AdUtils.isEmpty(getCallbacks(AdManager.this))) {
                    for (WeakReference<Application.ActivityLifecycleCallbacks> l : getCallbacks(AdManager.this)) {
                        Application.ActivityLifecycleCallbacks a = l.get();
                        if (AdUtils.isValid(a)) {
                            a.onActivityStopped(activity);
                        }
                    }
                }
            } catch (Throwable t) {
                AdLog.getInstance().error(t);
            }
        }
    }

    /**
     * The narrow view of AdManager that is handed to view code.
     */
    public interface Router {
        void handleNotification(AdInfo ad);
        void showIconMessage(AdInfo ad);
        void dealUnShownMsgInApp();
        void addCallback(Application.ActivityLifecycleCallbacks callback);
        void removeCallback(Application.ActivityLifecycleCallbacks callback);
        void dealCachedInnerAds();
        void release();
    }

    /**
     * 获取当前临时的队列中，第一个满足可展示条件的消息
     */
    public static AdInfo findPendingMessage(AdManager adManager) {
        // Walks inAppMessages from the head, removing expired inner ads, and stops at the first ad
        // that is not inner or not expired, which is returned and left queued. For example,
        // [expired inner, non-inner] removes the first entry and returns the second; an empty
        // queue returns null.
        AdInfo ad = null;
        try {

            for (Iterator<AdInfo> iterator = ((AdMessageManager) adManager.adCache).inAppMessages.iterator(); iterator.hasNext();) {
                ad = iterator.next();
                if (ad.isInnerAd() && ad.isExpired()) {
                    // Removal goes through the iterator so that the walk can continue past the
                    // removed entry.
                    iterator.remove();
                    ad = null;
                } else {
                    break;
                }
            }
        } catch (Throwable t) {
            AdLog.getInstance().error(t);
        }
        return ad;
    }

    /**
     * 当前 activity 是否是应用的首页
     */
    public static boolean isLauncherActivity(AdManager adManager) {
        // Compares the package's launch component with the current activity's component by their
        // string forms; false when no screen is in front.
        boolean result = false;
        if (adManager.currentActivity != null) {
            ComponentName launcherComp = adManager.currentActivity.getPackageManager()
                    .getLaunchIntentForPackage(adManager.currentActivity.getPackageName()).getComponent();
            ComponentName currentComp = adManager.currentActivity.getComponentName();
            result = launcherComp.toString().equals(currentComp.toString());
        }
        return result;
    }


    /**
     * These static accessors give ArrivalTask, CacheTask and the inner classes access to private
     * state.
     */
    public static AtomicBoolean getInitialized(AdManager adManager) {
        return adManager.initialized;
    }

    public static Application.ActivityLifecycleCallbacks getCallbackForwarder(AdManager adManager) {
        return adManager.callbackForwarder;
    }

    public static AtomicInteger getStartedCount(AdManager adManager) {
        return adManager.startedCount;
    }

    public static Router getRouter(AdManager adManager) {
        return adManager.router;
    }

    public static Set<WeakReference<Application.ActivityLifecycleCallbacks>> getCallbacks(AdManager adManager) {
        return adManager.callbacks;
    }

    public static Handler getMainHandler(AdManager adManager) {
        return adManager.mainHandler;
    }

    public static AdEventListener getAdCache(AdManager adManager) {
        return adManager.adCache;
    }

    public static AtomicInteger getCreatedCount(AdManager adManager) {
        return adManager.createdCount;
    }

    public static Activity getCurrentActivity(AdManager adManager) {
        return adManager.currentActivity;
    }

    public static Activity setCurrentActivity(AdManager adAgent, Activity currentAct) {
        adAgent.currentActivity = currentAct;
        return adAgent.currentActivity;
    }
}
