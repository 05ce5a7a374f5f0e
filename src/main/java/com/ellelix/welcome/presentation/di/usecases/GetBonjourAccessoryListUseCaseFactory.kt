/*
 * Creates a GetBonjourAccessoryListUseCase around the NhkBonjourRepository taken from a Koin
 * scope.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.nhk.extra.discovery.NhkBonjourRepository
import com.ellelix.welcome.domain.usecases.automation.GetBonjourAccessoryListUseCase

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetBonjourAccessoryListUseCaseFactory : Function2<Scope, DefinitionParameters, GetBonjourAccessoryListUseCase> {
    /**
     * The repository type comes from a separate package, so the scope must hold a definition for
     * it or scope.get throws here.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): GetBonjourAccessoryListUseCase = GetBonjourAccessoryListUseCase(
        scope.get<NhkBonjourRepository>(),
    )
}
