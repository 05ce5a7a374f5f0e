/*
 * Acts as a provider function: each invoke resolves anew, passing the stored qualifier and
 * parameter factory.
 */
package com.ellelix.welcome.presentation.entity

import com.ellelix.welcome.domain.repositories.ResourceProvider
import org.koin.core.annotation.KoinInternal
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

// Resolves the ResourceProvider from the root Koin scope.
class ResourceProviderLookup(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (()-> DefinitionParameters)?
) : Function0<ResourceProvider> {
    /**
     * The opt-in acknowledges the Koin internal API used below to reach the root scope directly.
     */
    @OptIn(KoinInternal::class)
    override fun invoke(): ResourceProvider =
        thisInject.getKoin().scopeRegistry.rootScope.get(qualifier, parameters)
}
