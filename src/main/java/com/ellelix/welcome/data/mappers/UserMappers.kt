/*
 * Turns SDK user and temporary-user objects into the presentation User and the domain
 * TemporaryUser, and moves temporary users to and from the database entity. The SDK user mapper
 * has a side effect that the others lack. It resolves a use case from Koin and queries smart
 * devices to fill the session id, so Koin must be started before it runs. Temporary users map both
 * ways: the role becomes a Role.RoleType on read and goes back to its value on write. A temporary
 * user can also be turned into a User flagged as a pending invite.
 */
package com.ellelix.welcome.data.mappers

import com.ellelix.welcome.data.database.entities.user.TempUserDaoEntity
import com.ellelix.welcome.data.utils.DatePattern
import com.ellelix.welcome.data.utils.getGenderPairFromValue
import com.ellelix.welcome.data.utils.toCalendar
import com.ellelix.welcome.domain.models.TemporaryUser
import com.ellelix.welcome.domain.usecases.smart_device.GetAllUserSmartDevicesUseCase
import com.ellelix.welcome.presentation.entity.User
import com.ellelix.welcome.presentation.entity.settings.Role
import com.ellelix.welcome.presentation.utils.buildEmptyString

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Each call builds a new anonymous KoinComponent, and its delegated property is read at once, so
 * the use case is resolved on every mapping.
 */
fun com.quaronia.sdk.web.api.element.User.toUserEntity(): User {
    val getAllUserSmartDevicesUseCase = object : KoinComponent {
        val getAllUserSmartDevicesUseCase: GetAllUserSmartDevicesUseCase by inject()
    }.getAllUserSmartDevicesUseCase

    val deviceUserAccount = this.username ?: buildEmptyString()
    // The use case is asked for this account's devices. The first device whose username matches
    // exactly supplies the id, and with no match sessionID stays null.
    val smartDevice = getAllUserSmartDevicesUseCase(deviceUserAccount).firstOrNull {
        it.username == deviceUserAccount
    }
    val smartDeviceId = smartDevice?.id

    // imgUrl is always null and pendingInvite always false here. The timestamp records when this
    // mapping ran, not a value from the SDK.
    return User(
        username = deviceUserAccount,
        name = this.firstName,
        surname = this.lastName,
        cloudID = this.id,
        sessionID = smartDeviceId,
        email = this.email ?: buildEmptyString(),
        imgUrl = null,
        phone = this.telephoneNumber,
        gender = getGenderPairFromValue(this.gender),
        birthDate = this.birthDate?.toCalendar(DatePattern.BASIC_DATE_WITH_TIMESTAMP_WITH_TIME),
        pendingInvite = false,
        timestamp = System.currentTimeMillis(),
        userRoleHome = Role.RoleType.getUserRoleValue(this.userRoleHome)
    )
}

fun com.quaronia.sdk.web.api.element.TemporaryUser.toTemporaryUserEntity(): TemporaryUser {
    return TemporaryUser(
        createTimestamp = this.createTimestamp,
        description = this.description,
        cloudHomeId = this.homeId,
        cloudId = this.id,
        invitedUserId = this.invitedUserId,
        modifiedTimestamp = this.modifiedTimestamp,
        permissionLevel = this.permissionLevel,
        redeemCode = this.redeemCode,
        emailAddress = this.emailAddress,
        timeFrameEnd = this.timeFrameEnd,
        timeFrameStart = this.timeFrameStart,
        userRoleHome = Role.RoleType.getUserRole(this.userRoleHome)
    )

}

fun TempUserDaoEntity.toTemporaryUserEntity(): TemporaryUser {
    return TemporaryUser(
        createTimestamp = this.createTimestamp,
        description = this.description,
        cloudHomeId = this.cloudHomeId,
        cloudId = this.cloudId,
        invitedUserId = this.invitedUserId,
        modifiedTimestamp = this.modifiedTimestamp,
        permissionLevel = this.permissionLevel,
        redeemCode = this.redeemCode,
        emailAddress = this.emailAddress,
        timeFrameEnd = this.timeFrameEnd,
        timeFrameStart = this.timeFrameStart,
        userRoleHome = Role.RoleType.getUserRole(this.userRoleHome)
    )

}

/**
 * The role is stored as its value and read back through getUserRole in the mapper above, so both
 * conversions must agree on the same set of values.
 */
fun TemporaryUser.toTempUserDaoEntity(): TempUserDaoEntity {
    return TempUserDaoEntity(
        createTimestamp = this.createTimestamp,
        description = this.description,
        cloudHomeId = this.cloudHomeId,
        cloudId = this.cloudId,
        invitedUserId = this.invitedUserId,
        modifiedTimestamp = this.modifiedTimestamp,
        permissionLevel = this.permissionLevel,
        redeemCode = this.redeemCode,
        emailAddress = this.emailAddress,
        timeFrameEnd = this.timeFrameEnd,
        timeFrameStart = this.timeFrameStart,
        userRoleHome = this.userRoleHome.value
    )
}

/**
 * The email fills both username and email, and the names are empty. pendingInvite is true, unlike
 * the SDK user mapper. sessionID, phone, gender and birthDate are not passed, so they take
 * whatever defaults User declares.
 */
fun TemporaryUser.toUserEntity():User{
    return User(
        username = this.emailAddress ?: buildEmptyString(),
        name = buildEmptyString(),
        surname = buildEmptyString(),
        cloudID = this.cloudId,
        email = this.emailAddress ?: buildEmptyString(),
        imgUrl = null,
        pendingInvite = true,
        timestamp = System.currentTimeMillis(),
        userRoleHome = this.userRoleHome.value
    )
}
