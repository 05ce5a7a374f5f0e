/*
 * Backs a screen that sets when a location condition applies: on a schedule with a before/after
 * time, or always. getArgs takes the condition from the navigation arguments, loadTime copies its
 * schedule and time into the LiveData fields, and setTime and the two select methods change them,
 * each recomputing whether the ahead button is enabled. backButtonClick and
 * createConditionLocation write the choices back into the same condition object and hand it to the
 * activity under different result keys.
 */
package com.ellelix.welcome.presentation.view.rules.locationconditiontime

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.rulecondition.ConditionLocation
import com.ellelix.welcome.presentation.view.MainActivity

class LocationConditionTimeViewModel(): ViewModel() {

    private var currentConditionLocation: ConditionLocation? = null
    /**
     * Kept apart from the checkboxes: it records the last option chosen even if that checkbox was
     * then toggled off.
     */
    private var timeSelection: ConditionLocationTime? = null

    // -- BUTTONS --
    val enableAheadButton = MutableLiveData<Boolean>()

    // --- CHECKBOX ---
    val timeSchedule = MutableLiveData<Boolean>()
    val timeAlways = MutableLiveData<Boolean>()

    // --- TIME ---
    val time = MutableLiveData<Pair<ConditionLocationTimeWhen, Long>>()

    // -- GET ARGS --
    fun getArgs(bundle: Bundle?){
        // A null bundle leaves the condition null, so later updates do nothing and the results
        // carry null.
        bundle?.let {
            currentConditionLocation = LocationConditionTimeFragmentArgs.fromBundle(it).conditionLocation
        }
    }


    // -- INTERACTION --
    fun backButtonClick(activity: MainActivity?){
        activity?.let {
            // The edits must be copied in before navigating, or the result bundle would hold the
            // old values.
            updateCurrentConditionLocation()
            it.navigateBackWithResult(
                bundleOf("RESULT_CONDITION" to currentConditionLocation)
            )
        }
    }

    fun closeNavigation(activity: MainActivity?){
        activity?.closeCurrentNavigation(
            R.id.selectConditionFragment
        )
    }


    fun createConditionLocation(activity: MainActivity?){
        activity?.let {
            updateCurrentConditionLocation()
            it.closeNavigationWithResult(
                R.id.selectConditionFragment,
                bundleOf("NEW_CONDITION" to currentConditionLocation)
            )
        }
    }




    // -- TIME --
    fun setTime(timeWhen: ConditionLocationTimeWhen, time: Long){
        // Qualified because the time parameter shadows the property.
        this@LocationConditionTimeViewModel.time.value = Pair(timeWhen, time)
        enableButton()
    }



    fun loadTime(){
        timeSelection = currentConditionLocation?.schedule
        when(currentConditionLocation?.schedule){
            null   -> {
                timeSchedule.value = false
                timeAlways.value = false
                time.value = null
            }
            ConditionLocationTime.SCHEDULE -> {
                timeSchedule.value = true
                timeAlways.value = false
                time.value = currentConditionLocation?.time
            }
            // Time is left as it is here, so an earlier value stays and is written back on save.
            ConditionLocationTime.ALWAYS   -> {
                timeSchedule.value = false
                timeAlways.value = true
            }
        }
        enableButton()
    }

    fun selectScheduledTime(){
        // Toggles the box; an unset value counts as unchecked, so the first click checks it.
        timeSchedule.value = timeSchedule.value?.let { !it } ?: true
        timeAlways.value = false
        timeSelection = ConditionLocationTime.SCHEDULE
        enableButton()
    }

    fun selectTimeAlways(){
        timeAlways.value = timeAlways.value?.let { !it } ?: true
        timeSchedule.value = false
        timeSelection = ConditionLocationTime.ALWAYS
        enableButton()
    }

    private fun updateCurrentConditionLocation() {
        // The time is copied even when ALWAYS is chosen.
        currentConditionLocation?.time = time.value
        // The schedule comes from timeSelection, which loadTime and the two select methods set.
        currentConditionLocation?.schedule = timeSelection
    }

    // -- BUTTON --
    private fun enableButton() {
        // Both checkbox values must be set first by loadTime or a select method, or the non-null
        // assertions throw. For example, schedule checked with no time gives false, and always
        // checked gives true.
        enableAheadButton.value = (timeSchedule.value!! && time.value != null) || timeAlways.value!!
    }

    // --- MODEL ---
    enum class ConditionLocationTime{
        SCHEDULE, ALWAYS
    }

    enum class ConditionLocationTimeWhen{
        BEFORE, AFTER
    }

}
