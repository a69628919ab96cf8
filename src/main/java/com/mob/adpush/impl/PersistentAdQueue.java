/*
 * Disk-backed ad queue kept in a LinkedBlockingQueue and saved as one shared-preference entry
 * under cacheName. The constructor queues a load task. Every public method except iterator and
 * containsAdName blocks in awaitLoaded until that task sets loaded and calls notifyAll. Each
 * change that succeeds schedules persistTask on the same single-worker executor. That task
 * snapshots the queue under the lock and writes it, dropping ads that are no longer available,
 * both on load and on save.
 */
package com.mob.adpush.impl;

import com.mob.MobSDK;
import com.mob.adpush.common.Transformer;
import com.mob.adpush.model.AdInfo;
import com.mob.adpush.util.AdLog;
import com.mob.adpush.util.AdUtils;
import com.mob.adpush.utils.task.SafeRunnable;
import com.mob.tools.utils.SharePrefrenceHelper;

import java.util.Iterator;
import java.util.Queue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 持久化队列缓存
 */
public class PersistentAdQueue implements AdQueue {

    private Queue<AdInfo> queue;

    private ExecutorService executor;

    private SharePrefrenceHelper prefs;

    private AtomicBoolean loaded;

    private Object lock;

    private String cacheName;

    /**
     * Builds a new queue holding only ads that pass isAdAvailable. The input is left untouched, so
     * in-memory ads are never dropped by this filter.
     */
    private Transformer<Queue<AdInfo>> filterFunction = new Transformer<Queue<AdInfo>>() {
        @Override
        public Queue<AdInfo> transform(Queue<AdInfo> queue) {
            Queue<AdInfo> newQueue = new LinkedBlockingQueue<AdInfo>();
            for (AdInfo adInfo : queue) {
                if (isAdAvailable(adInfo)) {
                    newQueue.offer(adInfo);
                }
            }
            return newQueue;
        }
    };

    public PersistentAdQueue(String cacheName) {
        this.queue = new LinkedBlockingQueue<AdInfo>();
        // Core 0, maximum 1 and an unbounded queue give at most one worker. Tasks therefore run
        // one at a time in submission order: the load runs before any save, and saves land in
        // order. The idle worker ends after 3 seconds.
        this.executor = new ThreadPoolExecutor(
                0, 1,
                3L, TimeUnit.SECONDS,
                new LinkedBlockingQueue());
        // 默认未加载
        loaded = new AtomicBoolean(false);
        lock = new Object();
        this.cacheName = cacheName;
        // Called last, so lock, loaded and cacheName are set before the task reads them.
        // persistTask is a field initializer, so it exists before the constructor body runs.
        loadFromDisk();
    }

    @Override
    public boolean contains(Object item) {
        awaitLoaded();
        synchronized (lock) {
            return queue.contains(item);
        }
    }

    @Override
    public boolean isEmpty() {
        awaitLoaded();
        synchronized (lock) {
            return queue.isEmpty();
        }
    }

    @Override
    public Iterator<AdInfo> iterator() {
        synchronized (lock) {
            try {
                return queue.iterator();
            } catch (Throwable t) {
                AdLog.getInstance().e(t);
            }
        }
        return null;
    }

    @Override
    public boolean offer(Object item) {
        return offer((AdInfo) item);
    }

    public boolean offer(AdInfo item) {
        awaitLoaded();

        synchronized (lock) {
            boolean offered = false;
            try {
                // 避免重复添加
                if (!containsAdName(item.adName)) {
                    offered = queue.offer(item);
                    if (offered) {
                        persist();
                    }
                }
            } catch (Throwable t) {
                AdLog.getInstance().e(t);
            }

            return offered;
        }
    }

    @Override
    public Object peek() {
        awaitLoaded();
        synchronized (lock) {
            return queue.peek();
        }
    }

    @Override
    public Object poll() {
        awaitLoaded();
        synchronized (lock) {
            AdInfo adInfo = queue.poll();
            if (null != adInfo) {
                persist();
            }
            return adInfo;
        }
    }

