package com.module.common.bean;

import com.module.common.data.entity.ShuMeiDataBean;

public class AnswerDoActionBean {
    public AnswerRewardBean yuanbao;
    public AnswerRewardBean redmoney;
    public AnswerMoneyPotBean bank;
    public Next next;
    public ShuMeiDataBean shumei;

    public AnswerRewardBean getYuanbao() {
        return yuanbao;
    }

    public AnswerRewardBean getRedmoney() {
        return redmoney;
    }

    public AnswerMoneyPotBean getBank() {
        return bank;
    }

    public static class Next {
        public int bank;

        public int getBank() {
            return bank;
        }
    }
}
