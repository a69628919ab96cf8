/*
 * Holds one settings row: a title, a user image string, an id text and an int switch status. The
 * constructor fixes all four and the getters read them back; no value is checked.
 */
package com.module.answer.bean;

public class AnswerSettingBean {
    public String title;
    public String userImage;
    public String idText;
    public int switchStatus;

    public AnswerSettingBean(String title, String userImage, String idText, int switchStatus) {
        this.title = title;
        this.userImage = userImage;
        this.idText = idText;
        this.switchStatus = switchStatus;
    }

    public String getTitle() {
        return title;
    }

    public String getUserImage() {
        return userImage;
    }

    public String getIdText() {
        return idText;
    }

    public int getSwitchStatus() {
        return switchStatus;
    }
}
