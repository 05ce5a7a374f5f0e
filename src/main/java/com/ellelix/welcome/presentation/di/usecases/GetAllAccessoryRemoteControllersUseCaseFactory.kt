/*
 * Creates a GetAllAccessoryRemoteControllersUseCase whose only dependency, the
 * RemoteControlRepository, is looked up by type in the Koin scope.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.RemoteControlRepository
import com.ellelix.welcome.domain.usecases.remote_controller.GetAllAccessoryRemoteControllersUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetAllAccessoryRemoteControllersUseCaseFactory : Function2<Scope, DefinitionParameters, GetAllAccessoryRemoteControllersUseCase> {
  /**
   * Caller-supplied parameters are ignored, so the use case depends on the scope alone.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): GetAllAccessoryRemoteControllersUseCase =
    GetAllAccessoryRemoteControllersUseCase(scope.get<RemoteControlRepository>())
}
