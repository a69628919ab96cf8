/*
 * Singleton that holds at most one system-notification message view and one icon view, each stored
 * with the class name of the Activity it was shown for. The show methods load bitmaps on the
 * calling thread, then build and show the view inside a UIHandler message. If a view of the same
 * kind is still showing, the ad is passed to Router.showIconMessage instead. dismissForActivity
 * dismisses and forgets the views that belong to the given Activity class.
 */
package com.mob.adpush.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.mob.adpush.view2.BaseAdController;
import com.mob.adpush.state.AdConfig;
import com.mob.adpush.impl.AdManager.Router;
import com.mob.adpush.model.AdInfo;
import com.mob.adpush.util.AdBitmapLoader;
import com.mob.adpush.util.AdClickHandler;
import com.mob.adpush.util.AdUtils;
import com.mob.adpush.util.ErrorLogger;
import com.mob.tools.utils.UIHandler;

import java.util.ArrayList;

public class InAppAdManager extends BaseAdController {
    private static InAppAdManager instance;

    private InAppMessageView sysNotifAd;

    private IconAdView iconAd;

    private String sysNotifActivity;

    private String iconActivity;

    private Router callback;



    public InAppAdManager(Router callback) {
        this.callback=callback;
    }

    public IconAdView getIconAd() {
        return iconAd;
    }

    /**
     * Only the first call's Router is kept; the Router given in later calls is ignored.
     */
    public static InAppAdManager getInstance(Router callback) {
        if (instance == null) {
            synchronized (InAppAdManager.class) {
                if (instance == null) {
                    instance = new InAppAdManager(callback);
                }
            }
        }
        return instance;
    }

    public InAppMessageView getSysNotifAd() {
        return sysNotifAd;
    }

    public void showSysNotifAd(Activity activity, AdInfo ad) {
        // Recorded before loading, so a failed load still replaces the stored name.
        sysNotifActivity=activity.getClass().getName();
        final ArrayList<Bitmap> bitmaps = AdBitmapLoader.loadBitmaps(ad);

        // Only null counts as failure (error 60001); an empty list still reaches the UI step.
        if (bitmaps==null) {
            AdClickHandler.getInstance().reportError(ad,60001);
            return;
        }
        // Work is deferred to UIHandler's message; the callback captures activity, ad and bitmaps.
        UIHandler.sendEmptyMessage(0, new Handler.Callback() {
            public boolean handleMessage(Message msg) {
                try {
                    // While one message view is showing, the new ad goes to the Router instead of
                    // replacing it.
                    if (sysNotifAd != null && sysNotifAd.isShowing()) {
                        if (AdUtils.isNotNull(callback)) {
                            callback.showIconMessage(ad);
                        }
                        return false;
                    }

                    sysNotifAd = InAppMessageView.create(activity, ad, bitmaps);
                    sysNotifAd.setCallback(callback);
                    sysNotifAd.show(activity);

                    ErrorLogger.getInstance().logDebug("add inner sys noti ad show");
                } catch (Throwable e) {
                    ErrorLogger.getInstance().logError("showMessage:" + e.getMessage());
                }
                return false;
            }
        });
    }

    public void showIconAd(Activity activity, AdInfo ad, AdConfig.AdShowStyle iconShowStyle) {
        iconActivity=activity.getClass().getName();
        final ArrayList<Bitmap> bitmaps = AdBitmapLoader.loadBitmaps(ad);
        if (bitmaps==null) {
            AdClickHandler.getInstance().reportError(ad,60001);
            return;
        }
        UIHandler.sendEmptyMessage(0, new Handler.Callback() {
            public boolean handleMessage(Message msg) {
                try {
                    if (iconAd != null && iconAd.isShowing()) {
                        if (AdUtils.isNotNull(callback)) {
                            callback.showIconMessage(ad);
                        }
                        return false;
                    }

                   // An empty bitmap list returns here, so no icon is shown and no error is
                   // reported.
                   if (bitmaps.isEmpty()) {
                       return false;
                   }
                   iconAd = IconAdView.create(activity,bitmaps,ad,iconShowStyle);
                   iconAd.setAdListener(callback);
                   iconAd.show(activity);

                    ErrorLogger.getInstance().logDebug("icon ad show");
                } catch (Throwable e) {
                    ErrorLogger.getInstance().logError("icon ad show error");
                }
                return false;
            }
        });
    }


    /**
     * Matches by class name, so any instance of the same Activity class dismisses the stored
     * views.
     */
    public void dismissForActivity(Activity activity) {
        String curActivity= activity.getClass().getName();
        if (sysNotifAd!=null&&curActivity.equals(sysNotifActivity )) {
            sysNotifAd.dismiss();
            sysNotifAd=null;
        }
        if (iconAd!=null&&curActivity.equals(iconActivity)) {
            iconAd.dismiss();
            iconAd=null;
        }
    }
}
