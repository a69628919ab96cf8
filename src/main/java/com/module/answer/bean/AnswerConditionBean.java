/*
 * Holds one condition entry's title, content, type and status, all set together by the constructor
 * and read back through getters; the public fields can also be changed directly.
 */
package com.module.answer.bean;

public class AnswerConditionBean {
    public String title;
    public String content;
    public int type;
    public int status;

    public AnswerConditionBean(String title, String content, int type, int status) {
        this.title = title;
        this.content = content;
        this.type = type;
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }
}
