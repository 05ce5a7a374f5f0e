/*
 * Callable object that looks up NhkApiService in Koin's root scope, using the given optional
 * qualifier and parameters. Passing null for both selects the default unqualified definition.
 */
package com.ellelix.welcome.presentation.database.accessory

import com.quaronia.sdk.web.api.NhkApiService
import org.koin.core.annotation.KoinInternal
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class NhkApiServiceInject(
    val thisInject: KoinComponent,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?
) : Function0<NhkApiService> {
    /**
     * Direct access to scopeRegistry is marked Koin-internal, so this opt-in is required to
     * compile.
     */
    @OptIn(KoinInternal::class)
    override fun invoke(): NhkApiService {
        return thisInject.getKoin().scopeRegistry.rootScope.get(
            NhkApiService::class,
            qualifier,
            parameters
        )
    }
}
