package com.module.answer.http.entity;

public class AnswerClockInInfoBean {
    public int day;
    public int answerNumber;
    public int goldNumber;

    public int getDay() {
        return day;
    }

    public int getAnswerNumber() {
        return answerNumber;
    }

    public int getGoldNumber() {
        return goldNumber;
    }
}
