/*
 * Creates a ShareAutomationWithInstallerViewModel for Koin, resolving seven collaborators from the
 * scope it receives. These are a resource provider, the home use case, the automation repository,
 * and installer use cases for details, permissions, adding and removing. RemoveInstallerUseCase is
 * also requested by InstallerDetailsViewModelDefinition. Whether the two view models share one
 * instance depends on how that use case is bound, not on this code.
 */
package com.ellelix.welcome.presentation.di.control

import com.ellelix.welcome.domain.repositories.AutomationRepository
import com.ellelix.welcome.domain.repositories.ResourceProvider
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.domain.usecases.telemanagement.AddInstallerUseCase
import com.ellelix.welcome.domain.usecases.telemanagement.GetInstallerDetailsUseCase
import com.ellelix.welcome.domain.usecases.telemanagement.GetInstallerPermissionsUseCase
import com.ellelix.welcome.domain.usecases.telemanagement.RemoveInstallerUseCase
import com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.shareautomationwithinstaller.ShareAutomationWithInstallerViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ShareAutomationWithInstallerViewModelDefinition :
    Function2<Scope, DefinitionParameters, ShareAutomationWithInstallerViewModel> {
    override fun invoke(scope: Scope, holder: DefinitionParameters): ShareAutomationWithInstallerViewModel =
        ShareAutomationWithInstallerViewModel(
            scope.get<ResourceProvider>(),
            scope.get<GetHomeUseCase>(),
            scope.get<AutomationRepository>(),
            scope.get<GetInstallerDetailsUseCase>(),
            scope.get<GetInstallerPermissionsUseCase>(),
            scope.get<AddInstallerUseCase>(),
            scope.get<RemoveInstallerUseCase>()
        )
}
