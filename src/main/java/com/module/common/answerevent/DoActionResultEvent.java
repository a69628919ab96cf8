package com.module.common.answerevent;

import com.module.common.bean.AnswerDoActionBean;

import quadetia.event.BaseEvent;

/**
 * The result of a reward action; videoDoActionBean is null when there is no reward data.
 */
public class DoActionResultEvent extends BaseEvent {
    public String actionType;
    public AnswerDoActionBean videoDoActionBean;

    public DoActionResultEvent(String actionType) {
        this(actionType, null);
    }

    public DoActionResultEvent(String actionType, AnswerDoActionBean videoDoActionBean) {
        this.actionType = actionType;
        this.videoDoActionBean = videoDoActionBean;
    }
}
