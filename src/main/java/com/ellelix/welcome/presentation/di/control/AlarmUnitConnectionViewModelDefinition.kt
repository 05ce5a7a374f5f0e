/*
 * Koin definition for AlarmUnitConnectionViewModel. Its constructor takes no arguments, so the
 * scope is not queried, and each invoke builds a new object.
 */
package com.ellelix.welcome.presentation.di.control

import com.ellelix.welcome.presentation.view.control.configuration.alarmunit.connection.AlarmUnitConnectionViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AlarmUnitConnectionViewModelDefinition :
    Function2<Scope, DefinitionParameters, AlarmUnitConnectionViewModel> {
    override fun invoke(scope: Scope, holder: DefinitionParameters): AlarmUnitConnectionViewModel =
        AlarmUnitConnectionViewModel()
}
