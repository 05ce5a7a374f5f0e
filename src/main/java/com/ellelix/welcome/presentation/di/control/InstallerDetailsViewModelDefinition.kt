/*
 * Creates an InstallerDetailsViewModel for Koin by resolving five collaborators from the given
 * scope: the home use case, the automation repository, and installer lookup and removal use cases.
 * A missing binding for any of them makes Koin throw during construction. It follows the same
 * pattern as the other definition objects in this package, so it can be plugged into a module or
 * scope block directly.
 */
package com.ellelix.welcome.presentation.di.control

import com.ellelix.welcome.domain.repositories.AutomationRepository
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.domain.usecases.telemanagement.GetInstallerByAutomationIdUseCase
import com.ellelix.welcome.domain.usecases.telemanagement.GetRemoteInstallersUseCase
import com.ellelix.welcome.domain.usecases.telemanagement.RemoveInstallerUseCase
import com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.shareautomationwithinstaller.installerdetails.InstallerDetailsViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object InstallerDetailsViewModelDefinition :
    Function2<Scope, DefinitionParameters, InstallerDetailsViewModel> {
    override fun invoke(scope: Scope, holder: DefinitionParameters): InstallerDetailsViewModel =
        InstallerDetailsViewModel(
            scope.get<GetHomeUseCase>(),
            scope.get<AutomationRepository>(),
            scope.get<GetInstallerByAutomationIdUseCase>(),
            scope.get<GetRemoteInstallersUseCase>(),
            scope.get<RemoveInstallerUseCase>()
        )
}
