/*
 * One page of AnswerListBean rows with its page number; the getters just return the fields.
 */
package com.module.answer.http.entity;

import java.util.List;

public class AnswerPageDataBean {
    public List<AnswerListBean> list;
    public int page;

    public List<AnswerListBean> getList() {
        return list;
    }

    public int getPage() {
        return page;
    }
}
