/*
 * Supplies Koin with a CoreRequestAccessViewModel built from four scoped dependencies: the user
 * use case, the local accessory repository, the credentials repository and the smart device
 * repository.
 */
package com.ellelix.welcome.presentation.di.control

import com.ellelix.nhk.extra.credentials.NhkCredentialsRepository
import com.ellelix.welcome.domain.repositories.SmartDeviceRepository
import com.ellelix.welcome.domain.usecases.user.GetUserUseCase
import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository
import com.ellelix.welcome.presentation.view.control.configuration.core.requestaccess.CoreRequestAccessViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CoreRequestAccessViewModelDefinition :
    Function2<Scope, DefinitionParameters, CoreRequestAccessViewModel> {
    override fun invoke(
        scope: Scope,
        parametersDefinition: DefinitionParameters
    ): CoreRequestAccessViewModel {
        // This order differs from other definitions here that take the same types. It must follow
        // this constructor's parameter list, not a neighbouring one.
        return CoreRequestAccessViewModel(
            scope.get<GetUserUseCase>(),
            scope.get<AccessoryRepository>(),
            scope.get<NhkCredentialsRepository>(),
            scope.get<SmartDeviceRepository>()
        )
    }
}
