/*
 * Drives the flow that binds a one-way RF sensor to the home's core and then registers it in the
 * cloud, reporting each step to the screen through successEvent and errorEvent. getArgs must run
 * first: it fills the lateinit fields and resolves the home and the core MAC address that
 * startSensorConfiguration connects with. startSensorConfiguration chains core requests in a fixed
 * order: RF status, scan, two button-press events, save, device-table read and input-table read.
 * Any unexpected status posts one error event and ends the chain with
 * UnableToProcessRequestException. The outcome then goes either to saveSensor, whose cloud result
 * comes back through the observers set up in init, or to deletePendingInputs.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.sensorconfiguration.sensormonodirectionalconnectdevice

import android.annotation.SuppressLint
import android.os.Handler
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellelix.nhk_core.CoreProtocol
import com.ellelix.nhk_core.communication.element.Input
import com.ellelix.nhk_core.communication.request.binding.SaveTlcRequest
import com.ellelix.nhk_core.communication.request.binding.ScanRfRequest
import com.ellelix.nhk_core.communication.response.binding.CarrierErrorStatusValues
import com.ellelix.nhk_core.communication.response.binding.SaveTlcResponse
import com.ellelix.nhk_core.communication.response.table.TableDeviceReadResponse
import com.ellelix.welcome.data.mappers.buildDefaultSensorName
import com.ellelix.welcome.data.mappers.mapSensorInputIdsFromSaveTlcToLong
import com.ellelix.welcome.data.mappers.mapSensorInputIdsFromSaveTlcToString
import com.ellelix.welcome.data.utils.AccessoryErrorCodes
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.SingleLiveEventUnit
import com.ellelix.welcome.domain.exceptions.UnableToProcessRequestException
import com.ellelix.welcome.domain.models.TablesVersionTypes
import com.ellelix.welcome.domain.repositories.ResourceProvider
import com.ellelix.welcome.domain.usecases.accessory.GetCoreForHomeUseCase
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.domain.usecases.sensor.CreateSensorUseCase
import com.ellelix.welcome.domain.usecases.sensor.CreateSensorUseCaseParameters
import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.UpdateCloudCoreTablesVersionFromAccessoryUseCase
import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository
import com.ellelix.welcome.presentation.entity.Accessory
import com.ellelix.welcome.presentation.entity.Home
import com.ellelix.welcome.presentation.entity.Sensor
import com.ellelix.welcome.presentation.entity.SensorConfigured
import com.ellelix.welcome.presentation.utils.buildEmptyString
import com.ellelix.welcome.presentation.view.BaseViewModel
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.sensorconfiguration.sensormonodirectionaldetail.SensorMonodirectionalDetailViewModel
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Holds per-screen binding state in mutable fields that the Rx chain writes and the final
 * subscriber reads, so one configuration run should be active at a time.
 */
