/*
 * Bundles the username, accessory MAC address and UserPosition used for an accessory's first
 * setup.
 */
package com.ellelix.welcome.domain.usecases.accessory

import com.ellelix.welcome.domain.models.UserPosition

data class LaunchFirstSetupAccessoryParameters(val username: String, val accessoryMacAddress: String, val userPosition: UserPosition)
