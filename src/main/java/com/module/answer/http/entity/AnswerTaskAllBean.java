/*
 * Groups the task tab's data: the clock progress, the clock-in days, status and day rewards, the
 * task rows and the toast entries, each read through a getter that returns its public field.
 */
package com.module.answer.http.entity;

import com.module.answer.bean.AnswerTaskListBean;

import java.util.List;

/**
 * The task tab's data; getClock and getTaskClock name the same value.
 */
public class AnswerTaskAllBean {
    public AnswerTaskClockBean clock;
    public Clockin clockin;
    /**
     * The row type comes from com.module.answer.bean, not from this entity package.
     */
    public List<AnswerTaskListBean> taskList;
    public List<AnswerActiveBean> toast;

    public AnswerTaskClockBean getClock() {
        return clock;
    }

    public AnswerTaskClockBean getTaskClock() {
        return clock;
    }

    public Clockin getClockin() {
        return clockin;
    }

    public List<AnswerTaskListBean> getTaskList() {
        return taskList;
    }

    public List<AnswerActiveBean> getToast() {
        return toast;
    }

    /**
     * Static, so a Clockin can be built without an enclosing AnswerTaskAllBean.
     */
    public static class Clockin {
        public List<AnswerResourceBean> resource;
        public int clockinDays;
        public int clockinStatus;

        public List<AnswerResourceBean> getResource() {
            return resource;
        }

        public int getClockinDays() {
            return clockinDays;
        }

        public int getClockinStatus() {
            return clockinStatus;
        }
    }
}
