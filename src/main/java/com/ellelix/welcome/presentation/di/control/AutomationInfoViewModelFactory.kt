/*
 * Builds an AutomationInfoViewModel from the Application that Koin holds. androidApplication()
 * needs Koin to have been started with an Android context, otherwise creation fails.
 */
package com.ellelix.welcome.presentation.di.control

import com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationinfo.AutomationInfoViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val AutomationInfoViewModelFactory: (Scope.(DefinitionParameters) -> AutomationInfoViewModel) = {
    AutomationInfoViewModel(
        app = androidApplication()
    )
}
