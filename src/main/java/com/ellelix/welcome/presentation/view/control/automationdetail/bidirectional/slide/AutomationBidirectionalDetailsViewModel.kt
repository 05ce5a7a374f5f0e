/*
 * Runs the detail screen of one automation driven by a slider. getArguments loads the home, asks
 * for the user's permission and loads the automation with its enabled actions, then opens a core
 * connection for the home. For a bidirectional automation, that connection feeds two loops that
 * restart themselves from their own callbacks: one listens for change events and updates position
 * and physical status, the other renews the device-status subscription. Slider values are
 * converted between slider scale and accessory scale by getUiSlidePercentage and turned into open,
 * close or position commands. Every subscription is added to compositeDisposable, and closeSocket
 * disposes it together with the socket.
 */
package com.ellelix.welcome.presentation.view.control.automationdetail.bidirectional.slide

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellelix.nhk_core.CoreProtocol
import com.ellelix.nhk_core.CoreProtocolInterface
import com.ellelix.nhk_core.communication.request.DeviceStatusRequest
import com.ellelix.nhk_core.communication.request.SubscribeRequest
import com.ellelix.welcome.data.utils.AccessoryErrorCodes
import com.ellelix.welcome.data.utils.orEmptyMutableList
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.SingleLiveEvent
import com.ellelix.welcome.domain.exceptions.ConnectionException
import com.ellelix.welcome.domain.exceptions.DuplicatedSequenceNumberException
import com.ellelix.welcome.domain.exceptions.LoadAutomationException
import com.ellelix.welcome.domain.exceptions.OpenConnectionException
import com.ellelix.welcome.domain.repositories.AutomationRepository
import com.ellelix.welcome.domain.usecases.automation.GetAutomationUseCase
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.domain.usecases.output.GetEnabledAutomationOutputsUseCase
import com.ellelix.welcome.domain.usecases.user.GetCurrentHomeUserPermissionParameters
import com.ellelix.welcome.domain.usecases.user.GetCurrentHomeUserPermissionUseCase
import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.Automation.MainType
import com.ellelix.welcome.presentation.entity.Automation.NetworkStatus
import com.ellelix.welcome.presentation.entity.Automation.PhysicalStatus
import com.ellelix.welcome.presentation.entity.AutomationAction
import com.ellelix.welcome.presentation.entity.Home
import com.ellelix.welcome.presentation.entity.HomeEnvironmentDevice.CommunicationType
import com.ellelix.welcome.presentation.entity.settings.Role
import com.ellelix.welcome.presentation.utils.buildEmptyString
import com.ellelix.welcome.presentation.view.BaseViewModel
import com.ellelix.welcome.presentation.view.MainActivity
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.launch
import timber.log.Timber
import com.ellelix.welcome.presentation.entity.settings.Role.RoleType.Companion.orStandardRole

