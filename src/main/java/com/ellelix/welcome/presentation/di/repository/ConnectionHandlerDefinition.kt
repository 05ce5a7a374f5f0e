/*
 * Supplies Koin with a ConnectionHandler built by provideConnectionHandler from five scope
 * lookups: nhkBonjourRepository, accessoryDao, userRepository, nhkCredentialsRepository and
 * nhkConnection.
 */
package com.ellelix.welcome.presentation.di.repository

import com.ellelix.welcome.domain.repositories.ConnectionHandler

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ConnectionHandlerDefinition : Function2<Scope, DefinitionParameters, ConnectionHandler> {
    /**
     * Unlike the accessory and automation definitions, this one creates no disposable, and it
     * leaves parameters unused.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ConnectionHandler =
        provideConnectionHandler(
            nhkBonjourRepository = scope.get(),
            accessoryDao = scope.get(),
            userRepository = scope.get(),
            nhkCredentialsRepository = scope.get(),
            nhkConnection = scope.get()
        )
}
