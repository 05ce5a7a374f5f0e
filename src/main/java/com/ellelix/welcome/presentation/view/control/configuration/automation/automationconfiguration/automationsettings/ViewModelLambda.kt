/*
 * Gets the fragment's AutomationSettingsViewModel through Koin when invoked, passing the
 * qualifier, the owner supplier and the optional parameter supplier through unchanged.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationsettings

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

internal class ViewModelLambda(private val fragment: Fragment,
                               private val qualifier: Qualifier?,
                               private val owner: () -> ViewModelOwner,
                               private val parameters: (() -> DefinitionParameters)?) : Lambda<AutomationSettingsViewModel>(0), () -> AutomationSettingsViewModel {
    /**
     * The owner supplier decides which store holds the instance. The same owner yields the same
     * view model across calls and configuration changes.
     */
    override fun invoke(): AutomationSettingsViewModel = fragment.getViewModel(qualifier, owner, AutomationSettingsViewModel::class, parameters)
}
