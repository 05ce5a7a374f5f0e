package com.ellelix.welcome.presentation.di.control

import com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.selectbuttonaction.SelectButtonActionViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * A factory class defining a way for creation of [SelectButtonActionViewModel]
 */
internal object SelectButtonActionViewModelFactory : (Scope, DefinitionParameters) -> SelectButtonActionViewModel {

    /**
     * Called when ViewModel is created via automatic injection.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SelectButtonActionViewModel =
        SelectButtonActionViewModel()

}
