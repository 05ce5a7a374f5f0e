/*
 * Maps AlarmStatus objects to and from rows of alarm_status_table through Room, and returns each
 * operation as an RxJava type. The constructor builds three statement adapters for insert, update
 * and delete, and all three share one AlarmConverter for the two enum-valued columns. Each write
 * method wraps a single adapter call in a transaction inside a Completable. getAllAlarmStatus
 * reads every row back through the same converter. No SQL runs until the returned Completable or
 * Single is subscribed.
 */
package com.ellelix.welcome.presentation.database.alarm.status;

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

import com.ellelix.welcome.presentation.database.converter.AlarmConverter;
import com.ellelix.welcome.presentation.entity.control.safetyandprotection.AlarmStatus;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for alarm_status_table. Statuses are stored as the text AlarmConverter writes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AlarmStatusDao_Impl implements AlarmStatusDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AlarmStatus> __insertionAdapterOfAlarmStatus;

  // One converter instance works in both directions: the bind methods turn SecurityStatus and
  // SetOffCause into text, and the read path turns that text back into the enums.
  private final AlarmConverter __alarmConverter = new AlarmConverter();

  private final EntityDeletionOrUpdateAdapter<AlarmStatus> __deletionAdapterOfAlarmStatus;

  private final EntityDeletionOrUpdateAdapter<AlarmStatus> __updateAdapterOfAlarmStatus;

  public AlarmStatusDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a row that conflicts with an existing unique or primary key is
    // replaced instead of raising an error, so insert also acts as an upsert.
    this.__insertionAdapterOfAlarmStatus = new EntityInsertionAdapter<AlarmStatus>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `alarm_status_table` (`id`,`security_status`,`safe_areas`,`set_off_cause`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlarmStatus value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // The converter is called only for a non-null status. A null status, or a null result from
        // the converter, is stored as SQL NULL, and the read path maps SQL NULL back to null
        // without calling the converter.
        final String _tmp_2 = value.getSecurityStatus() == null ? null : __alarmConverter.setAlarmStatusSecurityStatus(value.getSecurityStatus());
        if (_tmp_2 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_2);
        }
        // safe_areas comes from a primitive int, so it is always bound and never NULL.
        stmt.bindLong(3, value.getSafeAreas());
        final String _tmp_4 = value.getSetOffCause() == null ? null : __alarmConverter.setAlarmStatusSetOffCause(value.getSetOffCause());
        if (_tmp_4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_4);
        }
      }
    };
    // Deletion matches on id alone. With a null id the bound NULL makes `id = ?` false for every
    // row, so nothing is deleted.
    this.__deletionAdapterOfAlarmStatus = new EntityDeletionOrUpdateAdapter<AlarmStatus>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `alarm_status_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlarmStatus value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // The same id getter fills the new value at index 1 and the WHERE key at index 5. This update
    // can rewrite the other three columns but cannot move a row to a different id. OR ABORT makes
    // a constraint failure throw, and the exception reaches the subscriber as an error.
    this.__updateAdapterOfAlarmStatus = new EntityDeletionOrUpdateAdapter<AlarmStatus>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `alarm_status_table` SET `id` = ?,`security_status` = ?,`safe_areas` = ?,`set_off_cause` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlarmStatus value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final String _tmp_2 = value.getSecurityStatus() == null ? null : __alarmConverter.setAlarmStatusSecurityStatus(value.getSecurityStatus());
        if (_tmp_2 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_2);
        }
        stmt.bindLong(3, value.getSafeAreas());
        final String _tmp_4 = value.getSetOffCause() == null ? null : __alarmConverter.setAlarmStatusSetOffCause(value.getSetOffCause());
        if (_tmp_4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_4);
        }
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getId());
        }
      }
    };
  }

  // Each subscription runs the insert in its own transaction. If the insert throws,
  // setTransactionSuccessful is skipped, endTransaction rolls back, and the exception becomes the
  // Completable's error.
  @Override
  public Completable insert(final AlarmStatus alarmStatus) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAlarmStatus.insert(alarmStatus);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  // A status whose id matches no row changes nothing and still completes normally.
  @Override
  public Completable update(final AlarmStatus alarmStatus) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfAlarmStatus.handle(alarmStatus);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Completable delete(final AlarmStatus alarmStatus) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfAlarmStatus.handle(alarmStatus);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  // Returns every row in cursor order; an empty table gives an empty list, not an error. The query
  // is acquired once here, so each later subscription reruns the same statement. The cursor is
  // closed in finally even when a conversion throws.
  @Override
  public Single<List<AlarmStatus>> getAllAlarmStatus() {
    final String _sql = "SELECT * FROM alarm_status_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<AlarmStatus>>() {
      @Override
      public List<AlarmStatus> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by name once, before the loop, so SELECT * does not depend on
          // column order; a missing column makes the lookup throw.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSecurityStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "security_status");
          final int _cursorIndexOfSafeAreas = CursorUtil.getColumnIndexOrThrow(_cursor, "safe_areas");
          final int _cursorIndexOfSetOffCause = CursorUtil.getColumnIndexOrThrow(_cursor, "set_off_cause");
          final List<AlarmStatus> _result = new ArrayList<AlarmStatus>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AlarmStatus _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final AlarmStatus.SecurityStatus _tmpSecurityStatus;
            if (_cursor.isNull(_cursorIndexOfSecurityStatus)) {
              _tmpSecurityStatus = null;
            } else {
              _tmpSecurityStatus = __alarmConverter.getAlarmStatusSecurityStatus(_cursor.getString(_cursorIndexOfSecurityStatus));
            }
            final int _tmpSafeAreas;
            _tmpSafeAreas = _cursor.getInt(_cursorIndexOfSafeAreas);
            final AlarmStatus.SetOffCause _tmpSetOffCause;
            if (_cursor.isNull(_cursorIndexOfSetOffCause)) {
              _tmpSetOffCause = null;
            } else {
              _tmpSetOffCause = __alarmConverter.getAlarmStatusSetOffCause(_cursor.getString(_cursorIndexOfSetOffCause));
            }
            _item = new AlarmStatus(_tmpId,_tmpSecurityStatus,_tmpSafeAreas,_tmpSetOffCause);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is garbage-collected, because the
      // statement has to stay valid for every later subscription.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // No provided type converters are requested, since the AlarmConverter is created directly as a
  // field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
