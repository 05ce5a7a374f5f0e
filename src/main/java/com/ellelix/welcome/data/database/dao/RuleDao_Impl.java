/*
 * Stores, changes, removes and reads rows of the SQLite table rule_table through Room, and exposes
 * each operation as a deferred RxJava type. The constructor builds three reusable statement
 * holders: an insert-or-replace adapter, an update-by-id adapter and a shared delete statement.
 * The write methods run these inside a transaction when the returned Completable is subscribed, on
 * the subscribing thread unless a scheduler is applied. The read methods bind their arguments as
 * soon as they are called, then map each cursor row, column by column, into a RuleDaoEntity.
 * String columns become nullable strings and the integer isEnabled column becomes a nullable
 * Boolean. All operations share only the database handle passed to the constructor.
 */
package com.ellelix.welcome.data.database.dao;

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

import com.ellelix.welcome.data.database.entities.rule.RuleDaoEntity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements RuleDao for one RoomDatabase. Each Rx source it returns does its database work only
 * when subscribed, and repeats that work on every new subscription.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RuleDao_Impl implements RuleDao {
  // Database handle used to open every transaction and run every query; all three statement
  // holders are built against it as well.
  private final RoomDatabase __db;

  // Writes a whole entity with INSERT OR REPLACE; only insert uses it.
  private final EntityInsertionAdapter<RuleDaoEntity> __insertionAdapterOfRuleDaoEntity;

  // Rewrites every column of the row whose id matches the entity's id; only update uses it.
  private final EntityDeletionOrUpdateAdapter<RuleDaoEntity> __updateAdapterOfRuleDaoEntity;

  // Compiled DELETE reused across calls: acquire hands out the statement and release gives it
  // back, so each use must pair the two.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // No SQL runs here; the holders compile their statements when they are first used.
  public RuleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRuleDaoEntity = new EntityInsertionAdapter<RuleDaoEntity>(__db) {
      @Override
      public String createQuery() {
        // Fifteen placeholders follow the column list in order, and bind fills them by the same
        // positions, 1 to 15. nullif(?, 0) turns an id of 0 into NULL, so an entity whose id is
        // still 0 is inserted without an explicit id value; any other id is written as given. OR
        // REPLACE means a row that clashes on a unique key, such as an existing id, is deleted and
        // replaced instead of the insert failing.
        return "INSERT OR REPLACE INTO `rule_table` (`id`,`id_row_accessory`,`cloud_id`,`name`,`home_id`,`accessory_mac_address`,`isEnabled`,`icon`,`idIn`,`type_in`,`idOut`,`type_out`,`uid_writer`,`table_version`,`activation_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called for each entity the adapter writes. The bind positions must line up with the column
      // list in createQuery, so adding or moving a column means changing both together.
      @Override
      public void bind(SupportSQLiteStatement stmt, RuleDaoEntity value) {
        // The id is a primitive, so it is always bound as a number; only the string and Boolean
        // fields below can become NULL.
        stmt.bindLong(1, value.getId());
        // Every nullable string follows this pattern: a null field goes through bindNull so the
        // column stores SQL NULL, and any other value is bound as text.
        if (value.getIdRowAccessory() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIdRowAccessory());
        }
        if (value.getCloudId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCloudId());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getHomeId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHomeId());
        }
        if (value.getAccessoryMacAddress() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAccessoryMacAddress());
        }
        // isEnabled is a nullable Boolean stored as an integer: true becomes 1, false becomes 0
        // and null stays NULL. The read methods decode it back the same way.
        final Integer _tmp;
        if (value.isEnabled() == null) {
          _tmp = null;
        } else {
          _tmp = value.isEnabled() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        if (value.getIcon() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIcon());
        }
        // idIn and idOut are stored as plain text; getRemoteControlRules later matches idIn
        // against an input's input_id.
        if (value.getIdIn() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIdIn());
        }
        if (value.getTypeIn() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTypeIn());
        }
        if (value.getIdOut() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIdOut());
        }
        if (value.getTypeOut() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTypeOut());
        }
        if (value.getUidWriter() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUidWriter());
        }
        // table_version is bound as text like every other non-id field; nothing here compares or
        // increments it.
        if (value.getTableVersion() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTableVersion());
        }
        // activation_time is kept as a string; no parsing or format check happens on the way in or
        // out.
        if (value.getActivationTime() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getActivationTime());
        }
      }
    };
    this.__updateAdapterOfRuleDaoEntity = new EntityDeletionOrUpdateAdapter<RuleDaoEntity>(__db) {
      @Override
      public String createQuery() {
        // Uses the same fifteen columns as the insert, plus a sixteenth placeholder for the WHERE
        // id match. If a constraint fails, OR ABORT undoes just this statement and throws, and
        // update's transaction then ends without success. An entity whose id matches no row
        // updates nothing and raises no error.
        return "UPDATE OR ABORT `rule_table` SET `id` = ?,`id_row_accessory` = ?,`cloud_id` = ?,`name` = ?,`home_id` = ?,`accessory_mac_address` = ?,`isEnabled` = ?,`icon` = ?,`idIn` = ?,`type_in` = ?,`idOut` = ?,`type_out` = ?,`uid_writer` = ?,`table_version` = ?,`activation_time` = ? WHERE `id` = ?";
      }

      // Binds positions 1 to 15 exactly as the insert adapter does, then adds position 16 for the
      // WHERE clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, RuleDaoEntity value) {
        // Position 1 sets the id column to the entity's own id, so the key is rewritten with the
        // value it already has.
        stmt.bindLong(1, value.getId());
        if (value.getIdRowAccessory() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIdRowAccessory());
        }
        if (value.getCloudId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCloudId());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getHomeId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHomeId());
        }
        if (value.getAccessoryMacAddress() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAccessoryMacAddress());
        }
        // Same 1/0/NULL encoding as the insert adapter, so rows written by either path read back
        // alike.
        final Integer _tmp;
        if (value.isEnabled() == null) {
          _tmp = null;
        } else {
          _tmp = value.isEnabled() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        if (value.getIcon() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIcon());
        }
        if (value.getIdIn() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIdIn());
        }
        if (value.getTypeIn() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTypeIn());
        }
        if (value.getIdOut() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIdOut());
        }
        if (value.getTypeOut() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTypeOut());
        }
        if (value.getUidWriter() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUidWriter());
        }
        if (value.getTableVersion() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTableVersion());
        }
        if (value.getActivationTime() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getActivationTime());
        }
        // Position 16 feeds WHERE id = ?. Because it is the same value as position 1, the row
        // keeps its key: an entity with id 7 runs SET id = 7, … WHERE id = 7.
        stmt.bindLong(16, value.getId());
      }
    };
    // Binds nothing itself; delete binds its two arguments each time it acquires the statement.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows are chosen by the pair of MAC address and accessory row id, not by the table's id,
        // and every row matching both is removed.
        final String _query = "DELETE FROM rule_table WHERE accessory_mac_address = ? AND id_row_accessory = ?";
        return _query;
      }
    };
  }

  // Wraps the insert in a Completable that does nothing until subscribed. The method begins a
  // transaction, writes the row, marks success and ends the transaction in finally. If the adapter
  // throws, setTransactionSuccessful is skipped, endTransaction rolls back and the Completable
  // signals the error.
  @Override
  public Completable insert(final RuleDaoEntity rule) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter acquires its statement, binds the entity and executes it. The fields are
          // therefore read at subscription time, not when insert was called.
          __insertionAdapterOfRuleDaoEntity.insert(rule);
          // Must come after the write and before endTransaction; without it, endTransaction would
          // roll the insert back.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Uses the same transaction pattern as insert, with the update adapter. The Completable
  // completes even when no row had the entity's id, because handle's changed-row count is
  // discarded.
  @Override
  public Completable update(final RuleDaoEntity rule) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the entity and runs the UPDATE; as with insert, the entity's fields are
          // read when the Completable is subscribed.
          __updateAdapterOfRuleDaoEntity.handle(rule);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Deletes by MAC address and accessory row id inside a transaction, run on subscription, and
  // binds the captured arguments fresh on each run. A null argument binds NULL, and column = NULL
  // is never true in SQL, so it matches no rows; the Completable then completes with nothing
  // removed.
  @Override
  public Completable delete(final String accessoryMacAddress, final String idRowAccessory) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is acquired before the transaction and returned in finally after
        // endTransaction, so it is released on the success path and the failure path alike.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        if (accessoryMacAddress == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, accessoryMacAddress);
        }
        _argIndex = 2;
        if (idRowAccessory == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, idRowAccessory);
        }
        __db.beginTransaction();
        try {
          // The affected-row count is ignored; deleting zero rows is not treated as an error.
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

  // Returns every rule whose home_id equals idHome. The argument is bound immediately, when this
  // method is called, and each subscription reruns that same bound query. A null idHome binds NULL
  // and yields an empty list, because home_id = NULL never matches.
  @Override
  public Single<List<RuleDaoEntity>> getAllRules(final String idHome) {
    final String _sql = "SELECT * FROM rule_table WHERE home_id = ?";
    // Takes a query object sized for one argument from Room's pool; it goes back to the pool in
    // the callable's finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (idHome == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idHome);
    }
    // The callable always returns a list, possibly empty, so the Single succeeds with an empty
    // list when nothing matches.
    return RxRoom.createSingle(new Callable<List<RuleDaoEntity>>() {
      @Override
      public List<RuleDaoEntity> call() throws Exception {
        // The cursor is closed in the finally block even if looking up a column or mapping a row
        // throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name, before the loop. getColumnIndexOrThrow
          // throws if a name is missing from the result, so a table without one of these columns
          // fails the query instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdRowAccessory = CursorUtil.getColumnIndexOrThrow(_cursor, "id_row_accessory");
          final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfHomeId = CursorUtil.getColumnIndexOrThrow(_cursor, "home_id");
          final int _cursorIndexOfAccessoryMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "accessory_mac_address");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfIdIn = CursorUtil.getColumnIndexOrThrow(_cursor, "idIn");
          final int _cursorIndexOfTypeIn = CursorUtil.getColumnIndexOrThrow(_cursor, "type_in");
          final int _cursorIndexOfIdOut = CursorUtil.getColumnIndexOrThrow(_cursor, "idOut");
          final int _cursorIndexOfTypeOut = CursorUtil.getColumnIndexOrThrow(_cursor, "type_out");
          final int _cursorIndexOfUidWriter = CursorUtil.getColumnIndexOrThrow(_cursor, "uid_writer");
          final int _cursorIndexOfTableVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "table_version");
          final int _cursorIndexOfActivationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_time");
          // The list capacity is preset to the row count, so the list does not grow while it
          // fills.
          final List<RuleDaoEntity> _result = new ArrayList<RuleDaoEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RuleDaoEntity _item;
            final int _tmpId;
            // id is read with no null check because the entity holds it as a primitive int.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpIdRowAccessory;
            // Every nullable column is handled the same way: isNull chooses between null and the
            // stored value, so NULLs written by the adapters come back as nulls.
            if (_cursor.isNull(_cursorIndexOfIdRowAccessory)) {
              _tmpIdRowAccessory = null;
            } else {
              _tmpIdRowAccessory = _cursor.getString(_cursorIndexOfIdRowAccessory);
            }
            final String _tmpCloudId;
            if (_cursor.isNull(_cursorIndexOfCloudId)) {
              _tmpCloudId = null;
            } else {
              _tmpCloudId = _cursor.getString(_cursorIndexOfCloudId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpHomeId;
            if (_cursor.isNull(_cursorIndexOfHomeId)) {
              _tmpHomeId = null;
            } else {
              _tmpHomeId = _cursor.getString(_cursorIndexOfHomeId);
            }
            final String _tmpAccessoryMacAddress;
            if (_cursor.isNull(_cursorIndexOfAccessoryMacAddress)) {
              _tmpAccessoryMacAddress = null;
            } else {
              _tmpAccessoryMacAddress = _cursor.getString(_cursorIndexOfAccessoryMacAddress);
            }
            final Boolean _tmpIsEnabled;
            final Integer _tmp;
            // Decodes isEnabled: NULL gives null, 0 gives false and any other integer gives true,
            // so a stored 1 or 2 both read as true.
            if (_cursor.isNull(_cursorIndexOfIsEnabled)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
            }
            if (_tmp == null) {
              _tmpIsEnabled = null;
            } else {
              _tmpIsEnabled = _tmp != 0;
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpIdIn;
            if (_cursor.isNull(_cursorIndexOfIdIn)) {
              _tmpIdIn = null;
            } else {
              _tmpIdIn = _cursor.getString(_cursorIndexOfIdIn);
            }
            final String _tmpTypeIn;
            if (_cursor.isNull(_cursorIndexOfTypeIn)) {
              _tmpTypeIn = null;
            } else {
              _tmpTypeIn = _cursor.getString(_cursorIndexOfTypeIn);
            }
            final String _tmpIdOut;
            if (_cursor.isNull(_cursorIndexOfIdOut)) {
              _tmpIdOut = null;
            } else {
              _tmpIdOut = _cursor.getString(_cursorIndexOfIdOut);
            }
            final String _tmpTypeOut;
            if (_cursor.isNull(_cursorIndexOfTypeOut)) {
              _tmpTypeOut = null;
            } else {
              _tmpTypeOut = _cursor.getString(_cursorIndexOfTypeOut);
            }
            final String _tmpUidWriter;
            if (_cursor.isNull(_cursorIndexOfUidWriter)) {
              _tmpUidWriter = null;
            } else {
              _tmpUidWriter = _cursor.getString(_cursorIndexOfUidWriter);
            }
            final String _tmpTableVersion;
            if (_cursor.isNull(_cursorIndexOfTableVersion)) {
              _tmpTableVersion = null;
            } else {
              _tmpTableVersion = _cursor.getString(_cursorIndexOfTableVersion);
            }
            final String _tmpActivationTime;
            if (_cursor.isNull(_cursorIndexOfActivationTime)) {
              _tmpActivationTime = null;
            } else {
              _tmpActivationTime = _cursor.getString(_cursorIndexOfActivationTime);
            }
            // Arguments are passed by position in RuleDaoEntity's constructor order; if that
            // constructor changes, this call and the matching ones in the other read methods must
            // change with it.
            _item = new RuleDaoEntity(_tmpId,_tmpIdRowAccessory,_tmpCloudId,_tmpName,_tmpHomeId,_tmpAccessoryMacAddress,_tmpIsEnabled,_tmpIcon,_tmpIdIn,_tmpTypeIn,_tmpIdOut,_tmpTypeOut,_tmpUidWriter,_tmpTableVersion,_tmpActivationTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is returned only when this callable is garbage-collected, so it stays
      // bound for as long as the returned Single is reachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Looks up one rule by home id and accessory row id. Maybe.fromCallable completes empty when the
  // callable returns null, so a missing row means completion without a value rather than an error.
  // As in getAllRules, the arguments are bound at call time, and a null argument can never match.
  @Override
  public Maybe<RuleDaoEntity> getRule(final String idHome, final String idRowAccessory) {
    final String _sql = "SELECT * FROM rule_table WHERE home_id = ? AND id_row_accessory = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (idHome == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idHome);
    }
    _argIndex = 2;
    if (idRowAccessory == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idRowAccessory);
    }
    return Maybe.fromCallable(new Callable<RuleDaoEntity>() {
      @Override
      public RuleDaoEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdRowAccessory = CursorUtil.getColumnIndexOrThrow(_cursor, "id_row_accessory");
          final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfHomeId = CursorUtil.getColumnIndexOrThrow(_cursor, "home_id");
          final int _cursorIndexOfAccessoryMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "accessory_mac_address");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfIdIn = CursorUtil.getColumnIndexOrThrow(_cursor, "idIn");
          final int _cursorIndexOfTypeIn = CursorUtil.getColumnIndexOrThrow(_cursor, "type_in");
          final int _cursorIndexOfIdOut = CursorUtil.getColumnIndexOrThrow(_cursor, "idOut");
          final int _cursorIndexOfTypeOut = CursorUtil.getColumnIndexOrThrow(_cursor, "type_out");
          final int _cursorIndexOfUidWriter = CursorUtil.getColumnIndexOrThrow(_cursor, "uid_writer");
          final int _cursorIndexOfTableVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "table_version");
          final int _cursorIndexOfActivationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_time");
          final RuleDaoEntity _result;
          // Only the first row is mapped. If several rows share the home id and accessory row id,
          // the rest are ignored, and without an ORDER BY, SQLite decides which row comes first.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpIdRowAccessory;
            if (_cursor.isNull(_cursorIndexOfIdRowAccessory)) {
              _tmpIdRowAccessory = null;
            } else {
              _tmpIdRowAccessory = _cursor.getString(_cursorIndexOfIdRowAccessory);
            }
            final String _tmpCloudId;
            if (_cursor.isNull(_cursorIndexOfCloudId)) {
              _tmpCloudId = null;
            } else {
              _tmpCloudId = _cursor.getString(_cursorIndexOfCloudId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpHomeId;
            if (_cursor.isNull(_cursorIndexOfHomeId)) {
              _tmpHomeId = null;
            } else {
              _tmpHomeId = _cursor.getString(_cursorIndexOfHomeId);
            }
            final String _tmpAccessoryMacAddress;
            if (_cursor.isNull(_cursorIndexOfAccessoryMacAddress)) {
              _tmpAccessoryMacAddress = null;
            } else {
              _tmpAccessoryMacAddress = _cursor.getString(_cursorIndexOfAccessoryMacAddress);
            }
            final Boolean _tmpIsEnabled;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsEnabled)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
            }
            if (_tmp == null) {
              _tmpIsEnabled = null;
            } else {
              _tmpIsEnabled = _tmp != 0;
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpIdIn;
            if (_cursor.isNull(_cursorIndexOfIdIn)) {
              _tmpIdIn = null;
            } else {
              _tmpIdIn = _cursor.getString(_cursorIndexOfIdIn);
            }
            final String _tmpTypeIn;
            if (_cursor.isNull(_cursorIndexOfTypeIn)) {
              _tmpTypeIn = null;
            } else {
              _tmpTypeIn = _cursor.getString(_cursorIndexOfTypeIn);
            }
            final String _tmpIdOut;
            if (_cursor.isNull(_cursorIndexOfIdOut)) {
              _tmpIdOut = null;
            } else {
              _tmpIdOut = _cursor.getString(_cursorIndexOfIdOut);
            }
            final String _tmpTypeOut;
            if (_cursor.isNull(_cursorIndexOfTypeOut)) {
              _tmpTypeOut = null;
            } else {
              _tmpTypeOut = _cursor.getString(_cursorIndexOfTypeOut);
            }
            final String _tmpUidWriter;
            if (_cursor.isNull(_cursorIndexOfUidWriter)) {
              _tmpUidWriter = null;
            } else {
              _tmpUidWriter = _cursor.getString(_cursorIndexOfUidWriter);
            }
            final String _tmpTableVersion;
            if (_cursor.isNull(_cursorIndexOfTableVersion)) {
              _tmpTableVersion = null;
            } else {
              _tmpTableVersion = _cursor.getString(_cursorIndexOfTableVersion);
            }
            final String _tmpActivationTime;
            if (_cursor.isNull(_cursorIndexOfActivationTime)) {
              _tmpActivationTime = null;
            } else {
              _tmpActivationTime = _cursor.getString(_cursorIndexOfActivationTime);
            }
            _result = new RuleDaoEntity(_tmpId,_tmpIdRowAccessory,_tmpCloudId,_tmpName,_tmpHomeId,_tmpAccessoryMacAddress,_tmpIsEnabled,_tmpIcon,_tmpIdIn,_tmpTypeIn,_tmpIdOut,_tmpTypeOut,_tmpUidWriter,_tmpTableVersion,_tmpActivationTime);
          } else {
            // Returning null here makes the Maybe complete without emitting an item.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query when the callable is collected, as in getAllRules.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Looks up a rule by the same MAC address and accessory row id pair that delete uses, so a
  // caller can read a row that delete would remove. Null handling and first-row selection work as
  // in getRule.
  @Override
  public Maybe<RuleDaoEntity> getRuleByIdAndMac(final String accessoryMacAddress,
      final String idRowAccessory) {
    final String _sql = "SELECT * FROM rule_table WHERE accessory_mac_address = ? AND id_row_accessory = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (accessoryMacAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accessoryMacAddress);
    }
    _argIndex = 2;
    if (idRowAccessory == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idRowAccessory);
    }
    return Maybe.fromCallable(new Callable<RuleDaoEntity>() {
      @Override
      public RuleDaoEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdRowAccessory = CursorUtil.getColumnIndexOrThrow(_cursor, "id_row_accessory");
          final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfHomeId = CursorUtil.getColumnIndexOrThrow(_cursor, "home_id");
          final int _cursorIndexOfAccessoryMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "accessory_mac_address");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfIdIn = CursorUtil.getColumnIndexOrThrow(_cursor, "idIn");
          final int _cursorIndexOfTypeIn = CursorUtil.getColumnIndexOrThrow(_cursor, "type_in");
          final int _cursorIndexOfIdOut = CursorUtil.getColumnIndexOrThrow(_cursor, "idOut");
          final int _cursorIndexOfTypeOut = CursorUtil.getColumnIndexOrThrow(_cursor, "type_out");
          final int _cursorIndexOfUidWriter = CursorUtil.getColumnIndexOrThrow(_cursor, "uid_writer");
          final int _cursorIndexOfTableVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "table_version");
          final int _cursorIndexOfActivationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_time");
          final RuleDaoEntity _result;
          // As in getRule, only the first matching row becomes the result.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpIdRowAccessory;
            if (_cursor.isNull(_cursorIndexOfIdRowAccessory)) {
              _tmpIdRowAccessory = null;
            } else {
              _tmpIdRowAccessory = _cursor.getString(_cursorIndexOfIdRowAccessory);
            }
            final String _tmpCloudId;
            if (_cursor.isNull(_cursorIndexOfCloudId)) {
              _tmpCloudId = null;
            } else {
              _tmpCloudId = _cursor.getString(_cursorIndexOfCloudId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpHomeId;
            if (_cursor.isNull(_cursorIndexOfHomeId)) {
              _tmpHomeId = null;
            } else {
              _tmpHomeId = _cursor.getString(_cursorIndexOfHomeId);
            }
            final String _tmpAccessoryMacAddress;
            if (_cursor.isNull(_cursorIndexOfAccessoryMacAddress)) {
              _tmpAccessoryMacAddress = null;
            } else {
              _tmpAccessoryMacAddress = _cursor.getString(_cursorIndexOfAccessoryMacAddress);
            }
            final Boolean _tmpIsEnabled;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsEnabled)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
            }
            if (_tmp == null) {
              _tmpIsEnabled = null;
            } else {
              _tmpIsEnabled = _tmp != 0;
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpIdIn;
            if (_cursor.isNull(_cursorIndexOfIdIn)) {
              _tmpIdIn = null;
            } else {
              _tmpIdIn = _cursor.getString(_cursorIndexOfIdIn);
            }
            final String _tmpTypeIn;
            if (_cursor.isNull(_cursorIndexOfTypeIn)) {
              _tmpTypeIn = null;
            } else {
              _tmpTypeIn = _cursor.getString(_cursorIndexOfTypeIn);
            }
            final String _tmpIdOut;
            if (_cursor.isNull(_cursorIndexOfIdOut)) {
              _tmpIdOut = null;
            } else {
              _tmpIdOut = _cursor.getString(_cursorIndexOfIdOut);
            }
            final String _tmpTypeOut;
            if (_cursor.isNull(_cursorIndexOfTypeOut)) {
              _tmpTypeOut = null;
            } else {
              _tmpTypeOut = _cursor.getString(_cursorIndexOfTypeOut);
            }
            final String _tmpUidWriter;
            if (_cursor.isNull(_cursorIndexOfUidWriter)) {
              _tmpUidWriter = null;
            } else {
              _tmpUidWriter = _cursor.getString(_cursorIndexOfUidWriter);
            }
            final String _tmpTableVersion;
            if (_cursor.isNull(_cursorIndexOfTableVersion)) {
              _tmpTableVersion = null;
            } else {
              _tmpTableVersion = _cursor.getString(_cursorIndexOfTableVersion);
            }
            final String _tmpActivationTime;
            if (_cursor.isNull(_cursorIndexOfActivationTime)) {
              _tmpActivationTime = null;
            } else {
              _tmpActivationTime = _cursor.getString(_cursorIndexOfActivationTime);
            }
            _result = new RuleDaoEntity(_tmpId,_tmpIdRowAccessory,_tmpCloudId,_tmpName,_tmpHomeId,_tmpAccessoryMacAddress,_tmpIsEnabled,_tmpIcon,_tmpIdIn,_tmpTypeIn,_tmpIdOut,_tmpTypeOut,_tmpUidWriter,_tmpTableVersion,_tmpActivationTime);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query through the callable's finalize, as the other read methods do.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns one accessory's rules that are tied to its remote-control inputs. The query joins
  // three tables on the accessory's MAC address and keeps a rule only where its idIn equals an
  // input's input_id and that input's remote_controller_id equals the remote control's cloud_id. A
  // rule appears once for each combination of remote-control and input rows that matches it.
  @Override
  public Single<List<RuleDaoEntity>> getRemoteControlRules(final String accessoryMacAddress) {
    final String _sql = "SELECT rt.* FROM remote_control_table rc, rule_table rt, inputs_table it WHERE rc.accessory_mac_address = ? AND rt.accessory_mac_address = rc.accessory_mac_address AND it.accessory_mac_address = rc.accessory_mac_address AND rt.accessory_mac_address = rc.accessory_mac_address AND rt.idIn = it.input_id AND rc.cloud_id = it.remote_controller_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null MAC address binds NULL, so the first condition matches nothing and the Single
    // succeeds with an empty list.
    if (accessoryMacAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accessoryMacAddress);
    }
    return RxRoom.createSingle(new Callable<List<RuleDaoEntity>>() {
      @Override
      public List<RuleDaoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The select list holds only the rule table's columns, and the rule entity's column names
          // are looked up. Each name resolves to a single column of the combined row.
          final int _cursorIndexOfAccessoryMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "accessory_mac_address");
          // These lookups come in a different order from the other read methods, but each index is
          // found by name, so the order has no effect on the result.
          final int _cursorIndexOfHomeId = CursorUtil.getColumnIndexOrThrow(_cursor, "home_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdRowAccessory = CursorUtil.getColumnIndexOrThrow(_cursor, "id_row_accessory");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfIdIn = CursorUtil.getColumnIndexOrThrow(_cursor, "idIn");
          final int _cursorIndexOfTypeIn = CursorUtil.getColumnIndexOrThrow(_cursor, "type_in");
          final int _cursorIndexOfIdOut = CursorUtil.getColumnIndexOrThrow(_cursor, "idOut");
          final int _cursorIndexOfTypeOut = CursorUtil.getColumnIndexOrThrow(_cursor, "type_out");
          final int _cursorIndexOfUidWriter = CursorUtil.getColumnIndexOrThrow(_cursor, "uid_writer");
          final int _cursorIndexOfTableVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "table_version");
          final int _cursorIndexOfActivationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_time");
          // The capacity follows the joined row count, which counts one entry per matching
          // combination.
          final List<RuleDaoEntity> _result = new ArrayList<RuleDaoEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RuleDaoEntity _item;
            final String _tmpAccessoryMacAddress;
            if (_cursor.isNull(_cursorIndexOfAccessoryMacAddress)) {
              _tmpAccessoryMacAddress = null;
            } else {
              _tmpAccessoryMacAddress = _cursor.getString(_cursorIndexOfAccessoryMacAddress);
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
            final String _tmpCloudId;
            if (_cursor.isNull(_cursorIndexOfCloudId)) {
              _tmpCloudId = null;
            } else {
              _tmpCloudId = _cursor.getString(_cursorIndexOfCloudId);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpIdRowAccessory;
            if (_cursor.isNull(_cursorIndexOfIdRowAccessory)) {
              _tmpIdRowAccessory = null;
            } else {
              _tmpIdRowAccessory = _cursor.getString(_cursorIndexOfIdRowAccessory);
            }
            final Boolean _tmpIsEnabled;
            final Integer _tmp;
            // Uses the same 1/0/NULL decoding of isEnabled as the other read methods.
            if (_cursor.isNull(_cursorIndexOfIsEnabled)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
            }
            if (_tmp == null) {
              _tmpIsEnabled = null;
            } else {
              _tmpIsEnabled = _tmp != 0;
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpIdIn;
            if (_cursor.isNull(_cursorIndexOfIdIn)) {
              _tmpIdIn = null;
            } else {
              _tmpIdIn = _cursor.getString(_cursorIndexOfIdIn);
            }
            final String _tmpTypeIn;
            if (_cursor.isNull(_cursorIndexOfTypeIn)) {
              _tmpTypeIn = null;
            } else {
              _tmpTypeIn = _cursor.getString(_cursorIndexOfTypeIn);
            }
            final String _tmpIdOut;
            if (_cursor.isNull(_cursorIndexOfIdOut)) {
              _tmpIdOut = null;
            } else {
              _tmpIdOut = _cursor.getString(_cursorIndexOfIdOut);
            }
            final String _tmpTypeOut;
            if (_cursor.isNull(_cursorIndexOfTypeOut)) {
              _tmpTypeOut = null;
            } else {
              _tmpTypeOut = _cursor.getString(_cursorIndexOfTypeOut);
            }
            final String _tmpUidWriter;
            if (_cursor.isNull(_cursorIndexOfUidWriter)) {
              _tmpUidWriter = null;
            } else {
              _tmpUidWriter = _cursor.getString(_cursorIndexOfUidWriter);
            }
            final String _tmpTableVersion;
            if (_cursor.isNull(_cursorIndexOfTableVersion)) {
              _tmpTableVersion = null;
            } else {
              _tmpTableVersion = _cursor.getString(_cursorIndexOfTableVersion);
            }
            final String _tmpActivationTime;
            if (_cursor.isNull(_cursorIndexOfActivationTime)) {
              _tmpActivationTime = null;
            } else {
              _tmpActivationTime = _cursor.getString(_cursorIndexOfActivationTime);
            }
            // Built in the entity's constructor order, even though the values were read in a
            // different order above.
            _item = new RuleDaoEntity(_tmpId,_tmpIdRowAccessory,_tmpCloudId,_tmpName,_tmpHomeId,_tmpAccessoryMacAddress,_tmpIsEnabled,_tmpIcon,_tmpIdIn,_tmpTypeIn,_tmpIdOut,_tmpTypeOut,_tmpUidWriter,_tmpTableVersion,_tmpActivationTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query when this callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Lists the type converter classes this DAO needs. It is empty because every field maps to
  // SQLite through the built-in long and string bindings.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
