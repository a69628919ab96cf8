/*
 * Holds the question-bank list; each bank is an AnswerQuestionList of six strings, readable
 * through the getters named after its fields or through the second set of getters that return the
 * same fields.
 */
package com.module.answer.http.entity;

import java.util.List;

/**
 * The question banks. A bank's name is its title, its icon its address, its label its hot text,
 * its mode its database and its clock flag its open flag: the six values the bank table keeps.
 */
public class AnswerSubjectTypeListBean {
    /**
     * Null until setList or a direct write fills it; getList hands back the same list object, so
     * changes made through it show here too.
     */
    public List<AnswerQuestionList> list;

    public List<AnswerQuestionList> getList() {
        return list;
    }

    public void setList(List<AnswerQuestionList> list) {
        this.list = list;
    }

    /**
     * An inner class, not static, so each instance is tied to an AnswerSubjectTypeListBean and is
     * built with outer.new AnswerQuestionList(...).
     */
    public class AnswerQuestionList {
        public String title;
        public String address;
        /**
         * type has no second getter; getTypeLabel returns isHot, not this field.
         */
        public String type;
        public String database;
        public String isHot;
        public String open;

        /**
         * Argument order is title, address, type, database, isHot, open; swapping two still
         * compiles, since all six are String.
         */
        public AnswerQuestionList(String title, String address, String type, String database, String isHot, String open) {
            this.title = title;
            this.address = address;
            this.type = type;
            this.database = database;
            this.isHot = isHot;
            this.open = open;
        }

        public String getTitle() {
            return title;
        }

        public String getAddress() {
            return address;
        }

        public String getType() {
            return type;
        }

        public String getDatabase() {
            return database;
        }

        public String getIsHot() {
            return isHot;
        }

        public String getOpen() {
            return open;
        }

        public String getName() {
            return title;
        }

        public String getMode() {
            return database;
        }

        public String getIcon() {
            return address;
        }

        public String getTypeLabel() {
            return isHot;
        }

        public String getClockFlag() {
            return open;
        }
    }
}
