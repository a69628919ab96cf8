package com.module.common.data.entity;

import java.util.List;

/**
 * How many times each action's reward may be doubled.
 */
public class AnswerDoubleConfig {
    public List<TaskConfig> taskconfig;

    public List<TaskConfig> getTaskconfig() {
        return taskconfig;
    }

    public static class TaskConfig {
        public String name;
        public int times;

        public String getName() {
            return name;
        }

        public int getTimes() {
            return times;
        }
    }
}
