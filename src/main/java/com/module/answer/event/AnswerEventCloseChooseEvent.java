package com.module.answer.event;

import quadetia.event.BaseEvent;

/**
 * description:关闭落地页
 */

public class AnswerEventCloseChooseEvent extends BaseEvent {
}
