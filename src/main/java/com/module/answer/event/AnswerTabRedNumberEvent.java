/*
 * Carries one tab number, set at construction and read through getTabNumber; no setter changes it
 * afterwards.
 */
package com.module.answer.event;

import quadetia.event.BaseEvent;

/**
 * description:tab角标刷新事件
 */

public class AnswerTabRedNumberEvent extends BaseEvent {
    private int tabNumber;

    public AnswerTabRedNumberEvent(int tabNumber) {
        this.tabNumber = tabNumber;
    }

    public int getTabNumber() {
        return tabNumber;
    }
}
