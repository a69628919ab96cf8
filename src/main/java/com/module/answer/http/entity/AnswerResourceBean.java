/*
 * One reward entry of the clock-in strip (see AnswerTaskAllBean.Clockin.resource): the money as
 * text, a day number and a resource id.
 */
package com.module.answer.http.entity;

public class AnswerResourceBean {
    public String money;
    public int day;
    public int resourceId;

    public String getMoney() {
        return money;
    }

    public int getDay() {
        return day;
    }

    public int getResourceId() {
        return resourceId;
    }
}
