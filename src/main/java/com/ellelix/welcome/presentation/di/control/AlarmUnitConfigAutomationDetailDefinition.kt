/*
 * Creates an AlarmUnitConfigAutomationDetailViewModel from the Application object held by Koin.
 * AlarmUnitConfigAutomationDetailScope calls it to fill its scoped definition.
 */
package com.ellelix.welcome.presentation.di.control

import com.ellelix.welcome.presentation.view.control.configuration.alarmunit.configurealarmautomationdetail.AlarmUnitConfigAutomationDetailViewModel

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AlarmUnitConfigAutomationDetailDefinition :
    Function2<Scope, DefinitionParameters, AlarmUnitConfigAutomationDetailViewModel> {
    override fun invoke(scope: Scope, holder: DefinitionParameters): AlarmUnitConfigAutomationDetailViewModel =
        AlarmUnitConfigAutomationDetailViewModel(scope.androidApplication())
}
