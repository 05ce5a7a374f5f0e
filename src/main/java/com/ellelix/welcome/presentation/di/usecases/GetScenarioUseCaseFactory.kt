/*
 * Creates a GetScenarioUseCase whose only dependency is the SceneRepository resolved from the Koin
 * scope.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.SceneRepository
import com.ellelix.welcome.domain.usecases.scene.GetScenarioUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetScenarioUseCaseFactory : Function2<Scope, DefinitionParameters, GetScenarioUseCase> {
    /**
     * params is unused, and the repository is fetched without a qualifier or parameters.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): GetScenarioUseCase =
        GetScenarioUseCase(
            scope.get<SceneRepository>(
                qualifier = null,
                parameters = null
            ),
        )
}
