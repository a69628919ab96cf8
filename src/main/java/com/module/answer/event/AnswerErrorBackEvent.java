package com.module.answer.event;

import quadetia.event.BaseEvent;

/**
 * description:错误题目回看事件
 */

public class AnswerErrorBackEvent extends BaseEvent {
}
