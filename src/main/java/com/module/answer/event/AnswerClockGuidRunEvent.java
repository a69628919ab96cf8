package com.module.answer.event;

import quadetia.event.BaseEvent;

/**
 * description:点击指示器
 */

public class AnswerClockGuidRunEvent extends BaseEvent {

}
