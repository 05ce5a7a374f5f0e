/*
 * Keeps a local table of accessories in step with the cloud account and drives commands on the
 * physical devices. Local writes go through the DAO on the io scheduler and return at once. Local
 * reads block the caller until the query finishes. The cloud methods call nhkApiService, then
 * mirror the result into the DAO or the credentials repository. The sync methods rebuild rows from
 * a cloud response and delete stored rows the cloud no longer lists. Device methods first get a
 * connection from connectionHandler (a home's CORE, or a WiFi accessory by MAC address) and then
 * flatMap a command onto it. Firmware upload sends the image in 1024-byte chunks to the address
 * that Bonjour discovery found.
 */
package com.ellelix.welcome.presentation.database.accessory

import android.app.Application
import android.util.Base64

import com.quaronia.sdk.web.api.NhkApiService
import com.quaronia.sdk.web.api.element.SmartDeviceAccessory
import com.quaronia.sdk.web.api.enumeration.ProductTypeEnum
import com.quaronia.sdk.web.api.request.AddNewAccessoryRequest
import com.quaronia.sdk.web.api.request.DeleteAccessoryRequest
import com.quaronia.sdk.web.api.request.ListAvailableFirmwaresRequest
import com.quaronia.sdk.web.api.request.UpdateAccessoryCredentialsRequest
import com.quaronia.sdk.web.api.request.UpdateFirmwareVersionRequest
import com.quaronia.sdk.web.api.request.UpdateHardwareInfoRequest
import com.quaronia.sdk.web.api.request.UpdateSmartDeviceAccessoryCredentialsRequest
import com.quaronia.sdk.web.api.response.AddNewAccessoryResponse
import com.quaronia.sdk.web.api.response.DownloadFirmwareResponse
import com.quaronia.sdk.web.api.response.ListAvailableFirmwaresResponse
import com.quaronia.sdk.web.api.response.UpdateHardwareInfoResponse
import com.quaronia.sdk.web.api.response.UserMacroDataResponse
import com.ellelix.nhk.extra.credentials.NhkCredentials
import com.ellelix.nhk.extra.credentials.NhkCredentialsRepository
import com.ellelix.nhk.extra.device.http.NhkDeviceApiService
import com.ellelix.nhk.extra.discovery.NhkBonjourRepository
import com.ellelix.nhk.protocol.NHKProtocolImpl
import com.ellelix.nhk_core.CoreProtocol
import com.ellelix.nhk_core.CoreProtocolInterface
import com.ellelix.nhk_core.communication.request.table.TableDeviceWriteRequest
import com.ellelix.nhk_core.communication.response.ChangeResponse
import com.ellelix.nhk_wifi_accessory.protocols.BaseWiFiProtocol
import com.ellelix.welcome.data.utils.CloudErrorCodes
import com.ellelix.welcome.data.utils.handleErrorOrReturn
import com.ellelix.welcome.data.utils.orEmptyMutableList
import com.ellelix.welcome.data.utils.orZeroString
import com.ellelix.welcome.domain.exceptions.EnablePushNotificationsException
import com.ellelix.welcome.domain.exceptions.FirstAccessorySetupFailed
import com.ellelix.welcome.domain.exceptions.UpdateFirmwareException
import com.ellelix.welcome.domain.models.ForceConnectionType
import com.ellelix.welcome.domain.models.UserPosition
import com.ellelix.welcome.domain.toSingle
import com.ellelix.welcome.presentation.database.MyNiceDatabase
import com.ellelix.welcome.presentation.entity.Accessory
import com.ellelix.welcome.presentation.entity.Accessory.ProductType.Companion.isCORE
import com.ellelix.welcome.presentation.entity.Home
import com.ellelix.welcome.presentation.entity.notifications.UserNotifications

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.Ref
import kotlin.math.ceil

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import retrofit2.Response

import timber.log.Timber

/**
 * Every asynchronous chain started here registers its disposable in the CompositeDisposable passed
 * in. Clearing that container from outside therefore cancels pending DAO writes, uploads and
 * device commands.
 */
