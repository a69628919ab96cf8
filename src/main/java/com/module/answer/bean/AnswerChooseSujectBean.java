/*
 * Holds one answer option's values, set in the constructor. status is the only field with a
 * setter. getState and getStatus read the same field, and getAnswer returns content.
 */
package com.module.answer.bean;

/**
 * One option of a question: its text, its state (the status), the question's id, title and type,
 * and the right answer.
 */
public class AnswerChooseSujectBean {
    public String content;
    public int status;
    public String id;
    public String name;
    public String type;
    public String rightAnswer;

    public AnswerChooseSujectBean(String content, int status, String id, String name, String type, String rightAnswer) {
        this.content = content;
        this.status = status;
        this.id = id;
        this.name = name;
        this.type = type;
        this.rightAnswer = rightAnswer;
    }

    public String getContent() {
        return content;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        // type is kept as text and parsed on each call, so "2" gives 2. Null or non-numeric text
        // throws NumberFormatException.
        return Integer.parseInt(type);
    }

    public String getRightAnswer() {
        return rightAnswer;
    }

    public int getState() {
        return status;
    }

    public String getAnswer() {
        return content;
    }
}
