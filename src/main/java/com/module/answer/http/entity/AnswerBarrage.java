/*
 * Holds one barrage message: the sender's avatar and nickname, the text, and a type kept as a
 * String, all fixed by the constructor.
 */
package com.module.answer.http.entity;

public class AnswerBarrage {
    public String avatar;
    public String nickname;
    public String content;
    public String type;

    public AnswerBarrage(String avatar, String nickname, String content, String type) {
        this.avatar = avatar;
        this.nickname = nickname;
        this.content = content;
        this.type = type;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }
}
