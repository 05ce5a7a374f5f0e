/*
 * Logs a fixed warning-level Timber message each time it is invoked; the Unit argument is unused.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationsettings

import timber.log.Timber

internal object DeviceStatusSentLogger : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        Timber.w("Device status sent correctly!")
    }

}
