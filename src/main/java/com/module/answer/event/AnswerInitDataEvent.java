package com.module.answer.event;

import quadetia.event.BaseEvent;

/**
 * description:刷新答题数据
 */

public class AnswerInitDataEvent extends BaseEvent {
}
