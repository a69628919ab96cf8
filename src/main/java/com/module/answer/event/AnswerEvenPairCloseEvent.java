package com.module.answer.event;

import quadetia.event.BaseEvent;

/**
 * description:连对时间关闭答题结果弹框
 */

public class AnswerEvenPairCloseEvent extends BaseEvent {
}
