/*
 * Backs the screen for adding a further command to an existing automation. getArgs must run before
 * loadActionList, because the action list is built from currentAutomation's type and from the
 * outputs stored under its cloud id. The view reports selection changes through selectActionClick,
 * which republishes the list and derives selectedCommandType and the ahead-button state from it.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationsettings.addautomationfurthercommand

import androidx.lifecycle.MutableLiveData

import com.ellelix.welcome.domain.usecases.automation.GetAutomationUseCase
import com.ellelix.welcome.domain.usecases.output.GetAutomationOutputsUseCase
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.AutomationAction
import com.ellelix.welcome.presentation.view.BaseViewModel

class AddAutomationFurtherCommandViewModel(
    private val getAutomationUseCase: GetAutomationUseCase,
    private val getAutomationOutputsUseCase: GetAutomationOutputsUseCase,
) : BaseViewModel() {

    /**
     * Stays null, or keeps its earlier value, when the use case finds no automation for the given
     * id.
     */
    var currentAutomation: Automation? = null
    /**
     * Changes only when some action is selected, so clearing the selection leaves the last type in
     * place.
     */
    var selectedCommandType: AutomationAction.Type? = null
    val actionList = MutableLiveData<List<AutomationAction>>()
    val isAheadButtonEnabled = MutableLiveData<Boolean>()

    /**
     * The same instance is cleared and refilled on every selection, so the list published in
     * actionList changes with later clicks.
     */
    private var list: ArrayList<AutomationAction> = arrayListOf()

    fun getArgs(arguments: AddAutomationFurtherCommandFragmentArgs) {
        loadAutomation(arguments.automationIdOnDao)
    }

    private fun loadAutomation(automationIdOnDao: Int) {
        val automation = getAutomationUseCase.invoke(automationIdOnDao)
        automation?.let {
            currentAutomation = automation
        }
    }

    fun loadActionList() {
        val actions = mutableListOf<AutomationAction>()
        // With no automation or no cloud id, no outputs are fetched and every supported command
        // stays enabled.
        val outputsForAutomation = currentAutomation?.cloudId?.let { cloudId ->
            getAutomationOutputsUseCase.invoke(cloudId)
        } ?: arrayListOf()

        actions.addAll(
            with(AutomationAction.Type) { currentAutomation?.automationType?.supportedCommands.buildAutomationActionsFromSupportedCommands() }
        )

        // Commands that already have an output can't be picked again
        actions.forEach {
            if (outputsForAutomation.any { output -> it.type.name == output.commandType }) {
                it.isEnabled = false
            }
        }

        actionList.value = actions
    }

    fun selectActionClick(adapterList: List<AutomationAction>) {
        list.clear()
        list.addAll(adapterList)

        actionList.value = list

        enableAheadButton()
    }

    private fun enableAheadButton() {
        actionList.value?.let { actionList ->
            val selectedAction = actionList.firstOrNull { it.isSelected }
            // The selected action's id must equal a Type constant name, or valueOf throws
            // IllegalArgumentException.
            selectedAction?.let { selectedCommandType = AutomationAction.Type.valueOf(it.id) }
        }

        // postValue delivers on the main thread later, and the value is null while actionList has
        // never been set.
        isAheadButtonEnabled.postValue(
            actionList.value?.any { it.isSelected == true }
        )
    }


}
