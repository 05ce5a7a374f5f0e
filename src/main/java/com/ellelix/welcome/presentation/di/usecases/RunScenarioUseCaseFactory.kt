/*
 * Creates a RunScenarioUseCase from the scene repository and the GetHomeUseCase, both resolved by
 * type in the Koin scope.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.SceneRepository
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.domain.usecases.scene.RunScenarioUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RunScenarioUseCaseFactory : Function2<Scope, DefinitionParameters, RunScenarioUseCase> {
  /**
   * The positional arguments must keep this order to match the constructor; parameters is unused.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): RunScenarioUseCase =
    RunScenarioUseCase(scope.get<SceneRepository>(), scope.get<GetHomeUseCase>())
}
