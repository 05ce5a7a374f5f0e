/*
 * Shows the events a selected automation device can trigger and tracks which one the user chose.
 * getArgs must run first, because loadDeviceEventList reads currentConditionDevice to find the
 * cloudId. The entries are then published through deviceEventList. Each selection, and each load,
 * also recomputes aheadButtonEnabled from the entries' selected flags.
 */
package com.ellelix.welcome.presentation.view.rules.deviceconditionevent

import androidx.lifecycle.MutableLiveData
import com.ellelix.welcome.data.utils.getLocalLanguageAutomationInputDescription
import com.ellelix.welcome.domain.usecases.input.GetAutomationInputsUseCase
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.HomeEnvironmentDevice
import com.ellelix.welcome.presentation.entity.rulecondition.AutomationActionOptionDeviceParameter
import com.ellelix.welcome.presentation.entity.rulecondition.ConditionDevice
import com.ellelix.welcome.presentation.view.BaseViewModel

class DeviceConditionEventViewModel(private val getAutomationInputsUseCase: GetAutomationInputsUseCase) :
    BaseViewModel() {

    /**
     * Kept as one backing list that is cleared and refilled, so deviceEventList is given the same
     * list instance on every post.
     */
    private val actionParameterList = ArrayList<AutomationActionOptionDeviceParameter>()

    val aheadButtonEnabled = MutableLiveData<Boolean>()
    val deviceEventList = MutableLiveData<List<AutomationActionOptionDeviceParameter>>()

    var currentConditionDevice: ConditionDevice? = null

    fun getArgs(args: DeviceConditionEventFragmentArgs) {
        currentConditionDevice = args.conditionDevice
    }

    fun loadDeviceEventList() {
        // Clearing first keeps a repeated load from adding duplicates. If the device is not an
        // Automation or has no cloudId, the posted list is empty and the ahead button ends up
        // disabled.
        actionParameterList.clear()

        (currentConditionDevice?.device as? Automation)?.cloudId?.let { cloudId ->
            val inputs = getAutomationInputsUseCase.invoke(cloudId)
            // Each input becomes an unselected automation-type entry. A null inputId goes through
            // orEmpty, and the label is the input value translated for the local language.
            actionParameterList.addAll(
                inputs.map { input ->
                    AutomationActionOptionDeviceParameter(
                        input.inputId.orEmpty(),
                        getLocalLanguageAutomationInputDescription(input.value),
                        false,
                        HomeEnvironmentDevice.Type.AUTOMATION
                    )
                }
            )
        }

        deviceEventList.postValue(actionParameterList)
        enableAheadButton()
    }

    // This processes the click on the different actions
    fun selectEventClick(actionParameter: AutomationActionOptionDeviceParameter?) {
        // The choice may be null. The unchanged list is posted again so observers redraw.
        currentConditionDevice?.event_parameter = actionParameter
        deviceEventList.postValue(actionParameterList)
        enableAheadButton()
    }

    /**
     * The result is true only if some entry in the current LiveData value is selected, and false
     * when the list is empty or missing. This uses setValue, so it must run on the main thread.
     */
    private fun enableAheadButton(){
        aheadButtonEnabled.value =
            deviceEventList.value?.any { actionParameter -> actionParameter.selected } ?: false
    }
}
