package com.module.common.answerevent;

import quadetia.event.BaseEvent;

/**
 * Asks the screens that show user data to refresh them.
 */
public class AnswerRefreshUserInfoEvent extends BaseEvent {
}
