/*
 * Adapts an invitation record to the UserNotifications contract so it can be shown beside other
 * notification kinds. Each overridden member reads straight from a constructor property, the icon
 * is fixed, and the read state is the only value changed through the interface.
 */
package com.ellelix.welcome.presentation.entity.notifications

import androidx.annotation.DrawableRes
import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.Home
import java.util.Date

data class NotificationInvitation(
    var notificationTitle: String,
    var home: Home,
    var notificationDate: Date,
    private var unread: Boolean = false,
    var idEntity: String,
    var notificationButtons: List<NotificationAction>,
    var notificationActions: List<NotificationAction>
) :
    UserNotifications {

    override val deviceTypeEvent: NotificationDeviceMovementType get() {
        return NotificationDeviceMovementType.AUTOMATION_GENERAL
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

    @get:DrawableRes
    override val icon: Int get() {
        return R.drawable.ic_invitation
    }
}
