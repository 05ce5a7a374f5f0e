/*
 * Holds one input record as nullable properties, plus an id kept outside the constructor;
 * compareInputDataFromSync checks whether two records carry the same synced payload.
 */
package com.ellelix.welcome.presentation.entity

import com.ellelix.welcome.presentation.utils.toUppercase

data class Input(
    var accessoryMacAddress: String? = null,
    var username: String? = null,
    var desc: String? = null,
    var device: String? = null,
    var cloudId: String? = null,
    var inputId: String? = null,
    var mask: String? = null,
    var param: String? = null,
    var remoteControllerId: Int? = null,
    var sensorId: Int? = null,
    var automationId: Int? = null,
    var status: String? = null,
    var value: String? = null,
    var createTimestamp: String? = null,
    var modifiedTimestamp: String? = null,
) {
    /**
     * Declared in the body, so the generated equals, hashCode, toString and copy ignore id, and
     * copy() resets it to 0.
     */
    var id: Int = 0

    /**
     * Compares only the synced input data, ignoring identifiers and timestamps;
     * the status is compared case-insensitively.
     */
    fun compareInputDataFromSync(other: Input?): Boolean {
        if (this === other)
            return true
        // A null other fails here, since other?.javaClass is null while javaClass never is.
        if (javaClass != other?.javaClass)
            return false
        other as Input
        if (device != other.device)
            return false
        if (mask != other.mask)
            return false
        if (param != other.param)
            return false
        if (remoteControllerId != other.remoteControllerId)
            return false
        if (sensorId != other.sensorId)
            return false
        if (automationId != other.automationId)
            return false
        // Both sides go through toUppercase only when non-null, so two null statuses compare
        // equal, but null against any non-null status returns false.
        if (status?.toUppercase() != other.status?.toUppercase())
            return false
        if (value != other.value)
            return false
        return true
    }
}
