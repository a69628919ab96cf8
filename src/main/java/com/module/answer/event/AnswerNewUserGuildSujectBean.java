/*
 * Event exposing four private strings through read-only getters; the class declares no constructor
 * or setter for them.
 */
package com.module.answer.event;

import quadetia.event.BaseEvent;

/**
 * description:提交新人题目结束
 */

public class AnswerNewUserGuildSujectBean extends BaseEvent {
    /**
     * Each getter below returns its field as is, with no defaulting or copying.
     */
    private String answerId;
    private String answerType;
    private String subjectStr;
    private String answerTitle;

    public String getAnswerId() {
        return answerId;
    }

    public String getAnswerType() {
        return answerType;
    }

    public String getSubjectStr() {
        return subjectStr;
    }

    public String getAnswerTitle() {
        return answerTitle;
    }
}
