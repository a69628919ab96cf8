/*
 * Describes one task entry that is built with the no-argument constructor and then filled field by
 * field through setters. It holds display texts, a status code, progress against a total and a
 * reward. Two getters are aliases: getTaskKey reads the event name and getMoney reads the reward
 * text.
 */
package com.module.answer.bean;

public class AnswerTaskListBean {
    public String title;
    public String description;
    public String eventName;
    public String icon;
    public String buttonText;
    public int status;
    /**
     * No check keeps progress within 0 to total; both values are stored exactly as given.
     */
    public int progress;
    public int total;
    public String reward;
    /**
     * Has no setter, so it stays 0 unless the public field is written directly.
     */
    public int gold;

    /**
     * Leaves every String null and every int 0 until the setters or the fields are filled.
     */
    public AnswerTaskListBean() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public int getGold() {
        return gold;
    }

    public String getTaskKey() {
        return eventName;
    }

    public String getMoney() {
        return reward;
    }
}
