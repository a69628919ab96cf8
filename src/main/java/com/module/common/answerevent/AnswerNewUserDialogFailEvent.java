package com.module.common.answerevent;

import quadetia.event.BaseEvent;

/**
 * Posted when the new-user reward could not be given.
 */
public class AnswerNewUserDialogFailEvent extends BaseEvent {
}
