/*
 * Accepts a Result holding a list of installer details and ignores it, because invoke does
 * nothing.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationsettings

import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.models.InstallerDetails

internal object InstallerListResultObserver : (Result<List<InstallerDetails>>) -> Unit {
    override fun invoke(result: Result<List<InstallerDetails>>) {}
}
