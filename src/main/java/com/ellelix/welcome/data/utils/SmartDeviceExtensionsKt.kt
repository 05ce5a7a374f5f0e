/*
 * Pairs smart devices with the user's credentials, a device matching when a credential's cloudID
 * equals its id ignoring case, and reports the outcome as SmartDeviceMapper flags or as booleans
 * over a whole list. Every helper relies on that same match, so changing it changes all of them.
 */
package com.ellelix.welcome.data.utils

import com.ellelix.nhk.extra.credentials.NhkCredentials
import com.ellelix.welcome.presentation.entity.SmartDevice
import com.ellelix.welcome.presentation.entity.SmartDeviceMapper
import com.ellelix.welcome.presentation.utils.equalsIgnoreCase

fun SmartDevice.mapSmartDeviceLegality(userCredentialsList: List<NhkCredentials>): SmartDeviceMapper {
    // A non-empty credential list alone makes isAccessoryConfigured true, even when no entry
    // matches this device; an empty list sets both flags false.
    return if (!userCredentialsList.isNullOrEmpty()) {
        val smartDeviceCredentials = userCredentialsList.find { itemUser ->
            itemUser.cloudID.equalsIgnoreCase(id)
        }
        if (smartDeviceCredentials != null) {
            SmartDeviceMapper(smartDevice = this, hasCredentials = true, isAccessoryConfigured = true)
        } else {
            SmartDeviceMapper(smartDevice = this, hasCredentials = false, isAccessoryConfigured = true)
        }
    } else {
        SmartDeviceMapper(smartDevice = this, hasCredentials = false, isAccessoryConfigured = false)
    }
}


fun List<SmartDevice>.mapSmartDevicesLegality(userCredentialsList: List<NhkCredentials>): List<SmartDeviceMapper> {
    return this.map {
        it.mapSmartDeviceLegality(userCredentialsList)
    }
}

fun List<SmartDevice>.isSingleSmartDeviceNotYetUsed(userCredentialsList: List<NhkCredentials>): Boolean {
    var isSmartDeviceNotYetUsed = false
    // Any size other than exactly one, including an empty list, returns false without consulting
    // the credentials.
    if (this.size == 1) {
        isSmartDeviceNotYetUsed = this.first().mapSmartDeviceLegality(userCredentialsList).isSmartDeviceNotYetUsed()
    }
    return isSmartDeviceNotYetUsed
}

fun List<SmartDevice>.areAllSmartDevicesWithSameCredentials(userCredentialsList: List<NhkCredentials>): Boolean {
    // True only when both lists are non-empty and every device finds some credential with a
    // matching cloudID; a single unmatched device makes it false.
    return if (userCredentialsList.isNotEmpty() && this.isNotEmpty()) {
        var smartDeviceWithoutCredentialsDetected = false
        this.forEach { smartDevice ->
            if (userCredentialsList.none { credentials -> credentials.cloudID.equalsIgnoreCase(smartDevice.id) }) smartDeviceWithoutCredentialsDetected = true
        }
        !smartDeviceWithoutCredentialsDetected
    } else {
        false
    }
}
