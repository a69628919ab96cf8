package com.module.answer.event;

import quadetia.event.BaseEvent;

/**
 * description:弹幕消息开始
 */

public class AnswerBarrageTimeStartEvent extends BaseEvent {
}
