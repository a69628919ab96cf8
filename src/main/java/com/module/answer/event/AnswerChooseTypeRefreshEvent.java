package com.module.answer.event;

import quadetia.event.BaseEvent;

/**
 * description:选择类型进入持续答题提醒
 */

public class AnswerChooseTypeRefreshEvent extends BaseEvent {
}
