/*
 * Wraps the view model's checkSomeDataFromAccessory call as a no-argument function, so it can be
 * passed around and run later.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationsettings

internal class CheckSomeDataRetry(private val model: AutomationSettingsViewModel) : () -> Unit {
    override fun invoke() {
        model.checkSomeDataFromAccessory()
    }

}
