/*
 * Supplies the first alarm-unit automation screen with its list of automation names and handles
 * its back, close and go-ahead clicks by calling navigation methods on the MainActivity it is
 * given. When the activity is null, each click does nothing.
 */
package com.ellelix.welcome.presentation.view.control.configuration.alarmunit.configurealarmautomation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.alarmunit.EntityName
import com.ellelix.welcome.presentation.view.MainActivity

class AlarmUnitConfigAutomationViewModel : ViewModel() {

    /**
     * Filled once at construction with four fixed names through postValue, so observers receive
     * the list asynchronously.
     */
    val automationList = MutableLiveData<List<EntityName>>()

    init {
        initDummyAutomationList()
    }

    fun backButtonClick(activity: MainActivity?) {
        activity?.onBackPressed()
    }

    fun closeNavigationClick(activity: MainActivity?){
        // Closes the current navigation identified by R.id.alarmUnitInsertData rather than only
        // popping this screen.
        activity?.closeCurrentNavigation(R.id.alarmUnitInsertData)
    }

    fun goAheadClick(activity: MainActivity?) {
        // Opens the detail screen, where each automation is configured one at a time.
        activity?.navigate(
            AlarmUnitConfigAutomationFragmentDirections
                .actionAlarmUnitConfigAutomationFragmentToAlarmUnitConfigAutomationDetailFragment())
    }

    private fun initDummyAutomationList() {
        automationList.postValue(arrayListOf(
            EntityName("Automazione 1"),
            EntityName("Automazione 2"),
            EntityName("Automazione 3"),
            EntityName("Automazione 4")

        ))
    }


}
