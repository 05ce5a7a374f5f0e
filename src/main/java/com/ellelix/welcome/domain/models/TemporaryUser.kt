/*
 * Holds one temporary user record: nullable cloud ids, redeem code, e-mail address and an optional
 * time frame, plus a required home role.
 */
package com.ellelix.welcome.domain.models

import com.ellelix.welcome.presentation.entity.settings.Role

/**
 * Only the two timestamps are var; timeFrameStart and timeFrameEnd default to null when omitted.
 */
data class TemporaryUser(
    var createTimestamp: String?,
    val description: String?,
    val cloudHomeId: Int?,
    val cloudId: Long?,
    val invitedUserId: Int?,
    var modifiedTimestamp: String?,
    val permissionLevel: String?,
    val redeemCode: String?,
    val emailAddress: String?,
    val timeFrameEnd:String?=null,
    val timeFrameStart:String?=null,
    val userRoleHome: Role.RoleType
)
