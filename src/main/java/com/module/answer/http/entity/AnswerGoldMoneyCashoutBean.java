/*
 * Holds money text and a ShuMeiDataBean; only money has a getter.
 */
package com.module.answer.http.entity;

import com.module.common.data.entity.ShuMeiDataBean;

public class AnswerGoldMoneyCashoutBean {
    public ShuMeiDataBean shumei;
    public String money;

    public String getMoney() {
        return money;
    }
}
