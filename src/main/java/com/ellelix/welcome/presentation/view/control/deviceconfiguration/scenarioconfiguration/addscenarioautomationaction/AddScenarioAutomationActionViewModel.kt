/*
 * Builds the list of output actions a user can pick for a scenario automation and tracks which one
 * is chosen. getArgs must run first, because username is lateinit.
 * loadAccessoryAutomationOutputList then loads the automation, resolves the home's cloud ID and
 * finds the accessory whose id equals the automation's MAC address. For a core device it maps the
 * enabled outputs into AutomationAction items and publishes them through outputList.
 * selectActionClick keeps one item selected and stores it on the automation, and isButtonEnabled
 * shows whether any item is selected.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.scenarioconfiguration.addscenarioautomationaction

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.ellelix.welcome.domain.usecases.accessory.CheckDeviceTypeUseCase
import com.ellelix.welcome.domain.usecases.accessory.GetAllAccessoriesHomeFromDBUseCase
import com.ellelix.welcome.domain.usecases.automation.GetAutomationTypeUseCase
import com.ellelix.welcome.domain.usecases.automation.GetAutomationUseCase
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.domain.usecases.output.GetEnabledAutomationOutputsUseCase
import com.ellelix.welcome.presentation.entity.Accessory
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.AutomationAction
import com.ellelix.welcome.presentation.utils.toIntOrZero
import com.ellelix.welcome.presentation.view.BaseViewModel

class AddScenarioAutomationActionViewModel(
    private val getHomeUseCase: GetHomeUseCase,
    private val getAutomationUseCase: GetAutomationUseCase,
    val getAutomationTypeUseCase: GetAutomationTypeUseCase,
    private val getEnabledAutomationOutputsUseCase: GetEnabledAutomationOutputsUseCase,
    private val getAllAccessoriesHomeFromDBUseCase: GetAllAccessoriesHomeFromDBUseCase,
    private val checkDeviceTypeUseCase: CheckDeviceTypeUseCase
) : BaseViewModel() {

    /**
     * Reading this before getArgs throws UninitializedPropertyAccessException.
     */
    private lateinit var username: String
    private var homeId: Int = 0
    private var automationId: Int = 0
    /**
     * Updated only when the automation's cloudId parses as an integer: "42" gives 42, while a
     * non-numeric value leaves the previous number.
     */
    var automationIdOnCloud: Int = 0
    /**
     * Compared with each output's commandType to decide which action starts out selected.
     */
    private var currentSelectedAutomationActionType: String? = null

    val isButtonEnabled = MutableLiveData<Boolean>()

    val operationInProgress = MutableLiveData<Boolean>()

    private val _outputList = MediatorLiveData<List<AutomationAction>>()
    val outputList: LiveData<List<AutomationAction>>
        get() = _outputList

    var currentAutomationAction: AutomationAction? = null
    var automation: Automation? = null

    fun getArgs(arguments: AddScenarioAutomationActionFragmentArgs) {
        username = arguments.username
        homeId = arguments.homeId.toIntOrZero()
        automationId = arguments.automationId
        currentSelectedAutomationActionType = arguments.currentSelectedAutomationActionType
    }

    fun loadAccessoryAutomationOutputList() {

        operationInProgress.postValue(false)
        automation = getAutomationUseCase(automationId)

        automation?.cloudId?.let {
            it.toIntOrNull()?.let { cloudId ->
                automationIdOnCloud = cloudId
            }
        }

        // A missing home, home cloud ID or matching accessory falls through to
        // initializeEmptyLists; a matching accessory that is not a core leaves the list and
        // actions as they were.
        getHomeUseCase(username, homeId)?.let { it ->
            it.cloudID?.let { homeIdOnCloud ->

                val outputList: MutableList<AutomationAction> = mutableListOf()

                getAllAccessoriesHomeFromDBUseCase(homeId = homeIdOnCloud).toMutableList().find {
                    automation?.accessoryMacAddress == it.id
                }?.let { core ->

                    // Only a core device exposes its enabled outputs as selectable actions
                    if (checkDeviceTypeUseCase(core.id) == Accessory.ProductType.CORE) {

                        val relayList = automation?.cloudId?.let {
                            getEnabledAutomationOutputsUseCase.invoke(it)
                        }
                        // A null relayList yields an empty list. Outputs without an outputId, or
                        // whose description or type cannot be derived, are dropped.
                        val items = relayList?.mapNotNull { output ->
                            output.outputId?.let { outputId ->
                                val outputName = AutomationAction.Type.getActionTypeDescFromOutput(output)
                                val outputType = AutomationAction.Type.getActionTypeFromOutput(output)
                                val isActionSelected = currentSelectedAutomationActionType == output.commandType
                                if (outputName != null && outputType != null) {

                                    AutomationAction(
                                        id = outputId,
                                        description = outputName,
                                        type = outputType,
                                        isLoading = false,
                                        isSelected = isActionSelected
                                    )

                                } else null
                            }
                        } ?: emptyList()

                        outputList.addAll(items)
                        automation?.actions = outputList
                        // setValue applies immediately, so the enableButton call at the end of
                        // this method already sees the new items.
                        _outputList.value = outputList
                    }
                } ?: initializeEmptyLists()
            } ?: initializeEmptyLists()
        } ?: initializeEmptyLists()
        isButtonEnabled.value = enableButton()
    }

    /**
     * Clears the automation's actions and publishes an empty list, so the screen shows no choices.
     */
    private fun initializeEmptyLists() {
        automation?.actions = mutableListOf()
        _outputList.postValue(mutableListOf())
    }

    fun selectActionClick(position: Int) {
        val list = outputList.value
        val selectedAutomationAction = list?.getOrNull(position)
        // Other items are deselected only when the position exists. With three items, a click at 5
        // changes nothing and keeps the current selection.
        if (selectedAutomationAction != null) list.forEach { it.isSelected = false }
        selectedAutomationAction?.isSelected = true
        // The items were changed in place, so the same list is posted back to observers.
        _outputList.postValue(list ?: mutableListOf())

        // The automation keeps only the chosen action, which replaces any earlier list.
        list?.getOrNull(position)?.let { action ->
            automation?.actions = listOf(action)
            currentAutomationAction = action
        }

        // The items were already changed in place, so this reads the new selection before the
        // posted value arrives.
        isButtonEnabled.value = enableButton()
    }

    /**
     * True when at least one item is selected; a null list gives false.
     */
    private fun enableButton(): Boolean =
        outputList.value?.let { actions ->
            actions.any { it.isSelected }
        } ?: false
}
