/*
 * Creates, checks, empties and drops the SQLite tables for MyNiceDatabase, and hands out one
 * lazily built DAO for each of the eighteen DAO types. createOpenHelper wraps a RoomOpenHelper
 * delegate whose callbacks run when the database file is first created, opened, migrated or
 * destructively rebuilt at schema version 6. On open, onValidateSchema compares each live table
 * with the columns expected here and stops at the first table that differs. createAllTables,
 * dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables each list the same
 * eighteen table names separately, so a table added to or removed from one list must change in all
 * five. Every DAO getter locks on this database instance and passes it to the DAO it builds.
 */
package com.ellelix.welcome.presentation.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ellelix.welcome.data.database.dao.FavouriteDao;
import com.ellelix.welcome.data.database.dao.FavouriteDao_Impl;
import com.ellelix.welcome.data.database.dao.RemoteControlDao;
import com.ellelix.welcome.data.database.dao.RemoteControlDao_Impl;
import com.ellelix.welcome.data.database.dao.RuleDao;
import com.ellelix.welcome.data.database.dao.RuleDao_Impl;
import com.ellelix.welcome.data.database.dao.SceneDao;
import com.ellelix.welcome.data.database.dao.SceneDao_Impl;
import com.ellelix.welcome.data.database.dao.ScheduleDao;
import com.ellelix.welcome.data.database.dao.ScheduleDao_Impl;
import com.ellelix.welcome.data.database.dao.SensorDao;
import com.ellelix.welcome.data.database.dao.SensorDao_Impl;
import com.ellelix.welcome.data.database.dao.TempUserDao;
import com.ellelix.welcome.data.database.dao.TempUserDao_Impl;
import com.ellelix.welcome.data.database.dao.UserDao;
import com.ellelix.welcome.data.database.dao.UserDao_Impl;
import com.ellelix.welcome.data.database.dao.WeatherDao;
import com.ellelix.welcome.data.database.dao.WeatherDao_Impl;
import com.ellelix.welcome.presentation.database.accessory.AccessoryDao;
import com.ellelix.welcome.presentation.database.accessory.AccessoryDao_Impl;
import com.ellelix.welcome.presentation.database.alarm.status.AlarmStatusDao;
import com.ellelix.welcome.presentation.database.alarm.status.AlarmStatusDao_Impl;
import com.ellelix.welcome.presentation.database.automation.AutomationDao;
import com.ellelix.welcome.presentation.database.automation.AutomationDao_Impl;
import com.ellelix.welcome.presentation.database.environment.EnvironmentDao;
import com.ellelix.welcome.presentation.database.environment.EnvironmentDao_Impl;
import com.ellelix.welcome.presentation.database.home.HomeDao;
import com.ellelix.welcome.presentation.database.home.HomeDao_Impl;
import com.ellelix.welcome.presentation.database.input.InputDao;
import com.ellelix.welcome.presentation.database.input.InputDao_Impl;
import com.ellelix.welcome.presentation.database.output.OutputDao;
import com.ellelix.welcome.presentation.database.output.OutputDao_Impl;
import com.ellelix.welcome.presentation.database.registration.information.RegistrationInformationDao;
import com.ellelix.welcome.presentation.database.registration.information.RegistrationInformationDao_Impl;
import com.ellelix.welcome.presentation.database.smartdevice.SmartDeviceDao;
import com.ellelix.welcome.presentation.database.smartdevice.SmartDeviceDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database that the Room builder instantiates for MyNiceDatabase. Its DAO caches are
 * volatile fields, read without locking first and written only inside synchronized(this). The open
 * helper comes from createOpenHelper, and the observed table names come from
 * createInvalidationTracker. The annotation silences the unchecked and deprecation warnings raised
 * by the raw generic maps and older Room APIs used below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MyNiceDatabase_Impl extends MyNiceDatabase {
  // Cached UserDao returned by getUserDao. It stays null until the first call. It is volatile so
  // that a thread taking the unlocked fast path sees a fully constructed DAO, never a half-built
  // one.
  private volatile UserDao _userDao;

  // Cached TempUserDao built on first use by getTempUserDao. It is volatile for the same
  // double-checked locking reason as the other DAO fields.
  private volatile TempUserDao _tempUserDao;

  // Cached RegistrationInformationDao. It is null until getRegistrationInformationDao first runs,
  // then reused for the life of this database object.
  private volatile RegistrationInformationDao _registrationInformationDao;

  // Cached HomeDao, set once under the instance lock by getHomeDao and read without the lock
  // afterwards.
  private volatile HomeDao _homeDao;

  // Cached AlarmStatusDao. Its getter is alarmStatusDao, which has no get prefix, so look for it
  // by that name.
  private volatile AlarmStatusDao _alarmStatusDao;

  // Cached AutomationDao created lazily by getAutomationDao. volatile makes the later lock-free
  // reads see the finished object.
  private volatile AutomationDao _automationDao;

  // Cached EnvironmentDao, created on the first getEnvironmentDao call and reused afterwards.
  private volatile EnvironmentDao _environmentDao;

  // Cached SceneDao. It stays null until getSceneDao builds it inside the synchronized block.
  private volatile SceneDao _sceneDao;

  // Cached SensorDao, lazily built and published through this volatile field by getSensorDao.
  private volatile SensorDao _sensorDao;

  // Cached RuleDao created by getRuleDao the first time any caller asks for it.
  private volatile RuleDao _ruleDao;

  // Cached ScheduleDao. Like every DAO field here, it is written only while holding the lock on
  // this instance.
  private volatile ScheduleDao _scheduleDao;

  // Cached WeatherDao, built once by getWeatherDao and shared by all later callers.
  private volatile WeatherDao _weatherDao;

  // Cached AccessoryDao, lazily created by getAccessoryDao.
  private volatile AccessoryDao _accessoryDao;

  // Cached SmartDeviceDao, lazily created by getSmartDeviceDao.
  private volatile SmartDeviceDao _smartDeviceDao;

  // Cached OutputDao, lazily created by getOutputDao.
  private volatile OutputDao _outputDao;

  // Cached InputDao, lazily created by getInputDao.
  private volatile InputDao _inputDao;

  // Cached RemoteControlDao, lazily created by getRemoteControlDao.
  private volatile RemoteControlDao _remoteControlDao;

  // Cached FavouriteDao, lazily created by getFavouriteDao. It is the last of the eighteen DAO
  // caches.
  private volatile FavouriteDao _favouriteDao;

  // Builds the SupportSQLiteOpenHelper that Room uses for every connection. A RoomOpenHelper
  // callback carries the schema logic below, a helper configuration is assembled from the
  // builder's context and file name, and the factory chosen in the DatabaseConfiguration creates
  // the actual helper. Room calls this once while the database object is being initialised.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 6 passed to the Delegate is the schema version. Raising it without a matching Migration
    // in the configuration leads Room to either fail the open or, if destructive migration is
    // enabled, call dropAllTables followed by createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      // Runs on a brand-new file and after a destructive rebuild. It creates all eighteen entity
      // tables plus Room's own master table. No statement declares a foreign key or index, so
      // deleting a row in one table never cascades into or blocks another.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // user_table is keyed by the text username, so SQLite rejects a second row with the same
        // username. Only username and email_address are NOT NULL; every other profile column may
        // hold NULL. IF NOT EXISTS leaves an existing table and its rows untouched.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_table` (`username` TEXT NOT NULL, `name` TEXT, `surname` TEXT, `cloud_id` INTEGER, `session_id` TEXT, `email_address` TEXT NOT NULL, `image_url` TEXT, `phone` TEXT, `gender` TEXT, `birth_date` INTEGER, `pending_invite` INTEGER, `timestamp` INTEGER, `user_role_home` TEXT, PRIMARY KEY(`username`))");
        // temp_user_table uses an AUTOINCREMENT integer id, so SQLite never hands out an id again
        // even after its row is deleted. Every column except id accepts NULL. home_id, cloud_id
        // and invited_user_id are INTEGER here, while both time-frame columns and the timestamps
        // are TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `temp_user_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `create_timestamp` TEXT, `description` TEXT, `home_id` INTEGER, `cloud_id` INTEGER, `invited_user_id` INTEGER, `modified_timestamp` TEXT, `permission_level` TEXT, `redeem_code` TEXT, `email_address` TEXT, `time_frame_end` TEXT, `time_frame_start` TEXT, `user_role_home` TEXT)");
        // registration_information_table is keyed by email_address. The three privacy_policy
        // columns, gender and waiting_for_registration_confirmation are NOT NULL, so any insert
        // must supply them. All other registration fields may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `registration_information_table` (`email_address` TEXT NOT NULL, `privacy_policy_1` INTEGER NOT NULL, `privacy_policy_2` INTEGER NOT NULL, `privacy_policy_3` INTEGER NOT NULL, `password` TEXT, `password_confirmation` TEXT, `image_url` TEXT, `name` TEXT, `last_name` TEXT, `telephone_number` TEXT, `gender` TEXT NOT NULL, `birth_date` INTEGER, `waiting_for_registration_confirmation` INTEGER NOT NULL, PRIMARY KEY(`email_address`))");
        // home_table declares its AUTOINCREMENT id last. That order does not affect validation,
        // because the checks compare columns by name through a map. cloud_id is TEXT in this table
        // but INTEGER in user_table and temp_user_table, so values must not be assumed to share a
        // type across tables. name, icon, is_selected and users are required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `home_table` (`name` TEXT NOT NULL, `icon` TEXT NOT NULL, `street` TEXT, `number` TEXT, `cap` TEXT, `city` TEXT, `province` TEXT, `country` TEXT, `country_code` TEXT, `is_selected` INTEGER NOT NULL, `username` TEXT, `cloud_id` TEXT, `users` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // environment_table uses a caller-supplied text id as its key rather than an autoincrement
        // number, so inserting a row requires a non-null id. name and is_selected are required;
        // home_id and username are optional text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `environment_table` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `is_selected` INTEGER NOT NULL, `home_id` TEXT, `username` TEXT, PRIMARY KEY(`id`))");
        // alarm_status_table is keyed by text id. security_status and safe_areas are NOT NULL,
        // while set_off_cause may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `alarm_status_table` (`id` TEXT NOT NULL, `security_status` TEXT NOT NULL, `safe_areas` INTEGER NOT NULL, `set_off_cause` TEXT, PRIMARY KEY(`id`))");
        // automation_table has 27 columns with an AUTOINCREMENT id placed last. Required columns
        // are name, automation_environment_name, accessory_mac_address, automation_icon,
        // communication_direction_type, automation_selected, automation_action,
        // voiceAssistantEnable, ifttt_enabled and latestMovementPhysicalStatus. The camelCase
        // names pinCode, voiceAssistantEnable and latestMovementPhysicalStatus must be spelled
        // exactly so in queries.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `automation_table` (`cloud_id` TEXT, `name` TEXT NOT NULL, `automation_environment_name` TEXT NOT NULL, `accessory_mac_address` TEXT NOT NULL, `status_description` TEXT, `automation_icon` TEXT NOT NULL, `communication_direction_type` TEXT NOT NULL, `automation_specific_device_type` TEXT, `physical_status` TEXT, `network_status` TEXT, `automation_selected` INTEGER NOT NULL, `automation_progress` INTEGER, `automation_action` TEXT NOT NULL, `create_timestamp` TEXT, `nhk_device_id` TEXT, `modified_timestamp` TEXT, `username` TEXT, `home_id` TEXT, `environment_id` TEXT, `protocol` TEXT, `pinCode` TEXT, `voiceAssistantEnable` TEXT NOT NULL, `ifttt_enabled` TEXT NOT NULL, `automation_type` TEXT, `notify` INTEGER, `latestMovementPhysicalStatus` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // weather_table is keyed by home_id, so it holds at most one row per home_id value.
        // Temperatures and wind_speed are REAL, while counts, sunrise, sunset and dt are INTEGER.
        // username is the only other NOT NULL column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `weather_table` (`home_id` TEXT NOT NULL, `username` TEXT NOT NULL, `weather_id` INTEGER, `cod` INTEGER, `name` TEXT, `message` TEXT, `visibility` INTEGER, `timezone` INTEGER, `dt` INTEGER, `weather_type` TEXT, `sub_weather_type` TEXT, `weather_description` TEXT, `humidity` INTEGER, `atmospheric_pressure` INTEGER, `current_temperature` REAL, `minimum_temperature` REAL, `maximum_temperature` REAL, `feels_like_temperature` REAL, `wind_speed` REAL, `wind_direction` INTEGER, `country` TEXT, `sunrise` INTEGER, `sunset` INTEGER, PRIMARY KEY(`home_id`))");
        // scenes_table combines an AUTOINCREMENT id with a separate text id_scene. No UNIQUE
        // constraint is placed on id_scene, so two rows may carry the same id_scene. Every column
        // except cloud_id is NOT NULL, which means an insert must fill output_list, delay,
        // table_version and pushed_on_cloud.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `scenes_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_scene` TEXT NOT NULL, `cloud_id` TEXT, `accessory_mac_address` TEXT NOT NULL, `name` TEXT NOT NULL, `status_description` TEXT NOT NULL, `scene_icon` TEXT NOT NULL, `operating_status` TEXT NOT NULL, `output_list` TEXT NOT NULL, `delay` TEXT NOT NULL, `is_enabled` INTEGER NOT NULL, `table_version` TEXT NOT NULL, `pushed_on_cloud` INTEGER NOT NULL)");
        // rule_table follows the same pattern as scenes_table, pairing an AUTOINCREMENT id with a
        // text id_row_accessory that has no uniqueness constraint. Only id, id_row_accessory and
        // table_version are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rule_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_row_accessory` TEXT NOT NULL, `cloud_id` TEXT, `name` TEXT, `home_id` TEXT, `accessory_mac_address` TEXT, `isEnabled` INTEGER, `icon` TEXT, `idIn` TEXT, `type_in` TEXT, `idOut` TEXT, `type_out` TEXT, `uid_writer` TEXT, `table_version` TEXT NOT NULL, `activation_time` TEXT)");
        // schedule_table requires nothing except its AUTOINCREMENT id. Every descriptive column,
        // including id_schedule, may be NULL and may repeat.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `schedule_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_schedule` TEXT, `cloud_id` TEXT, `accessory_mac_address` TEXT, `status` TEXT, `time` TEXT, `repeat` TEXT, `daytime` TEXT)");
        // accessory_table is keyed by a caller-supplied text id. Firmware, hardware, serial and
        // product columns are all nullable text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `accessory_table` (`id` TEXT NOT NULL, `cloud_id` TEXT, `firmware_environment` TEXT, `firmware_version` TEXT, `hardware_version` TEXT, `home_id` TEXT, `maintenance_state` TEXT, `serial_number` TEXT, `product_type` TEXT, PRIMARY KEY(`id`))");
        // smart_device_table is keyed by text id and also requires username. The OS, language,
        // token and timestamp columns are optional text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `smart_device_table` (`id` TEXT NOT NULL, `username` TEXT NOT NULL, `os_type` TEXT, `os_version` TEXT, `controller_id` TEXT, `name` TEXT, `description` TEXT, `language` TEXT, `notification_token` TEXT, `create_timestamp` TEXT, `modified_timestamp` TEXT, PRIMARY KEY(`id`))");
        // outputs_table has a column named desc, which is an SQL keyword, so any handwritten query
        // must quote it in backticks, as this statement does. automation_id is INTEGER and
        // references nothing, so it can name an automation row that does not exist.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `outputs_table` (`accessory_mac_address` TEXT, `autom` TEXT, `automation_id` INTEGER, `command_type` TEXT, `create_timestamp` TEXT, `desc` TEXT, `flag_deleted` INTEGER, `funct` TEXT, `info` TEXT, `modified_timestamp` TEXT, `outputId` TEXT, `cloudId` TEXT, `param` TEXT, `status` TEXT, `value` TEXT, `version` TEXT, `username` TEXT, `index_device` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // sensor_table requires name, icon, type and sensor_selected, and its AUTOINCREMENT id
        // comes last. The remaining device metadata and timestamps are nullable text, apart from
        // notify, which is INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sensor_table` (`name` TEXT NOT NULL, `icon` TEXT NOT NULL, `type` TEXT NOT NULL, `sensor_selected` INTEGER NOT NULL, `accessory_mac_address` TEXT, `ambient_id` TEXT, `cloud_id` TEXT, `sensor_id` TEXT, `username` TEXT, `notify` INTEGER, `prod` TEXT, `protocol` TEXT, `manuf` TEXT, `status` TEXT, `sensor_type` TEXT, `version` TEXT, `create_timestamp` TEXT, `modified_timestamp` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // inputs_table also has the keyword column desc, which needs backticks.
        // remote_controller_id, sensor_id and automation_id are plain INTEGER values with no
        // foreign keys, so the database does not check that the rows they point to exist.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `inputs_table` (`accessory_mac_address` TEXT, `username` TEXT, `desc` TEXT, `device` TEXT, `cloud_id` TEXT, `input_id` TEXT, `mask` TEXT, `param` TEXT, `remote_controller_id` INTEGER, `sensor_id` INTEGER, `automation_id` INTEGER, `status` TEXT, `value` TEXT, `create_timestamp` TEXT, `modified_timestamp` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // remote_control_table places its AUTOINCREMENT id before remoteSelected. icon_id and
        // remoteSelected are the only other NOT NULL columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `remote_control_table` (`accessory_mac_address` TEXT, `family` TEXT, `type` TEXT, `description` TEXT, `info` TEXT, `manuf` TEXT, `notify` INTEGER, `create_timestamp` TEXT, `modified_timestamp` TEXT, `home_id` TEXT, `name` TEXT, `model` TEXT, `icon_id` TEXT NOT NULL, `version` TEXT, `image` TEXT, `nhk_device_id` TEXT, `cloud_id` TEXT, `username` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `remoteSelected` INTEGER NOT NULL)");
        // favourite_table uses camelCase column names such as favouriteRank and deviceIdOnCloud,
        // unlike the snake_case used elsewhere. Queries must match these names exactly. Apart from
        // id, every column accepts NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favourite_table` (`username` TEXT, `favouriteType` TEXT, `homeIdOnCloud` TEXT, `cloudId` INTEGER, `accessoryMacAddress` TEXT, `deviceIdOnCore` INTEGER, `deviceIdOnCloud` INTEGER, `favouriteDeviceIcon` TEXT, `deviceName` TEXT, `favouriteRank` INTEGER, `create_timestamp` TEXT, `modified_timestamp` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // room_master_table holds a single row that records which schema identity this file was
        // created for. RoomOpenHelper reads it on every open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the same identity string passed as the first hash argument to RoomOpenHelper
        // below, and the two literals must match. INSERT OR REPLACE with a fixed id overwrites one
        // row instead of accumulating new ones.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dc157a4cf197c1c4ab04a4a513664984')");
      }

      // Called by RoomOpenHelper during a destructive migration, before createAllTables runs
      // again. Every row in these tables is lost. room_master_table is not dropped here; its
      // single row is simply replaced when createAllTables reinserts it.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS keeps each drop from failing when a table is already absent, for example after
        // an earlier interrupted rebuild.
        _db.execSQL("DROP TABLE IF EXISTS `user_table`");
        _db.execSQL("DROP TABLE IF EXISTS `temp_user_table`");
        _db.execSQL("DROP TABLE IF EXISTS `registration_information_table`");
        _db.execSQL("DROP TABLE IF EXISTS `home_table`");
        _db.execSQL("DROP TABLE IF EXISTS `environment_table`");
        _db.execSQL("DROP TABLE IF EXISTS `alarm_status_table`");
        _db.execSQL("DROP TABLE IF EXISTS `automation_table`");
        _db.execSQL("DROP TABLE IF EXISTS `weather_table`");
        _db.execSQL("DROP TABLE IF EXISTS `scenes_table`");
        _db.execSQL("DROP TABLE IF EXISTS `rule_table`");
        _db.execSQL("DROP TABLE IF EXISTS `schedule_table`");
        _db.execSQL("DROP TABLE IF EXISTS `accessory_table`");
        _db.execSQL("DROP TABLE IF EXISTS `smart_device_table`");
        _db.execSQL("DROP TABLE IF EXISTS `outputs_table`");
        _db.execSQL("DROP TABLE IF EXISTS `sensor_table`");
        _db.execSQL("DROP TABLE IF EXISTS `inputs_table`");
        _db.execSQL("DROP TABLE IF EXISTS `remote_control_table`");
        _db.execSQL("DROP TABLE IF EXISTS `favourite_table`");
        // mCallbacks holds the callbacks registered on the Room builder. It is null when none were
        // added, hence the null check. Each callback learns of the data loss only after all
        // eighteen tables are gone.
        if (mCallbacks != null) {
          // The size is read once before the loop. An index loop avoids creating an iterator, and
          // the callbacks run in the order they were registered.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once, right after createAllTables on a brand-new file. Its only job is to forward the
      // event to the builder's callbacks, which may seed initial rows because the tables already
      // exist at this point.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Skips notification entirely when no callback list was supplied to the builder.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after creation, migration or validation have succeeded. Its order
      // matters: the connection is stored and the invalidation tracker is prepared before user
      // callbacks run, so a callback that queries through a DAO already gets change tracking.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection in RoomDatabase's shared field so that DAOs and transactions
        // reach this same handle.
        mDatabase = _db;
        // Sets up the invalidation tracker's bookkeeping on this connection. Observers of the
        // tables listed in createInvalidationTracker depend on it.
        internalInitInvalidationTracker(_db);
        // Builder callbacks receive the now fully initialised connection.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any Migration objects execute.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS content-sync triggers so they cannot fire while migrations change
        // tables. With no FTS tables in this schema, no such triggers are created here.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty because no views or FTS tables need to be recreated after a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks, once a migration or open succeeds, that every table matches the layout this class
      // expects. For each table it builds a TableInfo from the expected columns, reads the live
      // TableInfo from the database, and compares them with equals. At the first mismatch it
      // returns an invalid result whose message names the table and its entity class and prints
      // both layouts. Tables after a failing one are not checked at all.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 13 matches the thirteen columns put into the map. In each Column, the boolean
        // is the NOT NULL flag and the integer is the primary key position, where 0 means not part
        // of the key.
        final HashMap<String, TableInfo.Column> _columnsUserTable = new HashMap<String, TableInfo.Column>(13);
        // Position 1 marks username as the first and only primary key column, matching PRIMARY
        // KEY(username) in createAllTables.
        _columnsUserTable.put("username", new TableInfo.Column("username", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("surname", new TableInfo.Column("surname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("cloud_id", new TableInfo.Column("cloud_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("session_id", new TableInfo.Column("session_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("email_address", new TableInfo.Column("email_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("birth_date", new TableInfo.Column("birth_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("pending_invite", new TableInfo.Column("pending_invite", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("user_role_home", new TableInfo.Column("user_role_home", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected for any table in this schema. These empty sets
        // must stay empty unless the CREATE statements gain constraints too.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserTable = new TableInfo("user_table", _columnsUserTable, _foreignKeysUserTable, _indicesUserTable);
        final TableInfo _existingUserTable = TableInfo.read(_db, "user_table");
        // A mismatch here is reported instead of thrown. RoomOpenHelper turns the false result
        // into a failed open, so the rest of the schema is never trusted.
        if (!_infoUserTable.equals(_existingUserTable)) {
          return new RoomOpenHelper.ValidationResult(false, "user_table(com.ellelix.welcome.presentation.entity.User).\n"
                  + " Expected:\n" + _infoUserTable + "\n"
                  + " Found:\n" + _existingUserTable);
        }
        // Thirteen columns for temp_user_table, matching the CREATE statement column for column.
        final HashMap<String, TableInfo.Column> _columnsTempUserTable = new HashMap<String, TableInfo.Column>(13);
        // id is NOT NULL with primary key position 1. This mirrors the INTEGER PRIMARY KEY
        // AUTOINCREMENT NOT NULL declaration; AUTOINCREMENT itself is not part of this comparison.
        _columnsTempUserTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempUserTable.put("create_timestamp", new TableInfo.Column("create_timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempUserTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempUserTable.put("home_id", new TableInfo.Column("home_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempUserTable.put("cloud_id", new TableInfo.Column("cloud_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempUserTable.put("invited_user_id", new TableInfo.Column("invited_user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempUserTable.put("modified_timestamp", new TableInfo.Column("modified_timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempUserTable.put("permission_level", new TableInfo.Column("permission_level", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempUserTable.put("redeem_code", new TableInfo.Column("redeem_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempUserTable.put("email_address", new TableInfo.Column("email_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempUserTable.put("time_frame_end", new TableInfo.Column("time_frame_end", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempUserTable.put("time_frame_start", new TableInfo.Column("time_frame_start", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempUserTable.put("user_role_home", new TableInfo.Column("user_role_home", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTempUserTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTempUserTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTempUserTable = new TableInfo("temp_user_table", _columnsTempUserTable, _foreignKeysTempUserTable, _indicesTempUserTable);
        // Compares temp_user_table's live layout with the expected one; any column whose name,
        // type affinity, nullability or key position differs fails validation.
        final TableInfo _existingTempUserTable = TableInfo.read(_db, "temp_user_table");
        if (!_infoTempUserTable.equals(_existingTempUserTable)) {
          return new RoomOpenHelper.ValidationResult(false, "temp_user_table(com.ellelix.welcome.data.database.entities.user.TempUserDaoEntity).\n"
                  + " Expected:\n" + _infoTempUserTable + "\n"
                  + " Found:\n" + _existingTempUserTable);
        }
        // Thirteen columns for registration_information_table. The NOT NULL flags set to true
        // here, for the policy flags, gender and the waiting flag, must match the CREATE statement
        // exactly.
        final HashMap<String, TableInfo.Column> _columnsRegistrationInformationTable = new HashMap<String, TableInfo.Column>(13);
        _columnsRegistrationInformationTable.put("email_address", new TableInfo.Column("email_address", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegistrationInformationTable.put("privacy_policy_1", new TableInfo.Column("privacy_policy_1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegistrationInformationTable.put("privacy_policy_2", new TableInfo.Column("privacy_policy_2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegistrationInformationTable.put("privacy_policy_3", new TableInfo.Column("privacy_policy_3", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegistrationInformationTable.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegistrationInformationTable.put("password_confirmation", new TableInfo.Column("password_confirmation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegistrationInformationTable.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegistrationInformationTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegistrationInformationTable.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegistrationInformationTable.put("telephone_number", new TableInfo.Column("telephone_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegistrationInformationTable.put("gender", new TableInfo.Column("gender", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegistrationInformationTable.put("birth_date", new TableInfo.Column("birth_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegistrationInformationTable.put("waiting_for_registration_confirmation", new TableInfo.Column("waiting_for_registration_confirmation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRegistrationInformationTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRegistrationInformationTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRegistrationInformationTable = new TableInfo("registration_information_table", _columnsRegistrationInformationTable, _foreignKeysRegistrationInformationTable, _indicesRegistrationInformationTable);
        // Reads registration_information_table from the file. A column that is nullable in the
        // file but NOT NULL here counts as a mismatch.
        final TableInfo _existingRegistrationInformationTable = TableInfo.read(_db, "registration_information_table");
        if (!_infoRegistrationInformationTable.equals(_existingRegistrationInformationTable)) {
          return new RoomOpenHelper.ValidationResult(false, "registration_information_table(com.ellelix.welcome.presentation.entity.RegistrationInformation).\n"
                  + " Expected:\n" + _infoRegistrationInformationTable + "\n"
                  + " Found:\n" + _existingRegistrationInformationTable);
        }
        // Fourteen columns for home_table. id is listed last, just as in the CREATE statement, but
        // the map is keyed by name, so order never affects the comparison.
        final HashMap<String, TableInfo.Column> _columnsHomeTable = new HashMap<String, TableInfo.Column>(14);
        _columnsHomeTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTable.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTable.put("street", new TableInfo.Column("street", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTable.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTable.put("cap", new TableInfo.Column("cap", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTable.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTable.put("province", new TableInfo.Column("province", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTable.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTable.put("country_code", new TableInfo.Column("country_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTable.put("is_selected", new TableInfo.Column("is_selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTable.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTable.put("cloud_id", new TableInfo.Column("cloud_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTable.put("users", new TableInfo.Column("users", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id keeps primary key position 1 even though it is the fourteenth column, because
        // position counts key columns, not table columns.
        _columnsHomeTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeTable = new TableInfo("home_table", _columnsHomeTable, _foreignKeysHomeTable, _indicesHomeTable);
        // Live home_table layout. A missing users column, which is required here, would stop
        // validation at this table.
        final TableInfo _existingHomeTable = TableInfo.read(_db, "home_table");
        if (!_infoHomeTable.equals(_existingHomeTable)) {
          return new RoomOpenHelper.ValidationResult(false, "home_table(com.ellelix.welcome.presentation.entity.Home).\n"
                  + " Expected:\n" + _infoHomeTable + "\n"
                  + " Found:\n" + _existingHomeTable);
        }
        // Five columns for environment_table with a text primary key. A file where id had been
        // created as INTEGER would fail here because the type affinity differs.
        final HashMap<String, TableInfo.Column> _columnsEnvironmentTable = new HashMap<String, TableInfo.Column>(5);
        _columnsEnvironmentTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnvironmentTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnvironmentTable.put("is_selected", new TableInfo.Column("is_selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnvironmentTable.put("home_id", new TableInfo.Column("home_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnvironmentTable.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEnvironmentTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEnvironmentTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEnvironmentTable = new TableInfo("environment_table", _columnsEnvironmentTable, _foreignKeysEnvironmentTable, _indicesEnvironmentTable);
        // Reads environment_table. Passing this check means callers may rely on id being a TEXT
        // key.
        final TableInfo _existingEnvironmentTable = TableInfo.read(_db, "environment_table");
        if (!_infoEnvironmentTable.equals(_existingEnvironmentTable)) {
          return new RoomOpenHelper.ValidationResult(false, "environment_table(com.ellelix.welcome.presentation.entity.Environment).\n"
                  + " Expected:\n" + _infoEnvironmentTable + "\n"
                  + " Found:\n" + _existingEnvironmentTable);
        }
        // Four columns for alarm_status_table. set_off_cause is the only nullable one.
        final HashMap<String, TableInfo.Column> _columnsAlarmStatusTable = new HashMap<String, TableInfo.Column>(4);
        _columnsAlarmStatusTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmStatusTable.put("security_status", new TableInfo.Column("security_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmStatusTable.put("safe_areas", new TableInfo.Column("safe_areas", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmStatusTable.put("set_off_cause", new TableInfo.Column("set_off_cause", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlarmStatusTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlarmStatusTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlarmStatusTable = new TableInfo("alarm_status_table", _columnsAlarmStatusTable, _foreignKeysAlarmStatusTable, _indicesAlarmStatusTable);
        // Live layout of alarm_status_table, compared with the four expected columns.
        final TableInfo _existingAlarmStatusTable = TableInfo.read(_db, "alarm_status_table");
        if (!_infoAlarmStatusTable.equals(_existingAlarmStatusTable)) {
          return new RoomOpenHelper.ValidationResult(false, "alarm_status_table(com.ellelix.welcome.presentation.entity.control.safetyandprotection.AlarmStatus).\n"
                  + " Expected:\n" + _infoAlarmStatusTable + "\n"
                  + " Found:\n" + _existingAlarmStatusTable);
        }
        // Twenty-seven columns for automation_table, the widest table here. The capacity 27
        // matches the number of put calls that follow.
        final HashMap<String, TableInfo.Column> _columnsAutomationTable = new HashMap<String, TableInfo.Column>(27);
        _columnsAutomationTable.put("cloud_id", new TableInfo.Column("cloud_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutomationTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutomationTable.put("automation_environment_name", new TableInfo.Column("automation_environment_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutomationTable.put("accessory_mac_address", new TableInfo.Column("accessory_mac_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutomationTable.put("status_description", new TableInfo.Column("status_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutomationTable.put("automation_icon", new TableInfo.Column("automation_icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutomationTable.put("communication_direction_type", new TableInfo.Column("communication_direction_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutomationTable.put("automation_specific_device_type", new TableInfo.Column("automation_specific_device_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutomationTable.put("physical_status", new TableInfo.Column("physical_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutomationTable.put("network_status", new TableInfo.Column("network_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutomationTable.put("automation_selected", new TableInfo.Column("automation_selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutomationTable.put("automation_progress", new TableInfo.Column("automation_progress", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutomationTable.put("automation_action", new TableInfo.Column("automation_action", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutomationTable.put("create_timestamp", new TableInfo.Column("create_timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutomationTable.put("nhk_device_id", new TableInfo.Column("nhk_device_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutomationTable.put("modified_timestamp", new TableInfo.Column("modified_timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutomationTable.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutomationTable.put("home_id", new TableInfo.Column("home_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutomationTable.put("environment_id", new TableInfo.Column("environment_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutomationTable.put("protocol", new TableInfo.Column("protocol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutomationTable.put("pinCode", new TableInfo.Column("pinCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutomationTable.put("voiceAssistantEnable", new TableInfo.Column("voiceAssistantEnable", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutomationTable.put("ifttt_enabled", new TableInfo.Column("ifttt_enabled", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutomationTable.put("automation_type", new TableInfo.Column("automation_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutomationTable.put("notify", new TableInfo.Column("notify", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // latestMovementPhysicalStatus is NOT NULL in both places, so rows in an existing file
        // whose table allowed NULL there would make validation fail.
        _columnsAutomationTable.put("latestMovementPhysicalStatus", new TableInfo.Column("latestMovementPhysicalStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id is the autoincrement key, and in this table it is the last of the 27 entries.
        _columnsAutomationTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAutomationTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAutomationTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAutomationTable = new TableInfo("automation_table", _columnsAutomationTable, _foreignKeysAutomationTable, _indicesAutomationTable);
        // Reads automation_table. With 27 columns, the Expected and Found dumps in the failure
        // message are the quickest way to spot which one differs.
        final TableInfo _existingAutomationTable = TableInfo.read(_db, "automation_table");
        if (!_infoAutomationTable.equals(_existingAutomationTable)) {
          return new RoomOpenHelper.ValidationResult(false, "automation_table(com.ellelix.welcome.presentation.entity.Automation).\n"
                  + " Expected:\n" + _infoAutomationTable + "\n"
                  + " Found:\n" + _existingAutomationTable);
        }
        // Twenty-three columns for weather_table, keyed by home_id at position 1.
        final HashMap<String, TableInfo.Column> _columnsWeatherTable = new HashMap<String, TableInfo.Column>(23);
        _columnsWeatherTable.put("home_id", new TableInfo.Column("home_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherTable.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherTable.put("weather_id", new TableInfo.Column("weather_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherTable.put("cod", new TableInfo.Column("cod", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherTable.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherTable.put("visibility", new TableInfo.Column("visibility", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherTable.put("timezone", new TableInfo.Column("timezone", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherTable.put("dt", new TableInfo.Column("dt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherTable.put("weather_type", new TableInfo.Column("weather_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherTable.put("sub_weather_type", new TableInfo.Column("sub_weather_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherTable.put("weather_description", new TableInfo.Column("weather_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherTable.put("humidity", new TableInfo.Column("humidity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherTable.put("atmospheric_pressure", new TableInfo.Column("atmospheric_pressure", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // REAL affinity for the temperature and wind speed columns. An INTEGER column in the file
        // would not match.
        _columnsWeatherTable.put("current_temperature", new TableInfo.Column("current_temperature", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherTable.put("minimum_temperature", new TableInfo.Column("minimum_temperature", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherTable.put("maximum_temperature", new TableInfo.Column("maximum_temperature", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherTable.put("feels_like_temperature", new TableInfo.Column("feels_like_temperature", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherTable.put("wind_speed", new TableInfo.Column("wind_speed", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherTable.put("wind_direction", new TableInfo.Column("wind_direction", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherTable.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherTable.put("sunrise", new TableInfo.Column("sunrise", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherTable.put("sunset", new TableInfo.Column("sunset", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWeatherTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWeatherTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWeatherTable = new TableInfo("weather_table", _columnsWeatherTable, _foreignKeysWeatherTable, _indicesWeatherTable);
        // Reads weather_table and compares it against the 23 expected columns.
        final TableInfo _existingWeatherTable = TableInfo.read(_db, "weather_table");
        if (!_infoWeatherTable.equals(_existingWeatherTable)) {
          return new RoomOpenHelper.ValidationResult(false, "weather_table(com.ellelix.welcome.presentation.entity.Weather).\n"
                  + " Expected:\n" + _infoWeatherTable + "\n"
                  + " Found:\n" + _existingWeatherTable);
        }
        // Thirteen columns for scenes_table. Every column except cloud_id is NOT NULL, so the NOT
        // NULL flag is true on all of them.
        final HashMap<String, TableInfo.Column> _columnsScenesTable = new HashMap<String, TableInfo.Column>(13);
        _columnsScenesTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScenesTable.put("id_scene", new TableInfo.Column("id_scene", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScenesTable.put("cloud_id", new TableInfo.Column("cloud_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScenesTable.put("accessory_mac_address", new TableInfo.Column("accessory_mac_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScenesTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScenesTable.put("status_description", new TableInfo.Column("status_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScenesTable.put("scene_icon", new TableInfo.Column("scene_icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScenesTable.put("operating_status", new TableInfo.Column("operating_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScenesTable.put("output_list", new TableInfo.Column("output_list", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScenesTable.put("delay", new TableInfo.Column("delay", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScenesTable.put("is_enabled", new TableInfo.Column("is_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScenesTable.put("table_version", new TableInfo.Column("table_version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScenesTable.put("pushed_on_cloud", new TableInfo.Column("pushed_on_cloud", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScenesTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScenesTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScenesTable = new TableInfo("scenes_table", _columnsScenesTable, _foreignKeysScenesTable, _indicesScenesTable);
        // Reads scenes_table. id_scene has primary key position 0 here, confirming it is an
        // ordinary column rather than part of the key.
        final TableInfo _existingScenesTable = TableInfo.read(_db, "scenes_table");
        if (!_infoScenesTable.equals(_existingScenesTable)) {
          return new RoomOpenHelper.ValidationResult(false, "scenes_table(com.ellelix.welcome.data.database.entities.scene.SceneDaoEntity).\n"
                  + " Expected:\n" + _infoScenesTable + "\n"
                  + " Found:\n" + _existingScenesTable);
        }
        // Fifteen columns for rule_table. Only id, id_row_accessory and table_version are
        // required.
        final HashMap<String, TableInfo.Column> _columnsRuleTable = new HashMap<String, TableInfo.Column>(15);
        _columnsRuleTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleTable.put("id_row_accessory", new TableInfo.Column("id_row_accessory", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleTable.put("cloud_id", new TableInfo.Column("cloud_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleTable.put("home_id", new TableInfo.Column("home_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleTable.put("accessory_mac_address", new TableInfo.Column("accessory_mac_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isEnabled is a nullable INTEGER, unlike is_enabled in scenes_table, which is NOT NULL.
        // The two tables treat the flag differently.
        _columnsRuleTable.put("isEnabled", new TableInfo.Column("isEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleTable.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleTable.put("idIn", new TableInfo.Column("idIn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleTable.put("type_in", new TableInfo.Column("type_in", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleTable.put("idOut", new TableInfo.Column("idOut", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleTable.put("type_out", new TableInfo.Column("type_out", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleTable.put("uid_writer", new TableInfo.Column("uid_writer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleTable.put("table_version", new TableInfo.Column("table_version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleTable.put("activation_time", new TableInfo.Column("activation_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRuleTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRuleTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRuleTable = new TableInfo("rule_table", _columnsRuleTable, _foreignKeysRuleTable, _indicesRuleTable);
        // Reads rule_table for comparison.
        final TableInfo _existingRuleTable = TableInfo.read(_db, "rule_table");
        if (!_infoRuleTable.equals(_existingRuleTable)) {
          return new RoomOpenHelper.ValidationResult(false, "rule_table(com.ellelix.welcome.data.database.entities.rule.RuleDaoEntity).\n"
                  + " Expected:\n" + _infoRuleTable + "\n"
                  + " Found:\n" + _existingRuleTable);
        }
        // Eight columns for schedule_table. Every flag except id's is false.
        final HashMap<String, TableInfo.Column> _columnsScheduleTable = new HashMap<String, TableInfo.Column>(8);
        _columnsScheduleTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleTable.put("id_schedule", new TableInfo.Column("id_schedule", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleTable.put("cloud_id", new TableInfo.Column("cloud_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleTable.put("accessory_mac_address", new TableInfo.Column("accessory_mac_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleTable.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleTable.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleTable.put("repeat", new TableInfo.Column("repeat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleTable.put("daytime", new TableInfo.Column("daytime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScheduleTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScheduleTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScheduleTable = new TableInfo("schedule_table", _columnsScheduleTable, _foreignKeysScheduleTable, _indicesScheduleTable);
        // Reads schedule_table. A column such as repeat, which is also an SQL keyword, is matched
        // by its plain name here.
        final TableInfo _existingScheduleTable = TableInfo.read(_db, "schedule_table");
        if (!_infoScheduleTable.equals(_existingScheduleTable)) {
          return new RoomOpenHelper.ValidationResult(false, "schedule_table(com.ellelix.welcome.data.database.entities.schedule.ScheduleDaoEntity).\n"
                  + " Expected:\n" + _infoScheduleTable + "\n"
                  + " Found:\n" + _existingScheduleTable);
        }
        // Nine columns for accessory_table with a text primary key.
        final HashMap<String, TableInfo.Column> _columnsAccessoryTable = new HashMap<String, TableInfo.Column>(9);
        _columnsAccessoryTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessoryTable.put("cloud_id", new TableInfo.Column("cloud_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessoryTable.put("firmware_environment", new TableInfo.Column("firmware_environment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessoryTable.put("firmware_version", new TableInfo.Column("firmware_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessoryTable.put("hardware_version", new TableInfo.Column("hardware_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessoryTable.put("home_id", new TableInfo.Column("home_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessoryTable.put("maintenance_state", new TableInfo.Column("maintenance_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessoryTable.put("serial_number", new TableInfo.Column("serial_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessoryTable.put("product_type", new TableInfo.Column("product_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccessoryTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccessoryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccessoryTable = new TableInfo("accessory_table", _columnsAccessoryTable, _foreignKeysAccessoryTable, _indicesAccessoryTable);
        // Reads accessory_table from the file.
        final TableInfo _existingAccessoryTable = TableInfo.read(_db, "accessory_table");
        if (!_infoAccessoryTable.equals(_existingAccessoryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "accessory_table(com.ellelix.welcome.presentation.entity.Accessory).\n"
                  + " Expected:\n" + _infoAccessoryTable + "\n"
                  + " Found:\n" + _existingAccessoryTable);
        }
        // Eleven columns for smart_device_table. id and username are required.
        final HashMap<String, TableInfo.Column> _columnsSmartDeviceTable = new HashMap<String, TableInfo.Column>(11);
        _columnsSmartDeviceTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartDeviceTable.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartDeviceTable.put("os_type", new TableInfo.Column("os_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartDeviceTable.put("os_version", new TableInfo.Column("os_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartDeviceTable.put("controller_id", new TableInfo.Column("controller_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartDeviceTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartDeviceTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartDeviceTable.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartDeviceTable.put("notification_token", new TableInfo.Column("notification_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartDeviceTable.put("create_timestamp", new TableInfo.Column("create_timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartDeviceTable.put("modified_timestamp", new TableInfo.Column("modified_timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSmartDeviceTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSmartDeviceTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSmartDeviceTable = new TableInfo("smart_device_table", _columnsSmartDeviceTable, _foreignKeysSmartDeviceTable, _indicesSmartDeviceTable);
        // Reads smart_device_table from the file.
        final TableInfo _existingSmartDeviceTable = TableInfo.read(_db, "smart_device_table");
        if (!_infoSmartDeviceTable.equals(_existingSmartDeviceTable)) {
          return new RoomOpenHelper.ValidationResult(false, "smart_device_table(com.ellelix.welcome.presentation.entity.SmartDevice).\n"
                  + " Expected:\n" + _infoSmartDeviceTable + "\n"
                  + " Found:\n" + _existingSmartDeviceTable);
        }
        // Nineteen columns for outputs_table. Only the autoincrement id is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsOutputsTable = new HashMap<String, TableInfo.Column>(19);
        _columnsOutputsTable.put("accessory_mac_address", new TableInfo.Column("accessory_mac_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutputsTable.put("autom", new TableInfo.Column("autom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutputsTable.put("automation_id", new TableInfo.Column("automation_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutputsTable.put("command_type", new TableInfo.Column("command_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutputsTable.put("create_timestamp", new TableInfo.Column("create_timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutputsTable.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutputsTable.put("flag_deleted", new TableInfo.Column("flag_deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutputsTable.put("funct", new TableInfo.Column("funct", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutputsTable.put("info", new TableInfo.Column("info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutputsTable.put("modified_timestamp", new TableInfo.Column("modified_timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // outputId and cloudId use camelCase in this table, while other tables spell cloud_id with
        // an underscore. The names must match exactly for validation to pass.
        _columnsOutputsTable.put("outputId", new TableInfo.Column("outputId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutputsTable.put("cloudId", new TableInfo.Column("cloudId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutputsTable.put("param", new TableInfo.Column("param", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutputsTable.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutputsTable.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutputsTable.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutputsTable.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutputsTable.put("index_device", new TableInfo.Column("index_device", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutputsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOutputsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOutputsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOutputsTable = new TableInfo("outputs_table", _columnsOutputsTable, _foreignKeysOutputsTable, _indicesOutputsTable);
        // Reads outputs_table from the file.
        final TableInfo _existingOutputsTable = TableInfo.read(_db, "outputs_table");
        if (!_infoOutputsTable.equals(_existingOutputsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "outputs_table(com.ellelix.welcome.presentation.entity.Output).\n"
                  + " Expected:\n" + _infoOutputsTable + "\n"
                  + " Found:\n" + _existingOutputsTable);
        }
        // Nineteen columns for sensor_table. name, icon, type and sensor_selected are the NOT NULL
        // ones besides id.
        final HashMap<String, TableInfo.Column> _columnsSensorTable = new HashMap<String, TableInfo.Column>(19);
        _columnsSensorTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensorTable.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensorTable.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensorTable.put("sensor_selected", new TableInfo.Column("sensor_selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensorTable.put("accessory_mac_address", new TableInfo.Column("accessory_mac_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensorTable.put("ambient_id", new TableInfo.Column("ambient_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensorTable.put("cloud_id", new TableInfo.Column("cloud_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensorTable.put("sensor_id", new TableInfo.Column("sensor_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensorTable.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensorTable.put("notify", new TableInfo.Column("notify", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensorTable.put("prod", new TableInfo.Column("prod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensorTable.put("protocol", new TableInfo.Column("protocol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensorTable.put("manuf", new TableInfo.Column("manuf", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensorTable.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensorTable.put("sensor_type", new TableInfo.Column("sensor_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensorTable.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensorTable.put("create_timestamp", new TableInfo.Column("create_timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensorTable.put("modified_timestamp", new TableInfo.Column("modified_timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensorTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSensorTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSensorTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSensorTable = new TableInfo("sensor_table", _columnsSensorTable, _foreignKeysSensorTable, _indicesSensorTable);
        // Reads sensor_table from the file.
        final TableInfo _existingSensorTable = TableInfo.read(_db, "sensor_table");
        if (!_infoSensorTable.equals(_existingSensorTable)) {
          return new RoomOpenHelper.ValidationResult(false, "sensor_table(com.ellelix.welcome.presentation.entity.Sensor).\n"
                  + " Expected:\n" + _infoSensorTable + "\n"
                  + " Found:\n" + _existingSensorTable);
        }
        // Sixteen columns for inputs_table. The three *_id reference columns are nullable INTEGER.
        final HashMap<String, TableInfo.Column> _columnsInputsTable = new HashMap<String, TableInfo.Column>(16);
        _columnsInputsTable.put("accessory_mac_address", new TableInfo.Column("accessory_mac_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInputsTable.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInputsTable.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInputsTable.put("device", new TableInfo.Column("device", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInputsTable.put("cloud_id", new TableInfo.Column("cloud_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInputsTable.put("input_id", new TableInfo.Column("input_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInputsTable.put("mask", new TableInfo.Column("mask", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInputsTable.put("param", new TableInfo.Column("param", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInputsTable.put("remote_controller_id", new TableInfo.Column("remote_controller_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInputsTable.put("sensor_id", new TableInfo.Column("sensor_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInputsTable.put("automation_id", new TableInfo.Column("automation_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInputsTable.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInputsTable.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInputsTable.put("create_timestamp", new TableInfo.Column("create_timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInputsTable.put("modified_timestamp", new TableInfo.Column("modified_timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInputsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInputsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInputsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInputsTable = new TableInfo("inputs_table", _columnsInputsTable, _foreignKeysInputsTable, _indicesInputsTable);
        // Reads inputs_table from the file.
        final TableInfo _existingInputsTable = TableInfo.read(_db, "inputs_table");
        if (!_infoInputsTable.equals(_existingInputsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "inputs_table(com.ellelix.welcome.presentation.entity.Input).\n"
                  + " Expected:\n" + _infoInputsTable + "\n"
                  + " Found:\n" + _existingInputsTable);
        }
        // Twenty columns for remote_control_table. icon_id and remoteSelected are required besides
        // id.
        final HashMap<String, TableInfo.Column> _columnsRemoteControlTable = new HashMap<String, TableInfo.Column>(20);
        _columnsRemoteControlTable.put("accessory_mac_address", new TableInfo.Column("accessory_mac_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteControlTable.put("family", new TableInfo.Column("family", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteControlTable.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteControlTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteControlTable.put("info", new TableInfo.Column("info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteControlTable.put("manuf", new TableInfo.Column("manuf", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteControlTable.put("notify", new TableInfo.Column("notify", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteControlTable.put("create_timestamp", new TableInfo.Column("create_timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteControlTable.put("modified_timestamp", new TableInfo.Column("modified_timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteControlTable.put("home_id", new TableInfo.Column("home_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteControlTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteControlTable.put("model", new TableInfo.Column("model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteControlTable.put("icon_id", new TableInfo.Column("icon_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteControlTable.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteControlTable.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteControlTable.put("nhk_device_id", new TableInfo.Column("nhk_device_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteControlTable.put("cloud_id", new TableInfo.Column("cloud_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteControlTable.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteControlTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteControlTable.put("remoteSelected", new TableInfo.Column("remoteSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRemoteControlTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRemoteControlTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRemoteControlTable = new TableInfo("remote_control_table", _columnsRemoteControlTable, _foreignKeysRemoteControlTable, _indicesRemoteControlTable);
        // Reads remote_control_table from the file.
        final TableInfo _existingRemoteControlTable = TableInfo.read(_db, "remote_control_table");
        if (!_infoRemoteControlTable.equals(_existingRemoteControlTable)) {
          return new RoomOpenHelper.ValidationResult(false, "remote_control_table(com.ellelix.welcome.presentation.entity.RemoteControl).\n"
                  + " Expected:\n" + _infoRemoteControlTable + "\n"
                  + " Found:\n" + _existingRemoteControlTable);
        }
        // Thirteen columns for favourite_table, the last table checked.
        final HashMap<String, TableInfo.Column> _columnsFavouriteTable = new HashMap<String, TableInfo.Column>(13);
        _columnsFavouriteTable.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteTable.put("favouriteType", new TableInfo.Column("favouriteType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteTable.put("homeIdOnCloud", new TableInfo.Column("homeIdOnCloud", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteTable.put("cloudId", new TableInfo.Column("cloudId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteTable.put("accessoryMacAddress", new TableInfo.Column("accessoryMacAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteTable.put("deviceIdOnCore", new TableInfo.Column("deviceIdOnCore", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteTable.put("deviceIdOnCloud", new TableInfo.Column("deviceIdOnCloud", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteTable.put("favouriteDeviceIcon", new TableInfo.Column("favouriteDeviceIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteTable.put("deviceName", new TableInfo.Column("deviceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteTable.put("favouriteRank", new TableInfo.Column("favouriteRank", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteTable.put("create_timestamp", new TableInfo.Column("create_timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteTable.put("modified_timestamp", new TableInfo.Column("modified_timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavouriteTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavouriteTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavouriteTable = new TableInfo("favourite_table", _columnsFavouriteTable, _foreignKeysFavouriteTable, _indicesFavouriteTable);
        // Reads favourite_table. A failure here means all seventeen earlier tables already
        // matched.
        final TableInfo _existingFavouriteTable = TableInfo.read(_db, "favourite_table");
        if (!_infoFavouriteTable.equals(_existingFavouriteTable)) {
          return new RoomOpenHelper.ValidationResult(false, "favourite_table(com.ellelix.welcome.presentation.entity.favourite.Favourite).\n"
                  + " Expected:\n" + _infoFavouriteTable + "\n"
                  + " Found:\n" + _existingFavouriteTable);
        }
        // Reached only when all eighteen tables match. The null message signals that
        // RoomOpenHelper may continue opening.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "dc157a4cf197c1c4ab04a4a513664984", "05a64f45daa2f0ebde9708967031ce1d");
    // The helper configuration uses the builder's context and database name. A null name produces
    // an in-memory database rather than a file. The RoomOpenHelper callback is attached so that
    // creation, upgrade and open events route into the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory comes from the builder, so the actual SQLite implementation can be swapped
    // without touching this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    // Room keeps this helper and opens connections through it lazily. No database is opened at
    // this point.
    return _helper;
  }

  // Tells Room which tables to watch for changes, so that observable queries rerun after writes.
  // The list must name the same eighteen tables as createAllTables; a table missing here would
  // still work for plain queries, but its observers would never be notified.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because no FTS shadow tables exist. Likewise, no database views map to underlying
    // tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_table","temp_user_table","registration_information_table","home_table","environment_table","alarm_status_table","automation_table","weather_table","scenes_table","rule_table","schedule_table","accessory_table","smart_device_table","outputs_table","sensor_table","inputs_table","remote_control_table","favourite_table");
  }

  // Deletes every row from every entity table while keeping the tables. It throws if called on the
  // main thread, unless the builder allowed main-thread queries. AUTOINCREMENT counters are not
  // reset: if temp_user_table's highest id was 7, the next insert after clearing gets 8.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    // Uses the writable connection because every statement below modifies data.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // A single transaction makes the eighteen deletes succeed or fail together. If any DELETE
      // throws, setTransactionSuccessful is skipped and endTransaction rolls them all back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `user_table`");
      _db.execSQL("DELETE FROM `temp_user_table`");
      _db.execSQL("DELETE FROM `registration_information_table`");
      _db.execSQL("DELETE FROM `home_table`");
      _db.execSQL("DELETE FROM `environment_table`");
      _db.execSQL("DELETE FROM `alarm_status_table`");
      _db.execSQL("DELETE FROM `automation_table`");
      _db.execSQL("DELETE FROM `weather_table`");
      _db.execSQL("DELETE FROM `scenes_table`");
      _db.execSQL("DELETE FROM `rule_table`");
      _db.execSQL("DELETE FROM `schedule_table`");
      _db.execSQL("DELETE FROM `accessory_table`");
      _db.execSQL("DELETE FROM `smart_device_table`");
      _db.execSQL("DELETE FROM `outputs_table`");
      _db.execSQL("DELETE FROM `sensor_table`");
      _db.execSQL("DELETE FROM `inputs_table`");
      _db.execSQL("DELETE FROM `remote_control_table`");
      _db.execSQL("DELETE FROM `favourite_table`");
      // Marks success only after the last delete, so a failure partway through keeps all the data.
      super.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, committing or rolling back, before the cleanup below runs.
      super.endTransaction();
      // Forces a full WAL checkpoint so the deletions are written into the main database file. The
      // cursor is closed straight away because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction. When clearAllTables runs within an outer
      // transaction, endTransaction only closes the inner level, inTransaction stays true, and the
      // VACUUM is skipped.
      if (!_db.inTransaction()) {
        // Rebuilds the file to release the space freed by the deletes. On a large database this
        // can take noticeable time.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Reports, for each DAO interface, which type converter classes its implementation needs. Room
  // checks this map against the converters supplied to the builder. Each list comes from the
  // matching DAO implementation's static method, so converter needs are declared there, not here.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // The default capacity is enough for the eighteen entries added below.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TempUserDao.class, TempUserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RegistrationInformationDao.class, RegistrationInformationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HomeDao.class, HomeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AlarmStatusDao.class, AlarmStatusDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AutomationDao.class, AutomationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EnvironmentDao.class, EnvironmentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SceneDao.class, SceneDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SensorDao.class, SensorDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RuleDao.class, RuleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ScheduleDao.class, ScheduleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WeatherDao.class, WeatherDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AccessoryDao.class, AccessoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SmartDeviceDao.class, SmartDeviceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OutputDao.class, OutputDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InputDao.class, InputDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RemoteControlDao.class, RemoteControlDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FavouriteDao.class, FavouriteDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration spec classes are required, so the builder needs no spec instances. The set
  // is empty and new on each call.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns no automatic migrations, so any upgrade from an older schema version relies on
  // Migration objects given to the builder or on destructive rebuilding. The argument is ignored.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Arrays.asList over an empty array gives a fixed-size list; callers cannot add to it.
    List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  // Returns the single UserDao for this database, creating it on first use through double-checked
  // locking. When two threads call this at the same time and find null, both enter the
  // synchronized block in turn: the first builds the DAO, and the second sees the field already
  // set and returns the same instance.
  @Override
  public UserDao getUserDao() {
    // Fast path without locking once the DAO exists. It is correct only because the field is
    // volatile.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        // Second check inside the lock, so a thread that waited for the lock does not build a
        // second instance.
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  // Lazily builds and caches the TempUserDao with the same locking pattern. The DAO receives this
  // database so it runs its queries on this instance's connection.
  @Override
  public TempUserDao getTempUserDao() {
    if (_tempUserDao != null) {
      return _tempUserDao;
    } else {
      synchronized(this) {
        if(_tempUserDao == null) {
          _tempUserDao = new TempUserDao_Impl(this);
        }
        return _tempUserDao;
      }
    }
  }

  // Returns the single RegistrationInformationDao, built under the instance lock on the first
  // call.
  @Override
  public RegistrationInformationDao getRegistrationInformationDao() {
    if (_registrationInformationDao != null) {
      return _registrationInformationDao;
    } else {
      synchronized(this) {
        if(_registrationInformationDao == null) {
          _registrationInformationDao = new RegistrationInformationDao_Impl(this);
        }
        return _registrationInformationDao;
      }
    }
  }

  // Returns the single HomeDao, created on the first call and shared afterwards.
  @Override
  public HomeDao getHomeDao() {
    if (_homeDao != null) {
      return _homeDao;
    } else {
      synchronized(this) {
        if(_homeDao == null) {
          _homeDao = new HomeDao_Impl(this);
        }
        return _homeDao;
      }
    }
  }

  // Lazily builds the AlarmStatusDao. Its name lacks the get prefix that the other getters use,
  // and it must stay that way to override the declaration in MyNiceDatabase.
  @Override
  public AlarmStatusDao alarmStatusDao() {
    if (_alarmStatusDao != null) {
      return _alarmStatusDao;
    } else {
      synchronized(this) {
        if(_alarmStatusDao == null) {
          _alarmStatusDao = new AlarmStatusDao_Impl(this);
        }
        return _alarmStatusDao;
      }
    }
  }

  // Returns the cached AutomationDao, building it under the lock if it does not exist yet.
  @Override
  public AutomationDao getAutomationDao() {
    if (_automationDao != null) {
      return _automationDao;
    } else {
      synchronized(this) {
        if(_automationDao == null) {
          _automationDao = new AutomationDao_Impl(this);
        }
        return _automationDao;
      }
    }
  }

  // Returns the single EnvironmentDao for this database.
  @Override
  public EnvironmentDao getEnvironmentDao() {
    if (_environmentDao != null) {
      return _environmentDao;
    } else {
      synchronized(this) {
        if(_environmentDao == null) {
          _environmentDao = new EnvironmentDao_Impl(this);
        }
        return _environmentDao;
      }
    }
  }

  // Returns the single SceneDao, created on first use.
  @Override
  public SceneDao getSceneDao() {
    if (_sceneDao != null) {
      return _sceneDao;
    } else {
      synchronized(this) {
        if(_sceneDao == null) {
          _sceneDao = new SceneDao_Impl(this);
        }
        return _sceneDao;
      }
    }
  }

  // Returns the single SensorDao, created on first use.
  @Override
  public SensorDao getSensorDao() {
    if (_sensorDao != null) {
      return _sensorDao;
    } else {
      synchronized(this) {
        if(_sensorDao == null) {
          _sensorDao = new SensorDao_Impl(this);
        }
        return _sensorDao;
      }
    }
  }

  // Returns the single RuleDao, created on first use.
  @Override
  public RuleDao getRuleDao() {
    if (_ruleDao != null) {
      return _ruleDao;
    } else {
      synchronized(this) {
        if(_ruleDao == null) {
          _ruleDao = new RuleDao_Impl(this);
        }
        return _ruleDao;
      }
    }
  }

  // Returns the single ScheduleDao, created on first use.
  @Override
  public ScheduleDao getScheduleDao() {
    if (_scheduleDao != null) {
      return _scheduleDao;
    } else {
      synchronized(this) {
        if(_scheduleDao == null) {
          _scheduleDao = new ScheduleDao_Impl(this);
        }
        return _scheduleDao;
      }
    }
  }

  // Returns the single WeatherDao, created on first use.
  @Override
  public WeatherDao getWeatherDao() {
    if (_weatherDao != null) {
      return _weatherDao;
    } else {
      synchronized(this) {
        if(_weatherDao == null) {
          _weatherDao = new WeatherDao_Impl(this);
        }
        return _weatherDao;
      }
    }
  }

  // Returns the single AccessoryDao, created on first use.
  @Override
  public AccessoryDao getAccessoryDao() {
    if (_accessoryDao != null) {
      return _accessoryDao;
    } else {
      synchronized(this) {
        if(_accessoryDao == null) {
          _accessoryDao = new AccessoryDao_Impl(this);
        }
        return _accessoryDao;
      }
    }
  }

  // Returns the single SmartDeviceDao, created on first use.
  @Override
  public SmartDeviceDao getSmartDeviceDao() {
    if (_smartDeviceDao != null) {
      return _smartDeviceDao;
    } else {
      synchronized(this) {
        if(_smartDeviceDao == null) {
          _smartDeviceDao = new SmartDeviceDao_Impl(this);
        }
        return _smartDeviceDao;
      }
    }
  }

  // Returns the single OutputDao, created on first use.
  @Override
  public OutputDao getOutputDao() {
    if (_outputDao != null) {
      return _outputDao;
    } else {
      synchronized(this) {
        if(_outputDao == null) {
          _outputDao = new OutputDao_Impl(this);
        }
        return _outputDao;
      }
    }
  }

  // Returns the single InputDao, created on first use.
  @Override
  public InputDao getInputDao() {
    if (_inputDao != null) {
      return _inputDao;
    } else {
      synchronized(this) {
        if(_inputDao == null) {
          _inputDao = new InputDao_Impl(this);
        }
        return _inputDao;
      }
    }
  }

  // Returns the single RemoteControlDao, created on first use.
  @Override
  public RemoteControlDao getRemoteControlDao() {
    if (_remoteControlDao != null) {
      return _remoteControlDao;
    } else {
      synchronized(this) {
        if(_remoteControlDao == null) {
          _remoteControlDao = new RemoteControlDao_Impl(this);
        }
        return _remoteControlDao;
      }
    }
  }

  // Returns the single FavouriteDao, created on first use. Like every getter here, it locks on
  // this instance, so DAO creation on different threads is serialised across all eighteen getters.
  @Override
  public FavouriteDao getFavouriteDao() {
    if (_favouriteDao != null) {
      return _favouriteDao;
    } else {
      synchronized(this) {
        if(_favouriteDao == null) {
          _favouriteDao = new FavouriteDao_Impl(this);
        }
        return _favouriteDao;
      }
    }
  }
}
