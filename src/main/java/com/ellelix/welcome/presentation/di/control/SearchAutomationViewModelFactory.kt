/*
 * Builds a SearchAutomationViewModel for Koin with no constructor arguments, so requesting it
 * needs no other definitions in the scope.
 */
package com.ellelix.welcome.presentation.di.control

import com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.searchautomation.SearchAutomationViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val SearchAutomationViewModelFactory: (Scope.(DefinitionParameters) -> SearchAutomationViewModel) = {
    SearchAutomationViewModel()
}
