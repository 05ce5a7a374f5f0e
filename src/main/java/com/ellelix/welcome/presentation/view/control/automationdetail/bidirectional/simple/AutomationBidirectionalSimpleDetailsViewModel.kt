/*
 * Drives the control screen for one automation: it reads navigation arguments, loads the home, the
 * user's permission and the stored automation, then picks a communication path from the
 * accessory's product type. For the WiFi types, the supported-actions result observed in init
 * starts a connection, a change-event listener and one status query. For CORE, it connects through
 * the home's cloud ID, keeps renewing a device-status subscription and listens for events. Both
 * paths write state into the shared automation LiveData through setAutomationOk or
 * setAutomationError, and actionClick sends the chosen command over whichever connection is open.
 * Rx subscriptions are gathered in compositeDisposable, which each connect method clears and
 * onCleared disposes.
 */
package com.ellelix.welcome.presentation.view.control.automationdetail.bidirectional.simple

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellelix.nhk_core.CoreProtocol
import com.ellelix.nhk_core.CoreProtocolInterface
import com.ellelix.nhk_core.communication.request.DeviceStatusRequest
import com.ellelix.nhk_core.communication.request.SubscribeRequest
import com.ellelix.nhk_wifi_accessory.protocols.BaseWiFiProtocol
import com.ellelix.welcome.R
import com.ellelix.welcome.data.utils.AccessoryErrorCodes
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.SingleLiveEvent
import com.ellelix.welcome.domain.exceptions.AccessoryWasUnableToProcessCommand
import com.ellelix.welcome.domain.exceptions.ConnectionException
import com.ellelix.welcome.domain.exceptions.DuplicatedSequenceNumberException
import com.ellelix.welcome.domain.exceptions.LoadAutomationException
import com.ellelix.welcome.domain.exceptions.OpenConnectionException
import com.ellelix.welcome.domain.repositories.AutomationRepository
import com.ellelix.welcome.domain.repositories.ResourceProvider
import com.ellelix.welcome.domain.timeoutTenSeconds
import com.ellelix.welcome.domain.toSingle
import com.ellelix.welcome.domain.usecases.accessory.CheckDeviceTypeUseCase
import com.ellelix.welcome.domain.usecases.automation.GetAutomationUseCase
import com.ellelix.welcome.domain.usecases.automation.GetWifiSupportedActionsUseCase
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.domain.usecases.output.GetEnabledAutomationOutputsUseCase
import com.ellelix.welcome.domain.usecases.user.GetCurrentHomeUserPermissionParameters
import com.ellelix.welcome.domain.usecases.user.GetCurrentHomeUserPermissionUseCase
import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository
import com.ellelix.welcome.presentation.entity.Accessory
import com.ellelix.welcome.presentation.entity.Accessory.ProductType
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.Automation.MainType
import com.ellelix.welcome.presentation.entity.Automation.NetworkStatus
import com.ellelix.welcome.presentation.entity.Automation.PhysicalStatus
import com.ellelix.welcome.presentation.entity.AutomationAction
import com.ellelix.welcome.presentation.entity.AutomationAction.Type
import com.ellelix.welcome.presentation.entity.Home
import com.ellelix.welcome.presentation.entity.Output
import com.ellelix.welcome.presentation.entity.settings.Role
import com.ellelix.welcome.presentation.utils.buildEmptyString
import com.ellelix.welcome.presentation.utils.toIntOrZero
import com.ellelix.welcome.presentation.view.BaseViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.launch
import timber.log.Timber
import com.ellelix.welcome.presentation.entity.settings.Role.RoleType.Companion.orStandardRole
import com.ellelix.welcome.presentation.entity.Accessory.ProductType.Companion.isCORE
import com.ellelix.welcome.presentation.entity.Accessory.ProductType.Companion.isT4Accessory

