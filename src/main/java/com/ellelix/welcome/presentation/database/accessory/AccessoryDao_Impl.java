/*
 * Maps Accessory objects to rows of accessory_table and back through Room. Every read binds its
 * arguments into a pooled RoomSQLiteQuery as soon as the method is called. The query itself runs
 * only when the returned Maybe or Single is subscribed, and the query goes back to the pool from
 * finalize. Every write is a Completable that, on subscription, runs one adapter or shared
 * statement inside its own transaction on the same RoomDatabase. The nine columns are bound and
 * read in one fixed order, and that order must stay the same in the SQL column lists, the bind
 * methods and the Accessory constructor.
 */
package com.ellelix.welcome.presentation.database.accessory;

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

import com.ellelix.welcome.presentation.entity.Accessory;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for accessory_table. An accessory is keyed by its MAC address; writing one again replaces it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AccessoryDao_Impl implements AccessoryDao {
  // Database behind every query and transaction in this class. Reads go through DBUtil.query on
  // it, and each write begins and ends a transaction on it.
  private final RoomDatabase __db;

  // Binds the nine fields to parameters 1 to 9 in the order of the INSERT column list. Because the
  // conflict clause is REPLACE, a replaced row takes every column from the new object, so a field
  // that is null in the object becomes NULL in the table rather than keeping its old value.
  private final EntityInsertionAdapter<Accessory> __insertionAdapterOfAccessory;

  // Deletes by the id column alone. Every other field of the passed Accessory is ignored, so an
  // object with only the right id filled in is enough.
  private final EntityDeletionOrUpdateAdapter<Accessory> __deletionAdapterOfAccessory;

  // Rewrites all nine columns of the row whose id matches. Under OR ABORT, a constraint violation
  // raised by the new values stops the statement and surfaces as an error from update. A matching
  // row that does not exist is not an error; the statement simply changes zero rows.
  private final EntityDeletionOrUpdateAdapter<Accessory> __updateAdapterOfAccessory;

  // Compiled statement reused by deleteAccessoryByMacAddress. Each use must acquire it, bind,
  // execute and release it, in that order.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAccessoryByMacAddress;

  // Used by deleteAllAccessories to empty the whole table across all homes, since its DELETE has
  // no WHERE clause.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAccessories;

  // Only builds the adapters and shared statements; no SQL is run against the database here.
  public AccessoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccessory = new EntityInsertionAdapter<Accessory>(__db) {
      @Override
      public String createQuery() {
        // Parameter n receives the n-th listed column: 1 is id, 2 is cloud_id, and so on up to 9,
        // product_type. The bind method below follows the same order.
        return "INSERT OR REPLACE INTO `accessory_table` (`id`,`cloud_id`,`firmware_environment`,`firmware_version`,`hardware_version`,`home_id`,`maintenance_state`,`serial_number`,`product_type`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Accessory value) {
        // A null field is bound with bindNull instead of being passed to bindString, so it is
        // stored as SQL NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCloudID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCloudID());
        }
        if (value.getFirmwareEnvironment() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirmwareEnvironment());
        }
        if (value.getFirmwareVersion() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFirmwareVersion());
        }
        if (value.getHardwareVersion() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHardwareVersion());
        }
        if (value.getHomeId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHomeId());
        }
        if (value.getMaintenanceState() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMaintenanceState());
        }
        if (value.getSerialNumber() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSerialNumber());
        }
        if (value.getProductType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getProductType());
        }
      }
    };
    this.__deletionAdapterOfAccessory = new EntityDeletionOrUpdateAdapter<Accessory>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `accessory_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Accessory value) {
        // A null id is bound as NULL, and id = NULL is never true in SQL, so deleting an Accessory
        // without an id removes nothing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfAccessory = new EntityDeletionOrUpdateAdapter<Accessory>(__db) {
      @Override
      public String createQuery() {
        // The SET list repeats the INSERT column order, and parameter 10 feeds the WHERE clause.
        // Parameters 1 and 10 both come from getId, so the row keeps its id: for an Accessory with
        // id x1, the statement runs SET id = x1, ... WHERE id = x1.
        return "UPDATE OR ABORT `accessory_table` SET `id` = ?,`cloud_id` = ?,`firmware_environment` = ?,`firmware_version` = ?,`hardware_version` = ?,`home_id` = ?,`maintenance_state` = ?,`serial_number` = ?,`product_type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Accessory value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCloudID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCloudID());
        }
        if (value.getFirmwareEnvironment() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirmwareEnvironment());
        }
        if (value.getFirmwareVersion() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFirmwareVersion());
        }
        if (value.getHardwareVersion() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHardwareVersion());
        }
        if (value.getHomeId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHomeId());
        }
        if (value.getMaintenanceState() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMaintenanceState());
        }
        if (value.getSerialNumber() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSerialNumber());
        }
        if (value.getProductType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getProductType());
        }
        // The tenth binding repeats the id for the WHERE clause. A null id binds NULL there, which
        // matches no row, so the update affects nothing and still completes.
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAccessoryByMacAddress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same condition as the deletion adapter, but the id comes in as a plain string rather
        // than from an Accessory.
        final String _query = "DELETE FROM accessory_table WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllAccessories = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM accessory_table";
        return _query;
      }
    };
  }

  // Binds id now, at call time, into a query taken from Room's pool, and runs the SELECT each time
  // the Maybe is subscribed. The Maybe succeeds with the accessory, completes empty when no row
  // matches, or errors if the query throws.
  @Override
  public Maybe<Accessory> getAccessory(final String id) {
    final String _sql = "SELECT * FROM accessory_table WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and id = NULL matches no row, so getAccessory(null) completes empty
    // rather than failing.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Maybe.fromCallable treats a null return as completion without a value. That is how the
    // no-row case below reaches the subscriber.
    return Maybe.fromCallable(new Callable<Accessory>() {
      @Override
      public Accessory call() throws Exception {
        // Runs the query synchronously on the thread that subscribes. The false argument reads the
        // cursor directly without copying it, and the null means no cancellation signal is used.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before any row is read. If a column is
          // missing from the result, getColumnIndexOrThrow throws and the Maybe errors.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCloudID = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_id");
          final int _cursorIndexOfFirmwareEnvironment = CursorUtil.getColumnIndexOrThrow(_cursor, "firmware_environment");
          final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmware_version");
          final int _cursorIndexOfHardwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "hardware_version");
          final int _cursorIndexOfHomeId = CursorUtil.getColumnIndexOrThrow(_cursor, "home_id");
          final int _cursorIndexOfMaintenanceState = CursorUtil.getColumnIndexOrThrow(_cursor, "maintenance_state");
          final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serial_number");
          final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "product_type");
          final Accessory _result;
          // Only the first row is read; any rows after it are ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            // Checks isNull before getString, so a NULL column becomes a null field without
            // relying on what getString returns for NULL.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpCloudID;
            if (_cursor.isNull(_cursorIndexOfCloudID)) {
              _tmpCloudID = null;
            } else {
              _tmpCloudID = _cursor.getString(_cursorIndexOfCloudID);
            }
            final String _tmpFirmwareEnvironment;
            if (_cursor.isNull(_cursorIndexOfFirmwareEnvironment)) {
              _tmpFirmwareEnvironment = null;
            } else {
              _tmpFirmwareEnvironment = _cursor.getString(_cursorIndexOfFirmwareEnvironment);
            }
            final String _tmpFirmwareVersion;
            if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
              _tmpFirmwareVersion = null;
            } else {
              _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
            }
            final String _tmpHardwareVersion;
            if (_cursor.isNull(_cursorIndexOfHardwareVersion)) {
              _tmpHardwareVersion = null;
            } else {
              _tmpHardwareVersion = _cursor.getString(_cursorIndexOfHardwareVersion);
            }
            final String _tmpHomeId;
            if (_cursor.isNull(_cursorIndexOfHomeId)) {
              _tmpHomeId = null;
            } else {
              _tmpHomeId = _cursor.getString(_cursorIndexOfHomeId);
            }
            final String _tmpMaintenanceState;
            if (_cursor.isNull(_cursorIndexOfMaintenanceState)) {
              _tmpMaintenanceState = null;
            } else {
              _tmpMaintenanceState = _cursor.getString(_cursorIndexOfMaintenanceState);
            }
            final String _tmpSerialNumber;
            if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
              _tmpSerialNumber = null;
            } else {
              _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
            }
            final String _tmpProductType;
            if (_cursor.isNull(_cursorIndexOfProductType)) {
              _tmpProductType = null;
            } else {
              _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
            }
            // Arguments go in the same nine-column order used by the bind methods. Because all
            // nine are strings, swapping two here would give callers wrong values without any
            // error.
            _result = new Accessory(_tmpId,_tmpCloudID,_tmpFirmwareEnvironment,_tmpFirmwareVersion,_tmpHardwareVersion,_tmpHomeId,_tmpMaintenanceState,_tmpSerialNumber,_tmpProductType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closed in finally, so the cursor is freed even when reading a column or building the
          // Accessory throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when this callable is garbage-collected, not at the
        // end of call. Every new subscription reruns call with the same bound statement, so
        // releasing it earlier would hand it back to the pool while it is still in use.
        _statement.release();
      }
    });
  }

  // Same flow as getAccessory but filters on cloud_id. Nothing in this query limits cloud_id to
  // one row and there is no ORDER BY, so if several accessories share a cloud_id, the one returned
  // is whichever SQLite yields first.
  @Override
  public Maybe<Accessory> getAccessoryByCloudId(final String cloudId) {
    final String _sql = "SELECT * FROM accessory_table WHERE cloud_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null cloudId binds NULL and matches nothing. Rows whose cloud_id is NULL cannot be found
    // this way either.
    if (cloudId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cloudId);
    }
    return Maybe.fromCallable(new Callable<Accessory>() {
      @Override
      public Accessory call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCloudID = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_id");
          final int _cursorIndexOfFirmwareEnvironment = CursorUtil.getColumnIndexOrThrow(_cursor, "firmware_environment");
          final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmware_version");
          final int _cursorIndexOfHardwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "hardware_version");
          final int _cursorIndexOfHomeId = CursorUtil.getColumnIndexOrThrow(_cursor, "home_id");
          final int _cursorIndexOfMaintenanceState = CursorUtil.getColumnIndexOrThrow(_cursor, "maintenance_state");
          final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serial_number");
          final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "product_type");
          final Accessory _result;
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpCloudID;
            if (_cursor.isNull(_cursorIndexOfCloudID)) {
              _tmpCloudID = null;
            } else {
              _tmpCloudID = _cursor.getString(_cursorIndexOfCloudID);
            }
            final String _tmpFirmwareEnvironment;
            if (_cursor.isNull(_cursorIndexOfFirmwareEnvironment)) {
              _tmpFirmwareEnvironment = null;
            } else {
              _tmpFirmwareEnvironment = _cursor.getString(_cursorIndexOfFirmwareEnvironment);
            }
            final String _tmpFirmwareVersion;
            if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
              _tmpFirmwareVersion = null;
            } else {
              _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
            }
            final String _tmpHardwareVersion;
            if (_cursor.isNull(_cursorIndexOfHardwareVersion)) {
              _tmpHardwareVersion = null;
            } else {
              _tmpHardwareVersion = _cursor.getString(_cursorIndexOfHardwareVersion);
            }
            final String _tmpHomeId;
            if (_cursor.isNull(_cursorIndexOfHomeId)) {
              _tmpHomeId = null;
            } else {
              _tmpHomeId = _cursor.getString(_cursorIndexOfHomeId);
            }
            final String _tmpMaintenanceState;
            if (_cursor.isNull(_cursorIndexOfMaintenanceState)) {
              _tmpMaintenanceState = null;
            } else {
              _tmpMaintenanceState = _cursor.getString(_cursorIndexOfMaintenanceState);
            }
            final String _tmpSerialNumber;
            if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
              _tmpSerialNumber = null;
            } else {
              _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
            }
            final String _tmpProductType;
            if (_cursor.isNull(_cursorIndexOfProductType)) {
              _tmpProductType = null;
            } else {
              _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
            }
            _result = new Accessory(_tmpId,_tmpCloudID,_tmpFirmwareEnvironment,_tmpFirmwareVersion,_tmpHardwareVersion,_tmpHomeId,_tmpMaintenanceState,_tmpSerialNumber,_tmpProductType);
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

  // Returns the accessories whose home_id and product_type both equal the arguments.
  // RxRoom.createSingle turns a null result into an EmptyResultSetException, but this callable
  // returns a list every time, so no match gives an empty list rather than an error.
  @Override
  public Single<List<Accessory>> getAccessoryList(final String homeId, final String productType) {
    final String _sql = "SELECT * FROM accessory_table WHERE home_id = ? AND product_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // If either argument is null, it binds NULL and matches no row, so the Single succeeds with an
    // empty list.
    if (homeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, homeId);
    }
    // Parameter 2 is product_type, following the order of the placeholders in the SQL.
    _argIndex = 2;
    if (productType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productType);
    }
    return RxRoom.createSingle(new Callable<List<Accessory>>() {
      @Override
      public List<Accessory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCloudID = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_id");
          final int _cursorIndexOfFirmwareEnvironment = CursorUtil.getColumnIndexOrThrow(_cursor, "firmware_environment");
          final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmware_version");
          final int _cursorIndexOfHardwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "hardware_version");
          final int _cursorIndexOfHomeId = CursorUtil.getColumnIndexOrThrow(_cursor, "home_id");
          final int _cursorIndexOfMaintenanceState = CursorUtil.getColumnIndexOrThrow(_cursor, "maintenance_state");
          final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serial_number");
          final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "product_type");
          // The list is sized from the cursor's row count, so it does not grow while filling. Rows
          // come in SQLite's order, since the query has no ORDER BY.
          final List<Accessory> _result = new ArrayList<Accessory>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once, and an
          // empty result skips the loop.
          while (_cursor.moveToNext()) {
            final Accessory _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpCloudID;
            if (_cursor.isNull(_cursorIndexOfCloudID)) {
              _tmpCloudID = null;
            } else {
              _tmpCloudID = _cursor.getString(_cursorIndexOfCloudID);
            }
            final String _tmpFirmwareEnvironment;
            if (_cursor.isNull(_cursorIndexOfFirmwareEnvironment)) {
              _tmpFirmwareEnvironment = null;
            } else {
              _tmpFirmwareEnvironment = _cursor.getString(_cursorIndexOfFirmwareEnvironment);
            }
            final String _tmpFirmwareVersion;
            if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
              _tmpFirmwareVersion = null;
            } else {
              _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
            }
            final String _tmpHardwareVersion;
            if (_cursor.isNull(_cursorIndexOfHardwareVersion)) {
              _tmpHardwareVersion = null;
            } else {
              _tmpHardwareVersion = _cursor.getString(_cursorIndexOfHardwareVersion);
            }
            final String _tmpHomeId;
            if (_cursor.isNull(_cursorIndexOfHomeId)) {
              _tmpHomeId = null;
            } else {
              _tmpHomeId = _cursor.getString(_cursorIndexOfHomeId);
            }
            final String _tmpMaintenanceState;
            if (_cursor.isNull(_cursorIndexOfMaintenanceState)) {
              _tmpMaintenanceState = null;
            } else {
              _tmpMaintenanceState = _cursor.getString(_cursorIndexOfMaintenanceState);
            }
            final String _tmpSerialNumber;
            if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
              _tmpSerialNumber = null;
            } else {
              _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
            }
            final String _tmpProductType;
            if (_cursor.isNull(_cursorIndexOfProductType)) {
              _tmpProductType = null;
            } else {
              _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
            }
            _item = new Accessory(_tmpId,_tmpCloudID,_tmpFirmwareEnvironment,_tmpFirmwareVersion,_tmpHardwareVersion,_tmpHomeId,_tmpMaintenanceState,_tmpSerialNumber,_tmpProductType);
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

  // Reads every row regardless of home or product type. The query has no parameters, so acquire is
  // given 0 arguments.
  @Override
  public Single<List<Accessory>> getAllAccessories() {
    final String _sql = "SELECT * FROM accessory_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Succeeds with an empty list when the table is empty.
    return RxRoom.createSingle(new Callable<List<Accessory>>() {
      @Override
      public List<Accessory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCloudID = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_id");
          final int _cursorIndexOfFirmwareEnvironment = CursorUtil.getColumnIndexOrThrow(_cursor, "firmware_environment");
          final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmware_version");
          final int _cursorIndexOfHardwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "hardware_version");
          final int _cursorIndexOfHomeId = CursorUtil.getColumnIndexOrThrow(_cursor, "home_id");
          final int _cursorIndexOfMaintenanceState = CursorUtil.getColumnIndexOrThrow(_cursor, "maintenance_state");
          final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serial_number");
          final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "product_type");
          final List<Accessory> _result = new ArrayList<Accessory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Accessory _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpCloudID;
            if (_cursor.isNull(_cursorIndexOfCloudID)) {
              _tmpCloudID = null;
            } else {
              _tmpCloudID = _cursor.getString(_cursorIndexOfCloudID);
            }
            final String _tmpFirmwareEnvironment;
            if (_cursor.isNull(_cursorIndexOfFirmwareEnvironment)) {
              _tmpFirmwareEnvironment = null;
            } else {
              _tmpFirmwareEnvironment = _cursor.getString(_cursorIndexOfFirmwareEnvironment);
            }
            final String _tmpFirmwareVersion;
            if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
              _tmpFirmwareVersion = null;
            } else {
              _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
            }
            final String _tmpHardwareVersion;
            if (_cursor.isNull(_cursorIndexOfHardwareVersion)) {
              _tmpHardwareVersion = null;
            } else {
              _tmpHardwareVersion = _cursor.getString(_cursorIndexOfHardwareVersion);
            }
            final String _tmpHomeId;
            if (_cursor.isNull(_cursorIndexOfHomeId)) {
              _tmpHomeId = null;
            } else {
              _tmpHomeId = _cursor.getString(_cursorIndexOfHomeId);
            }
            final String _tmpMaintenanceState;
            if (_cursor.isNull(_cursorIndexOfMaintenanceState)) {
              _tmpMaintenanceState = null;
            } else {
              _tmpMaintenanceState = _cursor.getString(_cursorIndexOfMaintenanceState);
            }
            final String _tmpSerialNumber;
            if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
              _tmpSerialNumber = null;
            } else {
              _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
            }
            final String _tmpProductType;
            if (_cursor.isNull(_cursorIndexOfProductType)) {
              _tmpProductType = null;
            } else {
              _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
            }
            _item = new Accessory(_tmpId,_tmpCloudID,_tmpFirmwareEnvironment,_tmpFirmwareVersion,_tmpHardwareVersion,_tmpHomeId,_tmpMaintenanceState,_tmpSerialNumber,_tmpProductType);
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

  // Works like getAccessoryList without the product_type filter: it returns every accessory whose
  // home_id equals homeId.
  @Override
  public Single<List<Accessory>> getAllAccessoriesHomeID(final String homeId) {
    final String _sql = "SELECT * FROM accessory_table WHERE home_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null homeId binds NULL and returns an empty list, not the accessories that have no home.
    if (homeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, homeId);
    }
    return RxRoom.createSingle(new Callable<List<Accessory>>() {
      @Override
      public List<Accessory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCloudID = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_id");
          final int _cursorIndexOfFirmwareEnvironment = CursorUtil.getColumnIndexOrThrow(_cursor, "firmware_environment");
          final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmware_version");
          final int _cursorIndexOfHardwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "hardware_version");
          final int _cursorIndexOfHomeId = CursorUtil.getColumnIndexOrThrow(_cursor, "home_id");
          final int _cursorIndexOfMaintenanceState = CursorUtil.getColumnIndexOrThrow(_cursor, "maintenance_state");
          final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serial_number");
          final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "product_type");
          final List<Accessory> _result = new ArrayList<Accessory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Accessory _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpCloudID;
            if (_cursor.isNull(_cursorIndexOfCloudID)) {
              _tmpCloudID = null;
            } else {
              _tmpCloudID = _cursor.getString(_cursorIndexOfCloudID);
            }
            final String _tmpFirmwareEnvironment;
            if (_cursor.isNull(_cursorIndexOfFirmwareEnvironment)) {
              _tmpFirmwareEnvironment = null;
            } else {
              _tmpFirmwareEnvironment = _cursor.getString(_cursorIndexOfFirmwareEnvironment);
            }
            final String _tmpFirmwareVersion;
            if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
              _tmpFirmwareVersion = null;
            } else {
              _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
            }
            final String _tmpHardwareVersion;
            if (_cursor.isNull(_cursorIndexOfHardwareVersion)) {
              _tmpHardwareVersion = null;
            } else {
              _tmpHardwareVersion = _cursor.getString(_cursorIndexOfHardwareVersion);
            }
            final String _tmpHomeId;
            if (_cursor.isNull(_cursorIndexOfHomeId)) {
              _tmpHomeId = null;
            } else {
              _tmpHomeId = _cursor.getString(_cursorIndexOfHomeId);
            }
            final String _tmpMaintenanceState;
            if (_cursor.isNull(_cursorIndexOfMaintenanceState)) {
              _tmpMaintenanceState = null;
            } else {
              _tmpMaintenanceState = _cursor.getString(_cursorIndexOfMaintenanceState);
            }
            final String _tmpSerialNumber;
            if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
              _tmpSerialNumber = null;
            } else {
              _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
            }
            final String _tmpProductType;
            if (_cursor.isNull(_cursorIndexOfProductType)) {
              _tmpProductType = null;
            } else {
              _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
            }
            _item = new Accessory(_tmpId,_tmpCloudID,_tmpFirmwareEnvironment,_tmpFirmwareVersion,_tmpHardwareVersion,_tmpHomeId,_tmpMaintenanceState,_tmpSerialNumber,_tmpProductType);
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

  // Nothing is written until the Completable is subscribed, and each subscription writes again.
  // The insert runs inside its own transaction.
  @Override
  public Completable insert(final Accessory accessory) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Begins the transaction before writing and ends it in finally. If the insert throws,
        // setTransactionSuccessful is skipped, endTransaction rolls the write back, and the
        // exception reaches the Completable's subscriber.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAccessory.insert(accessory);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        // Callable<Void> must return a value; Completable ignores it and only signals completion.
        return null;
      }
    });
  }

  // Updates the row whose id equals the accessory's id, inside its own transaction, with the same
  // rollback behaviour as insert.
  @Override
  public Completable update(final Accessory accessory) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows changed, which is dropped here. An update that
          // matches no row completes just like one that succeeds.
          __updateAdapterOfAccessory.handle(accessory);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  // Deletes the row whose id matches. A missing row or a null id completes without error, because
  // handle's count is ignored.
  @Override
  public Completable delete(final Accessory accessory) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfAccessory.handle(accessory);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  // Deletes by id given as a string. Unlike the read methods, binding happens inside call at
  // subscription time, because the shared statement is acquired again for each run.
  @Override
  public Completable deleteAccessoryByMacAddress(final String accessoryMacAddress) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Every acquire is paired with the release in the finally block below. Skipping it would
        // leave the statement held by this call.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAccessoryByMacAddress.acquire();
        int _argIndex = 1;
        // A null address binds NULL, so no row is deleted.
        if (accessoryMacAddress == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, accessoryMacAddress);
        }
        __db.beginTransaction();
        try {
          // The count of deleted rows is ignored, so deleting an id that is not stored still
          // completes normally.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
          // Released after the transaction ends, whether the delete succeeded or threw.
          __preparedStmtOfDeleteAccessoryByMacAddress.release(_stmt);
        }
        return null;
      }
    });
  }

  // Removes every row in one transaction; if the delete fails, the table is left as it was.
  @Override
  public Completable deleteAllAccessories() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAccessories.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllAccessories.release(_stmt);
        }
        return null;
      }
    });
  }

  // Empty because every column here is bound and read as a string, so none of the mappings need a
  // type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
