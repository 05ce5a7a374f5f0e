/*
 * Drives a detail screen for one automation whose actions are single output commands sent over a
 * hub connection. getArguments reads the navigation arguments, starts a permission query and loads
 * the automation. Loading turns the enabled outputs into sorted actions and then opens a core
 * connection through the repository, retrying every five seconds on failure. Tapping an action
 * runs that output on the connection and raises isExecuting for a fixed countdown. All Rx
 * subscriptions share one CompositeDisposable, which is disposed on back or when the model is
 * cleared, so getArguments must run before any other method reads homeId, username or
 * coreConnection.
 */
package com.ellelix.welcome.presentation.view.control.automationdetail.monodirectional

import android.os.Bundle
import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellelix.nhk_core.CoreProtocol
import com.ellelix.nhk_core.CoreProtocolInterface
import com.ellelix.welcome.R
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.SingleLiveEvent
import com.ellelix.welcome.domain.exceptions.LoadAutomationException
import com.ellelix.welcome.domain.repositories.ResourceProvider
import com.ellelix.welcome.domain.usecases.accessory.CheckDeviceTypeUseCase
import com.ellelix.welcome.domain.usecases.automation.GetAutomationUseCase
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.domain.usecases.output.GetEnabledAutomationOutputsUseCase
import com.ellelix.welcome.domain.usecases.user.GetCurrentHomeUserPermissionParameters
import com.ellelix.welcome.domain.usecases.user.GetCurrentHomeUserPermissionUseCase
import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository
import com.ellelix.welcome.presentation.entity.Accessory
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.Automation.MainType.Companion.getAutomationTypeFromNhkValue
import com.ellelix.welcome.presentation.entity.AutomationAction
import com.ellelix.welcome.presentation.entity.AutomationAction.Type.Companion.getActionTypeFromFunct
import com.ellelix.welcome.presentation.entity.Home
import com.ellelix.welcome.presentation.entity.settings.Role
import com.ellelix.welcome.presentation.view.BaseViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import com.ellelix.welcome.presentation.entity.settings.Role.RoleType.Companion.orStandardRole

