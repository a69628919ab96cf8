/*
 * Groups the settings into two nested holders plus a double-reward config and two lists taken from
 * the common module. Nothing here checks or defaults a value, so a missing section stays null and
 * a missing number stays 0.
 */
package com.module.answer.http.entity;

import com.module.common.data.entity.AnswerAdPopBean;
import com.module.common.data.entity.AnswerAdTypeBean;
import com.module.common.data.entity.AnswerDoubleConfig;

import java.util.List;

/**
 * The answer module's ad settings: the ad part, the task part, the double-reward rates, and the
 * rules of the answer screen's ads and ad pop-ups.
 */
public class AnswerAdConfigBean {
    public AdConfig adconfig;
    public TaskConfig taskconfig;
    public AnswerDoubleConfig doubleconfig;
    public List<AnswerAdTypeBean> answeradtype;
    public List<AnswerAdPopBean> answeradpop;

    public static class AdConfig {
        public int allMoneyRandomNumber;
        public int onlineRedpTime;
        /** 1: the online red packet's reward shows its after page. */
        public int onlineRedp;
        public int splashRandomNumber;
        public int splashNumber;
        /**
         * May be null when absent; the getter returns this same list object, so changes made
         * through it reach this config.
         */
        public List<String> splashNotificationList;

        public int getAllMoneyRandomNumber() {
            return allMoneyRandomNumber;
        }

        public int getOnlineRedpTime() {
            return onlineRedpTime;
        }

        public int getOnlineRedp() {
            return onlineRedp;
        }

        public int getSplashRandomNumber() {
            return splashRandomNumber;
        }

        public int getSplashNumber() {
            return splashNumber;
        }

        public List<String> getSplashNotificationList() {
            return splashNotificationList;
        }
    }

    public static class TaskConfig {
        /**
         * The only task-side setting, a maximum count that defaults to 0.
         */
        public int answerCBubbleMax;

        public int getAnswerCBubbleMax() {
            return answerCBubbleMax;
        }
    }
}
