/*
 * Creates a GetAllScenesUseCase whose single dependency, a SceneRepository, is resolved from the
 * Koin scope by type.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.SceneRepository
import com.ellelix.welcome.domain.usecases.scene.GetAllScenesUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetAllScenesUseCaseFactory : Function2<Scope, DefinitionParameters, GetAllScenesUseCase> {
    /**
     * The params argument is not read. The repository comes from the unqualified definition, with
     * no parameters.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): GetAllScenesUseCase =
        GetAllScenesUseCase(
            scope.get<SceneRepository>(
                qualifier = null,
                parameters = null
            ),
        )
}
