/*
 * Turns cloud smart devices into presentation SmartDevice entities tagged with the caller's
 * username. The list mapper passes each device's own credentials to the single-device mapper.
 */
package com.ellelix.welcome.data.mappers

import com.quaronia.sdk.web.api.element.AccessoryCredential
import com.quaronia.sdk.web.api.element.SmartDevice as CloudSmartDevice
import com.ellelix.welcome.data.utils.orEmptyMutableList
import com.ellelix.welcome.presentation.entity.SmartDevice
import com.ellelix.welcome.presentation.utils.buildEmptyString

/**
 * controllerID comes from the first credential only. With null or empty credentials it falls back
 * to defaultControllerID. name comes from smartDeviceType.
 */
fun CloudSmartDevice.toEntitySmartDevice(
    username: String,
    accessoryCredentials: List<AccessoryCredential>?
) = SmartDevice(
    id = smartDeviceId.toString(),
    username = username,
    osType = osType,
    name = smartDeviceType,
    osVersion = osVersion,
    controllerID = accessoryCredentials?.firstOrNull()?.controllerID ?: defaultControllerID,
    description = buildEmptyString(),
    language = language,
    notificationToken = pushNotificationServiceToken,
    createTimestamp = createTimestamp,
    modifiedTimestamp = modifiedTimestamp
)

/**
 * A null receiver skips mapping, and the null is handed to orEmptyMutableList.
 */
fun List<CloudSmartDevice>?.mapEntitySmartDevices(
    username: String
) = (this?.map {
    it.toEntitySmartDevice(
        username = username,
        accessoryCredentials = it.accessoryCredentials
    )
}).orEmptyMutableList()
