/*
 * Supplies Koin with a GetInputByIdUseCase built on the scope's InputRepository.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.InputRepository
import com.ellelix.welcome.domain.usecases.input.GetInputByIdUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The definition parameters are ignored, so any id must be passed to the use case itself, not
 * here.
 */
internal val GetInputByIdUseCaseDefinition: Scope.(DefinitionParameters) -> GetInputByIdUseCase = {
    GetInputByIdUseCase(
        get<InputRepository>(),
    )
}
