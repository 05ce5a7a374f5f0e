/*
 * Lazily builds one process-wide Room database holding the credentials table and hands out its
 * DAO.
 */
package com.quaronia.sdk.web.api.credentials

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [Credentials::class], version = 1)
abstract class NhkWebDatabase : RoomDatabase() {

    abstract fun credentialsDao(): CredentialsDao

    companion object {
        @Volatile private var instance: NhkWebDatabase? = null

        /**
         * The volatile read skips the lock once the database is built; the recheck inside the lock
         * stops two threads from each building one.
         */
        fun getInstance(context: Context): NhkWebDatabase? {
            if (instance == null) {
                synchronized(NhkWebDatabase::class) {
                    // On a version change with no migration, stored credentials are dropped.
                    if (instance == null) instance = Room.databaseBuilder(context.applicationContext,
                            NhkWebDatabase::class.java,
                            "nhk_web")
                            .fallbackToDestructiveMigration()
                            .build()
                }
            }
            return instance
        }

        /**
         * Only clears the cached reference; the next getInstance call builds a new database.
         */
        fun destroyInstance() {
            instance = null
        }
    }
}
