/*
 * Keeps a day, an answer count and a gold count, all as Strings, so callers must parse them before
 * doing arithmetic.
 */
package com.module.answer.http.entity;

public class AnswerClockInInfoBean {
    public String day;
    public String answerNumber;
    public String goldNumber;

    public String getDay() {
        return day;
    }

    public String getAnswerNumber() {
        return answerNumber;
    }

    public String getGoldNumber() {
        return goldNumber;
    }
}
