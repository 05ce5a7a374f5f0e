/*
 * Stores Home records in home_table and reads them back, wrapping each operation in an RxJava
 * Completable, Maybe or Single that does its database work only when subscribed. The constructor
 * builds three statement adapters (insert, delete by id, update by id), and the insert and update
 * binders write a Home's fields to numbered parameters in the same column order. Each write method
 * runs one adapter inside its own transaction. The four read methods bind their arguments as soon
 * as they are called. On subscription they run a SELECT *, map each row back to a Home through the
 * shared HomeConverter and close the cursor, differing only in filter and in how an empty result
 * is reported.
 */
package com.ellelix.welcome.presentation.database.home;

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

import com.ellelix.welcome.presentation.database.converter.HomeConverter;
import com.ellelix.welcome.presentation.entity.Home;
import com.ellelix.welcome.domain.models.UserHome;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for home_table. Homes are read by account; the cloud id of a home is in cloud_id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HomeDao_Impl implements HomeDao {
  // Database that every adapter is bound to and that every read and write runs through; the write
  // methods open and close their transactions on it.
  private final RoomDatabase __db;

  // Adapter behind insert; its SQL and bind order are set up in the constructor.
  private final EntityInsertionAdapter<Home> __insertionAdapterOfHome;

  // Converter shared by the insert and update binders and by all four readers, turning Home.Icon
  // and the users list to and from strings; each DAO instance creates its own.
  private final HomeConverter __homeConverter = new HomeConverter();

  // Adapter behind delete, matching rows on id only.
  private final EntityDeletionOrUpdateAdapter<Home> __deletionAdapterOfHome;

  // Adapter behind update; binds the whole Home and matches the row on id only.
  private final EntityDeletionOrUpdateAdapter<Home> __updateAdapterOfHome;

  // Builds the three adapters over the given database; none of them runs any SQL until a write
  // method is subscribed.
  public HomeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHome = new EntityInsertionAdapter<Home>(__db) {
      // The column list and the placeholder list must stay in the same order as the bind calls
      // below: fourteen placeholders, numbered 1 to 14.
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a constraint clash throw, which fails the caller's transaction.
        // The id goes through nullif(?, 0), so a Home with id 0 is stored with a NULL id, which
        // for an integer primary key lets SQLite choose the row id, while id 7 is stored as 7.
        return "INSERT OR ABORT INTO `home_table` (`name`,`icon`,`street`,`number`,`cap`,`city`,`province`,`country`,`country_code`,`is_selected`,`username`,`cloud_id`,`users`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      // Binds one Home to parameters 1 to 14; each nullable String is bound as SQL NULL when
      // absent rather than as text.
      @Override
      public void bind(SupportSQLiteStatement stmt, Home value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        // Icon is stored as the string HomeConverter produces; a null icon skips the converter and
        // binds NULL.
        final String _tmp_2 = value.getIcon() == null ? null : __homeConverter.setIcon(value.getIcon());
        if (_tmp_2 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_2);
        }
        if (value.getStreet() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStreet());
        }
        if (value.getNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNumber());
        }
        if (value.getCap() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCap());
        }
        if (value.getCity() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCity());
        }
        if (value.getProvince() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProvince());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCountry());
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCountryCode());
        }
        // is_selected is stored as an integer: true binds 1 and false binds 0.
        final int _tmp_10 = value.isSelected() ? 1 : 0;
        stmt.bindLong(10, _tmp_10);
        if (value.getUsername() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUsername());
        }
        if (value.getCloudID() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCloudID());
        }
        // The users list is stored as one string from HomeConverter; a null list binds NULL, and
        // the readers turn NULL back into a null list, not an empty one.
        final String _tmp_13 = value.getUsers() == null ? null : __homeConverter.setUserHome(value.getUsers());
        if (_tmp_13 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_13);
        }
        // This is the parameter wrapped by nullif in the INSERT, so an id of 0 is the one value
        // treated specially.
        stmt.bindLong(14, value.getId());
      }
    };
    // Delete statement has one parameter, the id; every other field of the passed Home is ignored,
    // so a Home with id 5 removes the row with id 5 whatever its username.
    this.__deletionAdapterOfHome = new EntityDeletionOrUpdateAdapter<Home>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `home_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Home value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Update adapter binds fifteen parameters: the same fourteen as insert, in the same order,
    // plus the id again for the WHERE clause.
    this.__updateAdapterOfHome = new EntityDeletionOrUpdateAdapter<Home>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT throws on a constraint clash. The id is written back with its own value,
        // so it does not change; there is no nullif here, so id 0 would target a row whose id is
        // 0.
        return "UPDATE OR ABORT `home_table` SET `name` = ?,`icon` = ?,`street` = ?,`number` = ?,`cap` = ?,`city` = ?,`province` = ?,`country` = ?,`country_code` = ?,`is_selected` = ?,`username` = ?,`cloud_id` = ?,`users` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Home value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        // Same icon conversion as in the insert binder; the two binders must stay in step so that
        // an update writes the format the readers expect.
        final String _tmp_2 = value.getIcon() == null ? null : __homeConverter.setIcon(value.getIcon());
        if (_tmp_2 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_2);
        }
        if (value.getStreet() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStreet());
        }
        if (value.getNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNumber());
        }
        if (value.getCap() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCap());
        }
        if (value.getCity() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCity());
        }
        if (value.getProvince() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProvince());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCountry());
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCountryCode());
        }
        // Same 1/0 encoding of is_selected as on insert.
        final int _tmp_10 = value.isSelected() ? 1 : 0;
        stmt.bindLong(10, _tmp_10);
        if (value.getUsername() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUsername());
        }
        if (value.getCloudID() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCloudID());
        }
        // Users list goes through the same converter as on insert.
        final String _tmp_13 = value.getUsers() == null ? null : __homeConverter.setUserHome(value.getUsers());
        if (_tmp_13 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_13);
        }
        // Parameter 14 is the SET value for id.
        stmt.bindLong(14, value.getId());
        // Parameter 15 feeds WHERE id = ?; for a Home with id 5 both bind 5, so the row with id 5
        // is rewritten in place.
        stmt.bindLong(15, value.getId());
      }
    };
  }

  // Inserts one Home. Nothing happens until the Completable is subscribed, and it then runs on the
  // subscribing thread, as no scheduler is applied here.
  @Override
  public Completable insert(final Home home) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The insert runs in its own transaction so that a thrown error rolls it back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfHome.insert(home);
          // Reached only when the insert did not throw; without it endTransaction would roll the
          // insert back.
          __db.setTransactionSuccessful();
        } finally {
          // Runs in every case: commits if the transaction was marked successful, otherwise rolls
          // back, and the exception then reaches the Completable as an error.
          __db.endTransaction();
        }
        // The Callable needs a return value; Completable.fromCallable ignores it and just
        // completes.
        return null;
      }
    });
  }

  // Rewrites the row whose id equals the Home's id, in its own transaction and only on
  // subscription.
  @Override
  public Completable update(final Home home) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows changed, which is not used, so an id that matches no
          // row still completes normally.
          __updateAdapterOfHome.handle(home);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  // Deletes the row whose id equals the Home's id, in its own transaction and only on
  // subscription.
  @Override
  public Completable delete(final Home home) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // As with update, a missing row is not an error: the count that handle returns is
          // dropped.
          __deletionAdapterOfHome.handle(home);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  // Looks up one home of a user by its cloud id, as a Maybe that is empty when nothing matches.
  @Override
  public Maybe<Home> getHomeByCloudId(final String username, final String homeCloudId) {
    final String _sql = "SELECT * FROM home_table WHERE username = ? AND cloud_id = ?";
    // Acquires a pooled statement for two arguments and binds it right away, so the arguments are
    // fixed when this method is called, not when the Maybe is subscribed, and each subscription
    // reruns the same query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null username is bound as NULL, and since username = NULL is never true in SQL the query
    // then matches no row and the Maybe is empty; a null cloud id behaves the same.
    if (username == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, username);
    }
    _argIndex = 2;
    if (homeCloudId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, homeCloudId);
    }
    // Maybe.fromCallable completes without a value when the callable returns null, which is how a
    // missing row is reported here.
    return Maybe.fromCallable(new Callable<Home>() {
      @Override
      public Home call() throws Exception {
        // Runs the query on subscription; false asks for no copy of the cursor and null passes no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once before any row is read, so the column
          // order of SELECT * does not matter; a missing column throws instead of reading the
          // wrong one.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfCap = CursorUtil.getColumnIndexOrThrow(_cursor, "cap");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfCloudID = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_id");
          final int _cursorIndexOfUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "users");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final Home _result;
          // Only the first row is read; if several rows share the same username and cloud id,
          // which one comes first is not fixed, as the query has no ORDER BY.
          if (_cursor.moveToFirst()) {
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            // A NULL icon column stays null; only text goes through HomeConverter.
            final Home.Icon _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = __homeConverter.getIcon(_cursor.getString(_cursorIndexOfIcon));
            }
            final String _tmpStreet;
            if (_cursor.isNull(_cursorIndexOfStreet)) {
              _tmpStreet = null;
            } else {
              _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
            }
            final String _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            }
            final String _tmpCap;
            if (_cursor.isNull(_cursorIndexOfCap)) {
              _tmpCap = null;
            } else {
              _tmpCap = _cursor.getString(_cursorIndexOfCap);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpProvince;
            if (_cursor.isNull(_cursorIndexOfProvince)) {
              _tmpProvince = null;
            } else {
              _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final boolean _tmpIsSelected;
            // Any nonzero value reads as true, so a stored 1 or 2 both give true and 0 gives
            // false.
            _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected) != 0;
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpCloudID;
            if (_cursor.isNull(_cursorIndexOfCloudID)) {
              _tmpCloudID = null;
            } else {
              _tmpCloudID = _cursor.getString(_cursorIndexOfCloudID);
            }
            final List<UserHome> _tmpUsers;
            if (_cursor.isNull(_cursorIndexOfUsers)) {
              _tmpUsers = null;
            } else {
              _tmpUsers = __homeConverter.getUserHome(_cursor.getString(_cursorIndexOfUsers));
            }
            final int _tmpId;
            // id is read as an int.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            // Home is built from the thirteen data columns; id is not a constructor argument and
            // is set right after.
            _result = new Home(_tmpName,_tmpIcon,_tmpStreet,_tmpNumber,_tmpCap,_tmpCity,_tmpProvince,_tmpCountry,_tmpCountryCode,_tmpIsSelected,_tmpUsername,_tmpCloudID,_tmpUsers);
            _result.setId(_tmpId);
          } else {
            // No row: returning null makes the Maybe complete empty.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed even when a column lookup or a converter throws.
          _cursor.close();
        }
      }

      // Returns the pooled statement only when this callable is garbage collected, not after each
      // run, so repeated subscriptions can reuse the bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Fetches one home of a user by local id as a Single, which fails rather than completes empty
  // when no row matches.
  @Override
  public Single<Home> getHome(final String username, final int id) {
    final String _sql = "SELECT * FROM home_table WHERE username = ? AND id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (username == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, username);
    }
    _argIndex = 2;
    // id is bound as a long taken from the int argument.
    _statement.bindLong(_argIndex, id);
    // RxRoom.createSingle defers the callable to subscription; the callable itself turns a missing
    // row into an error below.
    return RxRoom.createSingle(new Callable<Home>() {
      @Override
      public Home call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfCap = CursorUtil.getColumnIndexOrThrow(_cursor, "cap");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfCloudID = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_id");
          final int _cursorIndexOfUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "users");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final Home _result;
          // As in getHomeByCloudId, only the first matching row is read.
          if (_cursor.moveToFirst()) {
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Home.Icon _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = __homeConverter.getIcon(_cursor.getString(_cursorIndexOfIcon));
            }
            final String _tmpStreet;
            if (_cursor.isNull(_cursorIndexOfStreet)) {
              _tmpStreet = null;
            } else {
              _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
            }
            final String _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            }
            final String _tmpCap;
            if (_cursor.isNull(_cursorIndexOfCap)) {
              _tmpCap = null;
            } else {
              _tmpCap = _cursor.getString(_cursorIndexOfCap);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpProvince;
            if (_cursor.isNull(_cursorIndexOfProvince)) {
              _tmpProvince = null;
            } else {
              _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final boolean _tmpIsSelected;
            _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected) != 0;
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpCloudID;
            if (_cursor.isNull(_cursorIndexOfCloudID)) {
              _tmpCloudID = null;
            } else {
              _tmpCloudID = _cursor.getString(_cursorIndexOfCloudID);
            }
            final List<UserHome> _tmpUsers;
            if (_cursor.isNull(_cursorIndexOfUsers)) {
              _tmpUsers = null;
            } else {
              _tmpUsers = __homeConverter.getUserHome(_cursor.getString(_cursorIndexOfUsers));
            }
            final int _tmpId;
            // Same int read of id as in the other readers.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result = new Home(_tmpName,_tmpIcon,_tmpStreet,_tmpNumber,_tmpCap,_tmpCity,_tmpProvince,_tmpCountry,_tmpCountryCode,_tmpIsSelected,_tmpUsername,_tmpCloudID,_tmpUsers);
            _result.setId(_tmpId);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so no matching row, including any call with a null
          // username, becomes an EmptyResultSetException carrying the query text.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same deferred release of the pooled statement as in the other readers.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Lists every home stored for one username; the Single emits an empty list when there are none.
  @Override
  public Single<List<Home>> getAllUserHomes(final String username) {
    final String _sql = "SELECT * FROM home_table WHERE username = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null username binds NULL and matches nothing, so the result is an empty list, not an
    // error.
    if (username == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, username);
    }
    // Unlike getHome, an empty result is not an error here: the callable returns a list even when
    // no row matches.
    return RxRoom.createSingle(new Callable<List<Home>>() {
      @Override
      public List<Home> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfCap = CursorUtil.getColumnIndexOrThrow(_cursor, "cap");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfCloudID = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_id");
          final int _cursorIndexOfUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "users");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The list is presized to the row count, e.g. capacity 3 for three matching rows.
          final List<Home> _result = new ArrayList<Home>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row, in no fixed
          // order since the query has no ORDER BY.
          while (_cursor.moveToNext()) {
            final Home _item;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Home.Icon _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = __homeConverter.getIcon(_cursor.getString(_cursorIndexOfIcon));
            }
            final String _tmpStreet;
            if (_cursor.isNull(_cursorIndexOfStreet)) {
              _tmpStreet = null;
            } else {
              _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
            }
            final String _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            }
            final String _tmpCap;
            if (_cursor.isNull(_cursorIndexOfCap)) {
              _tmpCap = null;
            } else {
              _tmpCap = _cursor.getString(_cursorIndexOfCap);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpProvince;
            if (_cursor.isNull(_cursorIndexOfProvince)) {
              _tmpProvince = null;
            } else {
              _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final boolean _tmpIsSelected;
            // Same nonzero-is-true rule as in the single-row readers.
            _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected) != 0;
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpCloudID;
            if (_cursor.isNull(_cursorIndexOfCloudID)) {
              _tmpCloudID = null;
            } else {
              _tmpCloudID = _cursor.getString(_cursorIndexOfCloudID);
            }
            final List<UserHome> _tmpUsers;
            if (_cursor.isNull(_cursorIndexOfUsers)) {
              _tmpUsers = null;
            } else {
              _tmpUsers = __homeConverter.getUserHome(_cursor.getString(_cursorIndexOfUsers));
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item = new Home(_tmpName,_tmpIcon,_tmpStreet,_tmpNumber,_tmpCap,_tmpCity,_tmpProvince,_tmpCountry,_tmpCountryCode,_tmpIsSelected,_tmpUsername,_tmpCloudID,_tmpUsers);
            // Each Home gets its row id after construction, as in the other readers, so a later
            // update or delete with it targets the same row.
            _item.setId(_tmpId);
            _result.add(_item);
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

  // Reads every home of every user, as a Maybe.
  @Override
  public Maybe<List<Home>> getAllHomes() {
    final String _sql = "SELECT * FROM home_table";
    // No arguments to bind, so the pooled statement is acquired with a count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable returns a list on every successful run, so this Maybe emits a value, possibly
    // an empty list, and does not complete empty.
    return Maybe.fromCallable(new Callable<List<Home>>() {
      @Override
      public List<Home> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfCap = CursorUtil.getColumnIndexOrThrow(_cursor, "cap");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfCloudID = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_id");
          final int _cursorIndexOfUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "users");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<Home> _result = new ArrayList<Home>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Home _item;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Home.Icon _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = __homeConverter.getIcon(_cursor.getString(_cursorIndexOfIcon));
            }
            final String _tmpStreet;
            if (_cursor.isNull(_cursorIndexOfStreet)) {
              _tmpStreet = null;
            } else {
              _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
            }
            final String _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            }
            final String _tmpCap;
            if (_cursor.isNull(_cursorIndexOfCap)) {
              _tmpCap = null;
            } else {
              _tmpCap = _cursor.getString(_cursorIndexOfCap);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpProvince;
            if (_cursor.isNull(_cursorIndexOfProvince)) {
              _tmpProvince = null;
            } else {
              _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final boolean _tmpIsSelected;
            _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected) != 0;
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpCloudID;
            if (_cursor.isNull(_cursorIndexOfCloudID)) {
              _tmpCloudID = null;
            } else {
              _tmpCloudID = _cursor.getString(_cursorIndexOfCloudID);
            }
            final List<UserHome> _tmpUsers;
            if (_cursor.isNull(_cursorIndexOfUsers)) {
              _tmpUsers = null;
            } else {
              _tmpUsers = __homeConverter.getUserHome(_cursor.getString(_cursorIndexOfUsers));
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item = new Home(_tmpName,_tmpIcon,_tmpStreet,_tmpNumber,_tmpCap,_tmpCity,_tmpProvince,_tmpCountry,_tmpCountryCode,_tmpIsSelected,_tmpUsername,_tmpCloudID,_tmpUsers);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          // Returns the filled list; when the table is empty it holds no items.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same deferred release as in the other readers.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reports no converter classes; the converter this DAO uses is created directly in its own
  // field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
