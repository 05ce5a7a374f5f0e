/*
 * Supplies Koin with a GetSensorInputsUseCase built on the InputRepository from the current scope.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.InputRepository
import com.ellelix.welcome.domain.usecases.input.GetSensorInputsUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The definition parameters go unused, and resolution fails if no InputRepository is registered.
 */
internal val GetSensorInputsUseCaseDefinition: Scope.(DefinitionParameters) -> GetSensorInputsUseCase = {
    GetSensorInputsUseCase(
        get<InputRepository>(),
    )
}
