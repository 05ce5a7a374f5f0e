/*
 * Builds SelectT4AccessoryViewModel, resolving the home use case and the accessory repository by
 * type from the Koin scope. A missing definition for either one makes creation fail.
 */
package com.ellelix.welcome.presentation.di.control

import com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.selectt4accessory.SelectT4AccessoryViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val SelectT4AccessoryViewModelFactory: (Scope.(DefinitionParameters) -> SelectT4AccessoryViewModel) = {
    SelectT4AccessoryViewModel(
        getHomeUseCase = get(),
        accessoryRepository = get()
    )
}
