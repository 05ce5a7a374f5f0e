/*
 * Holds the user's choice of effect type for a rule, together with navigation arguments. getArgs
 * copies the automation flag and the accessory MAC address from RuleEffectFragmentArgs, and
 * selectType toggles the chosen type and publishes it through choice.
 */
package com.ellelix.welcome.presentation.view.rules.selecteffect

import androidx.lifecycle.MutableLiveData

import com.ellelix.welcome.domain.usecases.accessory.CheckDeviceTypeUseCase
import com.ellelix.welcome.presentation.entity.Accessory
import com.ellelix.welcome.presentation.entity.RemoteControlButtonEffect
import com.ellelix.welcome.presentation.entity.RemoteControlButtonEffect.EffectType
import com.ellelix.welcome.presentation.entity.ruleeffect.EffectDevice
import com.ellelix.welcome.presentation.view.BaseViewModel

class RuleEffectViewModel(
    private val checkDeviceTypeUseCase: CheckDeviceTypeUseCase,
) : BaseViewModel() {

    val choice = MutableLiveData<RemoteControlButtonEffect.EffectType>()
    var isFirstRuleEffectAnAutomationAction = MutableLiveData<Boolean>()
    val aheadButtonEnabled = MutableLiveData<Boolean>()
    var ruleAccessoryMacAddress: String? = null

    fun getArgs(bundle: RuleEffectFragmentArgs) {
        this.isFirstRuleEffectAnAutomationAction.value = bundle.isFirstRuleEffectAnAutomationAction
        this.ruleAccessoryMacAddress = bundle.ruleAccessoryMacAddress
    }
    private var lastChoice: RemoteControlButtonEffect.EffectType = EffectType.NONE

    /**
     * Returns null without calling checkDeviceTypeUseCase when no MAC address is given.
     */
    fun getAccessoryProductType(ruleAccessoryMacAddress: String?): Accessory.ProductType?{
        return ruleAccessoryMacAddress?.let {
            checkDeviceTypeUseCase(it)
        }
    }

    // Selecting the already chosen type again clears the choice
    fun selectType(type: EffectType) {
        // lastChoice mirrors choice: selecting X and then X again leaves both at NONE, and a third
        // X selects it again.
        choice.value = if(type == lastChoice){
            lastChoice = EffectType.NONE
            lastChoice
        } else{
            lastChoice = type
            lastChoice
        }

        enableAheadButton()
    }

    var currentEffect: EffectDevice? = null

    /**
     * Sets the flag to true on each selectType call, including one that clears the choice to NONE.
     */
    private fun enableAheadButton() {
        aheadButtonEnabled.value = true
    }
}
