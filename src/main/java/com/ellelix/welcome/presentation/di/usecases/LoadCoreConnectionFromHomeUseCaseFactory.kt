/*
 * Constructs LoadCoreConnectionFromHomeUseCase from the AccessoryRepository resolved out of the
 * current Koin scope; that repository comes from the presentation database package, not from the
 * domain repositories.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.usecases.accessory.LoadCoreConnectionFromHomeUseCase
import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoadCoreConnectionFromHomeUseCaseFactory : Function2<Scope, DefinitionParameters, LoadCoreConnectionFromHomeUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LoadCoreConnectionFromHomeUseCase = LoadCoreConnectionFromHomeUseCase(scope.get<AccessoryRepository>())
}
