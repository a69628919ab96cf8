/*
 * Carries an action-type string and an AnswerDoActionBean as public, mutable fields filled by its
 * constructor.
 */
package com.module.answer.event;

import com.module.common.bean.AnswerDoActionBean;

import quadetia.event.BaseEvent;

public class AnswerRawardTaskReslutEvent extends BaseEvent {
    /**
     * Its empty-string default never survives, because the constructor assigns it.
     */
    public String actionType = "";

    public AnswerDoActionBean videoDoActionBean = null;

    public AnswerRawardTaskReslutEvent(String actionType, AnswerDoActionBean videoDoActionBean) {
        this.actionType = actionType;
        this.videoDoActionBean = videoDoActionBean;
    }


}