    @Override
    public Object remove() {
        awaitLoaded();
        synchronized (lock) {
            // On an empty queue, LinkedBlockingQueue.remove throws NoSuchElementException to the
            // caller, unlike poll, which returns null.
            AdInfo adInfo = queue.remove();
            if (null != adInfo) {
                persist();
            }
            return adInfo;
        }
    }

    @Override
    public boolean remove(Object item) {
        awaitLoaded();
        synchronized (lock) {
            boolean removed = queue.remove(item);
            if (removed) {
                persist();
            }
            return removed;
        }
    }

    @Override
    public int size() {
        awaitLoaded();
        synchronized (lock) {
            return queue.size();
        }
    }

    @Override
    public boolean containsAdName(String name) {
        // This method does not call awaitLoaded, only takes the lock. If called before the load
        // task takes the lock, it sees the queue empty.
        synchronized (lock) {
            try {
                Iterator<AdInfo> iterator = queue.iterator();
                AdInfo info;
                while (iterator.hasNext()) {
                    info = iterator.next();
                    if (info.adName.equalsIgnoreCase(name)) {
                        return true;
                    }
                }
            } catch (Throwable t) {
                AdLog.getInstance().e(t);
            }
        }

        return false;
    }

    @Override
    public void compact() {
        // just do nothing
    }

    @Override
    public void clear() {
        awaitLoaded();
        synchronized (lock) {
            queue.clear();
        }
        persist();
    }

    private void persist() {
        if (null != persistTask) {
            try {
                executor.execute(persistTask);
            } catch (Throwable t) {
                AdLog.getInstance().e(t);
            }
        }
    }

    private void awaitLoaded() {
        // 在锁内检查加载状态，避免错过载入完成时的通知
        synchronized (lock) {
            // The loop rechecks loaded after every wake-up. An interrupt is only logged and
            // waiting resumes, so callers block until the load ends.
            while (!loaded.get()) {
                try {
                    lock.wait();
                } catch (InterruptedException t) {
                    AdLog.getInstance().e(t);
                }
            }
        }
    }

    private void loadFromDisk() {
        if (loaded.get()) {
            return;
        }

        SafeRunnable task = new SafeRunnable() {
            @Override
            public void safeRun() {
                if (!loaded.get()) {
                    synchronized (lock) {
                        // 在锁内载入缓存，载入完成前其它访问需等待
                        try {
                            prefs = new SharePrefrenceHelper(MobSDK.getContext());
                            prefs.open(cacheName);
                            LinkedBlockingQueue<AdInfo> cached =
                                    (LinkedBlockingQueue<AdInfo>) prefs.get("ad-cache");
                            if (!AdUtils.isEmpty(cached)) {
                                Queue<AdInfo> filteredQueue = filterFunction.transform(cached);
                                queue.addAll(filteredQueue);
                            }
                        } catch (Throwable t) {
                            AdLog.getInstance().e(t);
                        }
                        loaded.set(true);
                        // 通知其它 同一锁对象的监听者 继续执行
                        synchronized (lock) {
                            // The nested synchronized on the same lock is reentrant. notifyAll
                            // wakes every thread parked in awaitLoaded.
                            lock.notifyAll();
                        }
                    }
                }
            }
        };
        try {
            executor.execute(task);
        } catch (Throwable t) {
            AdLog.getInstance().e(t);
        }
    }

    /**
     * An ad that expires while queued stays in memory, but it is left out of the next write and
     * the next load.
     */
    private boolean isAdAvailable(AdInfo ad) {
        return AdUtils.isNotNull(ad)
                && ad.isValid()
                && ad.isReady()
                && !ad.isExpired();
    }

    private final SafeRunnable persistTask = new SafeRunnable() {
        @Override
        public void safeRun() {
            Queue<AdInfo> cached;
            synchronized (lock) {
                // 过滤失效广告
                cached = filterFunction.transform(queue);
            }
            // 持久化
            prefs.put("ad-cache", cached);
        }
    };
}
