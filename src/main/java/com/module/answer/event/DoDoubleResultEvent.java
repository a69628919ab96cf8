/*
 * Holds an action type, an AnswerDoActionBean and a success flag as public fields.
 */
package com.module.answer.event;

import com.module.common.bean.AnswerDoActionBean;

import quadetia.event.BaseEvent;

/**
 * description:点击翻倍后领取
 */

public class DoDoubleResultEvent extends BaseEvent {
    public String actionType = "";
    public AnswerDoActionBean videoDoDoubleBean = null;
    public boolean isSuccess = false;
    public DoDoubleResultEvent(String actionType, AnswerDoActionBean videoDoDoubleBean) {
        this.actionType = actionType;
        this.videoDoDoubleBean = videoDoDoubleBean;
        // The only constructor always sets true, so the false default holds only if the field is
        // reassigned afterwards.
        this.isSuccess = true;
    }
}
