/*
 * The getters return the public fields as they are, with no checks or copies.
 */
package com.module.answer.http.entity;

import com.module.common.data.entity.User;

/** The server's answer to a WeChat sign-in: the WeChat token and the signed-in user. */
public class AnswerWxLoginBean {
    public String wxToken;
    public User user;

    public String getWxToken() {
        return wxToken;
    }

    public User getUser() {
        return user;
    }
}
