/*
 * Builds GetSelectedHomeUseCase for Koin. It depends only on another use case,
 * GetAllUserHomeUseCase, and not on a repository directly.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.usecases.home.GetAllUserHomeUseCase
import com.ellelix.welcome.domain.usecases.home.GetSelectedHomeUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetSelectedHomeUseCaseFactory : (Scope, DefinitionParameters) -> GetSelectedHomeUseCase {
    override fun invoke(scope: Scope, parameterDefinition: DefinitionParameters): GetSelectedHomeUseCase {
        // This lookup runs whatever definition is bound for GetAllUserHomeUseCase. When
        // GetAllUserHomeUseCaseFactory builds it, that definition needs HomeRepository in turn.
        val getAllUserHomeUseCase = scope.get<GetAllUserHomeUseCase>()
        return GetSelectedHomeUseCase(getAllUserHomeUseCase)
    }
}
