/*
 * Wraps a list of barrage entries that have the same four String fields as AnswerBarrage but no
 * constructor, so each entry is filled through its public fields.
 */
package com.module.answer.http.entity;

import java.util.List;

public class AnswerBarrageBean {
    /**
     * Null until set, so callers iterating getList must handle that.
     */
    public List<AnswerBarrageListBean> list;

    public List<AnswerBarrageListBean> getList() {
        return list;
    }

    public static class AnswerBarrageListBean {
        public String avatar;
        public String nickname;
        public String content;
        public String type;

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
}
