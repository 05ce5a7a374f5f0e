/*
 * Carries a device-move request: target environment id text paired with each device's UI model,
 * plus user and home identifiers.
 */
package com.ellelix.welcome.domain.usecases.environment

import com.ellelix.welcome.presentation.view.settings.home.devicesandenvironments.EnvironmentUiModel

data class UpdateDevicesEnvironmentUseCasesParameters(
    val username: String,
    val homeIdOnCloud: Long,
    val devicesList: List<Pair<String, EnvironmentUiModel>>
)
