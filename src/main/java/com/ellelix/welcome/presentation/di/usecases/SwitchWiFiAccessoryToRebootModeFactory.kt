/*
 * Wires the reboot-mode switching use case into Koin through an expression-bodied invoke,
 * resolving the accessory repository from the given scope each time the definition runs.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.usecases.accessory.SwitchWiFiAccessoryToRebootMode
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SwitchWiFiAccessoryToRebootModeFactory :
    Function2<Scope, DefinitionParameters, SwitchWiFiAccessoryToRebootMode> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): SwitchWiFiAccessoryToRebootMode =
        SwitchWiFiAccessoryToRebootMode(
            accessoryRepository = scope.get(),
        )
}
