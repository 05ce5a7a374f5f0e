/*
 * Receives the Result of a firmware update check as a function value and does nothing with it,
 * since invoke has an empty body.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationsettings

import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.usecases.accessory.CheckAccessoryFirmwareUpdateUseCaseResponse

internal object FirmwareUpdateResultObserver : (Result<CheckAccessoryFirmwareUpdateUseCaseResponse>) -> Unit {

    override fun invoke(result: Result<CheckAccessoryFirmwareUpdateUseCaseResponse>) {
    }
}
