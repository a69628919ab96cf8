package com.module.common.data.entity;

/**
 * At a level, every preloading-th right answer preloads an ad and every fivnumber-th shows the
 * ad of this type.
 */
public class AnswerAdTypeBean {
    public int level;
    public int preloading;
    public int fivnumber;
    public int type;
}
