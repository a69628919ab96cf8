/*
 * Receives pushed ad messages and fans them out to registered processors. registerMessageListener
 * hooks the anonymous listener into MCLSDK under 201. Each message is handed to a ParseMessageTask
 * on the task executor, which parses it, may queue it in the persistent in-app queue, and calls
 * notifyListeners. Processors live in a synchronized set shared with those background tasks, so a
 * processor added late does not see messages delivered before it joined.
 */
package com.mob.adpush.impl;

import com.mob.mcl.BusinessMessageListener;
import com.mob.mcl.MCLSDK;
import com.mob.adpush.model.AdInfo;
import com.mob.adpush.process.Processor;
import com.mob.adpush.util.AdLog;
import com.mob.adpush.util.AdUtils;
import com.mob.adpush.util.ErrorLogger;
import com.mob.adpush.util.TaskExecutor;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class AdMessageManager implements AdEventListener {
    public AdQueue<AdInfo> pushQueue;
    /**
     * Persistent in-app queue: ParseMessageTask appends cacheable entries to it, and clearCache
     * empties it.
     */
    public final AdQueue<AdInfo> inAppMessages = new PersistentAdQueue("msg_in_app_db");
    private final Set<Processor<AdInfo>> listeners = Collections.synchronizedSet(new HashSet<Processor<AdInfo>>());
    private final BusinessMessageListener messageListener = new BusinessMessageListener() {
        @Override
        public void messageReceived(int i, String s, String s1) {
            AdLog.getInstance().d("messageReceived: " + "messageReceived...." + s);
            AdLog.getInstance().d("messageReceived:" + "message: ." + s1);
            // Note the argument order: the third callback argument becomes the message JSON and
            // the second becomes the topic.
            TaskExecutor.submit(new ParseMessageTask(AdMessageManager.this, s1, s));
        }
    };
    private static AdMessageManager instance;

    public static AdMessageManager getInstance() {
        if (AdUtils.isNull(instance)) {
            synchronized (AdMessageManager.class) {
                if (AdUtils.isNull(instance)) {
                    instance = new AdMessageManager();
                }
            }
        }
        return instance;
    }


    public void registerMessageListener() {
        MCLSDK.addBusinessMessageListener(201, messageListener);
    }


    /**
     * Any failure while checking or clearing the queue is logged at debug level and swallowed, so
     * callers never see it.
     */
    public void clearCache() {
        try {
            if (!inAppMessages.isEmpty()) {
                inAppMessages.clear();
            }
        } catch (Throwable throwable) {
            ErrorLogger.getInstance().logDebug("removeCache Error" + throwable.getMessage());
        }
    }

    /**
     * Dispatches only to non-null processors whose accept returns true; an empty set does nothing.
     */
    public static void notifyListeners(AdMessageManager manager, AdInfo pushEntry) {
        if (!AdUtils.isEmpty(manager.listeners)) {
            for (Processor<AdInfo> processor : manager.listeners) {
                if (AdUtils.isNotNull(processor) && processor.accept(pushEntry)) {
                    processor.dispatch(pushEntry);
                }
            }
        }
    }

    public void addListener(Processor<AdInfo> processor) {
        if (AdUtils.isNotNull(processor)) {
            listeners.add(processor);
        }
    }
}
