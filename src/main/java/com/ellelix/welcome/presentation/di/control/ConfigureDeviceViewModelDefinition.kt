/*
 * Supplies Koin with a ConfigureDeviceViewModel whose only dependency, GetCoreForHomeUseCase, is
 * resolved from the scope passed to invoke.
 */
package com.ellelix.welcome.presentation.di.control

import com.ellelix.welcome.domain.usecases.accessory.GetCoreForHomeUseCase
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.ConfigureDeviceViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ConfigureDeviceViewModelDefinition :
    Function2<Scope, DefinitionParameters, ConfigureDeviceViewModel> {
    override fun invoke(
        scope: Scope,
        parametersDefinition: DefinitionParameters
    ): ConfigureDeviceViewModel {
        // Koin throws here if that use case has no definition in the scope.
        return ConfigureDeviceViewModel(
            scope.get<GetCoreForHomeUseCase>()
        )
    }
}
