/*
 * Maps CentralUnitService objects to rows of the central_unit_services table and back. The
 * constructor creates the adapters and shared statements once, and they are kept for the life of
 * the DAO. Writes run through an insertion, deletion or update adapter, or a shared DELETE, inside
 * a transaction. That transaction commits only when setTransactionSuccessful is reached and is
 * always ended in finally, so an exception rolls it back and reaches the subscriber. Reads run a
 * SELECT, look up column indexes by name, and build one object per row, with SQL NULL becoming
 * null for each nullable field.
 */
package com.ellelix.nhk.extra.database.dao;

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

import com.ellelix.nhk.extra.discovery.service.CentralUnitService;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room data access for the central_unit_services table. Nothing runs until the returned Rx type is
 * subscribed. Each write runs in its own transaction, and single rows are matched by mac_address.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CentralUnitServiceDao_Impl implements CentralUnitServiceDao {
  // The database used by every adapter, shared statement and query here; it also opens and ends
  // the transactions around each write.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE for one central unit. It is compiled once and reused for each
  // insert.
  private final EntityInsertionAdapter<CentralUnitService> __insertionAdapterOfCentralUnitService;

  // Deletes by the mac_address of the given object; no other field of that object is read.
  private final EntityDeletionOrUpdateAdapter<CentralUnitService> __deletionAdapterOfCentralUnitService;

  // Rewrites all eleven columns of the row whose mac_address equals the object's.
  private final EntityDeletionOrUpdateAdapter<CentralUnitService> __updateAdapterOfCentralUnitService;

  // Shared DELETE with one placeholder for the last_seen cutoff. It is acquired and released
  // around each clearOldEntries run.
  private final SharedSQLiteStatement __preparedStmtOfClearOldEntries;

  // Shared DELETE with no placeholder, used to remove every row.
  private final SharedSQLiteStatement __preparedStmtOfDropTable;

  // Only creates the adapters and statements. No SQL runs here, so constructing the DAO touches no
  // rows.
  public CentralUnitServiceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCentralUnitService = new EntityInsertionAdapter<CentralUnitService>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 11 follow this column order, and bind must fill them in the same
        // order. When the new row clashes with a stored row on a key, SQLite removes the stored
        // row and writes this one rather than failing. A second insert of the same service
        // therefore leaves a single row with the newer values.
        return "INSERT OR REPLACE INTO `central_unit_services` (`mac_address`,`name`,`ipv4_address`,`ipv6_address`,`type`,`port`,`protocol_version`,`hardware_version`,`manufacturer`,`last_seen`,`status_flag`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called with each object being inserted; it fills the placeholders by position.
      @Override
      public void bind(SupportSQLiteStatement statement, CentralUnitService value) {
        // Every nullable String or boxed number becomes SQL NULL when it is null, because
        // bindString with null, or unboxing a null for bindLong, would throw.
        if (value.getMacAddress() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getMacAddress());
        }
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        if (value.getIpv4Address() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getIpv4Address());
        }
        if (value.getIpv6Address() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getIpv6Address());
        }
        if (value.getType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getType());
        }
        // port is a boxed Integer. Once it is known not to be null, bindLong widens it, so a port
        // of 443 is stored as the integer 443.
        if (value.getPort() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getPort());
        }
        if (value.getProtocolVersion() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getProtocolVersion());
        }
        if (value.getHardwareVersion() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getHardwareVersion());
        }
        if (value.getManufacturer() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getManufacturer());
        }
        // last_seen is a boxed Long, so a unit with no time is stored as NULL, not as 0.
        if (value.getLastSeen() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, value.getLastSeen());
        }
        // status_flag is bound with no null branch, so every row holds a number in this column.
        statement.bindLong(11, value.getStatusFlag());
      }
    };
    this.__deletionAdapterOfCentralUnitService = new EntityDeletionOrUpdateAdapter<CentralUnitService>(__db) {
      @Override
      public String createQuery() {
        // Only mac_address selects the row. A null address binds NULL, which equals nothing in
        // SQL, so in that case no row is deleted.
        return "DELETE FROM `central_unit_services` WHERE `mac_address` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CentralUnitService value) {
        if (value.getMacAddress() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getMacAddress());
        }
      }
    };
    this.__updateAdapterOfCentralUnitService = new EntityDeletionOrUpdateAdapter<CentralUnitService>(__db) {
      @Override
      public String createQuery() {
        // The twelfth placeholder, in the WHERE clause, repeats the mac_address from the first.
        // The row is located by its current address, and that same address is written back. OR
        // ABORT turns a constraint conflict into an error that ends the transaction without a
        // commit. If no row matches, nothing is changed and no error is raised.
        return "UPDATE OR ABORT `central_unit_services` SET `mac_address` = ?,`name` = ?,`ipv4_address` = ?,`ipv6_address` = ?,`type` = ?,`port` = ?,`protocol_version` = ?,`hardware_version` = ?,`manufacturer` = ?,`last_seen` = ?,`status_flag` = ? WHERE `mac_address` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CentralUnitService value) {
        if (value.getMacAddress() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getMacAddress());
        }
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        if (value.getIpv4Address() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getIpv4Address());
        }
        if (value.getIpv6Address() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getIpv6Address());
        }
        if (value.getType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getType());
        }
        if (value.getPort() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getPort());
        }
        if (value.getProtocolVersion() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getProtocolVersion());
        }
        if (value.getHardwareVersion() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getHardwareVersion());
        }
        if (value.getManufacturer() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getManufacturer());
        }
        if (value.getLastSeen() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, value.getLastSeen());
        }
        statement.bindLong(11, value.getStatusFlag());
        // The WHERE key must be bound at position 12, after the eleven SET values.
        if (value.getMacAddress() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getMacAddress());
        }
      }
    };
    this.__preparedStmtOfClearOldEntries = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Strict less-than: with a cutoff of 5000, a row at 4999 is deleted and a row at 5000
        // stays. A NULL last_seen never compares true, so such rows stay.
        final String _query = "DELETE FROM central_unit_services WHERE last_seen < ?";
        return _query;
      }
    };
    this.__preparedStmtOfDropTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A DELETE with no WHERE clause removes all rows while the table itself remains.
        final String _query = "DELETE FROM central_unit_services";
        return _query;
      }
    };
  }

  @Override
  public Completable insert(final CentralUnitService service) {
    // fromCallable defers the insert until subscription and completes when call returns; any
    // exception from call becomes an error for the subscriber.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The commit happens only when setTransactionSuccessful runs. If insert throws, the
        // endTransaction in finally rolls back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCentralUnitService.insert(service);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final CentralUnitService service) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the object through the deletion adapter and executes the DELETE once.
          __deletionAdapterOfCentralUnitService.handle(service);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final CentralUnitService service) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the UPDATE once. An abort error skips setTransactionSuccessful, so the
          // transaction is rolled back in finally.
          __updateAdapterOfCentralUnitService.handle(service);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable clearOldEntries(final long currentTime) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is acquired before the transaction begins and is released in
        // finally after it ends, on success or failure, so the next call can acquire it again.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearOldEntries.acquire();
        int _argIndex = 1;
        // The cutoff fills the only placeholder. The row count from executeUpdateDelete is
        // discarded.
        _stmt.bindLong(_argIndex, currentTime);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearOldEntries.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable dropTable() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Nothing is bound, since this query has no placeholder.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDropTable.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDropTable.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<CentralUnitService>> getAllServices() {
    // Most recent last_seen comes first. SQLite ranks NULL below every number, so rows with no
    // time appear last when sorting descending.
    final String _sql = "SELECT * FROM central_unit_services ORDER BY last_seen DESC ";
    // No arguments, since the query has no placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createSingle runs the callable when subscribed; an empty table emits an empty list rather
    // than an error.
    return RxRoom.createSingle(new Callable<List<CentralUnitService>>() {
      @Override
      public List<CentralUnitService> call() throws Exception {
        // Queries the database directly. The cursor is closed in finally, whether mapping
        // completes or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before iterating, so the SELECT * column
          // order does not matter. An absent column throws here.
          final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "mac_address");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIpv4Address = CursorUtil.getColumnIndexOrThrow(_cursor, "ipv4_address");
          final int _cursorIndexOfIpv6Address = CursorUtil.getColumnIndexOrThrow(_cursor, "ipv6_address");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPort = CursorUtil.getColumnIndexOrThrow(_cursor, "port");
          final int _cursorIndexOfProtocolVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol_version");
          final int _cursorIndexOfHardwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "hardware_version");
          final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
          final int _cursorIndexOfLastSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "last_seen");
          final int _cursorIndexOfStatusFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "status_flag");
          // The list is presized to the cursor's row count, so it does not have to grow while it
          // is filled.
          final List<CentralUnitService> _result = new ArrayList<CentralUnitService>(_cursor.getCount());
          // Each iteration reads one row. With zero rows the body never runs and the list stays
          // empty.
          while (_cursor.moveToNext()) {
            final CentralUnitService _item;
            final String _tmpMacAddress;
            if (_cursor.isNull(_cursorIndexOfMacAddress)) {
              _tmpMacAddress = null;
            } else {
              _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpIpv4Address;
            if (_cursor.isNull(_cursorIndexOfIpv4Address)) {
              _tmpIpv4Address = null;
            } else {
              _tmpIpv4Address = _cursor.getString(_cursorIndexOfIpv4Address);
            }
            final String _tmpIpv6Address;
            if (_cursor.isNull(_cursorIndexOfIpv6Address)) {
              _tmpIpv6Address = null;
            } else {
              _tmpIpv6Address = _cursor.getString(_cursorIndexOfIpv6Address);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            // Checking isNull first keeps a NULL port as null rather than taking a number from
            // getInt.
            final Integer _tmpPort;
            if (_cursor.isNull(_cursorIndexOfPort)) {
              _tmpPort = null;
            } else {
              _tmpPort = _cursor.getInt(_cursorIndexOfPort);
            }
            final String _tmpProtocolVersion;
            if (_cursor.isNull(_cursorIndexOfProtocolVersion)) {
              _tmpProtocolVersion = null;
            } else {
              _tmpProtocolVersion = _cursor.getString(_cursorIndexOfProtocolVersion);
            }
            final String _tmpHardwareVersion;
            if (_cursor.isNull(_cursorIndexOfHardwareVersion)) {
              _tmpHardwareVersion = null;
            } else {
              _tmpHardwareVersion = _cursor.getString(_cursorIndexOfHardwareVersion);
            }
            final String _tmpManufacturer;
            if (_cursor.isNull(_cursorIndexOfManufacturer)) {
              _tmpManufacturer = null;
            } else {
              _tmpManufacturer = _cursor.getString(_cursorIndexOfManufacturer);
            }
            final Long _tmpLastSeen;
            if (_cursor.isNull(_cursorIndexOfLastSeen)) {
              _tmpLastSeen = null;
            } else {
              _tmpLastSeen = _cursor.getLong(_cursorIndexOfLastSeen);
            }
            final int _tmpStatusFlag;
            // status_flag has no isNull check, which matches its bind on write, where there is no
            // null branch.
            _tmpStatusFlag = _cursor.getInt(_cursorIndexOfStatusFlag);
            // Arguments are passed in the same column order that the insert binding uses.
            _item = new CentralUnitService(_tmpMacAddress,_tmpName,_tmpIpv4Address,_tmpIpv6Address,_tmpType,_tmpPort,_tmpProtocolVersion,_tmpHardwareVersion,_tmpManufacturer,_tmpLastSeen,_tmpStatusFlag);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is handed back to Room only when this callable is finalized, so repeated
      // subscriptions to the Single reuse the same query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<CentralUnitService> getService(final String macAddress) {
    // LIMIT 1 ends the scan at the first matching row.
    final String _sql = "SELECT * FROM central_unit_services WHERE mac_address = ? LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding happens when getService is called, not on subscription. A null address binds NULL,
    // which matches no row, so the Maybe completes with no value.
    if (macAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, macAddress);
    }
    // Maybe.fromCallable emits the returned object, or completes empty when call returns null.
    return Maybe.fromCallable(new Callable<CentralUnitService>() {
      @Override
      public CentralUnitService call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "mac_address");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIpv4Address = CursorUtil.getColumnIndexOrThrow(_cursor, "ipv4_address");
          final int _cursorIndexOfIpv6Address = CursorUtil.getColumnIndexOrThrow(_cursor, "ipv6_address");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPort = CursorUtil.getColumnIndexOrThrow(_cursor, "port");
          final int _cursorIndexOfProtocolVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol_version");
          final int _cursorIndexOfHardwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "hardware_version");
          final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
          final int _cursorIndexOfLastSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "last_seen");
          final int _cursorIndexOfStatusFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "status_flag");
          final CentralUnitService _result;
          // moveToFirst returns false when there is no row. The result is then null, which the
          // Maybe turns into an empty completion.
          if (_cursor.moveToFirst()) {
            final String _tmpMacAddress;
            if (_cursor.isNull(_cursorIndexOfMacAddress)) {
              _tmpMacAddress = null;
            } else {
              _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpIpv4Address;
            if (_cursor.isNull(_cursorIndexOfIpv4Address)) {
              _tmpIpv4Address = null;
            } else {
              _tmpIpv4Address = _cursor.getString(_cursorIndexOfIpv4Address);
            }
            final String _tmpIpv6Address;
            if (_cursor.isNull(_cursorIndexOfIpv6Address)) {
              _tmpIpv6Address = null;
            } else {
              _tmpIpv6Address = _cursor.getString(_cursorIndexOfIpv6Address);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final Integer _tmpPort;
            if (_cursor.isNull(_cursorIndexOfPort)) {
              _tmpPort = null;
            } else {
              _tmpPort = _cursor.getInt(_cursorIndexOfPort);
            }
            final String _tmpProtocolVersion;
            if (_cursor.isNull(_cursorIndexOfProtocolVersion)) {
              _tmpProtocolVersion = null;
            } else {
              _tmpProtocolVersion = _cursor.getString(_cursorIndexOfProtocolVersion);
            }
            final String _tmpHardwareVersion;
            if (_cursor.isNull(_cursorIndexOfHardwareVersion)) {
              _tmpHardwareVersion = null;
            } else {
              _tmpHardwareVersion = _cursor.getString(_cursorIndexOfHardwareVersion);
            }
            final String _tmpManufacturer;
            if (_cursor.isNull(_cursorIndexOfManufacturer)) {
              _tmpManufacturer = null;
            } else {
              _tmpManufacturer = _cursor.getString(_cursorIndexOfManufacturer);
            }
            final Long _tmpLastSeen;
            if (_cursor.isNull(_cursorIndexOfLastSeen)) {
              _tmpLastSeen = null;
            } else {
              _tmpLastSeen = _cursor.getLong(_cursorIndexOfLastSeen);
            }
            final int _tmpStatusFlag;
            _tmpStatusFlag = _cursor.getInt(_cursorIndexOfStatusFlag);
            _result = new CentralUnitService(_tmpMacAddress,_tmpName,_tmpIpv4Address,_tmpIpv6Address,_tmpType,_tmpPort,_tmpProtocolVersion,_tmpHardwareVersion,_tmpManufacturer,_tmpLastSeen,_tmpStatusFlag);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is released only at finalization, so later subscriptions still run with the
      // mac_address bound earlier.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list, because each column maps directly to a String, Integer, Long or int
  // field and no type converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
