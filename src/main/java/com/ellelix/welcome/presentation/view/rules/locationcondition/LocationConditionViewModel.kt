/*
 * Lets the user pick whether a location condition's start is FROM or TO. The condition arrives
 * through getArgs or saveResultCondition, and loadConditionStart mirrors its start into
 * optionFrom, optionTo and choice. The select methods change those three on tap. Each change ends
 * in enableButton, which turns the ahead button on while either option is true. goAhead passes the
 * condition to the address step, and backButtonClick returns it under "RESULT_CONDITION".
 */
package com.ellelix.welcome.presentation.view.rules.locationcondition

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.rulecondition.ConditionLocation
import com.ellelix.welcome.presentation.view.MainActivity

class LocationConditionViewModel : ViewModel() {

    private var currentConditionLocation: ConditionLocation? = null

    val enableAheadButton = MutableLiveData<Boolean>()
    val optionFrom = MutableLiveData<Boolean>()
    val optionTo = MutableLiveData<Boolean>()

    /**
     * Null until an option is tapped or a saved start is loaded.
     */
    private var choice: LocationStart? = null

    enum class LocationStart{
        FROM,
        TO
    }

    fun getArgs(bundle: Bundle?) {
        bundle?.let { currentConditionLocation = LocationConditionFragmentArgs.fromBundle(it).conditionLocation }
    }

    fun backButtonClick(activity: MainActivity?) {
        activity?.apply {
            // Stores the pick in start first, so the pick is kept even if the user never went
            // ahead.
            currentConditionLocation?.start = choice
            navigateBackWithResult(bundleOf("RESULT_CONDITION" to currentConditionLocation))
        }
    }

    fun closeNavigation(activity: MainActivity?) {
        activity?.closeCurrentNavigation(R.id.selectConditionFragment)
    }

    fun goAhead(activity: MainActivity?) {
        activity?.let {
            // If the start changed, for example from a saved TO to FROM, address, position,
            // radius, time and schedule are cleared so the later steps begin empty. If the start
            // is the same, those fields are kept.
            val conditionLocation: ConditionLocation =
                if(currentConditionLocation?.start == choice){
                    //Siguen habiéndo los mismos datos
                    currentConditionLocation!!
                }else{
                    currentConditionLocation?.apply {
                        start = choice
                        address = null
                        position = null
                        radius = null
                        time = null
                        schedule = null
                    }
                    currentConditionLocation!!
                }
            it.navigate(LocationConditionFragmentDirections.actionLocationConditionFragmentToLocationConditionAddressFragment(conditionLocation))
        }
    }

    fun loadConditionStart() {
        // Every branch refreshes the ahead button.
        when(currentConditionLocation?.start){
            LocationStart.FROM -> {
                optionFrom.value = true
                optionTo.value = false
                choice = LocationStart.FROM
                enableButton()
            }
            LocationStart.TO -> {
                optionTo.value = true
                optionFrom.value = false
                choice = LocationStart.TO
                enableButton()
            }
            // With nothing saved, both options are off, so the button is disabled, and choice
            // keeps its old value.
            null -> {
                optionTo.value = false
                optionFrom.value = false
                enableButton()
            }
        }
    }

    /**
     * Toggles optionFrom and forces optionTo off, but always sets choice to FROM. After two taps
     * both options are false and the button is disabled, while choice is still FROM.
     */
    fun selectStartOptionFrom() {
        if(optionFrom.value != null){
            optionFrom.value = !optionFrom.value!!
        }else{
            optionFrom.value = true
        }
        optionTo.value = false
        choice = LocationStart.FROM
        enableButton()
    }

    fun selectStartOptionTo() {
        if(optionTo.value != null){
            optionTo.value = !optionTo.value!!
        }else{
            optionTo.value = true
        }
        optionFrom.value = false
        choice = LocationStart.TO
        enableButton()
    }

    fun saveResultCondition(conditionLocation: ConditionLocation) {
        currentConditionLocation = conditionLocation
    }

    /**
     * Reads both options with !!, so both must hold a value. Every caller sets both options first.
     */
    private fun enableButton(){
        enableAheadButton.value = (optionFrom.value!! || optionTo.value!!)
    }
}
