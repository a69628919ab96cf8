package com.module.common.data.entity;

public class User {
    public String sid;
    public String nickname;
    public int level;
    public double money;

    public String getSid() {
        return sid;
    }

    public String getNickname() {
        return nickname;
    }

    public int getLevel() {
        return level;
    }

    public double getMoney() {
        return money;
    }
}
