/*
 * Creates a DeleteScenarioUseCase from the scene, rule and favourite repositories plus two other
 * use cases, all resolved from the requesting Koin scope.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.FavouriteRepository
import com.ellelix.welcome.domain.repositories.RuleRepository
import com.ellelix.welcome.domain.repositories.SceneRepository
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.domain.usecases.scene.DeleteScenarioUseCase
import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.UpdateCloudCoreTablesVersionFromAccessoryUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeleteScenarioUseCaseFactory : Function2<Scope, DefinitionParameters, DeleteScenarioUseCase> {
  /**
   * Each scope.get resolves by type, so a missing binding for any of the five makes the whole
   * creation fail; the argument order must match the constructor, and parameters is never read.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): DeleteScenarioUseCase =
    DeleteScenarioUseCase(
      scope.get<SceneRepository>(),
      scope.get<RuleRepository>(),
      scope.get<FavouriteRepository>(),
      scope.get<GetHomeUseCase>(),
      scope.get<UpdateCloudCoreTablesVersionFromAccessoryUseCase>(),
    )
}
