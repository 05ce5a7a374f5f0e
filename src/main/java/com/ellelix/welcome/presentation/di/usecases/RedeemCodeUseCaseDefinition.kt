/*
 * Supplies Koin with a RedeemCodeUseCase built on the scope's HomeRepository.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.HomeRepository
import com.ellelix.welcome.domain.usecases.home.RedeemCodeUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The definition parameters are ignored, so the code is passed to the use case, not to this
 * definition.
 */
internal val RedeemCodeUseCaseDefinition: Scope.(DefinitionParameters) -> RedeemCodeUseCase = {
    RedeemCodeUseCase(
        get<HomeRepository>(),
    )
}
