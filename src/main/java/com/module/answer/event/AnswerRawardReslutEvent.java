/*
 * Pairs an action-type string with an AnswerDoActionBean in public fields, both assigned by the
 * single constructor.
 */
package com.module.answer.event;

import com.module.common.bean.AnswerDoActionBean;

import quadetia.event.BaseEvent;

public class AnswerRawardReslutEvent extends BaseEvent {
    /**
     * Both initializers are always overwritten by the constructor arguments.
     */
    public String actionType = "";
    public AnswerDoActionBean videoDoActionBean = null;


    public AnswerRawardReslutEvent(String actionType, AnswerDoActionBean videoDoActionBean) {
        this.actionType = actionType;
        this.videoDoActionBean = videoDoActionBean;
    }
}
