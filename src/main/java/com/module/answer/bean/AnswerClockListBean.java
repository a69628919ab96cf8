/*
 * Holds five public values set by the constructor and read through getters. status is a string and
 * the other four are ints, and nothing here checks or converts them.
 */
package com.module.answer.bean;

public class AnswerClockListBean {
    public String status;
    public int targetPosition;
    public int state;
    public int redFlag;
    public int days;

    public AnswerClockListBean(String status, int targetPosition, int state, int redFlag, int days) {
        this.status = status;
        this.targetPosition = targetPosition;
        this.state = state;
        this.redFlag = redFlag;
        this.days = days;
    }

    public String getStatus() {
        return status;
    }

    public int getTargetPosition() {
        return targetPosition;
    }

    public int getState() {
        return state;
    }

    public int getRedFlag() {
        return redFlag;
    }

    public int getDays() {
        return days;
    }
}
