package com.module.common.answerevent;

import quadetia.event.BaseEvent;

/**
 * Asks the video feed to start playing.
 */
public class AnswerStartVideoEvent extends BaseEvent {
}
