package com.module.answer.event;

import quadetia.event.BaseEvent;

/**
 * description:刷新我的页面
 */

public class AnswerRefreshMineEvent extends BaseEvent {
}
