/*
 * Adapts an event of no known category to UserNotifications. Each interface property reads
 * straight from a constructor field, and the icon is the placeholder drawable whatever deviceType
 * holds.
 */
package com.ellelix.welcome.presentation.entity.notifications

import androidx.annotation.DrawableRes
import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.Home
import java.util.Date

/**
 * A log event of no known category. It carries no buttons or actions unless given.
 */
data class NotificationGeneric(
    var notificationTitle: String,
    var home: Home,
    var notificationDate: Date,
    private var unread: Boolean = false,
    var idEntity: String,
    val deviceType: NotificationDeviceMovementType,
    var notificationButtons: List<NotificationAction> = emptyList(),
    var notificationActions: List<NotificationAction> = emptyList()
) : UserNotifications {

    override val deviceTypeEvent: NotificationDeviceMovementType get() = deviceType

    override val idEvent: String get() = idEntity

    @get:DrawableRes
    override val icon: Int get() = R.drawable.ic_notification_placeholder

    override val title: String get() = notificationTitle

    /**
     * Read on each access, so renaming the Home shows up here.
     */
    override val homeName: String get() = home.name

    override val date: Date get() = notificationDate

    /**
     * unread is a constructor property, so flipping isUnread also changes this data class's equals
     * and hashCode.
     */
    override var isUnread: Boolean
        get() = unread
        set(isUnread) {
            unread = isUnread
        }

    /**
     * Returns the current list, so reassigning notificationButtons changes what callers get next.
     */
    override val buttons: List<NotificationAction> get() = notificationButtons

    override val actions: List<NotificationAction> get() = notificationActions
}