class AutomationBidirectionalSimpleDetailsViewModel(
    private val resourceProvider: ResourceProvider,
    private val getWifiSupportedActionsUseCase: GetWifiSupportedActionsUseCase,
    private val automationRepository: AutomationRepository,
    private val getAutomationUseCase: GetAutomationUseCase,
    private val accessoryRepository: AccessoryRepository,
    private val checkDeviceTypeUseCase: CheckDeviceTypeUseCase,
    private val getHomeUseCase: GetHomeUseCase,
    private val getCurrentHomeUserPermissionUseCase: GetCurrentHomeUserPermissionUseCase,
    private val getEnabledAutomationOutputsUseCase: GetEnabledAutomationOutputsUseCase
) : BaseViewModel() {

    enum class Mode {
        CONTROL
    }

    /**
     * In this field we save error received from accessory.
     * The error is populated when we receive response or we are in processing of receiving response.
     * In any other situation value of this is null.
     */
    var accessoryErrorCode: Int? = null

    /**
     * Set only when loadCoreConnectionForHome succeeds in connectCore; while it is null,
     * actionClick reconnects instead of sending the command.
     */
    private var coreConnection: CoreProtocol? = null

    /**
     * Set by a successful connectWiFiAccessory; the status and listener methods dereference it
     * with !!, and they are started only from that success callback.
     */
    private var wifiAccessoryConnection: BaseWiFiProtocol? = null

    /**
     * Filled by loadHome; stays null when homeId is not numeric or the use case returns null, and
     * then checkUserPermission and connectCore both do nothing.
     */
    private var currentHome: Home? = null

    /**
     * Assigned only in getArguments; reading username or homeId before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var username: String
    private lateinit var homeId: String

    /**
     * Defaults to the standard-user role value; the role resolved from permissions is published
     * through getUserRoleLiveData, not written here.
     */
    var currentUserRole = Role.RoleType.STANDARD_USER.value
    /**
     * Empty until loadAutomation copies it from the automation; the device-type check, the
     * supported-actions request and every WiFi connection are keyed by it.
     */
    var accessoryMacAddress = buildEmptyString()


    /**
     * Live data for automation object.
     */
    val automation = MutableLiveData<Automation>()

    /**
     * checkWiFiAccessoryAutomationStatus compares this value with the name the accessory reports
     * and writes this one to the accessory when they differ.
     */
    val automationName = MutableLiveData<String>()
    val automationIcon = MutableLiveData<String>()

    /**
     * Chooses the WiFi or CORE branch in loadAutomation and actionClick and drives the show-more
     * rules; null or any other type gives LoadAutomationException on load and no action on click.
     */
    private var productType: ProductType? = null

    /**
     * Live data of actions list assigned to [Automation].
     */

    private val _automationActionList = MediatorLiveData<List<AutomationAction>>()
    val automationActionList: LiveData<List<AutomationAction>>
        get() = _automationActionList

    /**
     * Emits the role string once per successful permission result, falling back to the standard
     * role through orStandardRole.
     */
    private val _getUserRoleLiveData = SingleLiveEvent<String>()
    val getUserRoleLiveData: SingleLiveEvent<String>
        get() = _getUserRoleLiveData

    /**
     * Copy of the last WiFi supported-actions result; showMoreClick enables each entry and reposts
     * this same list, while the CORE actions are never stored here.
     */
    private val temporaryAutomationActionList = arrayListOf<AutomationAction>()

    /**
     * Whether all actions, including those behind "Show more", are shown.
     */
    val allActionsAreShown = MutableLiveData<Boolean>().apply { value = false }

    /**
     * Holds subscriptions of the accessory communication.
     */
    val compositeDisposable = CompositeDisposable()

    /**
     * We need to keep different ID for communication with CORE.
     */
    private var automationIdOnAccessory = buildEmptyString()

    /**
     * Local automation ID from the navigation arguments; loadAutomation parses it with toInt, so
     * it must be numeric, unlike automationIdOnAccessory, which is sent to CORE.
     */
    private var automationId = buildEmptyString()

    /**
     * Flag used for disabling/enabling buttons.
     */
    val isButtonEnabled = MutableLiveData<Boolean>()

    /**
     * Flag used for showing the firmware warning dialog.
     */

    val showFirmwareWarningDialog = MutableLiveData<Boolean>().apply { value = false }

    /**
     * Wires the observers before getArguments starts the use cases, so their results are routed
     * through these mediators.
     */
    init {
        val response = getWifiSupportedActionsUseCase.observe()

        // A successful supported-actions result replaces the cached list, publishes it and starts
        // the WiFi connection; the WiFi path resumes here after loadAutomation.
        _automationActionList.addSource(response) { result ->
            when (result) {
                is Result.Success -> {
                    val results = result.data
                    temporaryAutomationActionList.clear()
                    temporaryAutomationActionList.addAll(results)
                    _automationActionList.postValue(results)
                    connectWiFiAccessory()
                }
                else -> {}
            }
        }
        // MediatorLiveData rejects one source added twice with different observers, so any earlier
        // registration of the same source is dropped before a new observer is attached.
        _errorLiveData.removeSource(response)
        _errorLiveData.addSource(response) { result ->
            when (result) {
                is Result.Error -> {
                    _errorLiveData.postValue(result.exception)
                    // A failure to fetch supported actions also marks the automation offline with
                    // an unknown status.
                    setAutomationError()
                }
                else -> {}
            }
        }

        // Permission results feed three mediators: errors, the loading flag and the role event.
        val userPermissionResponse = getCurrentHomeUserPermissionUseCase.observe()
        _errorLiveData.removeSource(userPermissionResponse)
        _errorLiveData.addSource(userPermissionResponse) { result ->
            when (result) {
                is Result.Error -> {
                    _errorLiveData.postValue(result.exception)

                }
                else -> {}
            }
        }
        _loadingLiveData.removeSource(userPermissionResponse)
        // Loading maps to true; success and error both map to false, so the spinner is hidden on
        // any final result.
        _loadingLiveData.addSource(userPermissionResponse) { result ->
            when (result) {
                is Result.Loading -> {
                    _loadingLiveData.postValue(true)
                }
                else -> {
                    _loadingLiveData.postValue(false)
                }
            }
        }
        _getUserRoleLiveData.addSource(userPermissionResponse) { result ->
            when (result) {
                is Result.Success -> {
                    _getUserRoleLiveData.postValue(result.data.orStandardRole())
                }
                else -> {}
            }
        }
    }

    /**
     * Must run first and only once; loadHome has to precede checkUserPermission, which reads the
     * currentHome it sets.
     */
    fun getArguments(arguments: AutomationBidirectionalSimpleDetailsFragmentArgs) {
        username = arguments.username
        homeId = arguments.homeId
        automationId = arguments.automationId
        loadHome()
        checkUserPermission()
        loadAutomation()
    }

    private fun loadHome() {
        // A non-numeric homeId skips the lookup and leaves currentHome null.
        homeId.toIntOrNull()?.let {
            currentHome = getHomeUseCase.invoke(username, it)
        }
    }

    private fun checkUserPermission() {
        // Without a home or its cloudID no permission request is made, so getUserRoleLiveData
        // never emits.
        currentHome?.let { home ->
            home.cloudID?.let { cloudId ->
                viewModelScope.launch {
                    // The result is not returned here; it arrives through the observe() LiveData
                    // wired in init.
                    getCurrentHomeUserPermissionUseCase.execute(
                        GetCurrentHomeUserPermissionParameters(username, cloudId)
                    )
                }
            }
        }
    }

    // The screen's own exits close the socket; a screen left otherwise (the tab bar, the activity ending) stops
    // its live-update loops here
    override fun onCleared() {
        closeSocket()
    }

    /**
     * Closes the CORE socket directly, while the WiFi and CORE Rx chains stop through disposal of
     * the composite.
     */
    fun closeSocket(){
        coreConnection?.nhkConnection?.closeSocket()
        // Once disposed, RxJava disposes any Disposable added later at once, so chains started
        // after this call are cancelled immediately; the isDisposed check makes repeated calls do
        // nothing.
        compositeDisposable.apply {
            if (!isDisposed) {
                clear()
                dispose()
            }
        }
    }

    /**
     * Loads actions list assigned to [Automation].
     * After this we try to connect accessory and send status command on it.
     */
    fun loadAutomation() {
        // A missing automation and an automation without nhkDeviceId both end in
        // LoadAutomationException, because the inner let then returns null and the elvis branch
        // runs.
        getAutomationUseCase.invoke(automationId.toInt())?.let { automationItem ->
            automationItem.nhkDeviceId?.let { deviceId ->
                automationName.postValue(automationItem.name)
                automationIcon.postValue(automationItem.automationIcon.toString())

                // The nhk device ID becomes the ID used in CORE status requests, subscriptions and
                // event matching.
                automationIdOnAccessory = deviceId
                accessoryMacAddress = automationItem.accessoryMacAddress

                productType = checkDeviceTypeUseCase.invoke(accessoryMacAddress)

                // LOADING is set before posting so the screen shows a pending state until the
                // first status or event arrives.
                automationItem.physicalStatus = PhysicalStatus.LOADING

                when (productType) {
                    // For WiFi types the actions arrive asynchronously, and the connection starts
                    // only when the init observer receives them.
                    ProductType.IT4WIFI, ProductType.BIDIWIFI, ProductType.CU_WIFI -> {
                        automation.postValue(automationItem)
                        updateWifiAccessoryAutomationActions(accessoryMacAddress)
                    }

                    // For CORE the connection starts at once, while actions are built
                    // synchronously from the enabled outputs stored for the automation's cloudId.
                    ProductType.CORE -> {
                        automation.postValue(automationItem)
                        connectCore()
                        val enabledOutputs =
                            automationItem.cloudId?.let { getEnabledAutomationOutputsUseCase.invoke(it) }
                        val enabledCoreActions = buildCoreEnabledActionsList(enabledOutputs)
                        // The first enabled output's autom value picks the automation type used
                        // for ordering; with no outputs, null is passed on.
                        val type = enabledOutputs?.firstOrNull()?.autom
                        val automationType = MainType.getAutomationTypeFromNhkValue(type)
                        // Actions are ordered according to the automation type of the outputs
                        val sortedCoreActions =
                            enabledCoreActions.sortedWith(ActionOrderComparator(automationType))

                        // This sorted list is published directly and never copied into
                        // temporaryAutomationActionList.
                        _automationActionList.postValue(sortedCoreActions)
                    }

                    else -> {
                        // A null productType also reaches this branch.
                        _errorLiveData.postValue(LoadAutomationException())
                    }
                }
            }
        } ?: _errorLiveData.postValue(LoadAutomationException())
    }

    /**
     * Outputs lacking an id, an action type or a description are dropped, and a null list gives an
     * empty one; for example, three outputs where one lacks outputId yield two actions.
     */
    private fun buildCoreEnabledActionsList(enabledOutputs: List<Output>?) =
        enabledOutputs?.mapNotNull {
            val outputId = it.outputId
            val type = Type.getActionTypeFromOutput(it)
            val desc = Type.getActionTypeDescFromOutput(it)
            if (outputId == null || type == null || desc == null) null
            else AutomationAction(
                id = outputId,
                description = desc,
                type = type
            )
        } ?: emptyList()

    /**
     * Shows or hides actions behind "Show more" button assigned to automation.
     */
    fun showMoreClick() {
        // Toggles the flag, which starts false, so the first click shows everything; a null value
        // stays null.
        allActionsAreShown.value = allActionsAreShown.value?.not()
        // Every cached action is enabled, whichever way the toggle went.
        temporaryAutomationActionList.forEach {
            it.isEnabled = true
        }
        // Reposts the same ArrayList instance; getActionsToShow then decides how many entries are
        // displayed.
        _automationActionList.postValue(temporaryAutomationActionList)
    }

    /**
     * When user clicks action, we send the matching command to the accessory.
     */
    fun actionClick(pos: Int) {
        // pos indexes the list currently published in _automationActionList.
        when (productType) {
            ProductType.IT4WIFI, ProductType.BIDIWIFI, ProductType.CU_WIFI -> {
                // The published list must be an ArrayList and pos must be in range; otherwise
                // nothing is sent and no error is raised.
                wifiAccessoryConnection?.let { accessory ->
                    (_automationActionList.value as? ArrayList)?.getOrNull(pos)?.let { actionToRun ->
                        automationRepository.changeCommand(accessory, actionToRun)
                            .doOnSubscribe { compositeDisposable.add(it) }
                            .subscribe(
                                { accessoryCommandResponse ->
                                    if (accessoryCommandResponse.error == null || accessoryCommandResponse.error?.code == AccessoryErrorCodes.OK.code) {
                                        // Success means the response has no error object or its
                                        // code equals the OK code.
                                        Timber.d("Command sent successfully")
                                    } else {
                                        // Any other code is reported with the accessory's own
                                        // code, or with GENERIC_ERROR's code when the error
                                        // carries none.
                                        val errorCode =
                                            accessoryCommandResponse.error?.code
                                                ?: AccessoryErrorCodes.GENERIC_ERROR.code
                                        _errorLiveData.postValue(
                                            AccessoryWasUnableToProcessCommand(
                                                errorCode
                                            )
                                        )
                                        return@subscribe
                                    }
                                },
                                ActionClickErrorConsumer(actionToRun, this)
                            )
                    }
                } ?: run {
                    // Without a WiFi connection the click only starts connecting; the command is
                    // dropped and must be clicked again.
                    connectWiFiAccessory()
                }
            }

            ProductType.CORE -> {
                // The command number is the action's id parsed with toIntOrZero, so a non-numeric
                // id gives 0 and an out-of-range pos falls back to STOP's value.
                coreConnection?.let { core ->
                    val actionType = (_automationActionList.value?.getOrNull(pos)?.id
                        ?: Type.STOP.value).toIntOrZero()
                    core.runCommand(actionType, CoreProtocolInterface.Type.OUTPUT)
                        .doOnSubscribe { compositeDisposable.add(it) }
                        .subscribe(
                            {},
                            {
                                // A failed CORE command marks the automation offline and
                                // reconnects, and reconnecting clears every subscription in the
                                // composite first.
                                Timber.w("Error on sending command: $it")
                                setAutomationError()
                                connectCore()
                            }
                        )
                } ?: run {
                    // With no CORE connection, the click only reconnects and the command is
                    // dropped.
                    connectCore()
                }
            }

            else -> {
                // No action for device type other than these supported.
            }
        }
    }

    /**
     * After the [Accessory] got assigned to [Automation] we get and update supported
     * actions from [Accessory].
     */
    private fun updateWifiAccessoryAutomationActions(accessoryMacAddress: String) {
        // The result is delivered through the observe() LiveData wired in init, which then calls
        // connectWiFiAccessory.
        viewModelScope.launch {
            getWifiSupportedActionsUseCase.execute(Pair(username, accessoryMacAddress))
        }
    }

    /**
     * Opens connection to IT4/BIDI accessory.
     * When connection is created, we listen for events and check accessory status.
     * After a while of not receiving event we throttle error that's forcing this method to retry
     * connection to accessory.
     */
    internal fun connectWiFiAccessory() {
        // clear() disposes the previous connection, status and listener subscriptions so only the
        // new chain stays active; unlike dispose, it keeps the composite usable.
        compositeDisposable.clear()
        accessoryRepository.loadWiFiAccessoryConnection(username, accessoryMacAddress, false)
            .timeoutTenSeconds()
            .doOnSubscribe { compositeDisposable.add(it) }
            .subscribe(
                { protocol ->
                    wifiAccessoryConnection = protocol
                    // The listener re-subscribes itself after every event, while the status query
                    // runs once per connection.
                    listenForWiFiAccessoryChangeEvents()
                    checkWiFiAccessoryAutomationStatus()
                },
                {
                    // If automation was not synced to app, we try to retrieve device info
                    // to get automation icon. In other case, if not necessary we don't connect
                    // accessory so no "Firmware update" will be shown.
                    if (automation.value?.automationType != MainType.UNKNOWN) {
                        // A known type with an unknown icon, or an unknown type, triggers a
                        // device-info load; a known type with a known icon does not.
                        if (automation.value?.automationIcon == Automation.Icon.UNKNOWN) {
                            loadWiFiAccessoryInfo()
                        }
                    } else {
                        loadWiFiAccessoryInfo()
                    }

                    // Marks the automation offline, blocks this callback's thread for 10000 ms and
                    // tries again, repeating until a connection succeeds or the composite is
                    // disposed.
                    setAutomationError()
                    Thread.sleep(RETRY_CONNECTION_DELAY_10S)
                    connectWiFiAccessory()
                }
            )
    }

    /**
     * Loads device info from IT4/BIDI accessory.
     * If it fails, the firmware warning dialog is shown.
     */
    private fun loadWiFiAccessoryInfo() {
        // This chain is not registered in compositeDisposable, so reconnects and closeSocket do
        // not cancel it.
        accessoryRepository.loadWiFiAccessoryConnection(username, accessoryMacAddress)
            .flatMap(WiFiInfoRequestFunction)
            .subscribe(
                {
                },
                {
                    // Any failure in the connection or the info request shows the firmware warning
                    // dialog; success does nothing.
                    showFirmwareWarningDialog.postValue(true)
                }
            )
    }

    /**
     * Checks accessory automation status.
     */
    private fun checkWiFiAccessoryAutomationStatus() {
        // A non-OK error code is stored in accessoryErrorCode and thrown, which leads to the error
        // callback and setAutomationError.
        wifiAccessoryConnection!!.status()
            .flatMap { status ->
                status.error?.let { error ->
                    if (error.code != AccessoryErrorCodes.OK.code) {
                        accessoryErrorCode = error.code
                        throw ConnectionException()
                    }
                }

                // Reads the door status of the first reported device; a value that maps to no
                // PhysicalStatus leaves the automation unchanged.
                status.anDevices?.firstOrNull()?.properties?.doorStatus?.let {
                    PhysicalStatus.getPhysicalStatusFromNhkValue(it)?.let { physicalStatus ->
                        setAutomationOk(physicalStatus)
                    }
                }
                // Reached only when the response carried no error or an OK code.
                accessoryErrorCode = null
                status.toSingle()
            }.doOnSubscribe { compositeDisposable.add(it) }.subscribe(
                {
                    Timber.w("New status received: ${it.xmlResponse}")
                    // Nothing is written back when either the app name or the reported name is
                    // missing.
                    automationName.value?.let { automationName ->
                        it.anInterface?.settings?.name?.let { name ->
                            if (name != automationName) {
                                updateWifiAccessoryNameOnAccessory(automationName)
                            }
                        }
                    }
                },
                {
                    Timber.w("Error on getting status: $it")
                    setAutomationError()
                }
            )
    }

    /**
     * Listen for change events from accessory.
     * After a while of not receiving event we throttle error that's forcing this method to retry
     * listening for events.
     */
    private fun listenForWiFiAccessoryChangeEvents() {
        // The loop re-arms itself after every event; on error it waits 2000 ms and listens again,
        // without calling setAutomationError.
        wifiAccessoryConnection!!.listenForChangeEvent()
            .flatMap {
                it.error?.let { error ->
                    if (error.code != AccessoryErrorCodes.OK.code) {
                        accessoryErrorCode = error.code
                        throw ConnectionException()
                    }
                }
                // Reads door status from eventProperties, whereas the status query reads it from
                // properties.
                it.anDevices?.firstOrNull()?.eventProperties?.doorStatus?.let {
                    PhysicalStatus.getPhysicalStatusFromNhkValue(it)?.let { physicalStatus ->
                        setAutomationOk(physicalStatus)
                    }
                }
                accessoryErrorCode = null
                it.toSingle()
            }.doOnSubscribe { compositeDisposable.add(it) }.subscribe(
                {
                    Timber.w("New event received: ${it.xmlResponse}")
                    listenForWiFiAccessoryChangeEvents()
                },
                {
                    // Blocks this callback's thread for 2000 ms before listening again.
                    Thread.sleep(RETRY_WIFI_ACCESSORY_LISTEN_EVENT_MS)
                    listenForWiFiAccessoryChangeEvents()
                }
            )
    }

    /**
     * The result and errors are ignored, and this chain is not tracked in the composite.
     */
    private fun updateWifiAccessoryNameOnAccessory(automationName: String) {
        accessoryRepository.loadWiFiAccessoryConnection(username, accessoryMacAddress)
            .flatMap(WiFiNameUpdateRequest(automationName))
            .subscribe(
                {
                },
                {
                }
            )
    }

    /**
     * Opens connection to CORE accessory.
     * When connection is created, we listen for events and check accessory status.
     * After a while of not receiving event we throttle error that's forcing this method to retry
     * connection to accessory.
     */
    private fun connectCore() {
        // Clearing ends the previous CORE listener and subscription loops before a new connection
        // replaces them.
        compositeDisposable.clear()
        // Without a home cloudID nothing is started, and the automation stays in LOADING.
        currentHome?.cloudID?.let {
            accessoryRepository.loadCoreConnectionForHome(
                username,
                it, false
            ).timeoutTenSeconds()
                .doOnSubscribe { compositeDisposable.add(it) }
                .subscribe(
                    { protocol ->
                        coreConnection = protocol
                        // Both loops start once per connection and then keep re-arming themselves.
                        listenForCoreEvents()
                        subscribeDeviceStatus()
                    },
                    {
                        // Marks the automation offline, blocks for 10000 ms and retries until a
                        // connection succeeds or the composite is disposed.
                        setAutomationError()
                        Thread.sleep(RETRY_CONNECTION_DELAY_10S)
                        connectCore()
                    }
                )
        }
    }

    /**
     * Sends Load device status command and after successful response we subscribe for status.
     * After we subscribed we send command again after X time to keep connection opened.
     * After a while of not receiving event we throttle error that's forcing this method to retry
     * subscription.
     */
    private fun subscribeDeviceStatus() {
        // Loads this device's status and position, without info, and only after an OK response
        // subscribes it to MOVEMENT events.
        coreConnection!!.loadDeviceStatus(
            mutableListOf(
                DeviceStatusRequest.Device(
                    id = automationIdOnAccessory,
                    status = true,
                    position = true,
                    info = false
                )
            )
        ).flatMap {
            it.error?.let { error ->
                if (error.code != AccessoryErrorCodes.OK.code) {
                    Timber.w("Error code found: ${error.code}")
                    accessoryErrorCode = error.code
                    // A duplicated sequence number forces a new connection; any other code becomes
                    // OpenConnectionException and a timed retry.
                    if (error.code == AccessoryErrorCodes.DUPLICATED_SEQUENCE_NUMBER.code) {
                        throw DuplicatedSequenceNumberException()
                    } else {
                        throw OpenConnectionException()
                    }
                }
            }
            // Cleared only when the load response carried no error or an OK code.
            accessoryErrorCode = null
            coreConnection!!.subscribeForDeviceStatus(
                mutableListOf(
                    SubscribeRequest.Device(
                        id = automationIdOnAccessory,
                        enabled = true,
                        category = SubscribeRequest.Category.MOVEMENT,
                        time = CORE_SUB_ACTIVE_SECONDS
                    )
                )
            )
        }.doOnSubscribe { compositeDisposable.add(it) }.subscribe(
            {
                // Renews after 61000 ms, well within the 600-second subscription, by repeating
                // both the status load and the subscription.
                Timber.d("Subscribed for 10 minutes!")
                Thread.sleep(REPEAT_CORE_SUB_DELAY_MS)
                subscribeDeviceStatus()
            },
            {
                Timber.w("Error on subscribing: $it")
                // connectCore clears the composite and opens a new connection, which restarts both
                // CORE loops.
                if (it is DuplicatedSequenceNumberException) {
                    connectCore()
                } else {
                    // Other errors mark the automation offline, wait 5000 ms and retry on the same
                    // connection.
                    setAutomationError()
                    Thread.sleep(RETRY_CORE_SUB_DELAY_MS)
                    subscribeDeviceStatus()
                }
            }
        )
    }

    /**
     * Listen for change events from accessory.
     * After we got event we look for the device of this automation in it,
     * parse this device and update UI.
     * After we listen for changes again.
     * After a while of not receiving event we throttle error that's forcing this method to retry
     * listening for events.
     */
    private fun listenForCoreEvents() {
        // Each event for this device updates the automation, and the listener then re-subscribes
        // for the next event.
        coreConnection!!.listenForChangeEvent()
            .flatMap { event ->
                event.error?.let { error ->
                    if (error.code != AccessoryErrorCodes.OK.code) {
                        Timber.w("Error code found: ${error.code}")
                        accessoryErrorCode = error.code

                        if (error.code == AccessoryErrorCodes.DUPLICATED_SEQUENCE_NUMBER.code) {
                            throw DuplicatedSequenceNumberException()
                        } else {
                            throw ConnectionException()
                        }
                    }
                }

                // Events for other devices are ignored; only the entry whose id equals
                // automationIdOnAccessory updates the automation.
                val outputEvent =
                    event.anDevices.firstOrNull { it.id == automationIdOnAccessory }
                if (outputEvent != null) {
                    // LIGHTS and ON_OFF read relayState first, then position, then status; the
                    // other types read status only.
                    when (automation.value?.automationType) {
                        MainType.LIGHTS, MainType.ON_OFF -> {
                            val relayStateValue = outputEvent.eventProperties?.relayState
                            val relayStateValueInt = relayStateValue?.toIntOrNull()
                            if (relayStateValueInt != null) {
                                // For example, relayState "1" gives ON and "0" gives OFF, while a
                                // non-numeric value falls through to position.
                                val physicalStatus =
                                    if (relayStateValueInt == SWITCH_STATE_ON) PhysicalStatus.ON else PhysicalStatus.OFF
                                setAutomationOk(physicalStatus)
                            } else {
                                val positionValue = outputEvent.eventProperties?.position
                                val positionValueInt = positionValue?.toIntOrNull()
                                if (positionValueInt != null) {
                                    // A position of "1" gives ON, and any other integer, such as
                                    // "50", gives OFF.
                                    val physicalStatus =
                                        if (positionValueInt == SWITCH_STATE_ON) PhysicalStatus.ON else PhysicalStatus.OFF
                                    setAutomationOk(physicalStatus)
                                } else {
                                    // When neither relayState nor position is an integer, the nhk
                                    // status value is mapped, and a null mapping is passed on as
                                    // is.
                                    outputEvent.eventProperties?.status?.let {
                                        val physicalStatus =
                                            PhysicalStatus.getPhysicalStatusFromNhkValue(it)
                                        setAutomationOk(physicalStatus)
                                    }
                                }
                            }
                            // Both branches clear accessoryErrorCode and return the event itself.
                            return@flatMap if (relayStateValue != null) {
                                accessoryErrorCode = null
                                (event.toSingle() ?: run {
                                    accessoryErrorCode = null
                                    event.toSingle()
                                })
                            } else {
                                accessoryErrorCode = null
                                event.toSingle()
                            }
                        }
                        else -> {
                            // setAutomationOk may receive null here when the status value has no
                            // mapping.
                            outputEvent.eventProperties?.status?.let {
                                val physicalStatus =
                                    PhysicalStatus.getPhysicalStatusFromNhkValue(it)
                                setAutomationOk(physicalStatus)
                            }
                        }
                    }
                }
                // Reached for events of other devices and for types other than LIGHTS and ON_OFF.
                accessoryErrorCode = null
                event.toSingle()
            }.doOnSubscribe { compositeDisposable.add(it) }.subscribe(
                {
                    Timber.w("New event received: ${it.xmlResponse}")
                    listenForCoreEvents()
                },
                {
                    // A duplicated sequence number forces a new CORE connection. Other errors
                    // re-arm the listener after a short wait, without marking the
                    // automation offline.
                    if (it is DuplicatedSequenceNumberException) {
                        // Forces a new connection, which clears the composite and restarts the
                        // subscription loop as well.
                        connectCore()
                    } else {
                        // Other errors wait 5000 ms and listen again, without marking the
                        // automation offline.
                        Thread.sleep(RETRY_CORE_SUB_DELAY_MS)
                        listenForCoreEvents()
                    }
                }
            )
    }

    /**
     * Mutates the Automation object held by the LiveData in place, then reposts it; nothing
     * happens while automation has no value.
     */
    private fun setAutomationOk(physicalStatus: PhysicalStatus?) {
        automation.value?.let { automation ->
            automation.networkStatus = NetworkStatus.ONLINE
            automation.physicalStatus = physicalStatus
            // latestMovementPhysicalStatus keeps the last non-unknown status, so a null or unknown
            // update leaves it as it was.
            automation.physicalStatus?.takeIf { PhysicalStatus.isNotUnknown(it) }?.let { nonUnknownPhysicalStatus ->
                automation.latestMovementPhysicalStatus = nonUnknownPhysicalStatus
            }

            // Only bidirectional automations are written to the database.
            if (automation.communicationDirectionType.isBidirectional()) {
                automationRepository.updateDB(automation)
            }
            this.automation.postValue(automation)
        }
    }

    /**
     * Marks the automation online with LOADING, mutating it in place like setAutomationOk but with
     * no database write.
     */
    private fun setAutomationLoading() {
        automation.value?.let { automation ->
            automation.networkStatus = NetworkStatus.ONLINE
            automation.physicalStatus = PhysicalStatus.LOADING
            this.automation.postValue(automation)
        }
    }

    /**
     * Sets OFFLINE and UNKNOWN without touching latestMovementPhysicalStatus or the database.
     */
    internal fun setAutomationError() {
        automation.value?.let { automation ->
            automation.networkStatus = NetworkStatus.OFFLINE
            automation.physicalStatus = PhysicalStatus.UNKNOWN
            this.automation.postValue(automation)
        }
    }

    /**
     * True only for T4 accessories with more actions than the default limit; when actions.size
     * equals the limit, the button stays hidden.
     */
    fun isShowMoreVisible(actions: List<AutomationAction>) =
        (productType.isT4Accessory() && actions.size > resourceProvider.getInteger(R.integer.default_automation_actions))

    /**
     * CORE always shows the full list; other types show the full list only after expansion and
     * otherwise take the first entries up to the limit, or all entries when fewer exist.
     */
    fun getActionsToShow(actions: List<AutomationAction>) =
        if (allActionsAreShown.value == true || productType.isCORE()) {
            actions
        } else {
            actions.take(resourceProvider.getInteger(R.integer.default_automation_actions))
        }

    companion object {
        /**
         * Sent as the subscription time, 600 seconds, matching the ten minutes logged after
         * subscribing.
         */
        private const val CORE_SUB_ACTIVE_SECONDS = "600"
        /**
         * 61 seconds between renewals of the CORE status subscription.
         */
        private const val REPEAT_CORE_SUB_DELAY_MS = 61000L
        /**
         * Wait before retrying a failed subscription or CORE listener.
         */
        private const val RETRY_CORE_SUB_DELAY_MS = 5000L
        /**
         * Wait before retrying a failed WiFi or CORE connection.
         */
        private const val RETRY_CONNECTION_DELAY_10S = 10000L
        private const val RETRY_WIFI_ACCESSORY_LISTEN_EVENT_MS = 2000L
        /**
         * A relayState or position equal to 1 means ON; every other integer means OFF.
         */
        private const val SWITCH_STATE_ON = 1
    }
}
