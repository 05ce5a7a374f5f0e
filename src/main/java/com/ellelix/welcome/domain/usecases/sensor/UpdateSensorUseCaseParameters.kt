/*
 * Bundles the inputs UpdateSensorUseCase reads; homeId and homeIdOnCloud feed different calls
 * there.
 */
package com.ellelix.welcome.domain.usecases.sensor

import com.ellelix.welcome.presentation.entity.Sensor

data class UpdateSensorUseCaseParameters(
        val username: String,
        val homeId: String,
        val homeIdOnCloud: String,
        val sensor: Sensor,
        val enablePushNotifications: Boolean
)
