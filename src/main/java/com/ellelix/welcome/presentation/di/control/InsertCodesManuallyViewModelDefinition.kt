/*
 * Provides Koin with an InsertCodesManuallyViewModel whose only dependency, ResourceProvider, is
 * fetched from the scope passed to invoke.
 */
package com.ellelix.welcome.presentation.di.control

import com.ellelix.welcome.domain.repositories.ResourceProvider
import com.ellelix.welcome.presentation.view.control.configuration.core.insertcodes.InsertCodesManuallyViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object InsertCodesManuallyViewModelDefinition :
    Function2<Scope, DefinitionParameters, InsertCodesManuallyViewModel> {
    override fun invoke(
        scope: Scope,
        parametersDefinition: DefinitionParameters
    ): InsertCodesManuallyViewModel {
        // If ResourceProvider has no definition reachable from this scope, Koin throws here and
        // the view model is not created.
        return InsertCodesManuallyViewModel(
            scope.get<ResourceProvider>()
        )
    }
}
