/*
 * Supplies an NhkApiService on demand: each invoke resolves it from the Koin root scope of the
 * given component, using the optional qualifier and parameter factory, so lookup happens at call
 * time rather than construction.
 */
package com.ellelix.welcome.data.repositories

import com.quaronia.sdk.web.api.NhkApiService
import org.koin.core.annotation.KoinInternal
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class NhkApiServiceProvider
constructor(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : (() -> NhkApiService) {

    @OptIn(KoinInternal::class)
    override fun invoke(): NhkApiService =
        component.getKoin()
            .scopeRegistry
            .rootScope
            .get(NhkApiService::class, qualifier, parameters)
}
