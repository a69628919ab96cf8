/*
 * Task that removes one ad from the inMessages held by owner's cache. It casts the cache from
 * AdManager.getAdCache to AdMessageManager, so any other cache type throws.
 */
package com.mob.adpush.impl;

import com.mob.adpush.model.AdInfo;
import com.mob.adpush.utils.task.SafeRunnable;

/**
 * 清除广告任务
 */
public class RemoveAdTask extends SafeRunnable {

    public final AdManager owner;

    public final AdInfo ad;

    public RemoveAdTask(AdManager owner, AdInfo ad) {
        this.owner = owner;
        this.ad = ad;
    }

    @Override
    public void safeRun() {
        ((AdMessageManager) AdManager.getAdCache(owner)).inAppMessages.remove(ad);
    }

}
