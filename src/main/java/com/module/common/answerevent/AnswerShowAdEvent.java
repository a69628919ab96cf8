package com.module.common.answerevent;

import quadetia.event.BaseEvent;

/**
 * Posted when an ad is shown.
 */
public class AnswerShowAdEvent extends BaseEvent {
}
