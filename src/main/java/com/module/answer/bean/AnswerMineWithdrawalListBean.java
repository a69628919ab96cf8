/*
 * Models a withdrawal tier as amount text, a remaining count, a gold flag and a nested
 * VideoMoneyHintBean holding the hint and progress data. Every value comes from the constructors.
 * The only derived value is the yuan suffix added in getMoneyText, and getMoney and getAmount
 * return the same string.
 */
package com.module.answer.bean;

/**
 * One withdrawal tier: its amount, how many withdrawals are left (999 for no limit), and the
 * condition it carries.
 */
public class AnswerMineWithdrawalListBean {
    public String money;
    public int count;
    public VideoMoneyHintBean type;
    public boolean gold;

    public AnswerMineWithdrawalListBean(String money, int count, VideoMoneyHintBean type, boolean gold) {
        this.money = money;
        this.count = count;
        this.type = type;
        this.gold = gold;
    }

    public String getMoney() {
        return money;
    }

    /**
     * Appends the yuan sign to the stored text, so "0.3" becomes "0.3元"; a null money yields
     * "null元" through Java string concatenation.
     */
    public String getMoneyText() {
        return money + "元";
    }

    public int getSurplusNumber() {
        return count;
    }

    public boolean isGoldType() {
        return gold;
    }

    public String getAmount() {
        return money;
    }

    public VideoMoneyHintBean getType() {
        return type;
    }

    /**
     * Carries the hint text and the progress as currentDays of targetDays, kept as doubles, plus
     * three int codes whose meanings are set by the code that builds it.
     */
    public static class VideoMoneyHintBean {
        public String hintText;
        public double currentDays;
        public double targetDays;
        public int type;
        public int status;
        public int style;

        public VideoMoneyHintBean(String hintText, double currentDays, double targetDays, int type, int status, int style) {
            this.hintText = hintText;
            this.currentDays = currentDays;
            this.targetDays = targetDays;
            this.type = type;
            this.status = status;
            this.style = style;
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

        public int getStatus() {
            return status;
        }

        public int getStyle() {
            return style;
        }
    }
}
