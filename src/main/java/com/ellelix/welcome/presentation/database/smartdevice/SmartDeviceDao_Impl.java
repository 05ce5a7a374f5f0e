/*
 * Stores and reads SmartDevice rows keyed by id, with every property held as text, including both
 * timestamps. Writes use three adapters built in the constructor: insert-or-replace, delete by id,
 * and update-or-abort by id. Each write runs inside a database transaction in a Completable that
 * waits for subscription. Reads return Maybe values whose statements are bound when the method is
 * called and run when subscribed: one device looked up by an id pattern, the devices of one
 * username compared without case, or every device. Each read turns cursor rows into SmartDevice
 * objects by column name and keeps SQL NULL as null.
 */
package com.ellelix.welcome.presentation.database.smartdevice;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ellelix.welcome.presentation.entity.SmartDevice;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for smart_device_table. The smartphones of the logged users, keyed by id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SmartDeviceDao_Impl implements SmartDeviceDao {
  // Database shared by the adapters and queries; writes open and close their transactions on it.
  private final RoomDatabase __db;

  // Writes one device per call; OR REPLACE makes a row that conflicts with a stored one on a key
  // replace it rather than fail.
  private final EntityInsertionAdapter<SmartDevice> __insertionAdapterOfSmartDevice;

  // Deletes by id alone; the rest of the passed device is not read.
  private final EntityDeletionOrUpdateAdapter<SmartDevice> __deletionAdapterOfSmartDevice;

  // Overwrites all eleven columns of the row whose id matches; OR ABORT turns a constraint
  // conflict into a thrown error.
  private final EntityDeletionOrUpdateAdapter<SmartDevice> __updateAdapterOfSmartDevice;

  // Each adapter pairs the SQL from its createQuery with a bind method that fills the placeholders
  // in the same order.
  public SmartDeviceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSmartDevice = new EntityInsertionAdapter<SmartDevice>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `smart_device_table` (`id`,`username`,`os_type`,`os_version`,`controller_id`,`name`,`description`,`language`,`notification_token`,`create_timestamp`,`modified_timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SmartDevice value) {
        // bindString is only given non-null values; an absent property is bound as SQL NULL
        // instead.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUsername());
        }
        if (value.getOsType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOsType());
        }
        if (value.getOsVersion() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOsVersion());
        }
        if (value.getControllerID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getControllerID());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLanguage());
        }
        if (value.getNotificationToken() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNotificationToken());
        }
        // Timestamps are bound as text exactly as the entity holds them, so their format is kept
        // unchanged and the database does no date conversion.
        if (value.getCreateTimestamp() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreateTimestamp());
        }
        if (value.getModifiedTimestamp() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getModifiedTimestamp());
        }
      }
    };
    this.__deletionAdapterOfSmartDevice = new EntityDeletionOrUpdateAdapter<SmartDevice>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `smart_device_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SmartDevice value) {
        // A null id binds NULL, and id = NULL matches nothing, so no row is deleted.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfSmartDevice = new EntityDeletionOrUpdateAdapter<SmartDevice>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `smart_device_table` SET `id` = ?,`username` = ?,`os_type` = ?,`os_version` = ?,`controller_id` = ?,`name` = ?,`description` = ?,`language` = ?,`notification_token` = ?,`create_timestamp` = ?,`modified_timestamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SmartDevice value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUsername());
        }
        if (value.getOsType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOsType());
        }
        if (value.getOsVersion() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOsVersion());
        }
        if (value.getControllerID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getControllerID());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLanguage());
        }
        if (value.getNotificationToken() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNotificationToken());
        }
        if (value.getCreateTimestamp() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreateTimestamp());
        }
        if (value.getModifiedTimestamp() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getModifiedTimestamp());
        }
        // The WHERE id comes from the same getter as the new id in position 1, so an update finds
        // the row by the device's current id and cannot move a row to a different id. A device
        // whose id isn't stored updates nothing.
        if (value.getId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getId());
        }
      }
    };
  }

  @Override
  public Completable insert(final SmartDevice smartDevice) {
    // Deferred: the insert runs only when the Completable is subscribed, and runs again on each
    // further subscription.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSmartDevice.insert(smartDevice);
          // Marks the transaction as successful; if the insert throws, this line is skipped,
          // endTransaction rolls back, and the subscriber gets the error.
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        // Null is the only value a Callable<Void> can return; it just signals completion.
        return null;
      }
    });
  }

  @Override
  public Completable delete(final SmartDevice smartDevice) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Deleting a device that isn't stored changes no rows and still completes normally.
          __deletionAdapterOfSmartDevice.handle(smartDevice);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Completable update(final SmartDevice smartDevice) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // An update that matches no row completes normally; an OR ABORT conflict throws and the
          // transaction is rolled back.
          __updateAdapterOfSmartDevice.handle(smartDevice);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Maybe<SmartDevice> getSpecificSmartDevice(final String smartDeviceId) {
    // LIKE makes the argument a pattern: % and _ act as wildcards, and SQLite compares ASCII
    // letters without case by default, so "ABC" also finds a row whose id is "abc".
    final String _sql = "SELECT * FROM smart_device_table WHERE id LIKE ?";
    // The statement is acquired and bound now, when the method is called; the query itself waits
    // for subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (smartDeviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, smartDeviceId);
    }
    // Maybe.fromCallable turns a null return into completion without a value, so a missing device
    // completes empty instead of signalling an error.
    return Maybe.fromCallable(new Callable<SmartDevice>() {
      @Override
      public SmartDevice call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the column order of SELECT * is irrelevant; a missing
          // column makes the lookup throw.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfOsType = CursorUtil.getColumnIndexOrThrow(_cursor, "os_type");
          final int _cursorIndexOfOsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "os_version");
          final int _cursorIndexOfControllerID = CursorUtil.getColumnIndexOrThrow(_cursor, "controller_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfNotificationToken = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_token");
          final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "create_timestamp");
          final int _cursorIndexOfModifiedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_timestamp");
          final SmartDevice _result;
          // Only the first matching row is used; a wildcard pattern can match several rows, and
          // the rest are ignored in whatever order SQLite returns them.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpOsType;
            if (_cursor.isNull(_cursorIndexOfOsType)) {
              _tmpOsType = null;
            } else {
              _tmpOsType = _cursor.getString(_cursorIndexOfOsType);
            }
            final String _tmpOsVersion;
            if (_cursor.isNull(_cursorIndexOfOsVersion)) {
              _tmpOsVersion = null;
            } else {
              _tmpOsVersion = _cursor.getString(_cursorIndexOfOsVersion);
            }
            final String _tmpControllerID;
            if (_cursor.isNull(_cursorIndexOfControllerID)) {
              _tmpControllerID = null;
            } else {
              _tmpControllerID = _cursor.getString(_cursorIndexOfControllerID);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            final String _tmpNotificationToken;
            if (_cursor.isNull(_cursorIndexOfNotificationToken)) {
              _tmpNotificationToken = null;
            } else {
              _tmpNotificationToken = _cursor.getString(_cursorIndexOfNotificationToken);
            }
            final String _tmpCreateTimestamp;
            if (_cursor.isNull(_cursorIndexOfCreateTimestamp)) {
              _tmpCreateTimestamp = null;
            } else {
              _tmpCreateTimestamp = _cursor.getString(_cursorIndexOfCreateTimestamp);
            }
            final String _tmpModifiedTimestamp;
            if (_cursor.isNull(_cursorIndexOfModifiedTimestamp)) {
              _tmpModifiedTimestamp = null;
            } else {
              _tmpModifiedTimestamp = _cursor.getString(_cursorIndexOfModifiedTimestamp);
            }
            // Arguments are passed by position, so their order must match the parameter order of
            // the SmartDevice constructor.
            _result = new SmartDevice(_tmpId,_tmpUsername,_tmpOsType,_tmpOsVersion,_tmpControllerID,_tmpName,_tmpDescription,_tmpLanguage,_tmpNotificationToken,_tmpCreateTimestamp,_tmpModifiedTimestamp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closed in finally, so the cursor is freed even when reading a column throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is returned only when this Callable is garbage-collected, because
        // each subscription reruns the same bound statement.
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<SmartDevice>> getAllUserSmartDevices(final String username) {
    // COLLATE NOCASE makes the comparison ignore ASCII case, so "Alice" finds rows stored as
    // "alice"; non-ASCII letters still have to match exactly.
    final String _sql = "SELECT * FROM smart_device_table WHERE username = ? COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null username binds NULL, which = never matches, so the result is an empty list.
    if (username == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, username);
    }
    // This Callable returns the list it builds and never returns null, so the Maybe emits a list,
    // empty when no device matches, rather than completing without a value.
    return Maybe.fromCallable(new Callable<List<SmartDevice>>() {
      @Override
      public List<SmartDevice> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfOsType = CursorUtil.getColumnIndexOrThrow(_cursor, "os_type");
          final int _cursorIndexOfOsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "os_version");
          final int _cursorIndexOfControllerID = CursorUtil.getColumnIndexOrThrow(_cursor, "controller_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfNotificationToken = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_token");
          final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "create_timestamp");
          final int _cursorIndexOfModifiedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_timestamp");
          // The capacity is set to the row count, so adding every row needs no resizing.
          final List<SmartDevice> _result = new ArrayList<SmartDevice>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once, including
          // the first, and stops after the last.
          while (_cursor.moveToNext()) {
            final SmartDevice _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpOsType;
            if (_cursor.isNull(_cursorIndexOfOsType)) {
              _tmpOsType = null;
            } else {
              _tmpOsType = _cursor.getString(_cursorIndexOfOsType);
            }
            final String _tmpOsVersion;
            if (_cursor.isNull(_cursorIndexOfOsVersion)) {
              _tmpOsVersion = null;
            } else {
              _tmpOsVersion = _cursor.getString(_cursorIndexOfOsVersion);
            }
            final String _tmpControllerID;
            if (_cursor.isNull(_cursorIndexOfControllerID)) {
              _tmpControllerID = null;
            } else {
              _tmpControllerID = _cursor.getString(_cursorIndexOfControllerID);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            final String _tmpNotificationToken;
            if (_cursor.isNull(_cursorIndexOfNotificationToken)) {
              _tmpNotificationToken = null;
            } else {
              _tmpNotificationToken = _cursor.getString(_cursorIndexOfNotificationToken);
            }
            final String _tmpCreateTimestamp;
            if (_cursor.isNull(_cursorIndexOfCreateTimestamp)) {
              _tmpCreateTimestamp = null;
            } else {
              _tmpCreateTimestamp = _cursor.getString(_cursorIndexOfCreateTimestamp);
            }
            final String _tmpModifiedTimestamp;
            if (_cursor.isNull(_cursorIndexOfModifiedTimestamp)) {
              _tmpModifiedTimestamp = null;
            } else {
              _tmpModifiedTimestamp = _cursor.getString(_cursorIndexOfModifiedTimestamp);
            }
            _item = new SmartDevice(_tmpId,_tmpUsername,_tmpOsType,_tmpOsVersion,_tmpControllerID,_tmpName,_tmpDescription,_tmpLanguage,_tmpNotificationToken,_tmpCreateTimestamp,_tmpModifiedTimestamp);
            // Rows are added in cursor order; the query has no ORDER BY, so the order is whatever
            // SQLite returns.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled statement once this Callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<SmartDevice>> getAllSmartDevices() {
    // No filter: every stored device for every user is read.
    final String _sql = "SELECT * FROM smart_device_table";
    // The query has zero arguments, so nothing is bound before it runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // As in the per-user query, this emits a list, empty for an empty table, and does not complete
    // without a value.
    return Maybe.fromCallable(new Callable<List<SmartDevice>>() {
      @Override
      public List<SmartDevice> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfOsType = CursorUtil.getColumnIndexOrThrow(_cursor, "os_type");
          final int _cursorIndexOfOsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "os_version");
          final int _cursorIndexOfControllerID = CursorUtil.getColumnIndexOrThrow(_cursor, "controller_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfNotificationToken = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_token");
          final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "create_timestamp");
          final int _cursorIndexOfModifiedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_timestamp");
          // Sized to the row count before the loop fills it.
          final List<SmartDevice> _result = new ArrayList<SmartDevice>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SmartDevice _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpOsType;
            if (_cursor.isNull(_cursorIndexOfOsType)) {
              _tmpOsType = null;
            } else {
              _tmpOsType = _cursor.getString(_cursorIndexOfOsType);
            }
            final String _tmpOsVersion;
            if (_cursor.isNull(_cursorIndexOfOsVersion)) {
              _tmpOsVersion = null;
            } else {
              _tmpOsVersion = _cursor.getString(_cursorIndexOfOsVersion);
            }
            final String _tmpControllerID;
            if (_cursor.isNull(_cursorIndexOfControllerID)) {
              _tmpControllerID = null;
            } else {
              _tmpControllerID = _cursor.getString(_cursorIndexOfControllerID);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            final String _tmpNotificationToken;
            if (_cursor.isNull(_cursorIndexOfNotificationToken)) {
              _tmpNotificationToken = null;
            } else {
              _tmpNotificationToken = _cursor.getString(_cursorIndexOfNotificationToken);
            }
            final String _tmpCreateTimestamp;
            if (_cursor.isNull(_cursorIndexOfCreateTimestamp)) {
              _tmpCreateTimestamp = null;
            } else {
              _tmpCreateTimestamp = _cursor.getString(_cursorIndexOfCreateTimestamp);
            }
            final String _tmpModifiedTimestamp;
            if (_cursor.isNull(_cursorIndexOfModifiedTimestamp)) {
              _tmpModifiedTimestamp = null;
            } else {
              _tmpModifiedTimestamp = _cursor.getString(_cursorIndexOfModifiedTimestamp);
            }
            _item = new SmartDevice(_tmpId,_tmpUsername,_tmpOsType,_tmpOsVersion,_tmpControllerID,_tmpName,_tmpDescription,_tmpLanguage,_tmpNotificationToken,_tmpCreateTimestamp,_tmpModifiedTimestamp);
            _result.add(_item);
          }
          // The list is returned before the finally block closes the cursor; the SmartDevice
          // objects hold copied strings, not cursor references.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled statement once this Callable is garbage-collected.
        _statement.release();
      }
    });
  }

  // Returns an empty list: every column here maps directly to a String, and no converter classes
  // are reported.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
