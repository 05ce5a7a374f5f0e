/*
 * Carries the inputs for CreateSensorUseCase. The username and home id drive the table version
 * update, the accessory MAC goes to both cloud calls, and inputList is saved once the sensor
 * exists.
 */
package com.ellelix.welcome.domain.usecases.sensor

import com.ellelix.nhk_core.communication.element.Input

data class CreateSensorUseCaseParameters(
    val username: String,
    val homeId: String,
    val accessoryMacAddress: String,
    val ambientId: Int,
    val desc: String?,
    val iconId: String?,
    val info: String?,
    val manuf: String?,
    val notify: Boolean,
    val prod: String?,
    val protocol: String?,
    val sensorId: Int?,
    val status: String?,
    val type: String?,
    val version: String?,
    val inputList: List<Input>
)
