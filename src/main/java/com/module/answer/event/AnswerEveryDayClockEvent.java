/*
 * Event carrying one int state, set by its only constructor, so the zero initializer is always
 * replaced.
 */
package com.module.answer.event;

import quadetia.event.BaseEvent;

/**
 * description:任务打卡信息更新完成
 */

public class AnswerEveryDayClockEvent extends BaseEvent {

    public int state =0;

    public AnswerEveryDayClockEvent(int state) {
        this.state = state;
    }
}
