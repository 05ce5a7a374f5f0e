/*
 * Accepts a remote installer Result and ignores it, because invoke has an empty body.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationsettings

import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.models.RemoteInstaller

internal object RemoteInstallerResultObserver : (Result<RemoteInstaller>) -> Unit {
    override fun invoke(result: Result<RemoteInstaller>) {}
}
