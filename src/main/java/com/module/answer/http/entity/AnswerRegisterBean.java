package com.module.answer.http.entity;

import com.module.common.data.entity.ShuMeiDataBean;

public class AnswerRegisterBean {
    public String touristToken;
    public String registerCode;
    public ShuMeiDataBean shuMeiData;

    public String getTouristToken() {
        return touristToken;
    }

    public String getRegisterCode() {
        return registerCode;
    }

    public ShuMeiDataBean getShuMeiData() {
        return shuMeiData;
    }
}
