package com.module.common.answerevent;

import quadetia.event.BaseEvent;

/**
 * Asks every open answer dialog to close.
 */
public class AnswerCloseAllDialogEvent extends BaseEvent {
}
