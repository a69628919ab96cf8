package com.module.answer.event;

import quadetia.event.BaseEvent;

/**
 * description:新人提现关闭事件
 */

public class AnswerNewUserGuildWithDrawalEvent  extends BaseEvent {
}
