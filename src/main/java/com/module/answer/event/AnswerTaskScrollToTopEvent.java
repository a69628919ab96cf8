package com.module.answer.event;

import quadetia.event.BaseEvent;

/**
 * description:滚动到顶部事件
 */

public class AnswerTaskScrollToTopEvent extends BaseEvent {
}
