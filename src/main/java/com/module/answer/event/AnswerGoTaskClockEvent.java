package com.module.answer.event;

import quadetia.event.BaseEvent;

/**
 * description:跳转活动打卡页
 */

public class AnswerGoTaskClockEvent extends BaseEvent {
}
