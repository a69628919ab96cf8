package com.module.answer.data;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface AnswerDao {

    @Query("select * from newAnswerTable")
    List<AnswerNewTable> getAll();

    /**
     * A row with id 0 gets a fresh autoincrement id.
     */
    @Insert
    void insert(AnswerNewTable answerNewTable);

    /**
     * Rows are matched by id.
     */
    @Update
    void update(AnswerNewTable answerNewTable);

    @Delete
    void delete(AnswerNewTable answerNewTable);
}
