/*
 * Supplies ConnectionHandler instances from the Koin root scope through a plain function type.
 */
package com.ellelix.welcome.presentation.database.accessory

import com.ellelix.welcome.domain.repositories.ConnectionHandler

import org.koin.core.annotation.KoinInternal
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

/**
 * Each call of this function does a new root scope lookup; the holder's lazy makes sure it is
 * called only once.
 */
@OptIn(KoinInternal::class)
internal class ConnectionHandlerInjector(
        component: KoinComponent,
        qualifier: Qualifier?,
        parameters: (() -> DefinitionParameters)?
) :
    () -> ConnectionHandler
by ({
        // getKoin() comes from the KoinComponent receiver.
        with(component) {
            // Null qualifier and parameters select the default ConnectionHandler definition with
            // no arguments.
            getKoin().scopeRegistry.rootScope.get(
                ConnectionHandler::class,
                qualifier,
                parameters
            )
        }
    })
