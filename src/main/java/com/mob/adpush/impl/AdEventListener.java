package com.mob.adpush.impl;

/**
 * 事件监听器
 */
public interface AdEventListener {
}
