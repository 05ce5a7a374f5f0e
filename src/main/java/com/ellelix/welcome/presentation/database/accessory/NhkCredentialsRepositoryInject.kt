/*
 * Callable object that fetches NhkCredentialsRepository from Koin's root scope, using the optional
 * qualifier and parameters supplied at construction. With both set to null, it returns the default
 * unqualified definition.
 */
package com.ellelix.welcome.presentation.database.accessory

import com.ellelix.nhk.extra.credentials.NhkCredentialsRepository
import org.koin.core.annotation.KoinInternal
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class NhkCredentialsRepositoryInject(
    val thisInject: KoinComponent,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?
) : Function0<NhkCredentialsRepository> {
    /**
     * The opt-in is needed because reading scopeRegistry directly is flagged as Koin-internal API.
     */
    @OptIn(KoinInternal::class)
    override fun invoke(): NhkCredentialsRepository {
        return thisInject.getKoin().scopeRegistry.rootScope.get(
            NhkCredentialsRepository::class,
            qualifier,
            parameters
        )
    }
}
