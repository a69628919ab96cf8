/*
 * Wraps a single text value, set once by the constructor and returned unchanged by getGeniusText.
 */
package com.module.answer.bean;

public class AnswerGeniusBean {
    public String geniusText;

    public AnswerGeniusBean(String geniusText) {
        this.geniusText = geniusText;
    }

    public String getGeniusText() {
        return geniusText;
    }
}
