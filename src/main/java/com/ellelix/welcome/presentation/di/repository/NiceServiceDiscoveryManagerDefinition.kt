/*
 * Koin definition that builds a NiceServiceDiscoveryManager from the Application given by
 * androidApplication(), which needs Koin started with an Android context; the parameters are
 * unused.
 */
package com.ellelix.welcome.presentation.di.repository

import com.ellelix.nhk.extra.discovery.NiceServiceDiscoveryManager
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NiceServiceDiscoveryManagerDefinition : Function2<Scope, DefinitionParameters, NiceServiceDiscoveryManager> {
	override fun invoke(scope: Scope, parameters: DefinitionParameters) =
		provideNiceServiceDiscoveryManager(scope.androidApplication())
}
