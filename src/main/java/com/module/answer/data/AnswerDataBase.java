/*
 * Hands out one shared Room database through Companion.getInstance. The database is built on the
 * first call and reused afterwards, and callers reach both DAOs through it.
 */
package com.module.answer.data;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * The answer tab's Room database: the cached page of questions (newAnswerTable) and the question
 * banks (chooseAnswerTable). AnswerDataBase_Impl is its generated part.
 */
@Database(entities = {AnswerNewTable.class, AnswerChooseAnswerTable.class}, version = 1, exportSchema = false)
public abstract class AnswerDataBase extends RoomDatabase {
    public static final Companion Companion = new Companion();
    // volatile makes a fully built instance visible to other threads that skip the lock.
    private static volatile AnswerDataBase instance;

    public abstract AnswerQuestionDao getAnswerQuestionDao();

    public abstract AnswerDao getAnswerDao();

    public static final class Companion {
        private Companion() {
        }

        // The presenter and the question-bank view model read the DAOs on the main thread.
        public AnswerDataBase getInstance(Context context) {
            if (instance == null) {
                // The second null check inside the lock stops two threads that both saw null from
                // building two databases.
                synchronized (AnswerDataBase.class) {
                    if (instance == null) {
                        // Uses the application context so that the database does not hold on to
                        // the caller's Activity.
                        instance = Room.databaseBuilder(context.getApplicationContext(), AnswerDataBase.class, "answer_database")
                                .allowMainThreadQueries().build();
                    }
                }
            }
            return instance;
        }
    }
}
