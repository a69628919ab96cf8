/*
 * Maps one row of chooseAnswerTable to an object with an integer key and six String columns. Every
 * value is stored as text, so flags and types are compared as strings.
 */
package com.module.answer.data;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A question bank, stored in chooseAnswerTable; the title goes to the answer_status column.
 */
@Entity(tableName = "chooseAnswerTable")
public class AnswerChooseAnswerTable {
    /**
     * With autoGenerate, inserting a row whose id is 0 lets SQLite assign the next key.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    /**
     * Java field names differ from the column names, so SQL written against this table must use
     * the answer_ column names.
     */
    @ColumnInfo(name = "answer_status")
    public String question_title;
    @ColumnInfo(name = "answer_address")
    public String question_address;
    @ColumnInfo(name = "answer_type")
    public String question_type;
    @ColumnInfo(name = "answer_database")
    public String question_database;
    @ColumnInfo(name = "answer_ishot")
    public String question_ishot;
    @ColumnInfo(name = "answer_open")
    public String question_open;

    public AnswerChooseAnswerTable(int id, String question_title, String question_address, String question_type, String question_database, String question_ishot, String question_open) {
        this.id = id;
        this.question_title = question_title;
        this.question_address = question_address;
        this.question_type = question_type;
        this.question_database = question_database;
        this.question_ishot = question_ishot;
        this.question_open = question_open;
    }
}
