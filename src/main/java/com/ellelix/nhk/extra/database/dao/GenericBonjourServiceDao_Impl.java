/*
 * Persists and reads GenericBonjourService records in generic_bonjour_services through Room, and
 * each overridden DAO method returns a deferred RxJava Completable, Single or Maybe. The
 * constructor prepares an insert adapter, delete and update adapters keyed on name, and two
 * reusable DELETE statements. Each write runs one of these inside a transaction on the shared
 * RoomDatabase, and the two reads copy cursor columns back into GenericBonjourService objects. All
 * nine fields are null-checked both when written and when read. Writes and deletes identify a row
 * by name, but getService finds a row by its IPv4 address, so updating or deleting a record
 * requires its name.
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

import com.ellelix.nhk.extra.discovery.service.GenericBonjourService;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room data access for the generic_bonjour_services table. Nothing runs until the returned Rx type
 * is subscribed. Each write runs in its own transaction, and single rows are matched by name;
 * getService looks the address up in ipv4_address.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GenericBonjourServiceDao_Impl implements GenericBonjourServiceDao {
  // The shared database that every adapter and statement here is created against; its transaction
  // calls bracket each write.
  private final RoomDatabase __db;

  // Writes all nine columns with INSERT OR REPLACE; only insert uses it.
  private final EntityInsertionAdapter<GenericBonjourService> __insertionAdapterOfGenericBonjourService;

  // Deletes by name only; only delete uses it.
  private final EntityDeletionOrUpdateAdapter<GenericBonjourService> __deletionAdapterOfGenericBonjourService;

  // Rewrites all nine columns of the row whose name matches; only update uses it.
  private final EntityDeletionOrUpdateAdapter<GenericBonjourService> __updateAdapterOfGenericBonjourService;

  // Compiled DELETE with a last_seen cutoff, reused across clearOldEntries calls.
  private final SharedSQLiteStatement __preparedStmtOfClearOldEntries;

  // Compiled DELETE without a WHERE clause, reused across dropTable calls.
  private final SharedSQLiteStatement __preparedStmtOfDropTable;

  public GenericBonjourServiceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGenericBonjourService = new EntityInsertionAdapter<GenericBonjourService>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, inserting a service whose name already has a row replaces that row. For
        // example, a second insert for the same name with a new ipv4_address leaves one row
        // carrying the new address.
        return "INSERT OR REPLACE INTO `generic_bonjour_services` (`name`,`ipv4_address`,`ipv6_address`,`type`,`port`,`model`,`protocol_version`,`mac_address`,`last_seen`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, GenericBonjourService value) {
        // Placeholders 1 to 9 follow the column order in createQuery. No column here is primitive,
        // so every field goes through a null check and may be stored as SQL NULL.
        if (value.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getName());
        }
        if (value.getIpv4Address() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getIpv4Address());
        }
        if (value.getIpv6Address() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getIpv6Address());
        }
        if (value.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getType());
        }
        // The Integer port is bound through bindLong, and a null port becomes SQL NULL rather than
        // 0.
        if (value.getPort() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getPort());
        }
        if (value.getModel() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getModel());
        }
        if (value.getProtocolVersion() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getProtocolVersion());
        }
        if (value.getMacAddress() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getMacAddress());
        }
        if (value.getLastSeen() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, value.getLastSeen());
        }
      }
    };
    this.__deletionAdapterOfGenericBonjourService = new EntityDeletionOrUpdateAdapter<GenericBonjourService>(__db) {
      @Override
      public String createQuery() {
        // Only name is bound, so two entities with the same name but different addresses delete
        // the same row. A null name binds NULL and matches no row.
        return "DELETE FROM `generic_bonjour_services` WHERE `name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, GenericBonjourService value) {
        if (value.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getName());
        }
      }
    };
    this.__updateAdapterOfGenericBonjourService = new EntityDeletionOrUpdateAdapter<GenericBonjourService>(__db) {
      @Override
      public String createQuery() {
        // A constraint failure aborts the statement and throws, so update's transaction ends
        // without the success mark and rolls back. A name with no existing row changes nothing and
        // still completes.
        return "UPDATE OR ABORT `generic_bonjour_services` SET `name` = ?,`ipv4_address` = ?,`ipv6_address` = ?,`type` = ?,`port` = ?,`model` = ?,`protocol_version` = ?,`mac_address` = ?,`last_seen` = ? WHERE `name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, GenericBonjourService value) {
        if (value.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getName());
        }
        if (value.getIpv4Address() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getIpv4Address());
        }
        if (value.getIpv6Address() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getIpv6Address());
        }
        if (value.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getType());
        }
        if (value.getPort() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getPort());
        }
        if (value.getModel() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getModel());
        }
        if (value.getProtocolVersion() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getProtocolVersion());
        }
        if (value.getMacAddress() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getMacAddress());
        }
        if (value.getLastSeen() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, value.getLastSeen());
        }
        // Placeholder 10 is the WHERE key and repeats the name bound at placeholder 1, so the name
        // column keeps its value and update cannot rename a row.
        if (value.getName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getName());
        }
      }
    };
    this.__preparedStmtOfClearOldEntries = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows whose last_seen equals the cutoff or is NULL are kept. With a cutoff of 5000, a row
        // at 4999 is removed and a row at 5000 stays.
        final String _query = "DELETE FROM generic_bonjour_services WHERE last_seen < ?";
        return _query;
      }
    };
    this.__preparedStmtOfDropTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties the table without dropping it, so the table stays usable for inserts afterwards.
        final String _query = "DELETE FROM generic_bonjour_services";
        return _query;
      }
    };
  }

  @Override
  public Completable insert(final GenericBonjourService service) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // If the adapter throws, the finally ends the transaction without the success mark, so
        // nothing is committed and the Completable errors with that exception.
        __db.beginTransaction();
        try {
          __insertionAdapterOfGenericBonjourService.insert(service);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final GenericBonjourService service) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The number of deleted rows is discarded, so the Completable completes the same way
          // whether or not a row matched.
          __deletionAdapterOfGenericBonjourService.handle(service);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final GenericBonjourService service) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // As in insert, success is marked only after handle returns, and the changed-row count
          // is ignored.
          __updateAdapterOfGenericBonjourService.handle(service);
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
        // The shared statement is borrowed and the cutoff bound before the transaction opens.
        // Release comes after endTransaction in the finally, so the statement is returned on
        // success and on failure alike.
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
        // There is nothing to bind; the borrow, run, end, release sequence matches
        // clearOldEntries.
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
  public Single<List<GenericBonjourService>> getAllServices() {
    // Ordered by last_seen descending, so the most recently seen entries come first and SQLite
    // places rows with a NULL last_seen after them.
    final String _sql = "SELECT * FROM generic_bonjour_services ORDER BY last_seen DESC ";
    // The query object is acquired once here and freed only by finalize below, which lets repeated
    // subscriptions to the Single reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<GenericBonjourService>>() {
      @Override
      public List<GenericBonjourService> call() throws Exception {
        // The cursor is closed in the finally whether mapping finishes or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are resolved by name once per run. A missing column throws, and the
          // Single reports the error.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIpv4Address = CursorUtil.getColumnIndexOrThrow(_cursor, "ipv4_address");
          final int _cursorIndexOfIpv6Address = CursorUtil.getColumnIndexOrThrow(_cursor, "ipv6_address");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPort = CursorUtil.getColumnIndexOrThrow(_cursor, "port");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfProtocolVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol_version");
          final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "mac_address");
          final int _cursorIndexOfLastSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "last_seen");
          final List<GenericBonjourService> _result = new ArrayList<GenericBonjourService>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GenericBonjourService _item;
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
            // isNull is checked before getInt so that a NULL port becomes a null Integer passed to
            // the constructor, not the number 0.
            final Integer _tmpPort;
            if (_cursor.isNull(_cursorIndexOfPort)) {
              _tmpPort = null;
            } else {
              _tmpPort = _cursor.getInt(_cursorIndexOfPort);
            }
            final String _tmpModel;
            if (_cursor.isNull(_cursorIndexOfModel)) {
              _tmpModel = null;
            } else {
              _tmpModel = _cursor.getString(_cursorIndexOfModel);
            }
            final String _tmpProtocolVersion;
            if (_cursor.isNull(_cursorIndexOfProtocolVersion)) {
              _tmpProtocolVersion = null;
            } else {
              _tmpProtocolVersion = _cursor.getString(_cursorIndexOfProtocolVersion);
            }
            final String _tmpMacAddress;
            if (_cursor.isNull(_cursorIndexOfMacAddress)) {
              _tmpMacAddress = null;
            } else {
              _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
            }
            final Long _tmpLastSeen;
            if (_cursor.isNull(_cursorIndexOfLastSeen)) {
              _tmpLastSeen = null;
            } else {
              _tmpLastSeen = _cursor.getLong(_cursorIndexOfLastSeen);
            }
            _item = new GenericBonjourService(_tmpName,_tmpIpv4Address,_tmpIpv6Address,_tmpType,_tmpPort,_tmpModel,_tmpProtocolVersion,_tmpMacAddress,_tmpLastSeen);
            _result.add(_item);
          }
          // An empty table gives an empty, non-null list, so the Single succeeds rather than
          // failing.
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

  @Override
  public Maybe<GenericBonjourService> getService(final String address) {
    // Looks the row up by ipv4_address, not by the name key used for writes. The query has no
    // ORDER BY, so if several rows share an address, the SQL does not fix which one LIMIT 1
    // returns.
    final String _sql = "SELECT * FROM generic_bonjour_services WHERE ipv4_address = ? LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound when getService is called, not on subscription. A null address binds
    // NULL, which never equals any stored value, so the Maybe completes empty.
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    // When the callable returns null, Maybe.fromCallable completes without a value; a found row is
    // emitted as the single success.
    return Maybe.fromCallable(new Callable<GenericBonjourService>() {
      @Override
      public GenericBonjourService call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIpv4Address = CursorUtil.getColumnIndexOrThrow(_cursor, "ipv4_address");
          final int _cursorIndexOfIpv6Address = CursorUtil.getColumnIndexOrThrow(_cursor, "ipv6_address");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPort = CursorUtil.getColumnIndexOrThrow(_cursor, "port");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfProtocolVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol_version");
          final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "mac_address");
          final int _cursorIndexOfLastSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "last_seen");
          final GenericBonjourService _result;
          // With no row, moveToFirst returns false and the result is set to null.
          if (_cursor.moveToFirst()) {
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
            final String _tmpModel;
            if (_cursor.isNull(_cursorIndexOfModel)) {
              _tmpModel = null;
            } else {
              _tmpModel = _cursor.getString(_cursorIndexOfModel);
            }
            final String _tmpProtocolVersion;
            if (_cursor.isNull(_cursorIndexOfProtocolVersion)) {
              _tmpProtocolVersion = null;
            } else {
              _tmpProtocolVersion = _cursor.getString(_cursorIndexOfProtocolVersion);
            }
            final String _tmpMacAddress;
            if (_cursor.isNull(_cursorIndexOfMacAddress)) {
              _tmpMacAddress = null;
            } else {
              _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
            }
            final Long _tmpLastSeen;
            if (_cursor.isNull(_cursorIndexOfLastSeen)) {
              _tmpLastSeen = null;
            } else {
              _tmpLastSeen = _cursor.getLong(_cursorIndexOfLastSeen);
            }
            _result = new GenericBonjourService(_tmpName,_tmpIpv4Address,_tmpIpv6Address,_tmpType,_tmpPort,_tmpModel,_tmpProtocolVersion,_tmpMacAddress,_tmpLastSeen);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Called only when the callable is garbage-collected, at which point the bound query is
      // handed back to Room.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Empty because no field needs a type converter; every column is a string or integer type.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
