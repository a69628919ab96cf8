package com.module.common.answerevent;

import quadetia.event.BaseEvent;

/**
 * Asks the video feed to stop playing.
 */
public class AnswerStopVideoEvent extends BaseEvent {
}
