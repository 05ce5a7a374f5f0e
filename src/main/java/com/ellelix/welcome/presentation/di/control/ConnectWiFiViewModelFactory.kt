/*
 * Creates a ConnectWiFiViewModel as a Koin definition function; the view model takes no
 * constructor arguments, so nothing is resolved from the scope.
 */
package com.ellelix.welcome.presentation.di.control

import com.ellelix.welcome.presentation.view.control.configuration.automation.connectwifi.ConnectWiFiViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ConnectWiFiViewModelFactory : (Scope, DefinitionParameters) -> ConnectWiFiViewModel{
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ConnectWiFiViewModel {
        return ConnectWiFiViewModel()
    }
}
