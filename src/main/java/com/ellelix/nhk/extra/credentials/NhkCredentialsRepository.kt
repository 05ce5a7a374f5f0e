/*
 * Stores and looks up NHK credentials through a DAO taken from the database singleton. Writes are
 * started on the io scheduler and return at once, with the outcome only logged. Reads block the
 * caller until the list arrives. insertDB reads every row first and turns a match on user, device,
 * type and cloud IDs into an update, so the table keeps one row per such combination. Accessory
 * lookup compares only the last three MAC bytes, ignoring case.
 */
package com.ellelix.nhk.extra.credentials

import android.app.Application
import androidx.room.rxjava3.EmptyResultSetException
import com.ellelix.nhk.extra.database.NhkExtraDatabase
import com.ellelix.nhk.extra.database.dao.NhkCredentialsDao
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale
import timber.log.Timber

class NhkCredentialsRepository(
    application: Application,
    private val compositeDisposable: CompositeDisposable
) {
    /**
     * The !! makes construction throw NullPointerException if the database singleton returns null.
     */
    private val nhkCredentialsDao: NhkCredentialsDao =
        NhkExtraDatabase.getInstance(application.applicationContext)!!.nhkCredentialsDao()

    fun insertDB(credentials: NhkCredentials) {
        try {
            var dbContainsSameCredentials = false
            // If there are credentials with the same user id, device id, type and cloud id, update them using the stored ID
            getAllCredentialsFromDB().forEach {
                if (
                    it.userID == credentials.userID &&
                    it.deviceID == credentials.deviceID &&
                    it.type.equals(credentials.type) &&
                    it.cloudID == credentials.cloudID
                ) {
                    dbContainsSameCredentials = true
                    // Copying the stored id onto the caller's object is what makes the following
                    // update target the existing row. The passed-in object is changed as a side
                    // effect.
                    credentials.id = it.id
                    updateDB(credentials)
                }
            }
            // Insert happens only when the scan found no matching row. With several matches, each
            // one triggers an update with the same object.
            if (!dbContainsSameCredentials) {
                nhkCredentialsDao.insert(credentials)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .doOnComplete {
                        Timber.d("\n[Insert DB]\n$credentials")
                    }
                    .doOnError {
                        Timber.e("\n[Insert DB ERROR]\n${it.localizedMessage}")
                    }
                    .subscribe()
            }
        } catch (e: EmptyResultSetException) {
            Timber.e(e) // When there is no data in DB
            // This is the same fire-and-forget insert as the no-match branch, reached when the
            // read throws EmptyResultSetException.
            nhkCredentialsDao.insert(credentials)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnComplete {
                    Timber.d("\n[Insert DB]\n$credentials")
                }
                .doOnError {
                    Timber.e("\n[Insert DB ERROR]\n${it.localizedMessage}")
                }
                .subscribe()
        }
    }

    fun updateDB(credentials: NhkCredentials) {
        nhkCredentialsDao.update(credentials)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnComplete {
                Timber.d("\n[Update DB]\n$credentials")
            }
            .doOnError {
                Timber.e("\n[Update DB ERROR]\n${it.localizedMessage}")
            }
            .subscribe()
    }

    /**
     * insertDB already updates on a match. The second call then issues an update with the same
     * object, whose id was overwritten in insertDB when a match existed.
     */
    fun upsert(credentials: NhkCredentials) {
        insertDB(credentials)
        updateDB(credentials)
    }

    /**
     * Unlike the other writes, the DAO call is made directly, with no scheduler, subscription or
     * logging here.
     */
    fun changeTempToStableUser(userID: String, smartDeviceId: String, accessoryMacAddress: String) {
        nhkCredentialsDao.updateToStableUser(userID, smartDeviceId, accessoryMacAddress)
    }

    fun deleteFromDB(credentials: NhkCredentials) {
        nhkCredentialsDao.delete(credentials)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnComplete {
                Timber.d("\n[Delete DB]\n$credentials")
            }
            .doOnError {
                Timber.e("\n[Delete DB ERROR]\n${it.localizedMessage}")
            }
            .subscribe()
    }

    /**
     * Only failures are logged. A successful delete leaves no trace.
     */
    fun deleteByMACAddressFromDB(username: String, accessoryMacAddress: String) {
        nhkCredentialsDao.deleteCredentialsByMACAddress(username, accessoryMacAddress)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnError {
                Timber.e("\n[Delete DB ERROR]\n${it.localizedMessage}")
            }
            .subscribe()
    }

    /**
     * blockingGet subscribes and waits on the calling thread. An error is logged and then rethrown
     * to the caller, which is what insertDB's catch relies on.
     */
    fun getAllCredentialsFromDB(): List<NhkCredentials> = nhkCredentialsDao
        .getAllCredentials()
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .doOnSuccess { Timber.d("\n[Loading from DB]\n$it") }
        .doOnError { Timber.e("\n[Loading from DB ERROR]\n${it.localizedMessage}") }
        .blockingGet()

    /**
     * This read blocks and rethrows errors in the same way as getAllCredentialsFromDB, but uses
     * the DAO query that filters temporary entries.
     */
    fun getAllCredentialsWithoutTempFromDB(): List<NhkCredentials> = nhkCredentialsDao
        .getAllCredentialsFilterTemp()
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .doOnSuccess { Timber.d("\n[Loading from DB]\n$it") }
        .doOnError { Timber.e("\n[Loading from DB ERROR]\n${it.localizedMessage}") }
        .blockingGet()

    /**
     * Matching uses the trailing eight characters of both MAC strings. For example,
     * "AA:BB:CC:11:22:33" and "aa:bb:cc:11:22:33" both reduce to "112233". A row with a null type
     * never matches, and strings shorter than eight characters throw.
     */
    fun getDeviceCredentialsForAccessory(
        username: String,
        smartDeviceId: String,
        accessoryMacAddress: String,
        type: NhkCredentials.Type = NhkCredentials.Type.NORMAL
    ): NhkCredentials? {
        getAllCredentialsFromDB().forEach {
            if (
                it.deviceID
                    .getLast3DigitsFromMACAddress()
                    .equals(accessoryMacAddress.getLast3DigitsFromMACAddress(), true) &&
                it.type?.equals(type.name, true) == true &&
                it.cloudID.equals(smartDeviceId, true) &&
                it.userID.equals(username, true)
            ) return it
        }
        // The result is null when the table is empty or no row satisfies all four checks.
        return null
    }

    // Last three bytes of the MAC address ("XX:XX:XX") without separators, upper-cased
    private fun String.getLast3DigitsFromMACAddress() = substring(
        startIndex = length - 8,
        endIndex = length
    )
        .replace(":", "", true)
        .uppercase(Locale.ROOT)
}
