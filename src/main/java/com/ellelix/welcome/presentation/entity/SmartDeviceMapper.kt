/*
 * Pairs a smart device with its credential and accessory flags to classify its usage state and
 * pick a display timestamp.
 */
package com.ellelix.welcome.presentation.entity

import com.ellelix.welcome.presentation.utils.buildEmptyString
import com.ellelix.welcome.presentation.utils.removeTimestampChar

/**
 * Init Mapper for SmartDevTypes Object on view with timestamp manipulated
 */
data class SmartDeviceMapper(
    val smartDevice: SmartDevice,
    val hasCredentials: Boolean,
    val isAccessoryConfigured: Boolean
) {
    fun isSmartDeviceNotYetUsed() = !hasCredentials && !isAccessoryConfigured

    /**
     * A configured accessory without credentials counts as illegal.
     */
    fun isSmartDeviceIllegal() = !hasCredentials && isAccessoryConfigured

    /**
     * Prefers the modified timestamp, then the creation timestamp, then an empty string.
     */
    fun getMappedTimestamp() = smartDevice.modifiedTimestamp?.removeTimestampChar()
        ?: smartDevice.createTimestamp?.removeTimestampChar() ?: buildEmptyString()
}
