/*
 * Builds the list of input events that a condition device (sensor, remote control or automation)
 * can trigger on, and separately checks whether the home's core reports activation-time support.
 * getArgs must run first, since currentConditionDevice is lateinit and list building reads it.
 * loadRulesRelatedToRemotes starts the rules use case in viewModelScope, and its result comes back
 * only through the use-case LiveData wired up in init. Success and error both end in
 * loadDeviceParameterList, which fills deviceEventList and recomputes aheadButtonEnabled.
 * checkIfActivationTimeIsSupported runs an Rx chain held in coreInfoDisposables until onCleared.
 */
package com.ellelix.welcome.presentation.view.rules.deviceconditionparameter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellelix.welcome.data.utils.getLocalLanguageAutomationInputDescription
import com.ellelix.welcome.data.utils.getLocalLanguageRemoteInputDescription
import com.ellelix.welcome.data.utils.getLocalLanguageSensorInputDescription
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.SingleLiveEvent
import com.ellelix.welcome.domain.timeoutTenSeconds
import com.ellelix.welcome.domain.models.Rule
import com.ellelix.welcome.domain.usecases.accessory.LoadCoreConnectionFromHomeUseCase
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.domain.usecases.input.GetAutomationInputsUseCase
import com.ellelix.welcome.domain.usecases.input.GetRemoteControllerInputsUseCase
import com.ellelix.welcome.domain.usecases.input.GetSensorInputsUseCase
import com.ellelix.welcome.domain.usecases.rule.GetAllRulesRelatedToRemotesUseCase
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.HomeEnvironmentDevice
import com.ellelix.welcome.presentation.entity.RemoteControl
import com.ellelix.welcome.presentation.entity.Sensor
import com.ellelix.welcome.presentation.entity.rulecondition.AutomationActionOptionDeviceParameter
import com.ellelix.welcome.presentation.entity.rulecondition.ConditionDevice
import com.ellelix.welcome.presentation.view.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.launch
import timber.log.Timber

