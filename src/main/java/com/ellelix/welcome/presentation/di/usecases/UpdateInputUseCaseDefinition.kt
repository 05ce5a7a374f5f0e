/*
 * Supplies Koin with an UpdateInputUseCase that writes through the scope's InputRepository.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.InputRepository
import com.ellelix.welcome.domain.usecases.input.UpdateInputUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The definition parameters are not read, and resolution fails if no InputRepository is
 * registered.
 */
internal val UpdateInputUseCaseDefinition: Scope.(DefinitionParameters) -> UpdateInputUseCase = {
    UpdateInputUseCase(
        get<InputRepository>(),
    )
}