class AutomationMonodirectionalDetailsViewModel(
    private val resourceProvider: ResourceProvider,
    private val getHomeUseCase: GetHomeUseCase,
    private val accessoryRepository: AccessoryRepository,
    private val getAutomationUseCase: GetAutomationUseCase,
    private val checkDeviceTypeUseCase: CheckDeviceTypeUseCase,
    private val getCurrentHomeUserPermissionUseCase: GetCurrentHomeUserPermissionUseCase,
    private val getEnabledAutomationOutputsUseCase: GetEnabledAutomationOutputsUseCase,
) : BaseViewModel() {

    companion object {
        /**
         * Pause in milliseconds before handleCoreConnError tries connectToAccessory again.
         */
        private const val RETRY_CONNECTION_DELAY_MS = 5000L
    }

    val automationActionList = MutableLiveData<List<AutomationAction>>()
    val automation = MutableLiveData<Automation>()
    val allActionsAreShown = MutableLiveData<Boolean>()
    val isButtonEnabled = MutableLiveData<Boolean>()
    /**
     * Set true when a command is sent; only the countdown resets it, about countdownTimer ms
     * later, whatever the command result.
     */
    var isExecuting = MutableLiveData<Boolean>()
    /**
     * A disposed CompositeDisposable disposes anything added afterwards at once, so after
     * backButtonClick any new connection or command subscription is cancelled as soon as it
     * subscribes.
     */
    val compositeDisposable = CompositeDisposable()
    /**
     * Stays CORE until loadAutomation resolves it; CORE shows every action and hides the show-more
     * control.
     */
    private var deviceType = Accessory.ProductType.CORE
    /**
     * Full sorted action list kept so showMoreClick can republish it after the flag changes.
     */
    private val temporaryAutomationActionList = mutableListOf<AutomationAction>()
    /**
     * Countdown length and tick interval in milliseconds for startCountdown; the ticks do nothing,
     * so only the 1000 ms length matters.
     */
    private var countdownTimer = 1000L
    private var countdownInterval = 500L
    lateinit var automationId: String
        private set
    val getUserRoleLiveData = SingleLiveEvent<String>()
    lateinit var currentUserRole: String

    lateinit var mode: Mode

    lateinit var homeId: String
        private set
    lateinit var username: String
        private set

    /**
     * Set only when a connection succeeds, and sendMonoCommand reads it, so an action tapped
     * before that throws UninitializedPropertyAccessException.
     */
    private lateinit var coreConnection: CoreProtocol

    enum class Mode {
        CONTROL,
        SELECTING,
    }

    init {
        allActionsAreShown.value = false

        // One permission result source feeds three mediators: the error stream, the loading flag
        // and the role event.
        val currentHomeUserPermissionResult = getCurrentHomeUserPermissionUseCase.observe()
        _errorLiveData.removeSource(currentHomeUserPermissionResult)
        _errorLiveData.addSource(currentHomeUserPermissionResult) { result ->
            if (result is Result.Error) {
                _errorLiveData.postValue(result.exception)
            }
        }
        _loadingLiveData.removeSource(currentHomeUserPermissionResult)
        // Loading is true only while the result equals Result.Loading, and false for both success
        // and error.
        _loadingLiveData.addSource(currentHomeUserPermissionResult) { result ->
            _loadingLiveData.postValue(result == Result.Loading)
        }
        getUserRoleLiveData.addSource(currentHomeUserPermissionResult) { result ->
            if (result is Result.Success) {
                getUserRoleLiveData.postValue(result.data.orStandardRole())
            }
        }
    }

    fun getArguments(arguments: Bundle?) {
        // With a null bundle the lateinit fields stay unset and nothing is loaded.
        arguments?.let { bundle ->
            automationId =
                AutomationMonodirectionalDetailsFragmentArgs.fromBundle(bundle).automationId
            mode = AutomationMonodirectionalDetailsFragmentArgs.fromBundle(bundle).mode
            homeId = AutomationMonodirectionalDetailsFragmentArgs.fromBundle(bundle).homeId
            username = AutomationMonodirectionalDetailsFragmentArgs.fromBundle(bundle).username
            // The permission query runs in a coroutine, so loadAutomation usually finishes its
            // synchronous work before a role is posted.
            checkUserPermission()
            loadAutomation(automationId)
        }
    }

    fun backButtonClick() = compositeDisposable.dispose()

    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }

    private fun checkUserPermission() {
        // homeId.toInt() throws NumberFormatException for non-numeric ids; if the home or its
        // cloudID is null, no query runs and no role is ever posted.
        getHomeUseCase.invoke(username, homeId.toInt())?.let { home ->
            home.cloudID?.let { homeCloudId ->
                viewModelScope.launch {
                    getCurrentHomeUserPermissionUseCase.execute(
                        GetCurrentHomeUserPermissionParameters(username, homeCloudId)
                    )
                }
            }
        }
    }

    fun showMoreClick() {
        // A null flag stays null, which is why init sets it to false; reposting the stored list
        // makes observers call getActionsToShow again with the new flag.
        allActionsAreShown.value = allActionsAreShown.value?.not()
        automationActionList.postValue(temporaryAutomationActionList)
    }

    fun actionClick(pos: Int) {
        // The index reads the list currently published; an index out of range or a null id is
        // ignored.
        automationActionList.value?.getOrNull(pos)?.id?.let { outputId ->
            sendMonoCommand(outputId)
        }
    }

    private fun loadAutomation(automationId: String) {
        val automation = getAutomationUseCase.invoke(automationId.toInt())
        if (automation == null) {
            _errorLiveData.postValue(LoadAutomationException())
            return
        }

        // This instance also becomes the LiveData value, so the later status setters mutate and
        // repost the same object.
        automation.physicalStatus = Automation.PhysicalStatus.LOADING
        deviceType = checkDeviceTypeUseCase.invoke(automation.accessoryMacAddress)

        this.automation.value = automation

        // The empty list clears any earlier actions while the outputs are read.
        automationActionList.postValue(mutableListOf())

        // With no cloudId the error is posted and loading stops, leaving the status at LOADING.
        val outputs = automation.cloudId?.let {
            getEnabledAutomationOutputsUseCase.invoke(it)
        } ?: run {
            _errorLiveData.postValue(LoadAutomationException())
            return
        }

        val availableActions = mutableListOf<AutomationAction>()
        for (output in outputs) {
            val function = output.funct
            val actionType = function?.let { getActionTypeFromFunct(it) }
            // Outputs with a null or unrecognised funct are skipped; a null outputId becomes an
            // empty id.
            val action = if (function != null && actionType != null) {
                AutomationAction(
                    output.outputId.orEmpty(),
                    getActionTypeFromFunct(function)?.description.orEmpty(),
                    actionType,
                    isSelected = false
                )
            } else null
            if (action != null) {
                availableActions.add(action)
            }
        }

        // Actions follow the order of the commands supported by the automation type
        val mainType = getAutomationTypeFromNhkValue(outputs.firstOrNull()?.autom)
        // Sort key is each type's index in the main type's supportedCommands; unsupported types
        // get -1 and come first, and sortedBy is stable. Example: supported [A, B] and actions [B,
        // C, A] give keys 1, -1, 0, so the order is [C, A, B].
        val sortedActions = availableActions.sortedBy {
            mainType.supportedCommands.indexOf(it.type)
        }

        // With no usable actions the error is posted and no connection is attempted.
        if (sortedActions.isEmpty()) {
            _errorLiveData.postValue(LoadAutomationException())
        } else {
            temporaryAutomationActionList.clear()
            temporaryAutomationActionList.addAll(sortedActions)
            automationActionList.postValue(sortedActions)
            connectToAccessory()
        }
    }

    /**
     * A working connection marks the automation online, but its physical status stays UNKNOWN.
     */
    private fun setAutomationOk() {
        val automation = automation.value ?: return
        automation.networkStatus = Automation.NetworkStatus.ONLINE
        automation.physicalStatus = Automation.PhysicalStatus.UNKNOWN
        this.automation.postValue(automation)
    }

    private fun setAutomationLoading() {
        val automation = automation.value ?: return
        automation.physicalStatus = Automation.PhysicalStatus.LOADING
        this.automation.postValue(automation)
    }

    private fun setAutomationError() {
        val automation = automation.value ?: return
        automation.physicalStatus = Automation.PhysicalStatus.UNKNOWN
        automation.networkStatus = Automation.NetworkStatus.OFFLINE
        this.automation.postValue(automation)
    }

    /**
     * A missing home or cloud id marks the automation offline without scheduling a retry;
     * connection failures go to handleCoreConnError, which does retry.
     */
    private fun connectToAccessory() {
        val home: Home? = getHomeUseCase.invoke(username, homeId.toInt())
        val homeCloudId = home?.cloudID?.toString() ?: run {
            setAutomationError()
            return
        }
        try {
            // On subscribe the disposable joins the composite and LOADING is shown; the catch also
            // routes exceptions thrown while the chain is built into the retry path.
            accessoryRepository.loadCoreConnectionForHome(
                username,
                homeCloudId,
                forceLocalConnection = false
            )
                .doOnSubscribe { compositeDisposable.add(it); setAutomationLoading() }
                .subscribe(
                    { connection ->
                        coreConnection = connection
                        setAutomationOk()
                    },
                    {
                        handleCoreConnError()
                    }
                )
        } catch (e: Exception) {
            handleCoreConnError()
        }
    }

    // Marks the automation offline and retries the connection after a fixed delay
    private fun handleCoreConnError() {
        setAutomationError()
        // Each failure schedules one more attempt, with no cap, until viewModelScope is cancelled
        // when the model is cleared.
        viewModelScope.launch {
            delay(RETRY_CONNECTION_DELAY_MS)
            connectToAccessory()
        }
    }

    private fun sendMonoCommand(id: String) {
        isExecuting.postValue(true)
        startCountdown()
        // The output id must parse as Int; on error the automation goes offline and reconnects at
        // once, without the retry delay.
        coreConnection.runCommand(
            id.toInt(),
            CoreProtocolInterface.Type.OUTPUT
        )
            .doOnSuccess { setAutomationOk() }
            .doOnError { setAutomationError(); connectToAccessory() }
            .doOnSubscribe { compositeDisposable.add(it) }
            .subscribe(
                { Timber.d("Run Command Output Id: $id") },
                { throwable ->
                    Timber.e(
                        "Error Running Output($id):\n\r$throwable"
                    )
                }
            )
    }

    private fun startCountdown() {
        // After countdownTimer ms (1000) onFinish posts false; the 500 ms ticks are ignored.
        object : CountDownTimer(countdownTimer, countdownInterval) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                isExecuting.postValue(false)
            }
        }.start()
    }

    /**
     * Shown only for non-CORE devices with more than three actions, e.g. four actions on a
     * non-CORE device.
     */
    fun isShowMoreVisible(actions: List<AutomationAction>) =
        deviceType != Accessory.ProductType.CORE && actions.size > 3

    fun getActionsToShow(actions: List<AutomationAction>) =
        if (allActionsAreShown.value == true || deviceType == Accessory.ProductType.CORE) {
            actions
        } else {
            // While collapsed, only the first N actions are shown, where N is the
            // default_automation_actions integer resource.
            actions.take(resourceProvider.getInteger(R.integer.default_automation_actions))
        }
}
