/*
 * Provides the Koin definition for CoreRestoreFromBackupViewModel. The view model takes no
 * constructor arguments, so each invoke returns a new instance without looking anything up in the
 * scope.
 */
package com.ellelix.welcome.presentation.di.control

import com.ellelix.welcome.presentation.view.control.configuration.core.recovercorefrombackup.CoreRestoreFromBackupViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CoreRestoreFromBackupViewModelDefinition :
    Function2<Scope, DefinitionParameters, CoreRestoreFromBackupViewModel> {
    override fun invoke(
        scope: Scope,
        parametersDefinition: DefinitionParameters
    ): CoreRestoreFromBackupViewModel {
        return CoreRestoreFromBackupViewModel()
    }
}
