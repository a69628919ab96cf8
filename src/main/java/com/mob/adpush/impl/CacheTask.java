/*
 * Queues an in-app ad passed back through the router, once per ad name: if inAppMessages already
 * holds that name, the task does nothing.
 */
package com.mob.adpush.impl;

import com.mob.adpush.util.TaskExecutor;
import com.mob.adpush.model.AdInfo;

public class CacheTask extends TaskExecutor.Task {
    public final AdManager owner;
    public final AdInfo message;

    public CacheTask(AdManager owner, AdInfo message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void execute() {
        // 如果记录中存在这条广告，则不重复缓存
        if (((AdMessageManager) AdManager.getAdCache(owner)).inAppMessages.containsAdName(message.adName)) {
            return;
        }
        // 否则，缓存广告到持久化队列
        ((AdMessageManager) AdManager.getAdCache(owner)).inAppMessages.offer(message);
    }
}
