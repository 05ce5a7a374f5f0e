/*
 * Registers with Koin how to build the home scenario settings view model from two use cases held
 * in the container.
 */
package com.ellelix.welcome.presentation.di.settings

import com.ellelix.welcome.domain.usecases.accessory.GetCoreForHomeUseCase
import com.ellelix.welcome.domain.usecases.scene.GetAllScenesUseCase
import com.ellelix.welcome.presentation.view.settings.home.scenarios.HomeSceneViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val settingsHomeScenarioModule = module {
    viewModel {
        // Named arguments tie each resolved use case to its constructor parameter; both use cases
        // must be registered with Koin before the view model is requested.
        HomeSceneViewModel(
            getCoreForHomeUseCase = get<GetCoreForHomeUseCase>(),
            getAllScenesUseCase = get<GetAllScenesUseCase>()
        )
    }
}
