/*
 * Maps User objects to rows of user_table and back, and exposes each database operation as a lazy
 * RxJava source. The constructor builds four reusable statements over the shared RoomDatabase: an
 * insert, a delete and an update that are bound from a User, plus a delete-all that takes no
 * arguments. Each write runs its statement inside a transaction. That transaction starts only when
 * the returned Completable is subscribed, and it commits only if the statement does not throw. The
 * two reads bind their arguments up front. On subscription they walk a cursor column by column,
 * turn NULL columns into null fields, and convert gender, birth date and the pending-invite flag
 * with the same converter instances the writes use.
 */
package com.ellelix.welcome.data.database.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.ellelix.welcome.presentation.database.converter.CalendarConverter;
import com.ellelix.welcome.presentation.database.converter.GenderConverter;
import com.ellelix.welcome.presentation.entity.User;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Pair;

/**
 * Room DAO for user_table, keyed by username. Gender is stored as JSON text through GenderConverter
 * and the birth date as epoch millis through CalendarConverter; a null value is stored as NULL.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // Every adapter, statement and query here shares this database, and all transactions begin and
  // end on it.
  private final RoomDatabase __db;

  // Every insert call reuses this statement. Its bind fills 13 parameters in the same column order
  // as the SQL text.
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  // The insert and update binders and both readers share this one instance, so gender text is
  // written and read back by the same object.
  private final GenderConverter __genderConverter = new GenderConverter();

  // Shared like the gender converter: writes turn a Calendar into a Long for birth_date, and reads
  // turn that Long back into a Calendar.
  private final CalendarConverter __calendarConverter = new CalendarConverter();

  // Deletes by username only; no other field of the passed User affects which row is removed.
  private final EntityDeletionOrUpdateAdapter<User> __deletionAdapterOfUser;

  // Update statement; its bind sets every column and then binds the key a second time for the
  // WHERE clause.
  private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

  // deleteAllUsers reuses this parameterless statement, acquiring and releasing it around each
  // run.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllUsers;

  // Builds the statements against the given database. None of them touches the database until a
  // returned source is subscribed.
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes on a key, such as an existing username, is replaced
        // instead of making the insert fail. Placeholders 1 to 13 follow this column list, and
        // bind must match it.
        return "INSERT OR REPLACE INTO `user_table` (`username`,`name`,`surname`,`cloud_id`,`session_id`,`email_address`,`image_url`,`phone`,`gender`,`birth_date`,`pending_invite`,`timestamp`,`user_role_home`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // Each nullable field binds SQL NULL when absent. bindString and bindLong take a non-null
        // value, so the null check has to come first.
        if (value.getUsername() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUsername());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getSurname() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSurname());
        }
        if (value.getCloudID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCloudID());
        }
        if (value.getSessionID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSessionID());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmail());
        }
        if (value.getImgUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImgUrl());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPhone());
        }
        // Gender is converted only when present, so a null Pair is stored as NULL rather than
        // passed to the converter.
        final String _tmp = value.getGender() == null ? null : __genderConverter.genderPairToJsonString(value.getGender());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        // Same null guard as gender: a present Calendar becomes the Long that the readers later
        // hand to toCalendar.
        final Long _tmp_1 = value.getBirthDate() == null ? null : __calendarConverter.fromCalendar(value.getBirthDate());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        // The Boolean is stored as an integer: true binds 1, false binds 0 and null binds NULL.
        // The readers treat any non-zero value as true.
        final Integer _tmp_2 = value.getPendingInvite() == null ? null : (value.getPendingInvite() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_2);
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getTimestamp());
        }
        if (value.getUserRoleHome() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUserRoleHome());
        }
      }
    };
    this.__deletionAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // A User whose username is null binds NULL here. NULL never equals anything in SQL, so no
        // row is deleted.
        return "DELETE FROM `user_table` WHERE `username` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        if (value.getUsername() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUsername());
        }
      }
    };
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash throw and undo this statement, and the Completable
        // then reports the error. Parameters 1 to 13 set the columns and parameter 14 selects the
        // row.
        return "UPDATE OR ABORT `user_table` SET `username` = ?,`name` = ?,`surname` = ?,`cloud_id` = ?,`session_id` = ?,`email_address` = ?,`image_url` = ?,`phone` = ?,`gender` = ?,`birth_date` = ?,`pending_invite` = ?,`timestamp` = ?,`user_role_home` = ? WHERE `username` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        if (value.getUsername() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUsername());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getSurname() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSurname());
        }
        if (value.getCloudID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCloudID());
        }
        if (value.getSessionID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSessionID());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmail());
        }
        if (value.getImgUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImgUrl());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPhone());
        }
        final String _tmp = value.getGender() == null ? null : __genderConverter.genderPairToJsonString(value.getGender());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        final Long _tmp_1 = value.getBirthDate() == null ? null : __calendarConverter.fromCalendar(value.getBirthDate());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        final Integer _tmp_2 = value.getPendingInvite() == null ? null : (value.getPendingInvite() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_2);
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getTimestamp());
        }
        if (value.getUserRoleHome() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUserRoleHome());
        }
        // The WHERE key is the object's own username, the same value bound to position 1, so this
        // update can never rename a row. A User whose username has no row updates nothing and
        // raises no error.
        if (value.getUsername() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUsername());
        }
      }
    };
    this.__preparedStmtOfDeleteAllUsers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_table";
        return _query;
      }
    };
  }

  @Override
  public Completable insert(final User user) {
    // fromCallable defers the work, so nothing is written until subscription, and each new
    // subscription runs the insert again.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The transaction commits only if setTransactionSuccessful is reached. If insert throws,
        // endTransaction in finally rolls it back and the error reaches the subscriber.
        __db.beginTransaction();
        try {
          __insertionAdapterOfUser.insert(user);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final User user) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the DELETE for this user and ignores the count of rows removed, so
          // deleting a missing user still completes normally.
          __deletionAdapterOfUser.handle(user);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final User user) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // As with delete, the affected-row count is discarded, so an update that matches zero
          // rows completes without error.
          __updateAdapterOfUser.handle(user);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteAllUsers() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is acquired before the transaction and released in finally after it
        // ends, so it goes back for reuse even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUsers.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllUsers.release(_stmt);
        }
      }
    });
  }

  @Override
  public Maybe<User> getUser(final String username) {
    final String _sql = "SELECT * FROM user_table WHERE username = ?";
    // The query is acquired with one argument slot and bound right away, so the username is
    // captured when getUser is called, not when the Maybe is subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null username binds NULL. Since username = NULL matches no row in SQL, the Maybe completes
    // empty instead of emitting.
    if (username == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, username);
    }
    return Maybe.fromCallable(new Callable<User>() {
      @Override
      public User call() throws Exception {
        // Runs on each subscription against the already-bound statement. The cursor is closed in
        // finally, even if a column lookup or converter throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so their position in the result does not matter. A
          // missing column throws and fails the Maybe.
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
          final int _cursorIndexOfCloudID = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_id");
          final int _cursorIndexOfSessionID = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email_address");
          final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_date");
          final int _cursorIndexOfPendingInvite = CursorUtil.getColumnIndexOrThrow(_cursor, "pending_invite");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfUserRoleHome = CursorUtil.getColumnIndexOrThrow(_cursor, "user_role_home");
          final User _result;
          // Only the first row is read. When no row exists the result stays null, and
          // Maybe.fromCallable turns that into an empty completion rather than an error.
          if(_cursor.moveToFirst()) {
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpSurname;
            if (_cursor.isNull(_cursorIndexOfSurname)) {
              _tmpSurname = null;
            } else {
              _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
            }
            final Long _tmpCloudID;
            if (_cursor.isNull(_cursorIndexOfCloudID)) {
              _tmpCloudID = null;
            } else {
              _tmpCloudID = _cursor.getLong(_cursorIndexOfCloudID);
            }
            final String _tmpSessionID;
            if (_cursor.isNull(_cursorIndexOfSessionID)) {
              _tmpSessionID = null;
            } else {
              _tmpSessionID = _cursor.getString(_cursorIndexOfSessionID);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpImgUrl;
            if (_cursor.isNull(_cursorIndexOfImgUrl)) {
              _tmpImgUrl = null;
            } else {
              _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final Pair<String, String> _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              // Decoding happens only for a non-NULL column, so jsonToPair never receives a null
              // string.
              _tmpGender = __genderConverter.jsonToPair(_cursor.getString(_cursorIndexOfGender));
            }
            final Calendar _tmpBirthDate;
            if (_cursor.isNull(_cursorIndexOfBirthDate)) {
              _tmpBirthDate = null;
            } else {
              // toCalendar receives the stored Long. A NULL column skips it and leaves the birth
              // date null.
              _tmpBirthDate = __calendarConverter.toCalendar(_cursor.getLong(_cursorIndexOfBirthDate));
            }
            final Boolean _tmpPendingInvite;
            if (_cursor.isNull(_cursorIndexOfPendingInvite)) {
              _tmpPendingInvite = null;
            } else {
              // Any non-zero stored integer reads as true, for example 1 or 2, while 0 reads as
              // false.
              _tmpPendingInvite = _cursor.getInt(_cursorIndexOfPendingInvite) != 0;
            }
            final Long _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            final String _tmpUserRoleHome;
            if (_cursor.isNull(_cursorIndexOfUserRoleHome)) {
              _tmpUserRoleHome = null;
            } else {
              _tmpUserRoleHome = _cursor.getString(_cursorIndexOfUserRoleHome);
            }
            // The 13 values are passed in the table's column order. Adding or moving a column
            // means changing this call, both binders and the SQL strings together.
            _result = new User(_tmpUsername,_tmpName,_tmpSurname,_tmpCloudID,_tmpSessionID,_tmpEmail,_tmpImgUrl,_tmpPhone,_tmpGender,_tmpBirthDate,_tmpPendingInvite,_tmpTimestamp,_tmpUserRoleHome);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query goes back to Room only when this callable object is finalized, not
        // after each run, so it stays bound for repeated subscriptions.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<User>> getAllUsers() {
    final String _sql = "SELECT * FROM user_table";
    // The query has no placeholders, so it is acquired with zero argument slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom.createSingle runs the callable when the Single is subscribed and emits the list it
    // returns.
    return RxRoom.createSingle(new Callable<List<User>>() {
      @Override
      public List<User> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
          final int _cursorIndexOfCloudID = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_id");
          final int _cursorIndexOfSessionID = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email_address");
          final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_date");
          final int _cursorIndexOfPendingInvite = CursorUtil.getColumnIndexOrThrow(_cursor, "pending_invite");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfUserRoleHome = CursorUtil.getColumnIndexOrThrow(_cursor, "user_role_home");
          // The list is presized to the row count. An empty table yields an empty list rather than
          // null, so the Single emits a value even then.
          final List<User> _result = new ArrayList<User>(_cursor.getCount());
          // moveToNext starts from before the first row, so each row, the first included, is
          // visited once in the order the query returns them.
          while(_cursor.moveToNext()) {
            final User _item;
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpSurname;
            if (_cursor.isNull(_cursorIndexOfSurname)) {
              _tmpSurname = null;
            } else {
              _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
            }
            final Long _tmpCloudID;
            if (_cursor.isNull(_cursorIndexOfCloudID)) {
              _tmpCloudID = null;
            } else {
              _tmpCloudID = _cursor.getLong(_cursorIndexOfCloudID);
            }
            final String _tmpSessionID;
            if (_cursor.isNull(_cursorIndexOfSessionID)) {
              _tmpSessionID = null;
            } else {
              _tmpSessionID = _cursor.getString(_cursorIndexOfSessionID);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpImgUrl;
            if (_cursor.isNull(_cursorIndexOfImgUrl)) {
              _tmpImgUrl = null;
            } else {
              _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final Pair<String, String> _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = __genderConverter.jsonToPair(_cursor.getString(_cursorIndexOfGender));
            }
            final Calendar _tmpBirthDate;
            if (_cursor.isNull(_cursorIndexOfBirthDate)) {
              _tmpBirthDate = null;
            } else {
              _tmpBirthDate = __calendarConverter.toCalendar(_cursor.getLong(_cursorIndexOfBirthDate));
            }
            final Boolean _tmpPendingInvite;
            if (_cursor.isNull(_cursorIndexOfPendingInvite)) {
              _tmpPendingInvite = null;
            } else {
              _tmpPendingInvite = _cursor.getInt(_cursorIndexOfPendingInvite) != 0;
            }
            final Long _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            final String _tmpUserRoleHome;
            if (_cursor.isNull(_cursorIndexOfUserRoleHome)) {
              _tmpUserRoleHome = null;
            } else {
              _tmpUserRoleHome = _cursor.getString(_cursorIndexOfUserRoleHome);
            }
            // Each row becomes its own User with fresh converter results; no instance is shared
            // between rows.
            _item = new User(_tmpUsername,_tmpName,_tmpSurname,_tmpCloudID,_tmpSessionID,_tmpEmail,_tmpImgUrl,_tmpPhone,_tmpGender,_tmpBirthDate,_tmpPendingInvite,_tmpTimestamp,_tmpUserRoleHome);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only on finalization, as in getUser, so repeated subscriptions can rerun the
        // same query.
        _statement.release();
      }
    });
  }

  // Returns an empty list, reporting no converters that must be supplied from outside; both
  // converters used here are created by this class itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
