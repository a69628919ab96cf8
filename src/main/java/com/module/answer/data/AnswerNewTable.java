/*
 * Maps one row of newAnswerTable to a plain object whose public fields Room reads and writes
 * directly. The list of solutions is stored in the single TEXT column answer_solution through
 * converters from AnswerConverters.
 */
package com.module.answer.data;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import java.util.List;

@Entity(tableName = "newAnswerTable")
@TypeConverters(AnswerConverters.class)
public class AnswerNewTable {
    /**
     * With autoGenerate, an id of 0 counts as unset, so SQLite picks the next id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id", typeAffinity = ColumnInfo.INTEGER)
    public int id;

    @ColumnInfo(name = "answer_title", typeAffinity = ColumnInfo.TEXT)
    public String answerTitle;
    @ColumnInfo(name = "answer_solution")
    public List<String> answerSolution;
    @ColumnInfo(name = "answer_status", typeAffinity = ColumnInfo.TEXT)
    public String answer_status;
    @ColumnInfo(name = "answer_type", typeAffinity = ColumnInfo.TEXT)
    public String answer_type;
    @ColumnInfo(name = "answer_id", typeAffinity = ColumnInfo.TEXT)
    public String answer_id;
    @ColumnInfo(name = "answer_secret", typeAffinity = ColumnInfo.TEXT)
    public String answer_secret;
    /**
     * Declared NOT NULL in the schema; as a primitive int it can never be null and defaults to 0.
     */
    @ColumnInfo(name = "answer_time", typeAffinity = ColumnInfo.INTEGER)
    public int answer_time;

    /**
     * The parameter order differs from the column order, since answer_id comes second, before
     * answerTitle, so callers passing arguments by position must follow this list.
     */
    public AnswerNewTable(int id, String answer_id, String answerTitle, List<String> answerSolution, String answer_status, String answer_type, String answer_secret, int answer_time) {
        this.id = id;
        this.answer_id = answer_id;
        this.answerTitle = answerTitle;
        this.answerSolution = answerSolution;
      this.answer_status = answer_status;
      this.answer_type = answer_type;
        this.answer_secret = answer_secret;
        this.answer_time = answer_time;
    }
}
