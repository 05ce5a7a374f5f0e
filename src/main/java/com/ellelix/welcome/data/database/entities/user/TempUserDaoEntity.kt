/*
 * Holds one user record as a plain data class; timestamps, time-frame bounds and permission level
 * stay as nullable strings.
 */
package com.ellelix.welcome.data.database.entities.user

/**
 * Callers may leave out only id, which defaults to 0, and the two timeFrame fields, which default
 * to null.
 */
data class TempUserDaoEntity(
    var id: Int = 0,
    var createTimestamp: String?,
    val description: String?,
    val cloudHomeId: Int?,
    val cloudId: Long?,
    val invitedUserId: Int?,
    var modifiedTimestamp: String?,
    val permissionLevel: String?,
    val redeemCode: String?,
    val emailAddress: String?,
    val timeFrameEnd: String? = null,
    val timeFrameStart: String? = null,
    val userRoleHome: String?
)
