/*
 * Keeps a local store of smart devices in step with a remote API. Local writes are fire-and-forget
 * Rx subscriptions on the io scheduler that only log their outcome, while reads block the caller
 * until the DAO answers. Remote calls go through the API service fetched from Koin. Creating a
 * device stores its new id in the user record as the session id, and deleting a device removes the
 * local row once the server call succeeds. Syncing maps a server response into entities and
 * upserts each one through the blocking read inside upsert.
 */
package com.ellelix.welcome.data.repositories

import com.quaronia.sdk.web.api.NhkApiService
import com.quaronia.sdk.web.api.request.AddNewSmartDeviceRequest
import com.quaronia.sdk.web.api.request.UpdateNotificationDataRequest
import com.quaronia.sdk.web.api.response.UpdateNotificationDataResponse
import com.quaronia.sdk.web.api.response.UserMacroDataResponse
import com.ellelix.welcome.data.mappers.mapEntitySmartDevices
import com.ellelix.welcome.data.utils.handleErrorOrReturn
import com.ellelix.welcome.domain.exceptions.UnableToProcessRequestException
import com.ellelix.welcome.domain.repositories.SmartDeviceRepository
import com.ellelix.welcome.domain.repositories.UserRepository
import com.ellelix.welcome.presentation.database.smartdevice.SmartDeviceDao
import com.ellelix.welcome.presentation.entity.SmartDevice
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Response
import timber.log.Timber

class SmartDeviceRepositoryImpl(
    private val smartDeviceDao: SmartDeviceDao,
    private val userRepository: UserRepository
) : SmartDeviceRepository {

    // Resolved from Koin through a fresh component on every access
    private val nhkApiService: NhkApiService
        get() = object : KoinComponent {
            // The inject delegate is lazy, so Koin resolves the service when webLib is read, which
            // happens right after the object is built.
            val webLib: NhkApiService by inject()
        }.webLib

    /**
     * Returns before the write finishes, and a failure is only logged, so callers never learn of
     * it.
     */
    override fun insert(smartDevice: SmartDevice) {
        smartDeviceDao.insert(smartDevice)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                { Timber.d("\n\r[Insert DB]\n\r$smartDevice") },
                { Timber.e("\n\r[Insert DB ERROR]\n\r${it.localizedMessage}") }
            )
    }

    override fun update(smartDevice: SmartDevice) {
        smartDeviceDao.update(smartDevice)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                { Timber.d("\n\r[Update DB]\n\r$smartDevice") },
                { Timber.e("\n\r[Update DB ERROR]\n\r${it.localizedMessage}") }
            )
    }

    override fun upsert(smartDevice: SmartDevice) {
        // Ids are compared ignoring case, so "ab1" and "AB1" count as the same device and lead to
        // update. A null list from the read falls through to insert.
        if (getAllSmartDevicesFromDB()?.any { it.id.equals(smartDevice.id, true) } == true) {
            update(smartDevice)
        } else {
            insert(smartDevice)
        }
    }

    override fun delete(smartDevice: SmartDevice) {
        smartDeviceDao.delete(smartDevice)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                { Timber.d("\n\r[Delete DB]\n\r$smartDevice") },
                { Timber.e("\n\r[Delete DB ERROR]\n\r${it.localizedMessage}") }
            )
    }

    override fun getAllUserSmartDevices(username: String): List<SmartDevice>? {
        // blockingGet holds the calling thread until the io-scheduled query emits.
        return smartDeviceDao.getAllUserSmartDevices(username)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .blockingGet()
    }

    override fun getAllSmartDevicesFromDB(): List<SmartDevice>? {
        return smartDeviceDao.getAllSmartDevices()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .blockingGet()
    }

    override fun getSmartDeviceFromId(smartDeviceID: String): SmartDevice? {
        return smartDeviceDao.getSpecificSmartDevice(smartDeviceID)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .blockingGet()
    }

    override fun createNewSmartDevice(username: String, controllerID: String): Single<Any> {
        val params = AddNewSmartDeviceRequest(controllerID)
        return nhkApiService.addNewSmartDeviceForUser(params)
            .handleErrorOrReturn()
            .map {
                // An error code in the body fails the call even when the HTTP exchange itself
                // succeeded.
                if (it.body()?.errorCode != null) throw UnableToProcessRequestException()
                // The id of the device created for this controller becomes the user's session id
                val sessionID = it.body()?.smartDevices?.firstOrNull { currentDevice ->
                    currentDevice.defaultControllerID == controllerID
                }?.smartDeviceId?.toString()
                    ?: throw UnableToProcessRequestException()

                // The Single emits the value of this block, which is whatever
                // userRepository.update returns.
                with(userRepository.getUserFromDB(username)) {
                    this.sessionID = sessionID
                    userRepository.update(this)
                }
            }
    }

    override fun updateNotificationToken(
        username: String,
        smartDeviceID: Int,
        pushNotificationToken: String
    ): Single<retrofit2.Response<UpdateNotificationDataResponse>> {
        // Unlike createNewSmartDevice, the raw Response is returned without handleErrorOrReturn or
        // an error-code check, so callers must inspect its status.
        return nhkApiService.updateNotificationData(
            UpdateNotificationDataRequest(
                smartDeviceId = smartDeviceID,
                pushNotificationServiceToken = pushNotificationToken
            )
        )
    }

    override fun deleteSmartDeviceEverywhere(smartDeviceId: Long): Single<Any> {
        return nhkApiService.deleteSmartDevice(smartDeviceId).map {
            // The local row is looked up only after the server accepts the delete. If the row is
            // absent, the Single fails even though the remote device is already gone.
            val smartDevice = getSmartDeviceFromId(smartDeviceId.toString())

            if (smartDevice == null) throw UnableToProcessRequestException()

            // delete is asynchronous, so the Single can emit before the row is actually removed.
            delete(smartDevice)
            Single.just(Unit)
        }
    }

    override fun syncSmartDevices(
        response: Response<UserMacroDataResponse>,
        username: String
    ): List<SmartDevice>? {
        // Each mapped device is upserted in turn. Every upsert does a full blocking read of the
        // table before its asynchronous write.
        return response.body()?.data?.smartDevices.mapEntitySmartDevices(username).also { devices ->
            devices.forEach { upsert(it) }
        }
    }
}
