/*
 * Builds the AccessoryRepository for Koin: it resolves the context argument from the calling scope
 * and hands it to provideAccessoryRepository together with a new CompositeDisposable.
 */
package com.ellelix.welcome.presentation.di.repository

import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository

import io.reactivex.rxjava3.disposables.CompositeDisposable

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AccessoryRepositoryDefinition : Function2<Scope, DefinitionParameters, AccessoryRepository> {
    /**
     * Each invocation creates its own CompositeDisposable, so no two calls pass the same one; the
     * parameters argument is ignored.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AccessoryRepository =
        provideAccessoryRepository(
            context = scope.get(),
            disposable = CompositeDisposable()
        )
}
