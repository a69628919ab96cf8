/*
 * Runs the chooseAnswerTable operations against the shared RoomDatabase. Writes go through
 * statement adapters built once in the constructor and run inside a database transaction. Reads
 * acquire a pooled query, walk a cursor and rebuild AnswerChooseAnswerTable objects field by
 * field. Fields are bound and read by position against the column list id, answer_status,
 * answer_address, answer_type, answer_database, answer_ishot, answer_open, so question_title
 * travels in the answer_status column.
 */
package com.module.answer.data;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AnswerQuestionDao_Impl implements AnswerQuestionDao {
  private final RoomDatabase __db;

  // Holds its INSERT statement, which is reused for each insertChooseAnswer call.
  private final EntityInsertionAdapter<AnswerChooseAnswerTable> __insertionAdapterOfAnswerChooseAnswerTable;

  private final EntityDeletionOrUpdateAdapter<AnswerChooseAnswerTable> __deletionAdapterOfAnswerChooseAnswerTable;

  // Its bind fills eight placeholders, one more than the number of columns, because id appears in
  // both the SET list and the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<AnswerChooseAnswerTable> __updateAdapterOfAnswerChooseAnswerTable;

  public AnswerQuestionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnswerChooseAnswerTable = new EntityInsertionAdapter<AnswerChooseAnswerTable>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so that AUTOINCREMENT assigns a fresh id, and
        // any other id is kept. With OR REPLACE, inserting id 5 when row 5 exists deletes that row
        // and writes the new one in its place.
        return "INSERT OR REPLACE INTO `chooseAnswerTable` (`id`,`answer_status`,`answer_address`,`answer_type`,`answer_database`,`answer_ishot`,`answer_open`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnswerChooseAnswerTable value) {
        // Binding is positional: index 1 is id, and indexes 2 to 7 follow the column order in the
        // query, each written as SQL NULL when its field is null.
        stmt.bindLong(1, value.id);
        if (value.question_title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.question_title);
        }
        if (value.question_address == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.question_address);
        }
        if (value.question_type == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.question_type);
        }
        if (value.question_database == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.question_database);
        }
        if (value.question_ishot == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.question_ishot);
        }
        if (value.question_open == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.question_open);
        }
      }
    };
    this.__deletionAdapterOfAnswerChooseAnswerTable = new EntityDeletionOrUpdateAdapter<AnswerChooseAnswerTable>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `chooseAnswerTable` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnswerChooseAnswerTable value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfAnswerChooseAnswerTable = new EntityDeletionOrUpdateAdapter<AnswerChooseAnswerTable>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure undo this statement and raise an error. The final
        // placeholder picks the row by id, so an object whose id has no row changes nothing.
        return "UPDATE OR ABORT `chooseAnswerTable` SET `id` = ?,`answer_status` = ?,`answer_address` = ?,`answer_type` = ?,`answer_database` = ?,`answer_ishot` = ?,`answer_open` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnswerChooseAnswerTable value) {
        stmt.bindLong(1, value.id);
        if (value.question_title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.question_title);
        }
        if (value.question_address == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.question_address);
        }
        if (value.question_type == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.question_type);
        }
        if (value.question_database == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.question_database);
        }
        if (value.question_ishot == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.question_ishot);
        }
        if (value.question_open == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.question_open);
        }
        // Index 8 is the WHERE id, bound from the same field as the SET id, so an update never
        // moves a row to another key.
        stmt.bindLong(8, value.id);
      }
    };
  }

  @Override
  public void insertChooseAnswer(final AnswerChooseAnswerTable answerChooseAnswerTable) {
    // Rejects the call while a suspending transaction is active, since this blocking call cannot
    // join it.
    __db.assertNotSuspendingTransaction();
    // Only a call that reaches setTransactionSuccessful commits; if the insert throws,
    // endTransaction rolls the work back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAnswerChooseAnswerTable.insert(answerChooseAnswerTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateChooseAnswers(final AnswerChooseAnswerTable... answerChooseAnswerTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per element. All elements share this transaction, so a
      // failure on one also rolls back the earlier updates. An empty array updates nothing.
      __updateAdapterOfAnswerChooseAnswerTable.handleMultiple(answerChooseAnswerTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AnswerChooseAnswerTable> getAllChooseAnswers() {
    final String _sql = "select * from chooseAnswerTable";
    // Acquires a pooled statement with zero arguments; it is released in finally so that the pool
    // gets it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop; getColumnIndexOrThrow throws
      // if a column is missing from the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQuestionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_status");
      final int _cursorIndexOfQuestionAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_address");
      final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_type");
      final int _cursorIndexOfQuestionDatabase = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_database");
      final int _cursorIndexOfQuestionIshot = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_ishot");
      final int _cursorIndexOfQuestionOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_open");
      // Sized to the row count; an empty table yields an empty list, never null.
      final List<AnswerChooseAnswerTable> _result = new ArrayList<AnswerChooseAnswerTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AnswerChooseAnswerTable _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpQuestion_title;
        // Each text column turns SQL NULL into a Java null explicitly before reading the string.
        if (_cursor.isNull(_cursorIndexOfQuestionTitle)) {
          _tmpQuestion_title = null;
        } else {
          _tmpQuestion_title = _cursor.getString(_cursorIndexOfQuestionTitle);
        }
        final String _tmpQuestion_address;
        if (_cursor.isNull(_cursorIndexOfQuestionAddress)) {
          _tmpQuestion_address = null;
        } else {
          _tmpQuestion_address = _cursor.getString(_cursorIndexOfQuestionAddress);
        }
        final String _tmpQuestion_type;
        if (_cursor.isNull(_cursorIndexOfQuestionType)) {
          _tmpQuestion_type = null;
        } else {
          _tmpQuestion_type = _cursor.getString(_cursorIndexOfQuestionType);
        }
        final String _tmpQuestion_database;
        if (_cursor.isNull(_cursorIndexOfQuestionDatabase)) {
          _tmpQuestion_database = null;
        } else {
          _tmpQuestion_database = _cursor.getString(_cursorIndexOfQuestionDatabase);
        }
        final String _tmpQuestion_ishot;
        if (_cursor.isNull(_cursorIndexOfQuestionIshot)) {
          _tmpQuestion_ishot = null;
        } else {
          _tmpQuestion_ishot = _cursor.getString(_cursorIndexOfQuestionIshot);
        }
        final String _tmpQuestion_open;
        if (_cursor.isNull(_cursorIndexOfQuestionOpen)) {
          _tmpQuestion_open = null;
        } else {
          _tmpQuestion_open = _cursor.getString(_cursorIndexOfQuestionOpen);
        }
        // Constructor arguments are positional: the answer_status value comes first as
        // question_title, followed by address, type, database, ishot and open.
        _item = new AnswerChooseAnswerTable(_tmpId,_tmpQuestion_title,_tmpQuestion_address,_tmpQuestion_type,_tmpQuestion_database,_tmpQuestion_ishot,_tmpQuestion_open);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, so the pooled query goes back only
      // once its results are no longer read.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AnswerChooseAnswerTable getChooseAnswerByType(String id) {
    final String _sql = "select * from chooseAnswerTable where answer_type=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL. Because answer_type = NULL is never true in SQL, a
    // null id always yields null, even when some rows have a null type.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQuestionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_status");
      final int _cursorIndexOfQuestionAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_address");
      final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_type");
      final int _cursorIndexOfQuestionDatabase = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_database");
      final int _cursorIndexOfQuestionIshot = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_ishot");
      final int _cursorIndexOfQuestionOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_open");
      final AnswerChooseAnswerTable _result;
      // Only the first matching row is read. With duplicate types, whichever row SQLite returns
      // first wins, and no match gives null.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpQuestion_title;
        if (_cursor.isNull(_cursorIndexOfQuestionTitle)) {
          _tmpQuestion_title = null;
        } else {
          _tmpQuestion_title = _cursor.getString(_cursorIndexOfQuestionTitle);
        }
        final String _tmpQuestion_address;
        if (_cursor.isNull(_cursorIndexOfQuestionAddress)) {
          _tmpQuestion_address = null;
        } else {
          _tmpQuestion_address = _cursor.getString(_cursorIndexOfQuestionAddress);
        }
        final String _tmpQuestion_type;
        if (_cursor.isNull(_cursorIndexOfQuestionType)) {
          _tmpQuestion_type = null;
        } else {
          _tmpQuestion_type = _cursor.getString(_cursorIndexOfQuestionType);
        }
        final String _tmpQuestion_database;
        if (_cursor.isNull(_cursorIndexOfQuestionDatabase)) {
          _tmpQuestion_database = null;
        } else {
          _tmpQuestion_database = _cursor.getString(_cursorIndexOfQuestionDatabase);
        }
        final String _tmpQuestion_ishot;
        if (_cursor.isNull(_cursorIndexOfQuestionIshot)) {
          _tmpQuestion_ishot = null;
        } else {
          _tmpQuestion_ishot = _cursor.getString(_cursorIndexOfQuestionIshot);
        }
        final String _tmpQuestion_open;
        if (_cursor.isNull(_cursorIndexOfQuestionOpen)) {
          _tmpQuestion_open = null;
        } else {
          _tmpQuestion_open = _cursor.getString(_cursorIndexOfQuestionOpen);
        }
        _result = new AnswerChooseAnswerTable(_tmpId,_tmpQuestion_title,_tmpQuestion_address,_tmpQuestion_type,_tmpQuestion_database,_tmpQuestion_ishot,_tmpQuestion_open);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, because every field of the entity is an int or a String.
  public static List<Class<?>> getTypeConverters() {
    return Collections.emptyList();
  }
}
