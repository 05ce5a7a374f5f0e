/*
 * Implements ScheduleDao on a Room database, turning ScheduleDaoEntity objects into rows of
 * schedule_table and back. The constructor builds one insert adapter, one update adapter and one
 * shared delete statement on the same database, and the write methods drive them. Each public
 * method returns an RxJava Completable, Single or Maybe, so no SQL runs until subscription, when
 * the wrapped callable executes. Writes run inside a transaction that commits only if the
 * statement finishes without throwing. Reads map cursor columns into new entities by name.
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

import com.ellelix.welcome.data.database.entities.schedule.ScheduleDaoEntity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ScheduleDao_Impl implements ScheduleDao {
  /**
   * Every adapter, statement and transaction in this class uses this one database.
   */
  private final RoomDatabase db;

  /**
   * Binds all eight entity fields into the INSERT below; reused for every insert call.
   */
  private final EntityInsertionAdapter<ScheduleDaoEntity> __insertionAdapterOfScheduleDaoEntity;

  /**
   * Binds all eight fields plus the id again for the WHERE clause of the UPDATE below.
   */
  private final EntityDeletionOrUpdateAdapter<ScheduleDaoEntity> __updateAdapterOfScheduleDaoEntity;

  /**
   * A single compiled DELETE that callers borrow with acquire() and must hand back with release(),
   * so it is reused rather than recompiled per call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public ScheduleDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfScheduleDaoEntity = new EntityInsertionAdapter<ScheduleDaoEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new entity with id 0 is not stored with 0
        // as its id. OR REPLACE means a row that clashes on a unique constraint, for example an
        // existing row with the same id 5, is deleted and replaced instead of failing.
        return "INSERT OR REPLACE INTO `schedule_table` (`id`,`id_schedule`,`cloud_id`,`accessory_mac_address`,`status`,`time`,`repeat`,`daytime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScheduleDaoEntity value) {
        // The id is bound with no null check, while every string field below binds SQL NULL when
        // the getter returns null.
        stmt.bindLong(1, value.getId());
        if (value.getIdSchedule() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIdSchedule());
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
        // The status column is filled from getStatusDescription, and reads map it back into the
        // same constructor slot.
        if (value.getStatusDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStatusDescription());
        }
        if (value.getTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTime());
        }
        if (value.getRepeat() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRepeat());
        }
        if (value.getDayTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDayTime());
        }
      }
    };
    this.__updateAdapterOfScheduleDaoEntity = new EntityDeletionOrUpdateAdapter<ScheduleDaoEntity>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice: as the first SET value and as the WHERE key. OR ABORT makes a
        // constraint violation fail this statement; if no row has the id, nothing changes and no
        // error is raised.
        return "UPDATE OR ABORT `schedule_table` SET `id` = ?,`id_schedule` = ?,`cloud_id` = ?,`accessory_mac_address` = ?,`status` = ?,`time` = ?,`repeat` = ?,`daytime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScheduleDaoEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getIdSchedule() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIdSchedule());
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
        if (value.getStatusDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStatusDescription());
        }
        if (value.getTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTime());
        }
        if (value.getRepeat() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRepeat());
        }
        if (value.getDayTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDayTime());
        }
        // Parameter 9 is the WHERE key. Because it is the same id as parameter 1, an update never
        // moves a row to a different id.
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the accessory MAC address and parameter 2 is the schedule id, matching
        // the bind order in delete(). In SQL, column = NULL is never true, so a null argument
        // deletes nothing.
        final String _query = "DELETE FROM schedule_table WHERE  accessory_mac_address = ? AND  id_schedule= ?";
        return _query;
      }
    };
  }

  @Override
  public Completable insert(final ScheduleDaoEntity scene) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls back, and
        // the exception reaches the subscriber as the Completable's error.
        db.beginTransaction();
        try {
          __insertionAdapterOfScheduleDaoEntity.insert(scene);
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final ScheduleDaoEntity scene) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        db.beginTransaction();
        try {
          // handle runs the UPDATE for this one entity. The count of changed rows it returns is
          // dropped, so updating a missing id still completes normally.
          __updateAdapterOfScheduleDaoEntity.handle(scene);
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final String accessoryMacAddress, final String idSchedule) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is borrowed before binding and returned in the finally block below, so it
        // goes back even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        if (accessoryMacAddress == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, accessoryMacAddress);
        }
        _argIndex = 2;
        if (idSchedule == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, idSchedule);
        }
        // Arguments are bound before the transaction opens. Only the execution is transactional.
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
          // Release follows endTransaction, so the statement is not handed to another caller while
          // this transaction is still open.
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<ScheduleDaoEntity>> getAllSchedules() {
    final String _sql = "SELECT * FROM schedule_table";
    // The query takes zero bind arguments. It is held from here until the callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<ScheduleDaoEntity>>() {
      @Override
      public List<ScheduleDaoEntity> call() throws Exception {
        // The cursor is closed in the finally block, whether mapping succeeds or throws.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Columns are looked up by name, and any that are missing throw before the first row is
          // read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule");
          final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_id");
          final int _cursorIndexOfAccessoryMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "accessory_mac_address");
          final int _cursorIndexOfStatusDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat");
          final int _cursorIndexOfDayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "daytime");
          // The list is sized to the row count. An empty table yields an empty list, not an error.
          final List<ScheduleDaoEntity> _result = new ArrayList<ScheduleDaoEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ScheduleDaoEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpIdSchedule;
            if (_cursor.isNull(_cursorIndexOfIdSchedule)) {
              _tmpIdSchedule = null;
            } else {
              _tmpIdSchedule = _cursor.getString(_cursorIndexOfIdSchedule);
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
            final String _tmpStatusDescription;
            if (_cursor.isNull(_cursorIndexOfStatusDescription)) {
              _tmpStatusDescription = null;
            } else {
              _tmpStatusDescription = _cursor.getString(_cursorIndexOfStatusDescription);
            }
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            final String _tmpRepeat;
            if (_cursor.isNull(_cursorIndexOfRepeat)) {
              _tmpRepeat = null;
            } else {
              _tmpRepeat = _cursor.getString(_cursorIndexOfRepeat);
            }
            final String _tmpDayTime;
            if (_cursor.isNull(_cursorIndexOfDayTime)) {
              _tmpDayTime = null;
            } else {
              _tmpDayTime = _cursor.getString(_cursorIndexOfDayTime);
            }
            // Argument order is id, schedule id, cloud id, MAC address, status, time, repeat,
            // daytime, the same order the write adapters bind.
            _item = new ScheduleDaoEntity(_tmpId,_tmpIdSchedule,_tmpCloudId,_tmpAccessoryMacAddress,_tmpStatusDescription,_tmpTime,_tmpRepeat,_tmpDayTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query goes back only when the garbage collector finalizes this callable, not
        // when the Single completes.
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<ScheduleDaoEntity> getSchedule(final String accessoryMacAddress,
      final String idSchedule) {
    // In SQLite, == means the same as =. Because NULL never compares equal, a null MAC address or
    // schedule id matches no row and the Maybe completes empty.
    final String _sql = "SELECT * FROM schedule_table WHERE accessory_mac_address = ? AND id_schedule == ?";
    // The query is acquired and both arguments are bound now, at call time, even if the Maybe is
    // never subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (accessoryMacAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accessoryMacAddress);
    }
    _argIndex = 2;
    if (idSchedule == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idSchedule);
    }
    // When the callable returns null, Maybe.fromCallable completes without emitting a value
    // instead of signalling an error.
    return Maybe.fromCallable(new Callable<ScheduleDaoEntity>() {
      @Override
      public ScheduleDaoEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "id_schedule");
          final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_id");
          final int _cursorIndexOfAccessoryMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "accessory_mac_address");
          final int _cursorIndexOfStatusDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat");
          final int _cursorIndexOfDayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "daytime");
          final ScheduleDaoEntity _result;
          // Only the first matching row is mapped. If several rows share the MAC address and
          // schedule id, the rest are ignored, and which one comes first depends on SQLite's scan
          // order.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpIdSchedule;
            if (_cursor.isNull(_cursorIndexOfIdSchedule)) {
              _tmpIdSchedule = null;
            } else {
              _tmpIdSchedule = _cursor.getString(_cursorIndexOfIdSchedule);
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
            final String _tmpStatusDescription;
            if (_cursor.isNull(_cursorIndexOfStatusDescription)) {
              _tmpStatusDescription = null;
            } else {
              _tmpStatusDescription = _cursor.getString(_cursorIndexOfStatusDescription);
            }
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            final String _tmpRepeat;
            if (_cursor.isNull(_cursorIndexOfRepeat)) {
              _tmpRepeat = null;
            } else {
              _tmpRepeat = _cursor.getString(_cursorIndexOfRepeat);
            }
            final String _tmpDayTime;
            if (_cursor.isNull(_cursorIndexOfDayTime)) {
              _tmpDayTime = null;
            } else {
              _tmpDayTime = _cursor.getString(_cursorIndexOfDayTime);
            }
            _result = new ScheduleDaoEntity(_tmpId,_tmpIdSchedule,_tmpCloudId,_tmpAccessoryMacAddress,_tmpStatusDescription,_tmpTime,_tmpRepeat,_tmpDayTime);
          } else {
            // A null result means no row matched. The Maybe turns this into an empty completion.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // As with getAllSchedules, the bound query is returned to the pool only on finalization.
        _statement.release();
      }
    });
  }

  /**
   * No type converters are needed, because every column is read and written as an int or a string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
