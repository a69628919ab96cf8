package com.module.answer.event;

import quadetia.event.BaseEvent;

/**
 * description:刷新配置接口完成
 */

public class AnswerRefresTaskEvent extends BaseEvent {
}
