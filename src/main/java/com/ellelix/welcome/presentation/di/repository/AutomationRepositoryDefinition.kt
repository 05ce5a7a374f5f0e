/*
 * Koin definition for AutomationRepository that resolves seven dependencies from the scope
 * (context, resourceProvider, automationDao, inputRepository, outputRepository,
 * accessoryRepository and nhkCredentialsRepository) and passes them with a new CompositeDisposable
 * to provideAutomationRepository.
 */
package com.ellelix.welcome.presentation.di.repository

import com.ellelix.welcome.domain.repositories.AutomationRepository

import io.reactivex.rxjava3.disposables.CompositeDisposable

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AutomationRepositoryDefinition : Function2<Scope, DefinitionParameters, AutomationRepository> {
    /**
     * Kotlin evaluates the named arguments in the order written, so if any of them has no Koin
     * definition, scope.get() throws and provideAutomationRepository is never called.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AutomationRepository =
        provideAutomationRepository(
            context = scope.get(),
            resourceProvider = scope.get(),
            automationDao = scope.get(),
            disposable = CompositeDisposable(),
            inputRepository = scope.get(),
            outputRepository = scope.get(),
            accessoryRepository = scope.get(),
            nhkCredentialsRepository = scope.get()
        )
}
