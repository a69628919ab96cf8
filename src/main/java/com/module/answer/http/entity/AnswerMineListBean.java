/*
 * Collects a user's profile and money data with two tier lists: red as AnswerMineRedBean and lng
 * as AnswerMineIngotsBean. getRedList and getRed return the same list, and every amount except
 * allRightGold is kept as text.
 */
package com.module.answer.http.entity;

import java.util.List;

public class AnswerMineListBean {
    public String avatar;
    public String nickname;
    /**
     * A long, unlike the String amounts beside it, so arithmetic on it needs no parsing.
     */
    public long allRightGold;
    public String money;
    public String answerId;
    public String attentionContent;
    public List<AnswerMineRedBean> red;
    public List<AnswerMineIngotsBean> lng;
    public int level;
    /**
     * avatar and headUrl are separate fields, and nothing here keeps them in step.
     */
    public String headUrl;
    public String redMoney;
    public String lngotsMoney;
    public String lngotsNum;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public long getAllRightGold() {
        return allRightGold;
    }

    public String getMoney() {
        return money;
    }

    public String getAnswerId() {
        return answerId;
    }

    public String getAttentionContent() {
        return attentionContent;
    }

    public List<AnswerMineRedBean> getRed() {
        return red;
    }

    public List<AnswerMineIngotsBean> getLng() {
        return lng;
    }

    public int getLevel() {
        return level;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getRedMoney() {
        return redMoney;
    }

    public String getLngotsMoney() {
        return lngotsMoney;
    }

    public String getLngotsNum() {
        return lngotsNum;
    }

    public List<AnswerMineRedBean> getRedList() {
        return red;
    }
}
