/*
 * Supplies Koin with a GetRemoteControllerInputsUseCase that reads inputs through the scope's
 * InputRepository.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.InputRepository
import com.ellelix.welcome.domain.usecases.input.GetRemoteControllerInputsUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The definition parameters are never read, and a missing InputRepository registration makes
 * resolution fail.
 */
internal val GetRemoteControllerInputsUseCaseDefinition: Scope.(DefinitionParameters) -> GetRemoteControllerInputsUseCase = {
    GetRemoteControllerInputsUseCase(
        get<InputRepository>(),
    )
}
