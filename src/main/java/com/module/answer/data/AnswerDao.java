/*
 * Declares the Room access for cached questions in newAnswerTable: a status query, with getAll
 * choosing the unanswered status, plus insert, update and delete of single rows.
 */
package com.module.answer.data;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import quadetia.answer5.SpKeys;

@Dao
public interface AnswerDao {

    /**
     * The cached questions not yet answered: saveAnswerToDb marks an answered row with
     * SpKeys.oneString, and the page shows the first row that getAll returns.
     */
    default List<AnswerNewTable> getAll() {
        return getByStatus(SpKeys.zeroString);
    }

    /**
     * Matches the status string exactly; a null status binds NULL, which equals no row, so the
     * list is empty.
     */
    @Query("select * from newAnswerTable where answer_status = :status")
    List<AnswerNewTable> getByStatus(String status);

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

    /**
     * Deletes by id only; the row's other fields are ignored.
     */
    @Delete
    void delete(AnswerNewTable answerNewTable);
}
