/*
 * Extends Data with the answer-side values. The no-argument constructor leaves every field at its
 * default. The seven-argument one fills money through tips but leaves sid and the two red bounds
 * null.
 */
package com.module.answer.http.entity;

import com.module.common.data.entity.Data;

/**
 * The answer config: the user's money and level, the sid and the red range, with the config bundle of Data.
 */
public class AnswerConfigData extends Data {
    public String money;
    public String gold;
    /**
     * rightCount counts out of totalCount, as in 8 of 10; nothing keeps rightCount at or below
     * totalCount.
     */
    public int rightCount;
    public int totalCount;
    public int level;
    public String title;
    public String tips;
    public String sid;
    /**
     * The red bounds are text, so they must be parsed before comparing: as strings "10" sorts
     * before "9".
     */
    public String answerInputRedMin;
    public String answerInputRedMax;

    public AnswerConfigData() {
    }

    public AnswerConfigData(String money, String gold, int rightCount, int totalCount, int level, String title, String tips) {
        this.money = money;
        this.gold = gold;
        this.rightCount = rightCount;
        this.totalCount = totalCount;
        this.level = level;
        this.title = title;
        this.tips = tips;
    }

    public String getMoney() {
        return money;
    }

    public String getGold() {
        return gold;
    }

    public int getRightCount() {
        return rightCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getLevel() {
        return level;
    }

    public String getTitle() {
        return title;
    }

    public String getTips() {
        return tips;
    }

    public String getSid() {
        return sid;
    }

    public String getAnswerInputRedMin() {
        return answerInputRedMin;
    }

    public String getAnswerInputRedMax() {
        return answerInputRedMax;
    }
}
