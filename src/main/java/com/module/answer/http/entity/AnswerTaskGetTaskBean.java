/*
 * Bundles four independent pieces of state, each a static nested class that can be built and read
 * on its own; the outer getters just return the public fields.
 */
package com.module.answer.http.entity;

/**
 * The answer screen's task state: the reward counter, the streak double, the money pot and the
 * home-page box.
 */
public class AnswerTaskGetTaskBean {
    public TaskData data;
    public AnswerLianDuiDbBean lianDuiDbBean;
    public AnswerMoneyPotBean moneyPot;
    public AnswerHomePageBox box;

    public TaskData getData() {
        return data;
    }

    public AnswerLianDuiDbBean getLianDuiDbBean() {
        return lianDuiDbBean;
    }

    public AnswerMoneyPotBean getMoneyPot() {
        return moneyPot;
    }

    public AnswerHomePageBox getBox() {
        return box;
    }

    /**
     * An unset state or amount reads as 0, the int default.
     */
    public static class TaskData {
        public int state;
        public int amount;

        public int getState() {
            return state;
        }

        public int getAmount() {
            return amount;
        }
    }

    public static class AnswerLianDuiDbBean {
        /**
         * dataKey and tip are text and are null when unset; rewardCount then reads 0.
         */
        public String dataKey;
        public int rewardCount;
        public String tip;

        public String getDataKey() {
            return dataKey;
        }

        public int getRewardCount() {
            return rewardCount;
        }

        public String getTip() {
            return tip;
        }
    }

    /**
     * id is a String, so compare it with equals rather than ==.
     */
    public static class AnswerMoneyPotBean {
        public int status;
        public String id;
        public int number;
        /** 1: a tap on the pot opens its page. */
        public int showDialog;

        public int getStatus() {
            return status;
        }

        public int getShowDialog() {
            return showDialog;
        }

        public String getId() {
            return id;
        }

        public int getNumber() {
            return number;
        }
    }

    /**
     * current and total are kept as given; nothing here keeps current at or below total.
     */
    public static class AnswerHomePageBox {
        public int current;
        public int total;

        public int getCurrent() {
            return current;
        }

        public int getTotal() {
            return total;
        }
    }
}
