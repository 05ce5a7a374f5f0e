/*
 * Stores and loads scene rows of the scenes_table through Room, converting each SceneDaoEntity to
 * and from its thirteen columns. Writes (insert, update, delete) return deferred Completables that
 * run one statement inside a database transaction when subscribed. Reads return a Single list or a
 * Maybe of one entity, built by the same column-by-column cursor mapping. Icon, operating status
 * and the two string lists pass through SceneConverter and TileConverter, whose text form must
 * match on write and read. Rows are picked out by the pair of accessory MAC address and scene id,
 * except the full-table read.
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

import com.ellelix.welcome.data.database.entities.scene.SceneDaoEntity;
import com.ellelix.welcome.domain.models.Scene;
import com.ellelix.welcome.presentation.database.converter.SceneConverter;
import com.ellelix.welcome.presentation.database.converter.TileConverter;
import com.ellelix.welcome.presentation.entity.Tile;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements SceneDao against one RoomDatabase; every statement and adapter is bound to the
 * database passed to the constructor, so an instance must not be shared across databases.
 */
@SuppressWarnings("unchecked")
public final class SceneDao_Impl implements SceneDao {
  /**
   * Database used for transactions and queries; every write method brackets its work in
   * begin/endTransaction on it.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR REPLACE statement for one entity; Room reuses its compiled
   * statement across inserts.
   */
  private final EntityInsertionAdapter<SceneDaoEntity> __insertionAdapterOfSceneDaoEntity;

  /**
   * Binds the full UPDATE by primary key; the entity's id selects the row and also rewrites the id
   * column with the same value.
   */
  private final EntityDeletionOrUpdateAdapter<SceneDaoEntity> __updateAdapterOfSceneDaoEntity;

  /**
   * Shared DELETE statement keyed by MAC address and scene id, acquired and released on each
   * delete call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Converts the scene icon and the output and delay lists to and from their stored text; the same
   * instance serves writes and reads.
   */
  private final SceneConverter __sceneConverter = new SceneConverter();

  /**
   * Converts the tile operating status to and from its stored text.
   */
  private final TileConverter __tileConverter = new TileConverter();

