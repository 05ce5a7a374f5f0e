/*
 * Builds the rule conditions shown by SelectConditionAdapter and tracks which single one is
 * selected. getArgs stores the accessory address first, loadConditionList then fills
 * transitionConditionList and publishes it, and selectCondition toggles entries by position. Each
 * change republishes the same list instance through conditionList and recomputes
 * enableAheadButton. resultCondition holds whatever condition the caller saves, and
 * RESULT_CONDITION is the key constant kept in the companion.
 */
package com.ellelix.welcome.presentation.view.rules.selectcondition

import androidx.lifecycle.MutableLiveData

import com.ellelix.welcome.R
import com.ellelix.welcome.domain.repositories.ResourceProvider
import com.ellelix.welcome.domain.usecases.accessory.CheckDeviceTypeUseCase
import com.ellelix.welcome.presentation.entity.Accessory
import com.ellelix.welcome.presentation.entity.rulecondition.ConditionSummary
import com.ellelix.welcome.presentation.entity.rulecondition.RuleCondition
import com.ellelix.welcome.presentation.view.BaseViewModel
import com.ellelix.welcome.presentation.entity.Accessory.ProductType.Companion.isT4Accessory

class SelectConditionViewModel(
    private var resourceProvider: ResourceProvider,
    private var checkDeviceTypeUseCase: CheckDeviceTypeUseCase
) : BaseViewModel() {

    var resultCondition: RuleCondition? = null

    val conditionList = MutableLiveData<List<ConditionSummary>>()
    val enableAheadButton = MutableLiveData<Boolean>()
    private var ruleAccessoryMacAddress: String? = null

    fun getArgs(bundle: SelectConditionFragmentArgs) {
        ruleAccessoryMacAddress = bundle.ruleAccessoryMacAddress
    }

    var transitionConditionList = java.util.ArrayList<ConditionSummary>()
    /**
     * Index of the selected entry in transitionConditionList, or -1 when nothing is selected.
     */
    private var lastSelected = -1
    /**
     * Keeps at most one entry selected, and tapping the chosen one clears it. With 0 selected, pos
     * 1 clears 0 and selects 1, and pos 1 again clears 1 and sets lastSelected back to -1.
     */
    fun selectCondition(pos: Int) {
        if (lastSelected != -1) {
            transitionConditionList[lastSelected].selected = false
        }

        if (pos != lastSelected) {
            transitionConditionList[pos].selected = true
            lastSelected = pos
        } else {
            lastSelected = -1
        }

        conditionList.value = transitionConditionList
        enableButton()
    }

    fun saveResultCondition(condition: RuleCondition) {
        resultCondition = condition
    }

    fun loadConditionList() {
        transitionConditionList.clear()
        // Reset together with the list so an old index never points into the new entries.
        lastSelected = -1
        // When the stored address is set and its checked type is isT4Accessory, only the time
        // condition is offered. Otherwise both time and devices are offered, which includes the
        // case where getArgs was never called.
        transitionConditionList.addAll(
            if (ruleAccessoryMacAddress != null && checkDeviceTypeUseCase(ruleAccessoryMacAddress ?: "").isT4Accessory()
            )
                arrayListOf(
                    ConditionSummary(
                        resourceProvider.getString(R.string.time),
                        resourceProvider.getString(R.string.condition_time_message),
                        RuleCondition.Type.SCHEDULE
                    )
                ) else
                arrayListOf(
                    ConditionSummary(
                        resourceProvider.getString(R.string.time),
                        resourceProvider.getString(R.string.condition_time_message),
                        RuleCondition.Type.SCHEDULE
                    ),
                    ConditionSummary(
                        resourceProvider.getString(R.string.devices),
                        resourceProvider.getString(R.string.condition_devices_message),
                        RuleCondition.Type.DEVICE
                    )
                )
        )

        conditionList.value = transitionConditionList
        enableButton()
    }

    private fun enableButton() {
        // True when any entry is selected, so after a toggle-off it becomes false.
        enableAheadButton.value = transitionConditionList.any { it.selected }
    }

    companion object TemporaryEffectScenario {
        const val RESULT_CONDITION = "RESULT_CONDITION"
    }
}
