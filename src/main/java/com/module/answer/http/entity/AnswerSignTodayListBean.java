/*
 * One entry of AnswerTaskClockBean.signTodayList, giving a day number, its clock status code and
 * the money shown for it.
 */
package com.module.answer.http.entity;

/**
 * One day of the clock-in strip; getStatus and getGold name clockStatus and money.
 */
public class AnswerSignTodayListBean {
    public int clockStatus;
    public int day;
    /**
     * Money is kept as text, so a caller that needs a number parses it itself.
     */
    public String money;

    public int getClockStatus() {
        return clockStatus;
    }

    public int getDay() {
        return day;
    }

    public String getMoney() {
        return money;
    }

    public int getStatus() {
        return clockStatus;
    }

    public String getGold() {
        return money;
    }
}
