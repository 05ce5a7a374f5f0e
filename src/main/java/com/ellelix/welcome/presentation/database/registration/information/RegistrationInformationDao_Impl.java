/*
 * Stores and reads RegistrationInformation rows keyed by e-mail address, translating between the
 * entity's getters and the table's columns. Writes go through three statement adapters built once
 * in the constructor: insert-or-replace, delete by e-mail, and update-or-abort by e-mail. Each
 * write method wraps its adapter call in a database transaction inside a Completable that does
 * nothing until it is subscribed. The read method binds its e-mail argument at call time, runs the
 * query when the returned Single is subscribed, and fails with EmptyResultSetException if no row
 * matches. Booleans travel as 1 or 0, gender as a string, and birth date as a Long through the two
 * converter fields.
 */
package com.ellelix.welcome.presentation.database.registration.information;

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

import com.ellelix.welcome.presentation.database.converter.CalendarConverter;
import com.ellelix.welcome.presentation.database.converter.GenderConverter;
import com.ellelix.welcome.presentation.entity.RegistrationInformation;
import com.quaronia.sdk.web.api.enumeration.Gender;
import java.util.Calendar;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for registration_information_table. One row per e-mail address.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RegistrationInformationDao_Impl implements RegistrationInformationDao {
  // Database shared by all adapters and queries below; every write begins and ends its transaction
  // on it.
  private final RoomDatabase __db;

  // Writes one entity per call; because of OR REPLACE, a row that conflicts with a stored one on a
  // key replaces it instead of failing.
  private final EntityInsertionAdapter<RegistrationInformation> __insertionAdapterOfRegistrationInformation;

  // Turns the birth date Calendar into the Long stored in birth_date and back; used by both write
  // binders and by get.
  private final CalendarConverter __calendarConverter = new CalendarConverter();

  // Turns Gender into the text stored in gender and back; it is only called with non-null values
  // here, because the callers check for null first.
  private final GenderConverter __genderConverter = new GenderConverter();

  // Deletes by e-mail address only; the other fields of the passed entity are not read.
  private final EntityDeletionOrUpdateAdapter<RegistrationInformation> __deletionAdapterOfRegistrationInformation;

  // Rewrites every column of the row whose e-mail address matches the entity's; OR ABORT makes a
  // constraint conflict fail the statement and throw.
  private final EntityDeletionOrUpdateAdapter<RegistrationInformation> __updateAdapterOfRegistrationInformation;

  public RegistrationInformationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRegistrationInformation = new EntityInsertionAdapter<RegistrationInformation>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `registration_information_table` (`email_address`,`privacy_policy_1`,`privacy_policy_2`,`privacy_policy_3`,`password`,`password_confirmation`,`image_url`,`name`,`last_name`,`telephone_number`,`gender`,`birth_date`,`waiting_for_registration_confirmation`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RegistrationInformation value) {
        if (value.getEmailAddress() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEmailAddress());
        }
        // Booleans are stored as integers: true binds 1 and false binds 0, and there is no NULL
        // case for these columns.
        final int _tmp_2 = value.getPrivacyPolicy1() ? 1 : 0;
        stmt.bindLong(2, _tmp_2);
        final int _tmp_3 = value.getPrivacyPolicy2() ? 1 : 0;
        stmt.bindLong(3, _tmp_3);
        final int _tmp_4 = value.getPrivacyPolicy3() ? 1 : 0;
        stmt.bindLong(4, _tmp_4);
        if (value.getPassword() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPassword());
        }
        if (value.getPasswordConfirmation() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPasswordConfirmation());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImageUrl());
        }
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLastName());
        }
        if (value.getTelephoneNumber() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTelephoneNumber());
        }
        // Gender is checked for null before conversion, so a missing gender becomes SQL NULL and
        // the converter only sees real values.
        final String _tmp_11 = value.getGender() == null ? null : __genderConverter.genderToString(value.getGender());
        if (_tmp_11 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_11);
        }
        // The birth date goes to the converter even when it is null; the Long it returns is bound,
        // and a null result becomes SQL NULL.
        final Long _tmp_12 = __calendarConverter.fromCalendar(value.getBirthDate());
        if (_tmp_12 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_12);
        }
        final int _tmp_13 = value.getWaitingForRegistrationConfirmation() ? 1 : 0;
        stmt.bindLong(13, _tmp_13);
      }
    };
    this.__deletionAdapterOfRegistrationInformation = new EntityDeletionOrUpdateAdapter<RegistrationInformation>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `registration_information_table` WHERE `email_address` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RegistrationInformation value) {
        // A null e-mail binds NULL, and email_address = NULL is never true in SQL, so such an
        // entity deletes nothing.
        if (value.getEmailAddress() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEmailAddress());
        }
      }
    };
    this.__updateAdapterOfRegistrationInformation = new EntityDeletionOrUpdateAdapter<RegistrationInformation>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `registration_information_table` SET `email_address` = ?,`privacy_policy_1` = ?,`privacy_policy_2` = ?,`privacy_policy_3` = ?,`password` = ?,`password_confirmation` = ?,`image_url` = ?,`name` = ?,`last_name` = ?,`telephone_number` = ?,`gender` = ?,`birth_date` = ?,`waiting_for_registration_confirmation` = ? WHERE `email_address` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RegistrationInformation value) {
        if (value.getEmailAddress() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEmailAddress());
        }
        final int _tmp_2 = value.getPrivacyPolicy1() ? 1 : 0;
        stmt.bindLong(2, _tmp_2);
        final int _tmp_3 = value.getPrivacyPolicy2() ? 1 : 0;
        stmt.bindLong(3, _tmp_3);
        final int _tmp_4 = value.getPrivacyPolicy3() ? 1 : 0;
        stmt.bindLong(4, _tmp_4);
        if (value.getPassword() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPassword());
        }
        if (value.getPasswordConfirmation() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPasswordConfirmation());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImageUrl());
        }
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLastName());
        }
        if (value.getTelephoneNumber() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTelephoneNumber());
        }
        final String _tmp_11 = value.getGender() == null ? null : __genderConverter.genderToString(value.getGender());
        if (_tmp_11 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_11);
        }
        final Long _tmp_12 = __calendarConverter.fromCalendar(value.getBirthDate());
        if (_tmp_12 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_12);
        }
        final int _tmp_13 = value.getWaitingForRegistrationConfirmation() ? 1 : 0;
        stmt.bindLong(13, _tmp_13);
        // The WHERE key comes from the same getter as the new value in position 1, so the row is
        // found by the entity's current e-mail. If you change an entity's e-mail and then update
        // it, the update targets a row with the new address, and nothing changes if no such row
        // exists.
        if (value.getEmailAddress() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEmailAddress());
        }
      }
    };
  }

  @Override
  public Completable insert(final RegistrationInformation registrationInformation) {
    // The Callable runs only when the Completable is subscribed, on the subscribing thread unless
    // a scheduler is applied; nothing is written if no one subscribes.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRegistrationInformation.insert(registrationInformation);
          // Marking success before endTransaction commits the write. If insert throws, this line
          // is skipped, endTransaction rolls the write back, and the exception reaches the
          // subscriber as an error.
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        // Callable<Void> needs a return value; null just signals completion.
        return null;
      }
    });
  }

  @Override
  public Completable delete(final RegistrationInformation registrationInformation) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Deleting an entity that has no stored row changes nothing and is not an error; the
          // Completable still completes.
          __deletionAdapterOfRegistrationInformation.handle(registrationInformation);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Completable update(final RegistrationInformation registrationInformation) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // An update that matches zero rows completes normally; a constraint failure from OR
          // ABORT throws and the transaction is rolled back.
          __updateAdapterOfRegistrationInformation.handle(registrationInformation);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Single<RegistrationInformation> get(final String emailAddress) {
    final String _sql = "SELECT * FROM registration_information_table WHERE email_address = ?";
    // The statement is taken from Room's statement pool and bound now, when get is called, not
    // when the Single is subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null address binds NULL, which = never matches, so the Single then fails with
    // EmptyResultSetException.
    if (emailAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, emailAddress);
    }
    // RxRoom.createSingle runs the Callable on each subscription, so subscribing again re-reads
    // the table with the same bound statement.
    return RxRoom.createSingle(new Callable<RegistrationInformation>() {
      @Override
      public RegistrationInformation call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the column order of SELECT * doesn't matter; a
          // missing column makes the lookup throw.
          final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "email_address");
          final int _cursorIndexOfPrivacyPolicy1 = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_policy_1");
          final int _cursorIndexOfPrivacyPolicy2 = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_policy_2");
          final int _cursorIndexOfPrivacyPolicy3 = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_policy_3");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfPasswordConfirmation = CursorUtil.getColumnIndexOrThrow(_cursor, "password_confirmation");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfTelephoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone_number");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_date");
          final int _cursorIndexOfWaitingForRegistrationConfirmation = CursorUtil.getColumnIndexOrThrow(_cursor, "waiting_for_registration_confirmation");
          final RegistrationInformation _result;
          // Only the first row is read; with one row per e-mail address there is at most one to
          // read.
          if (_cursor.moveToFirst()) {
            final String _tmpEmailAddress;
            if (_cursor.isNull(_cursorIndexOfEmailAddress)) {
              _tmpEmailAddress = null;
            } else {
              _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
            }
            final boolean _tmpPrivacyPolicy1;
            // Any non-zero integer reads back as true, so the 1 and 0 written by the binders
            // round-trip to true and false.
            _tmpPrivacyPolicy1 = _cursor.getInt(_cursorIndexOfPrivacyPolicy1) != 0;
            final boolean _tmpPrivacyPolicy2;
            _tmpPrivacyPolicy2 = _cursor.getInt(_cursorIndexOfPrivacyPolicy2) != 0;
            final boolean _tmpPrivacyPolicy3;
            _tmpPrivacyPolicy3 = _cursor.getInt(_cursorIndexOfPrivacyPolicy3) != 0;
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            final String _tmpPasswordConfirmation;
            if (_cursor.isNull(_cursorIndexOfPasswordConfirmation)) {
              _tmpPasswordConfirmation = null;
            } else {
              _tmpPasswordConfirmation = _cursor.getString(_cursorIndexOfPasswordConfirmation);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpTelephoneNumber;
            if (_cursor.isNull(_cursorIndexOfTelephoneNumber)) {
              _tmpTelephoneNumber = null;
            } else {
              _tmpTelephoneNumber = _cursor.getString(_cursorIndexOfTelephoneNumber);
            }
            final Gender _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = __genderConverter.stringToGender(_cursor.getString(_cursorIndexOfGender));
            }
            final Calendar _tmpBirthDate;
            if (_cursor.isNull(_cursorIndexOfBirthDate)) {
              // A NULL birth_date is still passed to the converter as null, so whatever the
              // converter returns for null becomes the entity's birth date.
              _tmpBirthDate = __calendarConverter.toCalendar(null);
            } else {
              _tmpBirthDate = __calendarConverter.toCalendar(_cursor.getLong(_cursorIndexOfBirthDate));
            }
            final boolean _tmpWaitingForRegistrationConfirmation;
            _tmpWaitingForRegistrationConfirmation = _cursor.getInt(_cursorIndexOfWaitingForRegistrationConfirmation) != 0;
            _result = new RegistrationInformation(_tmpEmailAddress,_tmpPrivacyPolicy1,_tmpPrivacyPolicy2,_tmpPrivacyPolicy3,_tmpPassword,_tmpPasswordConfirmation,_tmpImageUrl,_tmpName,_tmpLastName,_tmpTelephoneNumber,_tmpGender,_tmpBirthDate,_tmpWaitingForRegistrationConfirmation);
          } else {
            _result = null;
          }
          // An empty result turns into EmptyResultSetException, which the Single delivers as an
          // error, because a Single cannot emit null.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closed in finally, so the cursor is released even when a column lookup or the
          // empty-result throw ends the method early.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement goes back to the pool only when this Callable is garbage-collected,
        // because every subscription reuses it.
        _statement.release();
      }
    });
  }

  // Returns an empty list, so no converter classes are reported; the two converters used here are
  // created by this class's own fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
