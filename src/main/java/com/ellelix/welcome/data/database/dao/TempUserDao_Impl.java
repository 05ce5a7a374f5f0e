/*
 * Saves, updates, deletes and reads rows of temp_user_table for TempUserDao, and maps each row to
 * and from a TempUserDaoEntity across thirteen columns. Writes go through Room's insertion
 * adapter, update adapter or a shared DELETE statement, each run inside a transaction within a
 * Completable. Reads bind their SQL arguments when the method is called, then run the query and
 * build entities from the cursor inside a Maybe. Nothing touches the database until the returned
 * Completable or Maybe is subscribed, and each subscription does the work again. The three
 * statement helpers are built once in the constructor and reused by every call on the instance.
 */
package com.ellelix.welcome.data.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ellelix.welcome.data.database.entities.user.TempUserDaoEntity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Keeps no state beyond the database and the three statement helpers, so separate calls share only
 * those objects.
 */
public final class TempUserDao_Impl implements TempUserDao {
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement used by insert and binds one entity into it per call.
   */
  private final EntityInsertionAdapter<TempUserDaoEntity> __insertionAdapterOfTempUserDaoEntity;

  /**
   * Holds the UPDATE statement used by update, which matches the row by its id.
   */
  private final EntityDeletionOrUpdateAdapter<TempUserDaoEntity> __updateAdapterOfTempUserDaoEntity;

