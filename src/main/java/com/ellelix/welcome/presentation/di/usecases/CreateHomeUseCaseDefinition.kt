/*
 * Supplies Koin with a CreateHomeUseCase built on the HomeRepository that the scope resolves.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.HomeRepository
import com.ellelix.welcome.domain.usecases.home.CreateHomeUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The definition parameters are never read, and resolution fails if no HomeRepository is
 * registered.
 */
internal val CreateHomeUseCaseDefinition: Scope.(DefinitionParameters) -> CreateHomeUseCase = {
    CreateHomeUseCase(
        get<HomeRepository>(),
    )
}
