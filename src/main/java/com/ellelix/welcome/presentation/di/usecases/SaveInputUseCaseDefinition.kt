/*
 * Supplies Koin with a SaveInputUseCase that writes through the scope's InputRepository.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.InputRepository
import com.ellelix.welcome.domain.usecases.input.SaveInputUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The definition parameters go unused, and a missing InputRepository registration makes this fail.
 */
internal val SaveInputUseCaseDefinition: Scope.(DefinitionParameters) -> SaveInputUseCase = {
    SaveInputUseCase(
        get<InputRepository>(),
    )
}
