package com.module.common.bean;

/**
 * One part of a reward: the money or number added, the doubled number, and the balance over it.
 */
public class AnswerRewardBean {
    public String money;
    public int num;
    public int dbnum;
    public Over over;

    public String getMoney() {
        return money;
    }

    /**
     * Nothing was added: no money and no number.
     */
    public boolean isEmpty() {
        return (money == null || money.isEmpty()) && num == 0;
    }

    /**
     * The reward came back without its money or without the balance after it.
     */
    public boolean isIncomplete() {
        return money == null || money.isEmpty() || over == null;
    }

    public static class Over {
        public String money;
        public int num;
    }
}
