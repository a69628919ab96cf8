package com.module.common.data.entity;

import java.io.Serializable;

public class ShuMeiDataBean implements Serializable {
    public String taskMsg;
    public String taskStatus;
    public String taskType;
    public String taskMsgTip;

    public String getTaskMsg() {
        return taskMsg;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public String getTaskType() {
        return taskType;
    }

    public String getTaskMsgTip() {
        return taskMsgTip;
    }
}
