/*
 * Holds one integer status field, which getStatus returns as is.
 */
package com.module.answer.http.entity;

public class AnswerReviceBean {
    public int status;

    public int getStatus() {
        return status;
    }
}
