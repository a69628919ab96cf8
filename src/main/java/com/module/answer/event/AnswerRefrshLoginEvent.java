package com.module.answer.event;

import quadetia.event.BaseEvent;

/**
 * description:跳转登录完成回到
 */

public class AnswerRefrshLoginEvent extends BaseEvent {
}
