/*
 * Holds the connecting and connected flags as LiveData for AlarmUnitConnectionFragment and
 * forwards its navigation clicks to the activity. Every navigation method does nothing when the
 * activity is null. The fragment mutates these flags only through alarmUnitConnected, which ends
 * the connecting state.
 */
package com.ellelix.welcome.presentation.view.control.configuration.alarmunit.connection

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ellelix.welcome.AppNavigationDirections
import com.ellelix.welcome.presentation.view.MainActivity

class AlarmUnitConnectionViewModel: ViewModel() {

    private val isConnecting = MutableLiveData<Boolean>()

    private val isConnected = MutableLiveData<Boolean>()

    init {
        // Posted at creation, so the first observer receives true. Because the view model outlives
        // a recreated view, a new fragment view also receives true until alarmUnitConnected runs.
        isConnecting.postValue(true)
    }

    /**
     * Exposes the mutable instance itself, so callers can also set values on it.
     */
    fun isConnecting() : MutableLiveData<Boolean> = isConnecting

    fun isConnected() : MutableLiveData<Boolean> = isConnected

    fun backButtonClick(activity: MainActivity?) {
        activity?.onBackPressed()
    }

    fun closeNavigationClick(activity: MainActivity?) {
        activity?.navigate(AppNavigationDirections.actionGlobalHomeNavigation())
    }

    fun goAheadClick(activity: MainActivity?) {
        activity?.navigate(AlarmUnitConnectionFragmentDirections.actionAlarmUnitConnectionFragmentToAlarmUnitConfigAutomationFragment())
    }

    fun endConfiguration(activity: MainActivity?) {
        activity?.navigate(AppNavigationDirections.actionGlobalHomeNavigation())
    }

    fun alarmUnitConnected() {
        // Both posts are delivered asynchronously on the main thread, each to its own observers.
        isConnecting.postValue(false)
        isConnected.postValue(true)
    }
}
