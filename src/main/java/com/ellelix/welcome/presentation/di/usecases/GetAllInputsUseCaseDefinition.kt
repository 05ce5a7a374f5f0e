/*
 * Supplies Koin with a GetAllInputsUseCase built on the InputRepository from the current scope.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.InputRepository
import com.ellelix.welcome.domain.usecases.input.GetAllInputsUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The definition parameters are not read, and a missing InputRepository registration makes this
 * fail.
 */
internal val GetAllInputsUseCaseDefinition: Scope.(DefinitionParameters) -> GetAllInputsUseCase = {
    GetAllInputsUseCase(
        get<InputRepository>(),
    )
}
