/*
 * Runnable, posted on the main looper by scheduleIconRemoval, that detaches the icon view from its
 * parent once the delay has passed. In item mode with a Router, it then has the Router handle the
 * ad's notification and process cached inner ads. Removing the view fires the view's detach
 * listener.
 */
package com.mob.adpush.view;

import android.view.View;
import android.view.ViewGroup;

import com.mob.adpush.state.AdConfig;
import com.mob.adpush.impl.AdManager.Router;
import com.mob.adpush.model.AdInfo;
import com.mob.adpush.util.AdLog;
import com.mob.adpush.util.AdUtils;

public final   class IconRemoveTask implements Runnable {


    public final View hostView;
    public final Router callback;
    public final AdInfo ad;

    public IconRemoveTask(View view, Router callback, AdInfo ad) {
        this.hostView=view;
        this.callback=callback;
        this.ad=ad;
    }

    @Override
    public void run() {
        try {
            // The parent is null when the view was never attached or was already removed, and
            // removal is then skipped; an exception here is logged and does not stop the Router
            // step.
            ViewGroup grandParent = (ViewGroup) hostView.getParent();
            if (AdUtils.isNotNull(grandParent)) {
                grandParent.removeView(hostView);
            }
        } catch (Throwable e) {
            AdLog.getInstance().error("show:" + e.getMessage(), new Object[0]);
        }

        if (AdConfig.itemMode.get() && AdUtils.isNotNull(callback)) {
            callback.handleNotification(ad);
            callback.dealCachedInnerAds();
        }
    }
}
