/*
 * Builds and posts ad notifications from one shared instance. showNotification loads the ad's
 * bitmaps on the calling thread, then uses the UI handler to run postNotification.
 * postNotification chains createBuilder, createRemoteViews and buildNotification, checks that
 * notifications are allowed, and passes a random proportion gate before calling notify. The
 * constructor captures state shared by every post: the notification manager, the high-importance
 * channel on Android 8.0 and later, whether text must be white, and the device brand that selects
 * layout variants and flags. Taps and dismissals return as broadcasts carrying the ad and are
 * handled by AdClickBroadcastReceiver.
 */
package com.mob.adpush.view;

import android.app.AppOpsManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.mob.MobSDK;
import com.mob.adpush.AdListener;
import com.mob.adpush.state.AdConfig;
import com.mob.adpush.model.AdInfo;
import com.mob.adpush.util.AdBitmapLoader;
import com.mob.adpush.util.AdClickHandler;
import com.mob.adpush.util.AdIconProvider;
import com.mob.adpush.util.AdLog;
import com.mob.adpush.util.ErrorLogger;
import com.mob.adpush.view2.BaseAdController;
import com.mob.tools.utils.DeviceHelper;
import com.mob.tools.utils.ReflectHelper;
import com.mob.tools.utils.ResHelper;
import com.mob.tools.utils.UIHandler;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class AdNotification extends BaseAdController {
    private static AdNotification instance;
    private final static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    private NotificationChannel channel = null;
    /**
     * Static and decided once in the constructor, and only below Android 10; on newer releases it
     * stays false, so createRemoteViews keeps the layout's own text colours.
     */
    private static boolean textWhite = false;
    private NotificationManager notificationManager;
    /**
     * Incremented before each notify, so ids run 1, 2, 3 within a process and each ad gets its own
     * slot instead of replacing the previous one.
     */
    private int notifyCount;
    private String manufacturer;

    /**
     * Lazily creates the single instance under the class lock, so concurrent first calls still
     * share one notification manager and counter.
     */
    public static synchronized AdNotification getInstance() {
        if (null == instance) {
            instance = new AdNotification();
        }
        return instance;
    }

    private AdNotification() {
        String romVersion;
        try {
            //获取NotificationManager实例
            notificationManager = (NotificationManager) MobSDK.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
            //Android 8.0之后需要为NotificationManager添加NotificationChannel
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The channel id must match the one passed to Notification.Builder in
                // createBuilder; the channel is only registered there, on the first build.
                channel = new NotificationChannel("通知", "通知", NotificationManager.IMPORTANCE_HIGH);
                //小红点
                channel.enableLights(true);
                channel.setLightColor(Color.RED);
                //振动
                channel.enableVibration(true);
            }
            // 判断通知栏文字是否需要使用白色
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                try {
                    textWhite = AdBitmapLoader.isDarkNotificationTheme("通知");
                } catch (Throwable e) {
                    textWhite = false;
                }
            }
            //判断ROM，修改通知栏样式
            romVersion = AdIconProvider.getRomVersion();
            manufacturer = AdIconProvider.getInstance().getRomBrand();
            // Only the part before the first dot is kept, so a version such as "12.5" becomes
            // "12"; an empty result ends construction early, after the brand has already been
            // stored.
            if (romVersion.contains(".")) {
                romVersion = romVersion.substring(0, romVersion.indexOf("."));
            }
            if (TextUtils.isEmpty(romVersion)) {
                return;
            }
        } catch (Throwable t) {
            // A failure here can leave notificationManager or channel null; createBuilder falls
            // back to the channel-less builder when channel is null.
            ErrorLogger.getInstance().logError("AdNotification:" + t.getMessage());
            return;
        }
        try {
            Integer.parseInt(romVersion);
        } catch (Throwable t) {
            // 版本号不是数字时忽略
        }
    }

    /**
     * 显示系统兜底通知
     */
    public void showNotification(final AdInfo ad) {

        //加载通知图片，发送通知栏通知
        final ArrayList<Bitmap> images = AdBitmapLoader.loadBitmaps(ad);
        // A null list means loading failed, so an error is reported for the ad and nothing is
        // posted; an empty list still goes on to createRemoteViews.
        if (images == null) {//没加载到图
            ErrorLogger.getInstance().logDebug("通知广告图片加载失败");
            //上报失败
            AdClickHandler.getInstance().reportError(ad, 60001);
            return;
        }
        //发送通知
        UIHandler.sendEmptyMessage(0, new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Runs on the UI handler's thread; any failure while building or posting is only
                // logged, and returning false lets the message be treated as unhandled.
                try {
                    postNotification(AdNotification.this, ad, images);
                    ErrorLogger.getInstance().logDebug("noti ad add show");

                } catch (Throwable e) {
                    ErrorLogger.getInstance().logDebug("noti ad add show error :" + e.getMessage());
                }
                return false;
            }
        });

    }

    /**
     * The steps run in order: builder, custom views, the full notification with its tap and
     * dismiss intents, the permission check, the proportion gate, then notify. A null view stops
     * the process before any notification is built.
     */
    public static void postNotification(AdNotification adNotification, AdInfo ad, ArrayList<Bitmap> images) {
        Notification.Builder builder = adNotification.createBuilder(ad);
        RemoteViews remoteViews = adNotification.createRemoteViews(ad, images);
        if (remoteViews == null) {
            ErrorLogger.getInstance().logDebug("create system notification error, because remoteView is null");
            //上报失败不展示
            AdClickHandler.getInstance().reportError(ad, 60002);
            return;
        }
        //构建一个notification
        Notification notification = adNotification.buildNotification(MobSDK.getContext(), builder, remoteViews, ad, null);
        // Defaults to allowed, and an exception during the check also counts as allowed, so
        // posting is attempted rather than silently skipped.
        boolean areNotificationsEnable = true;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                areNotificationsEnable = adNotification.notificationManager.areNotificationsEnabled();
            } else {
                areNotificationsEnable = adNotification.isNotificationEnabled(MobSDK.getContext());
            }
        } catch (Throwable e) {
            AdLog.getInstance().e("noti:" + e.getMessage());
            areNotificationsEnable = true;
        }
        if (areNotificationsEnable) {
            // Even a notification that passes every check is posted only when randomChance on
            // ad.proportion returns true; otherwise it is reported as filtered and the exposure
            // callback is skipped.
            if (!AdBitmapLoader.randomChance(ad.proportion)) {
                AdClickHandler.getInstance().reportFiltered(ad.adId, ad);
                AdLog.getInstance().d("ad is not in proportion");
                return;
            } else {
                //发送通知栏通知
                int notifyId = ++adNotification.notifyCount;
                adNotification.notificationManager.notify(notifyId, notification);

                AdClickHandler.getInstance().reportShow(ad.adId, ad);
            }
            // Reached only after a successful notify, because the filtered branch returns first.
            if (AdConfig.mobAdListener != null) {
                AdConfig.mobAdListener.onAdExposure();
            }
        } else {
            //通知权限被关闭
            AdClickHandler.getInstance().reportError(ad, 60003);
        }
    }

    /**
     * The same view serves as both the collapsed and the expanded layout. The bundle holding the
     * ad is shared by the tap and dismiss intents, and the intents are bound to this app's package
     * so only its own receiver gets them.
     */
    public Notification buildNotification(Context context, Notification.Builder builders, RemoteViews views, AdInfo ad, AdListener adListener) {
        if (views != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                builders.setCustomContentView(views);
                builders.setCustomBigContentView(views);
            } else {
                builders.setContent(views);
            }
        }
        //点击行为
        Bundle bundle = new Bundle();
        bundle.putSerializable("msg", ad);//放入广告信息
        Intent intentOpened = new Intent("com.mob.adpush.intent.NOTIFICATION_OPENED");
        intentOpened.putExtras(bundle);
        intentOpened.putExtra("adListener", adListener);
        intentOpened.setPackage(MobSDK.getContext().getPackageName());
        PendingIntent contentIntent;
        // A fresh request code from nextRequestCode keeps this PendingIntent apart from earlier
        // ones. Intents with the same action and package would otherwise match, and
        // FLAG_UPDATE_CURRENT would overwrite the earlier ad's extras.
        contentIntent = PendingIntent.getBroadcast(context, AdClickHandler.getInstance().nextRequestCode(), intentOpened, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builders.setContentIntent(contentIntent);

        //关闭行为
        Intent intentClose = new Intent("com.mob.adpush.intent.NOTIFICATION_DISMISS");
        intentClose.putExtras(bundle);
        intentClose.putExtra("adListener", adListener);
        intentClose.setPackage(MobSDK.getContext().getPackageName());

        // FLAG_CANCEL_CURRENT drops any matching pending intent and creates a new one carrying
        // this ad.
        PendingIntent dismissIntent = PendingIntent.getBroadcast(context, AdClickHandler.getInstance().nextRequestCode(), intentClose, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builders.setDeleteIntent(dismissIntent);

        Notification notification;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            notification = builders.build();
        } else {
            notification = builders.getNotification();
        }
        // Sdk 16及以上，将自定义风格的view放进去
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // Assigning bigContentView directly also gives Android 4.1 to 6.x an expanded layout,
            // since setCustomBigContentView is used only from Android 7.0.
            notification.bigContentView = views;
        }
        //针对oppo进行处理
        if ("oppo".equalsIgnoreCase(manufacturer)) {
            // For this one brand the flags are replaced outright, marking the notification ongoing
            // while still cancelling it on tap; any flags the builder set are lost.
            notification.flags = Notification.FLAG_ONGOING_EVENT | Notification.FLAG_AUTO_CANCEL;
        }
        /*
         * 如果是0点0分，关闭所有声效
         */
        int hour;
        int minutes;
        Calendar calendar = Calendar.getInstance();
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minutes = calendar.get(Calendar.MINUTE);
        // True only during the minute 00:00. For example, at 00:00:30 the defaults, sound,
        // vibration and LED are cleared, while at 00:01 they are kept.
        if (hour == 0 && (minutes >= 0 && minutes <= 0)) {
            notification.defaults = 0;
            notification.sound = null;
            notification.vibrate = null;
            notification.ledOffMS = 0;
            notification.ledOnMS = 0;
            notification.ledARGB = 0;
            return notification;
        }
        return notification;
    }

    /**
     * Fallback for releases before Android 7.0. It reads the post-notification app-op through
     * reflection, and any result other than MODE_ALLOWED means disabled. If the reflection fails,
     * the default of true is returned.
     */
    private boolean isNotificationEnabled(Context context) {
        boolean areNotificationsEnable = true;
        try {
            DeviceHelper helper = DeviceHelper.getInstance(context);
            final String CHECK_OP_NO_THROW = "checkOpNoThrow";
            final String OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION";

            Object mAppOps = helper.getSystemServiceSafe(Context.APP_OPS_SERVICE);
            ApplicationInfo appInfo = context.getApplicationInfo();
            String pkg = helper.getPackageName();
            int uid = appInfo.uid;

            String appOpsClass = ReflectHelper.importClass("android.app.AppOpsManager");
            int value = (Integer) ReflectHelper.getStaticField(appOpsClass, OP_POST_NOTIFICATION);
            int result = (Integer) ReflectHelper.invokeInstanceMethod(mAppOps,
                    CHECK_OP_NO_THROW, value, uid, pkg);
            if (result != AppOpsManager.MODE_ALLOWED) {
                areNotificationsEnable = false;

            }
        } catch (Throwable e) {
            ErrorLogger.getInstance().logError("isNotificationEnable:" + e.getMessage());
        }
        return areNotificationsEnable;
    }

    /**
     * Returns null when templateType has no layout; postNotification then reports an error and
     * posts nothing.
     */
    public RemoteViews createRemoteViews(AdInfo adPage, ArrayList<Bitmap> bitmaps) {
        Context ctx = MobSDK.getContext();
        int layoutType = adPage.templateType;//布局类型
        int layoutRes = 0;
        // Types 2 to 6 map to layouts, some with brand-specific or no-padding variants. Any other
        // type leaves layoutRes at 0.
        switch (layoutType) {
            case 2:
                layoutRes = "meizu".equalsIgnoreCase(manufacturer) || "xiaomi".equalsIgnoreCase(manufacturer) ? ResHelper.getLayoutRes(ctx, "adpush_notify_base_card_no_padding") : ResHelper.getLayoutRes(ctx, "adpush_notify_base_card");
                break;
            case 3:
                layoutRes = "xiaomi".equalsIgnoreCase(manufacturer) ? ResHelper.getLayoutRes(ctx, "adpush_xiaomi_notify_nativ") : "huawei".equalsIgnoreCase(manufacturer) ? ResHelper.getLayoutRes(ctx, "adpush_huawei_notify_nativ") : "vivo".equalsIgnoreCase(manufacturer) ? ResHelper.getLayoutRes(ctx, "adpush_vivo_notify_nativ") : "oppo".equalsIgnoreCase(manufacturer) ? ResHelper.getLayoutRes(ctx, "adpush_oppo_notify_nativ") : "meizu".equalsIgnoreCase(manufacturer) ? ResHelper.getLayoutRes(ctx, "adpush_notify_nativ_no_padding") : ResHelper.getLayoutRes(ctx, "adpush_notify_nativ");
                break;
            case 4://banner图
                layoutRes = "meizu".equalsIgnoreCase(manufacturer) || "xiaomi".equalsIgnoreCase(manufacturer) ? ResHelper.getLayoutRes(ctx, "adpush_notify_banner_no_padding") : ResHelper.getLayoutRes(ctx, "adpush_notify_banner");
                break;
            case 5:
                layoutRes = "meizu".equalsIgnoreCase(manufacturer) || "xiaomi".equalsIgnoreCase(manufacturer) ? ResHelper.getLayoutRes(ctx, "adpush_notify_card_no_padding") : ResHelper.getLayoutRes(ctx, "adpush_notify_card");
                break;
            case 6:
                layoutRes = "xiaomi".equalsIgnoreCase(manufacturer) ? ResHelper.getLayoutRes(ctx, "adpush_xiaomi_notify_pure") : "huawei".equalsIgnoreCase(manufacturer) ? ResHelper.getLayoutRes(ctx, "adpush_huawei_notify_pure") : "vivo".equalsIgnoreCase(manufacturer) ? ResHelper.getLayoutRes(ctx, "adpush_vivo_notify_pure") : "oppo".equalsIgnoreCase(manufacturer) ? ResHelper.getLayoutRes(ctx, "adpush_oppo_notify_pure") : "meizu".equalsIgnoreCase(manufacturer) ? ResHelper.getLayoutRes(ctx, "adpush_notify_pure_no_padding") : ResHelper.getLayoutRes(ctx, "adpush_notify_pure");
                break;
        }
        if (layoutRes <= 0) {
            ErrorLogger.getInstance().logDebug("noti ad layout < 0");
            return null;
        }

        RemoteViews remoteViews = new RemoteViews(ctx.getPackageName(), layoutRes);
        remoteViews.setTextViewText(ResHelper.getIdRes(ctx, "adpush_tvTitle"), adPage.title);
        remoteViews.setTextViewText(ResHelper.getIdRes(ctx, "adpush_tvContent"), adPage.content);
        // With two bitmaps, index 0 is the main image and index 1 the icon. With a single bitmap,
        // the same one fills whichever slots have URLs.
        if (!TextUtils.isEmpty(adPage.imageUrl) && !bitmaps.isEmpty()) {
            remoteViews.setInt(ResHelper.getIdRes(ctx, "adpush_ivImg"), "setVisibility", View.VISIBLE);
            remoteViews.setImageViewBitmap(ResHelper.getIdRes(ctx, "adpush_ivImg"), bitmaps.get(0));
        }
        if (!TextUtils.isEmpty(adPage.iconUrl)) {
            remoteViews.setInt(ResHelper.getIdRes(ctx, "adpush_ivIcon"), "setVisibility", View.VISIBLE);
            if (bitmaps.size() > 1) {
                remoteViews.setImageViewBitmap(ResHelper.getIdRes(ctx, "adpush_ivIcon"), bitmaps.get(1));
            } else {
                remoteViews.setImageViewBitmap(ResHelper.getIdRes(ctx, "adpush_ivIcon"), bitmaps.get(0));
            }
        }
        // Only templates 3 and 5 show the app name and a time stamp; a displayStyle of 2 hides the
        // app name. The time uses the shared "HH:mm" formatter.
        if (adPage.templateType == 3 || adPage.templateType == 5) {
            //应用名称
            if (adPage.displayStyle != 2) {
                String appName = adPage.appName;
                if (!TextUtils.isEmpty(appName)) {
                    remoteViews.setInt(ResHelper.getIdRes(ctx, "adpush_tvAppName"), "setVisibility", View.VISIBLE);
                    remoteViews.setTextViewText(ResHelper.getIdRes(ctx, "adpush_tvAppName"), appName);
                }
            }
            remoteViews.setTextViewText(ResHelper.getIdRes(ctx, "adpush_tvTime"), timeFormat.format(new Date(System.currentTimeMillis())));
        }
        // Forces white on all four text views. The view ids are looked up even when the chosen
        // layout does not show the app name or time.
        if (textWhite) {
            remoteViews.setTextColor(ResHelper.getIdRes(ctx, "adpush_tvTitle"), Color.WHITE);
            remoteViews.setTextColor(ResHelper.getIdRes(ctx, "adpush_tvContent"), Color.WHITE);
            remoteViews.setTextColor(ResHelper.getIdRes(ctx, "adpush_tvAppName"), Color.WHITE);
            remoteViews.setTextColor(ResHelper.getIdRes(ctx, "adpush_tvTime"), Color.WHITE);
        }
        return remoteViews;

    }

    public Notification.Builder createBuilder(AdInfo ad) {
        Notification.Builder builder;
        // On Android 8.0 and later the channel is registered on every build; the builder must use
        // the same id, or the notification would not be shown on those releases.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && channel != null) {
            notificationManager.createNotificationChannel(channel);
            builder = new Notification.Builder(MobSDK.getContext(), "通知");
        } else {
            builder = new Notification.Builder(MobSDK.getContext());
        }
        builder.setTicker(ad.title);
        //使用内置的图标
        builder.setSmallIcon(AdIconProvider.getInstance().getIconId());
        // Auto-cancel removes the notification when it is tapped, after its content intent has
        // fired the open broadcast.
        builder.setAutoCancel(true);//自动消失
        builder.setWhen(System.currentTimeMillis());//发送时间
        //高优先级
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            builder.setPriority(Notification.PRIORITY_HIGH);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//图标底色透明
            builder.setColor(Color.TRANSPARENT);
        }
        return builder;
    }

}
