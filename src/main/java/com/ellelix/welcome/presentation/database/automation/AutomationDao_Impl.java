/*
 * Stores Automation records in the automation_table SQLite table through Room, and hands every
 * operation back as an RxJava source that does its database work only when subscribed. The
 * constructor builds four reusable statement objects on one RoomDatabase: a full-row insert, a
 * delete by id, a full-row update by id, and a two-column status update keyed by accessory MAC
 * address. Writes run inside a transaction that rolls back if the statement throws. Reads bind a
 * pooled RoomSQLiteQuery, walk a Cursor, and rebuild each Automation column by column. Enum and
 * object fields pass to and from text through one shared AutomationConverter or the private switch
 * helpers at the bottom, and the write and read sides of each mapping must stay in step.
 */
package com.ellelix.welcome.presentation.database.automation;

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
import com.ellelix.welcome.presentation.entity.Automation;
import com.ellelix.welcome.presentation.entity.AutomationAction;
import com.ellelix.welcome.presentation.entity.HomeEnvironmentDevice;
import com.ellelix.welcome.presentation.utils.homeicons.IconsManager;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every public method returns at once with a deferred RxJava source. Callers choose the thread by
 * where they subscribe, and nothing touches the database before that. The exception is the read
 * methods, which acquire and bind their query object as soon as they are called.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AutomationDao_Impl implements AutomationDao {
  // The one database every adapter, shared statement, transaction and query in this class goes
  // through. All operations below therefore share its connection handling and transaction state.
  private final RoomDatabase __db;

  // Holds the compiled INSERT for insert(). The adapter takes its SQL from createQuery and calls
  // bind for each Automation, so the placeholder order in those two methods is the contract this
  // field depends on.
  private final EntityInsertionAdapter<Automation> __insertionAdapterOfAutomation;

  // One converter instance serves every write and read path. It turns the icon, communication
  // type, both status fields and the action list into text and back. A value only reads back as it
  // was stored if the get method used when reading matches the set method used when writing that
  // column.
  private final AutomationConverter __automationConverter = new AutomationConverter();

  // Deletes by primary key alone. None of the other fields on the Automation passed to delete are
  // read.
  private final EntityDeletionOrUpdateAdapter<Automation> __deletionAdapterOfAutomation;

  // Rewrites a whole row chosen by its id. It is kept apart from the deletion adapter even though
  // both share a type, because each compiles its own SQL.
  private final EntityDeletionOrUpdateAdapter<Automation> __updateAdapterOfAutomation;

  // Backs updateAutomationStatusByMACAddress. It has to be acquired before binding and released
  // afterwards so that the compiled statement can be handed out again on the next call.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAutomationStatusByMACAddress;

  // Builds the anonymous adapters around the given database and runs no SQL itself. Each adapter
  // fetches its query text from createQuery only when its statement is first needed.
  public AutomationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAutomation = new EntityInsertionAdapter<Automation>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE means a row that hits a constraint, such as an id already in the table, is
        // skipped without an error, and the Completable still completes. The 27 placeholders
        // follow the column order used by bind below. The last one wraps id in nullif, so an id of
        // 0 is stored as NULL and SQLite picks the next row id. For example, an Automation with id
        // 0 gets a fresh id, while one with id 12 keeps 12, or is skipped if 12 is already taken.
        return "INSERT OR IGNORE INTO `automation_table` (`cloud_id`,`name`,`automation_environment_name`,`accessory_mac_address`,`status_description`,`automation_icon`,`communication_direction_type`,`automation_specific_device_type`,`physical_status`,`network_status`,`automation_selected`,`automation_progress`,`automation_action`,`create_timestamp`,`nhk_device_id`,`modified_timestamp`,`username`,`home_id`,`environment_id`,`protocol`,`pinCode`,`voiceAssistantEnable`,`ifttt_enabled`,`automation_type`,`notify`,`latestMovementPhysicalStatus`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      // Fills placeholders purely by position, so each index must match the column at that
      // position in createQuery. Moving a column on one side only would quietly store values under
      // the wrong column, with no error.
      @Override
      public void bind(SupportSQLiteStatement stmt, Automation value) {
        // Every nullable string follows the same rule: a Java null becomes SQL NULL, not an empty
        // string, so reads can tell "absent" apart from "blank".
        if (value.getCloudId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCloudId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getEnvironmentName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEnvironmentName());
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
        // The icon is never bound as an object. The converter turns it into text first, and if the
        // converter returns null, the column is stored as NULL.
        final String _tmp = __automationConverter.setAutomationIcon(value.getAutomationIcon());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        // The communication direction type is stored as whatever text setType produces. getType on
        // the read side must accept that same text for the value to come back.
        final String _tmp_1 = __automationConverter.setType(value.getCommunicationDirectionType());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        if (value.getSpecificDeviceType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSpecificDeviceType());
        }
        // The physical status is written through setPhysicalStatus. Position 26 uses that same
        // method, so both status columns share one text form.
        final String _tmp_2 = __automationConverter.setPhysicalStatus(value.getPhysicalStatus());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        // The network status is converted here and again in updateAutomationStatusByMACAddress
        // with the same method, so rows written either way decode alike.
        final String _tmp_3 = __automationConverter.setNetworkStatus(value.getNetworkStatus());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_3);
        }
        // The selected flag is a primitive boolean and can never be null. true is stored as 1 and
        // false as 0, and a read maps any nonzero value back to true.
        final int _tmp_4 = value.getAutomationSelected() ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
        // Progress is a nullable Integer. A missing value is kept as NULL instead of being turned
        // into 0, which keeps "no progress" distinct from "0 percent".
        if (value.getProgress() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getProgress());
        }
        // The whole action list is packed into one text column by the converter. How empty or null
        // lists are encoded depends entirely on setActions.
        final String _tmp_5 = __automationConverter.setActions(value.getActions());
        if (_tmp_5 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_5);
        }
        if (value.getCreateTimestamp() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCreateTimestamp());
        }
        if (value.getNhkDeviceId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getNhkDeviceId());
        }
        if (value.getModifiedTimestamp() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getModifiedTimestamp());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUsername());
        }
        if (value.getHomeID() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getHomeID());
        }
        if (value.getEnvironmentID() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getEnvironmentID());
        }
        if (value.getProtocol() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getProtocol());
        }
        if (value.getPinCode() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPinCode());
        }
        // Enum fields are written as their constant names by the private helpers at the bottom of
        // the class, for example ENABLED. A null field stores NULL, and so would a null helper
        // result.
        if (value.getVoiceAssistantEnable() == null) {
          stmt.bindNull(22);
        } else {
          final String _tmp_6 = __VoiceAssistantStatus_enumToString(value.getVoiceAssistantEnable());
          if (_tmp_6 == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmp_6);
          }
        }
        // Same pattern as the voice assistant column: a null IFTTT status stores NULL, and
        // otherwise the name written is the one __IFTTTStatus_stringToEnum expects.
        if (value.getIftttEnabled() == null) {
          stmt.bindNull(23);
        } else {
          final String _tmp_7 = __IFTTTStatus_enumToString(value.getIftttEnabled());
          if (_tmp_7 == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmp_7);
          }
        }
        // The automation type goes through the 18-case MainType helper. A constant missing from
        // that switch would throw IllegalArgumentException here, and the insert or update would
        // fail and roll back.
        if (value.getAutomationType() == null) {
          stmt.bindNull(24);
        } else {
          final String _tmp_8 = __MainType_enumToString(value.getAutomationType());
          if (_tmp_8 == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmp_8);
          }
        }
        // notify has three states. null stores NULL, true stores 1 and false stores 0, so reads
        // can rebuild the null case separately from false.
        final Integer _tmp_9;
        if (value.getNotify() == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = value.getNotify() ? 1 : 0;
        }
        if (_tmp_9 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_9);
        }
        // The latest-movement status reuses setPhysicalStatus, the same method as column 9, so
        // both columns hold text from the same set of values.
        final String _tmp_10 = __automationConverter.setPhysicalStatus(value.getLatestMovementPhysicalStatus());
        if (_tmp_10 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_10);
        }
        // The id is bound last to match the nullif(?, 0) placeholder. A value of 0 here asks
        // SQLite to assign an id rather than store 0.
        stmt.bindLong(27, value.getId());
      }
    };
    this.__deletionAdapterOfAutomation = new EntityDeletionOrUpdateAdapter<Automation>(__db) {
      @Override
      public String createQuery() {
        // Matches on id only. If no row has that id, nothing is removed and no error is raised.
        return "DELETE FROM `automation_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Automation value) {
        // Only the id is bound. Two Automation objects with the same id delete the same row,
        // whatever their other fields hold.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAutomation = new EntityDeletionOrUpdateAdapter<Automation>(__db) {
      @Override
      public String createQuery() {
        // Sets all 27 columns of the row whose id matches, including id itself, which is given its
        // own value back. OR IGNORE means a change that breaks a constraint leaves the row as it
        // was, again without an error.
        return "UPDATE OR IGNORE `automation_table` SET `cloud_id` = ?,`name` = ?,`automation_environment_name` = ?,`accessory_mac_address` = ?,`status_description` = ?,`automation_icon` = ?,`communication_direction_type` = ?,`automation_specific_device_type` = ?,`physical_status` = ?,`network_status` = ?,`automation_selected` = ?,`automation_progress` = ?,`automation_action` = ?,`create_timestamp` = ?,`nhk_device_id` = ?,`modified_timestamp` = ?,`username` = ?,`home_id` = ?,`environment_id` = ?,`protocol` = ?,`pinCode` = ?,`voiceAssistantEnable` = ?,`ifttt_enabled` = ?,`automation_type` = ?,`notify` = ?,`latestMovementPhysicalStatus` = ?,`id` = ? WHERE `id` = ?";
      }

      // Positions 1 to 26 use exactly the same order and conversions as the insert binding. Any
      // change to one binding needs the same change in the other, or updates and inserts will
      // store a field differently.
      @Override
      public void bind(SupportSQLiteStatement stmt, Automation value) {
        if (value.getCloudId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCloudId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getEnvironmentName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEnvironmentName());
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
        // As in the insert path, the icon, type and status fields are converted to text before
        // binding, so the update never writes a different encoding than the insert.
        final String _tmp = __automationConverter.setAutomationIcon(value.getAutomationIcon());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        final String _tmp_1 = __automationConverter.setType(value.getCommunicationDirectionType());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        if (value.getSpecificDeviceType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSpecificDeviceType());
        }
        final String _tmp_2 = __automationConverter.setPhysicalStatus(value.getPhysicalStatus());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        final String _tmp_3 = __automationConverter.setNetworkStatus(value.getNetworkStatus());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_3);
        }
        // Stored as 1 or 0, the same as on insert. An update therefore always writes a definite
        // value, never NULL, for the selected flag.
        final int _tmp_4 = value.getAutomationSelected() ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
        if (value.getProgress() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getProgress());
        }
        final String _tmp_5 = __automationConverter.setActions(value.getActions());
        if (_tmp_5 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_5);
        }
        if (value.getCreateTimestamp() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCreateTimestamp());
        }
        if (value.getNhkDeviceId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getNhkDeviceId());
        }
        if (value.getModifiedTimestamp() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getModifiedTimestamp());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUsername());
        }
        if (value.getHomeID() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getHomeID());
        }
        if (value.getEnvironmentID() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getEnvironmentID());
        }
        if (value.getProtocol() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getProtocol());
        }
        if (value.getPinCode() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPinCode());
        }
        // The enum columns follow the insert rules: null gives NULL, and otherwise the constant
        // name is written, so the update never changes how an unchanged value is encoded.
        if (value.getVoiceAssistantEnable() == null) {
          stmt.bindNull(22);
        } else {
          final String _tmp_6 = __VoiceAssistantStatus_enumToString(value.getVoiceAssistantEnable());
          if (_tmp_6 == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmp_6);
          }
        }
        if (value.getIftttEnabled() == null) {
          stmt.bindNull(23);
        } else {
          final String _tmp_7 = __IFTTTStatus_enumToString(value.getIftttEnabled());
          if (_tmp_7 == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmp_7);
          }
        }
        if (value.getAutomationType() == null) {
          stmt.bindNull(24);
        } else {
          final String _tmp_8 = __MainType_enumToString(value.getAutomationType());
          if (_tmp_8 == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmp_8);
          }
        }
        // notify keeps its three states on update as well, so setting the field to null clears the
        // column instead of writing 0.
        final Integer _tmp_9;
        if (value.getNotify() == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = value.getNotify() ? 1 : 0;
        }
        if (_tmp_9 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_9);
        }
        final String _tmp_10 = __automationConverter.setPhysicalStatus(value.getLatestMovementPhysicalStatus());
        if (_tmp_10 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_10);
        }
        // Placeholder 27 sets the id column and 28 picks the row, and both receive the same id.
        // The key therefore cannot be changed through this statement. For example, an object with
        // id 7 updates row 7 and leaves its id at 7.
        stmt.bindLong(27, value.getId());
        stmt.bindLong(28, value.getId());
      }
    };
    this.__preparedStmtOfUpdateAutomationStatusByMACAddress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only the two status columns. Every row sharing the MAC address is updated, so
        // several automations tied to one accessory change together. A NULL address matches no
        // row, because equality with NULL is never true in SQL.
        final String _query = "UPDATE automation_table SET network_status = ?, physical_status = ? WHERE accessory_mac_address == ?";
        return _query;
      }
    };
  }

  // Each subscription runs the insert again. With id 0, two subscriptions add two rows with
  // different ids. With a nonzero id, the second attempt hits the existing key and is ignored.
  @Override
  public Completable insert(final Automation automation) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The transaction wraps a single statement. If the adapter throws,
        // setTransactionSuccessful is never reached, so endTransaction rolls back and the
        // exception reaches the subscriber as an onError.
        __db.beginTransaction();
        try {
          // This adapter call reports no row id. An id that SQLite assigns because of nullif is
          // not passed back to the caller, and it can only be learned by querying afterwards, for
          // example by cloud id.
          __insertionAdapterOfAutomation.insert(automation);
          __db.setTransactionSuccessful();
        } finally {
          // Closing the transaction in finally keeps the connection from being left inside an open
          // transaction when the insert fails.
          __db.endTransaction();
        }
        // Completable discards the value. Returning null only satisfies the Callable<Void>
        // signature.
        return null;
      }
    });
  }

  // Deferred like insert. The delete happens per subscription, and deleting a row that is already
  // gone still completes normally.
  @Override
  public Completable delete(final Automation automation) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns how many rows were deleted, and that count is dropped. Zero matching
          // rows and one matching row look the same to the caller.
          __deletionAdapterOfAutomation.handle(automation);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  // This changes an existing row only. If the id is not in the table, nothing is inserted and the
  // Completable still completes, so callers that need an upsert must call insert themselves.
  @Override
  public Completable update(final Automation automation) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The affected-row count from handle is ignored, so an update that matched nothing, or
          // was ignored because of a constraint, still counts as success.
          __updateAdapterOfAutomation.handle(automation);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  // Updates the network and physical status for every automation whose accessory_mac_address
  // equals the given string. The comparison is exact, so differences in letter case or separators
  // mean no match.
  @Override
  public Completable updateAutomationStatusByMACAddress(final String accessoryMacAddress,
      final Automation.NetworkStatus status, final Automation.PhysicalStatus physicalStatus) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Borrows the shared compiled statement. All three placeholders are bound again on every
        // run, because a previous call may have left other values in it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAutomationStatusByMACAddress.acquire();
        int _argIndex = 1;
        // The network status is converted with the same converter method the row bindings use for
        // the network_status column, so rows touched here decode the same way on read.
        final String _tmp = __automationConverter.setNetworkStatus(status);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        // Placeholder order follows the SQL: network status first, physical status second, MAC
        // address third in the WHERE clause. Swapping two of these would write one status into the
        // other's column.
        _argIndex = 2;
        final String _tmp_1 = __automationConverter.setPhysicalStatus(physicalStatus);
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp_1);
        }
        _argIndex = 3;
        // A null address binds NULL, and since NULL never compares equal, the update then changes
        // no rows, yet still completes.
        if (accessoryMacAddress == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, accessoryMacAddress);
        }
        // The transaction starts only after binding, because binding does not touch the database.
        // It covers the execution alone.
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of changed rows, and it is not used. Zero
          // matches is not treated as a failure.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
          // The release sits in finally, after the transaction ends, so the statement returns to
          // the shared slot even when execution throws. Without it, the statement would stay
          // marked as in use and later calls would have to compile a fresh one.
          __preparedStmtOfUpdateAutomationStatusByMACAddress.release(_stmt);
        }
        return null;
      }
    });
  }

  // Reads every row whatever its user or home. The query object is acquired and bound when this
  // method is called, not on subscribe, and each subscription reuses it.
  @Override
  public Single<List<Automation>> getAllAutomations() {
    final String _sql = "SELECT * FROM automation_table";
    // Takes a query from Room's pool with zero arguments. It goes back to the pool only through
    // release in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Single runs the callable on the subscribing thread and emits the list. An empty table
    // gives an empty list rather than an error, since the callable never returns null.
    return RxRoom.createSingle(new Callable<List<Automation>>() {
      @Override
      public List<Automation> call() throws Exception {
        // Runs the query on __db without copying the cursor into memory first and without a
        // cancellation signal, so the rows are read straight from the open cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are found by name once, before the loop, rather than per row.
          // getColumnIndexOrThrow throws if a column is missing, so a schema mismatch fails the
          // Single instead of producing misread fields.
          final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfEnvironmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "automation_environment_name");
          final int _cursorIndexOfAccessoryMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "accessory_mac_address");
          final int _cursorIndexOfStatusDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "status_description");
          final int _cursorIndexOfAutomationIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "automation_icon");
          final int _cursorIndexOfCommunicationDirectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "communication_direction_type");
          final int _cursorIndexOfSpecificDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "automation_specific_device_type");
          final int _cursorIndexOfPhysicalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "physical_status");
          final int _cursorIndexOfNetworkStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "network_status");
          final int _cursorIndexOfAutomationSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "automation_selected");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "automation_progress");
          final int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(_cursor, "automation_action");
          final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "create_timestamp");
          final int _cursorIndexOfNhkDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "nhk_device_id");
          final int _cursorIndexOfModifiedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_timestamp");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfHomeID = CursorUtil.getColumnIndexOrThrow(_cursor, "home_id");
          final int _cursorIndexOfEnvironmentID = CursorUtil.getColumnIndexOrThrow(_cursor, "environment_id");
          final int _cursorIndexOfProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol");
          final int _cursorIndexOfPinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pinCode");
          final int _cursorIndexOfVoiceAssistantEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceAssistantEnable");
          final int _cursorIndexOfIftttEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "ifttt_enabled");
          final int _cursorIndexOfAutomationType = CursorUtil.getColumnIndexOrThrow(_cursor, "automation_type");
          final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "notify");
          final int _cursorIndexOfLatestMovementPhysicalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "latestMovementPhysicalStatus");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The list is sized from the cursor's row count, so filling it needs no resizing.
          final List<Automation> _result = new ArrayList<Automation>(_cursor.getCount());
          // A fresh cursor sits before the first row, so moveToNext both moves to each row and
          // ends the loop after the last one.
          while (_cursor.moveToNext()) {
            final String _tmpCloudId;
            // Every nullable text column is checked with isNull first, so NULL comes back as Java
            // null and the Automation sees exactly what was stored.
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
            final String _tmpEnvironmentName;
            if (_cursor.isNull(_cursorIndexOfEnvironmentName)) {
              _tmpEnvironmentName = null;
            } else {
              _tmpEnvironmentName = _cursor.getString(_cursorIndexOfEnvironmentName);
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
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAutomationIcon)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAutomationIcon);
            }
            // The icon text, possibly null, is handed to the converter. What a null or unknown
            // name turns into is decided by getAutomationIcon.
            final IconsManager.Icon _tmpAutomationIcon = __automationConverter.getAutomationIcon(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCommunicationDirectionType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCommunicationDirectionType);
            }
            // Decoded with getType, the counterpart of setType used on write. A name the converter
            // does not recognise is handled however getType handles it.
            final HomeEnvironmentDevice.CommunicationType _tmpCommunicationDirectionType = __automationConverter.getType(_tmp_1);
            final String _tmpSpecificDeviceType;
            if (_cursor.isNull(_cursorIndexOfSpecificDeviceType)) {
              _tmpSpecificDeviceType = null;
            } else {
              _tmpSpecificDeviceType = _cursor.getString(_cursorIndexOfSpecificDeviceType);
            }
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPhysicalStatus)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPhysicalStatus);
            }
            // The physical status column is decoded with getPhysicalStatus, the same method later
            // applied to the latest-movement column.
            final Automation.PhysicalStatus _tmpPhysicalStatus = __automationConverter.getPhysicalStatus(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfNetworkStatus)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfNetworkStatus);
            }
            final Automation.NetworkStatus _tmpNetworkStatus = __automationConverter.getNetworkStatus(_tmp_3);
            final boolean _tmpAutomationSelected;
            final int _tmp_4;
            // This is read without a null check. Android's cursor getInt returns 0 for a NULL
            // field, so a NULL reads as false. Stored 1 reads as true, and any other nonzero
            // value, such as 5, also reads as true.
            _tmp_4 = _cursor.getInt(_cursorIndexOfAutomationSelected);
            _tmpAutomationSelected = _tmp_4 != 0;
            final Integer _tmpProgress;
            if (_cursor.isNull(_cursorIndexOfProgress)) {
              _tmpProgress = null;
            } else {
              // Progress keeps NULL as a null Integer instead of the 0 that getInt would give, so
              // "no progress" survives the round trip.
              _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            }
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfActions)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfActions);
            }
            // The packed action text is expanded back into a list by the converter. A NULL column
            // passes null to getActions.
            final List<AutomationAction> _tmpActions = __automationConverter.getActions(_tmp_5);
            final String _tmpCreateTimestamp;
            if (_cursor.isNull(_cursorIndexOfCreateTimestamp)) {
              _tmpCreateTimestamp = null;
            } else {
              _tmpCreateTimestamp = _cursor.getString(_cursorIndexOfCreateTimestamp);
            }
            final String _tmpNhkDeviceId;
            if (_cursor.isNull(_cursorIndexOfNhkDeviceId)) {
              _tmpNhkDeviceId = null;
            } else {
              _tmpNhkDeviceId = _cursor.getString(_cursorIndexOfNhkDeviceId);
            }
            final String _tmpModifiedTimestamp;
            if (_cursor.isNull(_cursorIndexOfModifiedTimestamp)) {
              _tmpModifiedTimestamp = null;
            } else {
              _tmpModifiedTimestamp = _cursor.getString(_cursorIndexOfModifiedTimestamp);
            }
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpHomeID;
            if (_cursor.isNull(_cursorIndexOfHomeID)) {
              _tmpHomeID = null;
            } else {
              _tmpHomeID = _cursor.getString(_cursorIndexOfHomeID);
            }
            final String _tmpEnvironmentID;
            if (_cursor.isNull(_cursorIndexOfEnvironmentID)) {
              _tmpEnvironmentID = null;
            } else {
              _tmpEnvironmentID = _cursor.getString(_cursorIndexOfEnvironmentID);
            }
            final String _tmpProtocol;
            if (_cursor.isNull(_cursorIndexOfProtocol)) {
              _tmpProtocol = null;
            } else {
              _tmpProtocol = _cursor.getString(_cursorIndexOfProtocol);
            }
            final String _tmpPinCode;
            if (_cursor.isNull(_cursorIndexOfPinCode)) {
              _tmpPinCode = null;
            } else {
              _tmpPinCode = _cursor.getString(_cursorIndexOfPinCode);
            }
            final Automation.VoiceAssistantStatus _tmpVoiceAssistantEnable;
            final String _tmp_6;
            // There is no isNull check here. On Android, getString returns null for a NULL field,
            // and the helper maps null to null. Stored text that is neither ENABLED nor DISABLED
            // throws IllegalArgumentException and fails the whole Single, not just this row.
            _tmp_6 = _cursor.getString(_cursorIndexOfVoiceAssistantEnable);
            _tmpVoiceAssistantEnable = __VoiceAssistantStatus_stringToEnum(_tmp_6);
            final Automation.IFTTTStatus _tmpIftttEnabled;
            final String _tmp_7;
            // Same decoding as the voice assistant column: NULL gives null, and unexpected text
            // aborts the read with an IllegalArgumentException.
            _tmp_7 = _cursor.getString(_cursorIndexOfIftttEnabled);
            _tmpIftttEnabled = __IFTTTStatus_stringToEnum(_tmp_7);
            final Automation.MainType _tmpAutomationType;
            final String _tmp_8;
            // The automation type must be one of the 18 names in __MainType_stringToEnum. Any
            // other stored text, including a lowercase form, ends the query with an error.
            _tmp_8 = _cursor.getString(_cursorIndexOfAutomationType);
            _tmpAutomationType = __MainType_stringToEnum(_tmp_8);
            final Boolean _tmpNotify;
            final Integer _tmp_9;
            // Rebuilds notify's three states: NULL gives null, 0 gives false, and any other
            // integer gives true. For example, a stored 1 reads back as Boolean true.
            if (_cursor.isNull(_cursorIndexOfNotify)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfNotify);
            }
            if (_tmp_9 == null) {
              _tmpNotify = null;
            } else {
              _tmpNotify = _tmp_9 != 0;
            }
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfLatestMovementPhysicalStatus)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfLatestMovementPhysicalStatus);
            }
            // The latest-movement status shares getPhysicalStatus with column 9, matching the
            // write side.
            final Automation.PhysicalStatus _tmpLatestMovementPhysicalStatus = __automationConverter.getPhysicalStatus(_tmp_10);
            final Automation _item;
            // The constructor takes the 26 decoded values in the same order as the table's
            // columns, without id. Adding a column means changing this call in every read method.
            _item = new Automation(_tmpCloudId,_tmpName,_tmpEnvironmentName,_tmpAccessoryMacAddress,_tmpStatusDescription,_tmpAutomationIcon,_tmpCommunicationDirectionType,_tmpSpecificDeviceType,_tmpPhysicalStatus,_tmpNetworkStatus,_tmpAutomationSelected,_tmpProgress,_tmpActions,_tmpCreateTimestamp,_tmpNhkDeviceId,_tmpModifiedTimestamp,_tmpUsername,_tmpHomeID,_tmpEnvironmentID,_tmpProtocol,_tmpPinCode,_tmpVoiceAssistantEnable,_tmpIftttEnabled,_tmpAutomationType,_tmpNotify,_tmpLatestMovementPhysicalStatus);
            final int _tmpId;
            // id is not a constructor argument, so it is read as an int and set once the object
            // exists. Callers that later update or delete the object rely on this value.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so a decoding exception in the middle of the loop
          // still frees it.
          _cursor.close();
        }
      }

      // The pooled query goes back only when this callable is garbage collected. Until then, every
      // subscription to the same Single can run it again with its original bindings.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns only rows whose username equals the argument exactly. SQLite's default comparison is
  // case-sensitive, so "Anna" and "anna" are different users.
  @Override
  public Single<List<Automation>> getAllUserAutomations(final String username) {
    final String _sql = "SELECT * FROM automation_table WHERE username == ?";
    // Acquired with one argument slot. The value is bound right away, so later changes to what the
    // caller passed in have no effect on this Single.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null username binds NULL, and since equality with NULL is never true, the Single then
    // emits an empty list.
    if (username == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, username);
    }
    // Decodes every matching row the same way as getAllAutomations, so the resulting objects
    // differ only in which rows the WHERE clause let through.
    return RxRoom.createSingle(new Callable<List<Automation>>() {
      @Override
      public List<Automation> call() throws Exception {
        // Queries with the username already bound, and the cursor holds only matching rows.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfEnvironmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "automation_environment_name");
          final int _cursorIndexOfAccessoryMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "accessory_mac_address");
          final int _cursorIndexOfStatusDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "status_description");
          final int _cursorIndexOfAutomationIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "automation_icon");
          final int _cursorIndexOfCommunicationDirectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "communication_direction_type");
          final int _cursorIndexOfSpecificDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "automation_specific_device_type");
          final int _cursorIndexOfPhysicalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "physical_status");
          final int _cursorIndexOfNetworkStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "network_status");
          final int _cursorIndexOfAutomationSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "automation_selected");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "automation_progress");
          final int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(_cursor, "automation_action");
          final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "create_timestamp");
          final int _cursorIndexOfNhkDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "nhk_device_id");
          final int _cursorIndexOfModifiedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_timestamp");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfHomeID = CursorUtil.getColumnIndexOrThrow(_cursor, "home_id");
          final int _cursorIndexOfEnvironmentID = CursorUtil.getColumnIndexOrThrow(_cursor, "environment_id");
          final int _cursorIndexOfProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol");
          final int _cursorIndexOfPinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pinCode");
          final int _cursorIndexOfVoiceAssistantEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceAssistantEnable");
          final int _cursorIndexOfIftttEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "ifttt_enabled");
          final int _cursorIndexOfAutomationType = CursorUtil.getColumnIndexOrThrow(_cursor, "automation_type");
          final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "notify");
          final int _cursorIndexOfLatestMovementPhysicalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "latestMovementPhysicalStatus");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The list is empty, not null, when the user has no automations.
          final List<Automation> _result = new ArrayList<Automation>(_cursor.getCount());
          while (_cursor.moveToNext()) {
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
            final String _tmpEnvironmentName;
            if (_cursor.isNull(_cursorIndexOfEnvironmentName)) {
              _tmpEnvironmentName = null;
            } else {
              _tmpEnvironmentName = _cursor.getString(_cursorIndexOfEnvironmentName);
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
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAutomationIcon)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAutomationIcon);
            }
            final IconsManager.Icon _tmpAutomationIcon = __automationConverter.getAutomationIcon(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCommunicationDirectionType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCommunicationDirectionType);
            }
            final HomeEnvironmentDevice.CommunicationType _tmpCommunicationDirectionType = __automationConverter.getType(_tmp_1);
            final String _tmpSpecificDeviceType;
            if (_cursor.isNull(_cursorIndexOfSpecificDeviceType)) {
              _tmpSpecificDeviceType = null;
            } else {
              _tmpSpecificDeviceType = _cursor.getString(_cursorIndexOfSpecificDeviceType);
            }
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPhysicalStatus)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPhysicalStatus);
            }
            final Automation.PhysicalStatus _tmpPhysicalStatus = __automationConverter.getPhysicalStatus(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfNetworkStatus)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfNetworkStatus);
            }
            final Automation.NetworkStatus _tmpNetworkStatus = __automationConverter.getNetworkStatus(_tmp_3);
            final boolean _tmpAutomationSelected;
            final int _tmp_4;
            // A NULL selected flag reads as 0, giving false, as it does in every other read
            // method.
            _tmp_4 = _cursor.getInt(_cursorIndexOfAutomationSelected);
            _tmpAutomationSelected = _tmp_4 != 0;
            final Integer _tmpProgress;
            if (_cursor.isNull(_cursorIndexOfProgress)) {
              _tmpProgress = null;
            } else {
              _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            }
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfActions)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfActions);
            }
            final List<AutomationAction> _tmpActions = __automationConverter.getActions(_tmp_5);
            final String _tmpCreateTimestamp;
            if (_cursor.isNull(_cursorIndexOfCreateTimestamp)) {
              _tmpCreateTimestamp = null;
            } else {
              _tmpCreateTimestamp = _cursor.getString(_cursorIndexOfCreateTimestamp);
            }
            final String _tmpNhkDeviceId;
            if (_cursor.isNull(_cursorIndexOfNhkDeviceId)) {
              _tmpNhkDeviceId = null;
            } else {
              _tmpNhkDeviceId = _cursor.getString(_cursorIndexOfNhkDeviceId);
            }
            final String _tmpModifiedTimestamp;
            if (_cursor.isNull(_cursorIndexOfModifiedTimestamp)) {
              _tmpModifiedTimestamp = null;
            } else {
              _tmpModifiedTimestamp = _cursor.getString(_cursorIndexOfModifiedTimestamp);
            }
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpHomeID;
            if (_cursor.isNull(_cursorIndexOfHomeID)) {
              _tmpHomeID = null;
            } else {
              _tmpHomeID = _cursor.getString(_cursorIndexOfHomeID);
            }
            final String _tmpEnvironmentID;
            if (_cursor.isNull(_cursorIndexOfEnvironmentID)) {
              _tmpEnvironmentID = null;
            } else {
              _tmpEnvironmentID = _cursor.getString(_cursorIndexOfEnvironmentID);
            }
            final String _tmpProtocol;
            if (_cursor.isNull(_cursorIndexOfProtocol)) {
              _tmpProtocol = null;
            } else {
              _tmpProtocol = _cursor.getString(_cursorIndexOfProtocol);
            }
            final String _tmpPinCode;
            if (_cursor.isNull(_cursorIndexOfPinCode)) {
              _tmpPinCode = null;
            } else {
              _tmpPinCode = _cursor.getString(_cursorIndexOfPinCode);
            }
            final Automation.VoiceAssistantStatus _tmpVoiceAssistantEnable;
            final String _tmp_6;
            // Unknown enum text throws here just as it does in getAllAutomations, so one bad row
            // for this user fails the whole list.
            _tmp_6 = _cursor.getString(_cursorIndexOfVoiceAssistantEnable);
            _tmpVoiceAssistantEnable = __VoiceAssistantStatus_stringToEnum(_tmp_6);
            final Automation.IFTTTStatus _tmpIftttEnabled;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfIftttEnabled);
            _tmpIftttEnabled = __IFTTTStatus_stringToEnum(_tmp_7);
            final Automation.MainType _tmpAutomationType;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfAutomationType);
            _tmpAutomationType = __MainType_stringToEnum(_tmp_8);
            final Boolean _tmpNotify;
            final Integer _tmp_9;
            // notify stays three-valued here as well: null, false for 0, true for any other
            // integer.
            if (_cursor.isNull(_cursorIndexOfNotify)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfNotify);
            }
            if (_tmp_9 == null) {
              _tmpNotify = null;
            } else {
              _tmpNotify = _tmp_9 != 0;
            }
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfLatestMovementPhysicalStatus)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfLatestMovementPhysicalStatus);
            }
            final Automation.PhysicalStatus _tmpLatestMovementPhysicalStatus = __automationConverter.getPhysicalStatus(_tmp_10);
            final Automation _item;
            // The same 26 constructor arguments in column order, with id set just after.
            _item = new Automation(_tmpCloudId,_tmpName,_tmpEnvironmentName,_tmpAccessoryMacAddress,_tmpStatusDescription,_tmpAutomationIcon,_tmpCommunicationDirectionType,_tmpSpecificDeviceType,_tmpPhysicalStatus,_tmpNetworkStatus,_tmpAutomationSelected,_tmpProgress,_tmpActions,_tmpCreateTimestamp,_tmpNhkDeviceId,_tmpModifiedTimestamp,_tmpUsername,_tmpHomeID,_tmpEnvironmentID,_tmpProtocol,_tmpPinCode,_tmpVoiceAssistantEnable,_tmpIftttEnabled,_tmpAutomationType,_tmpNotify,_tmpLatestMovementPhysicalStatus);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor in finally frees it on both normal return and failure.
          _cursor.close();
        }
      }

      // Returns the pooled query once the callable is collected. Repeated subscriptions before
      // that reuse the bound username.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Narrows to rows that match both the user and the home. For example, username "a" with homeID
  // "h1" returns only rows holding exactly that pair, and a row for "a" in "h2" is left out.
  @Override
  public Single<List<Automation>> getAllUserHomeAutomations(final String username,
      final String homeID) {
    // Both conditions are joined with AND. The trailing space in the text has no effect on SQLite.
    final String _sql = "SELECT * FROM automation_table WHERE username == ? AND home_id == ? ";
    // Two argument slots, filled in order: username at 1, homeID at 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (username == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, username);
    }
    // The index moves to 2 before homeID is bound. If either argument is null, the AND clause can
    // never be true, and the result is an empty list.
    _argIndex = 2;
    if (homeID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, homeID);
    }
    // Builds rows exactly as the other list methods do. Only the bound filter differs.
    return RxRoom.createSingle(new Callable<List<Automation>>() {
      @Override
      public List<Automation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfEnvironmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "automation_environment_name");
          final int _cursorIndexOfAccessoryMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "accessory_mac_address");
          final int _cursorIndexOfStatusDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "status_description");
          final int _cursorIndexOfAutomationIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "automation_icon");
          final int _cursorIndexOfCommunicationDirectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "communication_direction_type");
          final int _cursorIndexOfSpecificDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "automation_specific_device_type");
          final int _cursorIndexOfPhysicalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "physical_status");
          final int _cursorIndexOfNetworkStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "network_status");
          final int _cursorIndexOfAutomationSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "automation_selected");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "automation_progress");
          final int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(_cursor, "automation_action");
          final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "create_timestamp");
          final int _cursorIndexOfNhkDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "nhk_device_id");
          final int _cursorIndexOfModifiedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_timestamp");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfHomeID = CursorUtil.getColumnIndexOrThrow(_cursor, "home_id");
          final int _cursorIndexOfEnvironmentID = CursorUtil.getColumnIndexOrThrow(_cursor, "environment_id");
          final int _cursorIndexOfProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol");
          final int _cursorIndexOfPinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pinCode");
          final int _cursorIndexOfVoiceAssistantEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceAssistantEnable");
          final int _cursorIndexOfIftttEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "ifttt_enabled");
          final int _cursorIndexOfAutomationType = CursorUtil.getColumnIndexOrThrow(_cursor, "automation_type");
          final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "notify");
          final int _cursorIndexOfLatestMovementPhysicalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "latestMovementPhysicalStatus");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<Automation> _result = new ArrayList<Automation>(_cursor.getCount());
          while (_cursor.moveToNext()) {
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
            final String _tmpEnvironmentName;
            if (_cursor.isNull(_cursorIndexOfEnvironmentName)) {
              _tmpEnvironmentName = null;
            } else {
              _tmpEnvironmentName = _cursor.getString(_cursorIndexOfEnvironmentName);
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
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAutomationIcon)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAutomationIcon);
            }
            final IconsManager.Icon _tmpAutomationIcon = __automationConverter.getAutomationIcon(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCommunicationDirectionType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCommunicationDirectionType);
            }
            final HomeEnvironmentDevice.CommunicationType _tmpCommunicationDirectionType = __automationConverter.getType(_tmp_1);
            final String _tmpSpecificDeviceType;
            if (_cursor.isNull(_cursorIndexOfSpecificDeviceType)) {
              _tmpSpecificDeviceType = null;
            } else {
              _tmpSpecificDeviceType = _cursor.getString(_cursorIndexOfSpecificDeviceType);
            }
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPhysicalStatus)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPhysicalStatus);
            }
            final Automation.PhysicalStatus _tmpPhysicalStatus = __automationConverter.getPhysicalStatus(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfNetworkStatus)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfNetworkStatus);
            }
            final Automation.NetworkStatus _tmpNetworkStatus = __automationConverter.getNetworkStatus(_tmp_3);
            final boolean _tmpAutomationSelected;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfAutomationSelected);
            // Any nonzero selected value becomes true, so a row written with 1 by bind reads back
            // as selected.
            _tmpAutomationSelected = _tmp_4 != 0;
            final Integer _tmpProgress;
            if (_cursor.isNull(_cursorIndexOfProgress)) {
              _tmpProgress = null;
            } else {
              _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            }
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfActions)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfActions);
            }
            final List<AutomationAction> _tmpActions = __automationConverter.getActions(_tmp_5);
            final String _tmpCreateTimestamp;
            if (_cursor.isNull(_cursorIndexOfCreateTimestamp)) {
              _tmpCreateTimestamp = null;
            } else {
              _tmpCreateTimestamp = _cursor.getString(_cursorIndexOfCreateTimestamp);
            }
            final String _tmpNhkDeviceId;
            if (_cursor.isNull(_cursorIndexOfNhkDeviceId)) {
              _tmpNhkDeviceId = null;
            } else {
              _tmpNhkDeviceId = _cursor.getString(_cursorIndexOfNhkDeviceId);
            }
            final String _tmpModifiedTimestamp;
            if (_cursor.isNull(_cursorIndexOfModifiedTimestamp)) {
              _tmpModifiedTimestamp = null;
            } else {
              _tmpModifiedTimestamp = _cursor.getString(_cursorIndexOfModifiedTimestamp);
            }
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpHomeID;
            if (_cursor.isNull(_cursorIndexOfHomeID)) {
              _tmpHomeID = null;
            } else {
              _tmpHomeID = _cursor.getString(_cursorIndexOfHomeID);
            }
            final String _tmpEnvironmentID;
            if (_cursor.isNull(_cursorIndexOfEnvironmentID)) {
              _tmpEnvironmentID = null;
            } else {
              _tmpEnvironmentID = _cursor.getString(_cursorIndexOfEnvironmentID);
            }
            final String _tmpProtocol;
            if (_cursor.isNull(_cursorIndexOfProtocol)) {
              _tmpProtocol = null;
            } else {
              _tmpProtocol = _cursor.getString(_cursorIndexOfProtocol);
            }
            final String _tmpPinCode;
            if (_cursor.isNull(_cursorIndexOfPinCode)) {
              _tmpPinCode = null;
            } else {
              _tmpPinCode = _cursor.getString(_cursorIndexOfPinCode);
            }
            final Automation.VoiceAssistantStatus _tmpVoiceAssistantEnable;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfVoiceAssistantEnable);
            // An unknown voice assistant name ends this query with an IllegalArgumentException
            // instead of skipping the row.
            _tmpVoiceAssistantEnable = __VoiceAssistantStatus_stringToEnum(_tmp_6);
            final Automation.IFTTTStatus _tmpIftttEnabled;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfIftttEnabled);
            _tmpIftttEnabled = __IFTTTStatus_stringToEnum(_tmp_7);
            final Automation.MainType _tmpAutomationType;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfAutomationType);
            _tmpAutomationType = __MainType_stringToEnum(_tmp_8);
            final Boolean _tmpNotify;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfNotify)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfNotify);
            }
            if (_tmp_9 == null) {
              _tmpNotify = null;
            } else {
              _tmpNotify = _tmp_9 != 0;
            }
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfLatestMovementPhysicalStatus)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfLatestMovementPhysicalStatus);
            }
            final Automation.PhysicalStatus _tmpLatestMovementPhysicalStatus = __automationConverter.getPhysicalStatus(_tmp_10);
            final Automation _item;
            // Builds the Automation from the decoded values in column order, and the id is applied
            // right after construction.
            _item = new Automation(_tmpCloudId,_tmpName,_tmpEnvironmentName,_tmpAccessoryMacAddress,_tmpStatusDescription,_tmpAutomationIcon,_tmpCommunicationDirectionType,_tmpSpecificDeviceType,_tmpPhysicalStatus,_tmpNetworkStatus,_tmpAutomationSelected,_tmpProgress,_tmpActions,_tmpCreateTimestamp,_tmpNhkDeviceId,_tmpModifiedTimestamp,_tmpUsername,_tmpHomeID,_tmpEnvironmentID,_tmpProtocol,_tmpPinCode,_tmpVoiceAssistantEnable,_tmpIftttEnabled,_tmpAutomationType,_tmpNotify,_tmpLatestMovementPhysicalStatus);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound pair of arguments lives in the pooled query until the callable is collected and
      // release returns it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Looks up one row by primary key. A missing id gives an empty Maybe rather than an error.
  @Override
  public Maybe<Automation> getAutomation(final int id) {
    // LIMIT 1 stops after the first match. Since id is the key, at most one row can match anyway.
    final String _sql = "SELECT * FROM automation_table WHERE id == ? LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // id is a primitive int and can never be null, so it is always bound as a long with no NULL
    // branch.
    _statement.bindLong(_argIndex, id);
    // Maybe.fromCallable completes without a value when the callable returns null. That is how a
    // missing row becomes an empty Maybe instead of an error.
    return Maybe.fromCallable(new Callable<Automation>() {
      @Override
      public Automation call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfEnvironmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "automation_environment_name");
          final int _cursorIndexOfAccessoryMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "accessory_mac_address");
          final int _cursorIndexOfStatusDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "status_description");
          final int _cursorIndexOfAutomationIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "automation_icon");
          final int _cursorIndexOfCommunicationDirectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "communication_direction_type");
          final int _cursorIndexOfSpecificDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "automation_specific_device_type");
          final int _cursorIndexOfPhysicalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "physical_status");
          final int _cursorIndexOfNetworkStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "network_status");
          final int _cursorIndexOfAutomationSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "automation_selected");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "automation_progress");
          final int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(_cursor, "automation_action");
          final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "create_timestamp");
          final int _cursorIndexOfNhkDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "nhk_device_id");
          final int _cursorIndexOfModifiedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_timestamp");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfHomeID = CursorUtil.getColumnIndexOrThrow(_cursor, "home_id");
          final int _cursorIndexOfEnvironmentID = CursorUtil.getColumnIndexOrThrow(_cursor, "environment_id");
          final int _cursorIndexOfProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol");
          final int _cursorIndexOfPinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pinCode");
          final int _cursorIndexOfVoiceAssistantEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceAssistantEnable");
          final int _cursorIndexOfIftttEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "ifttt_enabled");
          final int _cursorIndexOfAutomationType = CursorUtil.getColumnIndexOrThrow(_cursor, "automation_type");
          final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "notify");
          final int _cursorIndexOfLatestMovementPhysicalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "latestMovementPhysicalStatus");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final Automation _result;
          // moveToFirst returns false on an empty cursor, so the decoding branch runs only when a
          // row with this id exists.
          if (_cursor.moveToFirst()) {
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
            final String _tmpEnvironmentName;
            if (_cursor.isNull(_cursorIndexOfEnvironmentName)) {
              _tmpEnvironmentName = null;
            } else {
              _tmpEnvironmentName = _cursor.getString(_cursorIndexOfEnvironmentName);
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
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAutomationIcon)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAutomationIcon);
            }
            final IconsManager.Icon _tmpAutomationIcon = __automationConverter.getAutomationIcon(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCommunicationDirectionType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCommunicationDirectionType);
            }
            final HomeEnvironmentDevice.CommunicationType _tmpCommunicationDirectionType = __automationConverter.getType(_tmp_1);
            final String _tmpSpecificDeviceType;
            if (_cursor.isNull(_cursorIndexOfSpecificDeviceType)) {
              _tmpSpecificDeviceType = null;
            } else {
              _tmpSpecificDeviceType = _cursor.getString(_cursorIndexOfSpecificDeviceType);
            }
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPhysicalStatus)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPhysicalStatus);
            }
            final Automation.PhysicalStatus _tmpPhysicalStatus = __automationConverter.getPhysicalStatus(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfNetworkStatus)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfNetworkStatus);
            }
            final Automation.NetworkStatus _tmpNetworkStatus = __automationConverter.getNetworkStatus(_tmp_3);
            final boolean _tmpAutomationSelected;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfAutomationSelected);
            _tmpAutomationSelected = _tmp_4 != 0;
            final Integer _tmpProgress;
            if (_cursor.isNull(_cursorIndexOfProgress)) {
              _tmpProgress = null;
            } else {
              _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            }
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfActions)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfActions);
            }
            final List<AutomationAction> _tmpActions = __automationConverter.getActions(_tmp_5);
            final String _tmpCreateTimestamp;
            if (_cursor.isNull(_cursorIndexOfCreateTimestamp)) {
              _tmpCreateTimestamp = null;
            } else {
              _tmpCreateTimestamp = _cursor.getString(_cursorIndexOfCreateTimestamp);
            }
            final String _tmpNhkDeviceId;
            if (_cursor.isNull(_cursorIndexOfNhkDeviceId)) {
              _tmpNhkDeviceId = null;
            } else {
              _tmpNhkDeviceId = _cursor.getString(_cursorIndexOfNhkDeviceId);
            }
            final String _tmpModifiedTimestamp;
            if (_cursor.isNull(_cursorIndexOfModifiedTimestamp)) {
              _tmpModifiedTimestamp = null;
            } else {
              _tmpModifiedTimestamp = _cursor.getString(_cursorIndexOfModifiedTimestamp);
            }
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpHomeID;
            if (_cursor.isNull(_cursorIndexOfHomeID)) {
              _tmpHomeID = null;
            } else {
              _tmpHomeID = _cursor.getString(_cursorIndexOfHomeID);
            }
            final String _tmpEnvironmentID;
            if (_cursor.isNull(_cursorIndexOfEnvironmentID)) {
              _tmpEnvironmentID = null;
            } else {
              _tmpEnvironmentID = _cursor.getString(_cursorIndexOfEnvironmentID);
            }
            final String _tmpProtocol;
            if (_cursor.isNull(_cursorIndexOfProtocol)) {
              _tmpProtocol = null;
            } else {
              _tmpProtocol = _cursor.getString(_cursorIndexOfProtocol);
            }
            final String _tmpPinCode;
            if (_cursor.isNull(_cursorIndexOfPinCode)) {
              _tmpPinCode = null;
            } else {
              _tmpPinCode = _cursor.getString(_cursorIndexOfPinCode);
            }
            final Automation.VoiceAssistantStatus _tmpVoiceAssistantEnable;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfVoiceAssistantEnable);
            // Even for a single row, unknown enum text throws, and the Maybe fails with an error
            // instead of completing empty.
            _tmpVoiceAssistantEnable = __VoiceAssistantStatus_stringToEnum(_tmp_6);
            final Automation.IFTTTStatus _tmpIftttEnabled;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfIftttEnabled);
            _tmpIftttEnabled = __IFTTTStatus_stringToEnum(_tmp_7);
            final Automation.MainType _tmpAutomationType;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfAutomationType);
            _tmpAutomationType = __MainType_stringToEnum(_tmp_8);
            final Boolean _tmpNotify;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfNotify)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfNotify);
            }
            if (_tmp_9 == null) {
              _tmpNotify = null;
            } else {
              _tmpNotify = _tmp_9 != 0;
            }
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfLatestMovementPhysicalStatus)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfLatestMovementPhysicalStatus);
            }
            final Automation.PhysicalStatus _tmpLatestMovementPhysicalStatus = __automationConverter.getPhysicalStatus(_tmp_10);
            _result = new Automation(_tmpCloudId,_tmpName,_tmpEnvironmentName,_tmpAccessoryMacAddress,_tmpStatusDescription,_tmpAutomationIcon,_tmpCommunicationDirectionType,_tmpSpecificDeviceType,_tmpPhysicalStatus,_tmpNetworkStatus,_tmpAutomationSelected,_tmpProgress,_tmpActions,_tmpCreateTimestamp,_tmpNhkDeviceId,_tmpModifiedTimestamp,_tmpUsername,_tmpHomeID,_tmpEnvironmentID,_tmpProtocol,_tmpPinCode,_tmpVoiceAssistantEnable,_tmpIftttEnabled,_tmpAutomationType,_tmpNotify,_tmpLatestMovementPhysicalStatus);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            // The id is set from the cursor rather than copied from the argument, although both
            // are equal for a row found by this query.
            _result.setId(_tmpId);
          } else {
            // No row gives null, which the Maybe turns into an empty completion.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed whether a row was found, not found, or decoding threw.
          _cursor.close();
        }
      }

      // Releases the pooled query once this callable is collected. Until then, each subscription
      // repeats the lookup with the same id.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Finds an automation by its cloud identifier. Nothing here makes cloud_id unique, so several
  // rows may share one value.
  @Override
  public Maybe<Automation> getAutomationFromCloudId(final String cloudId) {
    // With no ORDER BY, LIMIT 1 returns whichever matching row SQLite reads first. Which one that
    // is, when cloud ids repeat, is not fixed by this query.
    final String _sql = "SELECT * FROM automation_table WHERE cloud_id == ? LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null cloudId binds NULL, which matches no row, so the Maybe completes empty.
    if (cloudId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cloudId);
    }
    // As in getAutomation, a null result from the callable becomes an empty completion, and
    // exceptions become onError.
    return Maybe.fromCallable(new Callable<Automation>() {
      @Override
      public Automation call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfEnvironmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "automation_environment_name");
          final int _cursorIndexOfAccessoryMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "accessory_mac_address");
          final int _cursorIndexOfStatusDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "status_description");
          final int _cursorIndexOfAutomationIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "automation_icon");
          final int _cursorIndexOfCommunicationDirectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "communication_direction_type");
          final int _cursorIndexOfSpecificDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "automation_specific_device_type");
          final int _cursorIndexOfPhysicalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "physical_status");
          final int _cursorIndexOfNetworkStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "network_status");
          final int _cursorIndexOfAutomationSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "automation_selected");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "automation_progress");
          final int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(_cursor, "automation_action");
          final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "create_timestamp");
          final int _cursorIndexOfNhkDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "nhk_device_id");
          final int _cursorIndexOfModifiedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_timestamp");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfHomeID = CursorUtil.getColumnIndexOrThrow(_cursor, "home_id");
          final int _cursorIndexOfEnvironmentID = CursorUtil.getColumnIndexOrThrow(_cursor, "environment_id");
          final int _cursorIndexOfProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol");
          final int _cursorIndexOfPinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pinCode");
          final int _cursorIndexOfVoiceAssistantEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceAssistantEnable");
          final int _cursorIndexOfIftttEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "ifttt_enabled");
          final int _cursorIndexOfAutomationType = CursorUtil.getColumnIndexOrThrow(_cursor, "automation_type");
          final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "notify");
          final int _cursorIndexOfLatestMovementPhysicalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "latestMovementPhysicalStatus");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final Automation _result;
          // Only the first cursor row is read. Any further rows are never read, and they are
          // dropped when the cursor closes.
          if (_cursor.moveToFirst()) {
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
            final String _tmpEnvironmentName;
            if (_cursor.isNull(_cursorIndexOfEnvironmentName)) {
              _tmpEnvironmentName = null;
            } else {
              _tmpEnvironmentName = _cursor.getString(_cursorIndexOfEnvironmentName);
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
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAutomationIcon)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAutomationIcon);
            }
            final IconsManager.Icon _tmpAutomationIcon = __automationConverter.getAutomationIcon(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCommunicationDirectionType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCommunicationDirectionType);
            }
            final HomeEnvironmentDevice.CommunicationType _tmpCommunicationDirectionType = __automationConverter.getType(_tmp_1);
            final String _tmpSpecificDeviceType;
            if (_cursor.isNull(_cursorIndexOfSpecificDeviceType)) {
              _tmpSpecificDeviceType = null;
            } else {
              _tmpSpecificDeviceType = _cursor.getString(_cursorIndexOfSpecificDeviceType);
            }
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPhysicalStatus)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPhysicalStatus);
            }
            final Automation.PhysicalStatus _tmpPhysicalStatus = __automationConverter.getPhysicalStatus(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfNetworkStatus)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfNetworkStatus);
            }
            final Automation.NetworkStatus _tmpNetworkStatus = __automationConverter.getNetworkStatus(_tmp_3);
            final boolean _tmpAutomationSelected;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfAutomationSelected);
            _tmpAutomationSelected = _tmp_4 != 0;
            final Integer _tmpProgress;
            if (_cursor.isNull(_cursorIndexOfProgress)) {
              _tmpProgress = null;
            } else {
              _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            }
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfActions)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfActions);
            }
            final List<AutomationAction> _tmpActions = __automationConverter.getActions(_tmp_5);
            final String _tmpCreateTimestamp;
            if (_cursor.isNull(_cursorIndexOfCreateTimestamp)) {
              _tmpCreateTimestamp = null;
            } else {
              _tmpCreateTimestamp = _cursor.getString(_cursorIndexOfCreateTimestamp);
            }
            final String _tmpNhkDeviceId;
            if (_cursor.isNull(_cursorIndexOfNhkDeviceId)) {
              _tmpNhkDeviceId = null;
            } else {
              _tmpNhkDeviceId = _cursor.getString(_cursorIndexOfNhkDeviceId);
            }
            final String _tmpModifiedTimestamp;
            if (_cursor.isNull(_cursorIndexOfModifiedTimestamp)) {
              _tmpModifiedTimestamp = null;
            } else {
              _tmpModifiedTimestamp = _cursor.getString(_cursorIndexOfModifiedTimestamp);
            }
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpHomeID;
            if (_cursor.isNull(_cursorIndexOfHomeID)) {
              _tmpHomeID = null;
            } else {
              _tmpHomeID = _cursor.getString(_cursorIndexOfHomeID);
            }
            final String _tmpEnvironmentID;
            if (_cursor.isNull(_cursorIndexOfEnvironmentID)) {
              _tmpEnvironmentID = null;
            } else {
              _tmpEnvironmentID = _cursor.getString(_cursorIndexOfEnvironmentID);
            }
            final String _tmpProtocol;
            if (_cursor.isNull(_cursorIndexOfProtocol)) {
              _tmpProtocol = null;
            } else {
              _tmpProtocol = _cursor.getString(_cursorIndexOfProtocol);
            }
            final String _tmpPinCode;
            if (_cursor.isNull(_cursorIndexOfPinCode)) {
              _tmpPinCode = null;
            } else {
              _tmpPinCode = _cursor.getString(_cursorIndexOfPinCode);
            }
            final Automation.VoiceAssistantStatus _tmpVoiceAssistantEnable;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfVoiceAssistantEnable);
            // An unexpected voice assistant value fails the lookup, as in every other read method.
            _tmpVoiceAssistantEnable = __VoiceAssistantStatus_stringToEnum(_tmp_6);
            final Automation.IFTTTStatus _tmpIftttEnabled;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfIftttEnabled);
            _tmpIftttEnabled = __IFTTTStatus_stringToEnum(_tmp_7);
            final Automation.MainType _tmpAutomationType;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfAutomationType);
            _tmpAutomationType = __MainType_stringToEnum(_tmp_8);
            final Boolean _tmpNotify;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfNotify)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfNotify);
            }
            if (_tmp_9 == null) {
              _tmpNotify = null;
            } else {
              _tmpNotify = _tmp_9 != 0;
            }
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfLatestMovementPhysicalStatus)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfLatestMovementPhysicalStatus);
            }
            final Automation.PhysicalStatus _tmpLatestMovementPhysicalStatus = __automationConverter.getPhysicalStatus(_tmp_10);
            // The Automation is rebuilt from the 26 column values, and its id is set just after.
            _result = new Automation(_tmpCloudId,_tmpName,_tmpEnvironmentName,_tmpAccessoryMacAddress,_tmpStatusDescription,_tmpAutomationIcon,_tmpCommunicationDirectionType,_tmpSpecificDeviceType,_tmpPhysicalStatus,_tmpNetworkStatus,_tmpAutomationSelected,_tmpProgress,_tmpActions,_tmpCreateTimestamp,_tmpNhkDeviceId,_tmpModifiedTimestamp,_tmpUsername,_tmpHomeID,_tmpEnvironmentID,_tmpProtocol,_tmpPinCode,_tmpVoiceAssistantEnable,_tmpIftttEnabled,_tmpAutomationType,_tmpNotify,_tmpLatestMovementPhysicalStatus);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
          } else {
            // No matching cloud id gives null, which ends the Maybe empty.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query stays bound to this cloudId until the callable is collected and release
      // runs.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns all automations tied to one accessory for one user. Both values must match exactly,
  // and a null for either yields an empty list.
  @Override
  public Single<List<Automation>> getAutomationByAccessory(final String accessoryMacAddress,
      final String username) {
    // The MAC address is compared as plain text, so the stored form must match the argument
    // character for character.
    final String _sql = "SELECT * FROM automation_table WHERE accessory_mac_address == ? AND username == ?";
    // Two argument slots, in the order the WHERE clause uses them: MAC address first, username
    // second.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null MAC address binds NULL, and that alone guarantees no row matches.
    if (accessoryMacAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accessoryMacAddress);
    }
    _argIndex = 2;
    // The username goes in slot 2. Swapping the two bindings would compare each value against the
    // wrong column and usually return nothing.
    if (username == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, username);
    }
    // Emits the list through the same row decoding as the other list queries, and an empty list
    // when nothing matches.
    return RxRoom.createSingle(new Callable<List<Automation>>() {
      @Override
      public List<Automation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfEnvironmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "automation_environment_name");
          final int _cursorIndexOfAccessoryMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "accessory_mac_address");
          final int _cursorIndexOfStatusDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "status_description");
          final int _cursorIndexOfAutomationIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "automation_icon");
          final int _cursorIndexOfCommunicationDirectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "communication_direction_type");
          final int _cursorIndexOfSpecificDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "automation_specific_device_type");
          final int _cursorIndexOfPhysicalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "physical_status");
          final int _cursorIndexOfNetworkStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "network_status");
          final int _cursorIndexOfAutomationSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "automation_selected");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "automation_progress");
          final int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(_cursor, "automation_action");
          final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "create_timestamp");
          final int _cursorIndexOfNhkDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "nhk_device_id");
          final int _cursorIndexOfModifiedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_timestamp");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfHomeID = CursorUtil.getColumnIndexOrThrow(_cursor, "home_id");
          final int _cursorIndexOfEnvironmentID = CursorUtil.getColumnIndexOrThrow(_cursor, "environment_id");
          final int _cursorIndexOfProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol");
          final int _cursorIndexOfPinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pinCode");
          final int _cursorIndexOfVoiceAssistantEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceAssistantEnable");
          final int _cursorIndexOfIftttEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "ifttt_enabled");
          final int _cursorIndexOfAutomationType = CursorUtil.getColumnIndexOrThrow(_cursor, "automation_type");
          final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "notify");
          final int _cursorIndexOfLatestMovementPhysicalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "latestMovementPhysicalStatus");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The list is sized to the number of rows the filter returned.
          final List<Automation> _result = new ArrayList<Automation>(_cursor.getCount());
          while (_cursor.moveToNext()) {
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
            final String _tmpEnvironmentName;
            if (_cursor.isNull(_cursorIndexOfEnvironmentName)) {
              _tmpEnvironmentName = null;
            } else {
              _tmpEnvironmentName = _cursor.getString(_cursorIndexOfEnvironmentName);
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
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAutomationIcon)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAutomationIcon);
            }
            final IconsManager.Icon _tmpAutomationIcon = __automationConverter.getAutomationIcon(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCommunicationDirectionType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCommunicationDirectionType);
            }
            final HomeEnvironmentDevice.CommunicationType _tmpCommunicationDirectionType = __automationConverter.getType(_tmp_1);
            final String _tmpSpecificDeviceType;
            if (_cursor.isNull(_cursorIndexOfSpecificDeviceType)) {
              _tmpSpecificDeviceType = null;
            } else {
              _tmpSpecificDeviceType = _cursor.getString(_cursorIndexOfSpecificDeviceType);
            }
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPhysicalStatus)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPhysicalStatus);
            }
            final Automation.PhysicalStatus _tmpPhysicalStatus = __automationConverter.getPhysicalStatus(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfNetworkStatus)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfNetworkStatus);
            }
            final Automation.NetworkStatus _tmpNetworkStatus = __automationConverter.getNetworkStatus(_tmp_3);
            final boolean _tmpAutomationSelected;
            final int _tmp_4;
            // As everywhere else, the selected flag treats 0 and NULL as false and any other value
            // as true.
            _tmp_4 = _cursor.getInt(_cursorIndexOfAutomationSelected);
            _tmpAutomationSelected = _tmp_4 != 0;
            final Integer _tmpProgress;
            if (_cursor.isNull(_cursorIndexOfProgress)) {
              _tmpProgress = null;
            } else {
              _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            }
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfActions)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfActions);
            }
            final List<AutomationAction> _tmpActions = __automationConverter.getActions(_tmp_5);
            final String _tmpCreateTimestamp;
            if (_cursor.isNull(_cursorIndexOfCreateTimestamp)) {
              _tmpCreateTimestamp = null;
            } else {
              _tmpCreateTimestamp = _cursor.getString(_cursorIndexOfCreateTimestamp);
            }
            final String _tmpNhkDeviceId;
            if (_cursor.isNull(_cursorIndexOfNhkDeviceId)) {
              _tmpNhkDeviceId = null;
            } else {
              _tmpNhkDeviceId = _cursor.getString(_cursorIndexOfNhkDeviceId);
            }
            final String _tmpModifiedTimestamp;
            if (_cursor.isNull(_cursorIndexOfModifiedTimestamp)) {
              _tmpModifiedTimestamp = null;
            } else {
              _tmpModifiedTimestamp = _cursor.getString(_cursorIndexOfModifiedTimestamp);
            }
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpHomeID;
            if (_cursor.isNull(_cursorIndexOfHomeID)) {
              _tmpHomeID = null;
            } else {
              _tmpHomeID = _cursor.getString(_cursorIndexOfHomeID);
            }
            final String _tmpEnvironmentID;
            if (_cursor.isNull(_cursorIndexOfEnvironmentID)) {
              _tmpEnvironmentID = null;
            } else {
              _tmpEnvironmentID = _cursor.getString(_cursorIndexOfEnvironmentID);
            }
            final String _tmpProtocol;
            if (_cursor.isNull(_cursorIndexOfProtocol)) {
              _tmpProtocol = null;
            } else {
              _tmpProtocol = _cursor.getString(_cursorIndexOfProtocol);
            }
            final String _tmpPinCode;
            if (_cursor.isNull(_cursorIndexOfPinCode)) {
              _tmpPinCode = null;
            } else {
              _tmpPinCode = _cursor.getString(_cursorIndexOfPinCode);
            }
            final Automation.VoiceAssistantStatus _tmpVoiceAssistantEnable;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfVoiceAssistantEnable);
            // An unknown stored voice assistant name fails the whole list for this accessory.
            _tmpVoiceAssistantEnable = __VoiceAssistantStatus_stringToEnum(_tmp_6);
            final Automation.IFTTTStatus _tmpIftttEnabled;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfIftttEnabled);
            _tmpIftttEnabled = __IFTTTStatus_stringToEnum(_tmp_7);
            final Automation.MainType _tmpAutomationType;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfAutomationType);
            _tmpAutomationType = __MainType_stringToEnum(_tmp_8);
            final Boolean _tmpNotify;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfNotify)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfNotify);
            }
            if (_tmp_9 == null) {
              _tmpNotify = null;
            } else {
              _tmpNotify = _tmp_9 != 0;
            }
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfLatestMovementPhysicalStatus)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfLatestMovementPhysicalStatus);
            }
            final Automation.PhysicalStatus _tmpLatestMovementPhysicalStatus = __automationConverter.getPhysicalStatus(_tmp_10);
            final Automation _item;
            // Built in column order, without id, which is set from the cursor on the next lines.
            _item = new Automation(_tmpCloudId,_tmpName,_tmpEnvironmentName,_tmpAccessoryMacAddress,_tmpStatusDescription,_tmpAutomationIcon,_tmpCommunicationDirectionType,_tmpSpecificDeviceType,_tmpPhysicalStatus,_tmpNetworkStatus,_tmpAutomationSelected,_tmpProgress,_tmpActions,_tmpCreateTimestamp,_tmpNhkDeviceId,_tmpModifiedTimestamp,_tmpUsername,_tmpHomeID,_tmpEnvironmentID,_tmpProtocol,_tmpPinCode,_tmpVoiceAssistantEnable,_tmpIftttEnabled,_tmpAutomationType,_tmpNotify,_tmpLatestMovementPhysicalStatus);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor in finally guarantees it is freed even if a converter or enum
          // helper throws.
          _cursor.close();
        }
      }

      // The query, with both arguments bound, stays reserved until this callable is collected and
      // release hands it back to the pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reports no converter classes that must be supplied from outside. AutomationConverter is
  // instead created directly as a field of this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps each voice assistant constant to its own name, so __VoiceAssistantStatus_stringToEnum can
  // read it back. null passes through as null.
  private String __VoiceAssistantStatus_enumToString(
      final Automation.VoiceAssistantStatus _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case ENABLED: return "ENABLED";
      case DISABLED: return "DISABLED";
      // A constant added to the enum without a case here throws IllegalArgumentException during
      // bind, which rolls back the insert or update.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Uses the same two names as the voice assistant helper. The stored text alone does not say
  // which enum a column holds; only the column does.
  private String __IFTTTStatus_enumToString(final Automation.IFTTTStatus _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case ENABLED: return "ENABLED";
      case DISABLED: return "DISABLED";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Writes one of 18 names, each equal to its constant. __MainType_stringToEnum must list the same
  // 18 strings, or stored rows will fail to read back.
  private String __MainType_enumToString(final Automation.MainType _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case UNKNOWN: return "UNKNOWN";
      case SLIDING: return "SLIDING";
      case SECTIONAL: return "SECTIONAL";
      case SWING: return "SWING";
      case BARRIER: return "BARRIER";
      case UP_AND_OVER: return "UP_AND_OVER";
      case PEDESTRIAN_GATE: return "PEDESTRIAN_GATE";
      case DIMMER: return "DIMMER";
      case ON_OFF: return "ON_OFF";
      case LIGHTS: return "LIGHTS";
      case BLINDS: return "BLINDS";
      case ROLLER_SHUTTER: return "ROLLER_SHUTTER";
      case VENETIAN_BLINDS: return "VENETIAN_BLINDS";
      case PATIO: return "PATIO";
      case DOOR_LOCK: return "DOOR_LOCK";
      case SOUND_ALARM: return "SOUND_ALARM";
      case GARDEN_WATERING: return "GARDEN_WATERING";
      case HEATING: return "HEATING";
      // An unlisted constant throws here rather than storing text that the reverse mapping would
      // reject later.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Matches the stored text exactly and is case-sensitive. For example, "ENABLED" gives ENABLED,
  // while "enabled" throws IllegalArgumentException and fails the read that hit it.
  private Automation.VoiceAssistantStatus __VoiceAssistantStatus_stringToEnum(
      final String _value) {
    // Lets NULL columns, which reach here as null via getString, decode to a null field instead of
    // throwing.
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "ENABLED": return Automation.VoiceAssistantStatus.ENABLED;
      case "DISABLED": return Automation.VoiceAssistantStatus.DISABLED;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Reads back what __IFTTTStatus_enumToString wrote. null stays null, and any text other than the
  // two names aborts the query.
  private Automation.IFTTTStatus __IFTTTStatus_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "ENABLED": return Automation.IFTTTStatus.ENABLED;
      case "DISABLED": return Automation.IFTTTStatus.DISABLED;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // The reverse of __MainType_enumToString. Each of the 18 names maps to the constant of the same
  // name, and anything else, including a lowercase or trimmed variant, throws
  // IllegalArgumentException.
  private Automation.MainType __MainType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "UNKNOWN": return Automation.MainType.UNKNOWN;
      case "SLIDING": return Automation.MainType.SLIDING;
      case "SECTIONAL": return Automation.MainType.SECTIONAL;
      case "SWING": return Automation.MainType.SWING;
      case "BARRIER": return Automation.MainType.BARRIER;
      case "UP_AND_OVER": return Automation.MainType.UP_AND_OVER;
      case "PEDESTRIAN_GATE": return Automation.MainType.PEDESTRIAN_GATE;
      case "DIMMER": return Automation.MainType.DIMMER;
      case "ON_OFF": return Automation.MainType.ON_OFF;
      case "LIGHTS": return Automation.MainType.LIGHTS;
      case "BLINDS": return Automation.MainType.BLINDS;
      case "ROLLER_SHUTTER": return Automation.MainType.ROLLER_SHUTTER;
      case "VENETIAN_BLINDS": return Automation.MainType.VENETIAN_BLINDS;
      case "PATIO": return Automation.MainType.PATIO;
      case "DOOR_LOCK": return Automation.MainType.DOOR_LOCK;
      case "SOUND_ALARM": return Automation.MainType.SOUND_ALARM;
      case "GARDEN_WATERING": return Automation.MainType.GARDEN_WATERING;
      case "HEATING": return Automation.MainType.HEATING;
      // Throwing here, rather than returning null, makes a row with unknown type text fail the
      // surrounding Single or Maybe instead of producing an Automation with no type.
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
