/*
 * Provides TempUserRepository, a type from the data layer's dao package, to Koin by resolving
 * tempUserDao from the scope.
 */
package com.ellelix.welcome.presentation.di.repository

import com.ellelix.welcome.data.database.dao.TempUserRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TempUserRepositoryDefinition : Function2<Scope, DefinitionParameters, TempUserRepository> {
    /**
     * parameters is ignored, and resolution throws if no definition for the DAO exists.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TempUserRepository =
        provideTempUserRepository(
            tempUserDao = scope.get()
        )
}
