/*
 * Maps Weather objects to and from rows of weather_table through SQLite statements on one shared
 * RoomDatabase. The constructor builds three write adapters. Each holds one SQL statement and
 * copies a Weather's 23 getters into its parameters. insert, delete and update each run one
 * adapter inside a transaction of their own. getHomeWeather binds username and home_id into a
 * pooled query at once, then reads at most one row back into a new Weather when subscribed. Column
 * order is a shared contract: the INSERT and UPDATE lists, the bind indexes and the Weather
 * constructor arguments must stay aligned.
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
import com.ellelix.welcome.presentation.entity.Weather;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for weather_table, one row per home (home_id is the key). Nothing touches the database
 * until the returned Completable or Maybe is subscribed.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WeatherDao_Impl implements WeatherDao {
  // Shared by the three adapters and the read query; every transaction and cursor in this class is
  // opened on it.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insert; the adapter keeps its compiled
  // statement between calls.
  private final EntityInsertionAdapter<Weather> __insertionAdapterOfWeather;

  // Matches rows by home_id alone, so deleting needs only that one value of the Weather passed in.
  private final EntityDeletionOrUpdateAdapter<Weather> __deletionAdapterOfWeather;

  // Rewrites every column of the row whose home_id equals the Weather's home_id.
  private final EntityDeletionOrUpdateAdapter<Weather> __updateAdapterOfWeather;

  // The adapters only need the database reference to exist; no SQL runs until a returned
  // Completable or Maybe is subscribed.
  public WeatherDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWeather = new EntityInsertionAdapter<Weather>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that collides on a unique key, such as an existing
        // home_id, is removed and the new one written. A repeated insert for the same home
        // therefore overwrites rather than failing.
        return "INSERT OR REPLACE INTO `weather_table` (`home_id`,`username`,`weather_id`,`cod`,`name`,`message`,`visibility`,`timezone`,`dt`,`weather_type`,`sub_weather_type`,`weather_description`,`humidity`,`atmospheric_pressure`,`current_temperature`,`minimum_temperature`,`maximum_temperature`,`feels_like_temperature`,`wind_speed`,`wind_direction`,`country`,`sunrise`,`sunset`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Weather value) {
        // Parameter index n is the n-th column in the list above. A null getter becomes SQL NULL
        // instead of throwing on unboxing, and the same null check repeats for every column.
        if (value.getHomeID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getHomeID());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUsername());
        }
        // Integer getters widen to long for bindLong; the value itself is unchanged.
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getId());
        }
        if (value.getCod() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCod());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMessage());
        }
        if (value.getVisibility() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getVisibility());
        }
        if (value.getTimezone() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getTimezone());
        }
        if (value.getDt() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getDt());
        }
        if (value.getWeatherType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getWeatherType());
        }
        if (value.getSubWeatherType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSubWeatherType());
        }
        if (value.getWeatherDescription() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getWeatherDescription());
        }
        if (value.getHumidity() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getHumidity());
        }
        if (value.getAtmosphericPressure() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getAtmosphericPressure());
        }
        // The temperature and wind speed getters are Doubles, so they go through bindDouble and
        // are stored as SQLite REAL values.
        if (value.getCurrentTemperature() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getCurrentTemperature());
        }
        if (value.getMinimumTemperature() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getMinimumTemperature());
        }
        if (value.getMaximumTemperature() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getMaximumTemperature());
        }
        if (value.getFeelsLikeTemperature() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindDouble(18, value.getFeelsLikeTemperature());
        }
        if (value.getWindSpeed() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindDouble(19, value.getWindSpeed());
        }
        if (value.getWindDirection() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getWindDirection());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCountry());
        }
        if (value.getSunrise() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getSunrise());
        }
        if (value.getSunset() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getSunset());
        }
      }
    };
    this.__deletionAdapterOfWeather = new EntityDeletionOrUpdateAdapter<Weather>(__db) {
      @Override
      public String createQuery() {
        // Under SQL rules `home_id = NULL` is never true, so a Weather whose home id is null
        // deletes no row.
        return "DELETE FROM `weather_table` WHERE `home_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Weather value) {
        if (value.getHomeID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getHomeID());
        }
      }
    };
    // The SET list mirrors the INSERT column order, and a 24th parameter is added for the WHERE
    // clause.
    this.__updateAdapterOfWeather = new EntityDeletionOrUpdateAdapter<Weather>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation cancel this statement's changes and raise an
        // error, which then ends the surrounding transaction without commit.
        return "UPDATE OR ABORT `weather_table` SET `home_id` = ?,`username` = ?,`weather_id` = ?,`cod` = ?,`name` = ?,`message` = ?,`visibility` = ?,`timezone` = ?,`dt` = ?,`weather_type` = ?,`sub_weather_type` = ?,`weather_description` = ?,`humidity` = ?,`atmospheric_pressure` = ?,`current_temperature` = ?,`minimum_temperature` = ?,`maximum_temperature` = ?,`feels_like_temperature` = ?,`wind_speed` = ?,`wind_direction` = ?,`country` = ?,`sunrise` = ?,`sunset` = ? WHERE `home_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Weather value) {
        // Parameters 1 to 23 are bound exactly as in the insert adapter.
        if (value.getHomeID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getHomeID());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUsername());
        }
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getId());
        }
        if (value.getCod() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCod());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMessage());
        }
        if (value.getVisibility() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getVisibility());
        }
        if (value.getTimezone() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getTimezone());
        }
        if (value.getDt() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getDt());
        }
        if (value.getWeatherType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getWeatherType());
        }
        if (value.getSubWeatherType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSubWeatherType());
        }
        if (value.getWeatherDescription() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getWeatherDescription());
        }
        if (value.getHumidity() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getHumidity());
        }
        if (value.getAtmosphericPressure() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getAtmosphericPressure());
        }
        if (value.getCurrentTemperature() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getCurrentTemperature());
        }
        if (value.getMinimumTemperature() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getMinimumTemperature());
        }
        if (value.getMaximumTemperature() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getMaximumTemperature());
        }
        if (value.getFeelsLikeTemperature() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindDouble(18, value.getFeelsLikeTemperature());
        }
        if (value.getWindSpeed() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindDouble(19, value.getWindSpeed());
        }
        if (value.getWindDirection() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getWindDirection());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCountry());
        }
        if (value.getSunrise() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getSunrise());
        }
        if (value.getSunset() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getSunset());
        }
        // Parameter 24 feeds the WHERE clause. Because it is the same home id as parameter 1, the
        // key column is rewritten with its own value. A null home id matches no row, so nothing is
        // updated.
        if (value.getHomeID() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getHomeID());
        }
      }
    };
  }

  // Returns a Completable that writes the Weather when subscribed; the database work runs on
  // whatever scheduler the subscription uses.
  @Override
  public Completable insert(final Weather weather) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Each subscription opens its own transaction, so subscribing the same Completable twice
        // inserts twice. With OR REPLACE the second write still leaves one row per home.
        __db.beginTransaction();
        try {
          __insertionAdapterOfWeather.insert(weather);
          // Marking success before endTransaction is what commits. If insert throws first, the
          // finally block ends the transaction uncommitted, and the exception reaches the
          // subscriber as onError.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // The row count from handle is dropped, so deleting a Weather with no matching row still
  // completes normally.
  @Override
  public Completable delete(final Weather weather) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds home_id through the deletion adapter and runs its DELETE once.
          __deletionAdapterOfWeather.handle(weather);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Like delete, update completes normally even when no row has the given home_id. The caller
  // cannot tell an update that hit nothing from one that changed a row.
  @Override
  public Completable update(final Weather weather) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Any constraint failure raised by OR ABORT is thrown here, skips
          // setTransactionSuccessful, and is delivered as onError.
          __updateAdapterOfWeather.handle(weather);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Looks up one home's weather for one user. The Maybe emits the Weather if a row exists and
  // completes empty if none does.
  @Override
  public Maybe<Weather> getHomeWeather(final String username, final String homeID) {
    // Both conditions must hold, so a row stored under the same home_id but a different username
    // is not returned.
    final String _sql = "SELECT * FROM weather_table WHERE username = ? AND home_id = ?";
    // The query object comes from a shared pool with room for two arguments. It is bound here, at
    // call time, not at subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument binds SQL NULL. `username = NULL` is never true, so the Maybe completes
    // empty rather than throwing.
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
    // The statement is bound once and captured. Every subscription reruns the same query with the
    // same arguments and sees the table as it is at that moment.
    return Maybe.fromCallable(new Callable<Weather>() {
      @Override
      public Weather call() throws Exception {
        // Runs the query on the shared database; the cursor must be closed on every path, which
        // the finally block below ensures.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, not position, so the result does not depend on the column
          // order of `SELECT *`. A column that is missing throws here, before any row is read.
          final int _cursorIndexOfHomeID = CursorUtil.getColumnIndexOrThrow(_cursor, "home_id");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_id");
          final int _cursorIndexOfCod = CursorUtil.getColumnIndexOrThrow(_cursor, "cod");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
          final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
          final int _cursorIndexOfDt = CursorUtil.getColumnIndexOrThrow(_cursor, "dt");
          final int _cursorIndexOfWeatherType = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_type");
          final int _cursorIndexOfSubWeatherType = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_weather_type");
          final int _cursorIndexOfWeatherDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_description");
          final int _cursorIndexOfHumidity = CursorUtil.getColumnIndexOrThrow(_cursor, "humidity");
          final int _cursorIndexOfAtmosphericPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "atmospheric_pressure");
          final int _cursorIndexOfCurrentTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "current_temperature");
          final int _cursorIndexOfMinimumTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "minimum_temperature");
          final int _cursorIndexOfMaximumTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "maximum_temperature");
          final int _cursorIndexOfFeelsLikeTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "feels_like_temperature");
          final int _cursorIndexOfWindSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_speed");
          final int _cursorIndexOfWindDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_direction");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfSunrise = CursorUtil.getColumnIndexOrThrow(_cursor, "sunrise");
          final int _cursorIndexOfSunset = CursorUtil.getColumnIndexOrThrow(_cursor, "sunset");
          final Weather _result;
          // Only the first row is read. Since the insert replaces on a key collision, at most one
          // row per home is expected. An empty result leaves _result null.
          if(_cursor.moveToFirst()) {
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
            // Integer columns are read with getInt and boxed. The isNull check comes first because
            // getInt on a NULL column would yield 0 rather than null.
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Integer _tmpCod;
            if (_cursor.isNull(_cursorIndexOfCod)) {
              _tmpCod = null;
            } else {
              _tmpCod = _cursor.getInt(_cursorIndexOfCod);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final Integer _tmpVisibility;
            if (_cursor.isNull(_cursorIndexOfVisibility)) {
              _tmpVisibility = null;
            } else {
              _tmpVisibility = _cursor.getInt(_cursorIndexOfVisibility);
            }
            final Integer _tmpTimezone;
            if (_cursor.isNull(_cursorIndexOfTimezone)) {
              _tmpTimezone = null;
            } else {
              _tmpTimezone = _cursor.getInt(_cursorIndexOfTimezone);
            }
            final Integer _tmpDt;
            if (_cursor.isNull(_cursorIndexOfDt)) {
              _tmpDt = null;
            } else {
              _tmpDt = _cursor.getInt(_cursorIndexOfDt);
            }
            final String _tmpWeatherType;
            if (_cursor.isNull(_cursorIndexOfWeatherType)) {
              _tmpWeatherType = null;
            } else {
              _tmpWeatherType = _cursor.getString(_cursorIndexOfWeatherType);
            }
            final String _tmpSubWeatherType;
            if (_cursor.isNull(_cursorIndexOfSubWeatherType)) {
              _tmpSubWeatherType = null;
            } else {
              _tmpSubWeatherType = _cursor.getString(_cursorIndexOfSubWeatherType);
            }
            final String _tmpWeatherDescription;
            if (_cursor.isNull(_cursorIndexOfWeatherDescription)) {
              _tmpWeatherDescription = null;
            } else {
              _tmpWeatherDescription = _cursor.getString(_cursorIndexOfWeatherDescription);
            }
            final Integer _tmpHumidity;
            if (_cursor.isNull(_cursorIndexOfHumidity)) {
              _tmpHumidity = null;
            } else {
              _tmpHumidity = _cursor.getInt(_cursorIndexOfHumidity);
            }
            final Integer _tmpAtmosphericPressure;
            if (_cursor.isNull(_cursorIndexOfAtmosphericPressure)) {
              _tmpAtmosphericPressure = null;
            } else {
              _tmpAtmosphericPressure = _cursor.getInt(_cursorIndexOfAtmosphericPressure);
            }
            // Nullable Double fields follow the same rule: a NULL column stays null instead of
            // becoming 0.0.
            final Double _tmpCurrentTemperature;
            if (_cursor.isNull(_cursorIndexOfCurrentTemperature)) {
              _tmpCurrentTemperature = null;
            } else {
              _tmpCurrentTemperature = _cursor.getDouble(_cursorIndexOfCurrentTemperature);
            }
            final Double _tmpMinimumTemperature;
            if (_cursor.isNull(_cursorIndexOfMinimumTemperature)) {
              _tmpMinimumTemperature = null;
            } else {
              _tmpMinimumTemperature = _cursor.getDouble(_cursorIndexOfMinimumTemperature);
            }
            final Double _tmpMaximumTemperature;
            if (_cursor.isNull(_cursorIndexOfMaximumTemperature)) {
              _tmpMaximumTemperature = null;
            } else {
              _tmpMaximumTemperature = _cursor.getDouble(_cursorIndexOfMaximumTemperature);
            }
            final Double _tmpFeelsLikeTemperature;
            if (_cursor.isNull(_cursorIndexOfFeelsLikeTemperature)) {
              _tmpFeelsLikeTemperature = null;
            } else {
              _tmpFeelsLikeTemperature = _cursor.getDouble(_cursorIndexOfFeelsLikeTemperature);
            }
            final Double _tmpWindSpeed;
            if (_cursor.isNull(_cursorIndexOfWindSpeed)) {
              _tmpWindSpeed = null;
            } else {
              _tmpWindSpeed = _cursor.getDouble(_cursorIndexOfWindSpeed);
            }
            final Integer _tmpWindDirection;
            if (_cursor.isNull(_cursorIndexOfWindDirection)) {
              _tmpWindDirection = null;
            } else {
              _tmpWindDirection = _cursor.getInt(_cursorIndexOfWindDirection);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final Integer _tmpSunrise;
            if (_cursor.isNull(_cursorIndexOfSunrise)) {
              _tmpSunrise = null;
            } else {
              _tmpSunrise = _cursor.getInt(_cursorIndexOfSunrise);
            }
            final Integer _tmpSunset;
            if (_cursor.isNull(_cursorIndexOfSunset)) {
              _tmpSunset = null;
            } else {
              _tmpSunset = _cursor.getInt(_cursorIndexOfSunset);
            }
            // Argument order must match the Weather constructor's parameter order. Swapping two
            // same-typed columns here would compile but put each value into the wrong field.
            _result = new Weather(_tmpHomeID,_tmpUsername,_tmpId,_tmpCod,_tmpName,_tmpMessage,_tmpVisibility,_tmpTimezone,_tmpDt,_tmpWeatherType,_tmpSubWeatherType,_tmpWeatherDescription,_tmpHumidity,_tmpAtmosphericPressure,_tmpCurrentTemperature,_tmpMinimumTemperature,_tmpMaximumTemperature,_tmpFeelsLikeTemperature,_tmpWindSpeed,_tmpWindDirection,_tmpCountry,_tmpSunrise,_tmpSunset);
          } else {
            // Maybe.fromCallable treats a null return as no item, so a missing row completes the
            // Maybe empty instead of emitting null.
            _result = null;
          }
          return _result;
        } finally {
          // Closing here also covers the case where a column lookup above throws.
          _cursor.close();
        }
      }

      // The pooled query goes back to the pool only when this callable is garbage-collected. It
      // therefore stays bound and reusable for as many subscriptions as the Maybe receives.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Empty because every column maps straight to a String, Integer or Double and needs no type
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
