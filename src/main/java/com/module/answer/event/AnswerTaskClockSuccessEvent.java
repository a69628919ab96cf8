package com.module.answer.event;

import quadetia.event.BaseEvent;

/**
 * description:刷新活动打卡接口完成
 */

public class AnswerTaskClockSuccessEvent extends BaseEvent {
}
