/*
 * Holds a status code and three int counts: count, currentCount and totalCount. All are 0 until
 * set, and the getters return them unchanged.
 */
package com.module.answer.http.entity;

public class AnswerGoldEggBean {
    public int status;
    public int count;
    public int currentCount;
    public int totalCount;

    public int getStatus() {
        return status;
    }

    public int getCount() {
        return count;
    }

    public int getCurrentCount() {
        return currentCount;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
