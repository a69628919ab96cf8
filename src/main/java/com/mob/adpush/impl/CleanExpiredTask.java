package com.mob.adpush.impl;

import com.mob.adpush.model.AdInfo;
import com.mob.adpush.util.AdUtils;
import com.mob.adpush.util.TaskExecutor;

/**
 * Walks the head of the in-app queue. Expired entries are removed, and the first valid, unexpired
 * one is redelivered to listeners and left queued. Invalid, unexpired entries are moved to the tail.
 */
public class CleanExpiredTask extends TaskExecutor.Task {
    public final AdMessageManager manager;

    public CleanExpiredTask(AdMessageManager manager) {
        this.manager = manager;
    }

    @Override
    public void execute() {
        for (int i = 0, count = manager.inAppMessages.size(); i < count; i++) {
            AdInfo pushEntry = manager.inAppMessages.peek();
            if (AdUtils.isNotNull(pushEntry)) {
                if (pushEntry.isExpired()) {
                    manager.inAppMessages.remove();
                } else if (pushEntry.isValid()) {
                    //重新处理
                    AdMessageManager.notifyListeners(manager, pushEntry);
                    return;
                } else {
                    manager.inAppMessages.remove();
                    manager.inAppMessages.offer(pushEntry);
                }
            }
        }
    }
}
