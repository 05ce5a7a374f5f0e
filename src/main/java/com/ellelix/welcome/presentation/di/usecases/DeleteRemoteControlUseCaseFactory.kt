/*
 * Creates a DeleteRemoteControlUseCase by resolving its four collaborators from the Koin scope
 * that requests it; as a Function2 of Scope and DefinitionParameters, it has the shape of a Koin
 * definition lambda.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.RemoteControlRepository
import com.ellelix.welcome.domain.repositories.RuleRepository
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.domain.usecases.remote_controller.DeleteRemoteControlUseCase
import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.UpdateCloudCoreTablesVersionFromAccessoryUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeleteRemoteControlUseCaseFactory : Function2<Scope, DefinitionParameters, DeleteRemoteControlUseCase> {
  /**
   * Dependencies are passed by position, so this order must follow the constructor; parameters is
   * never read.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): DeleteRemoteControlUseCase =
    DeleteRemoteControlUseCase(
      scope.get<RemoteControlRepository>(),
      scope.get<RuleRepository>(),
      scope.get<UpdateCloudCoreTablesVersionFromAccessoryUseCase>(),
      scope.get<GetHomeUseCase>(),
    )
}
