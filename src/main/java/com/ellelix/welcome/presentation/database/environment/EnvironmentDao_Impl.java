/*
 * Maps Environment objects to and from rows of environment_table through Room, and also reads a
 * single Home row from home_table by its cloud id. The constructor prepares insert, update and
 * delete adapters whose bind methods use the same column order. Each write method runs one adapter
 * call in a transaction inside a Completable. Each query method binds its arguments at once but
 * only touches the database on subscription. An absent row is reported differently by each query:
 * getEnvironmentByID and getHomeByHisCloudId complete empty, getDefaultEnvironmentsFromDB fails
 * with EmptyResultSetException, and the list queries return an empty list.
 */
package com.ellelix.welcome.presentation.database.environment;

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
import com.ellelix.welcome.presentation.entity.Environment;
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
 * Room DAO for environment_table. The devices of an environment are not stored here.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EnvironmentDao_Impl implements EnvironmentDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Environment> __insertionAdapterOfEnvironment;

  // Only getHomeByHisCloudId uses this converter, to decode the icon and users text columns;
  // environment rows are bound and read without conversion.
  private final HomeConverter __homeConverter = new HomeConverter();

  private final EntityDeletionOrUpdateAdapter<Environment> __deletionAdapterOfEnvironment;

  private final EntityDeletionOrUpdateAdapter<Environment> __updateAdapterOfEnvironment;

  public EnvironmentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR ABORT means an environment that conflicts with an existing unique or primary key
    // is never overwritten. The statement throws a constraint error instead, and the insert
    // Completable reports it.
    this.__insertionAdapterOfEnvironment = new EntityInsertionAdapter<Environment>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `environment_table` (`id`,`name`,`is_selected`,`home_id`,`username`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Environment value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // is_selected is stored as 1 or 0. The read paths treat any nonzero value as true.
        final int _tmp_3 = value.isSelected() ? 1 : 0;
        stmt.bindLong(3, _tmp_3);
        // home_id and username are the columns the filtered queries match on. A row stored with
        // NULL there is never returned by those queries, because `= ?` with a bound value never
        // matches NULL.
        if (value.getHomeID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHomeID());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUsername());
        }
      }
    };
    // Deletion matches on id alone. A null id binds NULL, which matches no row, so nothing is
    // deleted.
    this.__deletionAdapterOfEnvironment = new EntityDeletionOrUpdateAdapter<Environment>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `environment_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Environment value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // The id is bound twice from the same getter: as the new value at index 1 and as the WHERE key
    // at index 6. The update rewrites name, selection, home and username but never changes which
    // id the row has. OR ABORT makes a constraint failure throw.
    this.__updateAdapterOfEnvironment = new EntityDeletionOrUpdateAdapter<Environment>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `environment_table` SET `id` = ?,`name` = ?,`is_selected` = ?,`home_id` = ?,`username` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Environment value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        final int _tmp_3 = value.isSelected() ? 1 : 0;
        stmt.bindLong(3, _tmp_3);
        if (value.getHomeID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHomeID());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUsername());
        }
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getId());
        }
      }
    };
  }

  // Binds the id now; the query runs on subscription. When no row matches, the callable returns
  // null, and Maybe.fromCallable treats that as completing without a value. A null id binds SQL
  // NULL, which matches nothing, so the Maybe always completes empty. If several rows matched,
  // only the first would be read.
  @Override
  public Maybe<Environment> getEnvironmentByID(final String environmentID) {
    final String _sql = "SELECT * FROM environment_table WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (environmentID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, environmentID);
    }
    return Maybe.fromCallable(new Callable<Environment>() {
      @Override
      public Environment call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
          final int _cursorIndexOfHomeID = CursorUtil.getColumnIndexOrThrow(_cursor, "home_id");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final Environment _result;
          // moveToFirst is false on an empty cursor, which leaves _result null and makes the Maybe
          // complete empty.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpIsSelected;
            _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected) != 0;
            final String _tmpHomeID;
            if (_cursor.isNull(_cursorIndexOfHomeID)) {
              _tmpHomeID = null;
            } else {
              _tmpHomeID = _cursor.getString(_cursorIndexOfHomeID);
            }
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            // Environment is built with a no-argument constructor and then filled through setters.
            // Home, by contrast, takes its fields in the constructor.
            _result = new Environment();
            _result.setId(_tmpId);
            _result.setName(_tmpName);
            _result.setSelected(_tmpIsSelected);
            _result.setHomeID(_tmpHomeID);
            _result.setUsername(_tmpUsername);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query only when the callable is garbage-collected, so the bound
      // statement stays usable for repeated subscriptions.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns every environment whose username equals the argument, in cursor order. No match gives
  // an empty list. A null username also gives an empty list, since the predicate becomes a
  // comparison with NULL.
  @Override
  public Single<List<Environment>> getAllUserEnvironmentsFromDB(final String username) {
    final String _sql = "SELECT * FROM environment_table WHERE username = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (username == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, username);
    }
    return RxRoom.createSingle(new Callable<List<Environment>>() {
      @Override
      public List<Environment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
          final int _cursorIndexOfHomeID = CursorUtil.getColumnIndexOrThrow(_cursor, "home_id");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          // The list is presized to the cursor's row count, so an empty result allocates a list of
          // capacity zero.
          final List<Environment> _result = new ArrayList<Environment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Environment _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpIsSelected;
            _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected) != 0;
            final String _tmpHomeID;
            if (_cursor.isNull(_cursorIndexOfHomeID)) {
              _tmpHomeID = null;
            } else {
              _tmpHomeID = _cursor.getString(_cursorIndexOfHomeID);
            }
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            _item = new Environment();
            _item.setId(_tmpId);
            _item.setName(_tmpName);
            _item.setSelected(_tmpIsSelected);
            _item.setHomeID(_tmpHomeID);
            _item.setUsername(_tmpUsername);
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

  // Uses the same row mapping as the filtered list queries but has no WHERE clause, so rows of
  // every user and every home are returned together.
  @Override
  public Single<List<Environment>> getAllEnvironments() {
    final String _sql = "SELECT * FROM environment_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<Environment>>() {
      @Override
      public List<Environment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
          final int _cursorIndexOfHomeID = CursorUtil.getColumnIndexOrThrow(_cursor, "home_id");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final List<Environment> _result = new ArrayList<Environment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Environment _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpIsSelected;
            _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected) != 0;
            final String _tmpHomeID;
            if (_cursor.isNull(_cursorIndexOfHomeID)) {
              _tmpHomeID = null;
            } else {
              _tmpHomeID = _cursor.getString(_cursorIndexOfHomeID);
            }
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            _item = new Environment();
            _item.setId(_tmpId);
            _item.setName(_tmpName);
            _item.setSelected(_tmpIsSelected);
            _item.setHomeID(_tmpHomeID);
            _item.setUsername(_tmpUsername);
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

  // Picks one environment of the given home. Rows are ordered by id cast to a number, so ids "9"
  // and "10" give "9" first, where plain text order would give "10" first. In SQLite an id with no
  // leading digits casts to 0 and therefore sorts before any positive numeric id. LIMIT 1 keeps
  // only the first row.
  @Override
  public Single<Environment> getDefaultEnvironmentsFromDB(final String homeIdOnCloud) {
    final String _sql = "SELECT * FROM environment_table WHERE home_id = ? ORDER BY CAST(id AS INTEGER) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (homeIdOnCloud == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, homeIdOnCloud);
    }
    return RxRoom.createSingle(new Callable<Environment>() {
      @Override
      public Environment call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
          final int _cursorIndexOfHomeID = CursorUtil.getColumnIndexOrThrow(_cursor, "home_id");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final Environment _result;
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpIsSelected;
            _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected) != 0;
            final String _tmpHomeID;
            if (_cursor.isNull(_cursorIndexOfHomeID)) {
              _tmpHomeID = null;
            } else {
              _tmpHomeID = _cursor.getString(_cursorIndexOfHomeID);
            }
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            _result = new Environment();
            _result.setId(_tmpId);
            _result.setName(_tmpName);
            _result.setSelected(_tmpIsSelected);
            _result.setHomeID(_tmpHomeID);
            _result.setUsername(_tmpUsername);
          } else {
            _result = null;
          }
          // A Single cannot carry null, so an absent row is turned into EmptyResultSetException,
          // which the subscriber receives as an error. A home with no environments, or a null home
          // id, therefore yields an error rather than a value.
          if (_result == null) {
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

  // Reads home_table rather than environment_table and matches on cloud_id. As in
  // getEnvironmentByID, no match completes the Maybe empty, a null argument never matches, and
  // only the first matching row is used.
  @Override
  public Maybe<Home> getHomeByHisCloudId(final String homeIdOnCloud) {
    final String _sql = "SELECT * FROM home_table WHERE cloud_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (homeIdOnCloud == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, homeIdOnCloud);
    }
    return Maybe.fromCallable(new Callable<Home>() {
      @Override
      public Home call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Every column is located by name, so the order of these lookups need not follow the
          // table's column order.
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
              // icon is stored as text and decoded by HomeConverter. A NULL column stays null and
              // the converter is not called.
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
              // The users column holds the whole user list as one text value, which HomeConverter
              // expands into a List of UserHome.
              _tmpUsers = __homeConverter.getUserHome(_cursor.getString(_cursorIndexOfUsers));
            }
            final int _tmpId;
            // id is not among the constructor's arguments, so it is read as an int and applied
            // with setId after construction.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result = new Home(_tmpName,_tmpIcon,_tmpStreet,_tmpNumber,_tmpCap,_tmpCity,_tmpProvince,_tmpCountry,_tmpCountryCode,_tmpIsSelected,_tmpUsername,_tmpCloudID,_tmpUsers);
            _result.setId(_tmpId);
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
        _statement.release();
      }
    });
  }

  // Both conditions must hold. The arguments are bound in placeholder order: username at index 1,
  // homeID at index 2. Swapping them silently returns the wrong rows or none. A null in either
  // argument gives an empty list.
  @Override
  public Single<List<Environment>> getAllUserEnvironmentsForHome(final String username, final String homeID) {
    final String _sql = "SELECT * FROM environment_table WHERE username = ? AND home_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (username == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, username);
    }
    _argIndex = 2;
    if (homeID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, homeID);
    }
    return RxRoom.createSingle(new Callable<List<Environment>>() {
      @Override
      public List<Environment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
          final int _cursorIndexOfHomeID = CursorUtil.getColumnIndexOrThrow(_cursor, "home_id");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final List<Environment> _result = new ArrayList<Environment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Environment _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpIsSelected;
            _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected) != 0;
            final String _tmpHomeID;
            if (_cursor.isNull(_cursorIndexOfHomeID)) {
              _tmpHomeID = null;
            } else {
              _tmpHomeID = _cursor.getString(_cursorIndexOfHomeID);
            }
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            _item = new Environment();
            _item.setId(_tmpId);
            _item.setName(_tmpName);
            _item.setSelected(_tmpIsSelected);
            _item.setHomeID(_tmpHomeID);
            _item.setUsername(_tmpUsername);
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

  // On subscription this runs the OR ABORT insert inside a transaction. A key conflict throws, the
  // transaction rolls back, and the Completable fails with that exception.
  @Override
  public Completable insert(final Environment environment) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfEnvironment.insert(environment);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  // An environment whose id matches no row updates nothing and still completes normally. A
  // constraint failure rolls back and surfaces as the Completable's error.
  @Override
  public Completable update(final Environment environment) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfEnvironment.handle(environment);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  // Only the argument's id is used to find the row; its other fields are ignored.
  @Override
  public Completable delete(final Environment environment) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfEnvironment.handle(environment);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  // No provided type converters are requested, since HomeConverter is created directly as a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
