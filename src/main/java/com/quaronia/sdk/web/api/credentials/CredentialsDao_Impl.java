/*
 * Implements CredentialsDao on a RoomDatabase, mapping Credentials objects to rows of
 * credentials_table keyed by username. Writes use statement adapters built once in the
 * constructor. They run inside a transaction only when the returned Completable is subscribed.
 * Reads bind their arguments when the method is called, run the query when the returned Single is
 * subscribed, and map each cursor row back into a Credentials. Single-row reads report a missing
 * row, or a null selected value, with EmptyResultSetException instead of emitting null.
 */
package com.quaronia.sdk.web.api.credentials;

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

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CredentialsDao_Impl implements CredentialsDao {
  // Database shared by every adapter and query; each write wraps its adapter call in a transaction
  // on it.
  private final RoomDatabase __db;

  // Insert adapter whose statement replaces any existing row with the same username, so insert
  // also acts as an upsert.
  private final EntityInsertionAdapter<Credentials> __insertionAdapterOfCredentials;

  // Delete adapter keyed on username only.
  private final EntityDeletionOrUpdateAdapter<Credentials> __deletionAdapterOfCredentials;

  private final EntityDeletionOrUpdateAdapter<Credentials> __updateAdapterOfCredentials;

  // Reusable statement for deleteAllCredentials; each use must pair acquire with release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCredentials;

  public CredentialsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCredentials = new EntityInsertionAdapter<Credentials>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: username is the primary key, so inserting a Credentials whose username is
        // already stored deletes the old row and writes the new one instead of failing.
        return "INSERT OR REPLACE INTO `credentials_table` (`username`,`password`,`accessToken`,`accessTokenExpiresIn`,`refreshToken`,`tokenType`,`remember`,`timestampLastLogin`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Credentials value) {
        // Parameter indexes 1 to 8 follow the column order in the INSERT above, so reordering
        // either side shifts values into the wrong columns. String fields bind SQL NULL when null,
        // while primitive fields bind directly.
        if (value.getUsername() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUsername());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPassword());
        }
        if (value.getAccessToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAccessToken());
        }
        stmt.bindLong(4, value.getAccessTokenExpiresIn());
        if (value.getRefreshToken() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRefreshToken());
        }
        if (value.getTokenType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTokenType());
        }
        // The boolean is stored as an integer: true binds 1 and false binds 0. getLastCredentials
        // filters on the stored 1, and the readers map any nonzero value back to true.
        final int _tmp = value.getRemember() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        stmt.bindLong(8, value.getTimestampLastLogin());
      }
    };
    this.__deletionAdapterOfCredentials = new EntityDeletionOrUpdateAdapter<Credentials>(__db) {
      @Override
      public String createQuery() {
        // Deletes match on username only, so the other fields of the passed Credentials are
        // ignored.
        return "DELETE FROM `credentials_table` WHERE `username` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Credentials value) {
        if (value.getUsername() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUsername());
        }
      }
    };
    // Update adapter that rewrites all columns of the row found by username.
    this.__updateAdapterOfCredentials = new EntityDeletionOrUpdateAdapter<Credentials>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause uses the same username as the SET list, so an update can change every
        // field except the key. A Credentials whose username is not stored updates no row and does
        // not fail. OR ABORT makes a constraint conflict throw, which rolls back the enclosing
        // transaction.
        return "UPDATE OR ABORT `credentials_table` SET `username` = ?,`password` = ?,`accessToken` = ?,`accessTokenExpiresIn` = ?,`refreshToken` = ?,`tokenType` = ?,`remember` = ?,`timestampLastLogin` = ? WHERE `username` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Credentials value) {
        if (value.getUsername() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUsername());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPassword());
        }
        if (value.getAccessToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAccessToken());
        }
        stmt.bindLong(4, value.getAccessTokenExpiresIn());
        if (value.getRefreshToken() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRefreshToken());
        }
        if (value.getTokenType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTokenType());
        }
        final int _tmp = value.getRemember() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        stmt.bindLong(8, value.getTimestampLastLogin());
        // Parameter 9 feeds the WHERE clause and repeats the username bound at index 1.
        if (value.getUsername() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUsername());
        }
      }
    };
    // Parameterless statement that empties the table; SharedSQLiteStatement lets repeated calls
    // reuse one compiled statement.
    this.__preparedStmtOfDeleteAllCredentials = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM credentials_table";
        return _query;
      }
    };
  }

  @Override
  public Completable insert(final Credentials credentials) {
    // fromCallable defers the work: nothing is written until the Completable is subscribed, and
    // each subscription runs the insert again. setTransactionSuccessful is reached only if the
    // insert returns. Any exception therefore lets endTransaction roll back, and the exception
    // reaches the subscriber as an error.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCredentials.insert(credentials);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final Credentials credentials) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the affected row count, which is discarded, so zero matched rows still
          // completes normally.
          __updateAdapterOfCredentials.handle(credentials);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final Credentials credentials) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The count is ignored here too, so deleting a username that is not stored completes
          // normally.
          __deletionAdapterOfCredentials.handle(credentials);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteAllCredentials() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired before the transaction and released after endTransaction in
        // the finally block. This returns it to the shared pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCredentials.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllCredentials.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<Credentials>> getAllCredentials() {
    final String _sql = "SELECT * FROM credentials_table";
    // The query is acquired when the method is called but runs only on subscription. It is
    // released when the Callable is finalized, not after each run, so a returned Single can be
    // subscribed more than once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<Credentials>>() {
      @Override
      public List<Credentials> call() throws Exception {
        // false and null run the query without copying the cursor and without a cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run. getColumnIndexOrThrow throws if a
          // column is absent, so a renamed column fails here rather than producing wrong data.
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
          final int _cursorIndexOfAccessTokenExpiresIn = CursorUtil.getColumnIndexOrThrow(_cursor, "accessTokenExpiresIn");
          final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
          final int _cursorIndexOfTokenType = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenType");
          final int _cursorIndexOfRemember = CursorUtil.getColumnIndexOrThrow(_cursor, "remember");
          final int _cursorIndexOfTimestampLastLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "timestampLastLogin");
          // Presized to the row count; an empty table yields an empty list, not an error.
          final List<Credentials> _result = new ArrayList<Credentials>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Credentials _item;
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            final String _tmpAccessToken;
            if (_cursor.isNull(_cursorIndexOfAccessToken)) {
              _tmpAccessToken = null;
            } else {
              _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
            }
            final long _tmpAccessTokenExpiresIn;
            // The long and int columns are read without the null check used for the text columns.
            _tmpAccessTokenExpiresIn = _cursor.getLong(_cursorIndexOfAccessTokenExpiresIn);
            final String _tmpRefreshToken;
            if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
              _tmpRefreshToken = null;
            } else {
              _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
            }
            final String _tmpTokenType;
            if (_cursor.isNull(_cursorIndexOfTokenType)) {
              _tmpTokenType = null;
            } else {
              _tmpTokenType = _cursor.getString(_cursorIndexOfTokenType);
            }
            final boolean _tmpRemember;
            final int _tmp;
            // Any nonzero stored value reads back as true; for example 1 gives true and 0 gives
            // false.
            _tmp = _cursor.getInt(_cursorIndexOfRemember);
            _tmpRemember = _tmp != 0;
            final long _tmpTimestampLastLogin;
            _tmpTimestampLastLogin = _cursor.getLong(_cursorIndexOfTimestampLastLogin);
            // Arguments follow the Credentials constructor order, which matches the column order
            // of the table.
            _item = new Credentials(_tmpUsername,_tmpPassword,_tmpAccessToken,_tmpAccessTokenExpiresIn,_tmpRefreshToken,_tmpTokenType,_tmpRemember,_tmpTimestampLastLogin);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query to Room's pool only once the Callable is garbage collected.
        _statement.release();
      }
    });
  }

  @Override
  public Single<Credentials> getLastCredentials() {
    // Only rows stored with remember equal to 1 qualify, and of those the largest
    // timestampLastLogin wins. For two remembered rows with timestamps 100 and 250, the row with
    // 250 is returned.
    final String _sql = "SELECT * FROM credentials_table WHERE remember is 1 ORDER BY timestampLastLogin DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<Credentials>() {
      @Override
      public Credentials call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
          final int _cursorIndexOfAccessTokenExpiresIn = CursorUtil.getColumnIndexOrThrow(_cursor, "accessTokenExpiresIn");
          final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
          final int _cursorIndexOfTokenType = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenType");
          final int _cursorIndexOfRemember = CursorUtil.getColumnIndexOrThrow(_cursor, "remember");
          final int _cursorIndexOfTimestampLastLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "timestampLastLogin");
          final Credentials _result;
          // moveToFirst is false when no row matched, which leaves _result null for the check
          // below.
          if(_cursor.moveToFirst()) {
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            final String _tmpAccessToken;
            if (_cursor.isNull(_cursorIndexOfAccessToken)) {
              _tmpAccessToken = null;
            } else {
              _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
            }
            final long _tmpAccessTokenExpiresIn;
            _tmpAccessTokenExpiresIn = _cursor.getLong(_cursorIndexOfAccessTokenExpiresIn);
            final String _tmpRefreshToken;
            if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
              _tmpRefreshToken = null;
            } else {
              _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
            }
            final String _tmpTokenType;
            if (_cursor.isNull(_cursorIndexOfTokenType)) {
              _tmpTokenType = null;
            } else {
              _tmpTokenType = _cursor.getString(_cursorIndexOfTokenType);
            }
            final boolean _tmpRemember;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRemember);
            _tmpRemember = _tmp != 0;
            final long _tmpTimestampLastLogin;
            _tmpTimestampLastLogin = _cursor.getLong(_cursorIndexOfTimestampLastLogin);
            _result = new Credentials(_tmpUsername,_tmpPassword,_tmpAccessToken,_tmpAccessTokenExpiresIn,_tmpRefreshToken,_tmpTokenType,_tmpRemember,_tmpTimestampLastLogin);
          } else {
            _result = null;
          }
          if(_result == null) {
            // No remembered row makes the Single fail with EmptyResultSetException carrying the
            // SQL text, instead of emitting null.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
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
  public Single<Credentials> getCredentials(final String emailAddress) {
    final String _sql = "SELECT * FROM credentials_table WHERE username = ?";
    // The argument is bound immediately, so the email passed at call time is used even if the
    // Single is subscribed later. A null argument binds SQL NULL; username = NULL matches no row,
    // so the Single then fails with EmptyResultSetException.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (emailAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, emailAddress);
    }
    return RxRoom.createSingle(new Callable<Credentials>() {
      @Override
      public Credentials call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
          final int _cursorIndexOfAccessTokenExpiresIn = CursorUtil.getColumnIndexOrThrow(_cursor, "accessTokenExpiresIn");
          final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
          final int _cursorIndexOfTokenType = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenType");
          final int _cursorIndexOfRemember = CursorUtil.getColumnIndexOrThrow(_cursor, "remember");
          final int _cursorIndexOfTimestampLastLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "timestampLastLogin");
          final Credentials _result;
          if(_cursor.moveToFirst()) {
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            final String _tmpAccessToken;
            if (_cursor.isNull(_cursorIndexOfAccessToken)) {
              _tmpAccessToken = null;
            } else {
              _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
            }
            final long _tmpAccessTokenExpiresIn;
            _tmpAccessTokenExpiresIn = _cursor.getLong(_cursorIndexOfAccessTokenExpiresIn);
            final String _tmpRefreshToken;
            if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
              _tmpRefreshToken = null;
            } else {
              _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
            }
            final String _tmpTokenType;
            if (_cursor.isNull(_cursorIndexOfTokenType)) {
              _tmpTokenType = null;
            } else {
              _tmpTokenType = _cursor.getString(_cursorIndexOfTokenType);
            }
            final boolean _tmpRemember;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRemember);
            _tmpRemember = _tmp != 0;
            final long _tmpTimestampLastLogin;
            _tmpTimestampLastLogin = _cursor.getLong(_cursorIndexOfTimestampLastLogin);
            _result = new Credentials(_tmpUsername,_tmpPassword,_tmpAccessToken,_tmpAccessTokenExpiresIn,_tmpRefreshToken,_tmpTokenType,_tmpRemember,_tmpTimestampLastLogin);
          } else {
            _result = null;
          }
          if(_result == null) {
            // A username with no stored row makes the Single fail with EmptyResultSetException.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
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
  public Single<String> loadAccessToken(final String emailAddress) {
    // Selects one column, so the value is read at index 0 below.
    final String _sql = "SELECT accessToken FROM credentials_table WHERE username = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (emailAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, emailAddress);
    }
    return RxRoom.createSingle(new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            // A stored null and a missing row both leave _result null and end in the same
            // EmptyResultSetException, so subscribers cannot tell them apart.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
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
  public Single<String> loadTokenType(final String emailAddress) {
    // Same shape as loadAccessToken but reads tokenType; the same null and missing-row rules
    // apply.
    final String _sql = "SELECT tokenType FROM credentials_table WHERE username = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (emailAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, emailAddress);
    }
    return RxRoom.createSingle(new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // This DAO needs no type converters; the database registers this empty list for CredentialsDao.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
