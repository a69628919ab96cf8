/*
 * Handles the two broadcasts that a posted ad notification fires. A tap passes the ad from the
 * "msg" extra to the shared click handler and then tells any listener found in the "adListener"
 * extra. A swipe-away calls the global close callback and then the per-ad dismiss callback. The
 * action strings and extra keys must match the ones AdNotification.buildNotification puts into its
 * intents. Any exception, such as a missing extras bundle, is caught and logged, so the receiver
 * never crashes.
 */
package com.mob.adpush.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.mob.adpush.AdListener;
import com.mob.adpush.state.AdConfig;
import com.mob.adpush.model.AdInfo;
import com.mob.adpush.util.AdClickHandler;
import com.mob.adpush.util.AdLog;
import com.mob.tools.utils.ResHelper;

/**
 * 点击行为处理广播
 */
public class AdClickBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            if (intent != null && "com.mob.adpush.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                //通知栏点击
                Bundle bundle = intent.getExtras();
                AdInfo ad = ResHelper.forceCast(bundle.getSerializable("msg"), null);//获取广告信息
                AdClickHandler.getInstance().handleClick(ad);
                // The listener is read only after the click has been handled, so the click is
                // reported even when no listener was attached.
                AdListener adListener = ResHelper.forceCast(bundle.getParcelable("adListener"), null);
                if (adListener != null) {
                    adListener.onClick(ad.adId);
                }
            } else if (null != intent && "com.mob.adpush.intent.NOTIFICATION_DISMISS".equals(intent.getAction())) {
                //通知栏关闭
                Bundle bundle = intent.getExtras();
                AdInfo ad = ResHelper.forceCast(bundle.getSerializable("msg"), null);//获取广告信息
                if (AdConfig.mobAdListener != null) {
                    AdConfig.mobAdListener.onAdClose();
                }
                AdListener adListener = ResHelper.forceCast(bundle.getParcelable("adListener"), null);
                if (adListener != null) {
                    adListener.onDissmiss(ad.adId);
                }
            }
        } catch (Throwable t) {
            AdLog.getInstance().e("onReceive:" + t.getMessage());
        }
    }
}
