package com.ellelix.welcome.presentation.entity.notifications

import androidx.annotation.DrawableRes
import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.Home
import java.util.Date

/**
 * Every constructor property, including unread, takes part in equals and hashCode, so calling
 * setIsUnread changes both for this instance.
 */
data class NotificationInvitation(
    var notificationTitle: String,
    var home: Home,
    var notificationDate: Date,
    var unread: Boolean = false,
    var idEntity: String,
    var notificationButtons: List<NotificationAction>,
    var notificationActions: List<NotificationAction>
) :
    UserNotifications {
    override fun setIsUnread(isUnread: Boolean) {
        unread = isUnread
    }

    /**
     * Invitations carry no device type of their own, so this always reports AUTOMATION_GENERAL.
     */
    override fun getDeviceTypeEvent(): NotificationDeviceMovementType {
        return NotificationDeviceMovementType.AUTOMATION_GENERAL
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

    override fun getButtons(): List<NotificationAction> {
        return notificationButtons
    }

    override fun getActions(): List<NotificationAction> {
        return notificationActions
    }

    @DrawableRes
    override fun getIcon(): Int {
        // The icon is fixed and never depends on the invitation's content.
        return R.drawable.ic_invitation
    }
}
