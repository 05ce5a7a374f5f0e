/*
 * Maps Sensor objects to and from rows of sensor_table, and returns each operation as an RxJava
 * Completable or Single whose database work runs only when subscribed. Writes bind every Sensor
 * property to a numbered placeholder in a fixed column order, turn enums into text through the two
 * converter fields and booleans into 0 or 1, and wrap the statement in a transaction. Reads bind
 * their arguments when the method is called, then on subscription run the query, find each column
 * by name and rebuild Sensor objects field by field, setting the id after construction. The three
 * single-row lookups use only the first matching row, while the two list queries return every
 * matching row, possibly none. Both adapters and the delete statement are built once in the
 * constructor and reused by every call.
 */
package com.ellelix.welcome.data.database.dao;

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
import com.ellelix.welcome.presentation.database.converter.AutomationConverter;
import com.ellelix.welcome.presentation.database.converter.SensorConverter;
import com.ellelix.welcome.presentation.entity.HomeEnvironmentDevice;
import com.ellelix.welcome.presentation.entity.Sensor;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for sensor_table. Icon and sensor type go through SensorConverter, the communication type
 * through AutomationConverter. Single lookups that find no row end with EmptyResultSetException.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SensorDao_Impl implements SensorDao {
  // The database that every adapter, shared statement and query in this class runs against; each
  // write's transaction is begun and ended on it.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insert call; its bind method fills all
  // nineteen placeholders of the INSERT statement from one Sensor.
  private final EntityInsertionAdapter<Sensor> __insertionAdapterOfSensor;

  // One converter instance serves every bind and every read here, turning Sensor.Icon and
  // Sensor.Type into the text stored in the icon and sensor_type columns and back again.
  private final SensorConverter __sensorConverter = new SensorConverter();

  // Turns HomeEnvironmentDevice.CommunicationType into the text held in the type column and back;
  // used by both adapters and by every read.
  private final AutomationConverter __automationConverter = new AutomationConverter();

  // Writes a whole Sensor over the row that has the same id; update is the only method that uses
  // it.
  private final EntityDeletionOrUpdateAdapter<Sensor> __updateAdapterOfSensor;

  // Shared statement for deleting by accessory MAC address and cloud id; each acquire must be
  // paired with a release so the compiled statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Takes the database that owns this DAO and prepares both entity adapters and the delete
  // statement; no SQL runs in the constructor.
  public SensorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSensor = new EntityInsertionAdapter<Sensor>(__db) {
      @Override
      public String createQuery() {
        // The nineteen placeholders follow the column list, so bind must fill index 1 (name)
        // through 19 (id) in exactly this order. nullif(?, 0) turns an id of 0 into NULL, which
        // lets SQLite choose a new row id when id is the table's integer primary key; a nonzero id
        // such as 7 is written as 7, and OR REPLACE then removes any existing row that clashes
        // with the new one on a unique or primary key before inserting it.
        return "INSERT OR REPLACE INTO `sensor_table` (`name`,`icon`,`type`,`sensor_selected`,`accessory_mac_address`,`ambient_id`,`cloud_id`,`sensor_id`,`username`,`notify`,`prod`,`protocol`,`manuf`,`status`,`sensor_type`,`version`,`create_timestamp`,`modified_timestamp`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Sensor value) {
        // Every nullable property follows this pattern: null binds SQL NULL and anything else
        // binds its own value, so a null property reads back as null through the isNull checks in
        // the queries.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        // The converter is called only for a non-null icon, so it never receives null; its String
        // result is checked again, and if it is null, NULL is bound to the icon column.
        final String _tmp = value.getIcon() == null ? null : __sensorConverter.setAutomationIcon(value.getIcon());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // The communication type goes through AutomationConverter.setType with the same double
        // null check, landing in the type column at index 3.
        final String _tmp_1 = value.getType() == null ? null : __automationConverter.setType(value.getType());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        // sensorSelected is a primitive boolean, so this column is never bound as NULL: true binds
        // 1 and false binds 0.
        final int _tmp_2 = value.getSensorSelected() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        if (value.getAccessoryMacAddress() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAccessoryMacAddress());
        }
        if (value.getAmbientId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAmbientId());
        }
        if (value.getCloudId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCloudId());
        }
        if (value.getSensorId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSensorId());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUsername());
        }
        // notify is a nullable Boolean with three states kept apart in storage: null binds NULL,
        // true binds 1 and false binds 0.
        final Integer _tmp_3 = value.getNotify() == null ? null : (value.getNotify() ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_3);
        }
        if (value.getProd() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getProd());
        }
        if (value.getProtocol() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getProtocol());
        }
        if (value.getManuf() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getManuf());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStatus());
        }
        // Sensor type is written with sensorTypeToString, while the reads turn the text back with
        // genderToString, so those two converter methods must stay inverse for a value to survive
        // a round trip.
        final String _tmp_4 = value.getSensorType() == null ? null : __sensorConverter.sensorTypeToString(value.getSensorType());
        if (_tmp_4 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_4);
        }
        if (value.getVersion() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getVersion());
        }
        // Both timestamps are stored as the strings the Sensor already holds; nothing here parses
        // or formats them.
        if (value.getCreateTimestamp() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCreateTimestamp());
        }
        if (value.getModifiedTimestamp() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getModifiedTimestamp());
        }
        // getId returns an int that widens to the long bindLong expects; a 0 here is the value the
        // nullif in the query replaces with NULL.
        stmt.bindLong(19, value.getId());
      }
    };
    this.__updateAdapterOfSensor = new EntityDeletionOrUpdateAdapter<Sensor>(__db) {
      @Override
      public String createQuery() {
        // The id column is both set and used in the WHERE clause, so bind fills twenty
        // placeholders. OR ABORT makes a constraint violation cancel this statement's changes and
        // raise an error, which the surrounding transaction in update then rolls back.
        return "UPDATE OR ABORT `sensor_table` SET `name` = ?,`icon` = ?,`type` = ?,`sensor_selected` = ?,`accessory_mac_address` = ?,`ambient_id` = ?,`cloud_id` = ?,`sensor_id` = ?,`username` = ?,`notify` = ?,`prod` = ?,`protocol` = ?,`manuf` = ?,`status` = ?,`sensor_type` = ?,`version` = ?,`create_timestamp` = ?,`modified_timestamp` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Sensor value) {
        // Indices 1 to 18 are bound exactly as in the insertion adapter; a column added to one
        // bind must be added to the other at the same position, or values land in the wrong
        // columns.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        final String _tmp = value.getIcon() == null ? null : __sensorConverter.setAutomationIcon(value.getIcon());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1 = value.getType() == null ? null : __automationConverter.setType(value.getType());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        // Same 0-or-1 encoding as on insert, so a row written by either path reads back
        // identically.
        final int _tmp_2 = value.getSensorSelected() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        if (value.getAccessoryMacAddress() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAccessoryMacAddress());
        }
        if (value.getAmbientId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAmbientId());
        }
        if (value.getCloudId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCloudId());
        }
        if (value.getSensorId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSensorId());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUsername());
        }
        // Same three-state encoding of notify as on insert: NULL, 1 or 0.
        final Integer _tmp_3 = value.getNotify() == null ? null : (value.getNotify() ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_3);
        }
        if (value.getProd() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getProd());
        }
        if (value.getProtocol() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getProtocol());
        }
        if (value.getManuf() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getManuf());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStatus());
        }
        // Uses the same sensorTypeToString conversion as the insertion adapter, so an update and
        // an insert of one Sensor store identical text.
        final String _tmp_4 = value.getSensorType() == null ? null : __sensorConverter.sensorTypeToString(value.getSensorType());
        if (_tmp_4 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_4);
        }
        if (value.getVersion() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getVersion());
        }
        if (value.getCreateTimestamp() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCreateTimestamp());
        }
        if (value.getModifiedTimestamp() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getModifiedTimestamp());
        }
        // Index 19 (SET id) and index 20 (WHERE id) both take the same getId value, so the row
        // keeps its id; a Sensor whose id matches no row changes nothing and raises no error.
        stmt.bindLong(19, value.getId());
        stmt.bindLong(20, value.getId());
      }
    };
    // Compiled from the SQL below and shared between calls; delete acquires it, binds both
    // arguments and releases it afterwards.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions use =, and in SQL a comparison with NULL is never true, so a null
        // argument bound as NULL makes the delete remove nothing.
        final String _query = "DELETE FROM sensor_table WHERE accessory_mac_address = ? AND cloud_id = ?";
        return _query;
      }
    };
  }

  // Nothing happens until the Completable is subscribed; each subscription inserts the Sensor
  // again in a fresh transaction, and an exception thrown by the insert is delivered as onError.
  @Override
  public Completable insert(final Sensor weather) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // beginTransaction has to come before the write and endTransaction has to run in finally;
        // if insert throws before setTransactionSuccessful, endTransaction rolls the insert back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSensor.insert(weather);
          __db.setTransactionSuccessful();
          // A Callable of Void must still return a value, so null just signals that the work
          // finished.
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Same shape as insert but through the update adapter, which matches on id, so the Sensor must
  // already carry the id of an existing row for anything to change.
  @Override
  public Completable update(final Sensor weather) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns how many rows changed, and that count is dropped here, so updating zero
          // rows still completes normally.
          __updateAdapterOfSensor.handle(weather);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Removes every row whose accessory MAC address and cloud id both equal the arguments; the
  // idSensor argument is matched against the cloud_id column. Runs only when the Completable is
  // subscribed.
  @Override
  public Completable delete(final String accessoryMacAddress, final String idSensor) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired and bound before the transaction starts, and its release
        // shares the finally with endTransaction, so it goes back even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        if (accessoryMacAddress == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, accessoryMacAddress);
        }
        // Binding order follows the SQL: the MAC address at 1, then the cloud id at 2.
        _argIndex = 2;
        if (idSensor == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, idSensor);
        }
        // The single delete runs inside a transaction with the same begin, mark-successful, end
        // pattern as the adapter writes, so a failure leaves the table unchanged.
        __db.beginTransaction();
        try {
          // The number of deleted rows is discarded; deleting nothing is not treated as an error.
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

  // Looks up the sensor with this id owned by this username. Arguments are bound now, when the
  // method is called, into a pooled RoomSQLiteQuery, while the query itself runs only on
  // subscription, and every subscription reruns it with the same bound values.
  @Override
  public Single<Sensor> getSensor(final String username, final int id) {
    final String _sql = "SELECT * FROM sensor_table WHERE username = ? AND id = ?";
    // acquire takes the SQL and its argument count, 2 here, and hands back a statement from a
    // shared pool; the finalize method further down returns it to that pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (username == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, username);
    }
    _argIndex = 2;
    // The int id binds as a long. A null username is bound as NULL, which matches no row, so the
    // Single then fails instead of emitting a Sensor.
    _statement.bindLong(_argIndex, id);
    return RxRoom.createSingle(new Callable<Sensor>() {
      @Override
      public Sensor call() throws Exception {
        // The false argument asks for the cursor not to be copied into memory and the null passes
        // no cancellation signal, so this runs as a plain query on the calling thread of the
        // subscription.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are located by name because the query is SELECT *, so their order in the table
          // does not matter; getColumnIndexOrThrow throws if a column is missing, and that
          // exception becomes the Single's error.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSensorSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "sensor_selected");
          final int _cursorIndexOfAccessoryMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "accessory_mac_address");
          final int _cursorIndexOfAmbientId = CursorUtil.getColumnIndexOrThrow(_cursor, "ambient_id");
          final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_id");
          final int _cursorIndexOfSensorId = CursorUtil.getColumnIndexOrThrow(_cursor, "sensor_id");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "notify");
          final int _cursorIndexOfProd = CursorUtil.getColumnIndexOrThrow(_cursor, "prod");
          final int _cursorIndexOfProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol");
          final int _cursorIndexOfManuf = CursorUtil.getColumnIndexOrThrow(_cursor, "manuf");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSensorType = CursorUtil.getColumnIndexOrThrow(_cursor, "sensor_type");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "create_timestamp");
          final int _cursorIndexOfModifiedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_timestamp");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final Sensor _result;
          // moveToFirst reads only the first row; if several rows share this username and id, the
          // rest are ignored, and with no row at all _result stays null.
          if(_cursor.moveToFirst()) {
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Sensor.Icon _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              // The icon converter is called only for non-null text, mirroring the writes, so a
              // NULL icon column yields a null Icon.
              _tmpIcon = __sensorConverter.getAutomationIcon(_cursor.getString(_cursorIndexOfIcon));
            }
            final HomeEnvironmentDevice.CommunicationType _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = __automationConverter.getType(_cursor.getString(_cursorIndexOfType));
            }
            final boolean _tmpSensorSelected;
            // sensor_selected is read with getInt and no isNull check, matching the primitive
            // boolean it fills: 0 gives false and any other integer, such as 1 or 2, gives true.
            _tmpSensorSelected = _cursor.getInt(_cursorIndexOfSensorSelected) != 0;
            final String _tmpAccessoryMacAddress;
            if (_cursor.isNull(_cursorIndexOfAccessoryMacAddress)) {
              _tmpAccessoryMacAddress = null;
            } else {
              _tmpAccessoryMacAddress = _cursor.getString(_cursorIndexOfAccessoryMacAddress);
            }
            final String _tmpAmbientId;
            if (_cursor.isNull(_cursorIndexOfAmbientId)) {
              _tmpAmbientId = null;
            } else {
              _tmpAmbientId = _cursor.getString(_cursorIndexOfAmbientId);
            }
            final String _tmpCloudId;
            if (_cursor.isNull(_cursorIndexOfCloudId)) {
              _tmpCloudId = null;
            } else {
              _tmpCloudId = _cursor.getString(_cursorIndexOfCloudId);
            }
            final String _tmpSensorId;
            if (_cursor.isNull(_cursorIndexOfSensorId)) {
              _tmpSensorId = null;
            } else {
              _tmpSensorId = _cursor.getString(_cursorIndexOfSensorId);
            }
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final Boolean _tmpNotify;
            if (_cursor.isNull(_cursorIndexOfNotify)) {
              _tmpNotify = null;
            } else {
              // notify is checked for NULL first so the nullable Boolean keeps its third state;
              // otherwise 0 gives false and any other integer gives true.
              _tmpNotify = _cursor.getInt(_cursorIndexOfNotify) != 0;
            }
            final String _tmpProd;
            if (_cursor.isNull(_cursorIndexOfProd)) {
              _tmpProd = null;
            } else {
              _tmpProd = _cursor.getString(_cursorIndexOfProd);
            }
            final String _tmpProtocol;
            if (_cursor.isNull(_cursorIndexOfProtocol)) {
              _tmpProtocol = null;
            } else {
              _tmpProtocol = _cursor.getString(_cursorIndexOfProtocol);
            }
            final String _tmpManuf;
            if (_cursor.isNull(_cursorIndexOfManuf)) {
              _tmpManuf = null;
            } else {
              _tmpManuf = _cursor.getString(_cursorIndexOfManuf);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final Sensor.Type _tmpSensorType;
            if (_cursor.isNull(_cursorIndexOfSensorType)) {
              _tmpSensorType = null;
            } else {
              // genderToString turns the stored sensor_type text back into a Sensor.Type, undoing
              // the sensorTypeToString used when writing.
              _tmpSensorType = __sensorConverter.genderToString(_cursor.getString(_cursorIndexOfSensorType));
            }
            final String _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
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
            final int _tmpId;
            // The id is read as an int, the same width getId bound on insert and update.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            // The constructor takes the eighteen column values in this order without the id, which
            // is why setId follows; swapping two arguments of the same type, such as cloud id and
            // sensor id, would still compile and quietly mix the values.
            _result = new Sensor(_tmpName,_tmpIcon,_tmpType,_tmpSensorSelected,_tmpAccessoryMacAddress,_tmpAmbientId,_tmpCloudId,_tmpSensorId,_tmpUsername,_tmpNotify,_tmpProd,_tmpProtocol,_tmpManuf,_tmpStatus,_tmpSensorType,_tmpVersion,_tmpCreateTimestamp,_tmpModifiedTimestamp);
            _result.setId(_tmpId);
          } else {
            _result = null;
          }
          // Throwing here instead of emitting null is needed because an RxJava Single cannot emit
          // null; the message carries the SQL text but not the bound arguments.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including a missing column and the throw above.
          _cursor.close();
        }
      }

      // The pooled query is released only when this Callable is garbage collected, not after each
      // run, because the Single can be subscribed again and must reuse the bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Finds one sensor by owner, accessory MAC address and name. Username and MAC address must match
  // exactly while the name comparison ignores case; arguments are bound now and the query runs on
  // subscription.
  @Override
  public Single<Sensor> getSensorByUsernameAccessoryMacAddressAndSensorName(final String username, final String accessoryMacAddress, final String sensorName) {
    // COLLATE NOCASE applies to the name comparison only, so a sensorName of "kitchen" matches a
    // stored "Kitchen"; SQLite's NOCASE folds only ASCII letters, so accented or other non-ASCII
    // characters must match exactly.
    final String _sql = "SELECT * FROM sensor_table WHERE username = ? AND accessory_mac_address = ? AND name COLLATE NOCASE = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (username == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, username);
    }
    _argIndex = 2;
    if (accessoryMacAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accessoryMacAddress);
    }
    // Three placeholders bound in SQL order: username, accessory MAC address, then name; any null
    // among them makes the query find nothing, because NULL never compares equal.
    _argIndex = 3;
    if (sensorName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sensorName);
    }
    return RxRoom.createSingle(new Callable<Sensor>() {
      @Override
      public Sensor call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSensorSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "sensor_selected");
          final int _cursorIndexOfAccessoryMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "accessory_mac_address");
          final int _cursorIndexOfAmbientId = CursorUtil.getColumnIndexOrThrow(_cursor, "ambient_id");
          final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_id");
          final int _cursorIndexOfSensorId = CursorUtil.getColumnIndexOrThrow(_cursor, "sensor_id");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "notify");
          final int _cursorIndexOfProd = CursorUtil.getColumnIndexOrThrow(_cursor, "prod");
          final int _cursorIndexOfProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol");
          final int _cursorIndexOfManuf = CursorUtil.getColumnIndexOrThrow(_cursor, "manuf");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSensorType = CursorUtil.getColumnIndexOrThrow(_cursor, "sensor_type");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "create_timestamp");
          final int _cursorIndexOfModifiedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_timestamp");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final Sensor _result;
          // If several rows match, for example sensors named "Kitchen" and "KITCHEN" on the same
          // accessory, only the first row returned is used, and without ORDER BY SQLite does not
          // define which one that is.
          if(_cursor.moveToFirst()) {
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Sensor.Icon _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = __sensorConverter.getAutomationIcon(_cursor.getString(_cursorIndexOfIcon));
            }
            final HomeEnvironmentDevice.CommunicationType _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = __automationConverter.getType(_cursor.getString(_cursorIndexOfType));
            }
            final boolean _tmpSensorSelected;
            // Same 0-or-nonzero reading of sensor_selected as in getSensor, with no NULL check.
            _tmpSensorSelected = _cursor.getInt(_cursorIndexOfSensorSelected) != 0;
            final String _tmpAccessoryMacAddress;
            if (_cursor.isNull(_cursorIndexOfAccessoryMacAddress)) {
              _tmpAccessoryMacAddress = null;
            } else {
              _tmpAccessoryMacAddress = _cursor.getString(_cursorIndexOfAccessoryMacAddress);
            }
            final String _tmpAmbientId;
            if (_cursor.isNull(_cursorIndexOfAmbientId)) {
              _tmpAmbientId = null;
            } else {
              _tmpAmbientId = _cursor.getString(_cursorIndexOfAmbientId);
            }
            final String _tmpCloudId;
            if (_cursor.isNull(_cursorIndexOfCloudId)) {
              _tmpCloudId = null;
            } else {
              _tmpCloudId = _cursor.getString(_cursorIndexOfCloudId);
            }
            final String _tmpSensorId;
            if (_cursor.isNull(_cursorIndexOfSensorId)) {
              _tmpSensorId = null;
            } else {
              _tmpSensorId = _cursor.getString(_cursorIndexOfSensorId);
            }
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final Boolean _tmpNotify;
            if (_cursor.isNull(_cursorIndexOfNotify)) {
              _tmpNotify = null;
            } else {
              _tmpNotify = _cursor.getInt(_cursorIndexOfNotify) != 0;
            }
            final String _tmpProd;
            if (_cursor.isNull(_cursorIndexOfProd)) {
              _tmpProd = null;
            } else {
              _tmpProd = _cursor.getString(_cursorIndexOfProd);
            }
            final String _tmpProtocol;
            if (_cursor.isNull(_cursorIndexOfProtocol)) {
              _tmpProtocol = null;
            } else {
              _tmpProtocol = _cursor.getString(_cursorIndexOfProtocol);
            }
            final String _tmpManuf;
            if (_cursor.isNull(_cursorIndexOfManuf)) {
              _tmpManuf = null;
            } else {
              _tmpManuf = _cursor.getString(_cursorIndexOfManuf);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final Sensor.Type _tmpSensorType;
            if (_cursor.isNull(_cursorIndexOfSensorType)) {
              _tmpSensorType = null;
            } else {
              // Converted with genderToString exactly as in getSensor, so both lookups yield the
              // same Sensor.Type for the same stored text.
              _tmpSensorType = __sensorConverter.genderToString(_cursor.getString(_cursorIndexOfSensorType));
            }
            final String _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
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
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            // Built with the same argument order as in getSensor, then given its id separately.
            _result = new Sensor(_tmpName,_tmpIcon,_tmpType,_tmpSensorSelected,_tmpAccessoryMacAddress,_tmpAmbientId,_tmpCloudId,_tmpSensorId,_tmpUsername,_tmpNotify,_tmpProd,_tmpProtocol,_tmpManuf,_tmpStatus,_tmpSensorType,_tmpVersion,_tmpCreateTimestamp,_tmpModifiedTimestamp);
            _result.setId(_tmpId);
          } else {
            _result = null;
          }
          // An empty result becomes an error on this Single instead of a value, so callers that
          // treat a missing sensor as normal must handle the error path.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled three-argument query once the Callable is collected, for the same
      // reason as in getSensor.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Looks up a sensor by cloud id alone, across every username; arguments are bound now and the
  // query runs on subscription, using the first matching row.
  @Override
  public Single<Sensor> getSensorFromCloudId(final String sensorIdOnCloud) {
    final String _sql = "SELECT * FROM sensor_table WHERE cloud_id = ?";
    // One placeholder, so the pooled statement is acquired with a count of 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null cloud id binds NULL and never matches, so the Single ends with an error rather than a
    // Sensor.
    if (sensorIdOnCloud == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sensorIdOnCloud);
    }
    return RxRoom.createSingle(new Callable<Sensor>() {
      @Override
      public Sensor call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSensorSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "sensor_selected");
          final int _cursorIndexOfAccessoryMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "accessory_mac_address");
          final int _cursorIndexOfAmbientId = CursorUtil.getColumnIndexOrThrow(_cursor, "ambient_id");
          final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_id");
          final int _cursorIndexOfSensorId = CursorUtil.getColumnIndexOrThrow(_cursor, "sensor_id");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "notify");
          final int _cursorIndexOfProd = CursorUtil.getColumnIndexOrThrow(_cursor, "prod");
          final int _cursorIndexOfProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol");
          final int _cursorIndexOfManuf = CursorUtil.getColumnIndexOrThrow(_cursor, "manuf");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSensorType = CursorUtil.getColumnIndexOrThrow(_cursor, "sensor_type");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "create_timestamp");
          final int _cursorIndexOfModifiedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_timestamp");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final Sensor _result;
          // With no username in the WHERE clause, sensors of different users that share a cloud id
          // all match here and only the first row returned is used.
          if(_cursor.moveToFirst()) {
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Sensor.Icon _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = __sensorConverter.getAutomationIcon(_cursor.getString(_cursorIndexOfIcon));
            }
            final HomeEnvironmentDevice.CommunicationType _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = __automationConverter.getType(_cursor.getString(_cursorIndexOfType));
            }
            final boolean _tmpSensorSelected;
            _tmpSensorSelected = _cursor.getInt(_cursorIndexOfSensorSelected) != 0;
            final String _tmpAccessoryMacAddress;
            if (_cursor.isNull(_cursorIndexOfAccessoryMacAddress)) {
              _tmpAccessoryMacAddress = null;
            } else {
              _tmpAccessoryMacAddress = _cursor.getString(_cursorIndexOfAccessoryMacAddress);
            }
            final String _tmpAmbientId;
            if (_cursor.isNull(_cursorIndexOfAmbientId)) {
              _tmpAmbientId = null;
            } else {
              _tmpAmbientId = _cursor.getString(_cursorIndexOfAmbientId);
            }
            final String _tmpCloudId;
            if (_cursor.isNull(_cursorIndexOfCloudId)) {
              _tmpCloudId = null;
            } else {
              _tmpCloudId = _cursor.getString(_cursorIndexOfCloudId);
            }
            final String _tmpSensorId;
            if (_cursor.isNull(_cursorIndexOfSensorId)) {
              _tmpSensorId = null;
            } else {
              _tmpSensorId = _cursor.getString(_cursorIndexOfSensorId);
            }
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final Boolean _tmpNotify;
            if (_cursor.isNull(_cursorIndexOfNotify)) {
              _tmpNotify = null;
            } else {
              _tmpNotify = _cursor.getInt(_cursorIndexOfNotify) != 0;
            }
            final String _tmpProd;
            if (_cursor.isNull(_cursorIndexOfProd)) {
              _tmpProd = null;
            } else {
              _tmpProd = _cursor.getString(_cursorIndexOfProd);
            }
            final String _tmpProtocol;
            if (_cursor.isNull(_cursorIndexOfProtocol)) {
              _tmpProtocol = null;
            } else {
              _tmpProtocol = _cursor.getString(_cursorIndexOfProtocol);
            }
            final String _tmpManuf;
            if (_cursor.isNull(_cursorIndexOfManuf)) {
              _tmpManuf = null;
            } else {
              _tmpManuf = _cursor.getString(_cursorIndexOfManuf);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final Sensor.Type _tmpSensorType;
            if (_cursor.isNull(_cursorIndexOfSensorType)) {
              _tmpSensorType = null;
            } else {
              // Same genderToString conversion as the other lookups.
              _tmpSensorType = __sensorConverter.genderToString(_cursor.getString(_cursorIndexOfSensorType));
            }
            final String _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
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
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            // Same eighteen-argument constructor call as the other lookups, with the id applied
            // afterwards by setId.
            _result = new Sensor(_tmpName,_tmpIcon,_tmpType,_tmpSensorSelected,_tmpAccessoryMacAddress,_tmpAmbientId,_tmpCloudId,_tmpSensorId,_tmpUsername,_tmpNotify,_tmpProd,_tmpProtocol,_tmpManuf,_tmpStatus,_tmpSensorType,_tmpVersion,_tmpCreateTimestamp,_tmpModifiedTimestamp);
            _result.setId(_tmpId);
          } else {
            _result = null;
          }
          // No row with this cloud id means an error on the Single, as in the other single-row
          // lookups.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled one-argument query to the pool once this Callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reads every row of sensor_table regardless of username; an empty table gives an empty list
  // rather than an error. The query runs on each subscription.
  @Override
  public Single<List<Sensor>> getAllSensors() {
    final String _sql = "SELECT * FROM sensor_table";
    // No arguments are bound, so the pooled statement holds only the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<Sensor>>() {
      @Override
      public List<Sensor> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSensorSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "sensor_selected");
          final int _cursorIndexOfAccessoryMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "accessory_mac_address");
          final int _cursorIndexOfAmbientId = CursorUtil.getColumnIndexOrThrow(_cursor, "ambient_id");
          final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_id");
          final int _cursorIndexOfSensorId = CursorUtil.getColumnIndexOrThrow(_cursor, "sensor_id");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "notify");
          final int _cursorIndexOfProd = CursorUtil.getColumnIndexOrThrow(_cursor, "prod");
          final int _cursorIndexOfProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol");
          final int _cursorIndexOfManuf = CursorUtil.getColumnIndexOrThrow(_cursor, "manuf");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSensorType = CursorUtil.getColumnIndexOrThrow(_cursor, "sensor_type");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "create_timestamp");
          final int _cursorIndexOfModifiedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_timestamp");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The list is sized to the row count up front, and moveToNext from the starting position
          // before the first row visits each row exactly once.
          final List<Sensor> _result = new ArrayList<Sensor>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Sensor _item;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Sensor.Icon _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = __sensorConverter.getAutomationIcon(_cursor.getString(_cursorIndexOfIcon));
            }
            final HomeEnvironmentDevice.CommunicationType _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = __automationConverter.getType(_cursor.getString(_cursorIndexOfType));
            }
            final boolean _tmpSensorSelected;
            // sensor_selected is read the same way as in the single lookups: 0 is false, anything
            // else true.
            _tmpSensorSelected = _cursor.getInt(_cursorIndexOfSensorSelected) != 0;
            final String _tmpAccessoryMacAddress;
            if (_cursor.isNull(_cursorIndexOfAccessoryMacAddress)) {
              _tmpAccessoryMacAddress = null;
            } else {
              _tmpAccessoryMacAddress = _cursor.getString(_cursorIndexOfAccessoryMacAddress);
            }
            final String _tmpAmbientId;
            if (_cursor.isNull(_cursorIndexOfAmbientId)) {
              _tmpAmbientId = null;
            } else {
              _tmpAmbientId = _cursor.getString(_cursorIndexOfAmbientId);
            }
            final String _tmpCloudId;
            if (_cursor.isNull(_cursorIndexOfCloudId)) {
              _tmpCloudId = null;
            } else {
              _tmpCloudId = _cursor.getString(_cursorIndexOfCloudId);
            }
            final String _tmpSensorId;
            if (_cursor.isNull(_cursorIndexOfSensorId)) {
              _tmpSensorId = null;
            } else {
              _tmpSensorId = _cursor.getString(_cursorIndexOfSensorId);
            }
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final Boolean _tmpNotify;
            if (_cursor.isNull(_cursorIndexOfNotify)) {
              _tmpNotify = null;
            } else {
              _tmpNotify = _cursor.getInt(_cursorIndexOfNotify) != 0;
            }
            final String _tmpProd;
            if (_cursor.isNull(_cursorIndexOfProd)) {
              _tmpProd = null;
            } else {
              _tmpProd = _cursor.getString(_cursorIndexOfProd);
            }
            final String _tmpProtocol;
            if (_cursor.isNull(_cursorIndexOfProtocol)) {
              _tmpProtocol = null;
            } else {
              _tmpProtocol = _cursor.getString(_cursorIndexOfProtocol);
            }
            final String _tmpManuf;
            if (_cursor.isNull(_cursorIndexOfManuf)) {
              _tmpManuf = null;
            } else {
              _tmpManuf = _cursor.getString(_cursorIndexOfManuf);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final Sensor.Type _tmpSensorType;
            if (_cursor.isNull(_cursorIndexOfSensorType)) {
              _tmpSensorType = null;
            } else {
              // Each row's sensor type goes through the same genderToString conversion as the
              // single lookups.
              _tmpSensorType = __sensorConverter.genderToString(_cursor.getString(_cursorIndexOfSensorType));
            }
            final String _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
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
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            // Each row builds a new Sensor with the same argument order as the single lookups,
            // then gets its id.
            _item = new Sensor(_tmpName,_tmpIcon,_tmpType,_tmpSensorSelected,_tmpAccessoryMacAddress,_tmpAmbientId,_tmpCloudId,_tmpSensorId,_tmpUsername,_tmpNotify,_tmpProd,_tmpProtocol,_tmpManuf,_tmpStatus,_tmpSensorType,_tmpVersion,_tmpCreateTimestamp,_tmpModifiedTimestamp);
            _item.setId(_tmpId);
            // Rows are appended in cursor order, which SQLite leaves undefined without ORDER BY.
            _result.add(_item);
          }
          // The returned list may be empty but is never null, so the Single always emits a value
          // unless the query itself fails.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the zero-argument pooled query once this Callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns every sensor attached to one accessory MAC address, for any username; the argument is
  // bound now and the query runs on subscription.
  @Override
  public Single<List<Sensor>> getSensorsByAccessoryMacAddress(final String accessoryMacAddress) {
    final String _sql = "SELECT * FROM sensor_table WHERE accessory_mac_address = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null MAC address binds NULL, which matches no row, so the result is an empty list rather
    // than an error.
    if (accessoryMacAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accessoryMacAddress);
    }
    return RxRoom.createSingle(new Callable<List<Sensor>>() {
      @Override
      public List<Sensor> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSensorSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "sensor_selected");
          final int _cursorIndexOfAccessoryMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "accessory_mac_address");
          final int _cursorIndexOfAmbientId = CursorUtil.getColumnIndexOrThrow(_cursor, "ambient_id");
          final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_id");
          final int _cursorIndexOfSensorId = CursorUtil.getColumnIndexOrThrow(_cursor, "sensor_id");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "notify");
          final int _cursorIndexOfProd = CursorUtil.getColumnIndexOrThrow(_cursor, "prod");
          final int _cursorIndexOfProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol");
          final int _cursorIndexOfManuf = CursorUtil.getColumnIndexOrThrow(_cursor, "manuf");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSensorType = CursorUtil.getColumnIndexOrThrow(_cursor, "sensor_type");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "create_timestamp");
          final int _cursorIndexOfModifiedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_timestamp");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Sized to the row count, then filled once per row, as in getAllSensors.
          final List<Sensor> _result = new ArrayList<Sensor>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Sensor _item;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Sensor.Icon _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = __sensorConverter.getAutomationIcon(_cursor.getString(_cursorIndexOfIcon));
            }
            final HomeEnvironmentDevice.CommunicationType _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = __automationConverter.getType(_cursor.getString(_cursorIndexOfType));
            }
            final boolean _tmpSensorSelected;
            // Same 0-or-nonzero reading of sensor_selected as everywhere else in this class.
            _tmpSensorSelected = _cursor.getInt(_cursorIndexOfSensorSelected) != 0;
            final String _tmpAccessoryMacAddress;
            if (_cursor.isNull(_cursorIndexOfAccessoryMacAddress)) {
              _tmpAccessoryMacAddress = null;
            } else {
              _tmpAccessoryMacAddress = _cursor.getString(_cursorIndexOfAccessoryMacAddress);
            }
            final String _tmpAmbientId;
            if (_cursor.isNull(_cursorIndexOfAmbientId)) {
              _tmpAmbientId = null;
            } else {
              _tmpAmbientId = _cursor.getString(_cursorIndexOfAmbientId);
            }
            final String _tmpCloudId;
            if (_cursor.isNull(_cursorIndexOfCloudId)) {
              _tmpCloudId = null;
            } else {
              _tmpCloudId = _cursor.getString(_cursorIndexOfCloudId);
            }
            final String _tmpSensorId;
            if (_cursor.isNull(_cursorIndexOfSensorId)) {
              _tmpSensorId = null;
            } else {
              _tmpSensorId = _cursor.getString(_cursorIndexOfSensorId);
            }
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final Boolean _tmpNotify;
            if (_cursor.isNull(_cursorIndexOfNotify)) {
              _tmpNotify = null;
            } else {
              _tmpNotify = _cursor.getInt(_cursorIndexOfNotify) != 0;
            }
            final String _tmpProd;
            if (_cursor.isNull(_cursorIndexOfProd)) {
              _tmpProd = null;
            } else {
              _tmpProd = _cursor.getString(_cursorIndexOfProd);
            }
            final String _tmpProtocol;
            if (_cursor.isNull(_cursorIndexOfProtocol)) {
              _tmpProtocol = null;
            } else {
              _tmpProtocol = _cursor.getString(_cursorIndexOfProtocol);
            }
            final String _tmpManuf;
            if (_cursor.isNull(_cursorIndexOfManuf)) {
              _tmpManuf = null;
            } else {
              _tmpManuf = _cursor.getString(_cursorIndexOfManuf);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final Sensor.Type _tmpSensorType;
            if (_cursor.isNull(_cursorIndexOfSensorType)) {
              _tmpSensorType = null;
            } else {
              // The sensor type text is converted back with genderToString, the counterpart of the
              // write path's sensorTypeToString.
              _tmpSensorType = __sensorConverter.genderToString(_cursor.getString(_cursorIndexOfSensorType));
            }
            final String _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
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
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            // Built with the same argument order as every other read, then given its id by setId.
            _item = new Sensor(_tmpName,_tmpIcon,_tmpType,_tmpSensorSelected,_tmpAccessoryMacAddress,_tmpAmbientId,_tmpCloudId,_tmpSensorId,_tmpUsername,_tmpNotify,_tmpProd,_tmpProtocol,_tmpManuf,_tmpStatus,_tmpSensorType,_tmpVersion,_tmpCreateTimestamp,_tmpModifiedTimestamp);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          // An accessory with no stored sensors yields an empty list, not an error.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the one-argument pooled query to the pool once this Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reports that the database supplies no converter instances to this DAO, because both converters
  // are created in its own fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
