/*
 * Provides the CredentialsRepository to Koin, built from the Android Application instead of a
 * plain scope lookup.
 */
package com.ellelix.welcome.presentation.di.repository

import com.quaronia.sdk.web.api.credentials.CredentialsRepository

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CredentialsRepositoryDefinition : Function2<Scope, DefinitionParameters, CredentialsRepository> {
    /**
     * androidApplication() throws unless Koin was started with an Android context.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CredentialsRepository =
        provideCredentialsRepository(
            context = scope.androidApplication(),
        )
}
