package com.module.answer.event;

import quadetia.event.BaseEvent;

/**
 * description:通知答题跳转新人引导页
 */

public class AnswerNewUserEvent extends BaseEvent {
}
