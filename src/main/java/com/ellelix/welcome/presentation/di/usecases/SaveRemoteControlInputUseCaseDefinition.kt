/*
 * Supplies Koin with a SaveRemoteControlInputUseCase that saves through the scope's
 * InputRepository.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.InputRepository
import com.ellelix.welcome.domain.usecases.input.SaveRemoteControlInputUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The definition parameters go unused, and an unregistered InputRepository makes resolution of
 * this use case fail.
 */
internal val SaveRemoteControlInputUseCaseDefinition: Scope.(DefinitionParameters) -> SaveRemoteControlInputUseCase = {
    SaveRemoteControlInputUseCase(
        get<InputRepository>(),
    )
}
