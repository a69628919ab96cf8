/*
 * Carries no payload; handlers match on this class alone.
 */
package com.module.answer.event;

import quadetia.event.BaseEvent;

public class AnswerFirstInsertDayFallingEvent  extends BaseEvent {
}
