/*
 * Backs the AnswerDataBase Room database with two tables, newAnswerTable and chooseAnswerTable, at
 * schema version 1. createOpenHelper builds the SQLite open helper. Its delegate creates, drops,
 * validates and opens the schema, and the open path also stores the live database and starts the
 * invalidation tracker that watches both tables. The two DAO getters lazily create one DAO per
 * database instance, and each DAO runs its statements through this object. clearAllTables empties
 * both tables in one transaction and then compacts the file.
 */
package com.module.answer.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AnswerDataBase_Impl extends AnswerDataBase {
  // Volatile so that a DAO written inside the lock in getAnswerQuestionDao is visible to threads
  // that take the unlocked fast path.
  private volatile AnswerQuestionDao _answerQuestionDao;

  // Cached the same way as _answerQuestionDao, for getAnswerDao.
  private volatile AnswerDao _answerDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to the delegate is the schema version. The first string after the delegate is
    // the identity hash, which must equal the value written into room_master_table, and the second
    // is the legacy hash. Any change to the tables therefore needs the CREATE statements, the
    // validation maps and the hashes kept in step.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Besides id, answer_time is the only NOT NULL column in this table; every other column
        // accepts NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `newAnswerTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `answer_title` TEXT, `answer_solution` TEXT, `answer_status` TEXT, `answer_type` TEXT, `answer_id` TEXT, `answer_secret` TEXT, `answer_time` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chooseAnswerTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `answer_status` TEXT, `answer_address` TEXT, `answer_type` TEXT, `answer_database` TEXT, `answer_ishot` TEXT, `answer_open` TEXT)");
        // Row 42 of room_master_table holds the identity hash, and Room reads it back on later
        // opens and compares it with the hash passed to RoomOpenHelper, so the two literals must
        // stay equal.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3b11c2b6c43a768363eb5e43a0f816ee')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `newAnswerTable`");
        _db.execSQL("DROP TABLE IF EXISTS `chooseAnswerTable`");
        // After the drop, each registered callback is told of the destructive migration;
        // mCallbacks is null when no callbacks were registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set and the invalidation tracker initialised before user callbacks
        // run, so a callback that queries or observes sees a ready database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any FTS sync triggers before migration steps run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Rebuilds the expected shape of newAnswerTable. Each Column gives the name, type,
        // not-null flag, primary-key position (1 for id, 0 otherwise), default value and origin,
        // so only id and answer_time are expected to be not null.
        final HashMap<String, TableInfo.Column> _columnsNewAnswerTable = new HashMap<String, TableInfo.Column>(8);
        _columnsNewAnswerTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewAnswerTable.put("answer_title", new TableInfo.Column("answer_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewAnswerTable.put("answer_solution", new TableInfo.Column("answer_solution", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewAnswerTable.put("answer_status", new TableInfo.Column("answer_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewAnswerTable.put("answer_type", new TableInfo.Column("answer_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewAnswerTable.put("answer_id", new TableInfo.Column("answer_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewAnswerTable.put("answer_secret", new TableInfo.Column("answer_secret", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewAnswerTable.put("answer_time", new TableInfo.Column("answer_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewAnswerTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewAnswerTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewAnswerTable = new TableInfo("newAnswerTable", _columnsNewAnswerTable, _foreignKeysNewAnswerTable, _indicesNewAnswerTable);
        final TableInfo _existingNewAnswerTable = TableInfo.read(_db, "newAnswerTable");
        // A difference in any column, type, nullability, key, foreign key or index fails
        // validation at once with the expected and found shapes, and chooseAnswerTable is then not
        // checked.
        if (!_infoNewAnswerTable.equals(_existingNewAnswerTable)) {
          return new RoomOpenHelper.ValidationResult(false, "newAnswerTable(com.module.answer.data.AnswerNewTable).\n"
                  + " Expected:\n" + _infoNewAnswerTable + "\n"
                  + " Found:\n" + _existingNewAnswerTable);
        }
        final HashMap<String, TableInfo.Column> _columnsChooseAnswerTable = new HashMap<String, TableInfo.Column>(7);
        _columnsChooseAnswerTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChooseAnswerTable.put("answer_status", new TableInfo.Column("answer_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChooseAnswerTable.put("answer_address", new TableInfo.Column("answer_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChooseAnswerTable.put("answer_type", new TableInfo.Column("answer_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChooseAnswerTable.put("answer_database", new TableInfo.Column("answer_database", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChooseAnswerTable.put("answer_ishot", new TableInfo.Column("answer_ishot", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChooseAnswerTable.put("answer_open", new TableInfo.Column("answer_open", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChooseAnswerTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChooseAnswerTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChooseAnswerTable = new TableInfo("chooseAnswerTable", _columnsChooseAnswerTable, _foreignKeysChooseAnswerTable, _indicesChooseAnswerTable);
        final TableInfo _existingChooseAnswerTable = TableInfo.read(_db, "chooseAnswerTable");
        if (!_infoChooseAnswerTable.equals(_existingChooseAnswerTable)) {
          return new RoomOpenHelper.ValidationResult(false, "chooseAnswerTable(com.module.answer.data.AnswerChooseAnswerTable).\n"
                  + " Expected:\n" + _infoChooseAnswerTable + "\n"
                  + " Found:\n" + _existingChooseAnswerTable);
        }
        // Reached only when both tables match exactly.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3b11c2b6c43a768363eb5e43a0f816ee", "2b8a67b3bcaf1d3e80238513c038219d");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these two tables are observed; there are no FTS shadow tables and no views, which is
    // why both maps are empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "newAnswerTable","chooseAnswerTable");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes and the vacuum block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs share one transaction, so either both tables are emptied or, if one throws,
      // neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `newAnswerTable`");
      _db.execSQL("DELETE FROM `chooseAnswerTable`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even when the deletes fail. A full WAL checkpoint writes the logged pages back into
      // the main file before compaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so compaction is skipped while an outer
      // transaction is still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes it needs; AnswerQuestionDao_Impl reports an
    // empty list.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AnswerQuestionDao.class, AnswerQuestionDao_Impl.getTypeConverters());
    _typeConvertersMap.put(AnswerDao.class, AnswerDao_Impl.getTypeConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs exist at version 1, so the set is empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations exist, so the list is empty.
    List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public AnswerQuestionDao getAnswerQuestionDao() {
    // Double-checked locking: the unlocked read serves the common case, and the second null check
    // inside the lock stops two threads that both saw null from building two DAO instances.
    if (_answerQuestionDao != null) {
      return _answerQuestionDao;
    } else {
      synchronized(this) {
        if(_answerQuestionDao == null) {
          _answerQuestionDao = new AnswerQuestionDao_Impl(this);
        }
        return _answerQuestionDao;
      }
    }
  }

  @Override
  public AnswerDao getAnswerDao() {
    // Uses the same lazy single-instance pattern as getAnswerQuestionDao, guarded by the same lock
    // on this.
    if (_answerDao != null) {
      return _answerDao;
    } else {
      synchronized(this) {
        if(_answerDao == null) {
          _answerDao = new AnswerDao_Impl(this);
        }
        return _answerDao;
      }
    }
  }
}
