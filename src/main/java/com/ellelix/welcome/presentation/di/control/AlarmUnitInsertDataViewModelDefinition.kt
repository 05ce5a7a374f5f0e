/*
 * Builds an AlarmUnitInsertDataViewModel around the Android Application that Koin was started
 * with, for use as a definition lambda.
 */
package com.ellelix.welcome.presentation.di.control

import com.ellelix.welcome.presentation.view.control.configuration.alarmunit.insertdata.AlarmUnitInsertDataViewModel

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AlarmUnitInsertDataViewModelDefinition :
    Function2<Scope, DefinitionParameters, AlarmUnitInsertDataViewModel> {
    override fun invoke(scope: Scope, holder: DefinitionParameters): AlarmUnitInsertDataViewModel =
        AlarmUnitInsertDataViewModel(scope.androidApplication())
}
