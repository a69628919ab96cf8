/*
 * Bundles two AnswerRewardBean values, redmoney and yuanbao, with the DoActionEvent that came with
 * them. With no constructor, each field stays null until assigned.
 */
package com.module.answer.http.entity;

import com.module.common.answerevent.DoActionEvent;
import com.module.common.bean.AnswerRewardBean;

/**
 * The reward that can be doubled, with the event that asked for it.
 */
public class AnswerDoubleDoActionBean {
    public AnswerRewardBean redmoney;
    public AnswerRewardBean yuanbao;
    public DoActionEvent doActionEvent;

    public AnswerRewardBean getRedmoney() {
        return redmoney;
    }

    public AnswerRewardBean getYuanbao() {
        return yuanbao;
    }

    public DoActionEvent getDoActionEvent() {
        return doActionEvent;
    }
}
