/*
 * Koin definition that creates an NhkBonjourRepository from the Application returned by
 * androidApplication(), so Koin must have been started with an Android context; the definition
 * parameters are ignored.
 */
package com.ellelix.welcome.presentation.di.repository

import com.ellelix.nhk.extra.discovery.NhkBonjourRepository
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NhkBonjourRepositoryDefinition : Function2<Scope, DefinitionParameters, NhkBonjourRepository> {
	override fun invoke(
		scope: Scope,
		parameters: DefinitionParameters
	) = provideNhkBonjourRepository(scope.androidApplication())
}
