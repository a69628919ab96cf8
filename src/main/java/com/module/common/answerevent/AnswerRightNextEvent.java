package com.module.common.answerevent;

import quadetia.event.BaseEvent;

/**
 * Moves on to the next question after a right answer.
 */
public class AnswerRightNextEvent extends BaseEvent {
}
