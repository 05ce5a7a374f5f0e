/*
 * Sets up the SQLite database behind six service tables and one credentials table, and hands out
 * one lazily created DAO per table. Room calls createOpenHelper when the database is first needed.
 * Its delegate creates the tables in a new file, drops them for a destructive migration, and
 * checks each table's live shape against the expected columns after a migration. The seven table
 * names are repeated in table creation, dropping, validation, invalidation tracking and
 * clearAllTables, so adding or renaming a table means changing all of those places and the
 * identity hash. The DAO getters lock on this instance and cache their objects in volatile fields,
 * so each DAO is built at most once per database object.
 */
package com.ellelix.nhk.extra.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ellelix.nhk.extra.database.dao.BiDiWiFiServiceDao;
import com.ellelix.nhk.extra.database.dao.BiDiWiFiServiceDao_Impl;
import com.ellelix.nhk.extra.database.dao.CentralUnitServiceDao;
import com.ellelix.nhk.extra.database.dao.CentralUnitServiceDao_Impl;
import com.ellelix.nhk.extra.database.dao.CoreServiceDao;
import com.ellelix.nhk.extra.database.dao.CoreServiceDao_Impl;
import com.ellelix.nhk.extra.database.dao.GenericBonjourServiceDao;
import com.ellelix.nhk.extra.database.dao.GenericBonjourServiceDao_Impl;
import com.ellelix.nhk.extra.database.dao.It4WiFiServiceDao;
import com.ellelix.nhk.extra.database.dao.It4WiFiServiceDao_Impl;
import com.ellelix.nhk.extra.database.dao.NhkCredentialsDao;
import com.ellelix.nhk.extra.database.dao.NhkCredentialsDao_Impl;
import com.ellelix.nhk.extra.database.dao.ProViewServiceDao;
import com.ellelix.nhk.extra.database.dao.ProViewServiceDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Fills in the abstract parent's hooks: schema creation and checking, change tracking, bulk
 * clearing, converter and migration lists, and the per-table DAO accessors.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NhkExtraDatabase_Impl extends NhkExtraDatabase {
  // Each cached DAO stays null until its getter first runs. The field is volatile so that a thread
  // reading a non-null reference also sees the fully built object, which the unlocked first check
  // in each getter depends on.
  private volatile CoreServiceDao _coreServiceDao;

  private volatile It4WiFiServiceDao _it4WiFiServiceDao;

  private volatile GenericBonjourServiceDao _genericBonjourServiceDao;

  // Backing field for the ibt4wifiServiceDao getter.
  private volatile BiDiWiFiServiceDao _biDiWiFiServiceDao;

  private volatile ProViewServiceDao _proViewServiceDao;

  private volatile CentralUnitServiceDao _centralUnitServiceDao;

  private volatile NhkCredentialsDao _nhkCredentialsDao;

  // Room calls this during initialisation. The returned helper opens the file lazily, and on first
  // open the RoomOpenHelper callback chooses create, migrate or plain open by comparing the stored
  // version and identity hash with the values passed here.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Version 3 is the schema version. A file on disk with another version goes through migrations
    // from the configuration, or through dropAllTables followed by createAllTables where
    // destructive fallback is allowed. Of the two strings after this delegate, the first is the
    // identity hash that createAllTables also writes, and the second is the legacy hash that Room
    // accepts for older files.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Keyed by mac_address, so the table holds at most one row per MAC. name and status_flag
        // are the only other NOT NULL columns. The column list must match this table's validation
        // block exactly, or opening after a migration fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `core_services` (`mac_address` TEXT NOT NULL, `name` TEXT NOT NULL, `ipv4_address` TEXT, `ipv6_address` TEXT, `type` TEXT, `port` INTEGER, `protocol_version` TEXT, `hardware_version` TEXT, `manufacturer` TEXT, `last_seen` INTEGER, `status_flag` INTEGER NOT NULL, PRIMARY KEY(`mac_address`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `it4wifi_services` (`mac_address` TEXT NOT NULL, `name` TEXT NOT NULL, `ipv4_address` TEXT, `ipv6_address` TEXT, `type` TEXT, `port` INTEGER, `protocol_version` TEXT, `hardware_version` TEXT, `manufacturer` TEXT, `last_seen` INTEGER, `status_flag` INTEGER NOT NULL, PRIMARY KEY(`mac_address`))");
        // Unlike the other service tables, this one is keyed by name and lets mac_address be null.
        // Two entries with the same name therefore meet on one key, while entries without a MAC
        // can still be stored. It has model, but no hardware_version, manufacturer or status_flag.
        db.execSQL("CREATE TABLE IF NOT EXISTS `generic_bonjour_services` (`name` TEXT NOT NULL, `ipv4_address` TEXT, `ipv6_address` TEXT, `type` TEXT, `port` INTEGER, `model` TEXT, `protocol_version` TEXT, `mac_address` TEXT, `last_seen` INTEGER, PRIMARY KEY(`name`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `bidi_wifi_services` (`mac_address` TEXT NOT NULL, `name` TEXT NOT NULL, `ipv4_address` TEXT, `ipv6_address` TEXT, `type` TEXT, `port` INTEGER, `protocol_version` TEXT, `hardware_version` TEXT, `manufacturer` TEXT, `last_seen` INTEGER, `status_flag` INTEGER NOT NULL, PRIMARY KEY(`mac_address`))");
        // Same layout as the other MAC-keyed tables, except that it has no status_flag column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `pro_view_services` (`mac_address` TEXT NOT NULL, `name` TEXT NOT NULL, `ipv4_address` TEXT, `ipv6_address` TEXT, `type` TEXT, `port` INTEGER, `protocol_version` TEXT, `hardware_version` TEXT, `manufacturer` TEXT, `last_seen` INTEGER, PRIMARY KEY(`mac_address`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `central_unit_services` (`mac_address` TEXT NOT NULL, `name` TEXT NOT NULL, `ipv4_address` TEXT, `ipv6_address` TEXT, `type` TEXT, `port` INTEGER, `protocol_version` TEXT, `hardware_version` TEXT, `manufacturer` TEXT, `last_seen` INTEGER, `status_flag` INTEGER NOT NULL, PRIMARY KEY(`mac_address`))");
        // Each credentials row gets a surrogate id from AUTOINCREMENT, which SQLite never reuses
        // even after deletes. No unique constraint covers device_id or user_id, so several rows
        // may share them. isTempUser keeps its camel-case spelling as the actual column name.
        db.execSQL("CREATE TABLE IF NOT EXISTS `nhk_credentials` (`device_id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `cloud_id` TEXT NOT NULL, `nhk_username` TEXT, `nhk_password` TEXT, `nhk_controller_id` TEXT, `type` TEXT, `notify` INTEGER, `isTempUser` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Room's bookkeeping table. The single row with id 42 holds the identity hash that is
        // checked against the hash given to RoomOpenHelper on each open, so the string written
        // below must stay identical to that argument.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6cfee47e1f601b62e27ae963e7c2180a')");
      }

      // Room runs this for a destructive migration, before createAllTables rebuilds the schema,
      // and every stored row is lost, credentials included. Callbacks are told only after the
      // drops, and mCallbacks is null when none were registered.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `core_services`");
        db.execSQL("DROP TABLE IF EXISTS `it4wifi_services`");
        db.execSQL("DROP TABLE IF EXISTS `generic_bonjour_services`");
        db.execSQL("DROP TABLE IF EXISTS `bidi_wifi_services`");
        db.execSQL("DROP TABLE IF EXISTS `pro_view_services`");
        db.execSQL("DROP TABLE IF EXISTS `central_unit_services`");
        db.execSQL("DROP TABLE IF EXISTS `nhk_credentials`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs only for a new file, after createAllTables, and only forwards to registered
      // callbacks. An upgraded or reopened file never reaches it.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set and the invalidation tracker started before callbacks run, so a
        // callback that queries or observes tables finds a usable database with change tracking
        // already in place.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Removes the triggers Room uses to keep full-text tables in sync, so that a migration can
      // alter tables. None of the tables created above is a full-text table.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Left empty: with no full-text table, there are no sync triggers to recreate after a
      // migration.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Room calls this after a migration to confirm that the live schema equals what the entities
      // expect. Tables are checked in order, and the first mismatch returns false with an
      // Expected/Found message, so the tables after it go unchecked.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // The expected layout is rebuilt from literal specs on every call. In each Column the
        // boolean is NOT NULL, and the integer is the column's position in the primary key, where
        // 0 means it is not part of the key; mac_address, with 1, is therefore the sole key
        // column. The map capacity of 11 equals the column count.
        final HashMap<String, TableInfo.Column> _columnsCoreServices = new HashMap<String, TableInfo.Column>(11);
        _columnsCoreServices.put("mac_address", new TableInfo.Column("mac_address", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoreServices.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoreServices.put("ipv4_address", new TableInfo.Column("ipv4_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoreServices.put("ipv6_address", new TableInfo.Column("ipv6_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoreServices.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoreServices.put("port", new TableInfo.Column("port", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoreServices.put("protocol_version", new TableInfo.Column("protocol_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoreServices.put("hardware_version", new TableInfo.Column("hardware_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoreServices.put("manufacturer", new TableInfo.Column("manufacturer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoreServices.put("last_seen", new TableInfo.Column("last_seen", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoreServices.put("status_flag", new TableInfo.Column("status_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCoreServices = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCoreServices = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCoreServices = new TableInfo("core_services", _columnsCoreServices, _foreignKeysCoreServices, _indicesCoreServices);
        final TableInfo _existingCoreServices = TableInfo.read(db, "core_services");
        if (!_infoCoreServices.equals(_existingCoreServices)) {
          // The class name in the message points to the entity whose definition no longer matches
          // the stored table.
          return new RoomOpenHelper.ValidationResult(false, "core_services(com.ellelix.nhk.extra.discovery.service.CoreService).\n"
                  + " Expected:\n" + _infoCoreServices + "\n"
                  + " Found:\n" + _existingCoreServices);
        }
        // The second service table repeats the first table's eleven columns. Each table has its
        // own block, so a change to one entity affects only its own block here.
        final HashMap<String, TableInfo.Column> _columnsIt4wifiServices = new HashMap<String, TableInfo.Column>(11);
        _columnsIt4wifiServices.put("mac_address", new TableInfo.Column("mac_address", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIt4wifiServices.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIt4wifiServices.put("ipv4_address", new TableInfo.Column("ipv4_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIt4wifiServices.put("ipv6_address", new TableInfo.Column("ipv6_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIt4wifiServices.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIt4wifiServices.put("port", new TableInfo.Column("port", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIt4wifiServices.put("protocol_version", new TableInfo.Column("protocol_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIt4wifiServices.put("hardware_version", new TableInfo.Column("hardware_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIt4wifiServices.put("manufacturer", new TableInfo.Column("manufacturer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIt4wifiServices.put("last_seen", new TableInfo.Column("last_seen", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIt4wifiServices.put("status_flag", new TableInfo.Column("status_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIt4wifiServices = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIt4wifiServices = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIt4wifiServices = new TableInfo("it4wifi_services", _columnsIt4wifiServices, _foreignKeysIt4wifiServices, _indicesIt4wifiServices);
        final TableInfo _existingIt4wifiServices = TableInfo.read(db, "it4wifi_services");
        if (!_infoIt4wifiServices.equals(_existingIt4wifiServices)) {
          return new RoomOpenHelper.ValidationResult(false, "it4wifi_services(com.ellelix.nhk.extra.discovery.service.It4WiFiService).\n"
                  + " Expected:\n" + _infoIt4wifiServices + "\n"
                  + " Found:\n" + _existingIt4wifiServices);
        }
        // Here name holds primary-key position 1 and mac_address is nullable with position 0,
        // matching this table's CREATE statement; nine columns in all.
        final HashMap<String, TableInfo.Column> _columnsGenericBonjourServices = new HashMap<String, TableInfo.Column>(9);
        _columnsGenericBonjourServices.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenericBonjourServices.put("ipv4_address", new TableInfo.Column("ipv4_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenericBonjourServices.put("ipv6_address", new TableInfo.Column("ipv6_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenericBonjourServices.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenericBonjourServices.put("port", new TableInfo.Column("port", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenericBonjourServices.put("model", new TableInfo.Column("model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenericBonjourServices.put("protocol_version", new TableInfo.Column("protocol_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenericBonjourServices.put("mac_address", new TableInfo.Column("mac_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenericBonjourServices.put("last_seen", new TableInfo.Column("last_seen", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGenericBonjourServices = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGenericBonjourServices = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGenericBonjourServices = new TableInfo("generic_bonjour_services", _columnsGenericBonjourServices, _foreignKeysGenericBonjourServices, _indicesGenericBonjourServices);
        final TableInfo _existingGenericBonjourServices = TableInfo.read(db, "generic_bonjour_services");
        if (!_infoGenericBonjourServices.equals(_existingGenericBonjourServices)) {
          return new RoomOpenHelper.ValidationResult(false, "generic_bonjour_services(com.ellelix.nhk.extra.discovery.service.GenericBonjourService).\n"
                  + " Expected:\n" + _infoGenericBonjourServices + "\n"
                  + " Found:\n" + _existingGenericBonjourServices);
        }
        // Fourth table, with the same eleven MAC-keyed columns, status_flag included.
        final HashMap<String, TableInfo.Column> _columnsBidiWifiServices = new HashMap<String, TableInfo.Column>(11);
        _columnsBidiWifiServices.put("mac_address", new TableInfo.Column("mac_address", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBidiWifiServices.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBidiWifiServices.put("ipv4_address", new TableInfo.Column("ipv4_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBidiWifiServices.put("ipv6_address", new TableInfo.Column("ipv6_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBidiWifiServices.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBidiWifiServices.put("port", new TableInfo.Column("port", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBidiWifiServices.put("protocol_version", new TableInfo.Column("protocol_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBidiWifiServices.put("hardware_version", new TableInfo.Column("hardware_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBidiWifiServices.put("manufacturer", new TableInfo.Column("manufacturer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBidiWifiServices.put("last_seen", new TableInfo.Column("last_seen", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBidiWifiServices.put("status_flag", new TableInfo.Column("status_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBidiWifiServices = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBidiWifiServices = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBidiWifiServices = new TableInfo("bidi_wifi_services", _columnsBidiWifiServices, _foreignKeysBidiWifiServices, _indicesBidiWifiServices);
        final TableInfo _existingBidiWifiServices = TableInfo.read(db, "bidi_wifi_services");
        if (!_infoBidiWifiServices.equals(_existingBidiWifiServices)) {
          return new RoomOpenHelper.ValidationResult(false, "bidi_wifi_services(com.ellelix.nhk.extra.discovery.service.BiDiWiFiService).\n"
                  + " Expected:\n" + _infoBidiWifiServices + "\n"
                  + " Found:\n" + _existingBidiWifiServices);
        }
        // Ten columns: the MAC-keyed layout without status_flag. That column must appear in both
        // this block and the CREATE statement, or in neither, for the table to pass validation.
        final HashMap<String, TableInfo.Column> _columnsProViewServices = new HashMap<String, TableInfo.Column>(10);
        _columnsProViewServices.put("mac_address", new TableInfo.Column("mac_address", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProViewServices.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProViewServices.put("ipv4_address", new TableInfo.Column("ipv4_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProViewServices.put("ipv6_address", new TableInfo.Column("ipv6_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProViewServices.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProViewServices.put("port", new TableInfo.Column("port", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProViewServices.put("protocol_version", new TableInfo.Column("protocol_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProViewServices.put("hardware_version", new TableInfo.Column("hardware_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProViewServices.put("manufacturer", new TableInfo.Column("manufacturer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProViewServices.put("last_seen", new TableInfo.Column("last_seen", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProViewServices = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProViewServices = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProViewServices = new TableInfo("pro_view_services", _columnsProViewServices, _foreignKeysProViewServices, _indicesProViewServices);
        final TableInfo _existingProViewServices = TableInfo.read(db, "pro_view_services");
        if (!_infoProViewServices.equals(_existingProViewServices)) {
          return new RoomOpenHelper.ValidationResult(false, "pro_view_services(com.ellelix.nhk.extra.discovery.service.ProViewService).\n"
                  + " Expected:\n" + _infoProViewServices + "\n"
                  + " Found:\n" + _existingProViewServices);
        }
        // Sixth table, with the eleven-column MAC-keyed layout again.
        final HashMap<String, TableInfo.Column> _columnsCentralUnitServices = new HashMap<String, TableInfo.Column>(11);
        _columnsCentralUnitServices.put("mac_address", new TableInfo.Column("mac_address", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCentralUnitServices.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCentralUnitServices.put("ipv4_address", new TableInfo.Column("ipv4_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCentralUnitServices.put("ipv6_address", new TableInfo.Column("ipv6_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCentralUnitServices.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCentralUnitServices.put("port", new TableInfo.Column("port", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCentralUnitServices.put("protocol_version", new TableInfo.Column("protocol_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCentralUnitServices.put("hardware_version", new TableInfo.Column("hardware_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCentralUnitServices.put("manufacturer", new TableInfo.Column("manufacturer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCentralUnitServices.put("last_seen", new TableInfo.Column("last_seen", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCentralUnitServices.put("status_flag", new TableInfo.Column("status_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCentralUnitServices = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCentralUnitServices = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCentralUnitServices = new TableInfo("central_unit_services", _columnsCentralUnitServices, _foreignKeysCentralUnitServices, _indicesCentralUnitServices);
        final TableInfo _existingCentralUnitServices = TableInfo.read(db, "central_unit_services");
        if (!_infoCentralUnitServices.equals(_existingCentralUnitServices)) {
          return new RoomOpenHelper.ValidationResult(false, "central_unit_services(com.ellelix.nhk.extra.discovery.service.CentralUnitService).\n"
                  + " Expected:\n" + _infoCentralUnitServices + "\n"
                  + " Found:\n" + _existingCentralUnitServices);
        }
        // id is declared last in the CREATE statement, yet it is the only key column, at position
        // 1. Its NOT NULL flag and key position must both agree with what SQLite reports, or this
        // table fails validation.
        final HashMap<String, TableInfo.Column> _columnsNhkCredentials = new HashMap<String, TableInfo.Column>(10);
        _columnsNhkCredentials.put("device_id", new TableInfo.Column("device_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNhkCredentials.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNhkCredentials.put("cloud_id", new TableInfo.Column("cloud_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNhkCredentials.put("nhk_username", new TableInfo.Column("nhk_username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNhkCredentials.put("nhk_password", new TableInfo.Column("nhk_password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNhkCredentials.put("nhk_controller_id", new TableInfo.Column("nhk_controller_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNhkCredentials.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNhkCredentials.put("notify", new TableInfo.Column("notify", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNhkCredentials.put("isTempUser", new TableInfo.Column("isTempUser", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNhkCredentials.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNhkCredentials = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNhkCredentials = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNhkCredentials = new TableInfo("nhk_credentials", _columnsNhkCredentials, _foreignKeysNhkCredentials, _indicesNhkCredentials);
        final TableInfo _existingNhkCredentials = TableInfo.read(db, "nhk_credentials");
        if (!_infoNhkCredentials.equals(_existingNhkCredentials)) {
          return new RoomOpenHelper.ValidationResult(false, "nhk_credentials(com.ellelix.nhk.extra.credentials.NhkCredentials).\n"
                  + " Expected:\n" + _infoNhkCredentials + "\n"
                  + " Found:\n" + _existingNhkCredentials);
        }
        // Reached only when all seven tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6cfee47e1f601b62e27ae963e7c2180a", "b9dd78e72eb46e734cf854b63a4f67ec");
    // The helper takes its file name from the configuration, where a null name means an in-memory
    // database. It uses the RoomOpenHelper as its callback, so create, upgrade, downgrade and open
    // events all pass through the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so the SQLite implementation behind the helper is
    // chosen there rather than here.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No table here is a full-text table and no views are declared, so the shadow-table and view
    // maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The tracker watches only these seven names, so observable queries rerun after writes to
    // them; a table left off this list would never wake its observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "core_services","it4wifi_services","generic_bonjour_services","bidi_wifi_services","pro_view_services","central_unit_services","nhk_credentials");
  }

  // Deletes every row from all seven tables in one transaction and keeps the schema.
  // assertNotMainThread throws when called on the main thread, unless the builder allowed
  // main-thread queries.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The parent's beginTransaction is used rather than the raw database's, so Room syncs its
      // invalidation tracker and observers hear of the deletions once the transaction ends.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `core_services`");
      _db.execSQL("DELETE FROM `it4wifi_services`");
      _db.execSQL("DELETE FROM `generic_bonjour_services`");
      _db.execSQL("DELETE FROM `bidi_wifi_services`");
      _db.execSQL("DELETE FROM `pro_view_services`");
      _db.execSQL("DELETE FROM `central_unit_services`");
      _db.execSQL("DELETE FROM `nhk_credentials`");
      // If any DELETE throws, this line is skipped and endTransaction rolls every deletion back,
      // leaving all tables as they were.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint copies the log into the main file before VACUUM rebuilds it. The
      // cursor is closed at once because only the checkpoint's side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it runs only when no outer transaction is
      // still open, for example when clearAllTables was called from within another transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation says it needs, so Room can
  // check that every required converter was given to the builder.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CoreServiceDao.class, CoreServiceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(It4WiFiServiceDao.class, It4WiFiServiceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GenericBonjourServiceDao.class, GenericBonjourServiceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BiDiWiFiServiceDao.class, BiDiWiFiServiceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProViewServiceDao.class, ProViewServiceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CentralUnitServiceDao.class, CentralUnitServiceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NhkCredentialsDao.class, NhkCredentialsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so no spec classes are required.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Empty and fixed-size: every upgrade path has to come from migrations or destructive fallback
    // set in the builder's configuration.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  // Double-checked lazy creation. After the first call, the unlocked read returns the cached DAO,
  // and the second null check under the lock stops two racing threads from both constructing one.
  // The lock is this database object, shared by all seven getters, so first calls to different
  // getters also wait for each other.
  @Override
  public CoreServiceDao coreServiceDao() {
    if (_coreServiceDao != null) {
      return _coreServiceDao;
    } else {
      synchronized(this) {
        if(_coreServiceDao == null) {
          // The DAO receives this database and stays bound to it; another database instance builds
          // its own DAOs.
          _coreServiceDao = new CoreServiceDao_Impl(this);
        }
        return _coreServiceDao;
      }
    }
  }

  // Same lazy pattern for the second MAC-keyed service table's DAO.
  @Override
  public It4WiFiServiceDao it4wifiServiceDao() {
    if (_it4WiFiServiceDao != null) {
      return _it4WiFiServiceDao;
    } else {
      synchronized(this) {
        if(_it4WiFiServiceDao == null) {
          _it4WiFiServiceDao = new It4WiFiServiceDao_Impl(this);
        }
        return _it4WiFiServiceDao;
      }
    }
  }

  // Same pattern for the DAO over the name-keyed table.
  @Override
  public GenericBonjourServiceDao genericBonjourServiceDao() {
    if (_genericBonjourServiceDao != null) {
      return _genericBonjourServiceDao;
    } else {
      synchronized(this) {
        if(_genericBonjourServiceDao == null) {
          _genericBonjourServiceDao = new GenericBonjourServiceDao_Impl(this);
        }
        return _genericBonjourServiceDao;
      }
    }
  }

  // The method name comes from the parent's abstract declaration that this overrides. It returns
  // the DAO kept in _biDiWiFiServiceDao.
  @Override
  public BiDiWiFiServiceDao ibt4wifiServiceDao() {
    if (_biDiWiFiServiceDao != null) {
      return _biDiWiFiServiceDao;
    } else {
      synchronized(this) {
        if(_biDiWiFiServiceDao == null) {
          _biDiWiFiServiceDao = new BiDiWiFiServiceDao_Impl(this);
        }
        return _biDiWiFiServiceDao;
      }
    }
  }

  // Same pattern for the DAO of the table without status_flag.
  @Override
  public ProViewServiceDao proviewServiceDao() {
    if (_proViewServiceDao != null) {
      return _proViewServiceDao;
    } else {
      synchronized(this) {
        if(_proViewServiceDao == null) {
          _proViewServiceDao = new ProViewServiceDao_Impl(this);
        }
        return _proViewServiceDao;
      }
    }
  }

  // Same pattern for the sixth service table's DAO.
  @Override
  public CentralUnitServiceDao centralUnitServiceDao() {
    if (_centralUnitServiceDao != null) {
      return _centralUnitServiceDao;
    } else {
      synchronized(this) {
        if(_centralUnitServiceDao == null) {
          _centralUnitServiceDao = new CentralUnitServiceDao_Impl(this);
        }
        return _centralUnitServiceDao;
      }
    }
  }

  // Same pattern for the credentials DAO, whose instance lives as long as this database object.
  @Override
  public NhkCredentialsDao nhkCredentialsDao() {
    if (_nhkCredentialsDao != null) {
      return _nhkCredentialsDao;
    } else {
      synchronized(this) {
        if(_nhkCredentialsDao == null) {
          _nhkCredentialsDao = new NhkCredentialsDao_Impl(this);
        }
        return _nhkCredentialsDao;
      }
    }
  }
}
