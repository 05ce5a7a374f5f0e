/*
 * Keeps automations consistent across three places: the local automation table behind
 * AutomationDao, the cloud service behind NhkApiService, and the physical accessories reached
 * through AccessoryRepository connections. Local writes start on the IO scheduler and return
 * before the row is written. Most single-value reads instead block the caller with blockingGet.
 * Cloud operations return Singles that call the service, check the reply, often through
 * handleErrorOrReturn, and then copy the result into the table through upsert or updateDB. Device
 * work branches on the product type from checkDeviceType: CORE hubs use core connections and
 * chained step objects, while IT4WIFI, BIDIWIFI and CU_WIFI use a WiFi protocol connection.
 */
package com.ellelix.welcome.data.repositories

import android.app.Application

import androidx.room.rxjava3.EmptyResultSetException

import com.quaronia.sdk.web.api.NhkApiService
import com.quaronia.sdk.web.api.enumeration.Status
import com.quaronia.sdk.web.api.request.AddAutomationToAmbientRequest
import com.quaronia.sdk.web.api.request.AddDeviceOutputsRequest
import com.quaronia.sdk.web.api.request.DeleteAccessoryRequest
import com.quaronia.sdk.web.api.request.EnableAutomationVoiceAssistantRequest
import com.quaronia.sdk.web.api.request.ModifyAutomationPinCodeRequest
import com.quaronia.sdk.web.api.request.SyncDeviceAutomationsCloudRequest
import com.quaronia.sdk.web.api.request.UpdateAutomationRequest
import com.quaronia.sdk.web.api.request.UpdateDeviceOutputsRequest
import com.quaronia.sdk.web.api.request.UpdateIFTTTSettingRequest
import com.quaronia.sdk.web.api.request.UpdateNotifyRequest
import com.quaronia.sdk.web.api.request.UpdatePartialAutomationInfoRequest
import com.quaronia.sdk.web.api.response.AddAutomationToAmbientResponse
import com.quaronia.sdk.web.api.response.AddDeviceOutputsResponse
import com.quaronia.sdk.web.api.response.SyncAutomationCloudResponse
import com.quaronia.sdk.web.api.response.UpdateDeviceOutputsResponse
import com.quaronia.sdk.web.api.response.UserMacroDataResponse
import com.ellelix.nhk.extra.credentials.NhkCredentialsRepository
import com.ellelix.nhk_core.CoreProtocolInterface
import com.ellelix.nhk_core.util.CoreConstants
import com.ellelix.nhk_wifi_accessory.communication.element.DeviceChange
import com.ellelix.nhk_wifi_accessory.communication.response.ChangeResponse
import com.ellelix.nhk_wifi_accessory.protocols.BaseWiFiProtocol
import com.ellelix.welcome.R
import com.ellelix.welcome.data.mappers.toCloudAutomation
import com.ellelix.welcome.data.mappers.toDaoAutomation
import com.ellelix.welcome.data.mappers.mapOutputsFromAccessory
import com.ellelix.welcome.data.utils.orZeroString
import com.ellelix.welcome.data.utils.handleErrorOrReturn
import com.ellelix.welcome.domain.toSingle
import com.ellelix.welcome.domain.timeoutTenSeconds
import com.ellelix.welcome.domain.exceptions.DeleteAutomationException
import com.ellelix.welcome.domain.exceptions.EnableDevicePushNotificationsException
import com.ellelix.welcome.domain.exceptions.UnableToProcessRequestException
import com.ellelix.welcome.domain.exceptions.UpdateAutomationException
import com.ellelix.welcome.domain.repositories.AutomationRepository
import com.ellelix.welcome.domain.repositories.InputRepository
import com.ellelix.welcome.domain.repositories.OutputRepository
import com.ellelix.welcome.domain.repositories.ResourceProvider
import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository
import com.ellelix.welcome.presentation.database.automation.AutomationDao
import com.ellelix.welcome.presentation.entity.Accessory
import com.ellelix.welcome.presentation.entity.Accessory.ProductType.Companion.isT4Accessory
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.AutomationAction
import com.ellelix.welcome.presentation.entity.AutomationAction.Type.Companion.isDoorActionType
import com.ellelix.welcome.presentation.entity.AutomationAction.Type.Companion.isT4ActionType
import com.ellelix.welcome.presentation.entity.HomeEnvironmentDevice
import com.ellelix.welcome.presentation.utils.toUppercase

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import kotlin.jvm.internal.Ref

import retrofit2.Response

import timber.log.Timber

/**
 * Implements AutomationRepository over the DAO, the cloud service and accessory connections.
 * inputRepository and outputRepository are internal rather than private, so code in the same
 * module can reach them. Several step and consumer objects below receive this instance, so they
 * can call repository methods such as updateDB.
 */
