/*
 * Adapts a device-movement event to UserNotifications, passing its stored title, home name, date,
 * buttons and actions through unchanged. The icon is chosen from the event's source string and,
 * when that matches nothing, from its device type. The read state lives in a private constructor
 * property that the interface setter writes.
 */
package com.ellelix.welcome.presentation.entity.notifications

import androidx.annotation.DrawableRes
import com.ellelix.welcome.R
import com.ellelix.welcome.domain.models.LogsEventsSource
import com.ellelix.welcome.presentation.entity.Home
import java.util.Date

data class NotificationMovement(
    var notificationTitle: String,
    var home: Home,
    var notificationDate: Date,
    private var unread: Boolean = false,
    var idEntity: String,
    val source: String,
    val deviceType: NotificationDeviceMovementType,
    var notificationButtons: List<NotificationAction>,
    var notificationActions: List<NotificationAction>
) : UserNotifications {

    override val deviceTypeEvent: NotificationDeviceMovementType get() {
        return deviceType
    }

    override val idEvent: String get() {
        return idEntity
    }

    @get:DrawableRes
    override val icon: Int get() {
        // Source is checked before device type, so a CLOUD source with deviceType SENSOR still
        // gets ic_cloud.
        return when {
            source == LogsEventsSource.CLOUD.value -> R.drawable.ic_cloud
            source == LogsEventsSource.BUS_T4.value -> R.drawable.ic_movement_bust4
            source == LogsEventsSource.SCHEDULER.value -> R.drawable.ic_movement_scheduler
            else -> {
                // Reached only when source matched none of the three. SENSOR, REMOTE_CONTROL,
                // RULE, SCENARIO and INPUT each get their own icon, and any other type, such as
                // AUTOMATION_GENERAL, gets ic_movement_smartphone.
                when (deviceType) {
                    NotificationDeviceMovementType.SENSOR -> R.drawable.ic_movement_sensor
                    NotificationDeviceMovementType.REMOTE_CONTROL -> R.drawable.ic_movement_remote
                    NotificationDeviceMovementType.RULE -> R.drawable.ic_movement_rule
                    NotificationDeviceMovementType.SCENARIO -> R.drawable.ic_movement_scene
                    NotificationDeviceMovementType.INPUT -> R.drawable.ic_movement
                    else -> R.drawable.ic_movement_smartphone
                }
            }
        }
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
}
