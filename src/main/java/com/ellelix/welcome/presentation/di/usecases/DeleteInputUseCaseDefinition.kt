/*
 * Supplies Koin with a DeleteInputUseCase that works through the scope's InputRepository.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.InputRepository
import com.ellelix.welcome.domain.usecases.input.DeleteInputUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The definition parameters are ignored, and resolution fails when no InputRepository is
 * registered.
 */
internal val DeleteInputUseCaseDefinition: Scope.(DefinitionParameters) -> DeleteInputUseCase = {
    DeleteInputUseCase(
        get<InputRepository>(),
    )
}
