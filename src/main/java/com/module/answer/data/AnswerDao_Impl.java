/*
 * Implements AnswerDao over Room's statement adapters for newAnswerTable. The constructor builds
 * one insert, one delete and one update adapter, and each pairs an SQL string with a bind method
 * that copies an AnswerNewTable's fields into numbered slots. insert, update and delete each run
 * their adapter inside a transaction on the shared RoomDatabase. getByStatus runs a pooled query
 * and turns each cursor row back into an AnswerNewTable. The option list passes through
 * AnswerConverters in both directions as JSON text in answer_solution.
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
public final class AnswerDao_Impl implements AnswerDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AnswerNewTable> __insertionAdapterOfAnswerNewTable;

  private final EntityDeletionOrUpdateAdapter<AnswerNewTable> __deletionAdapterOfAnswerNewTable;

  private final EntityDeletionOrUpdateAdapter<AnswerNewTable> __updateAdapterOfAnswerNewTable;

  // Builds the three adapters once, so each keeps its SQL and bind logic for the life of this DAO
  // and only the bind step runs per call.
  public AnswerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnswerNewTable = new EntityInsertionAdapter<AnswerNewTable>(__db) {
      @Override
      public String createQuery() {
        // A zero id is bound as NULL through nullif, so SQLite assigns a fresh autoincrement id.
        return "INSERT OR ABORT INTO `newAnswerTable` (`id`,`answer_title`,`answer_solution`,`answer_status`,`answer_type`,`answer_id`,`answer_secret`,`answer_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnswerNewTable value) {
        // A nonzero id is kept as given, and if a row with that id already exists, OR ABORT makes
        // the insert throw.
        stmt.bindLong(1, value.id);
        // Each String column binds NULL explicitly for a null field instead of passing null to
        // bindString.
        if (value.answerTitle == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.answerTitle);
        }
        // The option list becomes JSON before binding; a null list gives null text and therefore a
        // NULL column.
        final String _tmp = AnswerConverters.fromList(value.answerSolution);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.answer_status == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.answer_status);
        }
        if (value.answer_type == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.answer_type);
        }
        if (value.answer_id == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.answer_id);
        }
        if (value.answer_secret == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.answer_secret);
        }
        // answer_time is an int field bound as a long; getByStatus reads it back with getInt.
        stmt.bindLong(8, value.answer_time);
      }
    };
    // Deletion binds only the id, so a row object whose id is not in the table deletes nothing.
    this.__deletionAdapterOfAnswerNewTable = new EntityDeletionOrUpdateAdapter<AnswerNewTable>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `newAnswerTable` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnswerNewTable value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfAnswerNewTable = new EntityDeletionOrUpdateAdapter<AnswerNewTable>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `newAnswerTable` SET `id` = ?,`answer_title` = ?,`answer_solution` = ?,`answer_status` = ?,`answer_type` = ?,`answer_id` = ?,`answer_secret` = ?,`answer_time` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnswerNewTable value) {
        // Slot 1 sets id to the same value used in the WHERE slot, so the row keeps its key; the
        // remaining slots mirror the insert binding.
        stmt.bindLong(1, value.id);
        if (value.answerTitle == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.answerTitle);
        }
        final String _tmp = AnswerConverters.fromList(value.answerSolution);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.answer_status == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.answer_status);
        }
        if (value.answer_type == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.answer_type);
        }
        if (value.answer_id == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.answer_id);
        }
        if (value.answer_secret == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.answer_secret);
        }
        stmt.bindLong(8, value.answer_time);
        // The WHERE slot: only the row with this id changes, and an id absent from the table
        // changes nothing.
        stmt.bindLong(9, value.id);
      }
    };
  }

  @Override
  public void insert(final AnswerNewTable answerNewTable) {
    // Room's check that this blocking call is not made inside a suspending transaction, done
    // before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAnswerNewTable.insert(answerNewTable);
      // Marking success before endTransaction commits the insert. If the adapter throws, this line
      // is skipped, and endTransaction in finally rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AnswerNewTable answerNewTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of changed rows, which is dropped here, so an update that
      // matches no row passes silently.
      __updateAdapterOfAnswerNewTable.handle(answerNewTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AnswerNewTable answerNewTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As in update, the affected-row count is discarded.
      __deletionAdapterOfAnswerNewTable.handle(answerNewTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AnswerNewTable> getByStatus(final String status) {
    final String _sql = "select * from newAnswerTable where answer_status = ?";
    // Takes a query object with one argument slot from Room's shared pool; release in finally
    // returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null status is bound as NULL, and the equality test then matches no row.
    if (status == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, status);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the read on the calling thread with no cancellation signal; the cursor is closed in
    // finally even if reading a row throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // instead of reading the wrong slot.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAnswerTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_title");
      final int _cursorIndexOfAnswerSolution = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_solution");
      final int _cursorIndexOfAnswerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_status");
      final int _cursorIndexOfAnswerType = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_type");
      final int _cursorIndexOfAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_id");
      final int _cursorIndexOfAnswerSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_secret");
      final int _cursorIndexOfAnswerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_time");
      // Sized to the cursor's row count; an empty result gives an empty list, never null.
      final List<AnswerNewTable> _result = new ArrayList<AnswerNewTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AnswerNewTable _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpAnswerTitle;
        if (_cursor.isNull(_cursorIndexOfAnswerTitle)) {
          _tmpAnswerTitle = null;
        } else {
          _tmpAnswerTitle = _cursor.getString(_cursorIndexOfAnswerTitle);
        }
        final List<String> _tmpAnswerSolution;
        final String _tmp;
        // A NULL answer_solution stays null through toList, so that row gets a null option list,
        // not an empty one.
        if (_cursor.isNull(_cursorIndexOfAnswerSolution)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAnswerSolution);
        }
        _tmpAnswerSolution = AnswerConverters.toList(_tmp);
        final String _tmpAnswerStatus;
        if (_cursor.isNull(_cursorIndexOfAnswerStatus)) {
          _tmpAnswerStatus = null;
        } else {
          _tmpAnswerStatus = _cursor.getString(_cursorIndexOfAnswerStatus);
        }
        final String _tmpAnswerType;
        if (_cursor.isNull(_cursorIndexOfAnswerType)) {
          _tmpAnswerType = null;
        } else {
          _tmpAnswerType = _cursor.getString(_cursorIndexOfAnswerType);
        }
        final String _tmpAnswerId;
        if (_cursor.isNull(_cursorIndexOfAnswerId)) {
          _tmpAnswerId = null;
        } else {
          _tmpAnswerId = _cursor.getString(_cursorIndexOfAnswerId);
        }
        final String _tmpAnswerSecret;
        if (_cursor.isNull(_cursorIndexOfAnswerSecret)) {
          _tmpAnswerSecret = null;
        } else {
          _tmpAnswerSecret = _cursor.getString(_cursorIndexOfAnswerSecret);
        }
        final int _tmpAnswerTime;
        _tmpAnswerTime = _cursor.getInt(_cursorIndexOfAnswerTime);
        // Constructor order: id, answer_id, title, options, status, type, secret, time.
        _item = new AnswerNewTable(_tmpId,_tmpAnswerId,_tmpAnswerTitle,_tmpAnswerSolution,_tmpAnswerStatus,_tmpAnswerType,_tmpAnswerSecret,_tmpAnswerTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // AnswerConverters is called through its static methods, so no converter is provided.
  public static List<Class<?>> getTypeConverters() {
    return Collections.emptyList();
  }
}
