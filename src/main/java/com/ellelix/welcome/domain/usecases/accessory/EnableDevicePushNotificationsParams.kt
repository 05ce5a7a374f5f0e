/*
 * Carries one device's push-notification flag change, with the user and home it belongs to.
 */
package com.ellelix.welcome.domain.usecases.accessory

import com.ellelix.welcome.presentation.entity.HomeEnvironmentDevice

data class EnableDevicePushNotificationsParams(
    val username: String,
    val homeId: String,
    val device: HomeEnvironmentDevice,
    val pushNotificationsEnabled: Boolean
)
