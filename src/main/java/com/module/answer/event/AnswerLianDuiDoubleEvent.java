package com.module.answer.event;

import quadetia.event.BaseEvent;

/**
 * description:点击翻倍后领取
 */

public class AnswerLianDuiDoubleEvent extends BaseEvent {
}
