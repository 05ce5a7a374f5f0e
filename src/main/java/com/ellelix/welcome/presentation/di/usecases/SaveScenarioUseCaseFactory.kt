/*
 * Creates a SaveScenarioUseCase from the scene repository, the GetHomeUseCase and the use case
 * that updates cloud core table versions, all fetched from the Koin scope.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.SceneRepository
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.domain.usecases.scene.SaveScenarioUseCase
import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.UpdateCloudCoreTablesVersionFromAccessoryUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SaveScenarioUseCaseFactory : Function2<Scope, DefinitionParameters, SaveScenarioUseCase> {
  /**
   * Argument order follows this constructor and is not shared across these factories: here
   * GetHomeUseCase comes before the version-update use case.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): SaveScenarioUseCase =
    SaveScenarioUseCase(
      scope.get<SceneRepository>(),
      scope.get<GetHomeUseCase>(),
      scope.get<UpdateCloudCoreTablesVersionFromAccessoryUseCase>(),
    )
}
