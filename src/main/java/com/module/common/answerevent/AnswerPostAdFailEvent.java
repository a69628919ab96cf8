package com.module.common.answerevent;

import quadetia.event.BaseEvent;

/**
 * Posted when a reward ad fails.
 */
public class AnswerPostAdFailEvent extends BaseEvent {
}
