package com.module.answer.event;

import quadetia.event.BaseEvent;

/**
 * description:关闭所有Fisv入口
 */

public class AnswerAllCloseFisvEvent extends BaseEvent {
}
