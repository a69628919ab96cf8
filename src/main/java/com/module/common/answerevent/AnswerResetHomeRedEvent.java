package com.module.common.answerevent;

import quadetia.event.BaseEvent;

/**
 * Asks the home tab to reset its red packet.
 */
public class AnswerResetHomeRedEvent extends BaseEvent {
}
