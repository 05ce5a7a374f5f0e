/*
 * Supplies the choices: each load posts every Rule.RuleActivationTime constant, in declaration
 * order, to LiveData. Observers receive it asynchronously on the main thread through postValue.
 */
package com.ellelix.welcome.presentation.view.rules.deviceconditionactivation

import androidx.lifecycle.MutableLiveData

import com.ellelix.nhk_core.communication.element.Rule
import com.ellelix.welcome.presentation.view.BaseViewModel

class DeviceConditionActivationViewModel : BaseViewModel() {

    val deviceConditionActivationList = MutableLiveData<List<Rule.RuleActivationTime>>()
    fun loadDeviceActivationParameterList() {
        deviceConditionActivationList.postValue( Rule.RuleActivationTime.values().toList())
    }
}