class AutomationRepositoryImpl(
    private val application: Application,
    private val resourceProvider: ResourceProvider,
    private val automationDao: AutomationDao,
    private val compositeDisposable: CompositeDisposable,
    internal val inputRepository: InputRepository,
    internal val outputRepository: OutputRepository,
    private val accessoryRepository: AccessoryRepository,
    private val nhkCredentialsRepository: NhkCredentialsRepository
) : AutomationRepository {

    /**
     * Each read creates a new holder object and takes webLib from it.
     */
    internal val nhkApiService: NhkApiService
        get() = NhkApiServiceHolder().webLib

    /**
     * Starts the insert and returns at once. Errors go to InsertDbErrorConsumer, not to the
     * caller.
     */
    override fun insertDB(automation: Automation) {
        // The status text is set before the write, so the stored row carries a description that
        // matches its physicalStatus.
        updateStatusDescription(automation)

        // The Completable is subscribed on the IO scheduler and the method returns at once, so a
        // read made right after this call may not see the new row yet.
        automationDao.insert(automation)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({
                Timber.d("\n\r[Insert DB]\n\r$automation")
            }, InsertDbErrorConsumer)
    }

    /**
     * Starts the update and returns at once. Errors go to UpdateDbErrorConsumer, not to the
     * caller.
     */
    override fun updateDB(automation: Automation) {
        // As in insertDB, the description is refreshed first so that the update writes text
        // matching the current physicalStatus.
        updateStatusDescription(automation)

        automationDao.update(automation)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({
                Timber.d("\n\r[Update DB]\n\r$automation")
            }, UpdateDbErrorConsumer)
    }

    /**
     * Matches by cloudId against every stored automation, whatever its user or home. The incoming
     * object takes the stored id before it is updated. Each match triggers its own updateDB, so if
     * two rows share a cloudId, automation.id ends up as the id of the last match. Kotlin's
     * nullable equals treats two null cloudIds as equal, so an automation with no cloudId matches
     * any stored row that also has none.
     */
    override fun upsert(automation: Automation) {
        updateStatusDescription(automation)

        // getAllAutomationsFromDb uses blockingGet, which rethrows a stream error to this thread.
        // The catch below handles the EmptyResultSetException case by inserting the automation as
        // new.
        try {
            var alreadyPresent = false
            getAllAutomationsFromDb().forEach {
                if (it.cloudId.equals(automation.cloudId, true)) {
                    automation.id = it.id
                    updateDB(automation)
                    alreadyPresent = true
                }
            }
            // The insert error first goes to UpsertErrorLogger in doOnError. The empty onError
            // handler in subscribe then swallows it, so it never reaches the caller or RxJava's
            // global error handler.
            if (!alreadyPresent) {
                automationDao.insert(automation)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .doOnComplete {
                        Timber.d("\n[Insert DB]\n$automation")
                    }.doOnError(UpsertErrorLogger)
                    .subscribe({}, { })
            }
        } catch (e: EmptyResultSetException) {
            Timber.e(e)
            // This is the same insert as the not-found branch above, except that its errors go to
            // UpsertErrorReporter instead of UpsertErrorLogger.
            automationDao.insert(automation)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnComplete {
                    Timber.d("\n[Insert DB]\n$automation")
                }.doOnError(UpsertErrorReporter)
                .subscribe({}, { })
        }
    }

    /**
     * Unlike insert and update, a delete does not refresh statusDescription. It also returns
     * before the row is removed.
     */
    override fun deleteFromDB(automation: Automation) {

        automationDao.delete(automation)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({
                Timber.d("\n\r[Delete DB]\n\r$automation")
            }, DeleteFromDbErrorLogger())
    }

    /**
     * Blocks the calling thread until the query finishes. observeOn only changes the thread the
     * log consumers run on, not the thread that receives the result. After
     * AutomationsFromDbErrorConsumer sees an error, blockingGet rethrows it to the caller.
     */
    override fun getAllAutomationsFromDb(): List<Automation> {
        return automationDao.getAllAutomations()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnSuccess(AutomationsFromDbLogConsumer)
            .doOnError(AutomationsFromDbErrorConsumer)
            .blockingGet()
    }

    /**
     * Blocking read limited to one accessory MAC address and one username. An error is logged and
     * then rethrown, as in getAllAutomationsFromDb.
     */
    override fun getAllAccessoryAutomations(accessoryMacAddress: String, username: String): List<Automation> {
        return automationDao.getAutomationByAccessory(accessoryMacAddress, username)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnSuccess(LogLoadedAutomations())
            .doOnError(LogLoadAutomationsError())
            .blockingGet()
    }

    /**
     * Unlike the list reads above, this one returns a cold Single, so nothing is queried until the
     * caller subscribes.
     */
    override fun getAllUserAutomationsFromDb(username: String): Single<List<Automation>> {
        return automationDao.getAllUserAutomations(username)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnSuccess(UserAutomationsFromDbLogConsumer)
            .doOnError(UserAutomationsFromDbErrorConsumer)
    }

    /**
     * This is a cold Single filtered by both username and homeID, and the query runs only when the
     * caller subscribes.
     */
    override fun getAllUserHomeAutomationsFromDb(username: String, homeID: String): Single<List<Automation>> {
        return automationDao.getAllUserHomeAutomations(username, homeID)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnSuccess(UserHomeAutomationsFromDbLogConsumer)
            .doOnError(UserHomeAutomationsFromDbErrorConsumer)
    }

    /**
     * Turns physicalStatus into a localized string from resources. Any value other than the four
     * listed, for example a status the enum adds later, gets the unknown text.
     */
    override fun updateStatusDescription(automation: Automation) {
        when (automation.physicalStatus) {
            Automation.PhysicalStatus.OPEN -> {
                automation.statusDescription = resourceProvider.getString(R.string.automation_bidi_opened)
            }
            Automation.PhysicalStatus.CLOSED -> {
                automation.statusDescription = resourceProvider.getString(R.string.automation_bidi_closed)
            }
            Automation.PhysicalStatus.OPENING -> {
                automation.statusDescription = resourceProvider.getString(R.string.automation_bidi_opening)
            }
            Automation.PhysicalStatus.CLOSING -> {
                automation.statusDescription = resourceProvider.getString(R.string.automation_bidi_closing)
            }
            else -> {
                automation.statusDescription = resourceProvider.getString(R.string.automation_bidi_unknown)
            }
        }
    }

    /**
     * Walks homes, then ambients, then automations in the cloud reply. Each automation is marked
     * ONLINE, converted with its home id and username, upserted and collected. The local user list
     * is then compared with the collected list using Automation equality. For example, with local
     * {A, B} and cloud {B, C}: C was already upserted in the loop, A lands in remove and is
     * deleted, and B lands in add and is upserted again.
     */
    override fun syncAutomation(
        response: Response<UserMacroDataResponse>,
        username: String
    ): List<Automation> {
        Timber.d("[LOADING Automation]")
        val listAutomation = mutableListOf<Automation>()

        // A null body, data, homes, ambients or automations list skips that level silently. map is
        // used only for its side effects, and the list it builds is dropped.
        response.body()?.data?.homes?.forEach { home ->
            home.ambients?.map { ambient ->
                ambient.automations?.filterNotNull()?.forEach { automation ->
                    automation.statusAutomationNetwork = "ONLINE"

                    // The home id goes through orZeroString before conversion, so a cloud home
                    // without an id still yields a DAO automation.
                    automation.toDaoAutomation(username, home.id.orZeroString()).apply {
                        upsert(this)
                        // collect the cloud automation
                        listAutomation.add(this)
                    }
                }
            }
        }

        // loaded from local db
        val localAutomations = getAllUserAutomationsFromDb(username).blockingGet()
        // loaded from cloud
        val cloudAutomations = listAutomation

        // present both locally and on cloud
        val add = localAutomations intersect cloudAutomations
        // [Local] - [Cloud]
        val remove = localAutomations - cloudAutomations.toSet()

        Timber.e("Automation that must be removed[${remove.size}]:\n\r\r$remove")
        Timber.w("Automation that must be added[${add.size}]:\n\r\r$add")

        // Each delete is the asynchronous deleteFromDB, so rows may still exist when this method
        // returns.
        remove.forEach { automation ->
            deleteFromDB(automation)
            Timber.i("\n\rAutomation deleted:\n\r$automation")
        }

        // These are automations already present both locally and on the cloud, so the upsert
        // matches by cloudId and updates them in place.
        add.forEach { automation ->
            upsert(automation)
            Timber.i("\n\rNew Automation Found:\n\r$automation")
        }

        // Returns only the list built from the cloud reply, not the merged local table.
        return listAutomation
    }

    override fun updateAutomation(
        cloudId: Long,
        username: String,
        name: String,
        accessoryMacAddress: String,
        ambientID: Int,
        homeID: String,
        ambientName: String,
        automationModel: String?,
        automationType: String?,
        desc: String?,
        deviceID: String?,
        iconID: String?,
        info: String?,
        manuf: String?,
        notify: Boolean?,
        prod: String?,
        protocol: Automation.Protocol?,
        status: String?,
        type: String?,
        version: String?
    ): Single<Any> {
        // The arguments are passed by position, so their order must follow
        // UpdateAutomationRequest's constructor. notify becomes the string "true" or "false", or
        // null, and protocol is sent by enum name. The status slot always carries Status.ACTIVE.
        val updateRequest = UpdateAutomationRequest(
            accessoryMacAddress,
            ambientID,
            automationModel,
            name,
            automationType,
            desc,
            deviceID,
            iconID,
            info,
            manuf,
            notify?.toString(),
            prod,
            protocol?.name,
            Status.ACTIVE.name,
            type,
            version
        )

        // handleErrorOrReturn runs before this block. Inside flatMap, a thrown exception becomes
        // the Single's error. An errorCode in the body or a missing ambientAutomation therefore
        // fails the Single with UnableToProcessRequestException, and no local write happens. On
        // success the stored copy is upserted asynchronously and Unit is emitted.
        return nhkApiService.updateAutomation(cloudId, updateRequest).handleErrorOrReturn().flatMap {
            if (it.body()?.errorCode != null) {
                throw UnableToProcessRequestException()
            }

            val automation = it.body()?.ambientAutomation ?: throw UnableToProcessRequestException()

            // update the DB
            upsert(automation.toDaoAutomation(username, homeID))

            // return the Unit type
            Unit.toSingle()
        }
    }

    override fun createNewAutomation(
        username: String,
        name: String,
        accessoryMacAddress: String,
        ambientID: Int,
        homeID: String,
        ambientName: String,
        automationModel: String?,
        automationType: String?,
        desc: String?,
        deviceID: String?,
        iconID: String?,
        info: String?,
        manuf: String?,
        notify: Boolean,
        prod: String?,
        protocol: Automation.Protocol,
        status: String?,
        type: String?,
        version: String?,
        actions: List<AutomationAction>
    ): Single<Response<AddAutomationToAmbientResponse>> {

        // A null automationModel is sent as "UNKNOWN". A given status is uppercased, and a null
        // status falls back to Status.ACTIVE.
        val request = AddAutomationToAmbientRequest(
            accessoryMacAddress,
            ambientID,
            automationModel ?: "UNKNOWN",
            name,
            automationType,
            desc,
            deviceID,
            iconID,
            info,
            manuf,
            notify.toString(),
            prod,
            protocol.name,
            status?.toUppercase() ?: Status.ACTIVE.name,
            type,
            version
        )

        // This call does not use handleErrorOrReturn. Instead, doOnSuccess throws
        // UnableToProcessRequestException when the HTTP response is unsuccessful or has no
        // ambientAutomation, which turns the Single into an error. On success the local copy is
        // upserted and the caller still receives the raw Response.
        return nhkApiService
            .addAutomationToRoom(request)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnSuccess {
                val response = if (it.isSuccessful) it else null
                val automation = response?.body()?.ambientAutomation ?: throw UnableToProcessRequestException()
                // insert into DB
                upsert(automation.toDaoAutomation(username, homeID))
            }
    }

    /**
     * For any product type other than CORE or the three WiFi types, the exception is thrown right
     * away when this method is called. It does not arrive as an error of the returned Single.
     */
    override fun deleteAutomation(username: String, automation: Automation): Single<Any> {
        return when (accessoryRepository.checkDeviceType(automation.accessoryMacAddress)) {
            Accessory.ProductType.CORE -> {
                deleteCoreAutomation(username, automation)
            }
            Accessory.ProductType.IT4WIFI, Accessory.ProductType.BIDIWIFI, Accessory.ProductType.CU_WIFI -> {
                deleteWiFiAutomation(username, automation)
            }
            else -> {
                throw DeleteAutomationException()
            }
        }
    }

    /**
     * Works only on local data; no cloud or device call is made. A null cloudId yields no outputs
     * to delete. The automation row itself is still deleted asynchronously.
     */
    override fun deleteAutomationAndItsOutputs(automation: Automation): Single<Any> {
        val automationOutputs = automation.cloudId?.let {
            outputRepository.getAutomationOutputs(it)
        } ?: emptyList()

        outputRepository.deleteLocalAutomationOutputs(automationOutputs)
        deleteFromDB(automation)

        return Unit.toSingle()
    }

    override fun deletePendingCOREAutomation(username: String, homeId: String, automationName: String): Single<Any> {
        // A new empty list is made on each call. The single DeletePendingCoreAutomation instance
        // receives it, so the list is shared across every emission of the core connection stream.
        val macAddresses = arrayListOf<Int>()
        return accessoryRepository.loadCoreConnectionForHome(username, homeId)
            .concatMap(DeletePendingCoreAutomation(automationName, macAddresses))
    }

    /**
     * Runs in order: load the core connection, remove the automation from the device, delete it on
     * the cloud, then delete the local automation, outputs and inputs. Each stage starts only
     * after the previous one succeeds, so a device or cloud failure leaves the local rows in
     * place. A cloudId that does not parse as a Long throws DeleteAutomationException before any
     * Single is built.
     */
    private fun deleteCoreAutomation(username: String, automation: Automation): Single<Any> {
        val automationCloudId = automation.cloudId?.toLongOrNull() ?: throw DeleteAutomationException()
        // Outputs and inputs are read before the chain starts, so the local deletes at the end
        // remove exactly the set that DeleteCoreAutomation was given.
        val automationOutputs = outputRepository.getAutomationOutputs(automation.cloudId.orEmpty())
        val automationInputs = inputRepository.getAutomationInputs(automation.cloudId.orEmpty())

        return accessoryRepository.loadCoreConnectionFromMacAddress(
            username,
            automation.accessoryMacAddress
        ).concatMap(
            DeleteCoreAutomation(
                automation,
                automationOutputs,
                automationInputs,
                username
            )
        ).concatMap {
            nhkApiService.deleteAutomation(
                automationCloudId
            ).handleErrorOrReturn()
        }.concatMap {
            // The final stage emits the username as the Single's value.
            deleteFromDB(automation)
            outputRepository.deleteLocalAutomationOutputs(automationOutputs)
            inputRepository.deleteLocalInputs(automationInputs)
            Single.just(username)
        }
    }

    /**
     * For WiFi product types, the cloud deletion removes the whole accessory by MAC address, not
     * just the automation. Only after that succeeds are the local automation, the accessory row
     * and the stored credentials removed, in that order.
     */
    private fun deleteWiFiAutomation(username: String, automation: Automation): Single<Any> {
        return nhkApiService.deleteAccessory(
            DeleteAccessoryRequest(
                automation.accessoryMacAddress
            )
        ).handleErrorOrReturn().concatMap {
            deleteFromDB(automation)
            Unit.toSingle()
        }.concatMap {
            accessoryRepository.deleteAccessoryByMacAddress(automation.accessoryMacAddress)
            Unit.toSingle()
        }.concatMap {
            nhkCredentialsRepository.deleteByMACAddressFromDB(
                username,
                automation.accessoryMacAddress
            )
            Unit.toSingle()
        }
    }

    /**
     * Sends one STEP_BY_STEP_IT4WIFI change command over the WiFi connection. The subscription is
     * fire-and-forget, and both the result and any error go only to the two consumer objects.
     */
    private fun playSbsWiFiAccessory(automation: Automation, username: String, accessoryMacAddress: String) {
        accessoryRepository.loadWiFiAccessoryConnection(username, accessoryMacAddress)
            .concatMap {
                changeCommand(it, AutomationAction(AutomationAction.Type.STEP_BY_STEP_IT4WIFI))
            }
            .observeOn(Schedulers.io())
            .subscribe(
                PlaySbsWiFiAccessoryLogConsumer(automation),
                PlaySbsWiFiAccessoryErrorConsumer()
            )
    }

    /**
     * Builds device actions from the automation's enabled outputs and sends them through the core
     * connection. An output is skipped when it has no outputId or funct, or when no action
     * description or type can be derived from it. The ObjectRef starts empty, with a null element,
     * and is passed to both PlaySbsCoreAccessoryFunction and PlaySbsCoreAccessoryUpdateConsumer.
     */
    private fun playSbsCoreAccessory(automation: Automation, username: String, accessoryMacAddress: String) {
        val outputsToActions = arrayListOf<AutomationAction>()
        // shared between the connection step and the result handler
        val outputStatusUsed = Ref.ObjectRef<Automation.PhysicalStatus>()
        outputsToActions.addAll(
            automation.cloudId
                ?.let { outputRepository.getEnabledAutomationOutputs(it) }
                .orEmpty()
                .mapNotNull {
                    if (it.outputId != null && it.funct != null) {
                        AutomationAction.Type.getActionTypeDescFromOutput(it)?.let { desc ->
                            AutomationAction.Type.getActionTypeFromFunct(it.funct!!)
                                    ?.let { type ->
                                        AutomationAction(
                                            it.outputId!!,
                                            desc,
                                            type,
                                            isLoading = false,
                                            isSelected = false
                                        )
                                    }
                        }
                    } else {
                        null
                    }
                })

        // flatMap runs before the subscriber's success callback, so any value that the function
        // step stores in outputStatusUsed is already there when the update consumer runs.
        accessoryRepository.loadCoreConnectionFromMacAddress(username, accessoryMacAddress)
            .flatMap(
                PlaySbsCoreAccessoryFunction(
                    automation,
                    outputsToActions,
                    outputStatusUsed
                )
            )
            .subscribe(
                PlaySbsCoreAccessoryUpdateConsumer(outputStatusUsed, automation, this),
                PlaySbsCoreAccessoryErrorConsumer()
            )
    }

    /**
     * Does nothing if the accessory is not in the local table. T4 accessories get a WiFi change
     * command, and all others go through the core path.
     */
    override fun playSBSAction(automation: Automation, username: String) {
        accessoryRepository.getAccessoryFromDB(automation.accessoryMacAddress)?.let { accessory ->
            if (accessory.productType.isT4Accessory()) {
                // CHANGE COMMAND
                playSbsWiFiAccessory(automation, username, automation.accessoryMacAddress)
            } else {
                // UPDATE DEVICE
                playSbsCoreAccessory(automation, username, automation.accessoryMacAddress)
            }
        }
    }

    override fun changeCommand(
        protocol: BaseWiFiProtocol,
        automationAction: AutomationAction
    ): Single<ChangeResponse> {
        // Builds a single DeviceChange with id 1. T4Action is filled only when the action type is
        // a T4 type, and doorAction only when it is a door type. A type that is neither leaves
        // both null.
        val deviceChange = DeviceChange().apply {
            id = 1
            services = DeviceChange.ServiceCommand().apply {
                T4Action = automationAction.type
                    .takeIf { it.isT4ActionType() }?.funct
                doorAction = automationAction.type
                    .takeIf { it.isDoorActionType() }?.funct
            }
        }
        // The list passed to change always holds exactly this one DeviceChange.
        return protocol.change(
            null,
            arrayListOf(deviceChange)
        )
    }

    override fun getAutomation(id: Int): Automation? {
        // Blocking lookup by local id. Errors are logged by AutomationLoadErrorConsumer and then
        // rethrown by blockingGet.
        return automationDao.getAutomation(id)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnSuccess(AutomationLoadedConsumer)
            .doOnError(AutomationLoadErrorConsumer)
            .blockingGet()
    }

    override fun getAutomationFromCloudId(cloudId: String): Automation? {
        // Blocking lookup by cloud id. upsert, updateT4AutomationOnCloud and addFromCloud rely on
        // it to connect a cloud record to its local row.
        return automationDao.getAutomationFromCloudId(cloudId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnSuccess(CloudAutomationLogConsumer)
            .doOnError(CloudAutomationErrorConsumer)
            .blockingGet()
    }

    override fun addAutomationOutputs(
        outputs: List<com.ellelix.nhk_core.communication.element.Output>,
        username: String,
        accessoryMacAddress: String,
        automationId: String,
        automationName: String
    ): Single<Response<AddDeviceOutputsResponse>> {

        // Rewrites each caller-owned Output's status in place, turning CoreConstants status values
        // into cloud Status names. Any other value becomes ACTIVE. The caller's list therefore
        // stays changed after this call.
        outputs.forEach {
            it.status = when (it.status) {
                CoreConstants.StatusType.ACTIVE.value -> Status.ACTIVE.name
                CoreConstants.StatusType.DISABLE.value -> Status.DISABLE.name
                CoreConstants.StatusType.DELETE.value -> Status.DELETE.name
                else -> Status.ACTIVE.name
            }
        }

        val request = AddDeviceOutputsRequest(
            outputs.mapOutputsFromAccessory(
                accessoryMacAddress,
                automationId,
                automationName
            )
        )
        // Returns the raw service Single without handleErrorOrReturn or schedulers, so the caller
        // must check the Response and choose threads.
        return nhkApiService.addDeviceOutputs(request)
    }

    override fun updateAutomationOutputs(
        outputs: List<com.ellelix.nhk_core.communication.element.Output>,
        username: String,
        accessoryMacAddress: String,
        automationId: String,
        automationName: String
    ): Single<Response<UpdateDeviceOutputsResponse>> {
        // Unlike addAutomationOutputs, this does not convert statuses, so each Output is sent with
        // whatever status it already has.
        val request = UpdateDeviceOutputsRequest(
            outputs.mapOutputsFromAccessory(
                accessoryMacAddress,
                automationId,
                automationName
            )
        )
        return nhkApiService.updateDeviceOutputs(request)
    }

    override fun runAutomationAction(username: String, homeId: String, actionId: Int) {
        // Always runs the action as CoreProtocolInterface.Type.OUTPUT.
        accessoryRepository.runAutomationAction(
            username,
            homeId,
            actionId,
            CoreProtocolInterface.Type.OUTPUT
        )
    }

    override fun updateAutomationDesc(
        username: String,
        homeIdOnCloud: String,
        automation: Automation,
        newAutomationDesc: String
    ): Single<Any> {
        return when (accessoryRepository.checkDeviceType(automation.accessoryMacAddress)) {
            Accessory.ProductType.CORE -> {

                // Get the modality
                val protocol = Automation.Protocol.valueOf(automation.protocol.toString())

                // The communication type of the protocol decides whether outputs and the name are
                // updated in separate steps, or the bidirectional step handles everything.
                when (Automation.Protocol.getCommunicationTypeFromProtocol(protocol)) {
                    HomeEnvironmentDevice.CommunicationType.MONO_DIRECTIONAL -> {
                        updateAutomationMonodirectionalDesc(
                            username,
                            homeIdOnCloud,
                            automation,
                            newAutomationDesc
                        )
                    }
                    HomeEnvironmentDevice.CommunicationType.BIDIRECTIONAL -> {
                        updateAutomationBidirectionalDesc(
                            username,
                            homeIdOnCloud,
                            automation,
                            newAutomationDesc
                        )
                    }
                }
            }

            Accessory.ProductType.IT4WIFI, Accessory.ProductType.BIDIWIFI, Accessory.ProductType.CU_WIFI -> {
                updateWiFiAccessoryAutomationName(username, automation, newAutomationDesc)
            }
            else -> {
                // Unsupported product types throw at call time, the same way deleteAutomation
                // does.
                throw UpdateAutomationException()
            }
        }
    }

    private fun updateAutomationMonodirectionalDesc(
        username: String,
        homeIdOnCloud: String,
        automation: Automation,
        newAutomationDesc: String
    ): Single<Any> {
        // A null cloudId becomes the string "null" here, which is then used as the lookup key for
        // the outputs.
        val automationOutputs = outputRepository.getAutomationOutputs(automation.cloudId.toString())

        // Three chained steps, each started only after the one before succeeds: update the outputs
        // on the hub, update the name, then handle the result. Each step receives this repository
        // and the new description.
        return accessoryRepository.loadCoreConnectionForHome(username, homeIdOnCloud)
            .flatMap(
                UpdateAutomationMonodirectionalDescFunction(
                    automationOutputs,
                    newAutomationDesc,
                    this
                )
            )
            .flatMap(
                UpdateAutomationNameFunction(
                    automation,
                    this,
                    newAutomationDesc
                )
            )
            .flatMap(
                UpdateAutomationDescResultFunction(
                    automation,
                    this,
                    newAutomationDesc
                )
            )
    }

    private fun updateAutomationBidirectionalDesc(
        username: String,
        homeId: String,
        automation: Automation,
        newAutomationDesc: String
    ): Single<Any> {
        // A single step after loading the core connection. Unlike the mono path, no outputs are
        // read beforehand.
        return accessoryRepository.loadCoreConnectionForHome(username, homeId)
            .flatMap(
                UpdateAutomationBidirectionalDescFunction(
                    automation,
                    newAutomationDesc,
                    this
                )
            )
    }

    private fun updateWiFiAccessoryAutomationName(
        username: String,
        automation: Automation,
        newAutomationDesc: String
    ): Single<Any> {
        // Renames the accessory over the WiFi connection first, then on the cloud, then applies
        // the result. A device failure stops the chain before the cloud step runs.
        return accessoryRepository.loadWiFiAccessoryConnection(
            username,
            automation.accessoryMacAddress
        ).flatMap(UpdateWiFiNameFunction(newAutomationDesc)
        ).flatMap(
            UpdateWiFiCloudNameFunction(
                automation,
                this,
                newAutomationDesc
            )
        ).flatMap(
            UpdateWiFiNameResultFunction(
                automation,
                newAutomationDesc,
                this
            )
        )
    }

    override fun getWifiAccessorySupportedActions(
        username: String,
        accessoryMacAddress: String
    ): Single<List<AutomationAction>> {
        // timeoutTenSeconds wraps only the connection Single. The two mappers after it first read
        // protocol info, then turn it into the supported action list.
        return accessoryRepository.loadWiFiAccessoryConnection(
            username,
            accessoryMacAddress
        ).timeoutTenSeconds()
            .concatMap(WifiProtocolInfoMapper)
            .concatMap(WifiAccessorySupportedActionsMapper)
    }

    override fun updateAutomationOutputsDesc(
        username: String,
        automation: Automation,
        newAutomationDesc: String
    ): Single<out Any> {
        // A null cloudId becomes the string "null" here, as in the mono description update.
        val automationOutputs = outputRepository.getAutomationOutputs(automation.cloudId.toString())
        val deviceOutputs = arrayListOf<com.quaronia.sdk.web.api.element.Output>()
        // Copies each stored output into a cloud Output, replacing the description with the new
        // one and always sending status ACTIVE. The other fields are carried over from the stored
        // row.
        automationOutputs.forEach { output ->
            deviceOutputs.add(
                com.quaronia.sdk.web.api.element.Output(
                    output.accessoryMacAddress,
                    output.autom,
                    output.automationId,
                    AutomationAction.Type.getActionTypeDescFromOutput(output),
                    output.createTimestamp,
                    newAutomationDesc,
                    false,
                    output.funct,
                    output.cloudId?.toInt(),
                    output.info,
                    output.modifiedTimestamp,
                    output.outputId,
                    output.param,
                    Status.ACTIVE.name,
                    output.value,
                    null
                )
            )
        }
        // With no stored outputs, no request is sent and the automation itself is emitted
        // unchanged.
        return if (deviceOutputs.isNotEmpty()) {

            nhkApiService.updateDeviceOutputs(
                UpdateDeviceOutputsRequest(
                    deviceOutputs
                )
            ).handleErrorOrReturn()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnSuccess(
                    UpdateOutputsDescConsumer(
                        automationOutputs,
                        newAutomationDesc,
                        this
                    )
                ).doOnError(UpdateOutputsDescErrorLogger)
        } else {
            Single.just(automation)
        }
    }

    override fun enableAutomationVoiceAssistant(
        username: String,
        automation: Automation,
        enabled: Boolean
    ): Single<out Any> {

        // A cloudId that is not a Long throws before any request is built. The same exception type
        // is used here, for the PIN code and for IFTTT, even though none of these is about push
        // notifications.
        val automationCloudId = automation.cloudId?.toLongOrNull() ?: throw EnableDevicePushNotificationsException()

        // VoiceAssistantUpdateSuccess runs only after handleErrorOrReturn has accepted the reply,
        // so the local change follows a cloud success.
        return nhkApiService.enableAutomationVoiceAssistant(
            automationCloudId,
            EnableAutomationVoiceAssistantRequest(enabled)
        ).handleErrorOrReturn().subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnSuccess(
                VoiceAssistantUpdateSuccess(
                    automation,
                    enabled,
                    this
                )
            ).doOnError(VoiceAssistantUpdateError())
    }

    override fun modifyAutomationPinCode(
        username: String,
        automation: Automation,
        newPinCode: String
    ): Single<out Any> {

        val automationCloudId = automation.cloudId?.toLongOrNull() ?: throw EnableDevicePushNotificationsException()

        // PinCodeUpdateConsumer gets the new PIN and this repository, so it can mirror the
        // accepted change locally.
        return nhkApiService.modifyAutomationPinCode(
            automationCloudId,
            ModifyAutomationPinCodeRequest(newPinCode)
        ).handleErrorOrReturn().subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnSuccess(
                PinCodeUpdateConsumer(
                    automation,
                    newPinCode,
                    this
                )
            ).doOnError(
                PinCodeUpdateErrorConsumer
            )
    }

    override fun enableIFTTT(
        username: String,
        automation: Automation,
        enabled: Boolean
    ): Single<out Any> {

        val automationCloudId = automation.cloudId?.toLongOrNull() ?: throw EnableDevicePushNotificationsException()

        // Follows the same pattern as the voice assistant toggle: the cloud call is checked first,
        // and IftttUpdateSuccess runs only on success.
        return nhkApiService.updateIFTTT(
            automationCloudId,
            UpdateIFTTTSettingRequest(enabled)
        ).handleErrorOrReturn().subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnSuccess(
                IftttUpdateSuccess(
                    automation,
                    enabled,
                    this
                )
            ).doOnError(IftttUpdateError())
    }

    override fun enableAutomatonPushNotification(
        username: String,
        homeId: String,
        device: Automation,
        pushNotificationsEnabled: Boolean
    ): Single<Any> {
        // The hub addresses the device by a numeric id, so an nhkDeviceId that does not parse as
        // an Int throws at call time.
        val nhkDeviceId = device.nhkDeviceId?.toIntOrNull() ?: throw EnableDevicePushNotificationsException()

        // The order is hub, then cloud, then local table. A non-null error in the hub reply fails
        // the chain before the cloud is touched. The local notify flag changes only after the
        // cloud call completes.
        return accessoryRepository.loadCoreConnectionForHome(username, homeId)
            .flatMap(
                PushNotificationUpdate(
                    nhkDeviceId,
                    pushNotificationsEnabled
                )
            )
            .flatMap {
                if (it.error != null) {
                    throw EnableDevicePushNotificationsException()
                }
                updateNotifyCloud(device, pushNotificationsEnabled)
            }
            .flatMap {
                updateNotifyDAO(device, pushNotificationsEnabled)
            }
    }

    override fun disableAutomatonPushNotificationOnCloudAndDao(
        device: Automation,
        pushNotificationsEnabled: Boolean
    ): Single<Any> {
        // Skips the hub and updates only the cloud and then the local table. The flag is passed as
        // given, so true would enable rather than disable.
        return updateNotifyCloud(device, pushNotificationsEnabled)
            .flatMap {
                // Update to Cloud succeeded
                updateNotifyDAO(device, pushNotificationsEnabled)
            }
    }

    private fun updateNotifyCloud(
        automation: Automation,
        pushNotificationsEnabled: Boolean
    ): Single<out Any> {
        // There is no handleErrorOrReturn here, so an HTTP error Response still counts as success,
        // and callers then go on to the DAO update. The cloudId check throws during this call,
        // which becomes a Single error when the call happens inside a flatMap.
        return nhkApiService.updateAutomationNotify(
            automation.cloudId?.toLongOrNull() ?: throw EnableDevicePushNotificationsException(),
            UpdateNotifyRequest(pushNotificationsEnabled)
        )
    }

    private fun updateNotifyDAO(
        automation: Automation,
        pushNotificationsEnabled: Boolean
    ): Single<Any> {
        // Re-reads the row by local id with a blocking call before changing notify, so fields
        // stored in the table win over the passed object.
        val updatedDevice = getAutomation(automation.id)?.apply {
            notify = pushNotificationsEnabled
        }

        // When the row is found, the update Completable runs first and the updated copy is
        // emitted. When it is not found, nothing is written and the passed automation is emitted
        // unchanged.
        return updatedDevice?.let {
            automationDao.update(it).andThen(it.toSingle())
        } ?: automation.toSingle()
    }

    override fun getAutomationFromCloud(automationCloudId: Int): Single<com.quaronia.sdk.web.api.element.Automation> {
        // CloudAutomationMapper turns the checked Response into the cloud Automation element.
        return nhkApiService.getAutomationByAutomationId(
            automationCloudId
        ).handleErrorOrReturn().flatMap(CloudAutomationMapper)
    }

    override fun updateT4AutomationOnCloud(
        automationId: Int,
        automationModel: String?,
        automationType: String,
        iconId: String?,
        deviceId: String?,
        prod: String?,
        info: String?,
        manuf: String?,
        description: String?
    ): Single<Any> {
        val updatePartialAutomationInfoRequest = UpdatePartialAutomationInfoRequest(
            automationId = automationId,
            automationModel = automationModel,
            automationType = automationType,
            description = description,
            deviceId = deviceId,
            iconId = iconId,
            info = info,
            manuf = manuf,
            prod = prod
        )

        // An errorCode, a missing ambientAutomation or a missing local row each fail the Single
        // with a plain Exception. On success, only type, icon, device id and specific type are
        // changed locally. updateDB then writes them asynchronously, and the Single emits Unit.
        return nhkApiService.updatePartialAutomationInfo(
            updatePartialAutomationInfoRequest
        ).handleErrorOrReturn()
            .flatMap {
                if (it.body()?.errorCode != null) {
                    throw java.lang.Exception()
                }

                val automation = it.body()?.ambientAutomation ?: throw Exception()
                val localAutomation = getAutomationFromCloudId(automation.id.orZeroString()) ?: throw Exception()

                localAutomation.automationType =
                    Automation.MainType.getAutomationTypeFromCloudTypeValue(automationType)
                localAutomation.automationIcon = Automation.Icon.getAutomationIconFromIconId(iconId)
                localAutomation.nhkDeviceId = automation.deviceId
                localAutomation.specificDeviceType = automationType

                updateDB(localAutomation)

                Unit.toSingle()
            }
    }

    override fun syncAutomationOnCloud(
        username: String,
        homeId: String,
        accessoryMacAddress: String,
        isBidi: Boolean,
        automationsToAdd: List<Automation>,
        automationsToDelete: List<Automation>
    ): Single<Response<SyncAutomationCloudResponse>> {
        // The accessory type string is chosen from isBidi alone and applied to every automation
        // being added.
        val accessoryTypes = if (isBidi) "NHK_BIDI" else "NHK_MONO"
        val cloudAutToAdd = automationsToAdd.map {
            it.toCloudAutomation(
                accessoryTypes
            )
        }
        // Automations whose cloudId is missing or not an Int are left out of the delete list
        // without notice, while still being passed whole to the success consumer.
        val cloudAutToDel = automationsToDelete.mapNotNull {
            it.cloudId?.toIntOrNull()
        }

        val request = SyncDeviceAutomationsCloudRequest(accessoryMacAddress, cloudAutToAdd, cloudAutToDel)

        // SyncAutomationOnCloudConsumer runs only after handleErrorOrReturn accepts the reply. It
        // receives the full local delete list along with the username and home id.
        return nhkApiService.syncDeviceAutomationsCloud(request).handleErrorOrReturn().doOnSuccess(
            SyncAutomationOnCloudConsumer(
                automationsToDelete,
                this,
                username,
                homeId
            )
        )
    }

    /**
     * A null list does nothing. Each cloud automation triggers a full read of the table to check
     * whether it exists. For example, a list of three makes three blocking full-table reads.
     */
    internal fun addFromCloud(
        cloudAutomationsList: List<com.quaronia.sdk.web.api.element.Automation>?,
        username: String,
        homeIdOnCloud: String
    ) {
        cloudAutomationsList?.forEach {
            // The match here uses exact, case-sensitive string equality, unlike the
            // case-insensitive match in upsert. A cloud automation with no id matches any stored
            // row whose cloudId is null.
            val updated = if (getAllAutomationsFromDb().any { a -> a.cloudId == it.id?.toString() }) {
                // Update the entity
                it.toDaoAutomation(username, homeIdOnCloud).let { auto ->
                    auto.cloudId?.let { cloudId -> getAutomationFromCloudId(cloudId) }?.let { automationToUpdate ->
                        auto.id = automationToUpdate.id
                        // updated becomes Unit only when the second lookup by cloudId also finds a
                        // row. If that lookup returns null, updated stays null and the automation
                        // is inserted below instead.
                        updateDB(auto)
                    }
                }
            } else {
                null
            }

            // An automation that is not found, or found but not resolved, is inserted as a new row
            // with a freshly converted copy.
            if (updated == null) {
                // insert into DB
                insertDB(it.toDaoAutomation(username, homeIdOnCloud))
            }
        }
    }
}
