/*
 * Notification actions expose a kind, only DUMMY so far, and a name.
 */
package com.ellelix.welcome.presentation.entity.notifications

interface NotificationAction {

    enum class ActionType {
        DUMMY
    }

    fun getActionType(): ActionType

    fun getActionName(): String
}
