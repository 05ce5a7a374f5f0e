/*
 * Defines the app's Room database with eighteen entity tables at schema version 6, one abstract
 * getter per DAO, and a lazily built process-wide singleton. getInstance builds the database once
 * under a lock and registers five migrations that Room chains to bring any stored version from 1
 * up to 6. Room opens the file and runs them on first real access, not at build time. Each
 * migration either wipes rows (1 to 2) or drops and recreates tables, so upgraded installs lose
 * the data in those tables. clearAllMyNiceGeneralTables empties the open instance's tables on a
 * background coroutine.
 */
package com.ellelix.welcome.presentation.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.ellelix.welcome.data.database.dao.FavouriteDao
import com.ellelix.welcome.data.database.dao.RemoteControlDao
import com.ellelix.welcome.data.database.dao.RuleDao
import com.ellelix.welcome.data.database.dao.SceneDao
import com.ellelix.welcome.data.database.dao.ScheduleDao
import com.ellelix.welcome.data.database.dao.SensorDao
import com.ellelix.welcome.data.database.dao.TempUserDao
import com.ellelix.welcome.data.database.dao.UserDao
import com.ellelix.welcome.data.database.dao.WeatherDao
import com.ellelix.welcome.data.database.entities.rule.RuleDaoEntity
import com.ellelix.welcome.data.database.entities.scene.SceneDaoEntity
import com.ellelix.welcome.data.database.entities.schedule.ScheduleDaoEntity
import com.ellelix.welcome.data.database.entities.user.TempUserDaoEntity
import com.ellelix.welcome.presentation.database.accessory.AccessoryDao
import com.ellelix.welcome.presentation.database.alarm.status.AlarmStatusDao
import com.ellelix.welcome.presentation.database.automation.AutomationDao
import com.ellelix.welcome.presentation.database.environment.EnvironmentDao
import com.ellelix.welcome.presentation.database.home.HomeDao
import com.ellelix.welcome.presentation.database.input.InputDao
import com.ellelix.welcome.presentation.database.output.OutputDao
import com.ellelix.welcome.presentation.database.registration.information.RegistrationInformationDao
import com.ellelix.welcome.presentation.database.smartdevice.SmartDeviceDao
import com.ellelix.welcome.presentation.entity.Accessory
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.Environment
import com.ellelix.welcome.presentation.entity.Home
import com.ellelix.welcome.presentation.entity.Input
import com.ellelix.welcome.presentation.entity.Output
import com.ellelix.welcome.presentation.entity.RegistrationInformation
import com.ellelix.welcome.presentation.entity.RemoteControl
import com.ellelix.welcome.presentation.entity.Sensor
import com.ellelix.welcome.presentation.entity.SmartDevice
import com.ellelix.welcome.presentation.entity.User
import com.ellelix.welcome.presentation.entity.Weather
import com.ellelix.welcome.presentation.entity.control.safetyandprotection.AlarmStatus
import com.ellelix.welcome.presentation.entity.favourite.Favourite

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Room checks the stored schema against these entities. Any entity change needs a higher version
 * and a matching Migration in getInstance; otherwise opening throws IllegalStateException, because
 * no destructive fallback is configured. With exportSchema false, no schema JSON is written, so
 * these migrations cannot be tested against exported schemas.
 */
@Database(
    entities = [
        Accessory::class,
        AlarmStatus::class,
        Automation::class,
        Environment::class,
        Favourite::class,
        Home::class,
        Input::class,
        Output::class,
        RegistrationInformation::class,
        RemoteControl::class,
        RuleDaoEntity::class,
        SceneDaoEntity::class,
        ScheduleDaoEntity::class,
        Sensor::class,
        SmartDevice::class,
        TempUserDaoEntity::class,
        User::class,
        Weather::class
    ], version = 6, exportSchema = false
)
/**
 * Room generates the subclass that implements these abstract DAO getters, each backed by this
 * database.
 */
abstract class MyNiceDatabase : RoomDatabase() {

    abstract fun getUserDao(): UserDao

    abstract fun getFavouriteDao(): FavouriteDao

