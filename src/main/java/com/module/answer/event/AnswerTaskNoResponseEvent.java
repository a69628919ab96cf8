package com.module.answer.event;

import quadetia.event.BaseEvent;

/**
 * description:无任务配置请求数据信息、单纯刷新页面
 */

public class AnswerTaskNoResponseEvent extends BaseEvent {
}
