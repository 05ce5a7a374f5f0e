/*
 * Builds the SQLite side of the credentials database at schema version 1: it creates, validates
 * and opens credentials_table, tracks that table for invalidation, and hands out one shared
 * CredentialsDao. Room passes the configuration to createOpenHelper. The delegate built there
 * creates the tables on first open, drops them on destructive migration, and compares the stored
 * schema with the expected one. onOpen stores the opened database and starts invalidation tracking
 * before user callbacks run, so those callbacks see a ready database.
 */
package com.quaronia.sdk.web.api.credentials;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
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
public final class NhkWebDatabase_Impl extends NhkWebDatabase {
  // Volatile so that other threads see the lazily created DAO published by credentialsDao fully
  // constructed.
  private volatile CredentialsDao _credentialsDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(1) declares schema version 1. The two strings after the delegate are compared with
    // the hash stored in room_master_table to detect a schema mismatch on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Every column is NOT NULL and username is the primary key. These must agree with
        // onValidateSchema below, or opening fails validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `credentials_table` (`username` TEXT NOT NULL, `password` TEXT NOT NULL, `accessToken` TEXT NOT NULL, `accessTokenExpiresIn` INTEGER NOT NULL, `refreshToken` TEXT NOT NULL, `tokenType` TEXT NOT NULL, `remember` INTEGER NOT NULL, `timestampLastLogin` INTEGER NOT NULL, PRIMARY KEY(`username`))");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_credentials_table_username` ON `credentials_table` (`username`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the identity hash that later opens compare against the one passed to
        // RoomOpenHelper.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b7eea5813fd945e41afae0d229927497')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only the data table is dropped, and callbacks are told after the drop so they can react
        // to the lost data.
        db.execSQL("DROP TABLE IF EXISTS `credentials_table`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Assigned before the invalidation tracker is set up and before user callbacks run, since
        // those callbacks may query the database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Runs before any migration step so that full-text sync triggers cannot interfere; this
        // schema creates none.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsCredentialsTable = new HashMap<String, TableInfo.Column>(8);
        // Arguments are name, type, not-null, primary key position (1 for username, 0 for the
        // other columns), default value and origin.
        _columnsCredentialsTable.put("username", new TableInfo.Column("username", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredentialsTable.put("password", new TableInfo.Column("password", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredentialsTable.put("accessToken", new TableInfo.Column("accessToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredentialsTable.put("accessTokenExpiresIn", new TableInfo.Column("accessTokenExpiresIn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredentialsTable.put("refreshToken", new TableInfo.Column("refreshToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredentialsTable.put("tokenType", new TableInfo.Column("tokenType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredentialsTable.put("remember", new TableInfo.Column("remember", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredentialsTable.put("timestampLastLogin", new TableInfo.Column("timestampLastLogin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCredentialsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCredentialsTable = new HashSet<TableInfo.Index>(1);
        // Expected unique ascending index on username, matching the CREATE UNIQUE INDEX above.
        _indicesCredentialsTable.add(new TableInfo.Index("index_credentials_table_username", true, Arrays.asList("username"), Arrays.asList("ASC")));
        final TableInfo _infoCredentialsTable = new TableInfo("credentials_table", _columnsCredentialsTable, _foreignKeysCredentialsTable, _indicesCredentialsTable);
        final TableInfo _existingCredentialsTable = TableInfo.read(db, "credentials_table");
        // Any difference in columns, keys or indexes fails validation, and the message shows both
        // descriptions.
        if (! _infoCredentialsTable.equals(_existingCredentialsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "credentials_table(com.quaronia.sdk.web.api.credentials.Credentials).\n"
                  + " Expected:\n" + _infoCredentialsTable + "\n"
                  + " Found:\n" + _existingCredentialsTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b7eea5813fd945e41afae0d229927497", "3eb244a17ff9a4c7211aee385b31635c");
    // The helper factory from the configuration builds the SQLite open helper, with RoomOpenHelper
    // as its callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only credentials_table is observed; no shadow tables or views map onto it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "credentials_table");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the delete and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `credentials_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the delete commits, a full write-ahead-log checkpoint runs. VACUUM follows only
      // outside a transaction, because SQLite rejects VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Registers the DAO's converter list, which is empty.
    _typeConvertersMap.put(CredentialsDao.class, CredentialsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // No auto-migration specs or auto migrations exist for this schema.
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public CredentialsDao credentialsDao() {
    // Double-checked locking: the unsynchronized read serves the common case, and the second check
    // inside the lock keeps two threads from creating separate DAOs.
    if (_credentialsDao != null) {
      return _credentialsDao;
    } else {
      synchronized(this) {
        if(_credentialsDao == null) {
          _credentialsDao = new CredentialsDao_Impl(this);
        }
        return _credentialsDao;
      }
    }
  }
}
