/*
 * Keeps remote controls in step across three stores: a local DAO, a cloud web API, and a per-home
 * core connection loaded through AccessoryRepository. Most DAO and API calls run on the io
 * scheduler but are awaited with blockingSubscribe or blockingGet, so they finish before the
 * method returns, and the blockingSubscribe calls only log their errors. Each multi-store update
 * or delete is chained as a Single that runs the core step first, then the local database, then
 * the cloud; a core error ends the chain before the later steps run. Remote lists from the cloud
 * go through addFromCloud, which matches them by cloudId against a snapshot of local rows to
 * decide between update and insert.
 */
package com.ellelix.welcome.data.repositories

import com.quaronia.sdk.web.api.NhkApiService
import com.quaronia.sdk.web.api.element.Remote
import com.quaronia.sdk.web.api.request.SyncDeviceRemotesCloudRequest
import com.quaronia.sdk.web.api.request.UpdateNotifyRequest
import com.quaronia.sdk.web.api.response.SyncRemoteControllerCloudResponse
import com.quaronia.sdk.web.api.response.UserMacroDataResponse
import com.ellelix.nhk_core.CoreProtocol
import com.ellelix.welcome.data.database.dao.RemoteControlDao
import com.ellelix.welcome.data.mappers.toCloudRemoteControl
import com.ellelix.welcome.data.mappers.toCloudRemoteControlUpdate
import com.ellelix.welcome.data.mappers.toCloudRemoteEntity
import com.ellelix.welcome.data.mappers.toDaoRemoteControl
import com.ellelix.welcome.data.utils.LoggerOperation
import com.ellelix.welcome.data.utils.handleErrorOrReturn
import com.ellelix.welcome.data.utils.handleOperationResult
import com.ellelix.welcome.domain.exceptions.EnableDevicePushNotificationsException
import com.ellelix.welcome.domain.repositories.InputRepository
import com.ellelix.welcome.domain.repositories.RemoteControlRepository
import com.ellelix.welcome.domain.toSingle
import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository
import com.ellelix.welcome.presentation.entity.RemoteControl
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Response
import timber.log.Timber

