package com.module.common.answerevent;

import quadetia.event.BaseEvent;

/**
 * Asks for the doubled reward of the given action type; ecpm and redPackNum go to the server with it.
 */
public class DoDoubleEvent extends BaseEvent {
    public String actionType;
    public String ecpm;
    public String redPackNum;

    public DoDoubleEvent(String actionType, String ecpm, String redPackNum) {
        this.actionType = actionType;
        this.ecpm = ecpm;
        this.redPackNum = redPackNum;
    }
}
