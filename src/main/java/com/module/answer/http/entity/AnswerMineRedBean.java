/*
 * Holds one red tier: money text, a count, a hint, progress as currentDays of targetDays, and an
 * int type. Unlike AnswerMineIngotsBean, it has no status or style.
 */
package com.module.answer.http.entity;

public class AnswerMineRedBean {
    public String money;
    public int count;
    public String hintText;
    public double currentDays;
    public double targetDays;
    public int type;

    public String getMoney() {
        return money;
    }

    public int getCount() {
        return count;
    }

    public String getHintText() {
        return hintText;
    }

    public double getCurrentDays() {
        return currentDays;
    }

    public double getTargetDays() {
        return targetDays;
    }

    public int getType() {
        return type;
    }
}
