package com.module.common.answerevent;

import quadetia.event.BaseEvent;

/**
 * Posted when an ad fails to load.
 */
public class AnswerLoadFailEvent extends BaseEvent {
}