class AccessoryRepository(
    private var application: Application,
    private var compositeDisposable: CompositeDisposable
) {

    /**
     * Read once, at construction, from a new holder instance. Every connection-loading method
     * below goes through this handler.
     */
    private val connectionHandler = ConnectionHandlerHolder().connectionHandler
    /**
     * Used by the push-notification and delete methods. The sync methods instead build their own
     * NhkCredentialsRepository from application and compositeDisposable.
     */
    private val nhkCredentialsRepository: NhkCredentialsRepository = NhkCredentialsRepositoryHolder().nhkCredentialsRepository
    /**
     * Assigned in init, because it needs the database instance, which is looked up from the
     * application context.
     */
    private var accessoryDao: AccessoryDao
    /**
     * Read only by getServiceIPv4Address, to find a device's IPv4 address on the local network
     * before a firmware upload.
     */
    private var bonjourRepository = NhkBonjourRepository(application)

    /**
     * The getter builds a new NhkApiServiceHolder on every access and returns its webLib. No
     * instance is cached in this class.
     */
    internal val nhkApiService: NhkApiService
        get() = NhkApiServiceHolder().webLib

    init {
        val database = MyNiceDatabase.getInstance(application.applicationContext)
        // getInstance can return null, and the !! turns that into a NullPointerException while the
        // repository is being constructed.
        accessoryDao = database!!.getAccessoryDao()
    }

    // Dao Functions

    fun insert(accessory: Accessory) {
        // Fire-and-forget: the method returns before the row is written. A failure reaches
        // AccessoryInsertErrorLogger, not the caller, so code that reads right after calling this
        // may not see the new row yet.
        compositeDisposable.add(
            accessoryDao.insert(accessory)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnSubscribe { compositeDisposable.add(it) }
                .subscribe({
                    Timber.d(
                        "\n\r Accessory Inserted \n\r $accessory "
                    )
                }, AccessoryInsertErrorLogger)
        )
    }

    /**
     * Same asynchronous pattern as insert. Errors go to AccessoryUpdateErrorLogger, and the caller
     * gets no signal when the write has finished.
     */
    fun update(accessory: Accessory) {
        compositeDisposable.add(
            accessoryDao.update(accessory)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnSubscribe { compositeDisposable.add(it) }
                .subscribe({
                    Timber.d(
                        "\n\r Accessory Updated \n\r $accessory "
                    )
                }, AccessoryUpdateErrorLogger)
        )
    }

    /**
     * Chooses between update and insert by matching ids against every stored row, which it loads
     * with a blocking query on the calling thread. Example: stored ids {A, B}; an accessory with
     * id B is updated, and one with id C is inserted.
     */
    fun upsert(accessory: Accessory) {
        if (getAllAccessoriesFromDB().firstOrNull { it.id == accessory.id } != null) {
            update(accessory)
        } else {
            insert(accessory)
        }
    }

    /**
     * Removes the given row asynchronously. The DAO matches the row in the way its delete query
     * defines.
     */
    fun delete(accessory: Accessory) {
        compositeDisposable.add(
            accessoryDao.delete(accessory)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnSubscribe { compositeDisposable.add(it) }
                .subscribe({
                    Timber.d("\n\r Accessory Deleted \n\r $accessory ")
                }, DeleteErrorLogger)
        )
    }

    /**
     * Unlike the other DAO writes, the disposable that subscribe returns is not added to
     * compositeDisposable. Only the upstream one is added, through doOnSubscribe.
     */
    fun deleteAccessoryByMacAddress(accessoryMacAddress: String) {
        accessoryDao.deleteAccessoryByMacAddress(accessoryMacAddress)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnSubscribe {
                compositeDisposable.add(it)
            }.subscribe({
                Timber.d("\n\r Accessory Deleted \n\r")
            }, DeleteByMacAddressErrorLogger)
    }

    /**
     * Clears every accessory row asynchronously. Unlike the other writes there is no observeOn, so
     * the success log runs on the thread that completes the DAO call.
     */
    fun deleteAllAccessories() {
        compositeDisposable.add(
            accessoryDao.deleteAllAccessories()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { compositeDisposable.add(it) }
                .subscribe({
                    Timber.d("\n\r All Accessories Deleted \n\r")
                }, DeleteAllAccessoriesErrorLogger)
        )
    }

    /**
     * Blocks the calling thread until the query finishes. Ids are the accessory MAC addresses,
     * because every Accessory built in this class sets id from accessoryMacAddress.
     */
    fun getAccessoryFromDB(id: String): Accessory? {
        return accessoryDao.getAccessory(id = id)
            .subscribeOn(Schedulers.io())
            .blockingGet()
    }

    /**
     * Lazy: the DAO lookup runs only when the returned Single is subscribed, and it runs on the io
     * scheduler.
     */
    fun getAccessoryFromDBByCloudId(cloudId: String): Single<Accessory> {
        return accessoryDao.getAccessoryByCloudId(cloudId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .toSingle()
    }

    /**
     * The argument is used as a home id and filtered to CORE products. The method blocks, then
     * takes the first match, or null when the home has no CORE row.
     */
    fun getCoreForHome(cloudId: String): Accessory? {
        return accessoryDao.getAccessoryList(cloudId, Accessory.ProductType.CORE.name)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .blockingGet()
            .firstOrNull()
    }

    /**
     * Blocking read of every IT4WIFI accessory stored under the given home. The result is empty
     * when there are none.
     */
    fun getIT4WiFiList(homeId: String): List<Accessory> {
        return accessoryDao.getAccessoryList(homeId, Accessory.ProductType.IT4WIFI.name)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .blockingGet()
    }

    /**
     * Blocking read of the whole accessory table. upsert, syncAccessories and several cloud
     * methods call it to look rows up by id.
     */
    fun getAllAccessoriesFromDB(): List<Accessory> {
        return accessoryDao.getAllAccessories()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .blockingGet()
    }

    /**
     * Blocking read of every accessory stored under one home, whatever its product type.
     */
    fun getAllAccessoriesHomeIDFromDB(homeId: String): List<Accessory> {
        return accessoryDao.getAllAccessoriesHomeID(homeId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .blockingGet()
    }

    //Core Host Functions

    fun rebootCore(username: String, homeId: String): Single<ChangeResponse> =
        loadCoreConnectionForHome(username, homeId)
            .flatMap(CoreRebootRequest)
            .doOnSubscribe { compositeDisposable.add(it) }

    /**
     * Like rebootCore and completeResetCore: find the home's CORE connection (not forced local),
     * then flatMap the named request onto it.
     */
    fun wifiResetCore(username: String, homeId: String): Single<ChangeResponse> =
        loadCoreConnectionForHome(username, homeId)
            .flatMap(WifiResetMapper)
            .doOnSubscribe { compositeDisposable.add(it) }

    /**
     * Same connection path as wifiResetCore. Only the mapper that turns the connection into a
     * ChangeResponse differs.
     */
    fun completeResetCore(username: String, homeId: String): Single<ChangeResponse> =
        loadCoreConnectionForHome(username, homeId)
            .flatMap(CompleteResetCoreMapper)
            .doOnSubscribe { compositeDisposable.add(it) }

    /**
     * The device address is resolved when this method is called, not when the Observable is
     * subscribed. If there is none, UpdateFirmwareException is thrown straight to the caller
     * instead of being delivered as an error.
     */
    @Throws(UpdateFirmwareException::class)
    fun uploadFirmware(dataBase64: String, accessoryMacAddress: String): Observable<Response<String>> {

        return getServiceIPv4Address(accessoryMacAddress)
            ?.let {
                // Android Base64.decode throws IllegalArgumentException on malformed input. That
                // also happens at call time, before any request is built.
                val binaryArray: ByteArray = Base64.decode(dataBase64, Base64.DEFAULT)
                Timber.i("Firmware size is ${binaryArray.size}")
                // Example: a 2500-byte image gives three chunks of 1024, 1024 and 452 bytes.
                val parts = createChunks(binaryArray)
                Timber.i("Total number of chunks is ${parts.size}")
                val service = NhkDeviceApiService.DeviceApiFactory.create(it)

                // Builds one deferred request per chunk. The offset is the chunk index times
                // CHUNK_SIZE: chunk 2 sends "2048". Every chunk sends the same total image size in
                // fileSize.
                val observables = parts.mapIndexed { index, part ->
                    service.sendFirmwareChunk(
                        offset = (index * CHUNK_SIZE).toString(),
                        fileSize = binaryArray.size.toString(),
                        bytes = prepareRequestBody(part)
                    ).toObservable()
                }

                // concat subscribes to each request only after the previous one completes, so
                // chunks arrive in offset order. A failed chunk ends the stream, and later chunks
                // are never sent.
                Observable.concat(observables)
                    .delay(300L, TimeUnit.MILLISECONDS)
                    .delaySubscription(
                        35L,
                        TimeUnit.SECONDS
                    )
                    .doOnSubscribe { compositeDisposable.add(it) }
            } ?: throw UpdateFirmwareException()
    }

    /**
     * The Bonjour lookup is picked by the product type stored in the DB. Types not listed here,
     * including UNKNOWN for an accessory with no DB row, give null.
     */
    private fun getServiceIPv4Address(accessoryMacAddress: String): String? {
        return when (checkDeviceType(accessoryMacAddress)) {
            Accessory.ProductType.IT4WIFI -> {
                bonjourRepository.getIT4WiFiService(accessoryMacAddress)?.ipv4Address
            }
            Accessory.ProductType.CORE -> {
                bonjourRepository.getCoreService(accessoryMacAddress)?.ipv4Address
            }
            Accessory.ProductType.BIDIWIFI -> {
                bonjourRepository.getBiDiService(accessoryMacAddress)?.ipv4Address
            }
            Accessory.ProductType.CU_WIFI -> {
                bonjourRepository.getCentralUnitService(accessoryMacAddress)?.ipv4Address
            }
            else -> null
        }
    }

    /**
     * The raw chunk bytes are sent unchanged as the body, labelled with the form-urlencoded media
     * type.
     */
    private fun prepareRequestBody(bytes: ByteArray): RequestBody {
        return RequestBody.create(
            "application/x-www-form-urlencoded".toMediaTypeOrNull(), bytes
        )
    }

    /**
     * Splits the image into CHUNK_SIZE pieces, and only the last piece may be shorter. An exact
     * multiple such as 2048 bytes gives two full chunks and no empty tail. An empty image gives
     * zero chunks.
     */
    private fun createChunks(binaryData: ByteArray): Array<ByteArray> {
        val numChunks = ceil(binaryData.size.toDouble() / CHUNK_SIZE).toInt()
        // Every slot starts as a full 1024-byte array. The loop replaces the last slot with a
        // shorter one when the data runs out before it is full.
        val chunks = Array(numChunks) { ByteArray(CHUNK_SIZE) }

        var offset = 0
        for (i in chunks.indices) {
            // Example, 2500 bytes: when i is 2, offset is 2048 and 2048 + 1024 exceeds 2500, so a
            // 452-byte array receives the remaining bytes.
            if (offset + CHUNK_SIZE > binaryData.size) {
                chunks[i] = ByteArray(binaryData.size - offset)
                System.arraycopy(binaryData, offset, chunks[i], 0, binaryData.size - offset)
            } else {
                System.arraycopy(binaryData, offset, chunks[i], 0, CHUNK_SIZE)
            }
            offset += CHUNK_SIZE
        }

        return chunks
    }

    /**
     * Passes forceLocalConnection = true, so the CORE connection is requested as LOCAL before the
     * switch command is sent.
     */
    fun switchCOREToFirmwareUpdateMode(username: String, homeId: String): Single<ChangeResponse> =
        loadCoreConnectionForHome(username, homeId, true)
            .flatMap(CoreFirmwareUpdateModeSwitch)
            .doOnSubscribe { compositeDisposable.add(it) }

    /**
     * Forces a LOCAL connection to the accessory, like the CORE variant, before the
     * firmware-update-mode switch.
     */
    fun switchWiFiAccessoryToFirmwareUpdateMode(
        username: String,
        accessoryMacAddress: String
    ): Single<com.ellelix.nhk_wifi_accessory.communication.response.ChangeResponse> =
        loadWiFiAccessoryConnection(username, accessoryMacAddress, true)
            .flatMap(WiFiAccessoryFirmwareUpdateModeSwitch)
            .doOnSubscribe { compositeDisposable.add(it) }

    /**
     * Unlike the firmware-mode switch, it does not force a local connection, so connectionHandler
     * receives ForceConnectionType.NONE.
     */
    fun switchWiFiAccessoryToRebootMode(
        username: String,
        accessoryMacAddress: String
    ): Single<com.ellelix.nhk_wifi_accessory.communication.response.ChangeResponse> =
        loadWiFiAccessoryConnection(username, accessoryMacAddress)
            .flatMap(WiFiAccessoryRebootModeSwitch)
            .doOnSubscribe { compositeDisposable.add(it) }

    // Cloud Functions

    fun createNewAccessory(
        username: String,
        credentials: NhkCredentials,
        homeID: Int,
        cloudCredentials: NhkCredentials,
        firmwareVersion: String,
        hardwareVersion: String,
        permission: String,
        productType: ProductTypeEnum,
        setupCode: String,
        serialNumber: String?,
        timeDst: String,
        timeZone: String
    ): Single<Response<AddNewAccessoryResponse>> {
        // Combines the device credentials (MAC address, controller id, accessory user and
        // password) with the cloud credentials and fixed backup, environment and maintenance
        // values.
        val newAccessoryRequest = AddNewAccessoryRequest(
            accessoryMacAddress = credentials.deviceID,
            backupHistory = 0,
            backupRate = "DAILY",
            backupState = "MANUAL",
            controllerID = credentials.nhkControllerID,
            cloudSecurePassword = cloudCredentials.nhkUsername,
            cloudUser = cloudCredentials.nhkPassword,
            firmwareEnvironment = "PRODUCTION",
            firmwareVersion = firmwareVersion,
            hardwareVersion = hardwareVersion,
            homeId = homeID,
            maintenanceState = "AVAILABLE",
            permissions = permission,
            productType = productType.name,
            setupCode = setupCode,
            timeDst = timeDst,
            timeZone = timeZone,
            userAccessoryId = credentials.nhkUsername,
            userAccessoryPassword = credentials.nhkPassword,
            serialNumber = serialNumber
        )

        // The request runs when the returned Single is subscribed. Side effects happen in
        // doOnSuccess, and the caller still receives the raw Response.
        return nhkApiService.addNewAccessory(newAccessoryRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnSuccess {
                // A non-successful HTTP status or a missing body throws inside doOnSuccess, which
                // turns the returned Single into an error.
                if (!it.isSuccessful || it.body() == null) throw Exception()
                // With no errorCode, the accessory the cloud returned is stored locally, with both
                // id and cloudID taken from its MAC address and homeId converted through
                // orZeroString.
                if (it.body()?.errorCode == null) {
                    it.body()?.accessory?.let { accessory ->

                        upsert(
                            Accessory(
                                id = accessory.accessoryMacAddress ?: "",
                                cloudID = accessory.accessoryMacAddress,
                                firmwareEnvironment = accessory.firmwareEnvironment,
                                firmwareVersion = accessory.firmwareVersion,
                                hardwareVersion = accessory.hardwareVersion,
                                homeId = accessory.homeId.orZeroString(),
                                maintenanceState = accessory.maintenanceState,
                                serialNumber = accessory.serialNumber,
                                productType = accessory.productType
                            )
                        )
                    }
                } else {
                    // When the body carries an errorCode, the credentials are pushed to the cloud
                    // in a separate background chain. The returned Single still emits the original
                    // response.
                    updateAllCredentialsForAccessory(
                        username,
                        credentials,
                        cloudCredentials
                    )
                }
            }
    }

    /**
     * A fire-and-forget chain: update the cloud credentials, mirror the returned accessory
     * locally, then update the smart-device credentials and pass that result to
     * SmartDevicesSyncConsumer.
     */
    private fun updateAllCredentialsForAccessory(
        username: String,
        userCredentials: NhkCredentials,
        cloudCredentials: NhkCredentials
    ) {
        val updateSmartDeviceCredentialsRequest = UpdateSmartDeviceAccessoryCredentialsRequest(
            accessoryMacAddress = userCredentials.deviceID,
            accessoryPassword = userCredentials.nhkPassword,
            accessoryUser = userCredentials.nhkUsername,
            maintenanceState = "AVAILABLE",
            smartDeviceId = userCredentials.cloudID.toIntOrNull()
        )

        val updateAccessoryCredentialsRequest = UpdateAccessoryCredentialsRequest(
            accessoryMacAddress = cloudCredentials.deviceID,
            cloudUser = cloudCredentials.nhkPassword,
            cloudSecurePassword = cloudCredentials.nhkUsername
        )

        // Because of flatMap, the smart-device request is sent only after the cloud-credentials
        // call succeeds. An error in either step skips the rest and reaches
        // CredentialsUpdateErrorLogger.
        nhkApiService.updateAccessoryCloudCredentials(updateAccessoryCredentialsRequest)
            .doOnSuccess { updateAccessoryCredentialsResponse ->
                updateAccessoryCredentialsResponse.body()?.accessory?.let {
                    upsert(
                        Accessory(
                            id = it.accessoryMacAddress ?: "",
                            cloudID = it.accessoryMacAddress,
                            firmwareEnvironment = it.firmwareEnvironment,
                            firmwareVersion = it.firmwareVersion,
                            hardwareVersion = it.hardwareVersion,
                            homeId = it.homeId?.toString(),
                            maintenanceState = it.maintenanceState,
                            serialNumber = it.serialNumber,
                            productType = it.productType
                        )
                    )
                }
            }
            .flatMap {
                nhkApiService.updateSmartDeviceAccessoryCredentials(updateSmartDeviceCredentialsRequest)
                    .doOnSuccess(
                        SmartDevicesSyncConsumer(this, username)
                    )
            }
            .doOnSubscribe { compositeDisposable.add(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                CredentialsUpdateLogger(userCredentials, cloudCredentials),
                CredentialsUpdateErrorLogger
            )
    }

    /**
     * Rebuilds the accessory table from the cloud response: every accessory listed is stored, and
     * every stored accessory the response does not list is deleted. The cloud list is returned.
     */
    fun syncAccessories(response: Response<UserMacroDataResponse>): List<Accessory> {
        Timber.d("[LOADING Accessories]")
        val accessories = mutableListOf<Accessory>()

        // A null body, data or homes list leaves the list empty. Every stored row then counts as
        // unlisted and is deleted further down.
        response.body()?.data?.homes?.forEach { home ->
            accessories.addAll(
                home.accessories?.map {
                    Accessory(
                        id = it.accessoryMacAddress ?: "",
                        cloudID = it.accessoryMacAddress,
                        firmwareVersion = it.firmwareVersion,
                        hardwareVersion = it.hardwareVersion,
                        firmwareEnvironment = it.firmwareEnvironment,
                        homeId = it.homeId?.toString(),
                        maintenanceState = it.maintenanceState,
                        serialNumber = it.serialNumber,
                        productType = it.productType
                    )
                }.also { list ->
                    list?.forEach {
                        // Each upsert checks the table with a blocking read, then queues its own
                        // asynchronous write.
                        upsert(it)
                    }
                }.orEmptyMutableList()
            )
        }

        // The upserts above are queued on the io scheduler, so what they store counts as stored
        val accessoriesFromDB = getAllAccessoriesFromDB()
        // The set holds every id from both lists, so the filter below keeps every cloud accessory
        // and correctAccessoryList always equals accessories.
        val accessoryFromDBIds = (accessoriesFromDB + accessories).map { it.id }.toSet()

        val correctAccessoryList = accessories.filter { it.id in accessoryFromDBIds }
        // Stored rows whose id is absent from the cloud list. Example: stored {A, B}, cloud {B,
        // C}: A is deleted, and B and C are upserted again below.
        val wrongAccessoryList = accessoriesFromDB.filterNot { stored -> accessories.any { it.id == stored.id } }

        Timber.e("Accessory that must be removed[${wrongAccessoryList.size}]:\n\r$wrongAccessoryList")
        Timber.w("Accessory that must be added[${correctAccessoryList.size}]:\n\r$correctAccessoryList")

        if (wrongAccessoryList.isNotEmpty()) {
            wrongAccessoryList.forEach {
                // Queued asynchronously, so those rows may still be readable for a short time
                // after this method returns.
                delete(it)
                Timber.i("\n Accessory deleted:\n$it")
            }
        }

        if (correctAccessoryList.isNotEmpty()) {
            correctAccessoryList.forEach {
                upsert(it)
                Timber.i("\n New Accessory Found:\n$it")
            }
        }

        // Returns the accessories built from the response, not a fresh read of the table.
        return accessories
    }

    /**
     * Rebuilds the stored credentials from the cloud's smart-device list. It inserts what the
     * cloud sends and deletes stored credentials that match no cloud entry on user, device, type
     * and cloud id.
     */
    fun syncCredentials(response: Response<UserMacroDataResponse>, username: String): List<NhkCredentials> {
        Timber.d("[LOADING Credentials]")
        val listCredential = mutableListOf<NhkCredentials>()
        val nhkCredentialsRepository = NhkCredentialsRepository(application, compositeDisposable)

        // Smart devices whose accessoryCredentials list is null or empty contribute nothing.
        response.body()?.data?.smartDevices?.filter { !it.accessoryCredentials.isNullOrEmpty() }?.forEach { smartDevice ->
            listCredential.addAll(
                smartDevice.accessoryCredentials?.mapNotNull {
                    // An entry needs both an accessory MAC address and a smartDeviceId. Otherwise
                    // mapNotNull drops it.
                    if (it.accessoryMacAddress != null && smartDevice.smartDeviceId?.toString() != null) {
                        NhkCredentials(
                            deviceID = it.accessoryMacAddress!!,
                            userID = username,
                            cloudID = smartDevice.smartDeviceId.toString(),
                            nhkUsername = it.accessoryUser,
                            nhkPassword = it.accessoryPassword,
                            nhkControllerID = it.controllerID,
                            type = NhkCredentials.Type.NORMAL.name,
                            notify = it.enableDeviceNotification
                        )
                    } else {
                        null
                    }
                }.orEmptyMutableList()
            )
            // This loop sits inside the per-device loop and walks the whole accumulated list.
            // Credentials from earlier devices are inserted again on each later device: with three
            // devices, the first device's entries are inserted three times.
            listCredential.forEach {
                nhkCredentialsRepository.insertDB(it)
            }
        }

        // The intersect on the next line relies on NhkCredentials equality. The removal check
        // after it compares only userID, deviceID, type and cloudID.
        val nhkCredentialsDBSet = nhkCredentialsRepository.getAllCredentialsWithoutTempFromDB().toSet()
        val nhkCredentialsSet = listCredential.toSet()

        // Stored credentials equal to a cloud credential are re-inserted further down. Cloud
        // credentials with no equal stored row are covered by the inserts above.
        val correctNhkCredentialsList = nhkCredentialsDBSet.intersect(nhkCredentialsSet)
        // A stored entry that differs from the cloud one only in, say, its password still matches
        // on the four keys, so it is kept and not deleted.
        val wrongNhkCredentialsList = nhkCredentialsDBSet.filterNot { stored ->
            nhkCredentialsSet.any { it.userID == stored.userID && it.deviceID == stored.deviceID && it.type == stored.type && it.cloudID == stored.cloudID }
        }

        Timber.e("Nhk Credentials that must be removed[${wrongNhkCredentialsList.size}]:\n\r$wrongNhkCredentialsList")
        Timber.w("Nhk Credentials that must be added[${correctNhkCredentialsList.size}]:\n\r$correctNhkCredentialsList")

        if (wrongNhkCredentialsList.isNotEmpty()) {
            wrongNhkCredentialsList.forEach {
                nhkCredentialsRepository.deleteFromDB(it)
                Timber.i("\n Nhk Credentials deleted:\n$it")
            }
        }

        // insertDB is called again for entries that are already stored, so what happens on a
        // duplicate depends on how that repository inserts.
        if (correctNhkCredentialsList.isNotEmpty()) {
            correctNhkCredentialsList.forEach {
                nhkCredentialsRepository.insertDB(it)
                Timber.i("\n New Nhk Credentials Found:\n$it")
            }
        }

        // Returns every credential parsed from the response, including those from devices handled
        // in earlier iterations.
        return listCredential
    }

    /**
     * Same reconciliation as syncCredentials, but it takes a flat list of SmartDeviceAccessory,
     * inserts each credential once, and sets no notify value.
     */
    internal fun syncCredentialsUpdate(smartDevices: List<SmartDeviceAccessory>, username: String): List<NhkCredentials> {
        Timber.d("[LOADING Credentials]")
        val listCredential = mutableListOf<NhkCredentials>()
        val nhkCredentialsRepository = NhkCredentialsRepository(application, compositeDisposable)

        listCredential.addAll(
            smartDevices.mapNotNull {
                // Entries without a MAC address or smartDeviceId are skipped, as in
                // syncCredentials.
                if (it.accessoryMacAddress != null && it.smartDeviceId?.toString() != null) {
                    NhkCredentials(
                        deviceID = it.accessoryMacAddress!!,
                        userID = username,
                        cloudID = it.smartDeviceId.toString(),
                        nhkUsername = it.accessoryUser,
                        nhkPassword = it.accessoryPassword,
                        nhkControllerID = it.controllerID,
                        type = NhkCredentials.Type.NORMAL.name
                    )
                } else {
                    null
                }
            }.toMutableList()
        )
        // Inserts all parsed credentials before the stored set is read, so the comparison below
        // sees them as stored.
        listCredential.forEach {
            nhkCredentialsRepository.insertDB(it)
        }

        val nhkCredentialsDBSet = nhkCredentialsRepository.getAllCredentialsWithoutTempFromDB().toSet()
        val nhkCredentialsSet = listCredential.toSet()

        val correctNhkCredentialsList = nhkCredentialsDBSet.intersect(nhkCredentialsSet)
        // A stored credential is deleted when no credential in this update matches its user,
        // device, type and cloud id. Credentials for devices missing from smartDevices are
        // therefore removed.
        val wrongNhkCredentialsList = nhkCredentialsDBSet.filterNot { stored ->
            nhkCredentialsSet.any { it.userID == stored.userID && it.deviceID == stored.deviceID && it.type == stored.type && it.cloudID == stored.cloudID }
        }

        Timber.e("Nhk Credentials that must be removed[${wrongNhkCredentialsList.size}]:\n\r$wrongNhkCredentialsList")
        Timber.w("Nhk Credentials that must be added[${correctNhkCredentialsList.size}]:\n\r$correctNhkCredentialsList")

        if (wrongNhkCredentialsList.isNotEmpty()) {
            wrongNhkCredentialsList.forEach {
                nhkCredentialsRepository.deleteFromDB(it)
                Timber.i("\n Nhk Credentials deleted:\n$it")
            }
        }

        if (correctNhkCredentialsList.isNotEmpty()) {
            correctNhkCredentialsList.forEach {
                nhkCredentialsRepository.insertDB(it)
                Timber.i("\n New Nhk Credentials Found:\n$it")
            }
        }

        return listCredential
    }

    /**
     * getCoreForHome runs when this method is called, as a blocking read on the calling thread,
     * not on subscription. With no CORE stored for the home, an empty MAC address is passed to the
     * handler.
     */
    fun loadCoreConnectionForHome(
        username: String,
        homeId: String,
        forceLocalConnection: Boolean = false
    ): Single<CoreProtocol> {
        return connectionHandler.getAccessoryConnection(
            username,
            getCoreForHome(homeId)?.id ?: "",
            if (forceLocalConnection) {
                ForceConnectionType.LOCAL
            } else {
                ForceConnectionType.NONE
            }
        )
            .flatMap(CoreConnectionForHomeLoader)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Same as the per-home loader, but the caller supplies the CORE MAC address directly, so no DB
     * lookup happens.
     */
    fun loadCoreConnectionFromMacAddress(
        username: String,
        accessoryMacAddress: String,
        forceLocalConnection: Boolean = false
    ): Single<CoreProtocol> {
        return connectionHandler.getAccessoryConnection(
            username,
            accessoryMacAddress,
            if (forceLocalConnection) {
                ForceConnectionType.LOCAL
            } else {
                ForceConnectionType.NONE
            }
        ).flatMap(CoreConnectionFromMacLoader).subscribeOn(Schedulers.io())
    }

    /**
     * Returns the WiFi protocol object for one accessory. forceLocalConnection maps to LOCAL, and
     * false maps to NONE.
     */
    fun loadWiFiAccessoryConnection(
        username: String,
        accessoryMacAddress: String,
        forceLocalConnection: Boolean = false
    ): Single<BaseWiFiProtocol> {
        return connectionHandler.getAccessoryConnection(
            username,
            accessoryMacAddress,
            if (forceLocalConnection) {
                ForceConnectionType.LOCAL
            } else {
                ForceConnectionType.NONE
            }
        ).flatMap(WiFiAccessoryConnectionLoader).subscribeOn(Schedulers.io())
    }

    /**
     * No username or credentials are used, and no scheduler is set, so the Single runs on whatever
     * the handler's Single uses.
     */
    fun loadAccessoryConnectionWithoutAuth(
        accessoryType: Accessory.ProductType,
        accessoryMacAddress: String
    ): Single<NHKProtocolImpl> {
        return connectionHandler.getAccessoryUnauthenticatedConnection(accessoryType, accessoryMacAddress)
    }

    fun checkForFirmwareUpdate(
        accessoryMacAddress: String,
        productType: String
    ): Single<Response<ListAvailableFirmwaresResponse>> {
        // Asks for the firmware list of one accessory and product type. The third field is sent as
        // null.
        val request = ListAvailableFirmwaresRequest(
            accessoryMacAddress,
            productType,
            null
        )

        return nhkApiService.getAvailableFirmwareList(request)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnSubscribe { compositeDisposable.add(it) }
    }

    fun downloadFirmware(id: String): Single<Response<DownloadFirmwareResponse>> {
        // id.toLong() throws NumberFormatException when the method is called if id is not numeric,
        // before any request exists.
        return nhkApiService.downloadFirmware(id.toLong())
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
    }

    /**
     * Matches the stored productType string against enum names. The blocking DB read is repeated
     * for each enum value checked. Example: stored "CORE" gives CORE. A null or unmatched value
     * gives UNKNOWN.
     */
    fun checkDeviceType(accessoryMacAddress: String): Accessory.ProductType {
        Accessory.ProductType.values().forEach {
            if (it.name == getAccessoryFromDB(accessoryMacAddress)?.productType) {
                return it
            }
        }
        return Accessory.ProductType.UNKNOWN
    }

    /**
     * Requires a stored accessory with a non-null productType. Otherwise FirstAccessorySetupFailed
     * is thrown at call time. CORE products use the CORE connection, and every other type uses the
     * WiFi one, both forced LOCAL.
     */
    @Throws(FirstAccessorySetupFailed::class)
    fun firstSetupAccessory(
        username: String,
        accessoryMacAddress: String,
        userPosition: UserPosition
    ): Single<Any> {
        var result: Single<Any>? = null
        getAllAccessoriesFromDB()
            .firstOrNull { it.id == accessoryMacAddress }
            ?.also { accessory ->
                accessory.productType?.also { productType ->
                    result = if (productType.isCORE()) {
                        loadCoreConnectionFromMacAddress(username, accessoryMacAddress, true)
                            .flatMap(FirstSetupCoreMapper(userPosition))
                    } else {
                        loadWiFiAccessoryConnection(username, accessoryMacAddress, true)
                            .flatMap(FirstSetupWiFiMapper(userPosition))
                    }
                }
            }
        return result ?: throw FirstAccessorySetupFailed()
    }

    /**
     * Subscribes immediately, and the disposable is not kept. Success is ignored and failures are
     * only logged as warnings.
     */
    fun runAutomationAction(username: String, homeId: String, id: Int, type: CoreProtocolInterface.Type) {
        loadCoreConnectionForHome(username, homeId)
            .flatMap(AutomationActionRunner(id, type))
            .subscribe({}, { Timber.w("Error running automation action $id: $it") })
    }

    /**
     * Only CORE types take the CORE path. Every other type, including UNKNOWN for an accessory
     * with no DB row, is read as a WiFi accessory.
     */
    fun getLogsForAccessory(
        username: String,
        home: Home,
        accessoryMacAddress: String
    ): Observable<List<UserNotifications>> {
        return if (checkDeviceType(accessoryMacAddress).isCORE()) {
            getCoreLogs(username, home, accessoryMacAddress)
        } else {
            getWiFiAccessoryLogs(username, home, accessoryMacAddress)
        }.toObservable()
    }

    /**
     * Fetches the raw logs, then converts them into UserNotifications for the given home,
     * accessory and user.
     */
    private fun getCoreLogs(
        username: String,
        home: Home,
        accessoryMacAddress: String
    ): Single<List<UserNotifications>> {
        return loadCoreConnectionFromMacAddress(username, accessoryMacAddress)
            .concatMap(CoreLogsFetch)
            .concatMap(CoreLogsToNotifications(home, accessoryMacAddress, username))
            .onErrorReturn {
                Timber.w("Error requesting CORE $accessoryMacAddress logs: $it")
                emptyList()
            }
    }

    private fun getWiFiAccessoryLogs(
        username: String,
        home: Home,
        accessoryMacAddress: String
    ): Single<List<UserNotifications>> {
        return loadWiFiAccessoryConnection(username, accessoryMacAddress)
            .concatMap(WiFiAccessoryLogsFetch)
            .retry(3)
            .concatMap(WiFiAccessoryLogsToNotifications(home, accessoryMacAddress, username))
            .onErrorReturn {
                Timber.w("Error requesting T4 $accessoryMacAddress logs: $it")
                emptyList()
            }
    }

    /**
     * Blocks the caller until the cloud call finishes. The result is true only when the HTTP call
     * succeeds, its code equals CloudErrorCodes.OK.code, and the accessory has a local row.
     */
    fun updateFirmwareOnCloud(accessoryMacAddress: String, newFirmwareVersion: String): Boolean {
        var isFirmwareUpdated = false

        nhkApiService.updateFirmwareVersion(UpdateFirmwareVersionRequest(accessoryMacAddress, newFirmwareVersion))
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .blockingSubscribe {
                isFirmwareUpdated = if (it.isSuccessful && it.code() == CloudErrorCodes.OK.code) {
                    Timber.d("\n\r Firmware updated on Cloud \n\r")
                    getAccessoryFromDB(accessoryMacAddress)?.let { accessory ->
                        accessory.firmwareVersion = newFirmwareVersion
                        // The local firmware version is written asynchronously, so the row may
                        // still hold the old value when this method returns true.
                        update(accessory)
                        true
                    } ?: false
                } else {
                    false
                }
            }

        return isFirmwareUpdated
    }


    /**
     * Needs a CORE stored for the home and a credential for this username and that CORE. A missing
     * credential throws from the apply branch. A missing CORE leaves result null and throws at the
     * end.
     */
    @Throws(EnablePushNotificationsException::class)
    fun enableCorePushNotifications(
        username: String,
        homeId: String,
        pushNotificationsEnabled: Boolean
    ): Single<Any> {
        var result: Single<Any>? = null
        getCoreForHome(homeId)
                ?.also { accessory ->
                    nhkCredentialsRepository.getAllCredentialsFromDB()
                        .firstOrNull { it.userID == username && it.deviceID == accessory.id}
                        ?.also { credentials ->
                            val activeCoreProtocol = Ref.ObjectRef<CoreProtocol>()
                            result = loadCoreConnectionForHome(username, homeId)
                                .flatMap(ActivateCoreProtocolMapper(activeCoreProtocol))
                                .flatMap(EnableCoreUserNotifyMapper(credentials, pushNotificationsEnabled, activeCoreProtocol))
                                .flatMap {
                                    // A response that carries an error fails the returned Single
                                    // with EnablePushNotificationsException, and the local setting
                                    // is not changed.
                                    if(it.error != null) {
                                        throw EnablePushNotificationsException()
                                    }

                                    updateAccessoryPushNotificationsSettingDB(credentials, pushNotificationsEnabled)
                                }
                        }?: apply {
                             throw EnablePushNotificationsException()
                        }
               }

            return result ?: throw EnablePushNotificationsException()
    }

    /**
     * Not wrapped in doOnSubscribe, so this chain is not registered in compositeDisposable. The
     * device list is given to both the write step and the result step.
     */
    fun disableDevicesPushNotificationsOnCore(
        username: String,
        homeId: String,
        deviceList:List<TableDeviceWriteRequest.Device>
    ): Single<Any> = loadCoreConnectionForHome(username, homeId)
        .flatMap(DisableDevicesNotifyMapper(deviceList))
        .flatMap(DisableDevicesResultMapper(deviceList))

    /**
     * Needs a stored credential for this username and MAC address. Without one, result stays null
     * and EnablePushNotificationsException is thrown when the method is called.
     */
    @Throws(EnablePushNotificationsException::class)
    fun enableWiFiAccessoryPushNotifications(
        username: String,
        accessoryMacAddress: String,
        pushNotificationsEnabled: Boolean
    ): Single<Any> {
        var result: Single<Any>? = null
        nhkCredentialsRepository.getAllCredentialsFromDB()
            .firstOrNull { it.userID == username && it.deviceID == accessoryMacAddress }
            ?.also { credentials ->
                val activeWiFiProtocol = Ref.ObjectRef<BaseWiFiProtocol>()
                result =
                    loadWiFiAccessoryConnection(username, accessoryMacAddress).flatMap(ActivateWiFiProtocolMapper(activeWiFiProtocol))
                        .flatMap(
                            EnableWiFiUserNotifyMapper(
                                credentials,
                                pushNotificationsEnabled,
                                activeWiFiProtocol
                            )
                        )
                        .flatMap {
                            // A device-side error ends the chain with
                            // EnablePushNotificationsException before the stored credential is
                            // changed.
                            if (it.error != null) {
                                throw EnablePushNotificationsException()
                            }

                            updateAccessoryPushNotificationsSettingDB(
                                credentials,
                                pushNotificationsEnabled
                            )
                        }
            }

        return result ?: throw EnablePushNotificationsException()
    }

    /**
     * Sets notify on the caller's credentials object and writes it to the DB as soon as it is
     * called. Only then does it return the Single that passes the setting on through
     * UpdatePushNotificationsSettingSource.
     */
    private fun updateAccessoryPushNotificationsSettingDB(
        credentials: NhkCredentials,
        pushNotificationsEnabled: Boolean
    ): Single<Any> {
        credentials.notify = pushNotificationsEnabled
        nhkCredentialsRepository.updateDB(credentials)

        return Unit.toSingle()
            .flatMap(
                UpdatePushNotificationsSettingSource(
                    credentials,
                    pushNotificationsEnabled,
                    this
                )
            )
    }

    /**
     * Runs in order: cloud delete, local accessory delete, then the stored credentials for this
     * user and MAC address. A failed cloud delete stops the chain, so local data is kept.
     */
    fun deleteAccessoryEverywhere(username: String, accessoryMacAddress: String): Single<Any> {
        return deleteAccessoryOnCloud(accessoryMacAddress)
            .flatMap { deleteAccessoryOnDAO(accessoryMacAddress) }
            .flatMap {
                nhkCredentialsRepository.deleteByMACAddressFromDB(username, accessoryMacAddress)
                Unit.toSingle()
            }
    }

    /**
     * The DAO delete is only queued, and the Single emits Unit at once, whether or not the delete
     * later succeeds.
     */
    fun deleteAccessoryOnDAO(accessoryMacAddress: String): Single<Any> {
        deleteAccessoryByMacAddress(accessoryMacAddress)
        return Unit.toSingle()
    }

    private fun deleteAccessoryOnCloud(accessoryMacAddress: String): Single<Any> {
        val deleteAccessoryRequest = DeleteAccessoryRequest(accessoryMacAddress)
        // handleErrorOrReturn is applied before DeleteAccessoryResponseMapper, so the mapper sees
        // only responses that pass it.
        return nhkApiService
            .deleteAccessory(deleteAccessoryRequest)
            .handleErrorOrReturn()
            .map(DeleteAccessoryResponseMapper)
    }

    fun getAccessoryFromCloud(accessoryMacAddress: String): Single<com.quaronia.sdk.web.api.element.Accessory> {
        // The cloud response passes through handleErrorOrReturn, then AccessoryFromCloudMapper
        // produces the single cloud Accessory element.
        return nhkApiService
            .getAccessoryByMacAddress(accessoryMacAddress)
            .handleErrorOrReturn()
            .flatMap(AccessoryFromCloudMapper)
    }

    /**
     * Updates the cloud first, then copies hardwareVersion and serialNumber into the local row.
     * timeZone and timeDST go only to the cloud. Null arguments overwrite the stored values with
     * null.
     */
    fun updateAccessoryHardwareInfo(
        accessoryMacAddress: String,
        hardwareVersion: String?,
        timeZone: String?,
        timeDST: String?,
        serialNumber: String?
    ): Single<Any> {
        val updateHardwareInfoRequest = UpdateHardwareInfoRequest(
            accessoryMacAddress = accessoryMacAddress,
            hardwareVersionId = hardwareVersion,
            serialNumber = serialNumber,
            timeDst = timeDST,
            timeZone = timeZone
        )

        return nhkApiService.updateHardwareInfo(updateHardwareInfoRequest)
            .handleErrorOrReturn()
            .flatMap { it: Response<UpdateHardwareInfoResponse> ->
                it.body()?.let { body ->
                    body.errorCode?.let {
                        throw Exception()
                    }
                }

                // A missing local row also fails the chain, even though the cloud update has
                // already gone through.
                getAllAccessoriesFromDB()
                    .firstOrNull { it.id == accessoryMacAddress }
                    ?.also { accessory ->
                        accessory.hardwareVersion = hardwareVersion
                        accessory.serialNumber = serialNumber
                        update(accessory)
                    } ?: throw Exception()

                Unit.toSingle()
            }
    }

    companion object {
        /**
         * Bytes per firmware chunk. createChunks uses it as the chunk length, and uploadFirmware
         * multiplies it by the chunk index to get each offset.
         */
        private const val CHUNK_SIZE = 1024
    }
}
