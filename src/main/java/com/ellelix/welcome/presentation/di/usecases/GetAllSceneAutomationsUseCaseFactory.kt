/*
 * Creates a GetAllSceneAutomationsUseCase from the automation and output repositories found in the
 * requesting Koin scope.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.AutomationRepository
import com.ellelix.welcome.domain.repositories.OutputRepository
import com.ellelix.welcome.domain.usecases.scene.GetAllSceneAutomationsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetAllSceneAutomationsUseCaseFactory : Function2<Scope, DefinitionParameters, GetAllSceneAutomationsUseCase> {
  /**
   * Both repositories are resolved and passed in this argument order; the definition parameters
   * play no part.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): GetAllSceneAutomationsUseCase =
    GetAllSceneAutomationsUseCase(scope.get<AutomationRepository>(), scope.get<OutputRepository>())
}
