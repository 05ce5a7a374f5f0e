/*
 * Koin definition for AlarmUnitConfigAutomationEndViewModel, whose constructor takes no arguments.
 * Nothing is resolved from the scope, and each invoke returns a fresh instance unless the
 * registering block caches it.
 */
package com.ellelix.welcome.presentation.di.control

import com.ellelix.welcome.presentation.view.control.configuration.alarmunit.endautomationconfig.AlarmUnitConfigAutomationEndViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AlarmUnitConfigAutomationEndViewModelDefinition :
    Function2<Scope, DefinitionParameters, AlarmUnitConfigAutomationEndViewModel> {
    override fun invoke(scope: Scope, holder: DefinitionParameters): AlarmUnitConfigAutomationEndViewModel =
        AlarmUnitConfigAutomationEndViewModel()
}
