/*
 * Stores and reads It4WiFiService records in the it4wifi_services table through Room, and returns
 * every operation as an RxJava 3 Completable, Single or Maybe. The constructor builds reusable
 * statement objects for this database: an insert-or-replace adapter, delete and update adapters
 * keyed on mac_address, and two shared DELETE statements. Each write runs its statement inside a
 * database transaction that commits only if the statement returns without throwing. The two reads
 * bind their SQL when the DAO method is called, run it on subscription, and map each cursor row
 * into an It4WiFiService using one fixed eleven-argument constructor order.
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

import com.ellelix.nhk.extra.discovery.service.It4WiFiService;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class It4WiFiServiceDao_Impl implements It4WiFiServiceDao {
  // Database that supplies every statement and transaction below; each write method brackets its
  // work with this object's begin, success and end calls.
  private final RoomDatabase __db;

  // Turns one It4WiFiService into a bound INSERT OR REPLACE; insert() is its only caller.
  private final EntityInsertionAdapter<It4WiFiService> __insertionAdapterOfIt4WiFiService;

  // Binds only the mac_address of the given service, so the other fields of the passed object
  // never affect which row is deleted.
  private final EntityDeletionOrUpdateAdapter<It4WiFiService> __deletionAdapterOfIt4WiFiService;

  private final EntityDeletionOrUpdateAdapter<It4WiFiService> __updateAdapterOfIt4WiFiService;

  // One statement object reused across calls; acquire() and release() must be paired, which
  // clearOldEntries does in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfClearOldEntries;

  private final SharedSQLiteStatement __preparedStmtOfDropTable;

  public It4WiFiServiceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIt4WiFiService = new EntityInsertionAdapter<It4WiFiService>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts on a unique key is removed and the new values are
        // written in its place, so inserting a service that is already stored overwrites it
        // instead of failing.
        return "INSERT OR REPLACE INTO `it4wifi_services` (`mac_address`,`name`,`ipv4_address`,`ipv6_address`,`type`,`port`,`protocol_version`,`hardware_version`,`manufacturer`,`last_seen`,`status_flag`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, It4WiFiService value) {
        // Bind positions 1 to 11 must follow the column order in the INSERT text exactly; adding
        // or reordering a column means shifting every index after it. Each null getter value is
        // written as SQL NULL rather than skipped.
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
        // Status flag is bound with no null branch, so its getter yields a primitive that is
        // always written as a number.
        statement.bindLong(11, value.getStatusFlag());
      }
    };
    this.__deletionAdapterOfIt4WiFiService = new EntityDeletionOrUpdateAdapter<It4WiFiService>(__db) {
      @Override
      public String createQuery() {
        // If mac_address is null, the bound value is NULL and `mac_address = NULL` never matches
        // in SQL, so no row is deleted.
        return "DELETE FROM `it4wifi_services` WHERE `mac_address` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, It4WiFiService value) {
        if (value.getMacAddress() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getMacAddress());
        }
      }
    };
    this.__updateAdapterOfIt4WiFiService = new EntityDeletionOrUpdateAdapter<It4WiFiService>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause matches on the same mac_address that SET writes, so this update can
        // rewrite every other column but cannot move a row to a new key. OR ABORT stops the
        // statement and rolls back its changes if a constraint fails.
        return "UPDATE OR ABORT `it4wifi_services` SET `mac_address` = ?,`name` = ?,`ipv4_address` = ?,`ipv6_address` = ?,`type` = ?,`port` = ?,`protocol_version` = ?,`hardware_version` = ?,`manufacturer` = ?,`last_seen` = ?,`status_flag` = ? WHERE `mac_address` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, It4WiFiService value) {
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
        // Position 12 rebinds the current mac_address for the WHERE clause; a service with mac
        // "aa" rewrites only the row whose mac_address is "aa", and if no such row exists nothing
        // changes and no error is raised.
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
        // Deletes rows whose last_seen is strictly below the bound cutoff: with a cutoff of 1000,
        // a row at 999 is removed and one at 1000 is kept. Rows with NULL last_seen fail the
        // comparison and are never removed here.
        final String _query = "DELETE FROM it4wifi_services WHERE last_seen < ?";
        return _query;
      }
    };
    this.__preparedStmtOfDropTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties the table of all rows; the table and its schema stay in place.
        final String _query = "DELETE FROM it4wifi_services";
        return _query;
      }
    };
  }

  @Override
  public Completable insert(final It4WiFiService service) {
    // Completable.fromCallable defers the work until subscription, so calling insert() alone
    // writes nothing, and each subscription repeats the insert.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfIt4WiFiService.insert(service);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // Runs on success and on failure; if the adapter threw, the transaction was never marked
          // successful, so ending it rolls back and the exception reaches the subscriber as an
          // error.
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final It4WiFiService service) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle() binds the service's mac_address into the DELETE and executes it; the returned
          // row count is discarded, so deleting an absent service still completes normally.
          __deletionAdapterOfIt4WiFiService.handle(service);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final It4WiFiService service) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Same transaction pattern as insert; an update whose mac_address matches no row
          // completes without error and leaves the table unchanged.
          __updateAdapterOfIt4WiFiService.handle(service);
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
        // The shared statement is acquired and bound before the transaction starts; the bound
        // cutoff is the currentTime value captured when clearOldEntries was called, not the time
        // of subscription.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearOldEntries.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, currentTime);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Released only after the transaction ends, so the shared statement goes back for reuse
          // even when the delete throws.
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
        // Takes no arguments, so the acquired statement is executed as is.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDropTable.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Released after the transaction ends on both success and failure, the same order
          // clearOldEntries uses.
          __preparedStmtOfDropTable.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<It4WiFiService>> getAllServices() {
    // In SQLite, NULL sorts below every value, so with DESC the most recently seen services come
    // first and rows with no last_seen come last.
    final String _sql = "SELECT * FROM it4wifi_services ORDER BY last_seen DESC ";
    // The query object is acquired when getAllServices() is called, not when it is subscribed, and
    // is released only through finalize() below; every subscription reuses it and runs the same
    // SQL again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's createSingle runs the callable on subscription; this callable always returns a list,
    // which is empty when the table has no rows, so it never signals a missing result.
    return RxRoom.createSingle(new Callable<List<It4WiFiService>>() {
      @Override
      public List<It4WiFiService> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per query before the loop; getColumnIndexOrThrow
          // throws if a column is missing from the SELECT * result.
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
          // Presized to the row count so the list does not grow while rows are appended.
          final List<It4WiFiService> _result = new ArrayList<It4WiFiService>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final It4WiFiService _item;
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
            // Port and last_seen use boxed types so that a NULL column becomes a null field
            // instead of 0.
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
            // Status flag is read with no NULL check, in line with it being bound unconditionally
            // on every write.
            _tmpStatusFlag = _cursor.getInt(_cursorIndexOfStatusFlag);
            // Argument order must match the It4WiFiService constructor; two adjacent String
            // columns swapped here would compile and silently swap fields.
            _item = new It4WiFiService(_tmpMacAddress,_tmpName,_tmpIpv4Address,_tmpIpv6Address,_tmpType,_tmpPort,_tmpProtocolVersion,_tmpHardwareVersion,_tmpManufacturer,_tmpLastSeen,_tmpStatusFlag);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even if reading a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query object when this callable is garbage collected, because the
        // Single may be subscribed any number of times and release cannot happen after a single
        // run.
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<It4WiFiService> getService(final String macAddress) {
    // LIMIT 1 stops after the first match, and moveToFirst below reads only that row.
    final String _sql = "SELECT * FROM it4wifi_services WHERE mac_address = ? LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null macAddress is bound as NULL, and `mac_address = NULL` never matches, so the returned
    // Maybe completes empty.
    if (macAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, macAddress);
    }
    // Maybe.fromCallable treats a null return as completion with no value, which is how a missing
    // service reaches the subscriber instead of raising an error.
    return Maybe.fromCallable(new Callable<It4WiFiService>() {
      @Override
      public It4WiFiService call() throws Exception {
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
          final It4WiFiService _result;
          // moveToFirst is false when no row matched, leading to the null result that empties the
          // Maybe.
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
            _result = new It4WiFiService(_tmpMacAddress,_tmpName,_tmpIpv4Address,_tmpIpv6Address,_tmpType,_tmpPort,_tmpProtocolVersion,_tmpHardwareVersion,_tmpManufacturer,_tmpLastSeen,_tmpStatusFlag);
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
        // Same deferred release as getAllServices, since the bound query is reused by every
        // subscription to this Maybe.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list; every column here is bound and read directly with string or integer
    // calls, so no converter class is involved.
    return Collections.emptyList();
  }
}
