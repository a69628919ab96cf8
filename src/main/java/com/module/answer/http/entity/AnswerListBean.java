/*
 * Describes one question with an int id and a String answerId, a title, the option list, a type
 * and a secret string. The six-argument constructor fills all of them, and the empty one leaves
 * the defaults.
 */
package com.module.answer.http.entity;

import java.util.List;

public class AnswerListBean {
    public int id;
    public String answerId;
    public String answerTitle;
    public List<String> answer;
    public String type;
    public String answerSecret;

    public AnswerListBean() {
    }

    public AnswerListBean(int id, String answerId, String answerTitle, List<String> answer, String type, String answerSecret) {
        this.id = id;
        this.answerId = answerId;
        this.answerTitle = answerTitle;
        this.answer = answer;
        this.type = type;
        this.answerSecret = answerSecret;
    }

    public int getId() {
        return id;
    }

    public String getAnswerId() {
        return answerId;
    }

    public String getAnswerTitle() {
        return answerTitle;
    }

    public List<String> getAnswer() {
        return answer;
    }

    public String getType() {
        return type;
    }

    public String getAnswerSecret() {
        return answerSecret;
    }

    /**
     * Returns the title again, so getContent and getAnswerTitle always agree.
     */
    public String getContent() {
        return answerTitle;
    }
}
