/*
 * Adds TelemanagementRepository to Koin through provideTelemanagementRepository, which takes no
 * arguments.
 */
package com.ellelix.welcome.presentation.di.repository

import com.ellelix.welcome.domain.repositories.TelemanagementRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TelemanagementRepositoryDefinition : Function2<Scope, DefinitionParameters, TelemanagementRepository> {
    /**
     * Neither the scope nor the parameters are used, so this definition resolves no other
     * dependency.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TelemanagementRepository =
        provideTelemanagementRepository()
}