class DeviceConditionParameterViewModel(
    private val getHomeUseCase: GetHomeUseCase,
    private val getSensorInputsUseCase: GetSensorInputsUseCase,
    private val getAutomationInputsUseCase: GetAutomationInputsUseCase,
    private val loadCoreConnectionUseCase: LoadCoreConnectionFromHomeUseCase,
    private val getRemoteControllerInputsUseCase: GetRemoteControllerInputsUseCase,
    private val getAllRulesRelatedToRemotesUseCase: GetAllRulesRelatedToRemotesUseCase
) : BaseViewModel() {

    /**
     * Written by getArgs and read by loadDeviceParameterList and selectEventClick; reading it
     * before getArgs throws UninitializedPropertyAccessException.
     */
    lateinit var currentConditionDevice: ConditionDevice
    /**
     * True only when at least one parameter in the current list is selected; it is recomputed
     * after every list rebuild.
     */
    val aheadButtonEnabled = MutableLiveData<Boolean>()

    val deviceEventList: MutableLiveData<List<AutomationActionOptionDeviceParameter>> = MutableLiveData()

    /**
     * Null means not checked yet; checkIfActivationTimeIsSupported later posts true or false.
     */
    val isActivationTimeSupported = MutableLiveData<Boolean>().apply { postValue(null) }

    /**
     * Scratch buffer reused by every rebuild; it is cleared first so entries from an earlier load
     * never pile up.
     */
    private val actionParameterList = ArrayList<AutomationActionOptionDeviceParameter>()
    /**
     * Holds the core-info subscriptions so onCleared can cancel them.
     */
    private val coreInfoDisposables = CompositeDisposable()
    private val _getAllRulesRelatedToRemoteLiveData: SingleLiveEvent<List<Rule>> = SingleLiveEvent()
    fun getGetAllRulesRelatedToRemoteLiveData(): SingleLiveEvent<List<Rule>> = _getAllRulesRelatedToRemoteLiveData

    fun getArgs(arguments: DeviceConditionParameterFragmentArgs) {
        currentConditionDevice = arguments.conditionDevice
    }

    init {
        isActivationTimeSupported.postValue(null)
        _loadingLiveData.postValue(false)
        // Removing each source before adding it keeps the use-case LiveData registered only once
        // per mediator.
        getAllRulesRelatedToRemotesUseCase.observe().also { liveData ->
            _errorLiveData.removeSource(liveData)
            _errorLiveData.addSource(liveData) {
                // On error the list is still built, using the default empty rule list, so a remote
                // control shows all of its inputs unfiltered.
                if (it is Result.Error) {
                    _errorLiveData.postValue(it.exception)
                    loadDeviceParameterList()
                }
            }

            _loadingLiveData.removeSource(liveData)
            _loadingLiveData.addSource(liveData) {
                // Loading stays true only while the result is Result.Loading; success or error
                // clears it.
                _loadingLiveData.postValue(it == Result.Loading)
            }

            // Success passes the fetched rules on, so remote inputs already claimed by ACTION
            // rules can be filtered out.
            _getAllRulesRelatedToRemoteLiveData.addSource(liveData) {
                if (it is Result.Success) {
                    loadDeviceParameterList(it.data)
                }
            }
        }
    }

    fun loadRulesRelatedToRemotes(
        username: String,
        homeId: String,
        remoteControlCloudId: String?
    ) {
        // Nothing is returned here; the outcome arrives through the LiveData observed in init.
        viewModelScope.launch {
            // The Triple carries username, homeId and the inputs of the given remote, in that
            // order.
            getAllRulesRelatedToRemotesUseCase.execute(
                Triple(
                    username,
                    homeId,
                    getRemoteControllerInputsUseCase.invoke(remoteControlCloudId)
                )
            )
        }
    }

    /**
     * Each branch casts the device safely, adds nothing when cloudId is null and drops inputs
     * without an inputId. A null device or any other device type leaves the list empty.
     */
    private fun loadDeviceParameterList(rulesRelatedToRemotes: List<Rule> = ArrayList()) {
        actionParameterList.clear()
        currentConditionDevice.device?.let { device ->
            when (device.deviceType) {
                HomeEnvironmentDevice.Type.SENSOR -> {
                    (device as? Sensor)?.let { sensor ->
                        sensor.cloudId?.let {
                            actionParameterList.addAll(getSensorInputsUseCase.invoke(it)
                                .mapNotNull { input ->
                                    input.inputId?.let { id ->
                                        AutomationActionOptionDeviceParameter(
                                            id = id,
                                            name = getLocalLanguageSensorInputDescription(input.value),
                                            icon = HomeEnvironmentDevice.Type.SENSOR
                                        )
                                    }
                                })
                        }
                    }
                }
                HomeEnvironmentDevice.Type.REMOTE_CONTROLLER -> {
                    (device as? RemoteControl)?.let { remoteControl ->
                        remoteControl.cloudId?.let {
                            // Example: a rule with typeIn ACTION and idIn "5" removes the input
                            // whose inputId is "5". Rules of any other typeIn exclude nothing.
                            actionParameterList.addAll(getRemoteControllerInputsUseCase.invoke(it)
                                // Skip inputs already used as the trigger of an ACTION rule
                                .filter { element ->
                                    rulesRelatedToRemotes.none { rule ->
                                        rule.typeIn == Rule.ActionTypeIn.ACTION && rule.idIn == element.inputId
                                    }
                                }
                                .mapNotNull { input ->
                                    input.inputId?.let { id ->
                                        AutomationActionOptionDeviceParameter(
                                            id = id,
                                            name = getLocalLanguageRemoteInputDescription(input.desc),
                                            icon = HomeEnvironmentDevice.Type.REMOTE_CONTROLLER
                                        )
                                    }
                                })
                        }
                    }
                }
                HomeEnvironmentDevice.Type.AUTOMATION -> {
                    (device as? Automation)?.let { automation ->
                        automation.cloudId?.let {
                            actionParameterList.addAll(getAutomationInputsUseCase.invoke(it)
                                .mapNotNull { input ->
                                    input.inputId?.let { id ->
                                        AutomationActionOptionDeviceParameter(
                                            id = id,
                                            name = getLocalLanguageAutomationInputDescription(input.value),
                                            icon = HomeEnvironmentDevice.Type.AUTOMATION
                                        )
                                    }
                                })
                        }
                    }
                }
                else -> { }
            }
        }

        // Uses setValue, which LiveData requires to be called on the main thread.
        deviceEventList.value = actionParameterList
        enableAheadButton()
    }

    fun selectEventClick(actionParameter: AutomationActionOptionDeviceParameter?) {
        // Stores the chosen event on the condition device, and null clears an earlier choice.
        currentConditionDevice.event_parameter = actionParameter
    }

    fun checkIfActivationTimeIsSupported(
        username: String,
        homeId: String
    ) {
        // A non-numeric homeId, an unknown home or a home without a cloudID all fall through to
        // nullifyAll, which reports activation time as unsupported.
        homeId.toIntOrNull()?.let { homeIdInt ->
            getHomeUseCase.invoke(username, homeIdInt)?.cloudID?.let { homeCloudId ->
                coreInfoDisposables.add(loadCoreConnectionUseCase.invoke(username, homeCloudId)
                    .doOnSubscribe {
                        // Loading is raised when the subscription starts, before any network work.
                        _loadingLiveData.postValue(true)
                    }
                    .timeoutTenSeconds()
                    .concatMap { it.info() }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            Timber.i("CORE Info Response Received With Success")
                            // Support is true exactly when the info reports a non-null dayTime on
                            // its interface.
                            isActivationTimeSupported.postValue(
                                it.anInterface?.dayTime != null
                            )
                            _loadingLiveData.postValue(false)
                        },
                        {
                            Timber.e("CORE Info Response Received With Error: ${it.localizedMessage}")
                            // Any error in the chain, including from the timeout step, is treated
                            // as unsupported.
                            nullifyAll()
                        }
                    ))
            } ?: nullifyAll()
        } ?: nullifyAll()
    }

    /**
     * Shared failure path: reports activation time as unsupported and ends the loading state.
     */
    private fun nullifyAll() {
        isActivationTimeSupported.postValue(false)
        _loadingLiveData.postValue(false)
    }

    private fun enableAheadButton() {
        // The == true comparison turns a null list into false.
        aheadButtonEnabled.value = deviceEventList.value?.any { it.selected } == true
    }

    override fun onCleared() {
        // clear() disposes in-flight subscriptions, so their callbacks cannot post to LiveData
        // after the ViewModel is gone.
        coreInfoDisposables.clear()
        super.onCleared()
    }
}
