/*
 * Common view over notification kinds, implemented here by invitations and movements, where only
 * isUnread is writable and icon must hold a drawable resource id.
 */
package com.ellelix.welcome.presentation.entity.notifications

import androidx.annotation.DrawableRes
import java.util.Date

interface UserNotifications {
    val idEvent: String

    val buttons: List<NotificationAction>

    val actions: List<NotificationAction>

    @get:DrawableRes
    val icon: Int

    val title: String

    val homeName: String

    val date: Date

    var isUnread: Boolean

    val deviceTypeEvent: NotificationDeviceMovementType
}
