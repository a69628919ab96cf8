package com.module.common.data.entity;

/**
 * At a level, every number-th right-answer dialog pops an ad.
 */
public class AnswerAdPopBean {
    public int level;
    public int number;
}
