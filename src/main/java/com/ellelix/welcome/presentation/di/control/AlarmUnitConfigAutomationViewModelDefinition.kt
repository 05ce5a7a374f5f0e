/*
 * Koin definition for AlarmUnitConfigAutomationViewModel. It needs nothing from the scope because
 * the constructor is empty, and each invoke returns a new instance; any reuse comes from how it is
 * registered.
 */
package com.ellelix.welcome.presentation.di.control

import com.ellelix.welcome.presentation.view.control.configuration.alarmunit.configurealarmautomation.AlarmUnitConfigAutomationViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AlarmUnitConfigAutomationViewModelDefinition :
    Function2<Scope, DefinitionParameters, AlarmUnitConfigAutomationViewModel> {
    override fun invoke(scope: Scope, holder: DefinitionParameters): AlarmUnitConfigAutomationViewModel =
        AlarmUnitConfigAutomationViewModel()
}
