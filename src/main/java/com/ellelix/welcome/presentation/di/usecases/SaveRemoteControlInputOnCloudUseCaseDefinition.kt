/*
 * Supplies Koin with a SaveRemoteControlInputOnCloudUseCase that works through the InputRepository
 * resolved from the scope.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.InputRepository
import com.ellelix.welcome.domain.usecases.input.SaveRemoteControlInputOnCloudUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The definition parameters are never read, and resolution fails when InputRepository is not
 * registered.
 */
internal val SaveRemoteControlInputOnCloudUseCaseDefinition: Scope.(DefinitionParameters) -> SaveRemoteControlInputOnCloudUseCase = {
    SaveRemoteControlInputOnCloudUseCase(
        get<InputRepository>(),
    )
}
