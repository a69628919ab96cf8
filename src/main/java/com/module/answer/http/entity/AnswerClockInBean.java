/*
 * Nests a single Title holding an int type, a day number and money as text; getTitle returns null
 * until the field is assigned.
 */
package com.module.answer.http.entity;

public class AnswerClockInBean {
    public Title title;

    public Title getTitle() {
        return title;
    }

    public static class Title {
        public int type;
        public int day;
        public String money;

        public int getType() {
            return type;
        }

        public int getDay() {
            return day;
        }

        public String getMoney() {
            return money;
        }
    }
}
