/*
 * Supplies Koin with a ShareHomeWithUserUseCase built on the HomeRepository from the current
 * scope.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.HomeRepository
import com.ellelix.welcome.domain.usecases.home.ShareHomeWithUserUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The definition parameters are ignored, so the home and user are passed to the use case itself.
 */
internal val ShareHomeWithUserUseCaseDefinition: Scope.(DefinitionParameters) -> ShareHomeWithUserUseCase = {
    ShareHomeWithUserUseCase(
        get<HomeRepository>(),
    )
}
