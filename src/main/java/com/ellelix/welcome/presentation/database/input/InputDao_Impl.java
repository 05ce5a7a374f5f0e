/*
 * Maps rows of the inputs_table SQLite table to and from Input objects through Room, and also
 * reads one RemoteControl row from remote_control_table. Writes go through three adapters built
 * once in the constructor. Each write method wraps its adapter call in a database transaction
 * inside a deferred Completable, so no SQL runs until something subscribes. Reads bind their
 * arguments at once into a pooled RoomSQLiteQuery. On subscription they run it, look up column
 * indexes by name and build one object per cursor row. List queries emit through a Single, and
 * single-row lookups emit through a Maybe that completes empty when no row matches.
 */
package com.ellelix.welcome.presentation.database.input;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ellelix.welcome.presentation.database.converter.RemoteControllerConverter;
import com.ellelix.welcome.presentation.entity.Input;
import com.ellelix.welcome.presentation.entity.RemoteControl;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements InputDao on top of one RoomDatabase. All of its fields are final and set at
 * construction, and every operation reaches the database through the shared __db field.
 */
public final class InputDao_Impl implements InputDao {
  /**
   * The database that every adapter and query runs against. It also owns the transactions begun
   * and ended in insert, delete and update.
   */
  private final RoomDatabase __db;

  /**
   * Binds all sixteen Input columns into an INSERT statement. It is built once in the constructor
   * and reused by every insert call.
   */
  private final EntityInsertionAdapter<Input> __insertionAdapterOfInput;

  /**
   * Turns the icon_id text of a remote_control_table row into a RemoteControl.Icon. It is
   * constructed directly in this field and only the remote-control lookup uses it.
   */
  private final RemoteControllerConverter __remoteControllerConverter = new RemoteControllerConverter();

  /**
   * Deletes by the id column alone, so the other fields of the passed Input have no effect on
   * which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<Input> __deletionAdapterOfInput;

  /**
   * Rewrites every column of the row whose id equals the passed Input's id.
   */
  private final EntityDeletionOrUpdateAdapter<Input> __updateAdapterOfInput;