  /**
   * One DELETE statement shared by all delete calls; acquire lends it out and release must hand it
   * back after each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public TempUserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter asks createQuery for the SQL and calls bind with each entity passed to insert.
    this.__insertionAdapterOfTempUserDaoEntity = new EntityInsertionAdapter<TempUserDaoEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into SQL NULL for the id column, so an entity whose id is
        // 0 is not written with the literal key 0; OR REPLACE makes a row that clashes on a unique
        // constraint replace the stored row instead of failing.
        return "INSERT OR REPLACE INTO `temp_user_table` (`id`,`create_timestamp`,`description`,`home_id`,`cloud_id`,`invited_user_id`,`modified_timestamp`,`permission_level`,`redeem_code`,`email_address`,`time_frame_end`,`time_frame_start`,`user_role_home`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TempUserDaoEntity value) {
        // Parameter numbers follow the column list in the SQL: 1 is id, 2 is create_timestamp and
        // so on up to 13 for user_role_home, so reordering either side shifts every value into the
        // wrong column.
        stmt.bindLong(1, value.getId());
        // Each nullable property is written as SQL NULL when it is missing and bound by type
        // otherwise.
        if (value.getCreateTimestamp() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreateTimestamp());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        // The entity's cloud home id is stored in the home_id column; the read methods pass
        // home_id back as the same constructor argument.
        if (value.getCloudHomeId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCloudHomeId());
        }
        if (value.getCloudId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCloudId());
        }
        if (value.getInvitedUserId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getInvitedUserId());
        }
        if (value.getModifiedTimestamp() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getModifiedTimestamp());
        }
        if (value.getPermissionLevel() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPermissionLevel());
        }
        if (value.getRedeemCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRedeemCode());
        }
        if (value.getEmailAddress() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEmailAddress());
        }
        if (value.getTimeFrameEnd() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTimeFrameEnd());
        }
        if (value.getTimeFrameStart() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTimeFrameStart());
        }
        if (value.getUserRoleHome() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUserRoleHome());
        }
      }
    };
    this.__updateAdapterOfTempUserDaoEntity = new EntityDeletionOrUpdateAdapter<TempUserDaoEntity>(__db) {
      @Override
      public String createQuery() {
        // Every column, id included, is overwritten, and the target row is found by the id in the
        // last placeholder; OR ABORT makes a constraint failure stop the statement with an error,
        // while a missing id simply changes no row.
        return "UPDATE OR ABORT `temp_user_table` SET `id` = ?,`create_timestamp` = ?,`description` = ?,`home_id` = ?,`cloud_id` = ?,`invited_user_id` = ?,`modified_timestamp` = ?,`permission_level` = ?,`redeem_code` = ?,`email_address` = ?,`time_frame_end` = ?,`time_frame_start` = ?,`user_role_home` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TempUserDaoEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getCreateTimestamp() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreateTimestamp());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getCloudHomeId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCloudHomeId());
        }
        if (value.getCloudId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCloudId());
        }
        if (value.getInvitedUserId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getInvitedUserId());
        }
        if (value.getModifiedTimestamp() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getModifiedTimestamp());
        }
        if (value.getPermissionLevel() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPermissionLevel());
        }
        if (value.getRedeemCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRedeemCode());
        }
        if (value.getEmailAddress() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEmailAddress());
        }
        if (value.getTimeFrameEnd() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTimeFrameEnd());
        }
        if (value.getTimeFrameStart() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTimeFrameStart());
        }
        if (value.getUserRoleHome() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUserRoleHome());
        }
        // Parameter 14 repeats the id for the WHERE clause, so the entity's own id picks the row,
        // and parameter 1 writes that same id back.
        stmt.bindLong(14, value.getId());
      }
    };
    // Only the SQL lives here; delete binds the two arguments anew on each call.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A row is removed only when both home_id and cloud_id match; if either argument is null
        // its comparison with = is never true in SQL, so nothing is deleted.
        final String _query = "DELETE FROM temp_user_table WHERE  home_id = ? AND cloud_id= ?";
        return _query;
      }
    };
  }

  @Override
  public Completable insert(final TempUserDaoEntity tempUser) {
    // Deferred: the row is written only when the Completable is subscribed, and each further
    // subscription inserts again.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // setTransactionSuccessful is reached only when insert returns normally; if it throws,
        // endTransaction in finally rolls back and the exception reaches the subscriber as an
        // error.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTempUserDaoEntity.insert(tempUser);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final TempUserDaoEntity tempUser) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the entity and runs the UPDATE; its count of changed rows is dropped, so
          // updating an id with no stored row still completes normally.
          __updateAdapterOfTempUserDaoEntity.handle(tempUser);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final String homeId, final String userCloudId) {
    // Deferred like insert: binding and the delete both happen at subscription time, once per
    // subscriber.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // acquire lends out the shared statement; the release in finally returns it even when the
        // delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        // homeId is bound to parameter 1 (home_id) and userCloudId to parameter 2 (cloud_id)
        // before the transaction begins.
        int _argIndex = 1;
        if (homeId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, homeId);
        }
        _argIndex = 2;
        if (userCloudId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userCloudId);
        }
        __db.beginTransaction();
        try {
          // The number of rows removed is ignored, so a delete that matches nothing still
          // completes.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    });
  }

  @Override
  public Maybe<List<TempUserDaoEntity>> getAllTempUsers(final String homeId) {
    final String _sql = "SELECT * FROM temp_user_table WHERE home_id = ?";
    // The second argument is the number of placeholders, 1 here; the statement is bound now, when
    // the method is called, but runs only on subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (homeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, homeId);
    }
    // Every subscription reruns the query with the same bound statement; it is released only in
    // finalize, once this Callable is garbage collected, not after each query.
    return Maybe.fromCallable(new Callable<List<TempUserDaoEntity>>() {
      @Override
      public List<TempUserDaoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once before the loop; getColumnIndexOrThrow throws if a
          // column is absent, and the Maybe then ends with that error.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "create_timestamp");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCloudHomeId = CursorUtil.getColumnIndexOrThrow(_cursor, "home_id");
          final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_id");
          final int _cursorIndexOfInvitedUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "invited_user_id");
          final int _cursorIndexOfModifiedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_timestamp");
          final int _cursorIndexOfPermissionLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_level");
          final int _cursorIndexOfRedeemCode = CursorUtil.getColumnIndexOrThrow(_cursor, "redeem_code");
          final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "email_address");
          final int _cursorIndexOfTimeFrameEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "time_frame_end");
          final int _cursorIndexOfTimeFrameStart = CursorUtil.getColumnIndexOrThrow(_cursor, "time_frame_start");
          final int _cursorIndexOfUserRoleHome = CursorUtil.getColumnIndexOrThrow(_cursor, "user_role_home");
          // Sized to the row count; with no matching rows the list is empty, and because a list is
          // always returned the Maybe emits it instead of completing empty.
          final List<TempUserDaoEntity> _result = new ArrayList<TempUserDaoEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TempUserDaoEntity _item;
            final int _tmpId;
            // id is read as a plain int with no null check, matching the int first argument of the
            // entity constructor.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpCreateTimestamp;
            // Each nullable column is tested with isNull first so that SQL NULL becomes Java null
            // instead of a default value from the getter.
            if (_cursor.isNull(_cursorIndexOfCreateTimestamp)) {
              _tmpCreateTimestamp = null;
            } else {
              _tmpCreateTimestamp = _cursor.getString(_cursorIndexOfCreateTimestamp);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            // home_id becomes the Integer cloud home id, while cloud_id below is read as a Long,
            // matching the constructor's argument types.
            final Integer _tmpCloudHomeId;
            if (_cursor.isNull(_cursorIndexOfCloudHomeId)) {
              _tmpCloudHomeId = null;
            } else {
              _tmpCloudHomeId = _cursor.getInt(_cursorIndexOfCloudHomeId);
            }
            final Long _tmpCloudId;
            if (_cursor.isNull(_cursorIndexOfCloudId)) {
              _tmpCloudId = null;
            } else {
              _tmpCloudId = _cursor.getLong(_cursorIndexOfCloudId);
            }
            final Integer _tmpInvitedUserId;
            if (_cursor.isNull(_cursorIndexOfInvitedUserId)) {
              _tmpInvitedUserId = null;
            } else {
              _tmpInvitedUserId = _cursor.getInt(_cursorIndexOfInvitedUserId);
            }
            final String _tmpModifiedTimestamp;
            if (_cursor.isNull(_cursorIndexOfModifiedTimestamp)) {
              _tmpModifiedTimestamp = null;
            } else {
              _tmpModifiedTimestamp = _cursor.getString(_cursorIndexOfModifiedTimestamp);
            }
            final String _tmpPermissionLevel;
            if (_cursor.isNull(_cursorIndexOfPermissionLevel)) {
              _tmpPermissionLevel = null;
            } else {
              _tmpPermissionLevel = _cursor.getString(_cursorIndexOfPermissionLevel);
            }
            final String _tmpRedeemCode;
            if (_cursor.isNull(_cursorIndexOfRedeemCode)) {
              _tmpRedeemCode = null;
            } else {
              _tmpRedeemCode = _cursor.getString(_cursorIndexOfRedeemCode);
            }
            final String _tmpEmailAddress;
            if (_cursor.isNull(_cursorIndexOfEmailAddress)) {
              _tmpEmailAddress = null;
            } else {
              _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
            }
            final String _tmpTimeFrameEnd;
            if (_cursor.isNull(_cursorIndexOfTimeFrameEnd)) {
              _tmpTimeFrameEnd = null;
            } else {
              _tmpTimeFrameEnd = _cursor.getString(_cursorIndexOfTimeFrameEnd);
            }
            final String _tmpTimeFrameStart;
            if (_cursor.isNull(_cursorIndexOfTimeFrameStart)) {
              _tmpTimeFrameStart = null;
            } else {
              _tmpTimeFrameStart = _cursor.getString(_cursorIndexOfTimeFrameStart);
            }
            final String _tmpUserRoleHome;
            if (_cursor.isNull(_cursorIndexOfUserRoleHome)) {
              _tmpUserRoleHome = null;
            } else {
              _tmpUserRoleHome = _cursor.getString(_cursorIndexOfUserRoleHome);
            }
            // Argument order follows the table's column order, with the home_id value passed
            // fourth as the cloud home id.
            _item = new TempUserDaoEntity(_tmpId,_tmpCreateTimestamp,_tmpDescription,_tmpCloudHomeId,_tmpCloudId,_tmpInvitedUserId,_tmpModifiedTimestamp,_tmpPermissionLevel,_tmpRedeemCode,_tmpEmailAddress,_tmpTimeFrameEnd,_tmpTimeFrameStart,_tmpUserRoleHome);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when building an entity throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<TempUserDaoEntity> getTempUser(final String homeId, final String userCloudId) {
    final String _sql = "SELECT * FROM temp_user_table WHERE home_id = ? AND cloud_id= ?";
    // Two placeholders: homeId binds to home_id and userCloudId to cloud_id, in that order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (homeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, homeId);
    }
    _argIndex = 2;
    if (userCloudId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userCloudId);
    }
    return Maybe.fromCallable(new Callable<TempUserDaoEntity>() {
      @Override
      public TempUserDaoEntity call() throws Exception {
        // Each run opens a new cursor for the statement bound when getTempUser was called.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "create_timestamp");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCloudHomeId = CursorUtil.getColumnIndexOrThrow(_cursor, "home_id");
          final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_id");
          final int _cursorIndexOfInvitedUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "invited_user_id");
          final int _cursorIndexOfModifiedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_timestamp");
          final int _cursorIndexOfPermissionLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_level");
          final int _cursorIndexOfRedeemCode = CursorUtil.getColumnIndexOrThrow(_cursor, "redeem_code");
          final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "email_address");
          final int _cursorIndexOfTimeFrameEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "time_frame_end");
          final int _cursorIndexOfTimeFrameStart = CursorUtil.getColumnIndexOrThrow(_cursor, "time_frame_start");
          final int _cursorIndexOfUserRoleHome = CursorUtil.getColumnIndexOrThrow(_cursor, "user_role_home");
          final TempUserDaoEntity _result;
          // Only the first row is read; further rows for the same pair are ignored, and with no
          // rows _result is set to null.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpCreateTimestamp;
            if (_cursor.isNull(_cursorIndexOfCreateTimestamp)) {
              _tmpCreateTimestamp = null;
            } else {
              _tmpCreateTimestamp = _cursor.getString(_cursorIndexOfCreateTimestamp);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Integer _tmpCloudHomeId;
            if (_cursor.isNull(_cursorIndexOfCloudHomeId)) {
              _tmpCloudHomeId = null;
            } else {
              _tmpCloudHomeId = _cursor.getInt(_cursorIndexOfCloudHomeId);
            }
            final Long _tmpCloudId;
            if (_cursor.isNull(_cursorIndexOfCloudId)) {
              _tmpCloudId = null;
            } else {
              _tmpCloudId = _cursor.getLong(_cursorIndexOfCloudId);
            }
            final Integer _tmpInvitedUserId;
            if (_cursor.isNull(_cursorIndexOfInvitedUserId)) {
              _tmpInvitedUserId = null;
            } else {
              _tmpInvitedUserId = _cursor.getInt(_cursorIndexOfInvitedUserId);
            }
            final String _tmpModifiedTimestamp;
            if (_cursor.isNull(_cursorIndexOfModifiedTimestamp)) {
              _tmpModifiedTimestamp = null;
            } else {
              _tmpModifiedTimestamp = _cursor.getString(_cursorIndexOfModifiedTimestamp);
            }
            final String _tmpPermissionLevel;
            if (_cursor.isNull(_cursorIndexOfPermissionLevel)) {
              _tmpPermissionLevel = null;
            } else {
              _tmpPermissionLevel = _cursor.getString(_cursorIndexOfPermissionLevel);
            }
            final String _tmpRedeemCode;
            if (_cursor.isNull(_cursorIndexOfRedeemCode)) {
              _tmpRedeemCode = null;
            } else {
              _tmpRedeemCode = _cursor.getString(_cursorIndexOfRedeemCode);
            }
            final String _tmpEmailAddress;
            if (_cursor.isNull(_cursorIndexOfEmailAddress)) {
              _tmpEmailAddress = null;
            } else {
              _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
            }
            final String _tmpTimeFrameEnd;
            if (_cursor.isNull(_cursorIndexOfTimeFrameEnd)) {
              _tmpTimeFrameEnd = null;
            } else {
              _tmpTimeFrameEnd = _cursor.getString(_cursorIndexOfTimeFrameEnd);
            }
            final String _tmpTimeFrameStart;
            if (_cursor.isNull(_cursorIndexOfTimeFrameStart)) {
              _tmpTimeFrameStart = null;
            } else {
              _tmpTimeFrameStart = _cursor.getString(_cursorIndexOfTimeFrameStart);
            }
            final String _tmpUserRoleHome;
            if (_cursor.isNull(_cursorIndexOfUserRoleHome)) {
              _tmpUserRoleHome = null;
            } else {
              _tmpUserRoleHome = _cursor.getString(_cursorIndexOfUserRoleHome);
            }
            _result = new TempUserDaoEntity(_tmpId,_tmpCreateTimestamp,_tmpDescription,_tmpCloudHomeId,_tmpCloudId,_tmpInvitedUserId,_tmpModifiedTimestamp,_tmpPermissionLevel,_tmpRedeemCode,_tmpEmailAddress,_tmpTimeFrameEnd,_tmpTimeFrameStart,_tmpUserRoleHome);
          } else {
            _result = null;
          }
          // Returning null from the Callable makes the Maybe complete without a value, so a
          // missing row shows up as an empty Maybe instead of an error.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // As in getAllTempUsers, the bound statement stays in use for repeated subscriptions and
        // is returned only when this Callable is collected.
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list, so this DAO depends on no type-converter classes; every column maps
   * straight to a String or a number.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
