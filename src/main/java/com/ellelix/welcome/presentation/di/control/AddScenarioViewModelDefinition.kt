/*
 * Gives Koin a factory for AddScenarioViewModel. It wires in the core lookup for a home and the
 * scenario use cases for saving, updating, deleting, loading, running and listing a scene's
 * automations and rules. Each call to invoke constructs a new instance from dependencies resolved
 * in the given scope.
 */
package com.ellelix.welcome.presentation.di.control

import com.ellelix.welcome.domain.usecases.accessory.GetCoreForHomeUseCase
import com.ellelix.welcome.domain.usecases.rule.GetAllRulesRelatedToSceneUseCase
import com.ellelix.welcome.domain.usecases.scene.DeleteScenarioUseCase
import com.ellelix.welcome.domain.usecases.scene.GetAllSceneAutomationsUseCase
import com.ellelix.welcome.domain.usecases.scene.GetScenarioUseCase
import com.ellelix.welcome.domain.usecases.scene.RunScenarioUseCase
import com.ellelix.welcome.domain.usecases.scene.SaveScenarioUseCase
import com.ellelix.welcome.domain.usecases.scene.UpdateScenarioUseCase
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.scenarioconfiguration.addscenario.AddScenarioViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AddScenarioViewModelDefinition : Function2<Scope, DefinitionParameters, AddScenarioViewModel> {
    override fun invoke(
        scope: Scope,
        parametersDefinition: DefinitionParameters
    ): AddScenarioViewModel {
        // The eight dependencies are fetched in argument order. If any type has no definition
        // reachable from this scope, Koin throws at that get and no view model is built.
        return AddScenarioViewModel(
            scope.get<GetCoreForHomeUseCase>(),
            scope.get<SaveScenarioUseCase>(),
            scope.get<UpdateScenarioUseCase>(),
            scope.get<DeleteScenarioUseCase>(),
            scope.get<GetScenarioUseCase>(),
            scope.get<GetAllSceneAutomationsUseCase>(),
            scope.get<RunScenarioUseCase>(),
            scope.get<GetAllRulesRelatedToSceneUseCase>()
        )
    }
}