    abstract fun getSensorDao(): SensorDao

    abstract fun getRuleDao(): RuleDao

    abstract fun getInputDao(): InputDao

    abstract fun getRemoteControlDao(): RemoteControlDao

    abstract fun getTempUserDao(): TempUserDao

    abstract fun getRegistrationInformationDao(): RegistrationInformationDao

    abstract fun getHomeDao(): HomeDao

    abstract fun getEnvironmentDao(): EnvironmentDao

    abstract fun alarmStatusDao(): AlarmStatusDao

    abstract fun getAutomationDao(): AutomationDao

    abstract fun getWeatherDao(): WeatherDao

    abstract fun getAccessoryDao(): AccessoryDao

    abstract fun getSmartDeviceDao(): SmartDeviceDao

    abstract fun getSceneDao(): SceneDao

    abstract fun getOutputDao(): OutputDao

    abstract fun getScheduleDao(): ScheduleDao

    companion object {
        /**
         * Makes the building thread's write visible to the unlocked null check in getInstance on
         * other threads.
         */
        @Volatile
        private var instance: MyNiceDatabase? = null

        /**
         * Name of the database file on disk; changing it opens a new, empty database instead of
         * migrating the existing one.
         */
        private var databaseName = "my_nice_general"

        /**
         * Double-checked locking: the outer check skips the lock once the database is built, and
         * the inner elvis stops two threads that both saw null from each building one. The return
         * type is nullable, but after the block instance holds a built database, since a failing
         * build throws instead. applicationContext keeps the singleton from holding an Activity.
         */
        fun getInstance(context: Context): MyNiceDatabase? {
            if (instance == null) {
                synchronized(MyNiceDatabase::class) {
                    // A file stored at version 3, for example, runs migration_3_4, then
                    // migration_4_5, then migration_5_6. A stored version above 6 has no path, so
                    // opening fails.
                    instance = instance ?:
                        Room.databaseBuilder(
                            context.applicationContext,
                            MyNiceDatabase::class.java,
                            databaseName
                        )
                            .addMigrations(
                                migration_1_2,
                                migration_2_3,
                                migration_3_4,
                                migration_4_5,
                                migration_5_6
                            )
                            .build()
                }
            }

            return instance
        }

        /**
         * Deletes all rows from the eighteen named tables but keeps their layout, so a version 1
         * install reaches version 2 with no cached data. Nothing here changes columns, so the
         * version 1 tables must already match what Room expects for version 2.
         */
        private val migration_1_2: Migration = object : Migration(1, 2) {
            // SQLiteOpenHelper runs the upgrade inside a transaction, so if any statement fails,
            // such as a DELETE on a table that does not exist, the whole upgrade rolls back and
            // opening throws.
            override fun migrate(database: SupportSQLiteDatabase) {
                run {
                    // Each name must equal its entity's table name; a wrong name raises
                    // SQLiteException.
                    val TABLE_NAME = "user_table"
                    database.execSQL("DELETE FROM $TABLE_NAME")
                }

                run {
                    val TABLE_NAME = "temp_user_table"
                    database.execSQL("DELETE FROM $TABLE_NAME")
                }

                run {
                    val TABLE_NAME = "registration_information_table"
                    database.execSQL("DELETE FROM $TABLE_NAME")
                }

                run {
                    val TABLE_NAME = "home_table"
                    database.execSQL("DELETE FROM $TABLE_NAME")
                }

                run {
                    val TABLE_NAME = "environment_table"
                    database.execSQL("DELETE FROM $TABLE_NAME")
                }

                run {
                    val TABLE_NAME = "alarm_status_table"
                    database.execSQL("DELETE FROM $TABLE_NAME")
                }

                run {
                    val TABLE_NAME = "automation_table"
                    database.execSQL("DELETE FROM $TABLE_NAME")
                }

                run {
                    val TABLE_NAME = "weather_table"
                    database.execSQL("DELETE FROM $TABLE_NAME")
                }

                run {
                    val TABLE_NAME = "scenes_table"
                    database.execSQL("DELETE FROM $TABLE_NAME")
                }

                run {
                    val TABLE_NAME = "rule_table"
                    database.execSQL("DELETE FROM $TABLE_NAME")
                }

                run {
                    val TABLE_NAME = "schedule_table"
                    database.execSQL("DELETE FROM $TABLE_NAME")
                }

                run {
                    val TABLE_NAME = "accessory_table"
                    database.execSQL("DELETE FROM $TABLE_NAME")
                }

                run {
                    val TABLE_NAME = "smart_device_table"
                    database.execSQL("DELETE FROM $TABLE_NAME")
                }

                run {
                    val TABLE_NAME = "outputs_table"
                    database.execSQL("DELETE FROM $TABLE_NAME")
                }

                run {
                    val TABLE_NAME = "sensor_table"
                    database.execSQL("DELETE FROM $TABLE_NAME")
                }

                run {
                    val TABLE_NAME = "inputs_table"
                    database.execSQL("DELETE FROM $TABLE_NAME")
                }

                run {
                    val TABLE_NAME = "remote_control_table"
                    database.execSQL("DELETE FROM $TABLE_NAME")
                }

                run {
                    val TABLE_NAME = "favourite_table"
                    database.execSQL("DELETE FROM $TABLE_NAME")
                }
            }
        }

        /**
         * Drops inputs_table with all its rows and rebuilds it. Column names, types and NOT NULL
         * flags must match Room's generated schema for Input exactly, or validation after the
         * migration throws.
         */
        private val migration_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                run {
                    // DROP uses TABLE_NAME, but CREATE spells the name out, so a rename must
                    // change both.
                    val TABLE_NAME = "inputs_table"
                    // Recreate the table so that `id` becomes an autoincrement primary key
                    database.execSQL("DROP TABLE $TABLE_NAME")
                    database.execSQL(
                        "CREATE TABLE inputs_table (" +
                                "`accessory_mac_address` TEXT, " +
                                "`username` TEXT, " +
                                "`desc` TEXT, " +
                                "`device` TEXT, " +
                                "`cloud_id` TEXT, " +
                                "`input_id` TEXT, " +
                                "`mask` TEXT, " +
                                "`param` TEXT, " +
                                "`remote_controller_id` INTEGER, " +
                                "`sensor_id` INTEGER, " +
                                "`automation_id` INTEGER, " +
                                "`status` TEXT, " +
                                "`value` TEXT, " +
                                "`create_timestamp` TEXT, " +
                                "`modified_timestamp` TEXT, " +
                                "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL" +
                                ");"
                    )
                }
            }
        }

        /**
         * Uses the same drop-and-recreate pattern for automation_table, so every automation row is
         * lost. Columns marked NOT NULL must match non-null entity fields, and a later insert of
         * null into them fails with a constraint error.
         */
        private val migration_3_4: Migration = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                run {
                    // Again, CREATE repeats this name literally, so both must stay in step.
                    val TABLE_NAME = "automation_table"
                    database.execSQL("DROP TABLE $TABLE_NAME")
                    database.execSQL(
                        "CREATE TABLE `automation_table` (" +
                                "`cloud_id` TEXT, " +
                                "`name` TEXT NOT NULL, " +
                                "`automation_environment_name` TEXT NOT NULL, " +
                                "`accessory_mac_address` TEXT NOT NULL, " +
                                "`status_description` TEXT, " +
                                "`automation_icon` TEXT NOT NULL, " +
                                "`communication_direction_type` TEXT NOT NULL, " +
                                "`automation_specific_device_type` TEXT, " +
                                "`physical_status` TEXT, " +
                                "`network_status` TEXT, " +
                                "`automation_selected` INTEGER NOT NULL, " +
                                "`automation_progress` INTEGER, " +
                                "`automation_action` TEXT NOT NULL, " +
                                "`create_timestamp` TEXT, " +
                                "`nhk_device_id` TEXT, " +
                                "`modified_timestamp` TEXT, " +
                                "`username` TEXT, " +
                                "`home_id` TEXT, " +
                                "`environment_id` TEXT, " +
                                "`protocol` TEXT, " +
                                "`pinCode` TEXT, " +
                                "`voiceAssistantEnable` TEXT NOT NULL, " +
                                "`ifttt_enabled` TEXT NOT NULL, " +
                                "`automation_type` TEXT, " +
                                "`notify` INTEGER, " +
                                "`latestMovementPhysicalStatus` TEXT NOT NULL, " +
                                "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL" +
                                ");"
                    )
                }
            }
        }

        /**
         * Rebuilds accessory_table with a TEXT primary key id and a required
         * is_live_update_enabled flag, discarding existing accessory rows.
         */
        private val migration_4_5: Migration = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                run {
                    val TABLE_NAME = "accessory_table"
                    database.execSQL("DROP TABLE $TABLE_NAME")
                    database.execSQL(
                        "CREATE TABLE `accessory_table` (" +
                                "`id` TEXT NOT NULL, " +
                                "`cloud_id` TEXT, " +
                                "`firmware_environment` TEXT, " +
                                "`firmware_version` TEXT, " +
                                "`hardware_version` TEXT, " +
                                "`home_id` TEXT, " +
                                "`maintenance_state` TEXT, " +
                                "`serial_number` TEXT, " +
                                "`product_type` TEXT, " +
                                "`is_live_update_enabled` INTEGER NOT NULL, " +
                                "PRIMARY KEY(`id`)" +
                                ");"
                    )
                }
            }
        }

        /**
         * Drops accessory_table and rule_table before creating either. For an install at version
         * 4, migration_4_5 first creates accessory_table with is_live_update_enabled, and this
         * step then replaces it with a layout that lacks that column, so the layout defined here
         * is the one version 6 ends with.
         */
        private val migration_5_6: Migration = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                run {
                    val TABLE_NAME = "accessory_table"
                    // DROP TABLE has no IF EXISTS, so a missing table makes this migration fail.
                    database.execSQL("DROP TABLE $TABLE_NAME")
                }

                run {
                    val TABLE_NAME = "rule_table"
                    database.execSQL("DROP TABLE $TABLE_NAME")
                }

                database.execSQL(
                    "CREATE TABLE `accessory_table` (" +
                            "`id` TEXT NOT NULL, " +
                            "`cloud_id` TEXT, " +
                            "`firmware_environment` TEXT, " +
                            "`firmware_version` TEXT, " +
                            "`hardware_version` TEXT, " +
                            "`home_id` TEXT, " +
                            "`maintenance_state` TEXT, " +
                            "`serial_number` TEXT, " +
                            "`product_type` TEXT, " +
                            "PRIMARY KEY(`id`)" +
                            ");"
                )

                // rule_table now requires id_row_accessory and table_version, so rows inserted
                // without them violate NOT NULL. With AUTOINCREMENT, SQLite never reuses the id of
                // a deleted row.
                database.execSQL(
                    "CREATE TABLE `rule_table` (" +
                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`id_row_accessory` TEXT NOT NULL, " +
                            "`cloud_id` TEXT, " +
                            "`name` TEXT, " +
                            "`home_id` TEXT, " +
                            "`accessory_mac_address` TEXT, " +
                            "`isEnabled` INTEGER, " +
                            "`icon` TEXT, " +
                            "`idIn` TEXT, " +
                            "`type_in` TEXT, " +
                            "`idOut` TEXT, " +
                            "`type_out` TEXT, " +
                            "`uid_writer` TEXT, " +
                            "`table_version` TEXT NOT NULL, " +
                            "`activation_time` TEXT" +
                            ");"
                )
            }
        }

        /**
         * Does nothing if getInstance has not built the database yet. Runs on Dispatchers.IO
         * because Room's clearAllTables refuses the main thread. The launch returns at once, so
         * callers cannot wait for the clear, and a query issued right after may still see old
         * rows.
         */
        fun clearAllMyNiceGeneralTables() {
            // Only clears an already opened database
            instance?.also { myNiceDatabase ->
                GlobalScope.launch(Dispatchers.IO) {
                    // Removes the rows of every entity table but keeps the schema and the stored
                    // version, so no migration runs again.
                    myNiceDatabase.clearAllTables()
                }
            }
        }
    }
}
