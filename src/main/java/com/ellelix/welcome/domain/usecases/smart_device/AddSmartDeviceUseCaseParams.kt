/*
 * Carries the username and controller id passed to createNewSmartDevice.
 */
package com.ellelix.welcome.domain.usecases.smart_device

data class AddSmartDeviceUseCaseParams(
    val username: String,
    val controllerId: String
)
