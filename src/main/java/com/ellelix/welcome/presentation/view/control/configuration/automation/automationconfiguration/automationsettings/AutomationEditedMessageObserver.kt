/*
 * Takes an edited automation message string as a one-argument function and discards it, so
 * invoking it changes nothing.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationsettings

import kotlin.jvm.internal.Lambda

internal object AutomationEditedMessageObserver : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(automationEditedMessage: String)  {
    }
}
