/*
 * Builds a GetFilteredBonjourAutomationListUseCase from a Koin scope, giving it a resource
 * provider along with the Bonjour discovery and credentials repositories.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.nhk.extra.credentials.NhkCredentialsRepository
import com.ellelix.nhk.extra.discovery.NhkBonjourRepository
import com.ellelix.welcome.domain.repositories.ResourceProvider
import com.ellelix.welcome.domain.usecases.automation.GetFilteredBonjourAutomationListUseCase

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetFilteredBonjourAutomationListUseCaseFactory : Function2<Scope, DefinitionParameters, GetFilteredBonjourAutomationListUseCase> {
    /**
     * Two of the three types live outside the welcome packages, so whichever module binds them
     * must be reachable from this scope, or scope.get throws when this runs.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): GetFilteredBonjourAutomationListUseCase = GetFilteredBonjourAutomationListUseCase(
        scope.get<ResourceProvider>(),
        scope.get<NhkBonjourRepository>(),
        scope.get<NhkCredentialsRepository>(),
    )
}