  /**
   * Takes the database the three adapters are tied to. No SQL runs here; each statement executes
   * only when a write method's Completable is subscribed.
   */
  public InputDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInput = new EntityInsertionAdapter<Input>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 15 follow this column list in order and must stay aligned with the
        // bind positions below. The last placeholder is wrapped in nullif(?, 0): an id of 0 is
        // sent as NULL, and any other id is stored as given. For example, id 0 inserts NULL and id
        // 12 inserts 12, which lets the database choose the key when id is an integer primary key.
        // OR ABORT makes a constraint clash throw rather than replace an existing row.
        return "INSERT OR ABORT INTO `inputs_table` (`accessory_mac_address`,`username`,`desc`,`device`,`cloud_id`,`input_id`,`mask`,`param`,`remote_controller_id`,`sensor_id`,`automation_id`,`status`,`value`,`create_timestamp`,`modified_timestamp`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      // Copies the fifteen nullable fields to positions 1 to 15 and the id to position 16. Each
      // nullable field is checked first and bound as SQL NULL when absent, because the typed bind
      // methods need a value.
      @Override
      public void bind(SupportSQLiteStatement stmt, Input value) {
        // Every text field follows the same pattern: null becomes SQL NULL, and any other value is
        // bound as text exactly as held.
        if (value.getAccessoryMacAddress() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAccessoryMacAddress());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUsername());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDesc());
        }
        if (value.getDevice() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDevice());
        }
        if (value.getCloudId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCloudId());
        }
        if (value.getInputId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getInputId());
        }
        if (value.getMask() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMask());
        }
        if (value.getParam() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getParam());
        }
        // The three link ids are Integer objects. The null check comes before bindLong because
        // unboxing a null Integer would throw a NullPointerException.
        if (value.getRemoteControllerId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getRemoteControllerId());
        }
        if (value.getSensorId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getSensorId());
        }
        if (value.getAutomationId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getAutomationId());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStatus());
        }
        if (value.getValue() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getValue());
        }
        if (value.getCreateTimestamp() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCreateTimestamp());
        }
        if (value.getModifiedTimestamp() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getModifiedTimestamp());
        }
        // The id is bound without a null check. The SQL's nullif then turns a value of 0 into
        // NULL.
        stmt.bindLong(16, value.getId());
      }
    };
    // The delete adapter needs only the id, which it binds to the single placeholder in the WHERE
    // clause.
    this.__deletionAdapterOfInput = new EntityDeletionOrUpdateAdapter<Input>(__db) {
      @Override
      public String createQuery() {
        // When no row has that id, nothing is deleted and no error is raised.
        return "DELETE FROM `inputs_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Input value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // The update adapter writes all sixteen columns and picks the row by its id.
    this.__updateAdapterOfInput = new EntityDeletionOrUpdateAdapter<Input>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice: as a SET target at position 16 and as the WHERE key at position
        // 17. Both get the same value from the passed Input, so an update never changes a row's id
        // and cannot move a row to a new id. When no row has that id, the statement changes
        // nothing.
        return "UPDATE OR ABORT `inputs_table` SET `accessory_mac_address` = ?,`username` = ?,`desc` = ?,`device` = ?,`cloud_id` = ?,`input_id` = ?,`mask` = ?,`param` = ?,`remote_controller_id` = ?,`sensor_id` = ?,`automation_id` = ?,`status` = ?,`value` = ?,`create_timestamp` = ?,`modified_timestamp` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Input value) {
        // Positions 1 to 15 repeat the insert binding exactly, field for field, so a column added
        // to one adapter must be added to the other as well.
        if (value.getAccessoryMacAddress() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAccessoryMacAddress());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUsername());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDesc());
        }
        if (value.getDevice() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDevice());
        }
        if (value.getCloudId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCloudId());
        }
        if (value.getInputId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getInputId());
        }
        if (value.getMask() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMask());
        }
        if (value.getParam() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getParam());
        }
        if (value.getRemoteControllerId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getRemoteControllerId());
        }
        if (value.getSensorId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getSensorId());
        }
        if (value.getAutomationId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getAutomationId());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStatus());
        }
        if (value.getValue() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getValue());
        }
        if (value.getCreateTimestamp() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCreateTimestamp());
        }
        if (value.getModifiedTimestamp() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getModifiedTimestamp());
        }
        // Binding the same id here and on the next line is what makes SET id = ? a no-op. For
        // example, an Input with id 5 runs SET ... id = 5 WHERE id = 5.
        stmt.bindLong(16, value.getId());
        stmt.bindLong(17, value.getId());
      }
    };
  }

  /**
   * Returns a deferred Completable. The callable runs on subscription, on whatever scheduler the
   * subscriber uses, and runs again for each new subscription, so subscribing twice inserts twice.
   */
  @Override
  public Completable insert(final Input input) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The transaction wraps the single statement, so an exception leaves nothing committed.
        __db.beginTransaction();
        try {
          // Binds the Input through the insertion adapter and executes the INSERT. Its row-id
          // result is not passed back to the caller.
          __insertionAdapterOfInput.insert(input);
          // Reached only when the insert did not throw. Without this mark, endTransaction rolls
          // the work back.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // Always ends the transaction, committing only if it was marked successful. An exception
          // from the insert, such as an OR ABORT constraint clash, then reaches the subscriber as
          // the Completable's error.
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Deferred in the same way as insert. The delete runs in its own transaction, and a missing row
   * still completes normally.
   */
  @Override
  public Completable delete(final Input input) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of affected rows, which this method drops, so callers cannot
          // tell whether a row was actually removed.
          __deletionAdapterOfInput.handle(input);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Deferred in the same way as insert. Runs the full-row update in a transaction and completes
   * even when no row matched.
   */
  @Override
  public Completable update(final Input input) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds and executes the update. As with delete, the affected-row count is not
          // passed on.
          __updateAdapterOfInput.handle(input);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Reads every row of inputs_table as a list. An empty table gives an empty list; the list itself
   * is never null.
   */
  @Override
  public Single<List<Input>> getAllInputs() {
    final String _sql = "SELECT * FROM inputs_table";
    // Takes a statement from Room's pool with zero arguments. The statement stays held until the
    // callable below is finalized, which returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs on each subscription and reruns the same prepared statement, so every
    // subscriber sees the table as it is at that moment.
    return RxRoom.createSingle(new Callable<List<Input>>() {
      @Override
      public List<Input> call() throws Exception {
        // Runs the query without a cancellation signal (null) and without copying the cursor
        // (false).
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop, so the column order of
          // SELECT * does not matter. A missing column throws before any row is read.
          final int _cursorIndexOfAccessoryMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "accessory_mac_address");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
          final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_id");
          final int _cursorIndexOfInputId = CursorUtil.getColumnIndexOrThrow(_cursor, "input_id");
          final int _cursorIndexOfMask = CursorUtil.getColumnIndexOrThrow(_cursor, "mask");
          final int _cursorIndexOfParam = CursorUtil.getColumnIndexOrThrow(_cursor, "param");
          final int _cursorIndexOfRemoteControllerId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_controller_id");
          final int _cursorIndexOfSensorId = CursorUtil.getColumnIndexOrThrow(_cursor, "sensor_id");
          final int _cursorIndexOfAutomationId = CursorUtil.getColumnIndexOrThrow(_cursor, "automation_id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "create_timestamp");
          final int _cursorIndexOfModifiedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_timestamp");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Sized to the row count so the list does not need to grow while it fills.
          final List<Input> _result = new ArrayList<Input>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once and the
          // loop ends at once on an empty result.
          while (_cursor.moveToNext()) {
            final Input _item;
            final String _tmpAccessoryMacAddress;
            if (_cursor.isNull(_cursorIndexOfAccessoryMacAddress)) {
              _tmpAccessoryMacAddress = null;
            } else {
              _tmpAccessoryMacAddress = _cursor.getString(_cursorIndexOfAccessoryMacAddress);
            }
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            final String _tmpDevice;
            if (_cursor.isNull(_cursorIndexOfDevice)) {
              _tmpDevice = null;
            } else {
              _tmpDevice = _cursor.getString(_cursorIndexOfDevice);
            }
            final String _tmpCloudId;
            if (_cursor.isNull(_cursorIndexOfCloudId)) {
              _tmpCloudId = null;
            } else {
              _tmpCloudId = _cursor.getString(_cursorIndexOfCloudId);
            }
            final String _tmpInputId;
            if (_cursor.isNull(_cursorIndexOfInputId)) {
              _tmpInputId = null;
            } else {
              _tmpInputId = _cursor.getString(_cursorIndexOfInputId);
            }
            final String _tmpMask;
            if (_cursor.isNull(_cursorIndexOfMask)) {
              _tmpMask = null;
            } else {
              _tmpMask = _cursor.getString(_cursorIndexOfMask);
            }
            final String _tmpParam;
            if (_cursor.isNull(_cursorIndexOfParam)) {
              _tmpParam = null;
            } else {
              _tmpParam = _cursor.getString(_cursorIndexOfParam);
            }
            // Integer columns go through isNull first, so a NULL link stays null instead of
            // turning into 0 through getInt.
            final Integer _tmpRemoteControllerId;
            if (_cursor.isNull(_cursorIndexOfRemoteControllerId)) {
              _tmpRemoteControllerId = null;
            } else {
              _tmpRemoteControllerId = _cursor.getInt(_cursorIndexOfRemoteControllerId);
            }
            final Integer _tmpSensorId;
            if (_cursor.isNull(_cursorIndexOfSensorId)) {
              _tmpSensorId = null;
            } else {
              _tmpSensorId = _cursor.getInt(_cursorIndexOfSensorId);
            }
            final Integer _tmpAutomationId;
            if (_cursor.isNull(_cursorIndexOfAutomationId)) {
              _tmpAutomationId = null;
            } else {
              _tmpAutomationId = _cursor.getInt(_cursorIndexOfAutomationId);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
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
            // The constructor takes the fifteen non-id values in the table's column order. The id
            // is not a constructor argument and is set afterwards.
            _item = new Input(_tmpAccessoryMacAddress,_tmpUsername,_tmpDesc,_tmpDevice,_tmpCloudId,_tmpInputId,_tmpMask,_tmpParam,_tmpRemoteControllerId,_tmpSensorId,_tmpAutomationId,_tmpStatus,_tmpValue,_tmpCreateTimestamp,_tmpModifiedTimestamp);
            // Unlike the other columns, id is read with getInt without a null check.
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _result.add(_item);
          }
          // Rows appear in the order SQLite returns them; there is no ORDER BY, so that order is
          // not fixed.
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or row mapping throws.
          _cursor.close();
        }
      }

      // The pooled statement is released only when this callable is garbage-collected, because the
      // Single may be subscribed again and needs the statement each time.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Lists the inputs whose sensor_id equals the given value. A null argument binds NULL, and
   * sensor_id == NULL is never true in SQL, so that case gives an empty list.
   */
  @Override
  public Single<List<Input>> getAllSensorInputs(final String sensorId) {
    final String _sql = "SELECT * FROM inputs_table WHERE sensor_id == ?";
    // The argument is bound once, when this method is called, not at subscription. Every later
    // subscription reuses that bound value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (sensorId == null) {
      _statement.bindNull(1);
    } else {
      // The value is bound as text, while insert and update write sensor_id through bindLong. How
      // the text compares with the stored number follows SQLite's type affinity for that column.
      _statement.bindString(1, sensorId);
    }
    return RxRoom.createSingle(new Callable<List<Input>>() {
      @Override
      public List<Input> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAccessoryMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "accessory_mac_address");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
          final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_id");
          final int _cursorIndexOfInputId = CursorUtil.getColumnIndexOrThrow(_cursor, "input_id");
          final int _cursorIndexOfMask = CursorUtil.getColumnIndexOrThrow(_cursor, "mask");
          final int _cursorIndexOfParam = CursorUtil.getColumnIndexOrThrow(_cursor, "param");
          final int _cursorIndexOfRemoteControllerId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_controller_id");
          final int _cursorIndexOfSensorId = CursorUtil.getColumnIndexOrThrow(_cursor, "sensor_id");
          final int _cursorIndexOfAutomationId = CursorUtil.getColumnIndexOrThrow(_cursor, "automation_id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "create_timestamp");
          final int _cursorIndexOfModifiedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_timestamp");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // From here on, row mapping matches getAllInputs column for column.
          final List<Input> _result = new ArrayList<Input>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Input _item;
            final String _tmpAccessoryMacAddress;
            if (_cursor.isNull(_cursorIndexOfAccessoryMacAddress)) {
              _tmpAccessoryMacAddress = null;
            } else {
              _tmpAccessoryMacAddress = _cursor.getString(_cursorIndexOfAccessoryMacAddress);
            }
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            final String _tmpDevice;
            if (_cursor.isNull(_cursorIndexOfDevice)) {
              _tmpDevice = null;
            } else {
              _tmpDevice = _cursor.getString(_cursorIndexOfDevice);
            }
            final String _tmpCloudId;
            if (_cursor.isNull(_cursorIndexOfCloudId)) {
              _tmpCloudId = null;
            } else {
              _tmpCloudId = _cursor.getString(_cursorIndexOfCloudId);
            }
            final String _tmpInputId;
            if (_cursor.isNull(_cursorIndexOfInputId)) {
              _tmpInputId = null;
            } else {
              _tmpInputId = _cursor.getString(_cursorIndexOfInputId);
            }
            final String _tmpMask;
            if (_cursor.isNull(_cursorIndexOfMask)) {
              _tmpMask = null;
            } else {
              _tmpMask = _cursor.getString(_cursorIndexOfMask);
            }
            final String _tmpParam;
            if (_cursor.isNull(_cursorIndexOfParam)) {
              _tmpParam = null;
            } else {
              _tmpParam = _cursor.getString(_cursorIndexOfParam);
            }
            final Integer _tmpRemoteControllerId;
            if (_cursor.isNull(_cursorIndexOfRemoteControllerId)) {
              _tmpRemoteControllerId = null;
            } else {
              _tmpRemoteControllerId = _cursor.getInt(_cursorIndexOfRemoteControllerId);
            }
            final Integer _tmpSensorId;
            if (_cursor.isNull(_cursorIndexOfSensorId)) {
              _tmpSensorId = null;
            } else {
              _tmpSensorId = _cursor.getInt(_cursorIndexOfSensorId);
            }
            final Integer _tmpAutomationId;
            if (_cursor.isNull(_cursorIndexOfAutomationId)) {
              _tmpAutomationId = null;
            } else {
              _tmpAutomationId = _cursor.getInt(_cursorIndexOfAutomationId);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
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
            // Same constructor order and id handling as in getAllInputs.
            _item = new Input(_tmpAccessoryMacAddress,_tmpUsername,_tmpDesc,_tmpDevice,_tmpCloudId,_tmpInputId,_tmpMask,_tmpParam,_tmpRemoteControllerId,_tmpSensorId,_tmpAutomationId,_tmpStatus,_tmpValue,_tmpCreateTimestamp,_tmpModifiedTimestamp);
            _item.setId(_cursor.getInt(_cursorIndexOfId));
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

  /**
   * Looks up one RemoteControl by accessory MAC address and cloud_id, reading remote_control_table
   * rather than inputs_table. It returns a Maybe that completes empty when nothing matches.
   */
  @Override
  public Maybe<RemoteControl> getRemoteControllerByAccessoryMacAddressAndRemoteControllerIdCloud(
      final String accessoryMacAddress, final int remoteControllerId) {
    // The int parameter named remoteControllerId is compared with the cloud_id column, not with an
    // id column.
    final String _sql = "SELECT * FROM remote_control_table WHERE accessory_mac_address == ? AND cloud_id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (accessoryMacAddress == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, accessoryMacAddress);
    }
    // Bound with bindLong from a primitive int, so this argument has no null case.
    _statement.bindLong(2, remoteControllerId);
    // Maybe.fromCallable completes without a value when the callable returns null, which is how a
    // missing row is reported. The callable runs on each subscription.
    return Maybe.fromCallable(new Callable<RemoteControl>() {
      @Override
      public RemoteControl call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAccessoryMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "accessory_mac_address");
          final int _cursorIndexOfFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "family");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
          final int _cursorIndexOfManuf = CursorUtil.getColumnIndexOrThrow(_cursor, "manuf");
          final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "notify");
          final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "create_timestamp");
          final int _cursorIndexOfModifiedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_timestamp");
          final int _cursorIndexOfHomeId = CursorUtil.getColumnIndexOrThrow(_cursor, "home_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_id");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfNhkDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "nhk_device_id");
          final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_id");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // remoteSelected is looked up like the other columns, so the table must have a column
          // with exactly that name or the lookup throws.
          final int _cursorIndexOfRemoteSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteSelected");
          final RemoteControl _result;
          // Only the first matching row is used. With no ORDER BY, which row comes first among
          // several matches is not fixed.
          if (_cursor.moveToFirst()) {
            final String _tmpAccessoryMacAddress;
            if (_cursor.isNull(_cursorIndexOfAccessoryMacAddress)) {
              _tmpAccessoryMacAddress = null;
            } else {
              _tmpAccessoryMacAddress = _cursor.getString(_cursorIndexOfAccessoryMacAddress);
            }
            final String _tmpFamily;
            if (_cursor.isNull(_cursorIndexOfFamily)) {
              _tmpFamily = null;
            } else {
              _tmpFamily = _cursor.getString(_cursorIndexOfFamily);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpInfo;
            if (_cursor.isNull(_cursorIndexOfInfo)) {
              _tmpInfo = null;
            } else {
              _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
            }
            final String _tmpManuf;
            if (_cursor.isNull(_cursorIndexOfManuf)) {
              _tmpManuf = null;
            } else {
              _tmpManuf = _cursor.getString(_cursorIndexOfManuf);
            }
            // notify is stored as an integer. NULL stays null, 0 becomes false, and any other
            // value becomes true; for example, 1 and 2 both give true.
            final Boolean _tmpNotify;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfNotify)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfNotify);
            }
            _tmpNotify = _tmp == null ? null : _tmp != 0;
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
            final String _tmpHomeId;
            if (_cursor.isNull(_cursorIndexOfHomeId)) {
              _tmpHomeId = null;
            } else {
              _tmpHomeId = _cursor.getString(_cursorIndexOfHomeId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpModel;
            if (_cursor.isNull(_cursorIndexOfModel)) {
              _tmpModel = null;
            } else {
              _tmpModel = _cursor.getString(_cursorIndexOfModel);
            }
            final String _tmpIcon_id;
            if (_cursor.isNull(_cursorIndexOfIconId)) {
              _tmpIcon_id = null;
            } else {
              _tmpIcon_id = _cursor.getString(_cursorIndexOfIconId);
            }
            final RemoteControl.Icon _tmpIcon;
            // The raw icon_id string, including null, is passed to the converter, and its result
            // becomes the icon constructor argument.
            _tmpIcon = __remoteControllerConverter.getRemoteControlIcon(_tmpIcon_id);
            final String _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            }
            final RemoteControl.RemoteControlImage _tmpImage;
            // image is read without an isNull check and mapped by exact enum name through
            // __RemoteControlImage_stringToEnum. That method throws on any unknown name, which
            // makes this Maybe fail with an error.
            _tmpImage = __RemoteControlImage_stringToEnum(_cursor.getString(_cursorIndexOfImage));
            final String _tmpNhkDeviceId;
            if (_cursor.isNull(_cursorIndexOfNhkDeviceId)) {
              _tmpNhkDeviceId = null;
            } else {
              _tmpNhkDeviceId = _cursor.getString(_cursorIndexOfNhkDeviceId);
            }
            final String _tmpCloudId;
            if (_cursor.isNull(_cursorIndexOfCloudId)) {
              _tmpCloudId = null;
            } else {
              _tmpCloudId = _cursor.getString(_cursorIndexOfCloudId);
            }
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            _result = new RemoteControl(_tmpAccessoryMacAddress,_tmpFamily,_tmpType,_tmpDescription,_tmpInfo,_tmpManuf,_tmpNotify,_tmpCreateTimestamp,_tmpModifiedTimestamp,_tmpHomeId,_tmpName,_tmpModel,_tmpIcon,_tmpVersion,_tmpImage,_tmpNhkDeviceId,_tmpCloudId,_tmpUsername);
            // id and remoteSelected are not constructor arguments, so they are set on the built
            // object.
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            final boolean _tmpRemoteSelected;
            // remoteSelected is read as a plain int with no null check: 0 gives false and any
            // other value gives true.
            _tmpRemoteSelected = _cursor.getInt(_cursorIndexOfRemoteSelected) != 0;
            _result.setRemoteSelected(_tmpRemoteSelected);
          } else {
            // No matching row, so the null here becomes an empty Maybe.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled statement in the same way as the list queries.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Lists the inputs linked to one remote controller, with the same binding, null handling and row
   * mapping as getAllSensorInputs.
   */
  @Override
  public Single<List<Input>> getAllRemoteControllerInputs(final String remoteControllerId) {
    // remote_controller_id is written with bindLong by insert and update but is matched here
    // against a text argument.
    final String _sql = "SELECT * FROM inputs_table WHERE remote_controller_id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null id binds NULL, which equals nothing in SQL, so the result is an empty list.
    if (remoteControllerId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, remoteControllerId);
    }
    // Deferred; the statement was already bound above, so every subscription queries with the same
    // id.
    return RxRoom.createSingle(new Callable<List<Input>>() {
      @Override
      public List<Input> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAccessoryMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "accessory_mac_address");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
          final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_id");
          final int _cursorIndexOfInputId = CursorUtil.getColumnIndexOrThrow(_cursor, "input_id");
          final int _cursorIndexOfMask = CursorUtil.getColumnIndexOrThrow(_cursor, "mask");
          final int _cursorIndexOfParam = CursorUtil.getColumnIndexOrThrow(_cursor, "param");
          final int _cursorIndexOfRemoteControllerId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_controller_id");
          final int _cursorIndexOfSensorId = CursorUtil.getColumnIndexOrThrow(_cursor, "sensor_id");
          final int _cursorIndexOfAutomationId = CursorUtil.getColumnIndexOrThrow(_cursor, "automation_id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "create_timestamp");
          final int _cursorIndexOfModifiedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_timestamp");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<Input> _result = new ArrayList<Input>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Input _item;
            final String _tmpAccessoryMacAddress;
            if (_cursor.isNull(_cursorIndexOfAccessoryMacAddress)) {
              _tmpAccessoryMacAddress = null;
            } else {
              _tmpAccessoryMacAddress = _cursor.getString(_cursorIndexOfAccessoryMacAddress);
            }
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            final String _tmpDevice;
            if (_cursor.isNull(_cursorIndexOfDevice)) {
              _tmpDevice = null;
            } else {
              _tmpDevice = _cursor.getString(_cursorIndexOfDevice);
            }
            final String _tmpCloudId;
            if (_cursor.isNull(_cursorIndexOfCloudId)) {
              _tmpCloudId = null;
            } else {
              _tmpCloudId = _cursor.getString(_cursorIndexOfCloudId);
            }
            final String _tmpInputId;
            if (_cursor.isNull(_cursorIndexOfInputId)) {
              _tmpInputId = null;
            } else {
              _tmpInputId = _cursor.getString(_cursorIndexOfInputId);
            }
            final String _tmpMask;
            if (_cursor.isNull(_cursorIndexOfMask)) {
              _tmpMask = null;
            } else {
              _tmpMask = _cursor.getString(_cursorIndexOfMask);
            }
            final String _tmpParam;
            if (_cursor.isNull(_cursorIndexOfParam)) {
              _tmpParam = null;
            } else {
              _tmpParam = _cursor.getString(_cursorIndexOfParam);
            }
            final Integer _tmpRemoteControllerId;
            if (_cursor.isNull(_cursorIndexOfRemoteControllerId)) {
              _tmpRemoteControllerId = null;
            } else {
              _tmpRemoteControllerId = _cursor.getInt(_cursorIndexOfRemoteControllerId);
            }
            final Integer _tmpSensorId;
            if (_cursor.isNull(_cursorIndexOfSensorId)) {
              _tmpSensorId = null;
            } else {
              _tmpSensorId = _cursor.getInt(_cursorIndexOfSensorId);
            }
            final Integer _tmpAutomationId;
            if (_cursor.isNull(_cursorIndexOfAutomationId)) {
              _tmpAutomationId = null;
            } else {
              _tmpAutomationId = _cursor.getInt(_cursorIndexOfAutomationId);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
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
            // Same constructor order and id handling as in the other list queries.
            _item = new Input(_tmpAccessoryMacAddress,_tmpUsername,_tmpDesc,_tmpDevice,_tmpCloudId,_tmpInputId,_tmpMask,_tmpParam,_tmpRemoteControllerId,_tmpSensorId,_tmpAutomationId,_tmpStatus,_tmpValue,_tmpCreateTimestamp,_tmpModifiedTimestamp);
            _item.setId(_cursor.getInt(_cursorIndexOfId));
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

  /**
   * Lists the inputs linked to one automation, with the same null and binding rules as the sensor
   * and remote-controller queries.
   */
  @Override
  public Single<List<Input>> getAllAutomationInputs(final String automationId) {
    final String _sql = "SELECT * FROM inputs_table WHERE automation_id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null automationId binds NULL, so no row can match and the list is empty.
    if (automationId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, automationId);
    }
    return RxRoom.createSingle(new Callable<List<Input>>() {
      @Override
      public List<Input> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAccessoryMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "accessory_mac_address");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
          final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_id");
          final int _cursorIndexOfInputId = CursorUtil.getColumnIndexOrThrow(_cursor, "input_id");
          final int _cursorIndexOfMask = CursorUtil.getColumnIndexOrThrow(_cursor, "mask");
          final int _cursorIndexOfParam = CursorUtil.getColumnIndexOrThrow(_cursor, "param");
          final int _cursorIndexOfRemoteControllerId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_controller_id");
          final int _cursorIndexOfSensorId = CursorUtil.getColumnIndexOrThrow(_cursor, "sensor_id");
          final int _cursorIndexOfAutomationId = CursorUtil.getColumnIndexOrThrow(_cursor, "automation_id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "create_timestamp");
          final int _cursorIndexOfModifiedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_timestamp");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<Input> _result = new ArrayList<Input>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Input _item;
            final String _tmpAccessoryMacAddress;
            if (_cursor.isNull(_cursorIndexOfAccessoryMacAddress)) {
              _tmpAccessoryMacAddress = null;
            } else {
              _tmpAccessoryMacAddress = _cursor.getString(_cursorIndexOfAccessoryMacAddress);
            }
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            final String _tmpDevice;
            if (_cursor.isNull(_cursorIndexOfDevice)) {
              _tmpDevice = null;
            } else {
              _tmpDevice = _cursor.getString(_cursorIndexOfDevice);
            }
            final String _tmpCloudId;
            if (_cursor.isNull(_cursorIndexOfCloudId)) {
              _tmpCloudId = null;
            } else {
              _tmpCloudId = _cursor.getString(_cursorIndexOfCloudId);
            }
            final String _tmpInputId;
            if (_cursor.isNull(_cursorIndexOfInputId)) {
              _tmpInputId = null;
            } else {
              _tmpInputId = _cursor.getString(_cursorIndexOfInputId);
            }
            final String _tmpMask;
            if (_cursor.isNull(_cursorIndexOfMask)) {
              _tmpMask = null;
            } else {
              _tmpMask = _cursor.getString(_cursorIndexOfMask);
            }
            final String _tmpParam;
            if (_cursor.isNull(_cursorIndexOfParam)) {
              _tmpParam = null;
            } else {
              _tmpParam = _cursor.getString(_cursorIndexOfParam);
            }
            final Integer _tmpRemoteControllerId;
            if (_cursor.isNull(_cursorIndexOfRemoteControllerId)) {
              _tmpRemoteControllerId = null;
            } else {
              _tmpRemoteControllerId = _cursor.getInt(_cursorIndexOfRemoteControllerId);
            }
            final Integer _tmpSensorId;
            if (_cursor.isNull(_cursorIndexOfSensorId)) {
              _tmpSensorId = null;
            } else {
              _tmpSensorId = _cursor.getInt(_cursorIndexOfSensorId);
            }
            final Integer _tmpAutomationId;
            if (_cursor.isNull(_cursorIndexOfAutomationId)) {
              _tmpAutomationId = null;
            } else {
              _tmpAutomationId = _cursor.getInt(_cursorIndexOfAutomationId);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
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
            _item = new Input(_tmpAccessoryMacAddress,_tmpUsername,_tmpDesc,_tmpDevice,_tmpCloudId,_tmpInputId,_tmpMask,_tmpParam,_tmpRemoteControllerId,_tmpSensorId,_tmpAutomationId,_tmpStatus,_tmpValue,_tmpCreateTimestamp,_tmpModifiedTimestamp);
            _item.setId(_cursor.getInt(_cursorIndexOfId));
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

  /**
   * Finds one input by its input_id together with its accessory MAC address; both must match the
   * same row.
   */
  @Override
  public Maybe<Input> getInputById(final String idInput, final String accessoryMacAddress) {
    final String _sql = "SELECT * FROM inputs_table WHERE input_id == ? AND accessory_mac_address == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // If either argument is null, the WHERE clause cannot match and the Maybe completes empty.
    if (idInput == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, idInput);
    }
    if (accessoryMacAddress == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, accessoryMacAddress);
    }
    // Empty when no row matches; otherwise emits the Input built from the first row.
    return Maybe.fromCallable(new Callable<Input>() {
      @Override
      public Input call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAccessoryMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "accessory_mac_address");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
          final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_id");
          final int _cursorIndexOfInputId = CursorUtil.getColumnIndexOrThrow(_cursor, "input_id");
          final int _cursorIndexOfMask = CursorUtil.getColumnIndexOrThrow(_cursor, "mask");
          final int _cursorIndexOfParam = CursorUtil.getColumnIndexOrThrow(_cursor, "param");
          final int _cursorIndexOfRemoteControllerId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_controller_id");
          final int _cursorIndexOfSensorId = CursorUtil.getColumnIndexOrThrow(_cursor, "sensor_id");
          final int _cursorIndexOfAutomationId = CursorUtil.getColumnIndexOrThrow(_cursor, "automation_id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "create_timestamp");
          final int _cursorIndexOfModifiedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_timestamp");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final Input _result;
          // Only the first row is mapped, and any further rows with the same input_id and MAC
          // address are ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpAccessoryMacAddress;
            if (_cursor.isNull(_cursorIndexOfAccessoryMacAddress)) {
              _tmpAccessoryMacAddress = null;
            } else {
              _tmpAccessoryMacAddress = _cursor.getString(_cursorIndexOfAccessoryMacAddress);
            }
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            final String _tmpDevice;
            if (_cursor.isNull(_cursorIndexOfDevice)) {
              _tmpDevice = null;
            } else {
              _tmpDevice = _cursor.getString(_cursorIndexOfDevice);
            }
            final String _tmpCloudId;
            if (_cursor.isNull(_cursorIndexOfCloudId)) {
              _tmpCloudId = null;
            } else {
              _tmpCloudId = _cursor.getString(_cursorIndexOfCloudId);
            }
            final String _tmpInputId;
            if (_cursor.isNull(_cursorIndexOfInputId)) {
              _tmpInputId = null;
            } else {
              _tmpInputId = _cursor.getString(_cursorIndexOfInputId);
            }
            final String _tmpMask;
            if (_cursor.isNull(_cursorIndexOfMask)) {
              _tmpMask = null;
            } else {
              _tmpMask = _cursor.getString(_cursorIndexOfMask);
            }
            final String _tmpParam;
            if (_cursor.isNull(_cursorIndexOfParam)) {
              _tmpParam = null;
            } else {
              _tmpParam = _cursor.getString(_cursorIndexOfParam);
            }
            final Integer _tmpRemoteControllerId;
            if (_cursor.isNull(_cursorIndexOfRemoteControllerId)) {
              _tmpRemoteControllerId = null;
            } else {
              _tmpRemoteControllerId = _cursor.getInt(_cursorIndexOfRemoteControllerId);
            }
            final Integer _tmpSensorId;
            if (_cursor.isNull(_cursorIndexOfSensorId)) {
              _tmpSensorId = null;
            } else {
              _tmpSensorId = _cursor.getInt(_cursorIndexOfSensorId);
            }
            final Integer _tmpAutomationId;
            if (_cursor.isNull(_cursorIndexOfAutomationId)) {
              _tmpAutomationId = null;
            } else {
              _tmpAutomationId = _cursor.getInt(_cursorIndexOfAutomationId);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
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
            // Built in the same column order as the list queries, with the id set straight after.
            _result = new Input(_tmpAccessoryMacAddress,_tmpUsername,_tmpDesc,_tmpDevice,_tmpCloudId,_tmpInputId,_tmpMask,_tmpParam,_tmpRemoteControllerId,_tmpSensorId,_tmpAutomationId,_tmpStatus,_tmpValue,_tmpCreateTimestamp,_tmpModifiedTimestamp);
            _result.setId(_cursor.getInt(_cursorIndexOfId));
          } else {
            // A null result makes Maybe.fromCallable complete without emitting.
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

  /**
   * Reports no type-converter classes that the database must supply. The one converter this class
   * uses is constructed in its own field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Maps a stored image name to RemoteControl.RemoteControlImage by an exact, case-sensitive match
   * on the constant's name.
   */
  private RemoteControl.RemoteControlImage __RemoteControlImage_stringToEnum(final String _value) {
    // A null name maps to null instead of throwing, so an image column holding NULL gives a
    // RemoteControl with no image.
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "REMOTE_CONTROL_1": return RemoteControl.RemoteControlImage.REMOTE_CONTROL_1;
      case "REMOTE_CONTROL_2": return RemoteControl.RemoteControlImage.REMOTE_CONTROL_2;
      // Any other text throws IllegalArgumentException with the offending value in the message.
      // For example, "remote_control_1" in lower case throws, and the Maybe that called this
      // method fails.
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
