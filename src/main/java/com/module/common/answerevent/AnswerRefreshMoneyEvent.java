package com.module.common.answerevent;

import quadetia.event.BaseEvent;

/**
 * Asks the screens that show the balance to refresh it.
 */
public class AnswerRefreshMoneyEvent extends BaseEvent {
}
