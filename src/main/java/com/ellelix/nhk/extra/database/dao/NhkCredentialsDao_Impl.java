/*
 * Persists and reads NhkCredentials rows in the SQLite table nhk_credentials through Room, turning
 * each entity field into a bound statement parameter on the way in and each cursor row back into
 * an entity on the way out. The constructor builds three entity adapters (insert, delete by id,
 * update by id) and three reusable statements (delete all rows, delete by user and device, clear
 * the temporary flag), all tied to the one RoomDatabase held in db. Every write runs inside a
 * database transaction; all but updateToStableUser are wrapped in an RxJava Completable, so their
 * work happens only when it is subscribed to. Read methods bind their arguments into a pooled
 * RoomSQLiteQuery and run it inside a Single built by RxRoom, mapping rows with the same
 * column-to-field conversion each time. Booleans are stored as 0/1 integers, with notify allowed
 * to be NULL and isTempUser not.
 */
package com.ellelix.nhk.extra.database.dao;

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

import com.ellelix.nhk.extra.credentials.NhkCredentials;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NhkCredentialsDao_Impl implements NhkCredentialsDao {
  // The database every method in this class uses for transactions, cursors and statement
  // compilation.
  private final RoomDatabase db;

  // Inserts use INSERT OR IGNORE, so a row that would break a primary-key or unique constraint is
  // skipped without an error and the Completable still completes.
  private final EntityInsertionAdapter<NhkCredentials> __insertionAdapterOfNhkCredentials;

  // Deletes match on the id column alone, so only the entity's id matters for deletion.
  private final EntityDeletionOrUpdateAdapter<NhkCredentials> __deletionAdapterOfNhkCredentials;

  // Updates also match on id and use OR IGNORE, so an update that would break a constraint leaves
  // the row unchanged instead of failing.
  private final EntityDeletionOrUpdateAdapter<NhkCredentials> __updateAdapterOfNhkCredentials;

  // Despite its name, this statement deletes every row and leaves the table and its schema in
  // place.
  private final SharedSQLiteStatement __preparedStmtOfDropTable;

  // The MAC address argument is compared against the device_id column, as the SQL below shows.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCredentialsByMACAddress;

  // Clears the temporary flag on rows that match user, cloud and device.
  private final SharedSQLiteStatement __preparedStmtOfUpdateToStableUser;

  // Each SharedSQLiteStatement reuses one compiled statement across calls, so every acquire below
  // must be followed by a release, which the methods do in finally blocks.
  public NhkCredentialsDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfNhkCredentials = new EntityInsertionAdapter<NhkCredentials>(__db) {
      @Override
      public String createQuery() {
        // an id of 0 becomes NULL so SQLite assigns a new row id
        return "INSERT OR IGNORE INTO `nhk_credentials` (`device_id`,`user_id`,`cloud_id`,`nhk_username`,`nhk_password`,`nhk_controller_id`,`type`,`notify`,`isTempUser`,`id`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      // Parameter positions 1 to 10 must follow the column order in createQuery. Null strings are
      // bound with bindNull because bindString does not accept null.
      @Override
      public void bind(SupportSQLiteStatement stmt, NhkCredentials value) {
        if (value.getDeviceID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDeviceID());
        }
        if (value.getUserID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserID());
        }
        if (value.getCloudID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCloudID());
        }
        if (value.getNhkUsername() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNhkUsername());
        }
        if (value.getNhkPassword() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNhkPassword());
        }
        if (value.getNhkControllerID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNhkControllerID());
        }
        if (value.getType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getType());
        }
        // notify is a nullable Boolean and keeps three states: null is stored as NULL, true as 1
        // and false as 0.
        final Integer _tmp;
        if (value.getNotify() == null) {
          _tmp = null;
        } else {
          _tmp = value.getNotify() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        // isTempUser is a primitive boolean, so this column always gets 0 or 1 and never NULL.
        final int _tmp_1 = value.isTempUser() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        // The id goes into nullif(?, 0). A non-zero id is kept as given, so inserting id 7 when
        // row 7 already exists is ignored by OR IGNORE rather than overwriting it.
        stmt.bindLong(10, value.getId());
      }
    };
    this.__deletionAdapterOfNhkCredentials = new EntityDeletionOrUpdateAdapter<NhkCredentials>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `nhk_credentials` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NhkCredentials value) {
        // Only the id is bound. If no row has this id, the delete affects nothing and still
        // succeeds.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfNhkCredentials = new EntityDeletionOrUpdateAdapter<NhkCredentials>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR IGNORE `nhk_credentials` SET `device_id` = ?,`user_id` = ?,`cloud_id` = ?,`nhk_username` = ?,`nhk_password` = ?,`nhk_controller_id` = ?,`type` = ?,`notify` = ?,`isTempUser` = ?,`id` = ? WHERE `id` = ?";
      }

      // Positions 1 to 9 match the SET list in the same order as the insert adapter; position 10
      // is the new id and 11 is the WHERE id.
      @Override
      public void bind(SupportSQLiteStatement stmt, NhkCredentials value) {
        if (value.getDeviceID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDeviceID());
        }
        if (value.getUserID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserID());
        }
        if (value.getCloudID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCloudID());
        }
        if (value.getNhkUsername() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNhkUsername());
        }
        if (value.getNhkPassword() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNhkPassword());
        }
        if (value.getNhkControllerID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNhkControllerID());
        }
        if (value.getType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getType());
        }
        final Integer _tmp;
        if (value.getNotify() == null) {
          _tmp = null;
        } else {
          _tmp = value.getNotify() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        final int _tmp_1 = value.isTempUser() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        // The id is bound both as the new value and as the key, so the row keeps its id. For
        // example, an entity with id 5 updates row 5 and leaves its id at 5.
        stmt.bindLong(10, value.getId());
        stmt.bindLong(11, value.getId());
      }
    };
    this.__preparedStmtOfDropTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so the whole table is emptied in one statement.
        final String _query = "DELETE FROM nhk_credentials";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCredentialsByMACAddress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // In SQL, comparing with NULL using == never yields true, so a null user or device
        // argument matches no rows and nothing is deleted.
        final String _query = "DELETE FROM nhk_credentials WHERE user_id == ? AND device_id == ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateToStableUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Argument 2 is compared with cloud_id and argument 3 with device_id; updateToStableUser
        // binds its smartDeviceId and accessoryMacAddress into these two places.
        final String _query = "UPDATE nhk_credentials SET isTempUser = 0 WHERE user_id == ? AND cloud_id == ? AND device_id == ?";
        return _query;
      }
    };
  }

  // Inserts one entity when the Completable is subscribed to; a row skipped by OR IGNORE still
  // completes normally.
  @Override
  public Completable insert(final NhkCredentials credentials) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // setTransactionSuccessful must run before endTransaction for the insert to be committed;
        // if insert throws, that call is skipped, the transaction rolls back and the Completable
        // emits the error.
        db.beginTransaction();
        try {
          __insertionAdapterOfNhkCredentials.insert(credentials);
          db.setTransactionSuccessful();
        } finally {
          db.endTransaction();
        }
        // Callable<Void> has to return something, and null is the only Void value.
        return null;
      }
    });
  }

  // Deletes the row whose id equals the entity's id; the number of rows removed is not reported,
  // so deleting a row that is absent looks the same as a real delete.
  @Override
  public Completable delete(final NhkCredentials credentials) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        db.beginTransaction();
        try {
          __deletionAdapterOfNhkCredentials.handle(credentials);
          db.setTransactionSuccessful();
        } finally {
          db.endTransaction();
        }
        return null;
      }
    });
  }

  // Rewrites every column of the row with the entity's id when subscribed; if no such row exists,
  // nothing changes and the Completable still completes.
  @Override
  public Completable update(final NhkCredentials credentials) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        db.beginTransaction();
        try {
          __updateAdapterOfNhkCredentials.handle(credentials);
          db.setTransactionSuccessful();
        } finally {
          db.endTransaction();
        }
        return null;
      }
    });
  }

  // Empties the table when subscribed, inside a transaction so that a failure rolls back.
  @Override
  public Completable dropTable() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is taken before the transaction starts and given back in finally,
        // so it can be reused even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDropTable.acquire();
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
        } finally {
          db.endTransaction();
          __preparedStmtOfDropTable.release(_stmt);
        }
        return null;
      }
    });
  }

  // Deletes every row for this user whose device_id equals the given MAC address. Binding happens
  // inside call, so each subscription binds the arguments again on the shared statement.
  @Override
  public Completable deleteCredentialsByMACAddress(final String userID,
      final String accessoryMacAddress) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCredentialsByMACAddress.acquire();
        // Parameters are bound before the transaction begins; the statement's SQL has exactly two
        // placeholders.
        int _argIndex = 1;
        if (userID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userID);
        }
        _argIndex = 2;
        if (accessoryMacAddress == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, accessoryMacAddress);
        }
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
        } finally {
          db.endTransaction();
          __preparedStmtOfDeleteCredentialsByMACAddress.release(_stmt);
        }
        return null;
      }
    });
  }

  // Runs right away on the calling thread instead of returning a Completable, so the caller blocks
  // until the update commits.
  @Override
  public void updateToStableUser(final String userID, final String smartDeviceId,
      final String accessoryMacAddress) {
    // Room check made before any statement is acquired, so nothing needs releasing if it throws.
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateToStableUser.acquire();
    int _argIndex = 1;
    if (userID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userID);
    }
    // smartDeviceId is bound to the cloud_id placeholder, not to device_id.
    _argIndex = 2;
    if (smartDeviceId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, smartDeviceId);
    }
    // accessoryMacAddress is bound to the device_id placeholder. Rows that match all three values
    // get isTempUser set to 0; if none match, nothing changes.
    _argIndex = 3;
    if (accessoryMacAddress == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accessoryMacAddress);
    }
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfUpdateToStableUser.release(_stmt);
    }
  }

  // Returns all rows sorted by user_id in descending order. SQLite sorts NULL lower than any
  // value, so rows with a NULL user_id come last, and rows that share a user_id come in no set
  // order.
  @Override
  public Single<List<NhkCredentials>> getAllCredentials() {
    final String _sql = "SELECT * FROM nhk_credentials ORDER BY user_id DESC ";
    // A pooled query with zero arguments, since the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Single runs call on each subscription and emits the list; an empty table gives an empty
    // list, not an error.
    return RxRoom.createSingle(new Callable<List<NhkCredentials>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<NhkCredentials> call() throws Exception {
        // The false flag asks for the cursor as is, without copying it first, and null means no
        // cancellation signal; the cursor is closed in the finally below.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up once by name before the loop; a missing column throws
          // here instead of producing wrong data.
          final int _cursorIndexOfDeviceID = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfCloudID = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_id");
          final int _cursorIndexOfNhkUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "nhk_username");
          final int _cursorIndexOfNhkPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "nhk_password");
          final int _cursorIndexOfNhkControllerID = CursorUtil.getColumnIndexOrThrow(_cursor, "nhk_controller_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "notify");
          final int _cursorIndexOfIsTempUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isTempUser");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The list is sized to the row count so adding rows does not grow the backing array.
          final List<NhkCredentials> _result = new ArrayList<NhkCredentials>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpDeviceID;
            if (_cursor.isNull(_cursorIndexOfDeviceID)) {
              _tmpDeviceID = null;
            } else {
              _tmpDeviceID = _cursor.getString(_cursorIndexOfDeviceID);
            }
            final String _tmpUserID;
            if (_cursor.isNull(_cursorIndexOfUserID)) {
              _tmpUserID = null;
            } else {
              _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
            }
            final String _tmpCloudID;
            if (_cursor.isNull(_cursorIndexOfCloudID)) {
              _tmpCloudID = null;
            } else {
              _tmpCloudID = _cursor.getString(_cursorIndexOfCloudID);
            }
            final String _tmpNhkUsername;
            if (_cursor.isNull(_cursorIndexOfNhkUsername)) {
              _tmpNhkUsername = null;
            } else {
              _tmpNhkUsername = _cursor.getString(_cursorIndexOfNhkUsername);
            }
            final String _tmpNhkPassword;
            if (_cursor.isNull(_cursorIndexOfNhkPassword)) {
              _tmpNhkPassword = null;
            } else {
              _tmpNhkPassword = _cursor.getString(_cursorIndexOfNhkPassword);
            }
            final String _tmpNhkControllerID;
            if (_cursor.isNull(_cursorIndexOfNhkControllerID)) {
              _tmpNhkControllerID = null;
            } else {
              _tmpNhkControllerID = _cursor.getString(_cursorIndexOfNhkControllerID);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            // notify is read back in three states: NULL becomes null, 0 becomes false, and any
            // other number (for example 2) becomes true.
            final Boolean _tmpNotify;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfNotify)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfNotify);
            }
            if (_tmp == null) {
              _tmpNotify = null;
            } else {
              _tmpNotify = _tmp != 0;
            }
            // isTempUser is read without a NULL check because the insert and update adapters
            // always write 0 or 1.
            final boolean _tmpIsTempUser;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsTempUser);
            _tmpIsTempUser = _tmp_1 != 0;
            // The constructor takes nine values and not the id, so the id is set afterwards from
            // its own column.
            final NhkCredentials _item = new NhkCredentials(_tmpDeviceID,_tmpUserID,_tmpCloudID,_tmpNhkUsername,_tmpNhkPassword,_tmpNhkControllerID,_tmpType,_tmpNotify,_tmpIsTempUser);
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Same mapping as getAllCredentials, but only rows whose isTempUser is 0 are returned, still
  // ordered by user_id descending.
  @Override
  public Single<List<NhkCredentials>> getAllCredentialsFilterTemp() {
    final String _sql = "SELECT * FROM nhk_credentials WHERE isTempUser == 0 ORDER BY user_id DESC ";
    // No arguments to bind; the filter value is written into the SQL itself.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<NhkCredentials>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<NhkCredentials> call() throws Exception {
        // Each run opens and closes its own cursor, so subscriptions do not share cursor state.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfDeviceID = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfCloudID = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_id");
          final int _cursorIndexOfNhkUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "nhk_username");
          final int _cursorIndexOfNhkPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "nhk_password");
          final int _cursorIndexOfNhkControllerID = CursorUtil.getColumnIndexOrThrow(_cursor, "nhk_controller_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "notify");
          final int _cursorIndexOfIsTempUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isTempUser");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<NhkCredentials> _result = new ArrayList<NhkCredentials>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpDeviceID;
            if (_cursor.isNull(_cursorIndexOfDeviceID)) {
              _tmpDeviceID = null;
            } else {
              _tmpDeviceID = _cursor.getString(_cursorIndexOfDeviceID);
            }
            final String _tmpUserID;
            if (_cursor.isNull(_cursorIndexOfUserID)) {
              _tmpUserID = null;
            } else {
              _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
            }
            final String _tmpCloudID;
            if (_cursor.isNull(_cursorIndexOfCloudID)) {
              _tmpCloudID = null;
            } else {
              _tmpCloudID = _cursor.getString(_cursorIndexOfCloudID);
            }
            final String _tmpNhkUsername;
            if (_cursor.isNull(_cursorIndexOfNhkUsername)) {
              _tmpNhkUsername = null;
            } else {
              _tmpNhkUsername = _cursor.getString(_cursorIndexOfNhkUsername);
            }
            final String _tmpNhkPassword;
            if (_cursor.isNull(_cursorIndexOfNhkPassword)) {
              _tmpNhkPassword = null;
            } else {
              _tmpNhkPassword = _cursor.getString(_cursorIndexOfNhkPassword);
            }
            final String _tmpNhkControllerID;
            if (_cursor.isNull(_cursorIndexOfNhkControllerID)) {
              _tmpNhkControllerID = null;
            } else {
              _tmpNhkControllerID = _cursor.getString(_cursorIndexOfNhkControllerID);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final Boolean _tmpNotify;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfNotify)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfNotify);
            }
            if (_tmp == null) {
              _tmpNotify = null;
            } else {
              // Any non-zero stored notify value maps to true, as in the other readers.
              _tmpNotify = _tmp != 0;
            }
            final boolean _tmpIsTempUser;
            final int _tmp_1;
            // Stored 1 gives true, 0 gives false, matching the WHERE clause, which keeps only
            // false here.
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsTempUser);
            _tmpIsTempUser = _tmp_1 != 0;
            final NhkCredentials _item = new NhkCredentials(_tmpDeviceID,_tmpUserID,_tmpCloudID,_tmpNhkUsername,_tmpNhkPassword,_tmpNhkControllerID,_tmpType,_tmpNotify,_tmpIsTempUser);
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Returns every row for one user, with no ORDER BY, so the order of rows is whatever SQLite
  // produces.
  @Override
  public Single<List<NhkCredentials>> getUserCredentials(final String userID) {
    final String _sql = "SELECT * FROM nhk_credentials WHERE user_id == ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The argument is bound when this method is called, not when the Single is subscribed to, so
    // the query uses the value given at call time on every subscription.
    int _argIndex = 1;
    // A null userID is bound as NULL, and user_id == NULL never matches, so the Single emits an
    // empty list.
    if (userID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userID);
    }
    return RxRoom.createSingle(new Callable<List<NhkCredentials>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<NhkCredentials> call() throws Exception {
        // Runs the query built above, with its bound user ID, on each subscription.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfDeviceID = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfCloudID = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_id");
          final int _cursorIndexOfNhkUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "nhk_username");
          final int _cursorIndexOfNhkPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "nhk_password");
          final int _cursorIndexOfNhkControllerID = CursorUtil.getColumnIndexOrThrow(_cursor, "nhk_controller_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "notify");
          final int _cursorIndexOfIsTempUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isTempUser");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Capacity comes from the number of matched rows, which is zero for an unknown user.
          final List<NhkCredentials> _result = new ArrayList<NhkCredentials>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpDeviceID;
            if (_cursor.isNull(_cursorIndexOfDeviceID)) {
              _tmpDeviceID = null;
            } else {
              _tmpDeviceID = _cursor.getString(_cursorIndexOfDeviceID);
            }
            final String _tmpUserID;
            if (_cursor.isNull(_cursorIndexOfUserID)) {
              _tmpUserID = null;
            } else {
              _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
            }
            final String _tmpCloudID;
            if (_cursor.isNull(_cursorIndexOfCloudID)) {
              _tmpCloudID = null;
            } else {
              _tmpCloudID = _cursor.getString(_cursorIndexOfCloudID);
            }
            final String _tmpNhkUsername;
            if (_cursor.isNull(_cursorIndexOfNhkUsername)) {
              _tmpNhkUsername = null;
            } else {
              _tmpNhkUsername = _cursor.getString(_cursorIndexOfNhkUsername);
            }
            final String _tmpNhkPassword;
            if (_cursor.isNull(_cursorIndexOfNhkPassword)) {
              _tmpNhkPassword = null;
            } else {
              _tmpNhkPassword = _cursor.getString(_cursorIndexOfNhkPassword);
            }
            final String _tmpNhkControllerID;
            if (_cursor.isNull(_cursorIndexOfNhkControllerID)) {
              _tmpNhkControllerID = null;
            } else {
              _tmpNhkControllerID = _cursor.getString(_cursorIndexOfNhkControllerID);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final Boolean _tmpNotify;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfNotify)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfNotify);
            }
            if (_tmp == null) {
              _tmpNotify = null;
            } else {
              _tmpNotify = _tmp != 0;
            }
            final boolean _tmpIsTempUser;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsTempUser);
            _tmpIsTempUser = _tmp_1 != 0;
            // Rows for one user map to entities exactly as in the other list readers.
            final NhkCredentials _item = new NhkCredentials(_tmpDeviceID,_tmpUserID,_tmpCloudID,_tmpNhkUsername,_tmpNhkPassword,_tmpNhkControllerID,_tmpType,_tmpNotify,_tmpIsTempUser);
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Fetches one row by user, cloud ID, device and type. smartDeviceId is compared with cloud_id
  // and accessoryMacAddress with device_id.
  @Override
  public Single<NhkCredentials> getDeviceCredentialsForAccessory(final String userID,
      final String smartDeviceId, final String accessoryMacAddress, final String type) {
    // LIMIT 1 with no ORDER BY means that if several rows match, which one is returned is not
    // fixed.
    final String _sql = "SELECT * FROM nhk_credentials WHERE user_id == ? AND cloud_id == ? AND device_id == ? AND type == ? LIMIT 1 ";
    // Four placeholders, bound in the order they appear in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (userID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userID);
    }
    _argIndex = 2;
    if (smartDeviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, smartDeviceId);
    }
    _argIndex = 3;
    if (accessoryMacAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accessoryMacAddress);
    }
    _argIndex = 4;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // RxJava Singles cannot emit null, so a missing row is reported as an error further down
    // instead of as a value.
    return RxRoom.createSingle(new Callable<NhkCredentials>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public NhkCredentials call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfDeviceID = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfCloudID = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_id");
          final int _cursorIndexOfNhkUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "nhk_username");
          final int _cursorIndexOfNhkPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "nhk_password");
          final int _cursorIndexOfNhkControllerID = CursorUtil.getColumnIndexOrThrow(_cursor, "nhk_controller_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "notify");
          final int _cursorIndexOfIsTempUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isTempUser");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final NhkCredentials _result;
          // moveToFirst returns false when no row matched, which leads to the null path below.
          if(_cursor.moveToFirst()) {
            final String _tmpDeviceID;
            if (_cursor.isNull(_cursorIndexOfDeviceID)) {
              _tmpDeviceID = null;
            } else {
              _tmpDeviceID = _cursor.getString(_cursorIndexOfDeviceID);
            }
            final String _tmpUserID;
            if (_cursor.isNull(_cursorIndexOfUserID)) {
              _tmpUserID = null;
            } else {
              _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
            }
            final String _tmpCloudID;
            if (_cursor.isNull(_cursorIndexOfCloudID)) {
              _tmpCloudID = null;
            } else {
              _tmpCloudID = _cursor.getString(_cursorIndexOfCloudID);
            }
            final String _tmpNhkUsername;
            if (_cursor.isNull(_cursorIndexOfNhkUsername)) {
              _tmpNhkUsername = null;
            } else {
              _tmpNhkUsername = _cursor.getString(_cursorIndexOfNhkUsername);
            }
            final String _tmpNhkPassword;
            if (_cursor.isNull(_cursorIndexOfNhkPassword)) {
              _tmpNhkPassword = null;
            } else {
              _tmpNhkPassword = _cursor.getString(_cursorIndexOfNhkPassword);
            }
            final String _tmpNhkControllerID;
            if (_cursor.isNull(_cursorIndexOfNhkControllerID)) {
              _tmpNhkControllerID = null;
            } else {
              _tmpNhkControllerID = _cursor.getString(_cursorIndexOfNhkControllerID);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final Boolean _tmpNotify;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfNotify)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfNotify);
            }
            if (_tmp == null) {
              _tmpNotify = null;
            } else {
              _tmpNotify = _tmp != 0;
            }
            final boolean _tmpIsTempUser;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsTempUser);
            _tmpIsTempUser = _tmp_1 != 0;
            _result = new NhkCredentials(_tmpDeviceID,_tmpUserID,_tmpCloudID,_tmpNhkUsername,_tmpNhkPassword,_tmpNhkControllerID,_tmpType,_tmpNotify,_tmpIsTempUser);
            _result.setId(_cursor.getInt(_cursorIndexOfId));
          } else {
            _result = null;
          }
          // No match makes the Single fail with EmptyResultSetException carrying the SQL text, so
          // callers have to handle the error to treat "not found".
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Finds one row by user, device, type, cloud ID and controller ID. Parameter order differs from
  // the method signature, so accessoryMacAddress goes to device_id and cloudID to cloud_id.
  @Override
  public Single<NhkCredentials> getNormalUserToUpdate(final String userID,
      final String accessoryMacAddress, final String type, final String cloudID,
      final String nhkControllerID) {
    // All five conditions must hold; a null argument in any of them makes == false, so nothing
    // matches and the Single fails as below.
    final String _sql = "SELECT * FROM nhk_credentials WHERE user_id == ? AND device_id == ? AND type == ? AND cloud_id == ? AND nhk_controller_id == ? LIMIT 1 ";
    // Five placeholders, bound in SQL order by _argIndex 1 to 5.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (userID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userID);
    }
    _argIndex = 2;
    if (accessoryMacAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accessoryMacAddress);
    }
    _argIndex = 3;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 4;
    if (cloudID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cloudID);
    }
    _argIndex = 5;
    if (nhkControllerID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nhkControllerID);
    }
    // Built the same way as getDeviceCredentialsForAccessory: one row or an error, never null.
    return RxRoom.createSingle(new Callable<NhkCredentials>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public NhkCredentials call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfDeviceID = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfCloudID = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_id");
          final int _cursorIndexOfNhkUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "nhk_username");
          final int _cursorIndexOfNhkPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "nhk_password");
          final int _cursorIndexOfNhkControllerID = CursorUtil.getColumnIndexOrThrow(_cursor, "nhk_controller_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "notify");
          final int _cursorIndexOfIsTempUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isTempUser");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final NhkCredentials _result;
          // Only the first matching row is read, which is all LIMIT 1 can return.
          if(_cursor.moveToFirst()) {
            final String _tmpDeviceID;
            if (_cursor.isNull(_cursorIndexOfDeviceID)) {
              _tmpDeviceID = null;
            } else {
              _tmpDeviceID = _cursor.getString(_cursorIndexOfDeviceID);
            }
            final String _tmpUserID;
            if (_cursor.isNull(_cursorIndexOfUserID)) {
              _tmpUserID = null;
            } else {
              _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
            }
            final String _tmpCloudID;
            if (_cursor.isNull(_cursorIndexOfCloudID)) {
              _tmpCloudID = null;
            } else {
              _tmpCloudID = _cursor.getString(_cursorIndexOfCloudID);
            }
            final String _tmpNhkUsername;
            if (_cursor.isNull(_cursorIndexOfNhkUsername)) {
              _tmpNhkUsername = null;
            } else {
              _tmpNhkUsername = _cursor.getString(_cursorIndexOfNhkUsername);
            }
            final String _tmpNhkPassword;
            if (_cursor.isNull(_cursorIndexOfNhkPassword)) {
              _tmpNhkPassword = null;
            } else {
              _tmpNhkPassword = _cursor.getString(_cursorIndexOfNhkPassword);
            }
            final String _tmpNhkControllerID;
            if (_cursor.isNull(_cursorIndexOfNhkControllerID)) {
              _tmpNhkControllerID = null;
            } else {
              _tmpNhkControllerID = _cursor.getString(_cursorIndexOfNhkControllerID);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final Boolean _tmpNotify;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfNotify)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfNotify);
            }
            if (_tmp == null) {
              _tmpNotify = null;
            } else {
              _tmpNotify = _tmp != 0;
            }
            final boolean _tmpIsTempUser;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsTempUser);
            _tmpIsTempUser = _tmp_1 != 0;
            _result = new NhkCredentials(_tmpDeviceID,_tmpUserID,_tmpCloudID,_tmpNhkUsername,_tmpNhkPassword,_tmpNhkControllerID,_tmpType,_tmpNotify,_tmpIsTempUser);
            _result.setId(_cursor.getInt(_cursorIndexOfId));
          } else {
            _result = null;
          }
          // Turns the no-row case into EmptyResultSetException, the Single's error signal for not
          // found.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Empty because every column maps directly to String, int or boolean, so no type converters are
  // needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
