/*
 * Creates a SaveRemoteControlUseCase wired to the RemoteControlRepository taken from the
 * requesting Koin scope.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.RemoteControlRepository
import com.ellelix.welcome.domain.usecases.remote_controller.SaveRemoteControlUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SaveRemoteControlUseCaseFactory : Function2<Scope, DefinitionParameters, SaveRemoteControlUseCase> {
  /**
   * Whether the result is shared or fresh depends on how Koin registers this factory, not on this
   * code.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): SaveRemoteControlUseCase =
    SaveRemoteControlUseCase(scope.get<RemoteControlRepository>())
}
