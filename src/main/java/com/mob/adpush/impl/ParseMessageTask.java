/*
 * Parses one pushed message on a background task and delivers it. The JSON becomes a map and then
 * an AdInfo tagged with the topic. Entries that are valid and cacheable are also queued in the
 * manager's in-app queue; every parsed entry is then registered with the click handler and passed
 * to the manager's processors.
 */
package com.mob.adpush.impl;

import android.text.TextUtils;

import com.mob.adpush.model.AdInfo;
import com.mob.adpush.util.AdClickHandler;
import com.mob.adpush.util.ErrorLogger;
import com.mob.adpush.util.TaskExecutor;
import com.mob.tools.utils.Hashon;

import java.util.HashMap;

public class ParseMessageTask extends TaskExecutor.Task {
    public final AdMessageManager manager;
    public final String messageJson;
    public final String topic;

    public ParseMessageTask(AdMessageManager manager, String messageJson, String topic) {
        this.manager = manager;
        this.messageJson = messageJson;
        this.topic = topic;
    }

    @Override
    public void execute() {
        if (!TextUtils.isEmpty(messageJson)) {
            String json = messageJson;
            String topic = this.topic;
            AdInfo pushEntry = null;
            try {
                Hashon hashon = new Hashon();
                HashMap<String, Object> hashMap = hashon.fromJson(json);
                pushEntry = AdInfo.parse(hashMap, topic);
            } catch (Throwable t) {
                ErrorLogger.getInstance().logError("create ad push message error");
            }
            if (pushEntry == null) {
                return;
            }
            if (pushEntry.isValid() && pushEntry.shouldCache()) {
                manager.inAppMessages.offer(pushEntry);
            }
            // Registration and notification happen even for entries that were not queued.
            AdClickHandler.getInstance().register(pushEntry.actionUrl, pushEntry);
            AdMessageManager.notifyListeners(manager, pushEntry);
        }
    }
}
