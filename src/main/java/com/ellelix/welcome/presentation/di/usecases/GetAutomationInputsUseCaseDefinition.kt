/*
 * Supplies Koin with a GetAutomationInputsUseCase that reads inputs through the scope's
 * InputRepository.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.InputRepository
import com.ellelix.welcome.domain.usecases.input.GetAutomationInputsUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The definition parameters go unused, and resolution fails if InputRepository is not registered.
 */
internal val GetAutomationInputsUseCaseDefinition: Scope.(DefinitionParameters) -> GetAutomationInputsUseCase = {
    GetAutomationInputsUseCase(
        get<InputRepository>(),
    )
}
