/*
 * Registration reply holding a tourist token, a register code, ShuMei data and the
 * first-registration flag; every field is public, so the getters return them unchanged and add no
 * checks.
 */
package com.module.answer.http.entity;

import com.module.common.data.entity.ShuMeiDataBean;

public class AnswerRegisterBean {
    public String touristToken;
    public String registerCode;
    public ShuMeiDataBean shuMeiData;
    /** 1 on the device's first registration: the new-user red packet is offered. */
    public int firstRegister;

    public String getTouristToken() {
        return touristToken;
    }

    public String getRegisterCode() {
        return registerCode;
    }

    public ShuMeiDataBean getShuMeiData() {
        return shuMeiData;
    }

    public int getFirstRegister() {
        return firstRegister;
    }
}
