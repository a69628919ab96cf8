package com.mob.adpush.impl;

/**
 * 广告模块 业务处理
 */
public interface AdHandler {

}
