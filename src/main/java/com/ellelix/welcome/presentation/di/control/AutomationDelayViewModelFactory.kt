/*
 * Builds an AutomationDelayViewModel for Koin with no injected dependencies, so nothing needs to
 * be registered in the scope beforehand.
 */
package com.ellelix.welcome.presentation.di.control

import com.ellelix.welcome.presentation.view.control.deviceconfiguration.scenarioconfiguration.automationdelay.AutomationDelayViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val AutomationDelayViewModelFactory: (Scope.(DefinitionParameters) -> AutomationDelayViewModel) = {
    AutomationDelayViewModel()
}
