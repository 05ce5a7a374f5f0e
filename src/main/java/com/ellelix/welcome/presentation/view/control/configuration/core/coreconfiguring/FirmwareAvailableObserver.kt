/*
 * Logs each firmware-availability value at warning level and does nothing else.
 */
package com.ellelix.welcome.presentation.view.control.configuration.core.coreconfiguring

import timber.log.Timber

internal val FirmwareAvailableObserver:(Boolean) -> Unit = {
    Timber.w("Firmware available: $it")
}
