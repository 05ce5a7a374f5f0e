/*
 * Backs a screen that picks one action for an automation's rule effect. The offered actions start
 * as default Wi-Fi commands and are replaced either by results of the supported-actions use case,
 * observed through a MediatorLiveData, or by enabled outputs mapped to actions for CORE
 * accessories. loadAccessoryAutomationOutputList must run first to set the automation and fill the
 * list. selectActionClick then marks one item selected, stores it as the automation's only action
 * and recomputes the button state from the current list.
 */
package com.ellelix.welcome.presentation.view.rules.selecteffect

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ellelix.welcome.data.utils.getDefaultWiFiAccessorySupportedCommands
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.usecases.accessory.CheckDeviceTypeUseCase
import com.ellelix.welcome.domain.usecases.accessory.GetAllAccessoriesHomeFromDBUseCase
import com.ellelix.welcome.domain.usecases.automation.GetAutomationTypeUseCase
import com.ellelix.welcome.domain.usecases.automation.GetAutomationUseCase
import com.ellelix.welcome.domain.usecases.automation.GetWifiSupportedActionsUseCase
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.domain.usecases.output.GetEnabledAutomationOutputsUseCase
import com.ellelix.welcome.presentation.entity.Accessory
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.AutomationAction
import com.ellelix.welcome.presentation.entity.HomeEnvironmentDevice
import com.ellelix.welcome.presentation.entity.ruleeffect.EffectDevice

import kotlinx.coroutines.launch
import com.ellelix.welcome.presentation.entity.Accessory.ProductType.Companion.isCORE

class RuleEffectAutomationActionViewModel (
    private val getHomeUseCase: GetHomeUseCase,
    private val getAutomationUseCase: GetAutomationUseCase,
    private val getAutomationTypeUseCase: GetAutomationTypeUseCase,
    private val getEnabledAutomationOutputsUseCase: GetEnabledAutomationOutputsUseCase,
    private val getAllAccessoriesHomeFromDBUseCase: GetAllAccessoriesHomeFromDBUseCase,
    private val checkDeviceTypeUseCase: CheckDeviceTypeUseCase,
    private val getWiFiAccessorySupportedActionsUseCase: GetWifiSupportedActionsUseCase
): ViewModel() {

    private var automation: Automation? = null
    private val buttonEnabled: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Only the CORE branch of the load appends here and nothing clears it, so each such load adds
     * to what earlier loads added.
     */
    private val automationActions: MutableList<AutomationAction> = mutableListOf()
    private var currentEffectDevice: EffectDevice? = null

    private val _outputList = MediatorLiveData<List<AutomationAction>>()
    val outputList: LiveData<List<AutomationAction>> get() = _outputList

    init{
        // Defaults are posted first so the list is never empty before the observed source emits.
        // Non-success results are ignored and leave the previous list, while a success with null
        // data becomes an empty list.
        _outputList.postValue(getDefaultWiFiAccessorySupportedCommands())
        _outputList.addSource(getWiFiAccessorySupportedActionsUseCase.observe()) { result ->
            if (result is Result.Success) {
                _outputList.postValue(result.data?: listOf())

            }
        }
    }

    fun isButtonEnabled(): MutableLiveData<Boolean> {
        return buttonEnabled
    }



    fun getAutomationActions(): List<AutomationAction> {
        return automationActions
    }


    fun getAutomation(): Automation? {
        return automation
    }

    fun setAutomation(_automation: Automation?) {
        automation = _automation
    }

    fun getCurrentEffectDevice(): EffectDevice? {
        return currentEffectDevice
    }

    fun setCurrentEffectDevice(_currentEffectDevice: EffectDevice?){
        currentEffectDevice = _currentEffectDevice;
    }

    fun updateCurrentDevice(): EffectDevice?{
        // Clearing empties the old EffectDevice for any holder of it. The new one holds only the
        // automation, and the cast fails at runtime if automation is null or not a
        // HomeEnvironmentDevice.
        currentEffectDevice?.devices?.clear()

        currentEffectDevice = EffectDevice(null, null, ArrayList())
        currentEffectDevice?.devices?.add(automation as HomeEnvironmentDevice);

        return currentEffectDevice
    }


    fun getGetAutomationTypeUseCase(): GetAutomationTypeUseCase {
        return getAutomationTypeUseCase
    }

    fun getAccessoryProductType(ruleAccessoryMacAddress: String?): Accessory.ProductType?{
        // A null address returns null without calling the use case.
        return ruleAccessoryMacAddress?.let { checkDeviceTypeUseCase.invoke(it) }
    }

    fun loadAccessoryAutomationOutputList(
        username: String,
        homeId: Int,
        automationId: Int){
        // The automation is replaced even when the method returns early for lack of a home.
        automation = getAutomationUseCase.invoke(automationId);

        val home = getHomeUseCase.invoke(username, homeId);
        // Without a home cloud id nothing is loaded and the button state is left as it is
        val cloudID = home?.cloudID ?: return
        // The first accessory whose id equals the automation's accessoryMacAddress is used. With
        // no match nothing is loaded, but the button state is still recomputed.
        val accessory = getAllAccessoriesHomeFromDBUseCase.invoke(cloudID).toMutableList()
            .find { automation?.accessoryMacAddress == it.id }

        accessory?.id?.let {
            when {
                checkDeviceTypeUseCase.invoke(it).isCORE() -> {
                    automation?.cloudId?.let { cloudId ->
                        val outputs = getEnabledAutomationOutputsUseCase.invoke(cloudId)

                        // Outputs with no funct, no outputId or an unrecognised funct are dropped.
                        // For outputs (3, known funct) and (4, null funct), only action 3 is
                        // produced.
                        val actions = outputs.mapNotNull {
                            it.funct?.let { funct ->
                                val outputId = it.outputId
                                val actionType = AutomationAction.Type.getActionTypeFromFunct(funct)
                                if (outputId != null && actionType != null) {
                                    AutomationAction(
                                        id = outputId,
                                        description = AutomationAction.Type.getActionTypeFromFunct(funct)?.description
                                            ?: "",
                                        type = actionType,
                                        isSelected = false
                                    )
                                } else {
                                    null
                                }
                            }
                        }
                        automationActions.addAll(actions)
                        // The automation now shares this mutable list, so later appends show up in
                        // its actions too.
                        automation?.actions = automationActions

                        _outputList.postValue(automationActions)
                    }
                }
                else -> {
                    // The result arrives asynchronously through the source observed in init, after
                    // the button state below has already been computed.
                    viewModelScope.launch {
                        getWiFiAccessorySupportedActionsUseCase.execute(
                            Pair(username, it)
                        )
                    }
                }
            }
        }

        // This reads outputList.value, which the postValue calls above have not yet applied.
        buttonEnabled.value = enableButton()
    }

    fun selectActionClick(position: Int){
        // With three items and position 1, only item 1 ends selected and becomes the sole action.
        // Position 5 gives a null action, so every item is deselected, the actions become empty
        // and the button is disabled.
        val outputList = outputList.value ?: listOf()
        val action = outputList.getOrNull(position)
        // Selection mutates the items in place, leaving only the tapped action selected.
        outputList.forEach { it.isSelected = it === action }

        _outputList.postValue(outputList)

        automation?.actions = listOfNotNull(outputList.getOrNull(position))

        // The items were mutated in place, so the current value already reflects the new
        // selection.
        buttonEnabled.value = enableButton()
    }


    private fun enableButton(): Boolean{
        // False when there is no list or nothing is selected.
        return outputList.value?.any { it.isSelected } ?: false
    }


}
