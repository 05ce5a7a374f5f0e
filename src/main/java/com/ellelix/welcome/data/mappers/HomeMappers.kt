/*
 * Converts cloud homes into local Home entities and builds permission-change requests from local
 * roles. Home conversion fills in a default name when the cloud has none and keeps only users that
 * have a cloud id, each paired with the role given by the user's userRoleHome value.
 */
package com.ellelix.welcome.data.mappers

import com.quaronia.sdk.web.api.enumeration.PermissionLevelEnum
import com.quaronia.sdk.web.api.request.ChangeUserPermissionRequest
import com.ellelix.welcome.R
import com.ellelix.welcome.data.utils.orEmptyMutableList
import com.ellelix.welcome.data.utils.orZeroString
import com.ellelix.welcome.domain.models.UserHome
import com.ellelix.welcome.domain.repositories.ResourceProvider
import com.ellelix.welcome.presentation.entity.Home
import com.ellelix.welcome.presentation.entity.settings.Role
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import com.quaronia.sdk.web.api.element.Home as CloudHome

/**
 * ResourceProvider is resolved through Koin on each call via a throwaway KoinComponent, so Koin
 * must already be started. The id is simply appended after a space, and a null id is appended as
 * the text "null".
 */
fun buildDefaultHomeName(homeIdOnCloud: Int?): String {
    val resourceProvider = object : KoinComponent {
        val rs: ResourceProvider by inject()
    }.rs
    return resourceProvider.getString(R.string.home) + " " + homeIdOnCloud
}

fun CloudHome.toEntityHome(
    username: String,
    isSelected: Boolean = false //default value
): Home {

    val homeCloudIdOnLong = this.id.orZeroString()

    // homeName wins whenever it is non-null, even if it is empty. Users with a null id are skipped
    // by mapNotNull, and a null users list becomes an empty mutable list.
    return Home(
        name = this.homeName ?: buildDefaultHomeName(this.id),
        icon = Home.Icon.getIconFromId(this.iconId),
        street = this.street,
        number = this.number,
        cap = this.postalCode,
        city = this.city,
        province = this.state,
        country = this.country,
        countryCode = this.countryCode,
        isSelected = isSelected,
        username = username,
        cloudID = homeCloudIdOnLong,
        users = this.users?.mapNotNull { user ->
            user.id?.let { userId ->
                UserHome(
                    userCloudId = userId,
                    role = Role.RoleType.getUserRoleValue(user.userRoleHome)
                )
            }
        }.orEmptyMutableList()
    )
}

/**
 * The role is mapped twice to the same PermissionLevelEnum value, once for permissionLevel and
 * once for userRoleHome. For example, ADMINISTRATOR sends ADMIN's value in both fields. Both whens
 * are exhaustive expressions, so adding a RoleType stops compilation until both are updated.
 */
fun mapToChangeUserPermissionRequest(
    homeCloudId: Int,
    userCloudId: Long,
    level: Role.RoleType
) = ChangeUserPermissionRequest(
    homeId = homeCloudId,
    permissionLevel = when (level) {
        Role.RoleType.DISABLED_USER -> PermissionLevelEnum.DISABLED_USER
        Role.RoleType.STANDARD_USER -> PermissionLevelEnum.USER
        Role.RoleType.ADMINISTRATOR -> PermissionLevelEnum.ADMIN
    }.value,
    userId = userCloudId,
    userRoleHome = when (level) {
        Role.RoleType.DISABLED_USER -> PermissionLevelEnum.DISABLED_USER
        Role.RoleType.STANDARD_USER -> PermissionLevelEnum.USER
        Role.RoleType.ADMINISTRATOR -> PermissionLevelEnum.ADMIN
    }.value,
)
