/*
 * Declares the reads, the insert-or-replace and the update for chooseAnswerTable.
 */
package com.module.answer.data;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface AnswerQuestionDao {

    @Query("select * from chooseAnswerTable")
    List<AnswerChooseAnswerTable> getAllChooseAnswers();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertChooseAnswer(AnswerChooseAnswerTable answerChooseAnswerTable);

    /**
     * Returns the first row whose answer_type equals the argument, or null when no row matches.
     */
    @Query("select * from chooseAnswerTable where answer_type=:id")
    AnswerChooseAnswerTable getChooseAnswerByType(String id);

    @Update
    void updateChooseAnswers(AnswerChooseAnswerTable... answerChooseAnswerTable);
}