class RemoteControlRepositoryImpl(
    private val remoteControlDao: RemoteControlDao,
    private val inputRepository: InputRepository,
    private val accessoryRepository: AccessoryRepository
) : RemoteControlRepository {

    // Resolved through Koin on every access
    private val nhkApiService: NhkApiService
        get() = object : KoinComponent {
            // A new anonymous KoinComponent is built on every read, so the lazy `by inject()`
            // delegate caches nothing between calls; each read asks Koin again.
            val webLib: NhkApiService by inject()
        }.webLib

    /**
     * Blocks the calling thread until the DAO write ends; a failed insert is only logged, so the
     * caller cannot tell it failed.
     */
    override fun insert(remoteControl: RemoteControl) {
            remoteControlDao.insert(remoteControl)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .blockingSubscribe(
                    {
                        Timber.d("\n\r Remote Control Inserted: \n\r $remoteControl")
                    },
                    { error ->
                        Timber.d("\n\r Remote Control Insert Error DB: \n\r ${error.localizedMessage}")
                    }
                )
    }

    /**
     * Writes only when nhkDeviceId and accessoryMacAddress are both non-null and the lookup by
     * that pair returns a stored row; otherwise nothing is written and nothing is reported.
     */
    override fun update(remoteControl: RemoteControl) {
        val rcOnDb = remoteControl.nhkDeviceId?.let { nhkDeviceId ->
            val accessoryMacAddress = remoteControl.accessoryMacAddress
            accessoryMacAddress?.let { macAddr ->
                remoteControlDao.getRemoteControl(macAddr, nhkDeviceId).blockingGet()
            }
        }

        if (rcOnDb != null) {
            // The incoming object usually lacks the local primary key (for example, one mapped
            // from a cloud Remote), so the stored row's id is copied onto it to make the DAO
            // update hit that row. This mutates the caller's object.
            remoteControl.id = rcOnDb.id
            remoteControlDao.update(remoteControl)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .blockingSubscribe(
                    {
                        Timber.d("\n\r Remote Control Updated \n\r $remoteControl")
                    },
                    { error ->
                        Timber.d("\n\r Remote Control Update Error DB \n\r${error.localizedMessage}")
                    }
                )
        }
    }

    private fun updateOnDb(remoteControl: RemoteControl) {
        remoteControlDao.update(remoteControl)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .blockingSubscribe(
                {
                    Timber.d("\n\r Remote Control Updated: \n\r $remoteControl")
                },
                { error ->
                    Timber.d("\n\r Remote Control Update Error DB: \n\r ${error.localizedMessage}")
                }
            )
    }

    /**
     * Runs only when cloudId parses as a Long, for example "42"; a null or non-numeric cloudId
     * skips the cloud call silently.
     */
    private fun updateRemoteControlOnCloudDB(remoteControl: RemoteControl) {
        val updateRCBody = remoteControl.toCloudRemoteControlUpdate()

        remoteControl.cloudId?.toLongOrNull()?.let{ remoteControlCloudId ->
            return nhkApiService.updateRemoteControl(remoteControlCloudId, updateRCBody)
                .handleErrorOrReturn()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .blockingSubscribe(
                    {
                        Timber.d("\n\r Remote Control Updated On Cloud \n\r $remoteControl")
                    },
                    { error ->
                        Timber.d("\n\r Remote Control Update Error CloudDB \n\r ${error.localizedMessage}")
                    }
                )
        }
    }

    private fun updateRemoteControlOnLocalDB(remoteControl: RemoteControl) {
        updateOnDb(remoteControl)
    }

    /**
     * A nhkDeviceId that is null or not an Int throws EnableDevicePushNotificationsException at
     * call time, before any Single exists, rather than as an onError signal.
     */
    private fun updateRemoteControlOnCORE(
        username: String,
        homeIdOnCloud: String,
        remoteControl: RemoteControl
    ): Single<Any> {
        return remoteControl.nhkDeviceId?.toIntOrNull()?.let { rcId ->
            accessoryRepository.loadCoreConnectionForHome(username, homeIdOnCloud)
                .flatMap { coreProtocol ->
                    val rcName = remoteControl.name ?: remoteControl.description ?: ""
                    coreProtocol.tableUpdateDeviceDesc(rcId, rcName)
                }
                .flatMap {
                    // A response whose error field is set is turned into an onError by throwing
                    // inside flatMap, which stops the local and cloud steps in
                    // updateRemoteControl.
                    if (it.error != null)
                        throw EnableDevicePushNotificationsException()
                    else
                        Single.just(remoteControl)
                }
        } ?: throw EnableDevicePushNotificationsException()
    }

    override fun updateRemoteControl(
        username: String,
        homeIdOnCloud: String,
        remoteControl: RemoteControl
    ): Single<Any> {
        // The local and cloud writes run blocking inside the flatMaps and only log their failures,
        // so the returned Single succeeds whenever the core accepted the new name.
        return updateRemoteControlOnCORE(username, homeIdOnCloud, remoteControl)
            .flatMap {
                updateRemoteControlOnLocalDB(remoteControl)
                Single.just(Unit)
            }
            .flatMap {
                updateRemoteControlOnCloudDB(remoteControl)
                Single.just(Unit)
            }
    }

    override fun deleteOnDB(remoteControl: RemoteControl) {
        // A null nhkDeviceId skips the delete; a null MAC is passed as an empty string.
        remoteControl.nhkDeviceId?.let { nhkDeviceId ->
            remoteControlDao.delete(remoteControl.accessoryMacAddress.orEmpty(), nhkDeviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .blockingSubscribe(
                    {
                        Timber.d("\n\r Remote Control Deleted: \n\r $remoteControl")
                    },
                    { error ->
                        Timber.d("\n\r Remote Control Delete Error DB: \n\r ${error.localizedMessage}")
                    }
                )
        }
    }

    /**
     * Inputs are found by the remote's cloudId and removed before the remote row; without a
     * cloudId only the remote row is deleted.
     */
    internal fun deleteRemoteControlOnLocalDB(remoteControl: RemoteControl) {
        val remoteControlInputs = remoteControl.cloudId?.let { remoteControlId ->
            inputRepository.getRemoteControllerInputs(remoteControlId)
        }

        remoteControlInputs?.let { inputs ->
            inputRepository.deleteLocalInputs(inputs)
        }

        deleteOnDB(remoteControl)
    }

    private fun deleteRemoteControlOnCloudDB(remoteControl: RemoteControl) {
        remoteControl.cloudId?.toLongOrNull()?.let{ remoteControlCloudId ->
            nhkApiService.deleteRemoteControl(remoteControlCloudId)
                .handleErrorOrReturn()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .blockingSubscribe(
                    {
                        Timber.d("\n\r Remote Control Deleted \n\r $remoteControl")
                    },
                    { error ->
                        Timber.d("\n\r Remote Control Delete Error CloudDB \n\r $error")
                    }
                )
        }
    }

    private fun deleteRemoteControlOnCORE(
        username: String,
        homeIdOnCloud: String,
        remoteControl: RemoteControl
    ): Single<Any> {
        // Captured in the first step so the later input-delete step can reuse the same core
        // connection.
        var coreConnection: CoreProtocol? = null

        return accessoryRepository.loadCoreConnectionForHome(username, homeIdOnCloud).concatMap { core ->
            coreConnection = core

            // Without a nhkDeviceId the core itself is wrapped in a Single so the chain still
            // moves to the input step.
            remoteControl.nhkDeviceId?.let { rcNhkId ->
                core.tableDeleteRemoteControlDevice(rcNhkId)
            }?: core.toSingle()
        }.concatMap {
            // If cloudId is null, the input lookup yields null, or the inner call yields null, the
            // whole expression is null and the elvis falls back to a Single of the remote, so the
            // chain continues. Input ids that are null are dropped before the core call.
            remoteControl.cloudId?.let { rcCloudId ->
                val rcInputs = inputRepository.getRemoteControllerInputs(rcCloudId)

                rcInputs?.mapNotNull { it.inputId }?.let {
                    coreConnection?.tableDeleteRemoteControlInput(it)
                }
            }?: remoteControl.toSingle()
        }.concatMap {
            // Whatever the earlier steps emitted, the chain emits the remote control.
            remoteControl.toSingle()
        }
    }

    override fun deleteRemoteControl(
        username: String,
        homeIdOnCloud: String,
        remoteControl: RemoteControl
    ): Single<Any> {
        // Same order as updateRemoteControl: core removal first, then local inputs and row, then
        // the cloud record. A core error skips both later steps.
        return deleteRemoteControlOnCORE(username, homeIdOnCloud, remoteControl)
            .concatMap {
                deleteRemoteControlOnLocalDB(remoteControl)
                Unit.toSingle()
            }.concatMap {
                deleteRemoteControlOnCloudDB(remoteControl)
                Unit.toSingle()
            }
    }

    /**
     * Local only: the work runs at call time, before anyone subscribes, and the returned Single
     * just emits Unit.
     */
    override fun deleteRemoteControlAndItsInputs(remoteControl: RemoteControl): Single<Any> {
        val remoteControlInputs = remoteControl.cloudId?.let { remoteControlId ->
            inputRepository.getRemoteControllerInputs(remoteControlId)
        } ?: emptyList()

        // Receives an empty list when there is no cloudId.
        inputRepository.deleteLocalInputs(remoteControlInputs)
        deleteOnDB(remoteControl)
        return Unit.toSingle()
    }

    override fun getRemoteControlByName(accessoryMacAddress: String, remoteControlName: String): RemoteControl? {
        // The DAO query runs on io, but blockingGet waits on the calling thread for the result.
        return remoteControlDao.getRemoteControlByName(accessoryMacAddress, remoteControlName)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .handleOperationResult<RemoteControl>(LoggerOperation.GET_FROM_DB)
            .blockingGet()
    }

    override fun getRemoteControlByAccessoryMacAddressAndId(
        accessoryMacAddress: String,
        remoteControlIdOnAccessory: String
    ): RemoteControl? {
        return remoteControlDao.getRemoteControl(accessoryMacAddress, remoteControlIdOnAccessory)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .handleOperationResult<RemoteControl>(LoggerOperation.GET_FROM_DB)
            .blockingGet()
    }

    //Get all Remote Controllers Function
    override fun getAllRemoteControllers(): List<RemoteControl> {
        return remoteControlDao.getAllRemoteControllers()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .handleOperationResult<List<RemoteControl>>(LoggerOperation.GET_FROM_DB)
            .blockingGet()
    }

    override fun getAllRemoteControllersByUser(
        username: String,
        homeIdOnCloud: String
    ): List<RemoteControl> {
        return remoteControlDao.getRemoteControlByUser(username, homeIdOnCloud)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .handleOperationResult<List<RemoteControl>>(LoggerOperation.GET_FROM_DB)
            .blockingGet()
    }

    //Get all Accessory remote controllers
    override fun getRemoteControlsByAccessoryMacAddressOnDAO(accessoryMacAddress: String): List<RemoteControl> {
        return remoteControlDao.getAllAccessoryRemoteControllers(accessoryMacAddress)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .handleOperationResult<List<RemoteControl>>(LoggerOperation.GET_FROM_DB)
            .blockingGet()
    }

    override fun getRemoteControlsByAccessoryMacAddressOnCloud(
        accessoryMacAddress: String,
        username: String
    ): Single<List<RemoteControl>> {
        // A null body or null remotes list yields an empty list rather than an error; each cloud
        // remote is mapped with the given username.
        return nhkApiService.getRemoteControlsByAccessoryMacAddress(accessoryMacAddress)
            .handleErrorOrReturn()
            .flatMap {
                val remoteControls = mutableListOf<RemoteControl>()

                it.body()?.remotes?.forEach { cloudRemoteControl ->
                    remoteControls.add(cloudRemoteControl.toDaoRemoteControl(username))
                }

                Single.just(remoteControls)
            }
    }

    //Save remote controller function
    override fun saveRemoteControlOnCloud(remoteControl: RemoteControl): Single<RemoteControl> {

        val saveRCBody = remoteControl.toCloudRemoteControl()

        return nhkApiService.addNewRemoteControl(saveRCBody)
            .handleErrorOrReturn()
            .flatMap {
                // Both the home id and the remote id must come back before anything is stored;
                // they are kept as strings on the same object.
                val homeId = it.body()?.remoteControl?.homeId
                val rcId = it.body()?.remoteControl?.id
                if(homeId != null && rcId != null){
                    remoteControl.homeId = homeId.toString()
                    remoteControl.cloudId = rcId.toString()
                    // update only writes when nhkDeviceId and MAC are set and a matching local row
                    // exists, so the new cloud ids may not reach the database. The same object is
                    // emitted either way.
                    update(remoteControl)
                }

                Single.just(remoteControl)
            }
    }


    override fun syncRemoteControls(
        response: Response<UserMacroDataResponse>,
        username: String
    ) {
        // Walks homes, then ambients, then remotes, dropping null entries; each ambient calls
        // addFromCloud on its own, which reloads all local rows each time.
        val cloudHomes = response.body()?.data?.homes
        cloudHomes?.forEach{home ->
            home.ambients?.forEach { ambient ->
                addFromCloud(ambient.remotes?.filterNotNull(), username)
            }
        }
    }

    internal fun addFromCloud(
        cloudRemoteControlsList: List<Remote>?,
        username: String
    ) {

        // Loaded once, so remotes inserted during this loop are not seen when later entries are
        // matched.
        val localDbRemoteControls = getAllRemoteControllers()

        cloudRemoteControlsList?.forEach { cloudRemoteControl ->

            val localDeviceOnDb: RemoteControl? = localDbRemoteControls.firstOrNull {
                // Compares the cloud id's string form, for example 17 becomes "17", with the
                // stored cloudId string.
                it.cloudId == cloudRemoteControl.id.toString()
            }

            if (localDeviceOnDb != null) {
                // The update locates its row by accessory MAC and nhkDeviceId, not by the cloudId
                // that chose this branch.
                update(cloudRemoteControl.toDaoRemoteControl(username))
            } else {
                insert(cloudRemoteControl.toDaoRemoteControl(username))
            }
        }
    }

    override fun enableRemoteControlPushNotification(
        username: String,
        homeIdOnCloud: String,
        device: RemoteControl,
        pushNotificationsEnabled: Boolean
    ): Single<Any> {
        // Order is core, then cloud, then DAO. A non-numeric device id throws at call time, and a
        // core error stops the chain before the cloud and DAO updates.
        return device.nhkDeviceId?.toIntOrNull()?.let { rcId ->
            accessoryRepository.loadCoreConnectionForHome(username, homeIdOnCloud)
                .flatMap { coreProtocol ->
                    coreProtocol.tableUpdateDeviceNotify(rcId, pushNotificationsEnabled)
                }
                .flatMap {
                    if (it.error != null)
                        throw EnableDevicePushNotificationsException()
                    else
                        updateNotifyCloud(device, pushNotificationsEnabled)
                }
                .flatMap {
                    updateNotifyDAO(device, pushNotificationsEnabled)
                }
        } ?: throw EnableDevicePushNotificationsException()
    }

    /**
     * Skips the core connection and updates only the cloud flag and then the local row.
     */
    override fun disableRemoteControlPushNotificationOnCloudAndDao(
        device: RemoteControl,
        pushNotificationsEnabled: Boolean
    ): Single<Any> {
        return updateNotifyCloud(device, pushNotificationsEnabled)
            .flatMap {
                updateNotifyDAO(device, pushNotificationsEnabled)
            }
    }

    private fun updateNotifyCloud(
       remoteControl: RemoteControl,
       pushNotificationsEnabled: Boolean
    ): Single<out Any> {

        val remoteNotifyRequest = UpdateNotifyRequest(pushNotificationsEnabled)

        // Without a numeric cloudId the remote itself is emitted so the following DAO step still
        // runs; the cloud call here is not passed through handleErrorOrReturn.
        return remoteControl.cloudId?.toLongOrNull()?.let{ remoteControlCloudId ->
            nhkApiService.updateRemoteControllerNotify(remoteControlCloudId, remoteNotifyRequest)
        }?: Single.just(remoteControl)
    }

    private fun updateNotifyDAO(
        remoteControl: RemoteControl,
        pushNotificationsEnabled: Boolean
    ): Single<Any> {

        remoteControl.apply {
            // Re-reads the stored row by MAC and nhkDeviceId, passing empty strings when either is
            // null. The flag is set on that copy, not on the object passed in.
            val updatedRemoteControl = getRemoteControlByAccessoryMacAddressAndId(accessoryMacAddress.orEmpty(),
                nhkDeviceId.orEmpty())
            updatedRemoteControl?.notify = pushNotificationsEnabled

            return updatedRemoteControl?.let {
                // The Completable update is followed by emitting the updated row, so it is emitted
                // only after the write succeeds.
                remoteControlDao.update(it).andThen(updatedRemoteControl.toSingle())
            }?: run {
                Timber.e("Remote control update on localDB failed")
                // When no stored row is found the original, unchanged object is emitted and the
                // chain still succeeds.
                remoteControl.toSingle()
            }
        }
    }

    override fun syncDeviceRemoteOnCloud(
        username: String,
        homeId: String,
        accessoryMacAddress: String,
        remotesToAdd: List<RemoteControl>,
        remotesToDelete: List<RemoteControl>,
    ): Single<Response<SyncRemoteControllerCloudResponse>> {
        val cloudRemoteEntityList = remotesToAdd.map { it.toCloudRemoteEntity() }
        // Only cloudIds that parse as Int, for example "8", go into the delete list; others are
        // silently left out of the request.
        val remotesIdListToDelete = remotesToDelete.mapNotNull { it.cloudId?.toIntOrNull() }

        val syncRequest = SyncDeviceRemotesCloudRequest(accessoryMacAddress, remotesIdListToDelete, cloudRemoteEntityList)

        return nhkApiService.syncDeviceRemotesCloud(syncRequest)
            .handleErrorOrReturn()
            .doOnSuccess { syncRemotesResponse ->
                remotesToDelete.forEach { deleteRemoteControlOnLocalDB(it) }
                syncRemotesResponse.body()?.remotes?.let { addFromCloud(it, username) }
            }
    }

}
