/*
 * Concurrent FIFO queue that drops its head when full, so each offer still adds the new element.
 */
package com.mob.adpush.util;

import java.util.concurrent.ConcurrentLinkedQueue;

public class BoundedQueue<E> extends ConcurrentLinkedQueue<E> {

    private final int capacity;

    public BoundedQueue(int capacity) {
        this.capacity = capacity;
    }

    @Override
    public boolean offer(E e) {
        // size 有 O(n) 的复杂度，因此传入的值不应该太大
        if (size() >= capacity) {
            remove();
        }

        return super.offer(e);
    }
}
