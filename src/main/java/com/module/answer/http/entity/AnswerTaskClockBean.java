/*
 * Holds the clock-in progress counters, a reward, a hint number and the day-by-day
 * AnswerSignTodayListBean strip.
 */
package com.module.answer.http.entity;

import java.util.List;

/**
 * The daily clock-in progress; getCon and getTaskClockCon name the same value.
 */
public class AnswerTaskClockBean {
    public TaskClockCon con;
    /**
     * Boxed Integer: it can be null, and unboxing a null into an int throws NullPointerException.
     */
    public Integer reward;
    public int hintNumber;
    public List<AnswerSignTodayListBean> signTodayList;

    public TaskClockCon getCon() {
        return con;
    }

    public TaskClockCon getTaskClockCon() {
        return con;
    }

    public Integer getReward() {
        return reward;
    }

    public int getHintNumber() {
        return hintNumber;
    }

    public List<AnswerSignTodayListBean> getSignTodayList() {
        return signTodayList;
    }

    /**
     * All four counts are boxed too, so the same null rule holds; nothing here keeps curCount at
     * or below maxCount, or progress at or below max.
     */
    public static class TaskClockCon {
        public Integer progress;
        public Integer max;
        public Integer maxCount;
        public Integer curCount;

        public Integer getProgress() {
            return progress;
        }

        public Integer getMax() {
            return max;
        }

        public Integer getMaxCount() {
            return maxCount;
        }

        public Integer getCurCount() {
            return curCount;
        }
    }
}
