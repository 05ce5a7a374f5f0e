/*
 * Supplies Koin with the use case that reads a home's accessories, backed by AccessoryRepository.
 * DeleteHomeUseCaseDefinition resolves this definition as well.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.usecases.accessory.GetAllAccessoriesHomeFromDBUseCase
import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The definition parameters go unused, and an unregistered AccessoryRepository makes resolution
 * fail here.
 */
internal val GetAllAccessoriesHomeFromDBUseCaseDefinition: Scope.(DefinitionParameters) -> GetAllAccessoriesHomeFromDBUseCase = {
    GetAllAccessoriesHomeFromDBUseCase(
        get<AccessoryRepository>(),
    )
}
