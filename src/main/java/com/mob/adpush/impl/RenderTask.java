/*
 * Runs on the main looper after the display processor, passing the icon view, or null when none
 * was built, to the AdViewCallback registered in AdConfig.adViewCallbacks under the message's
 * adId. With no callbacks registered, or none for that adId, nothing is done with the view.
 */
package com.mob.adpush.impl;

import android.view.View;

import com.mob.adpush.AdViewCallback;
import com.mob.adpush.state.AdConfig;
import com.mob.adpush.util.AdLog;
import com.mob.adpush.util.AdUtils;
import com.mob.adpush.util.TaskExecutor;
import com.mob.adpush.model.AdInfo;

import java.util.Map;

public class RenderTask extends TaskExecutor.Task {
    public final AdInfo message;
    public final View view;

    public RenderTask(AdInfo message, View view) {
        this.message = message;
        this.view = view;
    }

    @Override
    public void execute() {
        AdLog.getInstance().warn("selfRenderConsumer");
        Map<String, AdViewCallback> callbacks = AdConfig.adViewCallbacks;
        if (callbacks != null && !callbacks.isEmpty()) {
            AdViewCallback callback = AdConfig.adViewCallbacks.get(message.adId);
            if (AdUtils.isValid(callback)) {
                AdLog.getInstance().warn("onAdViewCallback");
                callback.onAdViewCallback(view);
            }
        }
    }
}
