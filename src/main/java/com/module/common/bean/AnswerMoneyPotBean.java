package com.module.common.bean;

public class AnswerMoneyPotBean {
    public int status;
    public String id;
    public String number;
    public int curnum;

    public int getStatus() {
        return status;
    }

    public String getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }
}
