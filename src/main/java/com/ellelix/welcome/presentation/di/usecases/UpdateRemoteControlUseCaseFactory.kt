/*
 * Creates an UpdateRemoteControlUseCase whose single dependency is the RemoteControlRepository
 * resolved from the Koin scope.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.RemoteControlRepository
import com.ellelix.welcome.domain.usecases.remote_controller.UpdateRemoteControlUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UpdateRemoteControlUseCaseFactory : Function2<Scope, DefinitionParameters, UpdateRemoteControlUseCase> {
  /**
   * The DefinitionParameters argument is accepted only to fit the Function2 shape and is never
   * read.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): UpdateRemoteControlUseCase =
    UpdateRemoteControlUseCase(scope.get<RemoteControlRepository>())
}
