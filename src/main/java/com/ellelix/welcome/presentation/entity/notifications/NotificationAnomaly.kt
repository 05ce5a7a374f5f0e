/*
 * Anomaly notification with the same fields and mappings as NotificationAlarm, differing only in
 * its icon. Getters read the constructor vars on each access, so the title, home name and lists
 * track later changes.
 */
package com.ellelix.welcome.presentation.entity.notifications

import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.Home
import java.util.Date

data class NotificationAnomaly(
    var notificationTitle: String,
    var home: Home,
    var notificationDate: Date,
    private var unread: Boolean = false,
    var idEntity: String,
    var notificationButtons: List<NotificationAction>,
    var notificationActions: List<NotificationAction>
) : UserNotifications {
    /**
     * Fixed whatever the anomaly data, so anomalies share the AUTOMATION_GENERAL event type with
     * alarms.
     */
    override val deviceTypeEvent: NotificationDeviceMovementType
        get() = NotificationDeviceMovementType.AUTOMATION_GENERAL

    override val icon: Int get() {
        return R.drawable.ic_anomaly
    }

    override val idEvent: String get() {
        return idEntity
    }

    override val title: String get() {
        return notificationTitle
    }

    override val homeName: String get() {
        return home.name
    }

    override val date: Date get() {
        return notificationDate
    }

    /**
     * Backed by the private unread constructor field, so toggling it also changes equals and
     * hashCode of this data class.
     */
    override var isUnread: Boolean
        get() = unread
        set(isUnread) {
            unread = isUnread
        }

    override val buttons: List<NotificationAction> get() {
        return notificationButtons
    }

    override val actions: List<NotificationAction> get() {
        return notificationActions
    }
}
