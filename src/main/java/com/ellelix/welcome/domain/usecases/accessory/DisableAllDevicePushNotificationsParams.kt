/*
 * Holds the inputs for changing push notifications across a list of devices in one home.
 */
package com.ellelix.welcome.domain.usecases.accessory

import com.ellelix.welcome.presentation.entity.HomeEnvironmentDevice

/**
 * The home is identified twice: by the numeric homeId and by the string homeIdOnCloud.
 */
data class DisableAllDevicePushNotificationsParams(val username: String,
                                                   val homeId: Int,
                                                   val homeIdOnCloud: String,
                                                   val devicesList: List<HomeEnvironmentDevice>,
                                                   val pushNotificationsEnabled: Boolean)
