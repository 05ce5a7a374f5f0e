/*
 * Builds a RequestAccessViewModel from four dependencies resolved by type from the Koin scope: the
 * user use case, the accessory repository, the credentials repository and the smart device
 * repository.
 */
package com.ellelix.welcome.presentation.di.control

import com.ellelix.nhk.extra.credentials.NhkCredentialsRepository
import com.ellelix.welcome.domain.repositories.SmartDeviceRepository
import com.ellelix.welcome.domain.usecases.user.GetUserUseCase
import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository
import com.ellelix.welcome.presentation.view.control.configuration.automation.requestaccess.RequestAccessViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RequestAccessViewModelFactory : (Scope, DefinitionParameters) -> RequestAccessViewModel{
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RequestAccessViewModel {
        // The arguments are positional and must keep the constructor's order. The
        // AccessoryRepository comes from the presentation database package, not from the domain
        // repositories.
        return RequestAccessViewModel(
            scope.get<GetUserUseCase>(),
            scope.get<AccessoryRepository>(),
            scope.get<NhkCredentialsRepository>(),
            scope.get<SmartDeviceRepository>()
        )
    }
}
