package com.module.common.answerevent;

import quadetia.event.BaseEvent;

/**
 * Asks for a balance refresh after a task reward.
 */
public class TaskRefreshMoneyEvent extends BaseEvent {
}
