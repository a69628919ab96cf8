/*
 * Adds nothing to BaseEvent; the distinct subclass is the signal itself.
 */
package com.module.answer.event;

import quadetia.event.BaseEvent;

public class AnswerBubbleDataEvent extends BaseEvent {
}
