/*
 * Holds the money text of a successful sign, returned as is.
 */
package com.module.answer.http.entity;

public class AnswerSignSuccessBean {
    public String money;

    public String getMoney() {
        return money;
    }
}
