package com.ellelix.welcome.presentation.entity.notifications

import androidx.annotation.DrawableRes
import java.util.Date

/**
 * Common view of invitation and movement notifications; the unread flag is the only state changed
 * through it.
 */
interface UserNotifications {
    fun getIdEvent(): String

    fun getButtons(): List<NotificationAction>

    fun getActions(): List<NotificationAction>

    @DrawableRes
    fun getIcon(): Int

    fun getTitle(): String

    fun getHomeName(): String

    fun getDate(): Date

    fun isUnread(): Boolean

    fun setIsUnread(isUnread: Boolean)

    fun getDeviceTypeEvent(): NotificationDeviceMovementType
}
