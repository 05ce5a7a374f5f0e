/*
 * Holds the actions a button can trigger and decides whether the next step is allowed.
 * loadActionList fills actionList from the automation type's supported commands. selectActionClick
 * takes the adapter's list, which carries the selection flags, publishes it, and then recomputes
 * isAheadButtonEnabled.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.selectbuttonaction

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.AutomationAction
import com.ellelix.welcome.presentation.entity.AutomationAction.Type.Companion.buildAutomationActionsFromSupportedCommands

class SelectButtonActionViewModel : ViewModel() {

    val actionList = MutableLiveData<List<AutomationAction>>()
    /**
     * Reused buffer: each click clears it and refills it from the adapter's list before it is
     * published.
     */
    var list = ArrayList<AutomationAction>()
    val isAheadButtonEnabled = MutableLiveData<Boolean>()

    fun loadActionList(automationType: Automation.MainType) {
        actionList.value =
            automationType.supportedCommands.buildAutomationActionsFromSupportedCommands()
    }

    fun selectActionClick(adapterList: List<AutomationAction>) {
        list.clear()
        list.addAll(adapterList)
        actionList.value = list
        enableAheadButton()
    }

    private fun enableAheadButton() {
        // True only when at least one action is selected; a null list or no selection gives false.
        isAheadButtonEnabled.value = actionList.value?.let { list ->
            list.any {
                it.isSelected
            }
        } ?: false
    }
}
