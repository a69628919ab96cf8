/*
 * Wraps one ShuMeiDataBean passed at construction and returns that same reference from getData.
 */
package com.module.answer.event;

import com.module.common.data.entity.ShuMeiDataBean;

import quadetia.event.BaseEvent;

public class AnswerPostBkEvent extends BaseEvent {
    /**
     * There is no setter, so this stays whatever the constructor received, null included.
     */
    private ShuMeiDataBean data;

    public AnswerPostBkEvent(ShuMeiDataBean data) {
        this.data = data;
    }

    public ShuMeiDataBean getData() {
        return data;
    }

}