class AutomationBidirectionalDetailsViewModel(
    private val automationRepository: AutomationRepository,
    private val getAutomationUseCase: GetAutomationUseCase,
    private val getHomeUseCase: GetHomeUseCase,
    private val accessoryRepository: AccessoryRepository,
    private val getCurrentHomeUserPermissionUseCase: GetCurrentHomeUserPermissionUseCase,
    private val getEnabledAutomationOutputsUseCase: GetEnabledAutomationOutputsUseCase
) : BaseViewModel() {

    /**
     * The subscribe request sends CORE_SUB_ACTIVE_SECONDS as a string; REPEAT_CORE_SUB_DELAY_MS is
     * the wait before the subscription is renewed; the two retry delays are the pauses after a
     * failed connection or a failed subscription or listen.
     */
    companion object {
        private const val CORE_SUB_ACTIVE_SECONDS = "600"
        private const val REPEAT_CORE_SUB_DELAY_MS = 61000L
        private const val RETRY_CONNECTION_DELAY_MS = 5000L
        private const val RETRY_CORE_SUB_DELAY_MS = 5000L
    }

    // Variables
    var username: String = buildEmptyString()
        private set
    var homeId: String = buildEmptyString()
        private set

    /**
     * Set from the error code of a status or event response when it is neither null nor OK, and
     * reset to null on every good response; both loops write it.
     */
    var accessoryErrorCode: Int? = null

    /**
     * loadCoreConnection clears this before each connection attempt, which disposes the running
     * loops and pending commands. After closeSocket disposes it, RxJava disposes anything added
     * later at once.
     */
    val compositeDisposable = CompositeDisposable()

    private var currentHome: Home? = null
    private var automationId: String = buildEmptyString()
    private var accessoryMacAddress: String = buildEmptyString()

    val automation = MutableLiveData<Automation>()
    /**
     * Assigned only when loadCoreConnection succeeds; closeSocket and both command methods check
     * isInitialized, while the two loops are started only after it is set.
     */
    private lateinit var coreConnection: CoreProtocol
    val isDimmer = MutableLiveData<Boolean>()
    val dimmerStatePosition = MutableLiveData<Int>()
    private var startProgress = -1
    /**
     * The last slider value in accessory scale, 100 until the slider is used; runCommandAction
     * sends it as the value of open and close commands too.
     */
    private var setProgress = 100
    /**
     * Top of the slider range: both percentage mappings reflect against it, and setDimmerOk
     * reports ON only for this exact value.
     */
    var maxSliderValue = 100

    var currentUserRole: String = Role.RoleType.STANDARD_USER.value

    /**
     * Filled by loadAutomationActions; open and close take the first entry of a matching type,
     * while runCommandPosition takes the first entry of any type.
     */
    private val _automationActionList = MediatorLiveData<List<AutomationAction>>()
    val automationActionList: LiveData<List<AutomationAction>> get() = _automationActionList

    /**
     * Emits the role string on each successful permission result, passed through orStandardRole.
     */
    private val _getUserRoleLiveData = SingleLiveEvent<String>()
    val getUserRoleLiveData: SingleLiveEvent<String>
        get() = _getUserRoleLiveData

    private val _btnBottomEnabled = SingleLiveEvent<Boolean>()
    val btnBottomEnabled: LiveData<Boolean> = _btnBottomEnabled

    enum class Mode {
        CONTROL
    }

    /**
     * MediatorLiveData throws if the same source is added again with a different observer, so each
     * source is removed before it is added. Loading is true only for Result.Loading and false for
     * every other result.
     */
    init {
        getCurrentHomeUserPermissionUseCase.observe().let { permission ->
            _errorLiveData.removeSource(permission)
            _errorLiveData.addSource(permission) { result ->
                if (result is Result.Error) {
                    _errorLiveData.postValue(result.exception)
                }
            }

            _loadingLiveData.removeSource(permission)
            _loadingLiveData.addSource(permission) { result ->
                _loadingLiveData.postValue(result == Result.Loading)
            }

            _getUserRoleLiveData.addSource(permission) { result ->
                if (result is Result.Success) {
                    _getUserRoleLiveData.postValue(result.data.orStandardRole())
                }
            }
        }
    }

    /**
     * The order matters: loadHome sets currentHome, which checkUserPermission and
     * loadCoreConnection both read. If homeId is not numeric, currentHome stays null. The
     * automation still loads, but no permission is asked for and no connection is opened.
     */
    fun getArguments(arguments: AutomationBidirectionalDetailsFragmentArgs) {
        username = arguments.username
        homeId = arguments.homeId
        automationId = arguments.automationId
        startProgress = arguments.progress

        loadHome()
        checkUserPermission()
        loadAutomation(automationId)
    }

    private fun loadHome() {
        homeId.toIntOrNull()?.let {
            currentHome = getHomeUseCase.invoke(username, it)
        }
    }

    /**
     * Does nothing when there is no home or the home has no cloudID; the result arrives through
     * the permission LiveData wired in init.
     */
    private fun checkUserPermission() {
        currentHome?.cloudID?.let { homeIdOnCloud ->
            viewModelScope.launch {
                getCurrentHomeUserPermissionUseCase.execute(
                    GetCurrentHomeUserPermissionParameters(
                        username,
                        homeIdOnCloud
                    )
                )
            }
        }
    }

    // The screen's own exits close the socket; a screen left otherwise (the tab bar, the activity ending) stops
    // its live-update loops here
    override fun onCleared() {
        closeSocket()
    }

    /**
     * A second call closes the socket again but skips the dispose, because isDisposed is then
     * true.
     */
    fun closeSocket() {
        if (::coreConnection.isInitialized) {
            coreConnection.nhkConnection.closeSocket()
        }
        if (!compositeDisposable.isDisposed) {
            compositeDisposable.clear()
            compositeDisposable.dispose()
        }
    }

    fun getAutomationIcon(): String {
        // toInt throws if automationId is not numeric; a missing automation gives the string
        // "null", since toString on a null value returns that.
        return getAutomationUseCase(automationId.toInt())?.automationIcon.toString()
    }

    /**
     * A non-numeric id and an unknown id both end in LoadAutomationException; in that case no
     * actions are loaded and no connection is opened.
     */
    private fun loadAutomation(automationId: String) {
        automationId.toIntOrNull()?.let { id ->
            getAutomationUseCase(id)?.let { ucAutomation ->
                accessoryMacAddress = ucAutomation.accessoryMacAddress
                isDimmer.postValue(MainType.isDimmer(ucAutomation.automationType))
                // The status starts as LOADING and keeps it until a connection result or an event
                // replaces it.
                ucAutomation.physicalStatus = PhysicalStatus.LOADING
                // Uses setValue instead of postValue so that loadAutomationActions and
                // loadCoreConnection, which read automation.value, already see it; this requires
                // the main thread.
                automation.value = ucAutomation
                loadAutomationActions(ucAutomation)
                loadCoreConnection()
            } ?: kotlin.run {
                _errorLiveData.postValue(LoadAutomationException())
            }
        } ?: _errorLiveData.postValue(LoadAutomationException())
    }

    /**
     * Clearing first stops the loops and commands of any earlier connection. On success a
     * bidirectional automation starts both loops, a one-way dimmer is set to ON at once, and any
     * other automation stays LOADING. Without a home cloudID nothing happens.
     */
    private fun loadCoreConnection() {
        compositeDisposable.clear()
        currentHome?.cloudID?.let {
            accessoryRepository.loadCoreConnectionForHome(
                username,
                it,
                false
            ).doOnSubscribe { d -> compositeDisposable.add(d) }.subscribe({ coreConn ->
                coreConnection = coreConn
                if (automation.value?.isBidirectional == true) {
                    listenForCoreEvents()
                    subscribeDeviceStatus()
                } else {
                    if (MainType.isDimmer(automation.value?.automationType)) {
                        setAutomationOk(PhysicalStatus.ON)
                    }
                }
            }, {
                handleCoreConnError()
            })
        }
    }

    private fun handleCoreConnError() {
        setAutomationError()
        // Blocks the calling thread for 5 s, then retries; this repeats while the connection
        // keeps failing and the view model has not been cleared.
        Thread.sleep(RETRY_CONNECTION_DELAY_MS)
        loadCoreConnection()
    }

    /**
     * First asks for the device's current status, then subscribes for MOVEMENT events. A response
     * error is turned into an exception inside flatMap so that the error callback chooses how to
     * recover. A null nhkDeviceId is sent as an empty id.
     */
    private fun subscribeDeviceStatus() {
        coreConnection.loadDeviceStatus(
            mutableListOf(
                DeviceStatusRequest.Device(
                    automation.value?.nhkDeviceId ?: "",
                    true,
                    true,
                    false
                )
            )
        )
            .flatMap {
                // A null error or the OK code counts as success.
                if (it.error == null || it.error?.code == AccessoryErrorCodes.OK.code) {
                    accessoryErrorCode = null
                } else {
                    Timber.w("Error code found -> ${it.error?.code}")
                    accessoryErrorCode = it.error?.code
                    // A duplicated sequence number is handled by reconnecting; any other code
                    // becomes OpenConnectionException and leads to a delayed retry.
                    if (it.error?.code == AccessoryErrorCodes.DUPLICATED_SEQUENCE_NUMBER.code) {
                        throw DuplicatedSequenceNumberException()
                    } else {
                        throw OpenConnectionException()
                    }
                }

                accessoryErrorCode = null
                coreConnection.subscribeForDeviceStatus(
                    mutableListOf(
                        SubscribeRequest.Device(
                            automation.value?.nhkDeviceId ?: "",
                            true,
                            SubscribeRequest.Category.MOVEMENT,
                            CORE_SUB_ACTIVE_SECONDS
                        )
                    )
                )
            }
            .doOnSubscribe { d -> compositeDisposable.add(d) }
            .subscribe({
                Timber.d("Subscribed for 60 seconds!")
                // Blocks the callback thread for the renewal delay and then subscribes again, so
                // renewals repeat for as long as they succeed.
                Thread.sleep(REPEAT_CORE_SUB_DELAY_MS)
                subscribeDeviceStatus()
            }, { e ->
                Timber.w("Error on subscribing -> $e")
                if (e is DuplicatedSequenceNumberException) {
                    // loadCoreConnection clears compositeDisposable and starts both loops again on
                    // the new connection.
                    loadCoreConnection()
                } else {
                    // Any other failure marks the automation offline and unknown, waits, and
                    // retries the subscription.
                    setAutomationError()
                    Thread.sleep(RETRY_CORE_SUB_DELAY_MS)
                    subscribeDeviceStatus()
                }
            })
    }

    /**
     * listenDisposable is kept so that doFinally can delete each finished listener from
     * compositeDisposable; delete removes it without disposing it, so the composite does not grow
     * with one entry per event.
     */
    private fun listenForCoreEvents() {
        var listenDisposable: Disposable? = null
        coreConnection.listenForChangeEvent()
            .flatMap {
                if (it.error == null || it.error?.code == AccessoryErrorCodes.OK.code) {
                    accessoryErrorCode = null
                } else {
                    Timber.w("Error code found -> ${it.error?.code}")
                    accessoryErrorCode = it.error?.code
                    if (it.error?.code == AccessoryErrorCodes.DUPLICATED_SEQUENCE_NUMBER.code) {
                        throw DuplicatedSequenceNumberException()
                    } else {
                        throw ConnectionException()
                    }
                }

                // Only the event for this automation's device changes state; events for other
                // devices still reach the success callback and restart listening.
                it.anDevices.firstOrNull { device ->
                    device.id == automation.value?.nhkDeviceId
                }?.let { anDevice ->
                    val status = anDevice.eventProperties?.status
                    val position = anDevice.eventProperties?.position?.toIntOrNull()
                    Timber.w(
                        "Status received from ${automation.value?.name} -> $status $position%"
                    )
                    // The accessory position goes into progress in slider scale; for a non-dimmer
                    // with a max of 100, position 30 becomes progress 70.
                    position?.let { updateAutomationPositionAndStatus(getUiSlidePercentage(it)) }
                    when (automation.value?.automationType) {
                        MainType.DIMMER -> {
                            // A dimmer uses the raw accessory position for its on/off state and
                            // for dimmerStatePosition.
                            position?.let { setDimmerOk(it) }
                        }
                        // For PATIO, every received direction is reversed, OPENING becoming
                        // CLOSING and OPEN becoming CLOSED. A STOPPED status at position 0 or 1
                        // shows OPEN, at 99 or 100 it shows CLOSED, and anywhere else it stays
                        // STOPPED.
                        MainType.PATIO -> {
                            status?.let {
                                when (PhysicalStatus.getPhysicalStatusFromNhkValue(it)) {
                                    PhysicalStatus.STOPPED -> {
                                        if (position != null && position in 0..1) {
                                            setAutomationOk(PhysicalStatus.OPEN)
                                        } else if (position != null && position in 99..100) {
                                            setAutomationOk(PhysicalStatus.CLOSED)
                                        } else {
                                            setAutomationOk(PhysicalStatus.getPhysicalStatusFromNhkValue(it))
                                        }
                                    }
                                    PhysicalStatus.OPENING -> {
                                        setAutomationOk(PhysicalStatus.CLOSING)
                                    }
                                    PhysicalStatus.CLOSING -> {
                                        setAutomationOk(PhysicalStatus.OPENING)
                                    }
                                    PhysicalStatus.OPEN -> {
                                        setAutomationOk(PhysicalStatus.CLOSED)
                                    }
                                    PhysicalStatus.CLOSED -> {
                                        setAutomationOk(PhysicalStatus.OPEN)
                                    }
                                    else -> {
                                        setAutomationOk(PhysicalStatus.getPhysicalStatusFromNhkValue(it))
                                    }
                                }
                            }
                        }
                        else -> {
                            // Other types keep the received status, except STOPPED at an end
                            // position: 0 or 1 shows CLOSED and 99 or 100 shows OPEN. For example,
                            // STOPPED at 100 is shown as OPEN.
                            status?.let {
                                when (PhysicalStatus.getPhysicalStatusFromNhkValue(it)) {
                                    PhysicalStatus.STOPPED -> {
                                        if (position != null && position in 0..1) {
                                            setAutomationOk(PhysicalStatus.CLOSED)
                                        } else if (position != null && position in 99..100) {
                                            setAutomationOk(PhysicalStatus.OPEN)
                                        } else {
                                            setAutomationOk(PhysicalStatus.getPhysicalStatusFromNhkValue(it))
                                        }
                                    }
                                    else -> {
                                        setAutomationOk(PhysicalStatus.getPhysicalStatusFromNhkValue(it))
                                    }
                                }
                            }
                        }
                    }
                }

                accessoryErrorCode = null
                // Passes the event on unchanged to the success callback.
                Single.just(it)
            }
            .doOnSubscribe { d ->
                listenDisposable = d
                compositeDisposable.add(d)
            }
            .doFinally { listenDisposable?.let { compositeDisposable.delete(it) } }
            .subscribe({
                Timber.d("New event received -> ${it.xmlResponse}")
                // Each event completes the Single, so listening is restarted here to keep
                // receiving events. Errors other than a duplicated sequence number restart
                // listening after a short wait.
                listenForCoreEvents()
            }, {
                if (it is DuplicatedSequenceNumberException) {
                    loadCoreConnection()
                } else {
                    Thread.sleep(RETRY_CORE_SUB_DELAY_MS)
                    listenForCoreEvents()
                }
            })
    }

    /**
     * Outputs whose funct maps to no action type are dropped; every action starts unselected and
     * disabled. Without a cloudId, enabledOutputs and so automationActions are null before
     * orEmptyMutableList.
     */
    private fun loadAutomationActions(automation: Automation) {
        val enabledOutputs = automation.cloudId?.let { cloudId ->
            getEnabledAutomationOutputsUseCase.invoke(cloudId)
        }
        val automationActions = enabledOutputs?.mapNotNull { output ->
            AutomationAction.Type.getActionTypeFromFunct(output.funct)?.let { actionType ->
                AutomationAction(
                    output.outputId.orEmpty(),
                    actionType.description,
                    actionType,
                    isSelected = false,
                    isEnabled = false
                )
            }
        }
        _automationActionList.postValue(automationActions.orEmptyMutableList())
    }

    private fun runAutomationAction(progress: Int) {
        // Takes the accessory-scale value: 0 runs the first open-type action, 100 the first
        // close-type action (for a dimmer, whose value is the level, 0 runs close and 100 open),
        // anything between sends a position.
        val isDimmer = MainType.isDimmer(automation.value?.automationType)
        // Example: a shutter slider set to 100 gives setProgress 100 - 100 = 0, so open() runs; a
        // dimmer set to 100 stays 100, so open() runs as well.
        when (progress) {
            0 -> if (isDimmer) close() else open()
            100 -> if (isDimmer) open() else close()
            else -> partialPosition()
        }
    }

    private fun open() {

        // With no matching action the id is empty, toIntOrNull in runCommandAction gives null, and
        // no command is sent.
        val actionId: String = _automationActionList.value?.firstOrNull {
            (it.type == AutomationAction.Type.UP
                    || it.type == AutomationAction.Type.DIMMER_UP
                    || it.type == AutomationAction.Type.OPEN
                    || it.type == AutomationAction.Type.OPEN_IT4WIFI)
        }?.id ?: ""

        runCommandAction(actionId)
    }

    private fun close() {
        val actionId = _automationActionList.value?.firstOrNull {
            (it.type == AutomationAction.Type.DOWN
                    || it.type == AutomationAction.Type.DIMMER_DOWN
                    || it.type == AutomationAction.Type.CLOSE
                    || it.type == AutomationAction.Type.CLOSE_IT4WIFI)
        }?.id ?: ""

        runCommandAction(actionId)
    }

    private fun partialPosition() {
        runCommandPosition(setProgress)
    }

    /**
     * Sends the output command with setProgress as its value. Success and failure both reconnect,
     * which clears compositeDisposable, including this command's subscription, and restarts the
     * loops. Without a connection it marks the automation as in error and tries to connect.
     */
    private fun runCommandAction(actionId: String) {
        if (::coreConnection.isInitialized) {
            actionId.toIntOrNull()?.let {
                coreConnection.runCommand(
                    it,
                    CoreProtocolInterface.Type.OUTPUT,
                    setProgress
                )
                    .doOnSubscribe { d -> compositeDisposable.add(d) }
                    .subscribe({
                        Timber.d("Command sent successfully")
                        loadCoreConnection()
                    }, { error ->
                        Timber.w("Error on sending command ${error.localizedMessage}")
                        setAutomationError()
                        loadCoreConnection()
                    })
            }
        } else {
            setAutomationError()
            loadCoreConnection()
        }
    }

    /**
     * Uses the first action whatever its type. Without a connection it does nothing, unlike
     * runCommandAction, and on success it does not reconnect.
     */
    private fun runCommandPosition(position: Int) {
        if (::coreConnection.isInitialized) {
            val actionId = _automationActionList.value?.firstOrNull()?.id
            actionId?.toIntOrNull()?.let {
                coreConnection.runCommand(
                    it,
                    CoreProtocolInterface.Type.OUTPUT,
                    position
                )
                    .doOnSubscribe { d -> compositeDisposable.add(d) }
                    .subscribe({
                        Timber.d("Command sent successfully")
                    }, { error ->
                        Timber.w("Error when sending command ${error.localizedMessage}")
                        setAutomationError()
                        loadCoreConnection()
                    })
            }
        }
    }

    fun onSliderSet(progress: Int) {
        // setProgress is stored before runAutomationAction because partialPosition and
        // runCommandAction read it, not the argument.
        setProgress = getUiSlidePercentage(progress)
        runAutomationAction(setProgress)
    }

    fun troubleshootingClick(activity: MainActivity?) {
        // A null activity means no navigation.
        activity?.let {
            it.navigate(
                AutomationBidirectionalDetailsFragmentDirections
                    .actionAutomationBidirectionalDetailsFragmentToAutomationBidirectionalTroubleShootingFragment()
            )
        }
    }

    /**
     * Changes the existing Automation in place and posts that same instance, so observers receive
     * the object they already hold.
     */
    private fun updateAutomationPositionAndStatus(position: Int) {
        automation.value?.let {
            it.progress = position
            automation.postValue(it)
        }
    }

    /**
     *  Maps between NHK position and slider percentage; only dimmers are not inverted
     */
    fun getUiSlidePercentage(position: Int): Int {
        // The mapping is its own inverse, so it serves both directions: 30 becomes 70, and 70
        // becomes 30 again.
        return if (automation.value?.automationType == MainType.DIMMER) {
            position
        } else {
            maxSliderValue - position
        }
    }

    /**
     * Unlike getUiSlidePercentage, venetian blinds, blinds and roller shutters also keep the value
     * here; other non-dimmer types are reflected, so a patio at 20 shows 80.
     */
    fun getMappedToastPercentage(position: Int): Int {
        return when (automation.value?.automationType) {
            MainType.VENETIAN_BLINDS, MainType.BLINDS, MainType.ROLLER_SHUTTER, MainType.DIMMER -> {
                position
            }
            else -> {
                maxSliderValue - position
            }
        }
    }

    /**
     * Marks the automation ONLINE with the given status. latestMovementPhysicalStatus is updated
     * only for a status that is not unknown, and the change is saved through automationRepository
     * unless the automation is mono-directional.
     */
    private fun setAutomationOk(physicalStatus: PhysicalStatus) {
        automation.value?.let {
            it.networkStatus = NetworkStatus.ONLINE
            it.physicalStatus = physicalStatus
            it.physicalStatus?.let { status ->
                if (PhysicalStatus.isNotUnknown(status)) {
                    it.latestMovementPhysicalStatus = status
                }
            }
            if (it.communicationDirectionType != CommunicationType.MONO_DIRECTIONAL) {
                automationRepository.updateDB(it)
            }
            automation.postValue(it)
        }
    }

    /**
     * Reports ON only when the accessory position equals maxSliderValue, so 100 is ON and 99 is
     * OFF. The position goes to dimmerStatePosition, and automation itself is not re-posted here.
     */
    private fun setDimmerOk(integerPositionFromAccessory: Int) {
        automation.value?.let {
            it.networkStatus = NetworkStatus.ONLINE
            it.physicalStatus = if (integerPositionFromAccessory == maxSliderValue) {
                PhysicalStatus.ON
            } else {
                PhysicalStatus.OFF
            }
            it.physicalStatus?.let { status ->
                if (PhysicalStatus.isNotUnknown(status)) {
                    it.latestMovementPhysicalStatus = status
                }
            }
            if (it.communicationDirectionType != CommunicationType.MONO_DIRECTIONAL) {
                automationRepository.updateDB(it)
            }
            dimmerStatePosition.postValue(integerPositionFromAccessory)
        }
    }

    /**
     * Marks the automation OFFLINE with an UNKNOWN status; unlike setAutomationOk, this is not
     * saved through automationRepository.
     */
    private fun setAutomationError() {
        automation.value?.let {
            it.networkStatus = NetworkStatus.OFFLINE
            it.physicalStatus = PhysicalStatus.UNKNOWN
            automation.postValue(it)
        }
    }
}
