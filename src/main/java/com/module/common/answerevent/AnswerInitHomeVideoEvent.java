package com.module.common.answerevent;

import quadetia.event.BaseEvent;

/**
 * Asks the home tab to set up its video feed.
 */
public class AnswerInitHomeVideoEvent extends BaseEvent {
}
