/*
 * Creates an UpdateScenarioUseCase from the scene and favourite repositories, the GetHomeUseCase
 * and the cloud core tables version-update use case, each looked up by type in the Koin scope.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.FavouriteRepository
import com.ellelix.welcome.domain.repositories.SceneRepository
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.domain.usecases.scene.UpdateScenarioUseCase
import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.UpdateCloudCoreTablesVersionFromAccessoryUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UpdateScenarioUseCaseFactory : Function2<Scope, DefinitionParameters, UpdateScenarioUseCase> {
  /**
   * Like the delete variant, it also takes the favourite repository; a failed lookup of any of the
   * four aborts construction.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): UpdateScenarioUseCase =
    UpdateScenarioUseCase(
      scope.get<SceneRepository>(),
      scope.get<FavouriteRepository>(),
      scope.get<GetHomeUseCase>(),
      scope.get<UpdateCloudCoreTablesVersionFromAccessoryUseCase>(),
    )
}
