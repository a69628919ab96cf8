/*
 * Carries one task or activity record: display texts, a status code, progress against a total, an
 * integer reward and three count fields. It has no constructor or logic, so every value is
 * whatever was assigned to its public fields, with 0 and null as defaults.
 */
package com.module.answer.http.entity;

public class AnswerActiveBean {
    public String eventName;
    public String title;
    public String description;
    public String icon;
    public String buttonText;
    public int status;
    public int progress;
    public int total;
    /**
     * An int here, whereas AnswerTaskListBean keeps its reward as text.
     */
    public int reward;
    public int count;
    public int currentCount;
    public int totalCount;

    public String getEventName() {
        return eventName;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }

    public String getButtonText() {
        return buttonText;
    }

    public int getStatus() {
        return status;
    }

    public int getProgress() {
        return progress;
    }

    public int getTotal() {
        return total;
    }

    public int getReward() {
        return reward;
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
