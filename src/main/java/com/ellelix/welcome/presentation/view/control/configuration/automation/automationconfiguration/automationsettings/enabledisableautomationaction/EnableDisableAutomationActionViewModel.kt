package com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationsettings.enabledisableautomationaction

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.quaronia.sdk.web.api.enumeration.Status
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.SingleLiveEventUnit
import com.ellelix.welcome.domain.exceptions.ForbiddenOutputDisablingException
import com.ellelix.welcome.domain.usecases.automation.GetAutomationUseCase
import com.ellelix.welcome.domain.usecases.output.EnableOrDisableOutputsParameters
import com.ellelix.welcome.domain.usecases.output.EnableOrDisableOutputsUseCase
import com.ellelix.welcome.domain.usecases.output.GetAutomationOutputsUseCase
import com.ellelix.welcome.presentation.entity.AutomationAction
import com.ellelix.welcome.presentation.entity.Output
import com.ellelix.welcome.presentation.utils.buildEmptyString
import com.ellelix.welcome.presentation.view.BaseViewModel
import com.ellelix.welcome.presentation.view.MainActivity

import kotlinx.coroutines.launch

class EnableDisableAutomationActionViewModel(
    private val getAutomationUseCase: GetAutomationUseCase, // use case to get an automation
    private val getAutomationOutputsUseCase: GetAutomationOutputsUseCase, // use case to get the automation outputs
    private val enableOrDisableOutputsUseCase: EnableOrDisableOutputsUseCase // use case to enable or disable outputs
) :
    BaseViewModel() {

    // list of actions shown by the adapter
    val actionList = MutableLiveData<List<AutomationAction>>()

    // device MAC address of the current accessory
    lateinit var accessoryMacAddress: String

    // current automation id as stored in local db
    private var automationIdOnDao: Int = 0

    // current automation cloud assigned id
    private var currentAutomationCloudId: String = buildEmptyString()
    lateinit var username: String
    lateinit var homeId: String

    // list of actions built from the automation outputs
    private val currentCommandList: MutableList<AutomationAction> = mutableListOf()

    // list of output
    private var outputList: MutableList<Output> = mutableListOf()

    private val _enableDisableOutputLiveData: SingleLiveEventUnit = SingleLiveEventUnit()
    val enableDisableOutputLiveData: SingleLiveEventUnit get() = _enableDisableOutputLiveData

    init {
        // forward the use case's error, loading and success results to the view model's live data
        val source = enableOrDisableOutputsUseCase.observe()
        // MediatorLiveData.addSource throws if the same source is already attached with a
        // different observer, so any earlier registration is removed first.
        _errorLiveData.removeSource(source)
        _errorLiveData.addSource(source) { result ->
            if (result is Result.Error) {
                _errorLiveData.postValue(result.exception)
            }
        }
        _loadingLiveData.removeSource(source)
        // The flag is true only while the result is Loading. Any other result clears it.
        _loadingLiveData.addSource(source) { result ->
            _loadingLiveData.postValue(result == Result.Loading)
        }
        _enableDisableOutputLiveData.removeSource(source)
        _enableDisableOutputLiveData.addSource(source) { result ->
            if (result is Result.Success)
                // Fires once per successful result. Errors are forwarded only through
                // _errorLiveData.
                _enableDisableOutputLiveData.call()
        }
    }

    /**
     * Must run before updateOutputsStatus, because username and homeId are lateinit.
     */
    fun getArgs(arguments: EnableDisableAutomationActionFragmentArgs) {
        username = arguments.username
        homeId = arguments.homeId
        automationIdOnDao = arguments.automationIdOnDao
    }

    /**
     * Perform back button click
     */
    fun backButtonClick(activity: MainActivity?) {
        activity?.onBackPressed()
    }

    /**
     * This function retrieves the automation from the database
     * via automationIdOnDao. From this automation the
     * accessoryMacAddress and the currentAutomationCloudId
     * will be extracted and saved in viewModel for later use.
     */
    fun loadAutomation() {
        // If no automation is found, accessoryMacAddress stays uninitialised and
        // updateOutputsStatus would throw UninitializedPropertyAccessException.
        getAutomationUseCase.invoke(automationIdOnDao)?.let { automation ->
            accessoryMacAddress = automation.accessoryMacAddress
            // A null cloudId leaves the previously stored id unchanged.
            automation.cloudId?.let {
                currentAutomationCloudId = it
            }
        }
    }

    /**
     * Retrieve the list of outputs and for each of them map the action type
     */
    fun loadActionList() {
        // Depends on loadAutomation having run first, so that the cloud id is set.
        outputList = getAutomationOutputsUseCase.invoke(currentAutomationCloudId).toMutableList()
        currentCommandList.clear()
        // Outputs without a commandType, or with no matching action type, are skipped, so this
        // list can be shorter than outputList.
        currentCommandList.addAll(outputList.mapNotNull { output ->
            val commandType = output.commandType ?: return@mapNotNull null
            val type = AutomationAction.Type.getActionTypeFromOutput(output) ?: return@mapNotNull null
            AutomationAction(
                commandType,
                type.description,
                type,
                isSelected = output.status == Status.ACTIVE.name
            )
        }.toMutableList())
        updateAdapterList()
    }

    /**
     * Update the filled adapter list
     */
    fun updateAdapterList() {
        // setValue must be called on the main thread.
        actionList.value = currentCommandList
    }

    /**
     * Send the selected actions as outputs to enable and the unselected ones as outputs to disable
     * for the current user, home and accessory.
     */
    fun updateOutputsStatus(actionsList: List<AutomationAction>) {
        // This also rejects an empty list, and then no request is sent.
        if (actionsList.none { it.isSelected }) {
            // if no action is selected all outputs would be disabled, which is not allowed
            _errorLiveData.postValue(ForbiddenOutputDisablingException())
        } else viewModelScope.launch {
            // Each action goes into exactly one of the two lists, according to isSelected.
            enableOrDisableOutputsUseCase.execute(
                EnableOrDisableOutputsParameters(
                    username = username,
                    homeId = homeId,
                    accessoryMacAddress = accessoryMacAddress,
                    enableOutputList = mapActionsToEnableOrDisable(actionsList, true),
                    disableOutputList = mapActionsToEnableOrDisable(actionsList, false)
                )
            )
        }
    }

    /**
     * Only actions whose id matches an output's commandType produce an entry. Unmatched actions
     * are dropped, so the result can be shorter than the filtered actions.
     */
    private fun mapActionsToEnableOrDisable(actions: List<AutomationAction>, enable: Boolean): MutableList<Output> =
        actions
            .filter { action ->
                if (enable) action.isSelected else !action.isSelected
            }
            .mapNotNull { selectedItem -> // we search the matching Output and update its status
                val actualOutput = outputList.firstOrNull { output -> output.commandType == selectedItem.id }
                // The matched Output is the object held in outputList, so its status is changed in
                // place and stays changed after this call, whatever the request's outcome.
                actualOutput?.apply {
                    // we need to set the desired status
                    status = if (enable) Status.ACTIVE.name else Status.DISABLE.name
                }
            }.toMutableList()

}
