/*
 * Creates a ScanQrCodeViewModel with no constructor dependencies, as a Koin definition function;
 * the scope is not used for any lookup.
 */
package com.ellelix.welcome.presentation.di.control

import com.ellelix.welcome.presentation.view.control.configuration.core.scanqrcode.ScanQrCodeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ScanQrCodeViewModelFactory : (Scope, DefinitionParameters) -> ScanQrCodeViewModel{
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ScanQrCodeViewModel {
        return ScanQrCodeViewModel()
    }
}
