/*
 * Koin definition that creates an NhkCredentialsRepository from the Android Application and a
 * CompositeDisposable, ignoring the definition parameters.
 */
package com.ellelix.welcome.presentation.di.repository

import com.ellelix.nhk.extra.credentials.NhkCredentialsRepository
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NhkCredentialsRepositoryDefinition : Function2<Scope, DefinitionParameters, NhkCredentialsRepository> {
	/**
	 * A new CompositeDisposable is made on every invocation, so repositories built by separate
	 * calls never share one.
	 */
	override fun invoke(
		scope: Scope,
		parameters: DefinitionParameters
	) = provideNhkCredentialsRepository(scope.androidApplication(), CompositeDisposable())
}
