package com.mob.adpush.impl;

import java.util.Iterator;

/**
 * 广告队列预览接口
 */
public interface AdQueue<TYPE> {

    /**
     * 是否包含指定对象
     *
     * @param item 队列实参
     * @return true：包含
     */
    boolean contains(Object item);

    /**
     * 队列是否为空
     *
     * @return true：空
     */
    boolean isEmpty();

    /**
     * 获取队列的迭代器
     *
     * @return 队列迭代器
     */
    Iterator<TYPE> iterator();

    /**
     * 添加元素
     *
     * @param item 队列元素
     * @return true:成功添加元素
     */
    boolean offer(TYPE item);

    /**
     * 获取元素（不改变队列）
     *
     * @return 队列元素
     */
    TYPE peek();

    /**
     * 获取队列头元素
     *
     * @return 队列元素
     */
    TYPE poll();

    /**
     * 移除元素
     *
     * @return TYPE 移除的元素
     */
    TYPE remove();

    /**
     * 删除元素
     *
     * @param item 实参
     * @return true: 删除成功
     */
    boolean remove(Object item);

    /**
     * 队列大小
     *
     * @return 队列大小
     */
    int size();

    /**
     * 队列中是否包含指定名称的广告
     *
     * @param adName 广告（资源）名称
     * @return true 包含此名称的广告
     */
    boolean containsAdName(String adName);

    /**
     * 整理队列
     */
    void compact();

    /**
     * 清除队列
     */
    void clear();
}
