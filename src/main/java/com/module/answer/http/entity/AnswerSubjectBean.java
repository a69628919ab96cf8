/*
 * Describes one question: its money and gold texts, right and total counts, level, title and tips,
 * plus state codes and flags filled in after construction. The constructor sets only seven fields;
 * the rest keep Java defaults (0, null, false) until the two setters, markShown or a direct write
 * to a public field change them.
 */
package com.module.answer.http.entity;

public class AnswerSubjectBean {
    public String money;
    public String gold;
    public int rightCount;
    public int totalCount;
    public int level;
    public String title;
    public String tips;
    public int status;
    public int type;
    public int number;
    public String rightAnswer;
    public int lianduiNumber;
    public int extendType;
    public int mode;
    public int subjectType;
    /**
     * Starts false; markShown only ever sets it true and nothing in this class clears it, so a
     * bean once marked stays marked.
     */
    public boolean shown;

    /**
     * number, rightAnswer, lianduiNumber, extendType, mode and subjectType are not parameters
     * here, so they stay 0 or null unless written directly.
     */
    public AnswerSubjectBean(String money, String gold, int rightCount, int totalCount, int level, String title, String tips) {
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getNumber() {
        return number;
    }

    public String getRightAnswer() {
        return rightAnswer;
    }

    public int getLianduiNumber() {
        return lianduiNumber;
    }

    public int getExtendType() {
        return extendType;
    }

    public int getMode() {
        return mode;
    }

    public int getSubjectType() {
        return subjectType;
    }

    public boolean isShown() {
        return shown;
    }

    public void markShown() {
        shown = true;
    }
}
