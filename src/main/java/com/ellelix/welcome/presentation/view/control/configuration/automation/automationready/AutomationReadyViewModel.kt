/*
 * Holds this screen's navigation args and moves to the global home destination, passing on the
 * username.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationready

import androidx.lifecycle.ViewModel

import com.ellelix.welcome.AppNavigationDirections
import com.ellelix.welcome.presentation.view.MainActivity

class AutomationReadyViewModel : ViewModel() {

    /**
     * This must be set before completeAutomation runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var args: AutomationReadyFragmentArgs

    fun completeAutomation(activity: MainActivity?){
        activity?.navigate(AppNavigationDirections.actionGlobalHomeNavigation().apply {
            setUsername(args.username)
        })
    }
}