class SensorMonodirectionalConnectDeviceViewModel(
    private val resourceProvider: ResourceProvider,
    private val accessoryRepository: AccessoryRepository,
    private val getCoreForHomeUseCase: GetCoreForHomeUseCase,
    private val createSensorUseCase: CreateSensorUseCase,
    internal val updateCloudCoreTablesVersionFromAccessoryUseCase: UpdateCloudCoreTablesVersionFromAccessoryUseCase,
    private val getHomeUseCase: GetHomeUseCase
) : BaseViewModel() {
    /**
     * Bundle key under which gotoNextScreen returns the configured sensor to the previous screen.
     */
    object NavigationKeys {
        const val CONNECTION = "CONNECTION"
    }

    /**
     * Set only by getArgs; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var username: String

    // NHK Setup
    val successEvent: MutableLiveData<SensorBindingSuccessEvent> = MutableLiveData()
    /**
     * Every failure branch posts exactly one value here before ending the chain, which is why the
     * final error handler skips UnableToProcessRequestException.
     */
    val errorEvent: MutableLiveData<SensorBindingErrorEvent> = MutableLiveData()
    /**
     * Kept as a string for the core and cloud calls; loadHome parses it to Int only for the home
     * lookup.
     */
    internal lateinit var homeId: String
    /**
     * When null, buildDefaultSensorName(0) is used both as the core description and as the key for
     * finding the saved device, so both places must use the same fallback.
     */
    internal var sensorName: String? = null
    private lateinit var sensorType: Sensor.Type
    private var sensorEnvironment: String? = null
    private var currentCore: Accessory? = null
    /**
     * Filled by loadCore from the core's cloudID, with buildEmptyString() when no core is found,
     * and used both to open the core connection and in the cloud request.
     */
    private lateinit var accessoryMacAddress: String
    private var currentHome: Home? = null
    private lateinit var sensorConfigured: SensorConfigured
    /**
     * Chooses the saveTlc type code and forces the sensor-type check even when the core reports no
     * type.
     */
    private var isMultisensor: Boolean = false

    /**
     * Pause in milliseconds between two back-to-back success events, so the first one is
     * dispatched before the second replaces it.
     */
    private val oneSecondDelay = 1000L
    /**
     * Switches scanRf between sending expectedSensor as true and as null. A successful scan resets
     * it to false, so the next run starts in the newer mode again.
     */
    private var isOldCoreFirmware = false
    /**
     * Only cleared in backButtonClick; nothing in this class posts to it.
     */
    private val handler = Handler()

    /**
     * Manufacturer protocol reported by the core on the second press; it is sent in saveTlc and
     * again to the cloud in saveSensor.
     */
    private var protocol: String = buildEmptyString()

    /**
     * Button identifier passed to scanRf as the button the core should expect.
     */
    private val expectedButton = "2"

    /**
     * Subsession id from acquireRfStatus; scanRf and saveTlc must both carry the same value.
     */
    private var subsession: String = buildEmptyString()

    /**
     * Rebuilt on each run from the input table and passed to the cloud as the sensor's inputs;
     * cleared first so a retry does not keep inputs from an earlier run.
     */
    internal val targetInputList = mutableListOf<Input>()

    /**
     * Row of the core's device table matching the sensor description; supplies manuf, id and type
     * for the cloud request and stays null when no row matches.
     */
    internal var savedDevice: TableDeviceReadResponse.Device? = null

    /**
     * Owns the binding chain's subscription; after backButtonClick disposes it, any later add
     * disposes the new subscription immediately.
     */
    var compositeDisposable = CompositeDisposable()

    // Controls if the sensor is already present
    internal var isAlreadyPresent = false

    /**
     * Emits nothing itself; it exists to observe the create-sensor result and turn a success into
     * CLOUD_SYNC_COMPLETED.
     */
    private val _createSensorLiveData = SingleLiveEventUnit()
    val createSensorLiveData: SingleLiveEventUnit
        get() = _createSensorLiveData

    private val _createSensorInputsLiveData = SingleLiveEventUnit()
    val createSensorInputsLiveData: SingleLiveEventUnit
        get() = _createSensorInputsLiveData

    init {
        // One result stream from the create-sensor use case feeds three observers: error, loading
        // flag and success.
        val createSensorResult = createSensorUseCase.observe()

        // Removing the source before adding it keeps a single registration of this result stream
        // on the shared error mediator.
        _errorLiveData.removeSource(createSensorResult)
        _errorLiveData.addSource(createSensorResult) { result ->
            if (result is Result.Error) {
                _errorLiveData.postValue(result.exception)
                Timber.w("Sensor save error from cloud -> ${result.exception}")

                // Update error event for cloud error
                errorEvent.postValue(SensorBindingErrorEvent.NHK_CONNECTION_ERROR)
            }
        }

        // Posts true only while the result is Result.Loading and false for both success and error.
        _loadingLiveData.removeSource(createSensorResult)
        _loadingLiveData.addSource(createSensorResult) { result ->
            _loadingLiveData.postValue(result == Result.Loading)
        }

        // Only success is handled here; errors are already mapped to NHK_CONNECTION_ERROR by the
        // error observer above.
        _createSensorLiveData.addSource(createSensorResult) { result ->
            if (result is Result.Success) {
                successEvent.postValue(SensorBindingSuccessEvent.CLOUD_SYNC_COMPLETED)
            }
        }
    }

    /**
     * Copies the navigation arguments into state and must be called before
     * startSensorConfiguration or gotoNextScreen, both of which read lateinit fields set here.
     */
    fun getArgs(arguments: SensorMonodirectionalConnectDeviceFragmentArgs) {
        username = arguments.username
        homeId = arguments.homeId
        sensorType = arguments.sensorType
        sensorName = arguments.sensorName
        sensorEnvironment = arguments.sensorEnvironment
        sensorConfigured =
            SensorConfigured(
                sensorName,
                sensorEnvironment,
                SensorMonodirectionalDetailViewModel.Connection.CONNECTED
            )

        // Comparison with MULTISENSOR fixes the type code and the strictness of the later
        // sensor-type check for the whole run.
        isMultisensor = arguments.sensorType == Sensor.Type.MULTISENSOR

        // Both lookups run synchronously here, so the home and the core MAC address are set by the
        // time getArgs returns.
        loadHome()
        loadCore()
    }

    /**
     * A homeId that is not an integer leaves currentHome null and makes no lookup.
     */
    private fun loadHome() {
        homeId.toIntOrNull()?.let { id ->
            currentHome = getHomeUseCase.invoke(username, id)
        }
    }

    private fun loadCore() {
        val accessory = getCoreForHomeUseCase.invoke(username, homeId)
        currentCore = accessory
        // A missing core gives buildEmptyString() as the MAC address instead of failing here; the
        // connection load in startSensorConfiguration then reports the problem.
        accessoryMacAddress = accessory?.cloudID ?: buildEmptyString()
    }

    /**
     * Each stage returns either the next core request or Single.error, so the first failing stage
     * stops the rest. Stages that need the connection read activeCoreProtocol, which the first
     * stage captures.
     */
    fun startSensorConfiguration() {
        successEvent.postValue(SensorBindingSuccessEvent.SENSOR_BINDING_START)

        // Captured by the SAVED stage and read by the input-table stage and the subscriber; an
        // empty list means no inputs are matched or deleted.
        var inputIDs: List<SaveTlcResponse.Interface.InputAddress> = ArrayList()

        // Set once the connection loads; stays null if loading fails, so the close calls in the
        // subscriber do nothing then.
        var activeCoreProtocol: CoreProtocol? = null

        // Whether this run already sends scanRf without isNew.
        val startedAsOldCoreFirmware = isOldCoreFirmware

        // Chain the calls to the NHK
        compositeDisposable.add(accessoryRepository.loadCoreConnectionFromMacAddress(username, accessoryMacAddress)
            .doOnError {
                // Update error event for NHK error
                errorEvent.postValue(SensorBindingErrorEvent.NHK_CONNECTION_ERROR)
            }
            .flatMap { coreProtocol ->
                // Core connection
                activeCoreProtocol = coreProtocol
                // doOnError sits directly after the connection load, so it reacts only to a failed
                // connection and not to errors from later stages.
                coreProtocol.acquireRfStatus()
            }.flatMap { acquireRfStatusResponse ->
                // AcquireRfStatus response
                when (acquireRfStatusResponse.anInterface?.status) {
                    // Only READY with a non-null subsession proceeds; READY without one is treated
                    // as a connection error.
                    CarrierErrorStatusValues.READY.protocolValue -> {
                        acquireRfStatusResponse.anInterface?.subsessionId?.let { subsessionReceived ->
                            // Core is ready to bind, continue
                            subsession = subsessionReceived

                            // The old-firmware flag is read when this stage runs: a first run
                            // sends true, and the retry after UNAUTHORIZED sends null.
                            activeCoreProtocol?.scanRf(
                                expectedButton,
                                expectedSensor = if (!isOldCoreFirmware) true else null,
                                subsession,
                                type = ScanRfRequest.DeviceType.SENSOR
                            )
                        } ?: run {
                            // Error in receiving subsessionId
                            Timber.w("SubsessionId received from CORE is null")

                            // Update error event for NHK error
                            errorEvent.postValue(SensorBindingErrorEvent.NHK_CONNECTION_ERROR)
                            Single.error(UnableToProcessRequestException())
                        }
                    }

                    // BUSY is reported separately so the screen can tell a busy core from a broken
                    // connection.
                    CarrierErrorStatusValues.BUSY.protocolValue -> {
                        // Accessory is busy
                        errorEvent.postValue(SensorBindingErrorEvent.BUSY)

                        Single.error(UnableToProcessRequestException())
                    }

                    else -> {
                        // NHK connection error
                        errorEvent.postValue(SensorBindingErrorEvent.NHK_CONNECTION_ERROR)

                        Single.error(UnableToProcessRequestException())
                    }
                }
            }.flatMap { scanRfResponse ->
                // Unauthorized means an old Core firmware
                if (scanRfResponse.error?.code == AccessoryErrorCodes.UNAUTHORIZED.code) {
                    // Example: first run, UNAUTHORIZED: no event is posted, the flag becomes true,
                    // and the error handler restarts. On the retry, started as old firmware,
                    // another UNAUTHORIZED posts NHK_CONNECTION_ERROR, and the handler then closes
                    // the socket instead of restarting.
                    if (startedAsOldCoreFirmware) errorEvent.postValue(SensorBindingErrorEvent.NHK_CONNECTION_ERROR)
                    isOldCoreFirmware = true
                    Single.error(UnableToProcessRequestException())
                } else {
                    // Any response other than UNAUTHORIZED clears the flag, even if its status
                    // then fails in the next stage.
                    isOldCoreFirmware = false
                    Single.just(scanRfResponse)
                }
            }.flatMap { scanRfResponse ->
                // Binding error handling, if error avoid parsing the NHK Notification
                when (scanRfResponse.anInterface?.status) {
                    // SCAN means the core is now waiting for the user; the following binding event
                    // is the first button press.
                    CarrierErrorStatusValues.SCAN.protocolValue -> {
                        // Waiting for sensor to be pressed
                        successEvent.postValue(SensorBindingSuccessEvent.WAITING_FOR_FIRST_PRESSURE)

                        // The next stage receives the event emitted by this listen call, not the
                        // scan response.
                        activeCoreProtocol?.listenForBindingEvent()
                            ?: Single.error(UnableToProcessRequestException())
                    }

                    CarrierErrorStatusValues.BUSY.protocolValue -> {
                        // Accessory is busy
                        errorEvent.postValue(SensorBindingErrorEvent.BUSY)

                        Single.error(UnableToProcessRequestException())
                    }

                    CarrierErrorStatusValues.BIND_TIMEOUT.protocolValue -> {
                        // Timeout
                        errorEvent.postValue(SensorBindingErrorEvent.TIMEOUT)

                        Single.error(UnableToProcessRequestException())
                    }

                    CarrierErrorStatusValues.WRONG_BUTTON.protocolValue -> {
                        // Wrong button pressed
                        errorEvent.postValue(SensorBindingErrorEvent.WRONG_BUTTON)

                        Single.error(UnableToProcessRequestException())
                    }

                    CarrierErrorStatusValues.SCAN_TIMEOUT.protocolValue -> {
                        // Timeout
                        errorEvent.postValue(SensorBindingErrorEvent.TIMEOUT)

                        Single.error(UnableToProcessRequestException())
                    }

                    CarrierErrorStatusValues.UNKNOWN.protocolValue -> {
                        // NHK connection error
                        errorEvent.postValue(SensorBindingErrorEvent.NHK_CONNECTION_ERROR)

                        Single.error(UnableToProcessRequestException())
                    }

                    else -> {
                        // NHK connection error
                        errorEvent.postValue(SensorBindingErrorEvent.NHK_CONNECTION_ERROR)

                        Single.error(UnableToProcessRequestException())
                    }
                }
            }.flatMap { nhkBindingEvent ->
                // Binding error handling, if error avoid parsing the NHK Notification
                when (nhkBindingEvent.anInterface?.carrierErrorStatus) {
                    CarrierErrorStatusValues.FIRST_PRESS_OK.protocolValue -> {
                        // Waiting for sensor to be pressed
                        successEvent.postValue(SensorBindingSuccessEvent.FIRST_PRESS_OK)
                        // postValue on LiveData keeps only the latest pending value, so without
                        // this pause FIRST_PRESS_OK could be replaced by
                        // WAITING_FOR_SECOND_PRESSURE before observers see it. The sleep blocks
                        // whichever thread runs this stage.
                        Thread.sleep(oneSecondDelay)
                        successEvent.postValue(SensorBindingSuccessEvent.WAITING_FOR_SECOND_PRESSURE)

                        // A second listen call waits for the second press, which the next stage
                        // expects as DETECTED.
                        activeCoreProtocol?.listenForBindingEvent()
                            ?: Single.error(UnableToProcessRequestException())
                    }

                    CarrierErrorStatusValues.BUSY.protocolValue -> {
                        // Accessory is busy
                        errorEvent.postValue(SensorBindingErrorEvent.BUSY)

                        Single.error(UnableToProcessRequestException())
                    }

                    CarrierErrorStatusValues.WRONG_BUTTON.protocolValue -> {
                        // Wrong button pressed
                        errorEvent.postValue(SensorBindingErrorEvent.WRONG_BUTTON)

                        Single.error(UnableToProcessRequestException())
                    }

                    CarrierErrorStatusValues.BIND_TIMEOUT.protocolValue -> {
                        // Timeout
                        errorEvent.postValue(SensorBindingErrorEvent.TIMEOUT)

                        Single.error(UnableToProcessRequestException())
                    }

                    CarrierErrorStatusValues.SCAN_TIMEOUT.protocolValue -> {
                        // Timeout
                        errorEvent.postValue(SensorBindingErrorEvent.TIMEOUT)

                        Single.error(UnableToProcessRequestException())
                    }

                    CarrierErrorStatusValues.UNKNOWN.protocolValue -> {
                        // NHK connection error
                        errorEvent.postValue(SensorBindingErrorEvent.NHK_CONNECTION_ERROR)

                        Single.error(UnableToProcessRequestException())
                    }

                    else -> {
                        // NHK connection error
                        errorEvent.postValue(SensorBindingErrorEvent.NHK_CONNECTION_ERROR)

                        Single.error(UnableToProcessRequestException())
                    }
                }
            }.flatMap { nhkBindingEvent ->
                // Binding error handling, if error avoid parsing the NHK Notification
                when (nhkBindingEvent.anInterface?.carrierErrorStatus) {
                    CarrierErrorStatusValues.DETECTED.protocolValue -> {
                        // Second press detected
                        successEvent.postValue(SensorBindingSuccessEvent.SECOND_PRESS_OK)
                        // Same one-second spacing as after the first press, so SECOND_PRESS_OK is
                        // dispatched before SAVING_SENSOR.
                        Thread.sleep(oneSecondDelay)
                        successEvent.postValue(SensorBindingSuccessEvent.SAVING_SENSOR)

                        // Here we check that the sensorType received from CORE
                        // is the expected one.
                        if ((isMultisensor || nhkBindingEvent.anInterface?.sensorType != null) &&
                            sensorType.type != nhkBindingEvent.anInterface?.sensorType
                        ) {
                            // Received sensorType is not what we expect.
                            Timber.w("Sensor type received: ${nhkBindingEvent.anInterface?.sensorType}")

                            // Update error event for NHK error
                            errorEvent.postValue(SensorBindingErrorEvent.WRONG_DEVICE)
                            // Example: for a non-multisensor whose event carries no sensorType,
                            // the check is skipped and saving goes on. For a multisensor, a
                            // missing or different reported type lands here as WRONG_DEVICE.
                            Single.error(UnableToProcessRequestException())
                        } else {
                            // A missing manufacturer protocol stops the run before anything is
                            // saved on the core.
                            nhkBindingEvent.anInterface?.manufacturerProtocol?.let { protocolReceived ->
                                protocol = protocolReceived

                                // The description must equal the one searched for in the device
                                // table later, and the type code depends only on isMultisensor.
                                // The inputs come from the sensor type's supported triggers.
                                activeCoreProtocol?.saveTlc(
                                    description = sensorName ?: buildDefaultSensorName(0),
                                    inputs = buildSaveTlcInputList(),
                                    protocol = protocolReceived,
                                    info = null,
                                    type = if (isMultisensor) "000C" else "000B",
                                    prod = sensorType.prod,
                                    subsessionId = subsession
                                )
                            } ?: run {
                                // Error in receiving protocol
                                Timber.w("Protocol received from CORE is null")

                                // Update error event for NHK error
                                errorEvent.postValue(SensorBindingErrorEvent.NHK_CONNECTION_ERROR)
                                Single.error(UnableToProcessRequestException())
                            }
                        }
                    }

                    CarrierErrorStatusValues.BUSY.protocolValue -> {
                        // Accessory is busy
                        errorEvent.postValue(SensorBindingErrorEvent.BUSY)

                        Single.error(UnableToProcessRequestException())
                    }

                    CarrierErrorStatusValues.BIND_TIMEOUT.protocolValue -> {
                        // Timeout
                        errorEvent.postValue(SensorBindingErrorEvent.TIMEOUT)

                        Single.error(UnableToProcessRequestException())
                    }

                    CarrierErrorStatusValues.WRONG_BUTTON.protocolValue -> {
                        // Wrong button pressed
                        errorEvent.postValue(SensorBindingErrorEvent.WRONG_BUTTON)

                        Single.error(UnableToProcessRequestException())
                    }

                    CarrierErrorStatusValues.SCAN_TIMEOUT.protocolValue -> {
                        // Timeout
                        errorEvent.postValue(SensorBindingErrorEvent.TIMEOUT)

                        Single.error(UnableToProcessRequestException())
                    }

                    else -> {
                        // NHK connection error
                        errorEvent.postValue(SensorBindingErrorEvent.NHK_CONNECTION_ERROR)

                        Single.error(UnableToProcessRequestException())
                    }
                }
            }.flatMap { saveTlcResponse ->
                // SaveTlc parsing
                when (saveTlcResponse.anInterface?.status) {
                    // Only SAVED continues; ALREADY_PRESENT here is reported directly and never
                    // reaches the device-table check.
                    CarrierErrorStatusValues.SAVED.protocolValue -> {
                        // Sensor saved on the core
                        successEvent.postValue(SensorBindingSuccessEvent.SENSOR_SAVED)

                        // A missing address list becomes an empty list, which later leaves
                        // targetInputList empty and gives deletePendingInputs no ids.
                        inputIDs = saveTlcResponse.anInterface?.inputAddresses ?: ArrayList()
                        // The device table is read to learn the id, manuf and type the core
                        // assigned to the new sensor.
                        activeCoreProtocol?.tableDeviceRead()
                            ?: Single.error(UnableToProcessRequestException())
                    }

                    CarrierErrorStatusValues.BUSY.protocolValue -> {
                        // Accessory is busy
                        errorEvent.postValue(SensorBindingErrorEvent.BUSY)

                        Single.error(UnableToProcessRequestException())
                    }

                    CarrierErrorStatusValues.BIND_TIMEOUT.protocolValue -> {
                        // Timeout
                        errorEvent.postValue(SensorBindingErrorEvent.TIMEOUT)

                        Single.error(UnableToProcessRequestException())
                    }

                    CarrierErrorStatusValues.SCAN_TIMEOUT.protocolValue -> {
                        // Timeout
                        errorEvent.postValue(SensorBindingErrorEvent.TIMEOUT)

                        Single.error(UnableToProcessRequestException())
                    }

                    CarrierErrorStatusValues.ALREADY_PRESENT.protocolValue -> {
                        // Sensor already present
                        errorEvent.postValue(SensorBindingErrorEvent.ALREADY_PRESENT)

                        Single.error(UnableToProcessRequestException())
                    }

                    else -> {
                        // NHK connection error
                        errorEvent.postValue(SensorBindingErrorEvent.NHK_CONNECTION_ERROR)

                        Single.error(UnableToProcessRequestException())
                    }
                }
            }.flatMap { tableDeviceReadResponse ->
                // tableDeviceRead parsing
                tableDeviceReadResponse.table?.devices?.firstOrNull { it.description == (sensorName ?: buildDefaultSensorName(0)) }?.let { device ->
                    savedDevice = device
                } ?: run {
                    // The let block returns Unit, so this branch runs only when the table, its
                    // device list or a matching description is missing. Within this class the flag
                    // is only ever set to true.
                    isAlreadyPresent = true
                }
                // The input table is read whether or not a device matched, so the subscriber can
                // decide between saving and deleting.
                activeCoreProtocol?.tableInputRead()
                    ?: Single.error(UnableToProcessRequestException())
            }.flatMap { tableInputReadResponse ->
                // tableInputRead parsing
                val ids = inputIDs.mapSensorInputIdsFromSaveTlcToLong()

                // First of all clear the items list
                targetInputList.clear()

                // Keeps only inputs whose id is among those returned by saveTlc; an input with a
                // null id never matches.
                tableInputReadResponse.table?.inputs?.filter { input ->
                    ids.any { id -> id == input.id?.toLong() }
                }?.let { inputs -> targetInputList.addAll(inputs) }

                // Emits the same list instance that saveSensor later sends to the cloud.
                Single.just(targetInputList)
            }.subscribe({
                // Save Request about to be done
                if (isAlreadyPresent) {
                    // The socket is closed inside deletePendingInputs once the delete request
                    // finishes, not here.
                    deletePendingInputs(inputIDs.mapSensorInputIdsFromSaveTlcToString(), activeCoreProtocol)
                } else {
                    // saveSensor only starts a coroutine, so the socket closes right after the
                    // cloud call is launched, without waiting for its result.
                    saveSensor()

                    // Close core connection
                    activeCoreProtocol?.nhkConnection?.closeSocket()
                }

            }, {
                // UNAUTHORIZED from scanRf sets isOldCoreFirmware, and this path restarts the
                // whole flow once from a fresh core connection. The retry sends isNew as null instead
                // of true. No error event is posted on this path, so the screen only learns of a
                // failure from a later attempt.
                if (isOldCoreFirmware && !startedAsOldCoreFirmware) {
                    // If we are not able to bind the core it could be an old firmware, try again
                    startSensorConfiguration()
                } else {
                    // Something went wrong
                    Timber.e("Sensor save error from throwable -> $it")
                    // Failures from the chain's own branches already posted a specific event; only
                    // other throwables, such as a failed connection, get NHK_CONNECTION_ERROR
                    // here.
                    if (it !is UnableToProcessRequestException) {
                        errorEvent.postValue(SensorBindingErrorEvent.NHK_CONNECTION_ERROR)
                    }

                    // Close core connection
                    activeCoreProtocol?.nhkConnection?.closeSocket()
                }
            })
        )
    }

    /**
     * Builds one save input per supported trigger; for example, two triggers give two inputs, each
     * with the trigger value and its localized description.
     */
    private fun buildSaveTlcInputList(): List<SaveTlcRequest.Input> =
        sensorType.supportedTriggers.map { trigger ->
            SaveTlcRequest.Input().apply {
                value = trigger.value
                description = resourceProvider.getString(trigger.desc)
            }
        }.toMutableList()

    /**
     * The subscription's result is ignored and not added to compositeDisposable, so
     * backButtonClick does not cancel a delete in progress.
     */
    @SuppressLint("CheckResult")
    private fun deletePendingInputs(inputIdList: List<String>, activeCoreProtocol: CoreProtocol?) {
        // Update error event for already present error
        errorEvent.postValue(SensorBindingErrorEvent.ALREADY_PRESENT)

        // With no connection the ALREADY_PRESENT event is still posted, but no delete is sent and
        // no socket is closed.
        activeCoreProtocol?.let { coreProtocol ->
            coreProtocol.tableDeleteSensorInput(
                inputIdList
            )?.flatMap { response ->
                // Continue
                Single.just(response)
            }?.subscribe({
                // Continue
                coreProtocol.nhkConnection.closeSocket()

                // After a successful delete, the cloud copy of the core's device and input table
                // versions is refreshed from the accessory.
                viewModelScope.launch {
                    updateCloudCoreTablesVersionFromAccessoryUseCase.execute(
                        Triple(
                            username,
                            homeId,
                            listOf(TablesVersionTypes.DEVICE, TablesVersionTypes.INPUT)
                        )
                    )
                }
            }, {
                // Error
                Timber.w("Sensor save error from throwable -> $it")
                // The socket is closed on failure too, but no error event beyond ALREADY_PRESENT
                // is posted.
                coreProtocol.nhkConnection.closeSocket()
            })
        }
    }

    // Core CreateSensor request to cloud
    private fun saveSensor() {
        // Posted before the environment check, so a missing environment follows this event with an
        // error.
        successEvent.postValue(SensorBindingSuccessEvent.CLOUD_SYNC_IN_PROGRESS)

        // create sensor on cloud
        val environment = sensorEnvironment?.toIntOrNull() ?: run {
            // Environment missing, report an error
            Timber.w("Sensor environment is null")
            // Example: an environment of "3" becomes ambient 3, while a null or non-numeric value
            // posts an error and returns without calling the cloud.
            errorEvent.postValue(SensorBindingErrorEvent.NHK_CONNECTION_ERROR)
            return
        }

        // The result is not read here; it arrives through the use case's observe stream wired in
        // init.
        viewModelScope.launch {
            createSensorUseCase.execute(
                CreateSensorUseCaseParameters(
                    username = username,
                    homeId = homeId,
                    accessoryMacAddress = accessoryMacAddress,
                    ambientId = environment,
                    desc = sensorName,
                    iconId = "SENSOR_PLACEHOLDER",
                    info = "0000",
                    manuf = savedDevice?.manuf,
                    notify = false,
                    prod = sensorType.prod,
                    protocol = protocol,
                    sensorId = savedDevice?.id,
                    status = "ACTIVE",
                    type = savedDevice?.type,
                    version = null,
                    inputList = targetInputList
                )
            )
        }
    }

    /**
     * The cloud request in saveSensor passes the status as the string "ACTIVE", not as this enum.
     */
    enum class SensorStatus {
        ACTIVE,
        DISABLED
    }

    /**
     * Does nothing when the activity is null, so neither the subscriptions nor the handler are
     * cleared in that case.
     */
    fun backButtonClick(activity: MainActivity?) {
        activity?.let {
            // Dispose all observers
            compositeDisposable.dispose()
            // A null token removes every pending callback and message on this handler.
            handler.removeCallbacksAndMessages(null)
            it.onBackPressed()
        }
    }

    /**
     * Refreshes the configured-sensor object from the current fields and returns it; requires
     * getArgs to have run, since sensorConfigured is lateinit.
     */
    fun gotoNextScreen(activity: MainActivity?) {
        sensorConfigured.apply {
            sensorNameReceived = sensorName
            sensorEnvironmentReceived = sensorEnvironment
            sensorConnectionReceived = SensorMonodirectionalDetailViewModel.Connection.CONNECTED
        }

        // bundleOf throws IllegalArgumentException for a value type it cannot store, so
        // SensorConfigured must stay bundle-compatible.
        activity?.navigateBackWithResult(bundleOf(NavigationKeys.CONNECTION to sensorConfigured))
    }

    /**
     * Listed in the order the binding flow posts them, from start through core save to cloud sync.
     */
    enum class SensorBindingSuccessEvent {
        SENSOR_BINDING_START,
        WAITING_FOR_FIRST_PRESSURE,
        FIRST_PRESS_OK,
        WAITING_FOR_SECOND_PRESSURE,
        SECOND_PRESS_OK,
        SAVING_SENSOR,
        SENSOR_SAVED,
        CLOUD_SYNC_IN_PROGRESS,
        CLOUD_SYNC_COMPLETED
    }

    /**
     * BIND_TIMEOUT and SCAN_TIMEOUT both map to TIMEOUT, and UNKNOWN or unrecognised statuses map
     * to NHK_CONNECTION_ERROR.
     */
    enum class SensorBindingErrorEvent {
        NHK_CONNECTION_ERROR,
        BUSY,
        WRONG_BUTTON,
        WRONG_DEVICE,
        TIMEOUT,
        ALREADY_PRESENT
    }
}
