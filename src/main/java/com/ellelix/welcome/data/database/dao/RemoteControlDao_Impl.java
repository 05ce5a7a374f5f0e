/*
 * Stores and reads RemoteControl rows in the SQLite table remote_control_table through Room. Every
 * operation is wrapped in an RxJava 3 Completable, Single or Maybe, so nothing touches the
 * database until the returned stream is subscribed. The constructor builds three reusable
 * statements on the shared RoomDatabase: an insert adapter and an update adapter that bind the
 * same twenty columns in the same order, and a delete statement keyed by MAC address and
 * nhk_device_id. Read methods bind their arguments when called, then on each subscription run the
 * query and map every cursor row back into a RemoteControl. Icons go through one shared
 * RemoteControllerConverter and images through the two private enum helpers at the end, so a row
 * is written and later read back in the same textual form.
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

import com.ellelix.welcome.presentation.database.converter.RemoteControllerConverter;
import com.ellelix.welcome.presentation.entity.RemoteControl;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements RemoteControlDao over a single RoomDatabase. All fields are final and assigned once
 * in the constructor. Per-call state, such as bound query arguments and open cursors, lives inside
 * the returned streams rather than in the DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RemoteControlDao_Impl implements RemoteControlDao {
  // Database that every statement here is prepared against and every transaction is opened on; the
  // three statements built in the constructor receive this same instance.
  private final RoomDatabase __db;

  // Writes one entity with INSERT OR IGNORE. A row whose insert conflicts with a constraint is
  // skipped without an exception, so the insert Completable still completes normally.
  private final EntityInsertionAdapter<RemoteControl> __insertionAdapterOfRemoteControl;

  // Runs the UPDATE keyed by the entity's id. Its bind fills 21 parameters: the first twenty with
  // the new column values and the last with the id used in the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<RemoteControl> __updateAdapterOfRemoteControl;

  // Delete statement shared across calls. Each delete acquires it, binds both arguments and
  // releases it afterwards so the next call can obtain it again.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Turns RemoteControl.Icon into the text stored in icon_id and back again. Both write adapters
  // and every read method use this one instance, so changing its format changes how existing rows
  // decode.
  private final RemoteControllerConverter __remoteControllerConverter = new RemoteControllerConverter();

  // Builds the insert, update and delete statements once for the given database; later calls reuse
  // them instead of preparing new SQL each time.
  public RemoteControlDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column order in createQuery fixes the bind indexes below: accessory_mac_address is 1,
    // info is 5, notify is 7, icon_id is 13, image is 15, id is 19 and remoteSelected is 20.
    // Adding or moving a column means renumbering both this adapter and the update adapter.
    this.__insertionAdapterOfRemoteControl = new EntityInsertionAdapter<RemoteControl>(__db) {
      // The OR IGNORE clause turns a constraint conflict into a silent no-op. For example, an
      // entity with id 7 when row 7 already exists is dropped, and the stored row 7 keeps its old
      // values.
      @Override
      public String createQuery() {
        // An id of 0 is stored as NULL so that SQLite assigns a new row id
        return "INSERT OR IGNORE INTO `remote_control_table` (`accessory_mac_address`,`family`,`type`,`description`,`info`,`manuf`,`notify`,`create_timestamp`,`modified_timestamp`,`home_id`,`name`,`model`,`icon_id`,`version`,`image`,`nhk_device_id`,`cloud_id`,`username`,`id`,`remoteSelected`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?)";
      }

      // Fills parameters 1 to 20 from the entity. Each nullable String getter binds SQL NULL when
      // it returns null and its text otherwise, so an absent field is stored as NULL rather than
      // as an empty string.
      @Override
      public void bind(SupportSQLiteStatement stmt, RemoteControl value) {
        if (value.getAccessoryMacAddress() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAccessoryMacAddress());
        }
        if (value.getFamily() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFamily());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        // The value of getNumberOfButtons is written into the info column as parameter 5; the
        // readers take it back out of info into the same field.
        if (value.getNumberOfButtons() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNumberOfButtons());
        }
        if (value.getManuf() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getManuf());
        }
        // notify is a nullable Boolean kept in three states: true is stored as 1, false as 0 and
        // null as SQL NULL. The readers turn NULL back into null rather than into false.
        final Integer _tmp;
        if (value.getNotify() == null) {
          _tmp = null;
        } else {
          _tmp = value.getNotify() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        if (value.getCreateTimestamp() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreateTimestamp());
        }
        if (value.getModifiedTimestamp() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getModifiedTimestamp());
        }
        if (value.getHomeId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHomeId());
        }
        if (value.getName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getName());
        }
        if (value.getModel() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getModel());
        }
        final String _tmp_1;
        // The converter alone decides the stored text for the icon and receives getIcon even when
        // that is null. A null result from the converter binds NULL in icon_id.
        _tmp_1 = __remoteControllerConverter.setRemoteControlIcon(value.getIcon());
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_1);
        }
        if (value.getVersion() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getVersion());
        }
        if (value.getImage() == null) {
          stmt.bindNull(15);
        } else {
          // The image is written as its enum constant's name through the private helper. A
          // constant the helper does not handle throws IllegalArgumentException out of bind, which
          // aborts the insert.
          stmt.bindString(15, __RemoteControlImage_enumToString(value.getImage()));
        }
        if (value.getNhkDeviceId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getNhkDeviceId());
        }
        if (value.getCloudId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCloudId());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUsername());
        }
        // id is always bound. A non-zero id is inserted exactly as given, and if that id is
        // already taken the IGNORE clause drops the whole insert.
        stmt.bindLong(19, value.getId());
        final int _tmp_2;
        // remoteSelected is a primitive boolean, so this column never receives NULL from this
        // adapter: true binds 1 and false binds 0.
        _tmp_2 = value.getRemoteSelected() ? 1 : 0;
        stmt.bindLong(20, _tmp_2);
      }
    };
    // Uses the same field-to-parameter order as the insert adapter for parameters 1 to 20. Keep
    // both adapters in step whenever the entity gains or loses a field.
    this.__updateAdapterOfRemoteControl = new EntityDeletionOrUpdateAdapter<RemoteControl>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR IGNORE leaves the row untouched when the new values would break a constraint.
        // An entity whose id matches no row changes nothing. Neither case raises an error.
        return "UPDATE OR IGNORE `remote_control_table` SET `accessory_mac_address` = ?,`family` = ?,`type` = ?,`description` = ?,`info` = ?,`manuf` = ?,`notify` = ?,`create_timestamp` = ?,`modified_timestamp` = ?,`home_id` = ?,`name` = ?,`model` = ?,`icon_id` = ?,`version` = ?,`image` = ?,`nhk_device_id` = ?,`cloud_id` = ?,`username` = ?,`id` = ?,`remoteSelected` = ? WHERE `id` = ?";
      }

      // Binds the same twenty values as the insert adapter, then repeats the id as parameter 21
      // for the WHERE clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, RemoteControl value) {
        if (value.getAccessoryMacAddress() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAccessoryMacAddress());
        }
        if (value.getFamily() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFamily());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getNumberOfButtons() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNumberOfButtons());
        }
        if (value.getManuf() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getManuf());
        }
        // Same three-state encoding of notify as on insert, so updating an entity with notify null
        // clears the stored value to NULL instead of keeping the old one.
        final Integer _tmp;
        if (value.getNotify() == null) {
          _tmp = null;
        } else {
          _tmp = value.getNotify() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        if (value.getCreateTimestamp() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreateTimestamp());
        }
        if (value.getModifiedTimestamp() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getModifiedTimestamp());
        }
        if (value.getHomeId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHomeId());
        }
        if (value.getName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getName());
        }
        if (value.getModel() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getModel());
        }
        final String _tmp_1;
        // Same icon conversion as the insert path, so an updated row decodes exactly like a
        // freshly inserted one.
        _tmp_1 = __remoteControllerConverter.setRemoteControlIcon(value.getIcon());
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_1);
        }
        if (value.getVersion() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getVersion());
        }
        if (value.getImage() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, __RemoteControlImage_enumToString(value.getImage()));
        }
        if (value.getNhkDeviceId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getNhkDeviceId());
        }
        if (value.getCloudId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCloudId());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUsername());
        }
        // Parameter 19 writes id back as the value it already has, because parameter 21 selects
        // the row by that same id. Unlike insert there is no nullif here, so an entity with id 0
        // targets a row whose id is 0.
        stmt.bindLong(19, value.getId());
        final int _tmp_2;
        _tmp_2 = value.getRemoteSelected() ? 1 : 0;
        stmt.bindLong(20, _tmp_2);
        // Parameter 21 picks the row. For an entity with id 12, the statement rewrites every
        // column of row 12 and touches no other row.
        stmt.bindLong(21, value.getId());
      }
    };
    // Deletes by the pair (accessory_mac_address, nhk_device_id). Every row matching both values
    // is removed, which can be more than one if the pair repeats in the table.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM remote_control_table WHERE accessory_mac_address = ? AND nhk_device_id = ?";
      }
    };
  }

  // Nothing is written until the Completable is subscribed, and each subscription performs the
  // insert again inside its own transaction.
  @Override
  public Completable insert(final RemoteControl remoteControl) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The transaction makes the insert atomic. If bind or the insert throws,
        // setTransactionSuccessful is skipped, endTransaction rolls back and the Completable emits
        // the exception as an error.
        __db.beginTransaction();
        try {
          __insertionAdapterOfRemoteControl.insert(remoteControl);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // endTransaction runs on every path, so a failed insert never leaves a transaction open
          // on the shared database.
          __db.endTransaction();
        }
      }
    });
  }

  // Deferred like insert. It completes normally whether one row or no row was changed, so callers
  // cannot tell from the result whether the id existed.
  @Override
  public Completable update(final RemoteControl remoteControl) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the entity through the update adapter and executes the UPDATE inside the
          // transaction opened just above.
          __updateAdapterOfRemoteControl.handle(remoteControl);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Removes the rows for one MAC address and nhk_device_id when subscribed. A null argument is
  // bound as SQL NULL, and because NULL never compares equal in SQL, such a call deletes nothing.
  @Override
  public Completable delete(final String accessoryMacAddress, final String idRemoteControl) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Takes the shared prepared statement. It is bound before the transaction begins, and the
        // release in the finally block returns it whether the delete succeeds or throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        if (accessoryMacAddress == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, accessoryMacAddress);
        }
        // The second placeholder of the SQL is nhk_device_id, so idRemoteControl is compared
        // against that column.
        _argIndex = 2;
        if (idRemoteControl == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, idRemoteControl);
        }
        __db.beginTransaction();
        try {
          // The count of deleted rows returned here is discarded. Removing zero rows still
          // completes the Completable normally.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Runs after endTransaction on every path, including when executeUpdateDelete throws, so
          // the shared statement is always handed back.
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    });
  }

  // Emits every stored remote control, in whatever order SQLite yields them, since the query has
  // no ORDER BY. An empty table gives an empty list, not an error.
  @Override
  public Single<List<RemoteControl>> getAllRemoteControllers() {
    final String _sql = "SELECT * FROM remote_control_table";
    // The query is taken from Room's pool with zero arguments and captured by the callable. It
    // returns to the pool only in the callable's finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom.createSingle runs the callable on subscription, so each subscriber reruns the query
    // and sees the table as it is at that moment.
    return RxRoom.createSingle(new Callable<List<RemoteControl>>() {
      @Override
      public List<RemoteControl> call() throws Exception {
        // The cursor is closed in finally, so it is released even when a column lookup or a row
        // conversion throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once by name before the loop. getColumnIndexOrThrow
          // throws IllegalArgumentException if the result lacks any of these twenty columns.
          final int _cursorIndexOfAccessoryMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "accessory_mac_address");
          final int _cursorIndexOfFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "family");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          // The info column feeds the field named NumberOfButtons, mirroring parameter 5 of the
          // write adapters.
          final int _cursorIndexOfNumberOfButtons = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
          final int _cursorIndexOfManuf = CursorUtil.getColumnIndexOrThrow(_cursor, "manuf");
          final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "notify");
          final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "create_timestamp");
          final int _cursorIndexOfModifiedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_timestamp");
          final int _cursorIndexOfHomeId = CursorUtil.getColumnIndexOrThrow(_cursor, "home_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_id");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfNhkDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "nhk_device_id");
          final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_id");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRemoteSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteSelected");
          // Sized to the cursor's row count so the loop adds every item without the list
          // regrowing.
          final List<RemoteControl> _result = new ArrayList<RemoteControl>(_cursor.getCount());
          while (_cursor.moveToNext()) {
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
            final String _tmpNumberOfButtons;
            if (_cursor.isNull(_cursorIndexOfNumberOfButtons)) {
              _tmpNumberOfButtons = null;
            } else {
              _tmpNumberOfButtons = _cursor.getString(_cursorIndexOfNumberOfButtons);
            }
            final String _tmpManuf;
            if (_cursor.isNull(_cursorIndexOfManuf)) {
              _tmpManuf = null;
            } else {
              _tmpManuf = _cursor.getString(_cursorIndexOfManuf);
            }
            // Reads notify back in three states: NULL stays null, 0 becomes false, and any other
            // integer, for example 1 or 2, becomes true.
            final Boolean _tmpNotify;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfNotify)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfNotify);
            }
            if (_tmp == null) {
              _tmpNotify = null;
            } else {
              _tmpNotify = _tmp != 0;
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
            final RemoteControl.Icon _tmpIcon;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfIcon);
            }
            // The raw icon_id text, or null when the column is NULL, goes straight to the
            // converter, which alone decides the resulting Icon.
            _tmpIcon = __remoteControllerConverter.getRemoteControlIcon(_tmp_1);
            final String _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            }
            final RemoteControl.RemoteControlImage _tmpImage;
            // image is read without an isNull check, and whatever getString returns is passed to
            // the helper. The helper maps null to null, but any text other than the two known
            // names throws, failing the whole Single rather than skipping that row.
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
            // The constructor takes the eighteen nullable fields in column order. id and
            // remoteSelected are not constructor arguments and are set on the new object right
            // after.
            final RemoteControl _item = new RemoteControl(_tmpAccessoryMacAddress,_tmpFamily,_tmpType,_tmpDescription,_tmpNumberOfButtons,_tmpManuf,_tmpNotify,_tmpCreateTimestamp,_tmpModifiedTimestamp,_tmpHomeId,_tmpName,_tmpModel,_tmpIcon,_tmpVersion,_tmpImage,_tmpNhkDeviceId,_tmpCloudId,_tmpUsername);
            final int _tmpId;
            // id is read with getInt and no NULL check, then applied through setId rather than the
            // constructor.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final boolean _tmpRemoteSelected;
            final int _tmp_2;
            // The writers store remoteSelected as 0 or 1. Any non-zero value reads back as true.
            _tmp_2 = _cursor.getInt(_cursorIndexOfRemoteSelected);
            _tmpRemoteSelected = _tmp_2 != 0;
            _item.setRemoteSelected(_tmpRemoteSelected);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query only when the garbage collector finalizes the callable, so until
      // then the same bound query serves every resubscription.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Lists the remote controls whose accessory_mac_address equals the argument. The argument is
  // bound when this method is called, not at subscription, so later subscriptions repeat the same
  // filter.
  @Override
  public Single<List<RemoteControl>> getAllAccessoryRemoteControllers(
      final String accessoryMacAddress) {
    final String _sql = "SELECT * FROM remote_control_table WHERE accessory_mac_address = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null MAC address binds NULL. Because accessory_mac_address = NULL is never true in SQL,
    // the result is then an empty list, even when some rows hold a NULL address.
    if (accessoryMacAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accessoryMacAddress);
    }
    return RxRoom.createSingle(new Callable<List<RemoteControl>>() {
      @Override
      public List<RemoteControl> call() throws Exception {
        // Uses the same row-to-entity mapping as getAllRemoteControllers. A change to the column
        // set or to a field's encoding must be repeated in every reader here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAccessoryMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "accessory_mac_address");
          final int _cursorIndexOfFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "family");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfNumberOfButtons = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
          final int _cursorIndexOfManuf = CursorUtil.getColumnIndexOrThrow(_cursor, "manuf");
          final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "notify");
          final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "create_timestamp");
          final int _cursorIndexOfModifiedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_timestamp");
          final int _cursorIndexOfHomeId = CursorUtil.getColumnIndexOrThrow(_cursor, "home_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_id");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfNhkDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "nhk_device_id");
          final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_id");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRemoteSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteSelected");
          // An accessory with no stored remotes yields an empty list, which the Single emits as a
          // normal success.
          final List<RemoteControl> _result = new ArrayList<RemoteControl>(_cursor.getCount());
          while (_cursor.moveToNext()) {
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
            final String _tmpNumberOfButtons;
            if (_cursor.isNull(_cursorIndexOfNumberOfButtons)) {
              _tmpNumberOfButtons = null;
            } else {
              _tmpNumberOfButtons = _cursor.getString(_cursorIndexOfNumberOfButtons);
            }
            final String _tmpManuf;
            if (_cursor.isNull(_cursorIndexOfManuf)) {
              _tmpManuf = null;
            } else {
              _tmpManuf = _cursor.getString(_cursorIndexOfManuf);
            }
            final Boolean _tmpNotify;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfNotify)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfNotify);
            }
            if (_tmp == null) {
              _tmpNotify = null;
            } else {
              // Any non-zero notify value becomes true, matching the 1 written by the adapters for
              // true.
              _tmpNotify = _tmp != 0;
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
            final RemoteControl.Icon _tmpIcon;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfIcon);
            }
            _tmpIcon = __remoteControllerConverter.getRemoteControlIcon(_tmp_1);
            final String _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            }
            final RemoteControl.RemoteControlImage _tmpImage;
            // An image text other than REMOTE_CONTROL_1 or REMOTE_CONTROL_2 stops the loop with
            // IllegalArgumentException, so one such row makes the Single fail for the whole
            // accessory.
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
            final RemoteControl _item = new RemoteControl(_tmpAccessoryMacAddress,_tmpFamily,_tmpType,_tmpDescription,_tmpNumberOfButtons,_tmpManuf,_tmpNotify,_tmpCreateTimestamp,_tmpModifiedTimestamp,_tmpHomeId,_tmpName,_tmpModel,_tmpIcon,_tmpVersion,_tmpImage,_tmpNhkDeviceId,_tmpCloudId,_tmpUsername);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final boolean _tmpRemoteSelected;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfRemoteSelected);
            _tmpRemoteSelected = _tmp_2 != 0;
            _item.setRemoteSelected(_tmpRemoteSelected);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns this method's query, still holding the bound MAC address, to Room's pool once the
      // callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Looks up one remote by MAC address and nhk_device_id. The Maybe emits the entity when a row
  // matches and completes empty when none does.
  @Override
  public Maybe<RemoteControl> getRemoteControl(final String accessoryMacAddress,
      final String remoteControlIdOnAccessory) {
    // In SQLite, == and = are the same comparison. The second argument is matched against
    // nhk_device_id, the same pair of columns that delete uses.
    final String _sql = "SELECT * FROM remote_control_table WHERE accessory_mac_address = ? AND nhk_device_id == ?";
    // The pooled query holds two arguments, bound here at call time in placeholder order: the MAC
    // address first, then the id on the accessory.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (accessoryMacAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accessoryMacAddress);
    }
    _argIndex = 2;
    if (remoteControlIdOnAccessory == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, remoteControlIdOnAccessory);
    }
    // Maybe.fromCallable treats a null return as no value, so the null assigned when the cursor is
    // empty ends the Maybe without an error or an item.
    return Maybe.fromCallable(new Callable<RemoteControl>() {
      @Override
      public RemoteControl call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAccessoryMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "accessory_mac_address");
          final int _cursorIndexOfFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "family");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfNumberOfButtons = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
          final int _cursorIndexOfManuf = CursorUtil.getColumnIndexOrThrow(_cursor, "manuf");
          final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "notify");
          final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "create_timestamp");
          final int _cursorIndexOfModifiedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_timestamp");
          final int _cursorIndexOfHomeId = CursorUtil.getColumnIndexOrThrow(_cursor, "home_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_id");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfNhkDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "nhk_device_id");
          final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_id");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRemoteSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteSelected");
          final RemoteControl _result;
          // Only the first row is mapped. If several rows share the pair, which one is returned
          // depends on SQLite's row order, since no ORDER BY is given.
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
            final String _tmpNumberOfButtons;
            if (_cursor.isNull(_cursorIndexOfNumberOfButtons)) {
              _tmpNumberOfButtons = null;
            } else {
              _tmpNumberOfButtons = _cursor.getString(_cursorIndexOfNumberOfButtons);
            }
            final String _tmpManuf;
            if (_cursor.isNull(_cursorIndexOfManuf)) {
              _tmpManuf = null;
            } else {
              _tmpManuf = _cursor.getString(_cursorIndexOfManuf);
            }
            final Boolean _tmpNotify;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfNotify)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfNotify);
            }
            if (_tmp == null) {
              _tmpNotify = null;
            } else {
              _tmpNotify = _tmp != 0;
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
            final RemoteControl.Icon _tmpIcon;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfIcon);
            }
            // As in the list readers, the icon comes only from the converter, including when
            // icon_id is NULL.
            _tmpIcon = __remoteControllerConverter.getRemoteControlIcon(_tmp_1);
            final String _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            }
            final RemoteControl.RemoteControlImage _tmpImage;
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
            // Builds the single result the same way the list readers build each item, with id and
            // remoteSelected applied afterwards through setters.
            _result = new RemoteControl(_tmpAccessoryMacAddress,_tmpFamily,_tmpType,_tmpDescription,_tmpNumberOfButtons,_tmpManuf,_tmpNotify,_tmpCreateTimestamp,_tmpModifiedTimestamp,_tmpHomeId,_tmpName,_tmpModel,_tmpIcon,_tmpVersion,_tmpImage,_tmpNhkDeviceId,_tmpCloudId,_tmpUsername);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final boolean _tmpRemoteSelected;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfRemoteSelected);
            _tmpRemoteSelected = _tmp_2 != 0;
            _result.setRemoteSelected(_tmpRemoteSelected);
          } else {
            // No matching row: this null becomes an empty completion of the Maybe.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the two-argument query to the pool when the callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Finds a remote by MAC address and by the value in the description column; the text is compared
  // against description, not against the name column.
  @Override
  public Maybe<RemoteControl> getRemoteControlByName(final String accessoryMacAddress,
      final String remoteControlName) {
    final String _sql = "SELECT * FROM remote_control_table WHERE accessory_mac_address = ? AND description == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The placeholders are filled in order: accessoryMacAddress first, remoteControlName second.
    int _argIndex = 1;
    if (accessoryMacAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accessoryMacAddress);
    }
    _argIndex = 2;
    // A null name binds NULL, which never equals a stored description, so the Maybe then completes
    // empty.
    if (remoteControlName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, remoteControlName);
    }
    return Maybe.fromCallable(new Callable<RemoteControl>() {
      @Override
      public RemoteControl call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAccessoryMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "accessory_mac_address");
          final int _cursorIndexOfFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "family");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfNumberOfButtons = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
          final int _cursorIndexOfManuf = CursorUtil.getColumnIndexOrThrow(_cursor, "manuf");
          final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "notify");
          final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "create_timestamp");
          final int _cursorIndexOfModifiedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_timestamp");
          final int _cursorIndexOfHomeId = CursorUtil.getColumnIndexOrThrow(_cursor, "home_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_id");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfNhkDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "nhk_device_id");
          final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_id");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRemoteSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteSelected");
          final RemoteControl _result;
          // Takes the first matching row only. If two remotes on one accessory share a
          // description, the other is silently ignored.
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
            final String _tmpNumberOfButtons;
            if (_cursor.isNull(_cursorIndexOfNumberOfButtons)) {
              _tmpNumberOfButtons = null;
            } else {
              _tmpNumberOfButtons = _cursor.getString(_cursorIndexOfNumberOfButtons);
            }
            final String _tmpManuf;
            if (_cursor.isNull(_cursorIndexOfManuf)) {
              _tmpManuf = null;
            } else {
              _tmpManuf = _cursor.getString(_cursorIndexOfManuf);
            }
            final Boolean _tmpNotify;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfNotify)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfNotify);
            }
            if (_tmp == null) {
              _tmpNotify = null;
            } else {
              _tmpNotify = _tmp != 0;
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
            final RemoteControl.Icon _tmpIcon;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfIcon);
            }
            _tmpIcon = __remoteControllerConverter.getRemoteControlIcon(_tmp_1);
            final String _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            }
            final RemoteControl.RemoteControlImage _tmpImage;
            // Same image decoding as the other readers. An unknown stored name makes this Maybe
            // fail instead of completing empty.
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
            _result = new RemoteControl(_tmpAccessoryMacAddress,_tmpFamily,_tmpType,_tmpDescription,_tmpNumberOfButtons,_tmpManuf,_tmpNotify,_tmpCreateTimestamp,_tmpModifiedTimestamp,_tmpHomeId,_tmpName,_tmpModel,_tmpIcon,_tmpVersion,_tmpImage,_tmpNhkDeviceId,_tmpCloudId,_tmpUsername);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final boolean _tmpRemoteSelected;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfRemoteSelected);
            _tmpRemoteSelected = _tmp_2 != 0;
            _result.setRemoteSelected(_tmpRemoteSelected);
          } else {
            // No row with this address and description: the Maybe completes without a value.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns this method's pooled query once the callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Lists the remotes stored for one username within one home_id. Both conditions must hold, so a
  // remote saved under the same user but another home is left out.
  @Override
  public Single<List<RemoteControl>> getRemoteControlByUser(final String username,
      final String homeId) {
    // Example: username u1 with home_id h1 returns only rows where username is u1 and home_id is
    // h1; a u1 row with home_id h2 is excluded.
    final String _sql = "SELECT * FROM remote_control_table WHERE username = ? AND home_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // If either argument is null it binds NULL, which makes the result empty, since a NULL
    // comparison never matches.
    if (username == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, username);
    }
    _argIndex = 2;
    if (homeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, homeId);
    }
    return RxRoom.createSingle(new Callable<List<RemoteControl>>() {
      @Override
      public List<RemoteControl> call() throws Exception {
        // The cursor is opened per subscription and mapped with the same column handling as the
        // other readers.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAccessoryMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "accessory_mac_address");
          final int _cursorIndexOfFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "family");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfNumberOfButtons = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
          final int _cursorIndexOfManuf = CursorUtil.getColumnIndexOrThrow(_cursor, "manuf");
          final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "notify");
          final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "create_timestamp");
          final int _cursorIndexOfModifiedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_timestamp");
          final int _cursorIndexOfHomeId = CursorUtil.getColumnIndexOrThrow(_cursor, "home_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_id");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfNhkDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "nhk_device_id");
          final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_id");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRemoteSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteSelected");
          // An empty list when nothing matches; the Single still succeeds.
          final List<RemoteControl> _result = new ArrayList<RemoteControl>(_cursor.getCount());
          while (_cursor.moveToNext()) {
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
            final String _tmpNumberOfButtons;
            if (_cursor.isNull(_cursorIndexOfNumberOfButtons)) {
              _tmpNumberOfButtons = null;
            } else {
              _tmpNumberOfButtons = _cursor.getString(_cursorIndexOfNumberOfButtons);
            }
            final String _tmpManuf;
            if (_cursor.isNull(_cursorIndexOfManuf)) {
              _tmpManuf = null;
            } else {
              _tmpManuf = _cursor.getString(_cursorIndexOfManuf);
            }
            final Boolean _tmpNotify;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfNotify)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfNotify);
            }
            if (_tmp == null) {
              _tmpNotify = null;
            } else {
              _tmpNotify = _tmp != 0;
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
            final RemoteControl.Icon _tmpIcon;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfIcon);
            }
            _tmpIcon = __remoteControllerConverter.getRemoteControlIcon(_tmp_1);
            final String _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            }
            final RemoteControl.RemoteControlImage _tmpImage;
            // Unknown image text here fails the Single for this user and home, just as in the
            // other list readers.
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
            final RemoteControl _item = new RemoteControl(_tmpAccessoryMacAddress,_tmpFamily,_tmpType,_tmpDescription,_tmpNumberOfButtons,_tmpManuf,_tmpNotify,_tmpCreateTimestamp,_tmpModifiedTimestamp,_tmpHomeId,_tmpName,_tmpModel,_tmpIcon,_tmpVersion,_tmpImage,_tmpNhkDeviceId,_tmpCloudId,_tmpUsername);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final boolean _tmpRemoteSelected;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfRemoteSelected);
            _tmpRemoteSelected = _tmp_2 != 0;
            _item.setRemoteSelected(_tmpRemoteSelected);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns this method's pooled query once the callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reports that the database does not need to supply any type converters for this DAO; the
  // RemoteControllerConverter is created directly in the field above instead.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps the image enum to the exact constant name stored in the image column. Null passes through
  // as null, although both write adapters check for null before calling.
  private String __RemoteControlImage_enumToString(final RemoteControl.RemoteControlImage _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case REMOTE_CONTROL_1: return "REMOTE_CONTROL_1";
      case REMOTE_CONTROL_2: return "REMOTE_CONTROL_2";
      // Reached only for a constant not listed above. The exception propagates out of bind and
      // fails the write that was in progress.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Inverse of the method above. The match is exact and case-sensitive, so stored text such as
  // remote_control_1 is not recognised.
  private RemoteControl.RemoteControlImage __RemoteControlImage_stringToEnum(
      final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "REMOTE_CONTROL_1": return RemoteControl.RemoteControlImage.REMOTE_CONTROL_1;
      case "REMOTE_CONTROL_2": return RemoteControl.RemoteControlImage.REMOTE_CONTROL_2;
      // Thrown for any stored text outside the two names, and it fails whichever read reached that
      // row.
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
