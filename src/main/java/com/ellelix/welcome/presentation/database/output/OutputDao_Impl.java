/*
 * Stores and reads Output rows of `outputs_table` in a Room database and exposes each operation as
 * an RxJava Completable, Single or Maybe whose database work starts only on subscription. Writes
 * use three helpers built once in the constructor: an insert adapter, an update adapter keyed on
 * `id`, and a shared delete statement keyed on MAC address plus output id, each run inside its own
 * transaction. Reads bind their arguments as soon as the method is called. On subscription they
 * run one SELECT, find all nineteen column positions by name, and build an Output per row, setting
 * its `id` after construction. Pooled query objects go back to Room's pool only from the
 * callable's finalize, so they stay held while the returned stream can still be subscribed.
 */
package com.ellelix.welcome.presentation.database.output;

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

import com.ellelix.welcome.presentation.entity.Output;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Instance state is only the database handle and three write helpers created in the constructor;
 * every read method acquires its own pooled query per call, so reads share no mutable state with
 * each other.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OutputDao_Impl implements OutputDao {
  // Database every operation runs against; it supplies transactions, cursors and the statement
  // pool, and all three helpers below are bound to this same instance.
  private final RoomDatabase __db;

  // Inserts one Output using the INSERT OR ABORT text and the 19-value binding defined in the
  // constructor; its compiled statement is reused across insert calls.
  private final EntityInsertionAdapter<Output> __insertionAdapterOfOutput;

  // Carries only the UPDATE text from the constructor, so here it rewrites the row whose `id`
  // equals the entity's id and never deletes.
  private final EntityDeletionOrUpdateAdapter<Output> __updateAdapterOfOutput;

  // Single DELETE statement shared by all delete calls; each call acquires it, binds both values,
  // runs it and releases it, and must not touch it after release.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // No SQL runs here; the three helpers only record their query text and compile it when first
  // used by insert, update or delete.
  public OutputDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOutput = new EntityInsertionAdapter<Output>(__db) {
      @Override
      public String createQuery() {
        // Columns are listed in the same order as bind indexes 1 to 19 below. `id` passes through
        // nullif(?, 0), so an Output whose id is 0 stores NULL there, which for an integer primary
        // key lets SQLite choose the next row id, while id 7 is stored as 7. OR ABORT makes a
        // constraint clash fail this statement with an exception instead of replacing the existing
        // row.
        return "INSERT OR ABORT INTO `outputs_table` (`accessory_mac_address`,`autom`,`automation_id`,`command_type`,`create_timestamp`,`desc`,`flag_deleted`,`funct`,`info`,`modified_timestamp`,`outputId`,`cloudId`,`param`,`status`,`value`,`version`,`username`,`index_device`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      // Fills all 19 placeholders from the entity's getters; its index order must match the column
      // list above exactly, or values land in the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, Output value) {
        // Each nullable getter is tested before binding: null becomes SQL NULL, otherwise the
        // value is bound at the position of its column, so swapping two columns in the SQL without
        // swapping them here silently misplaces data.
        if (value.getAccessoryMacAddress() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAccessoryMacAddress());
        }
        if (value.getAutom() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAutom());
        }
        // automation_id is an Integer on the entity and is bound as a long, so 42 is stored as the
        // number 42, not as the text "42".
        if (value.getAutomationId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getAutomationId());
        }
        if (value.getCommandType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCommandType());
        }
        if (value.getCreateTimestamp() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreateTimestamp());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDesc());
        }
        // The Boolean flag is stored as an integer: TRUE binds 1, FALSE binds 0 and null binds
        // NULL; the read side maps any non-zero value back to true.
        final Integer _tmp;
        if (value.getFlagDeleted() == null) {
          _tmp = null;
        } else {
          _tmp = value.getFlagDeleted() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        if (value.getFunct() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFunct());
        }
        if (value.getInfo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getInfo());
        }
        if (value.getModifiedTimestamp() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getModifiedTimestamp());
        }
        if (value.getOutputId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOutputId());
        }
        if (value.getCloudId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCloudId());
        }
        if (value.getParam() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getParam());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStatus());
        }
        if (value.getValue() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getValue());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getVersion());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUsername());
        }
        if (value.getIndexDevice() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getIndexDevice());
        }
        // id is a primitive int, so it is always bound with no null test; the nullif in the SQL
        // then turns 0 into NULL and leaves other values unchanged.
        stmt.bindLong(19, value.getId());
      }
    };
    this.__updateAdapterOfOutput = new EntityDeletionOrUpdateAdapter<Output>(__db) {
      // Compiled once and reused for each update call, like the insert text.
      @Override
      public String createQuery() {
        // Every column, `id` included, is overwritten from the entity, and the row is chosen by
        // `id` in the WHERE clause; when no row has that id nothing changes and no error is
        // raised. OR ABORT fails only this statement if a constraint is broken.
        return "UPDATE OR ABORT `outputs_table` SET `accessory_mac_address` = ?,`autom` = ?,`automation_id` = ?,`command_type` = ?,`create_timestamp` = ?,`desc` = ?,`flag_deleted` = ?,`funct` = ?,`info` = ?,`modified_timestamp` = ?,`outputId` = ?,`cloudId` = ?,`param` = ?,`status` = ?,`value` = ?,`version` = ?,`username` = ?,`index_device` = ?,`id` = ? WHERE `id` = ?";
      }

      // Fills 20 placeholders: 1 to 18 for the data columns, 19 for the new `id` and 20 for the
      // `id` used to find the row.
      @Override
      public void bind(SupportSQLiteStatement stmt, Output value) {
        // Positions 1 to 18 follow the same order and null-to-NULL rule as the insert binding, so
        // a column added to one query must be added to both bindings in the same place.
        if (value.getAccessoryMacAddress() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAccessoryMacAddress());
        }
        if (value.getAutom() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAutom());
        }
        // Because every column is rewritten, a null automation id clears the stored value instead
        // of keeping the old one; the same applies to each nullable field.
        if (value.getAutomationId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getAutomationId());
        }
        if (value.getCommandType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCommandType());
        }
        if (value.getCreateTimestamp() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreateTimestamp());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDesc());
        }
        // Same Boolean mapping as the insert: Boolean.TRUE binds 1, and a null flag overwrites the
        // column with NULL.
        final Integer _tmp;
        if (value.getFlagDeleted() == null) {
          _tmp = null;
        } else {
          _tmp = value.getFlagDeleted() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        if (value.getFunct() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFunct());
        }
        if (value.getInfo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getInfo());
        }
        if (value.getModifiedTimestamp() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getModifiedTimestamp());
        }
        if (value.getOutputId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOutputId());
        }
        if (value.getCloudId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCloudId());
        }
        if (value.getParam() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getParam());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStatus());
        }
        if (value.getValue() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getValue());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getVersion());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUsername());
        }
        if (value.getIndexDevice() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getIndexDevice());
        }
        // Position 19 sets `id` to the entity's own id, so the row keeps the id it was found by.
        stmt.bindLong(19, value.getId());
        // Position 20 fills the WHERE clause; an Output with id 12 rewrites the row whose id is
        // 12. Unlike insert, 0 is not turned into NULL here, so an Output still holding id 0
        // updates only a row whose id is 0, if any.
        stmt.bindLong(20, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      // Compiled when first acquired and reused by later delete calls while it is free.
      @Override
      public String createQuery() {
        // Matches on MAC address and output id together, so the same output id under another
        // accessory is left alone; every row matching both values is removed, not just one.
        final String _query = "DELETE FROM outputs_table WHERE  accessory_mac_address = ? AND  outputId = ?";
        return _query;
      }
    };
  }

  // Adds one Output as a new row; nothing happens until the returned Completable is subscribed,
  // and a failed insert reaches the subscriber as onError.
  @Override
  public Completable insert(final Output output) {
    // fromCallable defers the insert to subscription and runs it again for each new subscription,
    // so subscribing twice inserts twice.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // setTransactionSuccessful marks the transaction for commit and endTransaction in finally
        // commits it; if insert throws first, endTransaction rolls back and the exception
        // propagates to the Completable.
        __db.beginTransaction();
        try {
          __insertionAdapterOfOutput.insert(output);
          __db.setTransactionSuccessful();
          // The returned value is ignored by Completable.fromCallable; returning null only signals
          // that the work finished.
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Rewrites every column of the row whose id matches output.getId(); the Completable completes
  // even when no row matched.
  @Override
  public Completable update(final Output output) {
    // Deferred like insert: each subscription runs one update.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The update runs in its own transaction, committed only after handle returns without
        // throwing.
        __db.beginTransaction();
        try {
          // handle binds the entity and runs the UPDATE; the count of changed rows it returns is
          // discarded, so an update that matched nothing still completes normally.
          __updateAdapterOfOutput.handle(output);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Removes every row whose MAC address and output id both equal the arguments; the work waits for
  // subscription like insert and update.
  @Override
  public Completable delete(final String accessoryMacAddress, final String outputId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // acquire hands back the shared compiled statement when it is free; the release in finally
        // below is what lets later delete calls reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        // A null MAC address binds NULL, and `= NULL` is never true in SQL, so such a call removes
        // no rows; a null output id has the same effect.
        if (accessoryMacAddress == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, accessoryMacAddress);
        }
        // Index 2 holds the output id, matching the second placeholder in the DELETE text.
        _argIndex = 2;
        if (outputId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, outputId);
        }
        // Binding happens before the transaction opens; only execution is wrapped, so the delete
        // commits or rolls back as a unit.
        __db.beginTransaction();
        try {
          // The number of deleted rows is returned but unused, so deleting a pair that is not
          // stored still completes without error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Release follows endTransaction, so the statement is handed back only after the
          // transaction is closed, whether the delete succeeded or threw.
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    });
  }

  // Emits every stored Output in a single list.
  @Override
  public Single<List<Output>> getAllOutputs() {
    // No WHERE and no ORDER BY: every row is returned, in whatever order SQLite reads the table.
    final String _sql = "SELECT * FROM outputs_table";
    // Taken from Room's shared query pool with zero argument slots; it is returned to the pool
    // only by finalize below, not after the query finishes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createSingle runs the callable on each subscription and emits its result; the list is never
    // null, so an empty table yields an empty list rather than an error.
    return RxRoom.createSingle(new Callable<List<Output>>() {
      @Override
      public List<Output> call() throws Exception {
        // false means the cursor is not copied into memory before reading and null means no
        // cancellation signal; the cursor is closed in finally even if building an Output throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are found by name once per query rather than per row; a missing
          // column throws IllegalArgumentException and the Single fails with it.
          final int _cursorIndexOfAccessoryMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "accessory_mac_address");
          final int _cursorIndexOfAutom = CursorUtil.getColumnIndexOrThrow(_cursor, "autom");
          final int _cursorIndexOfAutomationId = CursorUtil.getColumnIndexOrThrow(_cursor, "automation_id");
          final int _cursorIndexOfCommandType = CursorUtil.getColumnIndexOrThrow(_cursor, "command_type");
          final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "create_timestamp");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfFlagDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "flag_deleted");
          final int _cursorIndexOfFunct = CursorUtil.getColumnIndexOrThrow(_cursor, "funct");
          final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
          final int _cursorIndexOfModifiedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_timestamp");
          final int _cursorIndexOfOutputId = CursorUtil.getColumnIndexOrThrow(_cursor, "outputId");
          final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudId");
          final int _cursorIndexOfParam = CursorUtil.getColumnIndexOrThrow(_cursor, "param");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfIndexDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "index_device");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The list is sized to the row count up front so it does not grow while filling.
          final List<Output> _result = new ArrayList<Output>(_cursor.getCount());
          // A new cursor sits before the first row, so moveToNext visits every row including the
          // first; an empty cursor skips the loop and the list stays empty.
          while (_cursor.moveToNext()) {
            final Output _item;
            final String _tmpAccessoryMacAddress;
            if (_cursor.isNull(_cursorIndexOfAccessoryMacAddress)) {
              _tmpAccessoryMacAddress = null;
            } else {
              _tmpAccessoryMacAddress = _cursor.getString(_cursorIndexOfAccessoryMacAddress);
            }
            final String _tmpAutom;
            if (_cursor.isNull(_cursorIndexOfAutom)) {
              _tmpAutom = null;
            } else {
              _tmpAutom = _cursor.getString(_cursorIndexOfAutom);
            }
            // automation_id comes back as Integer: a NULL cell stays null, a stored 42 gives 42.
            final Integer _tmpAutomationId;
            if (_cursor.isNull(_cursorIndexOfAutomationId)) {
              _tmpAutomationId = null;
            } else {
              _tmpAutomationId = _cursor.getInt(_cursorIndexOfAutomationId);
            }
            final String _tmpCommandType;
            if (_cursor.isNull(_cursorIndexOfCommandType)) {
              _tmpCommandType = null;
            } else {
              _tmpCommandType = _cursor.getString(_cursorIndexOfCommandType);
            }
            final String _tmpCreateTimestamp;
            if (_cursor.isNull(_cursorIndexOfCreateTimestamp)) {
              _tmpCreateTimestamp = null;
            } else {
              _tmpCreateTimestamp = _cursor.getString(_cursorIndexOfCreateTimestamp);
            }
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            final Boolean _tmpFlagDeleted;
            // Holds the raw integer of the flag column before it is turned into a Boolean.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfFlagDeleted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfFlagDeleted);
            }
            // Turns the stored integer back into a Boolean: NULL gives null, 0 gives false, and 1
            // or any other non-zero value gives true.
            _tmpFlagDeleted = _tmp == null ? null : _tmp != 0;
            final String _tmpFunct;
            if (_cursor.isNull(_cursorIndexOfFunct)) {
              _tmpFunct = null;
            } else {
              _tmpFunct = _cursor.getString(_cursorIndexOfFunct);
            }
            final String _tmpInfo;
            if (_cursor.isNull(_cursorIndexOfInfo)) {
              _tmpInfo = null;
            } else {
              _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
            }
            final String _tmpModifiedTimestamp;
            if (_cursor.isNull(_cursorIndexOfModifiedTimestamp)) {
              _tmpModifiedTimestamp = null;
            } else {
              _tmpModifiedTimestamp = _cursor.getString(_cursorIndexOfModifiedTimestamp);
            }
            final String _tmpOutputId;
            if (_cursor.isNull(_cursorIndexOfOutputId)) {
              _tmpOutputId = null;
            } else {
              _tmpOutputId = _cursor.getString(_cursorIndexOfOutputId);
            }
            final String _tmpCloudId;
            if (_cursor.isNull(_cursorIndexOfCloudId)) {
              _tmpCloudId = null;
            } else {
              _tmpCloudId = _cursor.getString(_cursorIndexOfCloudId);
            }
            final String _tmpParam;
            if (_cursor.isNull(_cursorIndexOfParam)) {
              _tmpParam = null;
            } else {
              _tmpParam = _cursor.getString(_cursorIndexOfParam);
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
            final String _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            }
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpIndexDevice;
            if (_cursor.isNull(_cursorIndexOfIndexDevice)) {
              _tmpIndexDevice = null;
            } else {
              _tmpIndexDevice = _cursor.getString(_cursorIndexOfIndexDevice);
            }
            // The constructor takes the 18 data columns in table order; `id` is not among them and
            // is set on the next lines.
            _item = new Output(_tmpAccessoryMacAddress,_tmpAutom,_tmpAutomationId,_tmpCommandType,_tmpCreateTimestamp,_tmpDesc,_tmpFlagDeleted,_tmpFunct,_tmpInfo,_tmpModifiedTimestamp,_tmpOutputId,_tmpCloudId,_tmpParam,_tmpStatus,_tmpValue,_tmpVersion,_tmpUsername,_tmpIndexDevice);
            final int _tmpId;
            // id is read as a plain int without a null test; a NULL cell would read as 0.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          // The list holds one Output per row, in cursor order.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returning the query to the pool in finalize keeps its bound arguments alive until the
      // callable is garbage collected, so every resubscription of this Single can rerun it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits all Outputs whose automation_id equals the given id.
  @Override
  public Single<List<Output>> getAllAutomationOutputs(final String automationId) {
    // `==` in SQLite means the same as `=`. The id is bound as text here while insert stores
    // automation_id as a number.
    final String _sql = "SELECT * FROM outputs_table WHERE automation_id == ?";
    // One argument slot, filled right away, so the id is fixed when this method is called, not
    // when the Single is subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null automation id binds NULL, and `automation_id == NULL` is never true, so the result is
    // an empty list rather than the rows lacking an automation.
    if (automationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, automationId);
    }
    // Each subscription reruns the same bound query, so the list reflects the table at
    // subscription time, not at call time.
    return RxRoom.createSingle(new Callable<List<Output>>() {
      @Override
      public List<Output> call() throws Exception {
        // A single SELECT run without an explicit transaction.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAccessoryMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "accessory_mac_address");
          final int _cursorIndexOfAutom = CursorUtil.getColumnIndexOrThrow(_cursor, "autom");
          final int _cursorIndexOfAutomationId = CursorUtil.getColumnIndexOrThrow(_cursor, "automation_id");
          final int _cursorIndexOfCommandType = CursorUtil.getColumnIndexOrThrow(_cursor, "command_type");
          final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "create_timestamp");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfFlagDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "flag_deleted");
          final int _cursorIndexOfFunct = CursorUtil.getColumnIndexOrThrow(_cursor, "funct");
          final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
          final int _cursorIndexOfModifiedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_timestamp");
          final int _cursorIndexOfOutputId = CursorUtil.getColumnIndexOrThrow(_cursor, "outputId");
          final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudId");
          final int _cursorIndexOfParam = CursorUtil.getColumnIndexOrThrow(_cursor, "param");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfIndexDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "index_device");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // One Output per matching row; with no ORDER BY the order is not fixed.
          final List<Output> _result = new ArrayList<Output>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Output _item;
            final String _tmpAccessoryMacAddress;
            if (_cursor.isNull(_cursorIndexOfAccessoryMacAddress)) {
              _tmpAccessoryMacAddress = null;
            } else {
              _tmpAccessoryMacAddress = _cursor.getString(_cursorIndexOfAccessoryMacAddress);
            }
            final String _tmpAutom;
            if (_cursor.isNull(_cursorIndexOfAutom)) {
              _tmpAutom = null;
            } else {
              _tmpAutom = _cursor.getString(_cursorIndexOfAutom);
            }
            final Integer _tmpAutomationId;
            if (_cursor.isNull(_cursorIndexOfAutomationId)) {
              _tmpAutomationId = null;
            } else {
              _tmpAutomationId = _cursor.getInt(_cursorIndexOfAutomationId);
            }
            final String _tmpCommandType;
            if (_cursor.isNull(_cursorIndexOfCommandType)) {
              _tmpCommandType = null;
            } else {
              _tmpCommandType = _cursor.getString(_cursorIndexOfCommandType);
            }
            final String _tmpCreateTimestamp;
            if (_cursor.isNull(_cursorIndexOfCreateTimestamp)) {
              _tmpCreateTimestamp = null;
            } else {
              _tmpCreateTimestamp = _cursor.getString(_cursorIndexOfCreateTimestamp);
            }
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            final Boolean _tmpFlagDeleted;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfFlagDeleted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfFlagDeleted);
            }
            // A stored 0 gives Boolean.FALSE here, kept distinct from the null produced by a NULL
            // cell.
            _tmpFlagDeleted = _tmp == null ? null : _tmp != 0;
            final String _tmpFunct;
            if (_cursor.isNull(_cursorIndexOfFunct)) {
              _tmpFunct = null;
            } else {
              _tmpFunct = _cursor.getString(_cursorIndexOfFunct);
            }
            final String _tmpInfo;
            if (_cursor.isNull(_cursorIndexOfInfo)) {
              _tmpInfo = null;
            } else {
              _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
            }
            final String _tmpModifiedTimestamp;
            if (_cursor.isNull(_cursorIndexOfModifiedTimestamp)) {
              _tmpModifiedTimestamp = null;
            } else {
              _tmpModifiedTimestamp = _cursor.getString(_cursorIndexOfModifiedTimestamp);
            }
            final String _tmpOutputId;
            if (_cursor.isNull(_cursorIndexOfOutputId)) {
              _tmpOutputId = null;
            } else {
              _tmpOutputId = _cursor.getString(_cursorIndexOfOutputId);
            }
            final String _tmpCloudId;
            if (_cursor.isNull(_cursorIndexOfCloudId)) {
              _tmpCloudId = null;
            } else {
              _tmpCloudId = _cursor.getString(_cursorIndexOfCloudId);
            }
            final String _tmpParam;
            if (_cursor.isNull(_cursorIndexOfParam)) {
              _tmpParam = null;
            } else {
              _tmpParam = _cursor.getString(_cursorIndexOfParam);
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
            final String _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            }
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpIndexDevice;
            if (_cursor.isNull(_cursorIndexOfIndexDevice)) {
              _tmpIndexDevice = null;
            } else {
              _tmpIndexDevice = _cursor.getString(_cursorIndexOfIndexDevice);
            }
            // Same 18-argument construction as the other list queries, with `id` applied
            // afterwards.
            _item = new Output(_tmpAccessoryMacAddress,_tmpAutom,_tmpAutomationId,_tmpCommandType,_tmpCreateTimestamp,_tmpDesc,_tmpFlagDeleted,_tmpFunct,_tmpInfo,_tmpModifiedTimestamp,_tmpOutputId,_tmpCloudId,_tmpParam,_tmpStatus,_tmpValue,_tmpVersion,_tmpUsername,_tmpIndexDevice);
            final int _tmpId;
            // Read without a null test, like every other `id` read in this class.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          // Empty when no row has this automation id.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled statement with its bound id only when this callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits Outputs of one automation whose status text equals the given status.
  @Override
  public Single<List<Output>> getAutomationOutputsEnabled(final String automationId,
      final String status) {
    // Both conditions must hold; status is compared as exact text, so a different case or extra
    // spaces exclude a row.
    final String _sql = "SELECT * FROM outputs_table WHERE automation_id == ? AND status == ?";
    // Two slots, filled in placeholder order below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Index 1 takes the automation id and index 2 the status, matching their order in the SQL.
    int _argIndex = 1;
    if (automationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, automationId);
    }
    _argIndex = 2;
    // A null status binds NULL, so the result is empty even for rows whose status is NULL.
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    // Each subscription runs the query again with the two values bound at call time.
    return RxRoom.createSingle(new Callable<List<Output>>() {
      @Override
      public List<Output> call() throws Exception {
        // Cursor is read fully into the list and closed in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAccessoryMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "accessory_mac_address");
          final int _cursorIndexOfAutom = CursorUtil.getColumnIndexOrThrow(_cursor, "autom");
          final int _cursorIndexOfAutomationId = CursorUtil.getColumnIndexOrThrow(_cursor, "automation_id");
          final int _cursorIndexOfCommandType = CursorUtil.getColumnIndexOrThrow(_cursor, "command_type");
          final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "create_timestamp");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfFlagDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "flag_deleted");
          final int _cursorIndexOfFunct = CursorUtil.getColumnIndexOrThrow(_cursor, "funct");
          final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
          final int _cursorIndexOfModifiedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_timestamp");
          final int _cursorIndexOfOutputId = CursorUtil.getColumnIndexOrThrow(_cursor, "outputId");
          final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudId");
          final int _cursorIndexOfParam = CursorUtil.getColumnIndexOrThrow(_cursor, "param");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfIndexDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "index_device");
          // `id` is looked up like the other columns even though it is not a constructor argument.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Sized from the cursor's row count, which may be 0.
          final List<Output> _result = new ArrayList<Output>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Output _item;
            final String _tmpAccessoryMacAddress;
            if (_cursor.isNull(_cursorIndexOfAccessoryMacAddress)) {
              _tmpAccessoryMacAddress = null;
            } else {
              _tmpAccessoryMacAddress = _cursor.getString(_cursorIndexOfAccessoryMacAddress);
            }
            final String _tmpAutom;
            if (_cursor.isNull(_cursorIndexOfAutom)) {
              _tmpAutom = null;
            } else {
              _tmpAutom = _cursor.getString(_cursorIndexOfAutom);
            }
            final Integer _tmpAutomationId;
            if (_cursor.isNull(_cursorIndexOfAutomationId)) {
              _tmpAutomationId = null;
            } else {
              _tmpAutomationId = _cursor.getInt(_cursorIndexOfAutomationId);
            }
            final String _tmpCommandType;
            if (_cursor.isNull(_cursorIndexOfCommandType)) {
              _tmpCommandType = null;
            } else {
              _tmpCommandType = _cursor.getString(_cursorIndexOfCommandType);
            }
            final String _tmpCreateTimestamp;
            if (_cursor.isNull(_cursorIndexOfCreateTimestamp)) {
              _tmpCreateTimestamp = null;
            } else {
              _tmpCreateTimestamp = _cursor.getString(_cursorIndexOfCreateTimestamp);
            }
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            final Boolean _tmpFlagDeleted;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfFlagDeleted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfFlagDeleted);
            }
            // NULL gives null, 0 gives false, any other number gives true.
            _tmpFlagDeleted = _tmp == null ? null : _tmp != 0;
            final String _tmpFunct;
            if (_cursor.isNull(_cursorIndexOfFunct)) {
              _tmpFunct = null;
            } else {
              _tmpFunct = _cursor.getString(_cursorIndexOfFunct);
            }
            final String _tmpInfo;
            if (_cursor.isNull(_cursorIndexOfInfo)) {
              _tmpInfo = null;
            } else {
              _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
            }
            final String _tmpModifiedTimestamp;
            if (_cursor.isNull(_cursorIndexOfModifiedTimestamp)) {
              _tmpModifiedTimestamp = null;
            } else {
              _tmpModifiedTimestamp = _cursor.getString(_cursorIndexOfModifiedTimestamp);
            }
            final String _tmpOutputId;
            if (_cursor.isNull(_cursorIndexOfOutputId)) {
              _tmpOutputId = null;
            } else {
              _tmpOutputId = _cursor.getString(_cursorIndexOfOutputId);
            }
            final String _tmpCloudId;
            if (_cursor.isNull(_cursorIndexOfCloudId)) {
              _tmpCloudId = null;
            } else {
              _tmpCloudId = _cursor.getString(_cursorIndexOfCloudId);
            }
            final String _tmpParam;
            if (_cursor.isNull(_cursorIndexOfParam)) {
              _tmpParam = null;
            } else {
              _tmpParam = _cursor.getString(_cursorIndexOfParam);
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
            final String _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            }
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpIndexDevice;
            if (_cursor.isNull(_cursorIndexOfIndexDevice)) {
              _tmpIndexDevice = null;
            } else {
              _tmpIndexDevice = _cursor.getString(_cursorIndexOfIndexDevice);
            }
            // All 18 data values are passed in column order; getting two of the same type swapped
            // here would not fail to compile.
            _item = new Output(_tmpAccessoryMacAddress,_tmpAutom,_tmpAutomationId,_tmpCommandType,_tmpCreateTimestamp,_tmpDesc,_tmpFlagDeleted,_tmpFunct,_tmpInfo,_tmpModifiedTimestamp,_tmpOutputId,_tmpCloudId,_tmpParam,_tmpStatus,_tmpValue,_tmpVersion,_tmpUsername,_tmpIndexDevice);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            // setId stores the row's key so a later update call can find this row by it.
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the two-argument statement back to the pool once the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits Outputs of one accessory that also carry the given username.
  @Override
  public Single<List<Output>> getAllAccessoryOutputs(final String accessoryMacAddress,
      final String username) {
    // MAC address and username must both match; the trailing space in the text does not change the
    // query.
    final String _sql = "SELECT * FROM outputs_table WHERE accessory_mac_address == ? and username == ? ";
    // Two slots for MAC address and username, bound immediately below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null MAC address or a null username binds NULL, which matches no row, so the Single emits
    // an empty list.
    if (accessoryMacAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accessoryMacAddress);
    }
    _argIndex = 2;
    if (username == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, username);
    }
    // The callable reads rows exactly like getAllOutputs; only the filter differs.
    return RxRoom.createSingle(new Callable<List<Output>>() {
      @Override
      public List<Output> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAccessoryMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "accessory_mac_address");
          final int _cursorIndexOfAutom = CursorUtil.getColumnIndexOrThrow(_cursor, "autom");
          final int _cursorIndexOfAutomationId = CursorUtil.getColumnIndexOrThrow(_cursor, "automation_id");
          final int _cursorIndexOfCommandType = CursorUtil.getColumnIndexOrThrow(_cursor, "command_type");
          final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "create_timestamp");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfFlagDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "flag_deleted");
          final int _cursorIndexOfFunct = CursorUtil.getColumnIndexOrThrow(_cursor, "funct");
          final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
          final int _cursorIndexOfModifiedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_timestamp");
          final int _cursorIndexOfOutputId = CursorUtil.getColumnIndexOrThrow(_cursor, "outputId");
          final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudId");
          final int _cursorIndexOfParam = CursorUtil.getColumnIndexOrThrow(_cursor, "param");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfIndexDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "index_device");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // One entry per matching row, none when the pair is unknown.
          final List<Output> _result = new ArrayList<Output>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Output _item;
            final String _tmpAccessoryMacAddress;
            if (_cursor.isNull(_cursorIndexOfAccessoryMacAddress)) {
              _tmpAccessoryMacAddress = null;
            } else {
              _tmpAccessoryMacAddress = _cursor.getString(_cursorIndexOfAccessoryMacAddress);
            }
            final String _tmpAutom;
            if (_cursor.isNull(_cursorIndexOfAutom)) {
              _tmpAutom = null;
            } else {
              _tmpAutom = _cursor.getString(_cursorIndexOfAutom);
            }
            final Integer _tmpAutomationId;
            if (_cursor.isNull(_cursorIndexOfAutomationId)) {
              _tmpAutomationId = null;
            } else {
              _tmpAutomationId = _cursor.getInt(_cursorIndexOfAutomationId);
            }
            final String _tmpCommandType;
            if (_cursor.isNull(_cursorIndexOfCommandType)) {
              _tmpCommandType = null;
            } else {
              _tmpCommandType = _cursor.getString(_cursorIndexOfCommandType);
            }
            final String _tmpCreateTimestamp;
            if (_cursor.isNull(_cursorIndexOfCreateTimestamp)) {
              _tmpCreateTimestamp = null;
            } else {
              _tmpCreateTimestamp = _cursor.getString(_cursorIndexOfCreateTimestamp);
            }
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            final Boolean _tmpFlagDeleted;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfFlagDeleted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfFlagDeleted);
            }
            // A flag column holding 2 would still read as true, since only 0 maps to false.
            _tmpFlagDeleted = _tmp == null ? null : _tmp != 0;
            final String _tmpFunct;
            if (_cursor.isNull(_cursorIndexOfFunct)) {
              _tmpFunct = null;
            } else {
              _tmpFunct = _cursor.getString(_cursorIndexOfFunct);
            }
            final String _tmpInfo;
            if (_cursor.isNull(_cursorIndexOfInfo)) {
              _tmpInfo = null;
            } else {
              _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
            }
            final String _tmpModifiedTimestamp;
            if (_cursor.isNull(_cursorIndexOfModifiedTimestamp)) {
              _tmpModifiedTimestamp = null;
            } else {
              _tmpModifiedTimestamp = _cursor.getString(_cursorIndexOfModifiedTimestamp);
            }
            final String _tmpOutputId;
            if (_cursor.isNull(_cursorIndexOfOutputId)) {
              _tmpOutputId = null;
            } else {
              _tmpOutputId = _cursor.getString(_cursorIndexOfOutputId);
            }
            final String _tmpCloudId;
            if (_cursor.isNull(_cursorIndexOfCloudId)) {
              _tmpCloudId = null;
            } else {
              _tmpCloudId = _cursor.getString(_cursorIndexOfCloudId);
            }
            final String _tmpParam;
            if (_cursor.isNull(_cursorIndexOfParam)) {
              _tmpParam = null;
            } else {
              _tmpParam = _cursor.getString(_cursorIndexOfParam);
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
            final String _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            }
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpIndexDevice;
            if (_cursor.isNull(_cursorIndexOfIndexDevice)) {
              _tmpIndexDevice = null;
            } else {
              _tmpIndexDevice = _cursor.getString(_cursorIndexOfIndexDevice);
            }
            // The Output is filled from the current row before the cursor moves on.
            _item = new Output(_tmpAccessoryMacAddress,_tmpAutom,_tmpAutomationId,_tmpCommandType,_tmpCreateTimestamp,_tmpDesc,_tmpFlagDeleted,_tmpFunct,_tmpInfo,_tmpModifiedTimestamp,_tmpOutputId,_tmpCloudId,_tmpParam,_tmpStatus,_tmpValue,_tmpVersion,_tmpUsername,_tmpIndexDevice);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            // The key is attached after construction because the constructor has no id parameter.
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Keeps the bound MAC address and username until the callable is collected, then returns the
      // query to the pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Looks up one Output by output id alone, emitting it or completing empty.
  @Override
  public Maybe<Output> getOutputById(final String idOutput) {
    // Matches only outputId, so rows for different accessories sharing that output id all match,
    // and only one of them is returned.
    final String _sql = "SELECT * FROM outputs_table WHERE outputId == ?";
    // One slot for the output id, bound at call time.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, matches no row, and the Maybe completes empty.
    if (idOutput == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idOutput);
    }
    // Maybe.fromCallable emits the Output when the callable returns one and completes without a
    // value when it returns null, so a missing id is not an error.
    return Maybe.fromCallable(new Callable<Output>() {
      @Override
      public Output call() throws Exception {
        // Reads the result of one SELECT and closes the cursor in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAccessoryMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "accessory_mac_address");
          final int _cursorIndexOfAutom = CursorUtil.getColumnIndexOrThrow(_cursor, "autom");
          final int _cursorIndexOfAutomationId = CursorUtil.getColumnIndexOrThrow(_cursor, "automation_id");
          final int _cursorIndexOfCommandType = CursorUtil.getColumnIndexOrThrow(_cursor, "command_type");
          final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "create_timestamp");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfFlagDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "flag_deleted");
          final int _cursorIndexOfFunct = CursorUtil.getColumnIndexOrThrow(_cursor, "funct");
          final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
          final int _cursorIndexOfModifiedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_timestamp");
          final int _cursorIndexOfOutputId = CursorUtil.getColumnIndexOrThrow(_cursor, "outputId");
          final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudId");
          final int _cursorIndexOfParam = CursorUtil.getColumnIndexOrThrow(_cursor, "param");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfIndexDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "index_device");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Stays null when no row matched; otherwise it is the Output built from the first row.
          final Output _result;
          // moveToFirst reads only the first matching row; with no ORDER BY, which of several
          // matches comes first is not fixed. An empty result goes to the else branch.
          if (_cursor.moveToFirst()) {
            final String _tmpAccessoryMacAddress;
            if (_cursor.isNull(_cursorIndexOfAccessoryMacAddress)) {
              _tmpAccessoryMacAddress = null;
            } else {
              _tmpAccessoryMacAddress = _cursor.getString(_cursorIndexOfAccessoryMacAddress);
            }
            final String _tmpAutom;
            if (_cursor.isNull(_cursorIndexOfAutom)) {
              _tmpAutom = null;
            } else {
              _tmpAutom = _cursor.getString(_cursorIndexOfAutom);
            }
            final Integer _tmpAutomationId;
            if (_cursor.isNull(_cursorIndexOfAutomationId)) {
              _tmpAutomationId = null;
            } else {
              _tmpAutomationId = _cursor.getInt(_cursorIndexOfAutomationId);
            }
            final String _tmpCommandType;
            if (_cursor.isNull(_cursorIndexOfCommandType)) {
              _tmpCommandType = null;
            } else {
              _tmpCommandType = _cursor.getString(_cursorIndexOfCommandType);
            }
            final String _tmpCreateTimestamp;
            if (_cursor.isNull(_cursorIndexOfCreateTimestamp)) {
              _tmpCreateTimestamp = null;
            } else {
              _tmpCreateTimestamp = _cursor.getString(_cursorIndexOfCreateTimestamp);
            }
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            final Boolean _tmpFlagDeleted;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfFlagDeleted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfFlagDeleted);
            }
            // Same flag rule as the list queries: 0 becomes false, other numbers become true and
            // NULL becomes null.
            _tmpFlagDeleted = _tmp == null ? null : _tmp != 0;
            final String _tmpFunct;
            if (_cursor.isNull(_cursorIndexOfFunct)) {
              _tmpFunct = null;
            } else {
              _tmpFunct = _cursor.getString(_cursorIndexOfFunct);
            }
            final String _tmpInfo;
            if (_cursor.isNull(_cursorIndexOfInfo)) {
              _tmpInfo = null;
            } else {
              _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
            }
            final String _tmpModifiedTimestamp;
            if (_cursor.isNull(_cursorIndexOfModifiedTimestamp)) {
              _tmpModifiedTimestamp = null;
            } else {
              _tmpModifiedTimestamp = _cursor.getString(_cursorIndexOfModifiedTimestamp);
            }
            final String _tmpOutputId;
            if (_cursor.isNull(_cursorIndexOfOutputId)) {
              _tmpOutputId = null;
            } else {
              _tmpOutputId = _cursor.getString(_cursorIndexOfOutputId);
            }
            final String _tmpCloudId;
            if (_cursor.isNull(_cursorIndexOfCloudId)) {
              _tmpCloudId = null;
            } else {
              _tmpCloudId = _cursor.getString(_cursorIndexOfCloudId);
            }
            final String _tmpParam;
            if (_cursor.isNull(_cursorIndexOfParam)) {
              _tmpParam = null;
            } else {
              _tmpParam = _cursor.getString(_cursorIndexOfParam);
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
            final String _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            }
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpIndexDevice;
            if (_cursor.isNull(_cursorIndexOfIndexDevice)) {
              _tmpIndexDevice = null;
            } else {
              _tmpIndexDevice = _cursor.getString(_cursorIndexOfIndexDevice);
            }
            // Built from the first row only; later matching rows are never read.
            _result = new Output(_tmpAccessoryMacAddress,_tmpAutom,_tmpAutomationId,_tmpCommandType,_tmpCreateTimestamp,_tmpDesc,_tmpFlagDeleted,_tmpFunct,_tmpInfo,_tmpModifiedTimestamp,_tmpOutputId,_tmpCloudId,_tmpParam,_tmpStatus,_tmpValue,_tmpVersion,_tmpUsername,_tmpIndexDevice);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            // The id read here lets the caller pass this Output straight to update.
            _result.setId(_tmpId);
          } else {
            // Returning null makes the Maybe complete without emitting.
            _result = null;
          }
          // Either the first matching Output or null, never a list.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the one-argument query to the pool once this callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Looks up one Output by output id within one accessory, emitting it or completing empty.
  @Override
  public Maybe<Output> getOutputById(final String idOutput, final String accessoryMacAddress) {
    // Uses the same pair of values as delete, so it reads the row a delete with these arguments
    // would remove, or the first of several.
    final String _sql = "SELECT * FROM outputs_table WHERE outputId == ? AND accessory_mac_address == ?";
    // Two slots: output id first, MAC address second, matching the order in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (idOutput == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idOutput);
    }
    _argIndex = 2;
    // A null MAC address binds NULL and the lookup finds nothing, so the Maybe completes empty.
    if (accessoryMacAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accessoryMacAddress);
    }
    // Deferred like the other reads; each subscription runs the lookup again with the same bound
    // values.
    return Maybe.fromCallable(new Callable<Output>() {
      @Override
      public Output call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAccessoryMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "accessory_mac_address");
          final int _cursorIndexOfAutom = CursorUtil.getColumnIndexOrThrow(_cursor, "autom");
          final int _cursorIndexOfAutomationId = CursorUtil.getColumnIndexOrThrow(_cursor, "automation_id");
          final int _cursorIndexOfCommandType = CursorUtil.getColumnIndexOrThrow(_cursor, "command_type");
          final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "create_timestamp");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfFlagDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "flag_deleted");
          final int _cursorIndexOfFunct = CursorUtil.getColumnIndexOrThrow(_cursor, "funct");
          final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
          final int _cursorIndexOfModifiedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_timestamp");
          final int _cursorIndexOfOutputId = CursorUtil.getColumnIndexOrThrow(_cursor, "outputId");
          final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudId");
          final int _cursorIndexOfParam = CursorUtil.getColumnIndexOrThrow(_cursor, "param");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfIndexDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "index_device");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final Output _result;
          // With both values matching, more than one row can still qualify; only the first is
          // read.
          if (_cursor.moveToFirst()) {
            final String _tmpAccessoryMacAddress;
            if (_cursor.isNull(_cursorIndexOfAccessoryMacAddress)) {
              _tmpAccessoryMacAddress = null;
            } else {
              _tmpAccessoryMacAddress = _cursor.getString(_cursorIndexOfAccessoryMacAddress);
            }
            final String _tmpAutom;
            if (_cursor.isNull(_cursorIndexOfAutom)) {
              _tmpAutom = null;
            } else {
              _tmpAutom = _cursor.getString(_cursorIndexOfAutom);
            }
            final Integer _tmpAutomationId;
            if (_cursor.isNull(_cursorIndexOfAutomationId)) {
              _tmpAutomationId = null;
            } else {
              _tmpAutomationId = _cursor.getInt(_cursorIndexOfAutomationId);
            }
            final String _tmpCommandType;
            if (_cursor.isNull(_cursorIndexOfCommandType)) {
              _tmpCommandType = null;
            } else {
              _tmpCommandType = _cursor.getString(_cursorIndexOfCommandType);
            }
            final String _tmpCreateTimestamp;
            if (_cursor.isNull(_cursorIndexOfCreateTimestamp)) {
              _tmpCreateTimestamp = null;
            } else {
              _tmpCreateTimestamp = _cursor.getString(_cursorIndexOfCreateTimestamp);
            }
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            final Boolean _tmpFlagDeleted;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfFlagDeleted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfFlagDeleted);
            }
            _tmpFlagDeleted = _tmp == null ? null : _tmp != 0;
            final String _tmpFunct;
            if (_cursor.isNull(_cursorIndexOfFunct)) {
              _tmpFunct = null;
            } else {
              _tmpFunct = _cursor.getString(_cursorIndexOfFunct);
            }
            final String _tmpInfo;
            if (_cursor.isNull(_cursorIndexOfInfo)) {
              _tmpInfo = null;
            } else {
              _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
            }
            final String _tmpModifiedTimestamp;
            if (_cursor.isNull(_cursorIndexOfModifiedTimestamp)) {
              _tmpModifiedTimestamp = null;
            } else {
              _tmpModifiedTimestamp = _cursor.getString(_cursorIndexOfModifiedTimestamp);
            }
            final String _tmpOutputId;
            if (_cursor.isNull(_cursorIndexOfOutputId)) {
              _tmpOutputId = null;
            } else {
              _tmpOutputId = _cursor.getString(_cursorIndexOfOutputId);
            }
            final String _tmpCloudId;
            if (_cursor.isNull(_cursorIndexOfCloudId)) {
              _tmpCloudId = null;
            } else {
              _tmpCloudId = _cursor.getString(_cursorIndexOfCloudId);
            }
            final String _tmpParam;
            if (_cursor.isNull(_cursorIndexOfParam)) {
              _tmpParam = null;
            } else {
              _tmpParam = _cursor.getString(_cursorIndexOfParam);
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
            final String _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            }
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpIndexDevice;
            if (_cursor.isNull(_cursorIndexOfIndexDevice)) {
              _tmpIndexDevice = null;
            } else {
              _tmpIndexDevice = _cursor.getString(_cursorIndexOfIndexDevice);
            }
            // The 18 data values go in column order; the id is added on the next lines.
            _result = new Output(_tmpAccessoryMacAddress,_tmpAutom,_tmpAutomationId,_tmpCommandType,_tmpCreateTimestamp,_tmpDesc,_tmpFlagDeleted,_tmpFunct,_tmpInfo,_tmpModifiedTimestamp,_tmpOutputId,_tmpCloudId,_tmpParam,_tmpStatus,_tmpValue,_tmpVersion,_tmpUsername,_tmpIndexDevice);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
          } else {
            // No row for this pair: the Maybe completes empty instead of failing.
            _result = null;
          }
          // Either the found Output or null, which the Maybe turns into an empty completion.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the two-argument query to the pool only when this callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Lists type converters this DAO needs; none are needed because every column maps directly to a
  // String, Integer, Boolean or int.
  public static List<Class<?>> getRequiredConverters() {
    // An empty immutable list, the same on every call.
    return Collections.emptyList();
  }
}
