package com.ellelix.welcome.presentation.entity.notifications

import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.Home
import java.util.Date

data class NotificationAnomaly(
    var notificationTitle: String,
    var home: Home,
    var notificationDate: Date,
    var unread: Boolean = false,
    var idEntity: String,
    var notificationButtons: List<NotificationAction>,
    var notificationActions: List<NotificationAction>
) : UserNotifications {
    /**
     * Same category as NotificationAlarm; within these two classes only the icon differs.
     */
    override val deviceTypeEvent: NotificationDeviceMovementType
        get() = NotificationDeviceMovementType.AUTOMATION_GENERAL

    override fun getIcon(): Int {
        return R.drawable.ic_anomaly
    }

    override fun getIdEvent(): String {
        return idEntity
    }

    override fun getTitle(): String {
        return notificationTitle
    }

    override fun getHomeName(): String {
        return home.name
    }

    override fun getDate(): Date {
        return notificationDate
    }

    override fun isUnread(): Boolean {
        return unread
    }

    /**
     * Changes this instance in place; unread is a constructor field, so it also changes equals and
     * hashCode.
     */
    override fun setIsUnread(isUnread: Boolean) {
        unread = isUnread
    }

    /**
     * Buttons and actions are separate lists, each returned as stored without copying.
     */
    override fun getButtons(): List<NotificationAction> {
        return notificationButtons
    }

    override fun getActions(): List<NotificationAction> {
        return notificationActions
    }
}
