/*
 * Holds one output record as nullable, mutable fields and checks whether a synced copy differs
 * from it on the fields that matter for sync.
 */
package com.ellelix.welcome.presentation.entity

import com.ellelix.welcome.presentation.utils.toUppercase

data class Output(
    var accessoryMacAddress: String? = null,
    var autom: String? = null,
    var automationId: Int? = null,
    var commandType: String? = null,
    var createTimestamp: String? = null,
    var desc: String? = null,
    var flagDeleted: Boolean? = null,
    var funct: String? = null,
    var info: String? = null,
    var modifiedTimestamp: String? = null,
    var outputId: String? = null,
    var cloudId: String? = null,
    var param: String? = null,
    var status: String? = null,
    var value: String? = null,
    var version: String? = null,
    var username: String? = null,
    var indexDevice: String? = null
) {

    // Declared outside the primary constructor, so it is left out of equals, hashCode, copy and toString
    var id = 0

    /**
     * Only autom, commandType, funct, param, status and value are compared, so ids, timestamps,
     * desc and the other fields may differ.
     */
    fun compareOutputDataFromSync(other: Output?): Boolean {
        if (this === other) return true
        // A null other fails here, because its class is null and this one's is not.
        if (javaClass != other?.javaClass) return false
        other as Output

        if (autom != other.autom) return false
        if (commandType != other.commandType) return false
        if (funct != other.funct) return false
        if (param != other.param) return false
        // Both statuses go through toUppercase before comparing; two nulls match, and null against
        // a value does not.
        if (status?.toUppercase() != other.status?.toUppercase()) return false
        if (value != other.value) return false

        return true
    }
}
