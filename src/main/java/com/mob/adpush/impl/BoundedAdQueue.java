/*
 * In-memory, capacity-limited ad cache that implements AdQueue on top of a BoundedQueue. Each
 * operation except iterator runs under one shared lock, so scans and rebuilds are not interleaved
 * with other calls. Every call catches its own throwables, logs them and returns a fallback value
 * (false, null, 0 or true for isEmpty), so callers never see an exception except from the cast in
 * offer.
 */
package com.mob.adpush.impl;

import com.mob.adpush.model.AdInfo;
import com.mob.adpush.util.AdLog;
import com.mob.adpush.util.BoundedQueue;

import java.util.Iterator;
import java.util.Stack;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 广告缓存队列
 * 基于ConcurrentLinkedQueue
 * 容量有限
 */
// 注：此使用锁的方式，为 相互排斥的锁模型（在同一时刻，只有一个线程能够访问数据队列）
public class BoundedAdQueue implements AdQueue {

    /**
     * The capacity limit is handed to BoundedQueue; offer returns whatever BoundedQueue reports.
     * compact treats it as a ConcurrentLinkedQueue.
     */
    private final BoundedQueue<AdInfo> adQueue;

    private volatile Object lock = new Object();

    public BoundedAdQueue(int capacity) {
        adQueue = new BoundedQueue<AdInfo>(capacity);
    }

    @Override
    public boolean containsAdName(String name) {
        try {
            synchronized (lock) {
                Iterator<AdInfo> iterator = adQueue.iterator();
                while (iterator.hasNext()) {
                    // Names are matched ignoring case. If a queued ad has a null adName, the
                    // exception is logged and the method returns false.
                    if (iterator.next().adName.equalsIgnoreCase(name)) {
                        return true;
                    }
                }
            }
        } catch (Throwable t) {
            AdLog.getInstance().e(t);
        }
        return false;
    }

    @Override
    public void compact() {
        // 借助栈反转队列中元素的顺序
        try {
            synchronized (lock) {
                ConcurrentLinkedQueue<AdInfo> adQueue = this.adQueue;
                Stack<AdInfo> stack = new Stack<AdInfo>();
                // Example: a queue A, B, C is pushed as A, B, C; popping gives C, B, A, so the
                // queue ends as C, B, A.
                while (!adQueue.isEmpty()) {
                    stack.add(adQueue.peek());
                    adQueue.remove();
                }
                while (!stack.isEmpty()) {
                    adQueue.add(stack.peek());
                    stack.pop();
                }
            }
        } catch (Throwable t) {
            AdLog.getInstance().e(t);
        }
    }

    @Override
    public boolean contains(Object item) {
        // 是否包含指定对象
        try {
            synchronized (lock) {
                return adQueue.contains(item);
            }
        } catch (Throwable t) {
            AdLog.getInstance().e(t);
            return false;
        }
    }

    @Override
    public boolean isEmpty() {
        // 队列是否为空
        try {
            synchronized (lock) {
                return adQueue.isEmpty();
            }
        } catch (Throwable t) {
            AdLog.getInstance().e(t);
            // On failure, isEmpty reports true and contains reports false, so an error reads as
            // "nothing there".
            return true;
        }
    }

    @Override
    public Iterator<AdInfo> iterator() {
        try {
            // Returned without taking the lock. It walks the live queue with the weakly consistent
            // iterator of ConcurrentLinkedQueue while other calls change it.
            return adQueue.iterator();
        } catch (Throwable t) {
            AdLog.getInstance().e(t);
        }
        return null;
    }

    @Override
    public boolean offer(Object adInfo) {
        // The cast is outside the try, so a non-AdInfo argument throws ClassCastException to the
        // caller.
        AdInfo item = (AdInfo) adInfo;
        boolean result = false;
        try {
            synchronized (lock) {
                result = adQueue.offer(item);
            }
        } catch (Throwable t) {
            AdLog.getInstance().e(t);
        }
        return result;
    }

    @Override
    public Object peek() {
        AdInfo adInfo = null;
        try {
            synchronized (lock) {
                adInfo = adQueue.peek();
            }
        } catch (Throwable t) {
            AdLog.getInstance().e(t);
        }
        return adInfo;
    }

    @Override
    public Object poll() {
        AdInfo adInfo = null;
        try {
            synchronized (lock) {
                adInfo = adQueue.poll();
            }
        } catch (Throwable t) {
            AdLog.getInstance().e(t);
        }
        return adInfo;
    }

    @Override
    public Object remove() {
        AdInfo adInfo = null;
        try {
            synchronized (lock) {
                // If remove throws, for example on an empty queue, the error is logged and null is
                // returned, the same as poll.
                adInfo = adQueue.remove();
            }
        } catch (Throwable t) {
            AdLog.getInstance().e(t);
        }
        return adInfo;
    }

    @Override
    public int size() {
        int size = 0;
        try {
            synchronized (lock) {
                size = adQueue.size();
            }
        } catch (Throwable t) {
            AdLog.getInstance().e(t);
        }
        return size;
    }

    @Override
    public boolean remove(Object item) {
        boolean removed = false;
        try {
            synchronized (lock) {
                removed = adQueue.remove(item);
            }
        } catch (Throwable t) {
            AdLog.getInstance().e(t);
        }
        return removed;
    }

    @Override
    public void clear() {
        try {
            synchronized (lock) {
                adQueue.clear();
            }
        } catch (Throwable t) {
            AdLog.getInstance().e(t);
        }
    }
}
