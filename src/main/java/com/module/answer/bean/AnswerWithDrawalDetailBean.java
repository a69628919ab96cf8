/*
 * Holds a list of withdrawal records, each with a title, time, hint, money text and status.
 * Neither class has a constructor, so every field starts null and is set from outside.
 */
package com.module.answer.bean;

import java.util.List;

public class AnswerWithDrawalDetailBean {
    public List<WithDrawalListDetailBean> withdrawalList;

    public List<WithDrawalListDetailBean> getWithdrawalList() {
        return withdrawalList;
    }

    public static class WithDrawalListDetailBean {
        public String title;
        public String time;
        public String hint;
        public String money;
        /**
         * Boxed Integer, so a missing status stays null, and unboxing it to int would throw.
         */
        public Integer status;

        public String getTitle() {
            return title;
        }

        public String getTime() {
            return time;
        }

        public String getHint() {
            return hint;
        }

        public String getMoney() {
            return money;
        }

        public Integer getStatus() {
            return status;
        }
    }
}
