/*
 * Maps Favourite objects to rows of favourite_table and back. Every database call is deferred
 * inside an RxJava source, so nothing touches the database until a subscriber arrives. The
 * constructor builds three statement adapters on the shared database: insert and update bind the
 * same twelve entity columns in the same order plus the id, while delete binds the id alone. Each
 * write runs its adapter inside its own transaction. Each of the four reads binds its filter
 * values to a pooled query when it is called, then on subscription walks the cursor and rebuilds
 * one Favourite per row, using the same type and icon helpers the writes use.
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
import com.ellelix.welcome.presentation.database.converter.AutomationConverter;
import com.ellelix.welcome.presentation.entity.favourite.Favourite;
import com.ellelix.welcome.presentation.entity.favourite.Favourite.FavouriteType;
import com.ellelix.welcome.presentation.utils.homeicons.IconsManager;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import java.lang.IllegalArgumentException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for favourite_table. The favourite type is stored by enum name and the device icon as
 * text produced by AutomationConverter. Lists come back as a Single, writes as a Completable.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FavouriteDao_Impl implements FavouriteDao {
  // Database that every adapter and query in this class runs against; the write methods also open
  // and close transactions on it directly.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insert call, so its SQL text is fixed when
  // this DAO is created.
  private final EntityInsertionAdapter<Favourite> __insertionAdapterOfFavourite;

  // One converter instance shared by both bind methods and all four read loops: setAutomationIcon
  // turns an IconsManager.Icon into column text, and getAutomationIcon turns the text back.
  private final AutomationConverter __automationConverter = new AutomationConverter();

  // Matches rows on id only, so every other field of the Favourite passed to delete is ignored.
  private final EntityDeletionOrUpdateAdapter<Favourite> __deletionAdapterOfFavourite;

  // Rewrites all thirteen columns of the row whose id equals the given Favourite's id.
  private final EntityDeletionOrUpdateAdapter<Favourite> __updateAdapterOfFavourite;

  // Only prepares the three adapters; no SQL runs until a returned Completable or Single is
  // subscribed.
  public FavouriteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavourite = new EntityInsertionAdapter<Favourite>(__db) {
      @Override
      public String createQuery() {
        // Placeholder positions follow the column list exactly, and bind below must fill them in
        // the same order. nullif(?, 0) turns an id of 0 into NULL, so a Favourite whose id is
        // still 0 is written with a NULL id, while a nonzero id such as 7 is written as 7. Because
        // of OR REPLACE, a row that conflicts on a unique key, such as an existing row with id 7,
        // is removed and the new values take its place, so the insert does not fail.
        return "INSERT OR REPLACE INTO `favourite_table` (`username`,`favouriteType`,`homeIdOnCloud`,`cloudId`,`accessoryMacAddress`,`deviceIdOnCore`,`deviceIdOnCloud`,`favouriteDeviceIcon`,`deviceName`,`favouriteRank`,`create_timestamp`,`modified_timestamp`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Favourite value) {
        // Each nullable field is checked first because the statement has separate calls for NULL
        // and for values; a null field is stored as SQL NULL, not as an empty string or 0.
        if (value.getUsername() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUsername());
        }
        if (value.getFavouriteType() == null) {
          stmt.bindNull(2);
        } else {
          // The type is stored as its constant name: AUTOMATION is written as the text AUTOMATION,
          // which the reads turn back with __FavouriteType_stringToEnum.
          stmt.bindString(2, __FavouriteType_enumToString(value.getFavouriteType()));
        }
        if (value.getHomeIdOnCloud() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHomeIdOnCloud());
        }
        if (value.getCloudId() == null) {
          stmt.bindNull(4);
        } else {
          // Integer fields are widened and bound as long; the reads bring them back with getInt.
          stmt.bindLong(4, value.getCloudId());
        }
        if (value.getAccessoryMacAddress() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAccessoryMacAddress());
        }
        if (value.getDeviceIdOnCore() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getDeviceIdOnCore());
        }
        if (value.getDeviceIdOnCloud() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getDeviceIdOnCloud());
        }
        // The converter is called only for a non-null icon; if it returns null for some icon, the
        // column is still stored as NULL.
        final String _tmp = value.getFavouriteDeviceIcon() == null ? null : __automationConverter.setAutomationIcon(value.getFavouriteDeviceIcon());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        if (value.getDeviceName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDeviceName());
        }
        if (value.getFavouriteRank() == null) {
          stmt.bindNull(10);
        } else {
          // Rank is bound as an integer value, which is what the ORDER BY favouriteRank queries
          // below sort on.
          stmt.bindLong(10, value.getFavouriteRank());
        }
        if (value.getCreateTimestamp() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCreateTimestamp());
        }
        if (value.getModifiedTimestamp() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getModifiedTimestamp());
        }
        // The id is a primitive and is bound last; the nullif in the SQL decides whether a 0
        // reaches the column as NULL.
        stmt.bindLong(13, value.getId());
      }
    };
    this.__deletionAdapterOfFavourite = new EntityDeletionOrUpdateAdapter<Favourite>(__db) {
      @Override
      public String createQuery() {
        // Only id is in the WHERE clause, so a Favourite whose id matches no row deletes nothing
        // and raises no error.
        return "DELETE FROM `favourite_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Favourite value) {
        // Comes from getId, so a Favourite read back by one of the queries below, where setId is
        // applied, carries the id this delete needs.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfFavourite = new EntityDeletionOrUpdateAdapter<Favourite>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement and undo its changes; the
        // exception then ends the Completable with an error. The id is assigned to itself and also
        // tested in the WHERE clause, so the row keeps its id. When no row has that id, nothing is
        // updated and no error is raised.
        return "UPDATE OR ABORT `favourite_table` SET `username` = ?,`favouriteType` = ?,`homeIdOnCloud` = ?,`cloudId` = ?,`accessoryMacAddress` = ?,`deviceIdOnCore` = ?,`deviceIdOnCloud` = ?,`favouriteDeviceIcon` = ?,`deviceName` = ?,`favouriteRank` = ?,`create_timestamp` = ?,`modified_timestamp` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Favourite value) {
        // Positions 1 to 12 are bound exactly as in the insert adapter; a change to one bind
        // method has to be made in the other, or values land in the wrong columns.
        if (value.getUsername() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUsername());
        }
        if (value.getFavouriteType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, __FavouriteType_enumToString(value.getFavouriteType()));
        }
        if (value.getHomeIdOnCloud() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHomeIdOnCloud());
        }
        if (value.getCloudId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCloudId());
        }
        if (value.getAccessoryMacAddress() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAccessoryMacAddress());
        }
        if (value.getDeviceIdOnCore() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getDeviceIdOnCore());
        }
        if (value.getDeviceIdOnCloud() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getDeviceIdOnCloud());
        }
        // Same null guard as the insert path, so the converter never receives a null icon.
        final String _tmp = value.getFavouriteDeviceIcon() == null ? null : __automationConverter.setAutomationIcon(value.getFavouriteDeviceIcon());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        if (value.getDeviceName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDeviceName());
        }
        if (value.getFavouriteRank() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getFavouriteRank());
        }
        if (value.getCreateTimestamp() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCreateTimestamp());
        }
        if (value.getModifiedTimestamp() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getModifiedTimestamp());
        }
        // Position 13 sets the id column to the value it already has.
        stmt.bindLong(13, value.getId());
        // Position 14 feeds the WHERE clause. Both positions take the same getId, so update can
        // never move a row to a different id.
        stmt.bindLong(14, value.getId());
      }
    };
  }

  // Returns a deferred Completable: nothing is written when insert is called, and each
  // subscription runs the insert again in a new transaction.
  @Override
  public Completable insert(final Favourite favourite) {
    // No scheduler is chosen here, so the callable runs on whichever thread subscribes.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The transaction is opened before the adapter runs so that the write and its commit form
        // one unit.
        __db.beginTransaction();
        try {
          __insertionAdapterOfFavourite.insert(favourite);
          // Marks the transaction for commit. If the insert threw, this line is skipped,
          // endTransaction below rolls the write back, and the exception reaches the subscriber as
          // the Completable's error.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // Runs on every path, so the transaction opened above is always closed, whether it
          // commits or rolls back.
          __db.endTransaction();
        }
      }
    });
  }

  // Same deferred, one-transaction pattern as insert.
  @Override
  public Completable delete(final Favourite favourite) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The affected-row count that handle returns is dropped, so deleting a missing row still
          // completes normally.
          __deletionAdapterOfFavourite.handle(favourite);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Same pattern again; a Favourite with no matching id completes without error because the
  // discarded count is never checked.
  @Override
  public Completable update(final Favourite favourite) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfFavourite.handle(favourite);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Emits the favourites of one user in one home, sorted by ascending rank.
  @Override
  public Single<List<Favourite>> getAllHomeFavouritesOrderByRank(final String username, final int homeIdOnCloud) {
    // SQLite puts NULL before any number in ascending order, so ranks 2, NULL, 1 come back as
    // NULL, 1, 2. Rows with equal rank have no defined order among themselves.
    final String _sql = "SELECT * FROM favourite_table WHERE username = ? AND homeIdOnCloud = ? ORDER BY favouriteRank ASC";
    // Takes a query object from Room's pool with two argument slots. The arguments are bound now,
    // at call time, so every later subscription reuses these values.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null username is bound as NULL, and username = NULL is never true in SQL, so the Single
    // then emits an empty list.
    if (username == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, username);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, homeIdOnCloud);
    // createSingle runs the callable on subscription and emits what it returns. The callable
    // always returns a list, empty when no row matches, so the Single succeeds whenever the query
    // and the conversions succeed.
    return RxRoom.createSingle(new Callable<List<Favourite>>() {
      @Override
      public List<Favourite> call() throws Exception {
        // false means the cursor is used as returned rather than copied, and null means no
        // cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is looked up by name once, before the loop, so the mapping holds
          // whatever column order SELECT * yields. A missing column throws
          // IllegalArgumentException, which ends the Single with an error.
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfFavouriteType = CursorUtil.getColumnIndexOrThrow(_cursor, "favouriteType");
          final int _cursorIndexOfHomeIdOnCloud = CursorUtil.getColumnIndexOrThrow(_cursor, "homeIdOnCloud");
          final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudId");
          final int _cursorIndexOfAccessoryMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "accessoryMacAddress");
          final int _cursorIndexOfDeviceIdOnCore = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceIdOnCore");
          final int _cursorIndexOfDeviceIdOnCloud = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceIdOnCloud");
          final int _cursorIndexOfFavouriteDeviceIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "favouriteDeviceIcon");
          final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
          final int _cursorIndexOfFavouriteRank = CursorUtil.getColumnIndexOrThrow(_cursor, "favouriteRank");
          final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "create_timestamp");
          final int _cursorIndexOfModifiedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_timestamp");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Sized to the row count up front so that adding rows never has to grow the list.
          final List<Favourite> _result = new ArrayList<Favourite>(_cursor.getCount());
          // moveToNext starts before the first row, so an empty cursor skips the loop and an empty
          // list is returned.
          while(_cursor.moveToNext()) {
            final Favourite _item;
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final FavouriteType _tmpFavouriteType;
            if (_cursor.isNull(_cursorIndexOfFavouriteType)) {
              _tmpFavouriteType = null;
            } else {
              // A stored name other than SCENA or AUTOMATION makes the helper throw, which fails
              // the whole Single instead of skipping that row.
              _tmpFavouriteType = __FavouriteType_stringToEnum(_cursor.getString(_cursorIndexOfFavouriteType));
            }
            final String _tmpHomeIdOnCloud;
            if (_cursor.isNull(_cursorIndexOfHomeIdOnCloud)) {
              _tmpHomeIdOnCloud = null;
            } else {
              _tmpHomeIdOnCloud = _cursor.getString(_cursorIndexOfHomeIdOnCloud);
            }
            final Integer _tmpCloudId;
            // isNull is checked before getInt so that a NULL column becomes a null Integer: a NULL
            // cloudId yields null, not a number.
            if (_cursor.isNull(_cursorIndexOfCloudId)) {
              _tmpCloudId = null;
            } else {
              _tmpCloudId = _cursor.getInt(_cursorIndexOfCloudId);
            }
            final String _tmpAccessoryMacAddress;
            if (_cursor.isNull(_cursorIndexOfAccessoryMacAddress)) {
              _tmpAccessoryMacAddress = null;
            } else {
              _tmpAccessoryMacAddress = _cursor.getString(_cursorIndexOfAccessoryMacAddress);
            }
            final Integer _tmpDeviceIdOnCore;
            if (_cursor.isNull(_cursorIndexOfDeviceIdOnCore)) {
              _tmpDeviceIdOnCore = null;
            } else {
              _tmpDeviceIdOnCore = _cursor.getInt(_cursorIndexOfDeviceIdOnCore);
            }
            final Integer _tmpDeviceIdOnCloud;
            if (_cursor.isNull(_cursorIndexOfDeviceIdOnCloud)) {
              _tmpDeviceIdOnCloud = null;
            } else {
              _tmpDeviceIdOnCloud = _cursor.getInt(_cursorIndexOfDeviceIdOnCloud);
            }
            final IconsManager.Icon _tmpFavouriteDeviceIcon;
            if (_cursor.isNull(_cursorIndexOfFavouriteDeviceIcon)) {
              _tmpFavouriteDeviceIcon = null;
            } else {
              // Icon text goes back through the same converter instance the bind methods used, so
              // the two directions must stay in step.
              _tmpFavouriteDeviceIcon = __automationConverter.getAutomationIcon(_cursor.getString(_cursorIndexOfFavouriteDeviceIcon));
            }
            final String _tmpDeviceName;
            if (_cursor.isNull(_cursorIndexOfDeviceName)) {
              _tmpDeviceName = null;
            } else {
              _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
            }
            final Integer _tmpFavouriteRank;
            if (_cursor.isNull(_cursorIndexOfFavouriteRank)) {
              _tmpFavouriteRank = null;
            } else {
              _tmpFavouriteRank = _cursor.getInt(_cursorIndexOfFavouriteRank);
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
            // Read without a null check because the entity holds the id as a primitive int.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            // The constructor takes the twelve data columns in table order; the id is not one of
            // its arguments.
            _item = new Favourite(_tmpUsername,_tmpFavouriteType,_tmpHomeIdOnCloud,_tmpCloudId,_tmpAccessoryMacAddress,_tmpDeviceIdOnCore,_tmpDeviceIdOnCloud,_tmpFavouriteDeviceIcon,_tmpDeviceName,_tmpFavouriteRank,_tmpCreateTimestamp,_tmpModifiedTimestamp);
            // setId has to follow construction. Without it the object would keep whatever id the
            // constructor gives it, and update or delete, which match on id, would target that
            // value instead of this row.
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed on every path, including when a conversion inside the loop throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query goes back to Room's pool only when this callable is finalized, not
        // after each run. That keeps the bound arguments intact, so the same Single can be
        // subscribed more than once.
        _statement.release();
      }
    });
  }

  // Emits every favourite of one user across all homes, sorted by ascending rank with NULL ranks
  // first, as in the home query.
  @Override
  public Single<List<Favourite>> getAllUserFavouritesOrderByRank(final String username) {
    final String _sql = "SELECT * FROM favourite_table WHERE username = ? ORDER BY favouriteRank ASC";
    // One argument slot, bound immediately, just like the two-slot query above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in the home query, a null username matches no row and yields an empty list.
    if (username == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, username);
    }
    // Each subscriber reruns the query with the username bound when this method was called.
    return RxRoom.createSingle(new Callable<List<Favourite>>() {
      @Override
      public List<Favourite> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfFavouriteType = CursorUtil.getColumnIndexOrThrow(_cursor, "favouriteType");
          final int _cursorIndexOfHomeIdOnCloud = CursorUtil.getColumnIndexOrThrow(_cursor, "homeIdOnCloud");
          final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudId");
          final int _cursorIndexOfAccessoryMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "accessoryMacAddress");
          final int _cursorIndexOfDeviceIdOnCore = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceIdOnCore");
          final int _cursorIndexOfDeviceIdOnCloud = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceIdOnCloud");
          final int _cursorIndexOfFavouriteDeviceIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "favouriteDeviceIcon");
          final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
          final int _cursorIndexOfFavouriteRank = CursorUtil.getColumnIndexOrThrow(_cursor, "favouriteRank");
          final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "create_timestamp");
          final int _cursorIndexOfModifiedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_timestamp");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The row mapping from here on matches the home query line for line; a change to one
          // loop has to be copied to all four.
          final List<Favourite> _result = new ArrayList<Favourite>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Favourite _item;
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final FavouriteType _tmpFavouriteType;
            if (_cursor.isNull(_cursorIndexOfFavouriteType)) {
              _tmpFavouriteType = null;
            } else {
              // Unknown type names throw here too and fail this Single.
              _tmpFavouriteType = __FavouriteType_stringToEnum(_cursor.getString(_cursorIndexOfFavouriteType));
            }
            final String _tmpHomeIdOnCloud;
            if (_cursor.isNull(_cursorIndexOfHomeIdOnCloud)) {
              _tmpHomeIdOnCloud = null;
            } else {
              _tmpHomeIdOnCloud = _cursor.getString(_cursorIndexOfHomeIdOnCloud);
            }
            final Integer _tmpCloudId;
            if (_cursor.isNull(_cursorIndexOfCloudId)) {
              _tmpCloudId = null;
            } else {
              _tmpCloudId = _cursor.getInt(_cursorIndexOfCloudId);
            }
            final String _tmpAccessoryMacAddress;
            if (_cursor.isNull(_cursorIndexOfAccessoryMacAddress)) {
              _tmpAccessoryMacAddress = null;
            } else {
              _tmpAccessoryMacAddress = _cursor.getString(_cursorIndexOfAccessoryMacAddress);
            }
            final Integer _tmpDeviceIdOnCore;
            if (_cursor.isNull(_cursorIndexOfDeviceIdOnCore)) {
              _tmpDeviceIdOnCore = null;
            } else {
              _tmpDeviceIdOnCore = _cursor.getInt(_cursorIndexOfDeviceIdOnCore);
            }
            final Integer _tmpDeviceIdOnCloud;
            if (_cursor.isNull(_cursorIndexOfDeviceIdOnCloud)) {
              _tmpDeviceIdOnCloud = null;
            } else {
              _tmpDeviceIdOnCloud = _cursor.getInt(_cursorIndexOfDeviceIdOnCloud);
            }
            final IconsManager.Icon _tmpFavouriteDeviceIcon;
            if (_cursor.isNull(_cursorIndexOfFavouriteDeviceIcon)) {
              _tmpFavouriteDeviceIcon = null;
            } else {
              // Same converter round trip as in the other reads.
              _tmpFavouriteDeviceIcon = __automationConverter.getAutomationIcon(_cursor.getString(_cursorIndexOfFavouriteDeviceIcon));
            }
            final String _tmpDeviceName;
            if (_cursor.isNull(_cursorIndexOfDeviceName)) {
              _tmpDeviceName = null;
            } else {
              _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
            }
            final Integer _tmpFavouriteRank;
            if (_cursor.isNull(_cursorIndexOfFavouriteRank)) {
              _tmpFavouriteRank = null;
            } else {
              _tmpFavouriteRank = _cursor.getInt(_cursorIndexOfFavouriteRank);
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
            _item = new Favourite(_tmpUsername,_tmpFavouriteType,_tmpHomeIdOnCloud,_tmpCloudId,_tmpAccessoryMacAddress,_tmpDeviceIdOnCore,_tmpDeviceIdOnCloud,_tmpFavouriteDeviceIcon,_tmpDeviceName,_tmpFavouriteRank,_tmpCreateTimestamp,_tmpModifiedTimestamp);
            // The id is again set after construction so that later update and delete calls reach
            // this row.
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once this callable is collected.
        _statement.release();
      }
    });
  }

  // Same filter as getAllHomeFavouritesOrderByRank but without ORDER BY, so the list comes back in
  // whatever order SQLite returns and callers must not rely on it.
  @Override
  public Single<List<Favourite>> getAllHomeFavourites(final String username, final int homeIdOnCloud) {
    final String _sql = "SELECT * FROM favourite_table WHERE username = ? AND homeIdOnCloud = ?";
    // Two slots: username first, then homeIdOnCloud.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null username again yields an empty list.
    if (username == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, username);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, homeIdOnCloud);
    // Deferred like the other reads; the query runs on each subscription, not here.
    return RxRoom.createSingle(new Callable<List<Favourite>>() {
      @Override
      public List<Favourite> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfFavouriteType = CursorUtil.getColumnIndexOrThrow(_cursor, "favouriteType");
          final int _cursorIndexOfHomeIdOnCloud = CursorUtil.getColumnIndexOrThrow(_cursor, "homeIdOnCloud");
          final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudId");
          final int _cursorIndexOfAccessoryMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "accessoryMacAddress");
          final int _cursorIndexOfDeviceIdOnCore = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceIdOnCore");
          final int _cursorIndexOfDeviceIdOnCloud = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceIdOnCloud");
          final int _cursorIndexOfFavouriteDeviceIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "favouriteDeviceIcon");
          final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
          final int _cursorIndexOfFavouriteRank = CursorUtil.getColumnIndexOrThrow(_cursor, "favouriteRank");
          final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "create_timestamp");
          final int _cursorIndexOfModifiedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_timestamp");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The mapping loop repeats the one in the ranked queries.
          final List<Favourite> _result = new ArrayList<Favourite>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Favourite _item;
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final FavouriteType _tmpFavouriteType;
            if (_cursor.isNull(_cursorIndexOfFavouriteType)) {
              _tmpFavouriteType = null;
            } else {
              _tmpFavouriteType = __FavouriteType_stringToEnum(_cursor.getString(_cursorIndexOfFavouriteType));
            }
            final String _tmpHomeIdOnCloud;
            if (_cursor.isNull(_cursorIndexOfHomeIdOnCloud)) {
              _tmpHomeIdOnCloud = null;
            } else {
              _tmpHomeIdOnCloud = _cursor.getString(_cursorIndexOfHomeIdOnCloud);
            }
            final Integer _tmpCloudId;
            if (_cursor.isNull(_cursorIndexOfCloudId)) {
              _tmpCloudId = null;
            } else {
              _tmpCloudId = _cursor.getInt(_cursorIndexOfCloudId);
            }
            final String _tmpAccessoryMacAddress;
            if (_cursor.isNull(_cursorIndexOfAccessoryMacAddress)) {
              _tmpAccessoryMacAddress = null;
            } else {
              _tmpAccessoryMacAddress = _cursor.getString(_cursorIndexOfAccessoryMacAddress);
            }
            final Integer _tmpDeviceIdOnCore;
            if (_cursor.isNull(_cursorIndexOfDeviceIdOnCore)) {
              _tmpDeviceIdOnCore = null;
            } else {
              _tmpDeviceIdOnCore = _cursor.getInt(_cursorIndexOfDeviceIdOnCore);
            }
            final Integer _tmpDeviceIdOnCloud;
            if (_cursor.isNull(_cursorIndexOfDeviceIdOnCloud)) {
              _tmpDeviceIdOnCloud = null;
            } else {
              _tmpDeviceIdOnCloud = _cursor.getInt(_cursorIndexOfDeviceIdOnCloud);
            }
            final IconsManager.Icon _tmpFavouriteDeviceIcon;
            if (_cursor.isNull(_cursorIndexOfFavouriteDeviceIcon)) {
              _tmpFavouriteDeviceIcon = null;
            } else {
              _tmpFavouriteDeviceIcon = __automationConverter.getAutomationIcon(_cursor.getString(_cursorIndexOfFavouriteDeviceIcon));
            }
            final String _tmpDeviceName;
            if (_cursor.isNull(_cursorIndexOfDeviceName)) {
              _tmpDeviceName = null;
            } else {
              _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
            }
            final Integer _tmpFavouriteRank;
            if (_cursor.isNull(_cursorIndexOfFavouriteRank)) {
              _tmpFavouriteRank = null;
            } else {
              _tmpFavouriteRank = _cursor.getInt(_cursorIndexOfFavouriteRank);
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
            // Same twelve-argument construction, followed by setId.
            _item = new Favourite(_tmpUsername,_tmpFavouriteType,_tmpHomeIdOnCloud,_tmpCloudId,_tmpAccessoryMacAddress,_tmpDeviceIdOnCore,_tmpDeviceIdOnCloud,_tmpFavouriteDeviceIcon,_tmpDeviceName,_tmpFavouriteRank,_tmpCreateTimestamp,_tmpModifiedTimestamp);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled query when this callable is collected, as in the other reads.
        _statement.release();
      }
    });
  }

  // Every favourite of the user in unspecified order; the unranked counterpart of
  // getAllUserFavouritesOrderByRank.
  @Override
  public Single<List<Favourite>> getAllUserFavourites(final String username) {
    final String _sql = "SELECT * FROM favourite_table WHERE username = ?";
    // One slot, for username.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null username matches nothing and gives an empty list.
    if (username == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, username);
    }
    // The query runs on each subscription with the username bound above.
    return RxRoom.createSingle(new Callable<List<Favourite>>() {
      @Override
      public List<Favourite> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfFavouriteType = CursorUtil.getColumnIndexOrThrow(_cursor, "favouriteType");
          final int _cursorIndexOfHomeIdOnCloud = CursorUtil.getColumnIndexOrThrow(_cursor, "homeIdOnCloud");
          final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudId");
          final int _cursorIndexOfAccessoryMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "accessoryMacAddress");
          final int _cursorIndexOfDeviceIdOnCore = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceIdOnCore");
          final int _cursorIndexOfDeviceIdOnCloud = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceIdOnCloud");
          final int _cursorIndexOfFavouriteDeviceIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "favouriteDeviceIcon");
          final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
          final int _cursorIndexOfFavouriteRank = CursorUtil.getColumnIndexOrThrow(_cursor, "favouriteRank");
          final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "create_timestamp");
          final int _cursorIndexOfModifiedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_timestamp");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // An empty cursor leaves this list empty, and the Single still succeeds.
          final List<Favourite> _result = new ArrayList<Favourite>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Favourite _item;
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final FavouriteType _tmpFavouriteType;
            if (_cursor.isNull(_cursorIndexOfFavouriteType)) {
              _tmpFavouriteType = null;
            } else {
              _tmpFavouriteType = __FavouriteType_stringToEnum(_cursor.getString(_cursorIndexOfFavouriteType));
            }
            final String _tmpHomeIdOnCloud;
            if (_cursor.isNull(_cursorIndexOfHomeIdOnCloud)) {
              _tmpHomeIdOnCloud = null;
            } else {
              _tmpHomeIdOnCloud = _cursor.getString(_cursorIndexOfHomeIdOnCloud);
            }
            final Integer _tmpCloudId;
            if (_cursor.isNull(_cursorIndexOfCloudId)) {
              _tmpCloudId = null;
            } else {
              _tmpCloudId = _cursor.getInt(_cursorIndexOfCloudId);
            }
            final String _tmpAccessoryMacAddress;
            if (_cursor.isNull(_cursorIndexOfAccessoryMacAddress)) {
              _tmpAccessoryMacAddress = null;
            } else {
              _tmpAccessoryMacAddress = _cursor.getString(_cursorIndexOfAccessoryMacAddress);
            }
            final Integer _tmpDeviceIdOnCore;
            if (_cursor.isNull(_cursorIndexOfDeviceIdOnCore)) {
              _tmpDeviceIdOnCore = null;
            } else {
              _tmpDeviceIdOnCore = _cursor.getInt(_cursorIndexOfDeviceIdOnCore);
            }
            final Integer _tmpDeviceIdOnCloud;
            if (_cursor.isNull(_cursorIndexOfDeviceIdOnCloud)) {
              _tmpDeviceIdOnCloud = null;
            } else {
              _tmpDeviceIdOnCloud = _cursor.getInt(_cursorIndexOfDeviceIdOnCloud);
            }
            final IconsManager.Icon _tmpFavouriteDeviceIcon;
            if (_cursor.isNull(_cursorIndexOfFavouriteDeviceIcon)) {
              _tmpFavouriteDeviceIcon = null;
            } else {
              // The stored icon text is converted back with getAutomationIcon, as in every read.
              _tmpFavouriteDeviceIcon = __automationConverter.getAutomationIcon(_cursor.getString(_cursorIndexOfFavouriteDeviceIcon));
            }
            final String _tmpDeviceName;
            if (_cursor.isNull(_cursorIndexOfDeviceName)) {
              _tmpDeviceName = null;
            } else {
              _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
            }
            final Integer _tmpFavouriteRank;
            if (_cursor.isNull(_cursorIndexOfFavouriteRank)) {
              _tmpFavouriteRank = null;
            } else {
              _tmpFavouriteRank = _cursor.getInt(_cursorIndexOfFavouriteRank);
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
            _item = new Favourite(_tmpUsername,_tmpFavouriteType,_tmpHomeIdOnCloud,_tmpCloudId,_tmpAccessoryMacAddress,_tmpDeviceIdOnCore,_tmpDeviceIdOnCloud,_tmpFavouriteDeviceIcon,_tmpDeviceName,_tmpFavouriteRank,_tmpCreateTimestamp,_tmpModifiedTimestamp);
            // The id is applied after construction, as in the other loops.
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once this callable is finalized.
        _statement.release();
      }
    });
  }

  // Returns an empty list: nothing has to be supplied from outside, because this class creates its
  // own AutomationConverter field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Writes FavouriteType by constant name. The null branch returns null, though both bind methods
  // test for null before calling. Any constant other than SCENA and AUTOMATION reaches the default
  // branch and throws IllegalArgumentException, which aborts the write inside its transaction and
  // fails the Completable.
  private String __FavouriteType_enumToString(final FavouriteType _value) {
    if (_value == null) {
      return null;
    } switch (_value) {
      case SCENA: return "SCENA";
      case AUTOMATION: return "AUTOMATION";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Inverse of __FavouriteType_enumToString. The match is exact and case-sensitive, so text such
  // as scena, or SCENA with a trailing space, throws and fails the read that met it. All four
  // reads test isNull before calling, so the null branch is not reached from them.
  private FavouriteType __FavouriteType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    } switch (_value) {
      case "SCENA": return FavouriteType.SCENA;
      case "AUTOMATION": return FavouriteType.AUTOMATION;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
