package com.ellelix.welcome.data.mappers

import com.quaronia.sdk.web.api.element.AccessoryCredential
import com.quaronia.sdk.web.api.element.SmartDevice as CloudSmartDevice
import com.ellelix.welcome.data.utils.orEmptyMutableList
import com.ellelix.welcome.presentation.entity.SmartDevice
import com.ellelix.welcome.presentation.utils.buildEmptyString

/**
 * The first credential's controllerID wins. A null or empty credential list falls back to
 * defaultControllerID. appSignature is always built empty.
 */
fun CloudSmartDevice.toEntitySmartDevice(
    username: String,
    accessoryCredentials: List<AccessoryCredential>?
) = SmartDevice(
    smartDeviceId = smartDeviceId.toString(),
    userName = username,
    tokenType = osType,
    pushNotificationTopicSubscribed = smartDeviceType,
    pushNotificationTopic = osVersion,
    relatedController = accessoryCredentials?.firstOrNull()?.controllerID ?: defaultControllerID,
    appSignature = buildEmptyString(),
    language = language,
    pushNotificationServiceToken = pushNotificationServiceToken,
    createTimestamp = createTimestamp,
    modifiedTimestamp = modifiedTimestamp
)

/**
 * Each device's controller comes from its own accessoryCredentials, not from a shared list.
 */
fun List<CloudSmartDevice>?.mapEntitySmartDevices(
    username: String
) = orEmptyMutableList(this?.map {
    it.toEntitySmartDevice(
        username = username,
        accessoryCredentials = it.accessoryCredentials
    )
})
