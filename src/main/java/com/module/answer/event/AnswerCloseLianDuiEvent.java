package com.module.answer.event;

import quadetia.event.BaseEvent;

/**
 * description:关闭连对
 */

public class AnswerCloseLianDuiEvent extends BaseEvent {
}
