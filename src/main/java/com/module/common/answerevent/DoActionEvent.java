package com.module.common.answerevent;

import quadetia.event.BaseEvent;

/**
 * Asks for a reward action of the given type; ecpm and redPackNum go to the server with it.
 */
public class DoActionEvent extends BaseEvent {
    public String actionType;
    public String ecpm;
    public String redPackNum;

    public DoActionEvent(String actionType, String ecpm, String redPackNum) {
        this.actionType = actionType;
        this.ecpm = ecpm;
        this.redPackNum = redPackNum;
    }
}