  /**
   * Builds the three statement holders up front; their SQL is only compiled when first used.
   */
  public SceneDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Column order in the SQL must match the bind indices 1 to 13 below; reordering either side
    // writes values into the wrong columns.
    this.__insertionAdapterOfSceneDaoEntity = new EntityInsertionAdapter<SceneDaoEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a new row id, e.g. id 0
        // inserts a fresh row while id 7 replaces the row whose id is 7; on any constraint
        // conflict the old row is deleted and this one written.
        return "INSERT OR REPLACE INTO `scenes_table` (`id`,`id_scene`,`cloud_id`,`accessory_mac_address`,`name`,`status_description`,`scene_icon`,`operating_status`,`output_list`,`delay`,`is_enabled`,`table_version`,`pushed_on_cloud`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SceneDaoEntity value) {
        // The id is a primitive and is always bound; each nullable string below is bound as SQL
        // NULL when absent, since bindString does not take null.
        stmt.bindLong(1, value.getId());
        if (value.getIdScene() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIdScene());
        }
        if (value.getCloudId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCloudId());
        }
        if (value.getAccessoryMacAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAccessoryMacAddress());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getStatusDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStatusDescription());
        }
        // A null result from the converter is stored as NULL, so the read side hands the converter
        // a null again.
        final String _tmp = __sceneConverter.setSceneIcon(value.getSceneIcon());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        // Operating status is stored as the text produced by the tile converter; reads must use
        // the matching getTileOperatingStatus.
        final String _tmp_1 = __tileConverter.setTileOperatingStatus(value.getOperatingStatus());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        final String _tmp_2 = __sceneConverter.setOutputList(value.getOutputList());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        // The delay list goes through the same string-list conversion as the output list, so both
        // columns share one text format and both are read back with getOutputList.
        final String _tmp_3 = __sceneConverter.setOutputList(value.getDelay());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_3);
        }
        // Booleans are stored as 1 or 0 integers; the read side treats any nonzero value as true.
        final int _tmp_4 = value.isEnabled() ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
        if (value.getTableVersion() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTableVersion());
        }
        // Same 1/0 encoding as is_enabled, read back with a nonzero test.
        final int _tmp_5 = value.getPushedOnCloud() ? 1 : 0;
        stmt.bindLong(13, _tmp_5);
      }
    };
    // Same thirteen-column binding as the insert adapter, plus a fourteenth parameter for the
    // WHERE clause.
    this.__updateAdapterOfSceneDaoEntity = new EntityDeletionOrUpdateAdapter<SceneDaoEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement and roll it back; an id matching
        // no row updates nothing and raises no error.
        return "UPDATE OR ABORT `scenes_table` SET `id` = ?,`id_scene` = ?,`cloud_id` = ?,`accessory_mac_address` = ?,`name` = ?,`status_description` = ?,`scene_icon` = ?,`operating_status` = ?,`output_list` = ?,`delay` = ?,`is_enabled` = ?,`table_version` = ?,`pushed_on_cloud` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SceneDaoEntity value) {
        // Indices 1 to 13 mirror the insert binding; both adapters must change together if a
        // column is added.
        stmt.bindLong(1, value.getId());
        if (value.getIdScene() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIdScene());
        }
        if (value.getCloudId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCloudId());
        }
        if (value.getAccessoryMacAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAccessoryMacAddress());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getStatusDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStatusDescription());
        }
        final String _tmp = __sceneConverter.setSceneIcon(value.getSceneIcon());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        final String _tmp_1 = __tileConverter.setTileOperatingStatus(value.getOperatingStatus());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        final String _tmp_2 = __sceneConverter.setOutputList(value.getOutputList());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        final String _tmp_3 = __sceneConverter.setOutputList(value.getDelay());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_3);
        }
        final int _tmp_4 = value.isEnabled() ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
        if (value.getTableVersion() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTableVersion());
        }
        final int _tmp_5 = value.getPushedOnCloud() ? 1 : 0;
        stmt.bindLong(13, _tmp_5);
        // Parameter 14 is the WHERE id, so a row is located by the id it already has and never
        // moved to another id.
        stmt.bindLong(14, value.getId());
      }
    };
    // One compiled DELETE shared across calls; acquire and release must pair so the statement can
    // be reused.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions must match; because = with NULL is never true in SQL, a null MAC or
        // scene id deletes nothing.
        final String _query = "DELETE FROM scenes_table WHERE  accessory_mac_address = ? AND  id_scene= ?";
        return _query;
      }
    };
  }

  /**
   * Nothing is written until the Completable is subscribed, and the work runs on the subscriber's
   * thread; each subscription inserts again.
   */
  @Override
  public Completable insert(final SceneDaoEntity scene) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The transaction lets Room notify observers of scenes_table once and rolls the insert
        // back if it throws.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSceneDaoEntity.insert(scene);
          // Marks the transaction for commit; if insert threw, this is skipped and endTransaction
          // rolls back.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // Always ends the transaction, committing only when setTransactionSuccessful was
          // reached.
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Deferred like insert; the count of updated rows returned by handle is dropped, so a missing id
   * still completes normally.
   */
  @Override
  public Completable update(final SceneDaoEntity scene) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the entity and runs the UPDATE once for it.
          __updateAdapterOfSceneDaoEntity.handle(scene);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Removes the scene row(s) matching both the MAC address and scene id; completes normally even
   * when no row matches.
   */
  @Override
  public Completable delete(final String accessoryMacAddress, final String idScene) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Parameters are bound on the acquired statement before the transaction starts; binding
        // does not touch the database.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        // bindString does not take null, so null arguments are bound as SQL NULL, which matches no
        // row.
        if (accessoryMacAddress == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, accessoryMacAddress);
        }
        _argIndex = 2;
        if (idScene == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, idScene);
        }
        // The delete runs in its own transaction so failures roll back and table observers are
        // notified on commit.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Released after the transaction ends, even on failure, so the shared statement is free
          // for the next delete.
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    });
  }

  /**
   * Returns every scene for one accessory, or an empty list when none match; a null MAC yields an
   * empty list because == NULL is never true.
   */
  @Override
  public Single<List<SceneDaoEntity>> getAllScenesByMAC(final String accessoryMacAddress) {
    final String _sql = "SELECT * FROM scenes_table WHERE accessory_mac_address == ?";
    // The query object is taken from Room's pool and bound once here; it is reused on every
    // subscription of the returned Single.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (accessoryMacAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accessoryMacAddress);
    }
    // Runs the query on subscription; the list is never null, so the Single emits a possibly empty
    // list rather than an error.
    return RxRoom.createSingle(new Callable<List<SceneDaoEntity>>() {
      @Override
      public List<SceneDaoEntity> call() throws Exception {
        // Plain cursor query without cancellation signal; the cursor is closed in finally whatever
        // the mapping does.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name because of SELECT *, so table column order does not
          // matter, but a missing column throws here before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdScene = CursorUtil.getColumnIndexOrThrow(_cursor, "id_scene");
          final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_id");
          final int _cursorIndexOfAccessoryMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "accessory_mac_address");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStatusDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "status_description");
          final int _cursorIndexOfSceneIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "scene_icon");
          final int _cursorIndexOfOperatingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "operating_status");
          final int _cursorIndexOfOutputList = CursorUtil.getColumnIndexOrThrow(_cursor, "output_list");
          final int _cursorIndexOfDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "delay");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_enabled");
          final int _cursorIndexOfTableVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "table_version");
          final int _cursorIndexOfPushedOnCloud = CursorUtil.getColumnIndexOrThrow(_cursor, "pushed_on_cloud");
          // Sized from the cursor's row count to avoid growth while adding.
          final List<SceneDaoEntity> _result = new ArrayList<SceneDaoEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SceneDaoEntity _item;
            final int _tmpId;
            // The id column is read as int, so ids beyond int range would not fit.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpIdScene;
            if (_cursor.isNull(_cursorIndexOfIdScene)) {
              _tmpIdScene = null;
            } else {
              _tmpIdScene = _cursor.getString(_cursorIndexOfIdScene);
            }
            final String _tmpCloudId;
            if (_cursor.isNull(_cursorIndexOfCloudId)) {
              _tmpCloudId = null;
            } else {
              _tmpCloudId = _cursor.getString(_cursorIndexOfCloudId);
            }
            final String _tmpAccessoryMacAddress;
            if (_cursor.isNull(_cursorIndexOfAccessoryMacAddress)) {
              _tmpAccessoryMacAddress = null;
            } else {
              _tmpAccessoryMacAddress = _cursor.getString(_cursorIndexOfAccessoryMacAddress);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpStatusDescription;
            if (_cursor.isNull(_cursorIndexOfStatusDescription)) {
              _tmpStatusDescription = null;
            } else {
              _tmpStatusDescription = _cursor.getString(_cursorIndexOfStatusDescription);
            }
            final Scene.Icon _tmpSceneIcon;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSceneIcon)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSceneIcon);
            }
            // A NULL icon column reaches the converter as null; the converter decides the
            // resulting icon.
            _tmpSceneIcon = __sceneConverter.getSceneIcon(_tmp);
            final Tile.OperatingStatus _tmpOperatingStatus;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfOperatingStatus)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfOperatingStatus);
            }
            // Mirrors setTileOperatingStatus in the insert binding; both must use the same text
            // form.
            _tmpOperatingStatus = __tileConverter.getTileOperatingStatus(_tmp_1);
            final List<String> _tmpOutputList;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfOutputList)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfOutputList);
            }
            _tmpOutputList = __sceneConverter.getOutputList(_tmp_2);
            final List<String> _tmpDelay;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDelay)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfDelay);
            }
            // The delay column is decoded with the same list conversion used to write it.
            _tmpDelay = __sceneConverter.getOutputList(_tmp_3);
            final boolean _tmpIsEnabled;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsEnabled);
            // Any nonzero stored value reads as true, e.g. 1 or 2 both give true and 0 gives
            // false.
            _tmpIsEnabled = _tmp_4 != 0;
            final String _tmpTableVersion;
            if (_cursor.isNull(_cursorIndexOfTableVersion)) {
              _tmpTableVersion = null;
            } else {
              _tmpTableVersion = _cursor.getString(_cursorIndexOfTableVersion);
            }
            final boolean _tmpPushedOnCloud;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfPushedOnCloud);
            _tmpPushedOnCloud = _tmp_5 != 0;
            // Constructor argument order must match the SceneDaoEntity constructor; the thirteen
            // values follow the table's column list.
            _item = new SceneDaoEntity(_tmpId,_tmpIdScene,_tmpCloudId,_tmpAccessoryMacAddress,_tmpName,_tmpStatusDescription,_tmpSceneIcon,_tmpOperatingStatus,_tmpOutputList,_tmpDelay,_tmpIsEnabled,_tmpTableVersion,_tmpPushedOnCloud);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query only when the callable is garbage-collected, so the bound
      // statement stays usable for repeated subscriptions until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same row mapping as getAllScenesByMAC but over the whole table with no parameters; an empty
   * table gives an empty list.
   */
  @Override
  public Single<List<SceneDaoEntity>> getAllScenes() {
    final String _sql = "SELECT * FROM scenes_table";
    // Zero bind arguments since the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<SceneDaoEntity>>() {
      @Override
      public List<SceneDaoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdScene = CursorUtil.getColumnIndexOrThrow(_cursor, "id_scene");
          final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_id");
          final int _cursorIndexOfAccessoryMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "accessory_mac_address");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStatusDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "status_description");
          final int _cursorIndexOfSceneIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "scene_icon");
          final int _cursorIndexOfOperatingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "operating_status");
          final int _cursorIndexOfOutputList = CursorUtil.getColumnIndexOrThrow(_cursor, "output_list");
          final int _cursorIndexOfDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "delay");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_enabled");
          final int _cursorIndexOfTableVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "table_version");
          final int _cursorIndexOfPushedOnCloud = CursorUtil.getColumnIndexOrThrow(_cursor, "pushed_on_cloud");
          final List<SceneDaoEntity> _result = new ArrayList<SceneDaoEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SceneDaoEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpIdScene;
            if (_cursor.isNull(_cursorIndexOfIdScene)) {
              _tmpIdScene = null;
            } else {
              _tmpIdScene = _cursor.getString(_cursorIndexOfIdScene);
            }
            final String _tmpCloudId;
            if (_cursor.isNull(_cursorIndexOfCloudId)) {
              _tmpCloudId = null;
            } else {
              _tmpCloudId = _cursor.getString(_cursorIndexOfCloudId);
            }
            final String _tmpAccessoryMacAddress;
            if (_cursor.isNull(_cursorIndexOfAccessoryMacAddress)) {
              _tmpAccessoryMacAddress = null;
            } else {
              _tmpAccessoryMacAddress = _cursor.getString(_cursorIndexOfAccessoryMacAddress);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpStatusDescription;
            if (_cursor.isNull(_cursorIndexOfStatusDescription)) {
              _tmpStatusDescription = null;
            } else {
              _tmpStatusDescription = _cursor.getString(_cursorIndexOfStatusDescription);
            }
            final Scene.Icon _tmpSceneIcon;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSceneIcon)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSceneIcon);
            }
            _tmpSceneIcon = __sceneConverter.getSceneIcon(_tmp);
            final Tile.OperatingStatus _tmpOperatingStatus;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfOperatingStatus)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfOperatingStatus);
            }
            _tmpOperatingStatus = __tileConverter.getTileOperatingStatus(_tmp_1);
            final List<String> _tmpOutputList;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfOutputList)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfOutputList);
            }
            _tmpOutputList = __sceneConverter.getOutputList(_tmp_2);
            final List<String> _tmpDelay;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDelay)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfDelay);
            }
            _tmpDelay = __sceneConverter.getOutputList(_tmp_3);
            final boolean _tmpIsEnabled;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsEnabled);
            _tmpIsEnabled = _tmp_4 != 0;
            final String _tmpTableVersion;
            if (_cursor.isNull(_cursorIndexOfTableVersion)) {
              _tmpTableVersion = null;
            } else {
              _tmpTableVersion = _cursor.getString(_cursorIndexOfTableVersion);
            }
            final boolean _tmpPushedOnCloud;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfPushedOnCloud);
            _tmpPushedOnCloud = _tmp_5 != 0;
            _item = new SceneDaoEntity(_tmpId,_tmpIdScene,_tmpCloudId,_tmpAccessoryMacAddress,_tmpName,_tmpStatusDescription,_tmpSceneIcon,_tmpOperatingStatus,_tmpOutputList,_tmpDelay,_tmpIsEnabled,_tmpTableVersion,_tmpPushedOnCloud);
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
   * Looks up one scene by MAC address and scene id; the Maybe completes empty when no row matches
   * or either argument is null.
   */
  @Override
  public Maybe<SceneDaoEntity> getScene(final String accessoryMacAddress, final String idScene) {
    // == and = are equivalent in SQLite; both conditions must hold.
    final String _sql = "SELECT * FROM scenes_table WHERE accessory_mac_address = ? AND id_scene == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (accessoryMacAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accessoryMacAddress);
    }
    _argIndex = 2;
    if (idScene == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idScene);
    }
    // Maybe.fromCallable treats a null return as empty, which is how the no-row case below is
    // signalled.
    return Maybe.fromCallable(new Callable<SceneDaoEntity>() {
      @Override
      public SceneDaoEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdScene = CursorUtil.getColumnIndexOrThrow(_cursor, "id_scene");
          final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_id");
          final int _cursorIndexOfAccessoryMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "accessory_mac_address");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStatusDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "status_description");
          final int _cursorIndexOfSceneIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "scene_icon");
          final int _cursorIndexOfOperatingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "operating_status");
          final int _cursorIndexOfOutputList = CursorUtil.getColumnIndexOrThrow(_cursor, "output_list");
          final int _cursorIndexOfDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "delay");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_enabled");
          final int _cursorIndexOfTableVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "table_version");
          final int _cursorIndexOfPushedOnCloud = CursorUtil.getColumnIndexOrThrow(_cursor, "pushed_on_cloud");
          final SceneDaoEntity _result;
          // Only the first row is mapped; if several rows share the MAC and scene id, the rest are
          // ignored.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpIdScene;
            if (_cursor.isNull(_cursorIndexOfIdScene)) {
              _tmpIdScene = null;
            } else {
              _tmpIdScene = _cursor.getString(_cursorIndexOfIdScene);
            }
            final String _tmpCloudId;
            if (_cursor.isNull(_cursorIndexOfCloudId)) {
              _tmpCloudId = null;
            } else {
              _tmpCloudId = _cursor.getString(_cursorIndexOfCloudId);
            }
            final String _tmpAccessoryMacAddress;
            if (_cursor.isNull(_cursorIndexOfAccessoryMacAddress)) {
              _tmpAccessoryMacAddress = null;
            } else {
              _tmpAccessoryMacAddress = _cursor.getString(_cursorIndexOfAccessoryMacAddress);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpStatusDescription;
            if (_cursor.isNull(_cursorIndexOfStatusDescription)) {
              _tmpStatusDescription = null;
            } else {
              _tmpStatusDescription = _cursor.getString(_cursorIndexOfStatusDescription);
            }
            final Scene.Icon _tmpSceneIcon;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSceneIcon)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSceneIcon);
            }
            _tmpSceneIcon = __sceneConverter.getSceneIcon(_tmp);
            final Tile.OperatingStatus _tmpOperatingStatus;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfOperatingStatus)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfOperatingStatus);
            }
            _tmpOperatingStatus = __tileConverter.getTileOperatingStatus(_tmp_1);
            final List<String> _tmpOutputList;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfOutputList)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfOutputList);
            }
            _tmpOutputList = __sceneConverter.getOutputList(_tmp_2);
            final List<String> _tmpDelay;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDelay)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfDelay);
            }
            _tmpDelay = __sceneConverter.getOutputList(_tmp_3);
            final boolean _tmpIsEnabled;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsEnabled);
            _tmpIsEnabled = _tmp_4 != 0;
            final String _tmpTableVersion;
            if (_cursor.isNull(_cursorIndexOfTableVersion)) {
              _tmpTableVersion = null;
            } else {
              _tmpTableVersion = _cursor.getString(_cursorIndexOfTableVersion);
            }
            final boolean _tmpPushedOnCloud;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfPushedOnCloud);
            _tmpPushedOnCloud = _tmp_5 != 0;
            _result = new SceneDaoEntity(_tmpId,_tmpIdScene,_tmpCloudId,_tmpAccessoryMacAddress,_tmpName,_tmpStatusDescription,_tmpSceneIcon,_tmpOperatingStatus,_tmpOutputList,_tmpDelay,_tmpIsEnabled,_tmpTableVersion,_tmpPushedOnCloud);
          } else {
            // No matching row; returning null makes the Maybe complete without a value instead of
            // erroring.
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
   * Returns an empty list because both converters are created directly as fields here rather than
   * supplied by the database.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
