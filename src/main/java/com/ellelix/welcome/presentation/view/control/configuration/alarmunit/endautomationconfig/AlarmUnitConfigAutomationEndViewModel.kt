/*
 * Ends the configuration flow by calling the activity's navigate with the global home action. When
 * the activity is null, nothing happens.
 */
package com.ellelix.welcome.presentation.view.control.configuration.alarmunit.endautomationconfig

import androidx.lifecycle.ViewModel
import com.ellelix.welcome.AppNavigationDirections
import com.ellelix.welcome.presentation.view.MainActivity

class AlarmUnitConfigAutomationEndViewModel : ViewModel() {

    fun closeNavigationClick(activity : MainActivity?, save : Boolean) {
        activity?.navigate(AppNavigationDirections.actionGlobalHomeNavigation())
    }

}
