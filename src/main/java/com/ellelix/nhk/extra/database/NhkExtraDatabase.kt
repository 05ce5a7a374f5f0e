/*
 * Defines the Room database that stores six kinds of discovered services plus accessory
 * credentials, and hands out one shared instance of it. Callers obtain the database through
 * getInstance, then reach each table through its DAO getter. The companion holds the lazily built
 * instance and the migrations. When Room opens a file at an older version, it runs these
 * migrations in order until the file reaches version 3.
 */
package com.ellelix.nhk.extra.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.ellelix.nhk.extra.credentials.NhkCredentials
import com.ellelix.nhk.extra.database.dao.BiDiWiFiServiceDao
import com.ellelix.nhk.extra.database.dao.CentralUnitServiceDao
import com.ellelix.nhk.extra.database.dao.CoreServiceDao
import com.ellelix.nhk.extra.database.dao.GenericBonjourServiceDao
import com.ellelix.nhk.extra.database.dao.It4WiFiServiceDao
import com.ellelix.nhk.extra.database.dao.NhkCredentialsDao
import com.ellelix.nhk.extra.database.dao.ProViewServiceDao
import com.ellelix.nhk.extra.discovery.service.BiDiWiFiService
import com.ellelix.nhk.extra.discovery.service.CentralUnitService
import com.ellelix.nhk.extra.discovery.service.CoreService
import com.ellelix.nhk.extra.discovery.service.GenericBonjourService
import com.ellelix.nhk.extra.discovery.service.It4WiFiService
import com.ellelix.nhk.extra.discovery.service.ProViewService

/**
 * Raising version needs a Migration for every step, or Room fails when opening an older file;
 * exportSchema = false writes no schema JSON.
 */
@Database(
    entities = [
        CoreService::class,
        It4WiFiService::class,
        CentralUnitService::class,
        BiDiWiFiService::class,
        ProViewService::class,
        GenericBonjourService::class,
        NhkCredentials::class
    ], version = 3, exportSchema = false
)
abstract class NhkExtraDatabase : RoomDatabase() {
    abstract fun coreServiceDao(): CoreServiceDao
    abstract fun centralUnitServiceDao(): CentralUnitServiceDao
    abstract fun ibt4wifiServiceDao(): BiDiWiFiServiceDao
    abstract fun proviewServiceDao(): ProViewServiceDao
    abstract fun genericBonjourServiceDao(): GenericBonjourServiceDao

    abstract fun it4wifiServiceDao(): It4WiFiServiceDao
    abstract fun nhkCredentialsDao(): NhkCredentialsDao


    companion object {
        /**
         * Volatile makes a write from one thread visible to the unlocked null check in getInstance
         * on other threads.
         */
        @Volatile
        private var instance: NhkExtraDatabase? = null
        private var databaseName: String = "nhk_extra"

        fun getInstance(context: Context): NhkExtraDatabase? {
            // The check runs outside the lock and again inside it, so only early callers pay for
            // locking and at most one database is built.
            if (instance == null) {
                synchronized(NhkExtraDatabase::class) {
                    // The application context is used so the singleton never holds an activity
                    // alive.
                    instance = instance ?: Room.databaseBuilder(
                        context.applicationContext,
                        NhkExtraDatabase::class.java,
                        databaseName
                    ).addMigrations(
                        //changes status_flag to be "not null"
                        MIGRATION_1_2,
                        MIGRATION_2_3
                    ).build()
                }
            }
            return instance
        }

        /**
         * Drops and recreates core_services, so rows from version 1 are discarded, not copied. The
         * CREATE text must match the CoreService entity exactly, or Room's schema check fails on
         * open.
         */
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE core_services")
                database.execSQL("CREATE TABLE core_services (`mac_address` TEXT NOT NULL, `name` TEXT NOT NULL, `ipv4_address` TEXT, `ipv6_address` TEXT, `type` TEXT, `port` INTEGER, `protocol_version` TEXT, `hardware_version` TEXT, `manufacturer` TEXT, `last_seen` INTEGER, `status_flag` INTEGER NOT NULL, PRIMARY KEY(`mac_address`));")

            }
        }

        private val MIGRATION_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing credential rows get isTempUser = 0, so after upgrading they count as
                // non-temporary users.
                database.execSQL("ALTER TABLE nhk_credentials ADD COLUMN isTempUser INTEGER DEFAULT 0 NOT NULL")
            }
        }
    }
}
