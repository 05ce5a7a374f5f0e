/*
 * Carries an accessory's MAC address plus optional hardware version, time zone, DST and serial
 * number.
 */
package com.ellelix.welcome.domain.usecases.accessory

data class UpdateT4AccessoryParameters (
    val accessoryMacAddress: String,
    val hardwareVersion: String?,
    val timeZone: String?,
    val timeDST: String?,
    val serialNumber: String?
)
