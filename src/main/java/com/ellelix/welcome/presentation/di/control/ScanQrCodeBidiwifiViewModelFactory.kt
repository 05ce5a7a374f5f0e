/*
 * Builds a ScanQrCodeBidiwifiViewModel via its empty constructor, so this Koin factory depends on
 * nothing else being registered.
 */
package com.ellelix.welcome.presentation.di.control

import com.ellelix.welcome.presentation.view.control.configuration.automation.bidiwifi.ScanQrCodeBidiwifiViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val ScanQrCodeBidiwifiViewModelFactory: (Scope.(DefinitionParameters) -> ScanQrCodeBidiwifiViewModel) = {
    ScanQrCodeBidiwifiViewModel(

    )
}
