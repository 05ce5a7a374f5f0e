/*
 * Identifies the accessory to delete by user, numeric home ID and MAC address.
 */
package com.ellelix.welcome.domain.usecases.accessory

data class DeleteAccessoryUseCaseParams(val username: String, val homeId: Int, val accessoryMacAddress: String)
